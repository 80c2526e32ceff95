// Stand-in for Microsoft.IdentityModel.Tokens.Saml2.Saml2SecurityTokenHandler (NuGet's
// Microsoft.IdentityModel.Tokens.Saml, not served here): only what FenviNex calls.
using System.Xml;

namespace Microsoft.IdentityModel.Tokens.Saml2
{
    public class Saml2SecurityTokenHandler
    {
        public virtual bool CanReadToken(string token)
        {
            var document = new XmlDocument();
            try
            {
                document.LoadXml(token);
            }
            catch (XmlException)
            {
                return false;
            }
            return document.DocumentElement.LocalName == "Assertion"
                && document.DocumentElement.NamespaceURI == "urn:oasis:names:tc:SAML:2.0:assertion";
        }
    }
}
