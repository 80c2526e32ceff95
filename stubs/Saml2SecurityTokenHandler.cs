// Stand-in for NuGet's Microsoft.IdentityModel.Tokens.Saml: CanReadToken only.
using System.Xml;
using System.Xml.Linq;

namespace Microsoft.IdentityModel.Tokens.Saml2
{
    public class Saml2SecurityTokenHandler
    {
        public bool CanReadToken(string token)
        {
            try
            {
                return XElement.Parse(token).Name == "{urn:oasis:names:tc:SAML:2.0:assertion}Assertion";
            }
            catch (XmlException)
            {
                return false;
            }
        }
    }
}
