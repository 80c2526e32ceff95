using System.IdentityModel.Tokens;
using System.Xml;
using Microsoft.IdentityModel.Tokens.Saml2;

namespace FenviNex
{
    public class GenericXmlSecurityTokenSerializer
    {
        private readonly Saml2SecurityTokenHandler handler;

        public GenericXmlSecurityTokenSerializer(Saml2SecurityTokenHandler handler) => this.handler = handler;

        public bool CanSerialize(SecurityToken token) => token is GenericXmlSecurityToken;

        public string Serialize(SecurityToken token) => ((GenericXmlSecurityToken) token).TokenXml.OuterXml;

        public bool CanDeserialize(string xml) => handler.CanReadToken(xml);

        public SecurityToken Deserialize(string xml)
        {
            var document = new XmlDocument();
            document.LoadXml(xml);
            var conditions = document.DocumentElement["Conditions", "urn:oasis:names:tc:SAML:2.0:assertion"];
            return new GenericXmlSecurityToken(document.DocumentElement, null,
                XmlConvert.ToDateTime(conditions.GetAttribute("NotBefore"), XmlDateTimeSerializationMode.Utc),
                XmlConvert.ToDateTime(conditions.GetAttribute("NotOnOrAfter"), XmlDateTimeSerializationMode.Utc),
                null, null, null);
        }
    }
}
