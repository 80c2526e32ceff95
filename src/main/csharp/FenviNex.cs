using System;
using System.Linq;
using System.Net;
using System.Security.Claims;
using System.Xml.Linq;
using Microsoft.IdentityModel.Tokens.Saml2;

namespace FenviNex
{
    public class FenviNex
    {
        private static readonly XNamespace Trust = "http://docs.oasis-open.org/ws-sx/ws-trust/200512";
        private static readonly XNamespace Saml = "urn:oasis:names:tc:SAML:2.0:assertion";

        public AuthenticationResult Authenticate(string endpoint, string relyingParty, string domain, string userName, string password)
        {
            try
            {
                var request = new XElement(Trust + "RequestSecurityToken",
                    new XElement("{http://schemas.xmlsoap.org/ws/2004/09/policy}AppliesTo", relyingParty),
                    new XElement(Trust + "RequestType", Trust.NamespaceName + "/Issue"));
                var assertion = XDocument.Parse(new WebClient { Credentials = new NetworkCredential(userName, password, domain) }
                    .UploadString(endpoint, request.ToString())).Descendants(Saml + "Assertion").First();
                var token = new GenericXmlSecurityTokenSerializer(new Saml2SecurityTokenHandler()).Deserialize(assertion.ToString());
                var issuer = (string) assertion.Element(Saml + "Issuer");
                return new AuthenticationResult
                {
                    Status = "Success",
                    Claims = assertion.Descendants(Saml + "AttributeValue").Select(value => new Claim(
                        (string) value.Parent.Attribute("Name"), issuer, issuer, null, ClaimsIdentity.DefaultNameClaimType,
                        ClaimsIdentity.DefaultRoleClaimType, value.Value, ClaimValueTypes.String)).ToArray(),
                    ValidFrom = token.ValidFrom,
                    ValidTo = token.ValidTo
                };
            }
            catch (Exception e)
            {
                return new AuthenticationResult { Status = "Failed", ErrorMessage = e.Message };
            }
        }
    }
}
