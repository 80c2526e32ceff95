using System;

namespace FenviNex
{
    public class AuthenticationResult
    {
        public string Status { get; set; }
        public string ErrorMessage { get; set; }
        public Claim[] Claims { get; set; }
        public DateTime ValidFrom { get; set; }
        public DateTime ValidTo { get; set; }
    }
}
