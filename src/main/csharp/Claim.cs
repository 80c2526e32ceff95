namespace FenviNex
{
    public class Claim
    {
        public Claim(string claimType, string issuer, string originalIssuer, string label,
            string nameClaimType, string roleClaimType, string value, string valueType)
        {
            ClaimType = claimType;
            Issuer = issuer;
            OriginalIssuer = originalIssuer;
            Label = label;
            NameClaimType = nameClaimType;
            RoleClaimType = roleClaimType;
            Value = value;
            ValueType = valueType;
        }

        public string ClaimType { get; set; }
        public string Issuer { get; set; }
        public string OriginalIssuer { get; }
        public string Label { get; set; }
        public string NameClaimType { get; set; }
        public string RoleClaimType { get; set; }
        public string Value { get; set; }
        public string ValueType { get; set; }
    }
}
