package fenvinex;

import static org.junit.Assert.*;

import java.io.File;
import net.sf.jni4net.Bridge;
import org.junit.BeforeClass;
import org.junit.Test;
import system.reflection.Assembly;

public class FenviNexTest {
    @BeforeClass
    public static void load() throws Exception {
        Bridge.init(new File("target/lib/libjni4net.n.so").getAbsoluteFile());
        Bridge.RegisterAssembly(Assembly.LoadFrom(new File("target/lib/FenviNex.j4n.dll").getAbsolutePath()));
    }

    @Test
    public void serializerReadsAndWritesSaml2Assertions() {
        String xml = "<saml:Assertion xmlns:saml=\"urn:oasis:names:tc:SAML:2.0:assertion\"><saml:Issuer>sts</saml:Issuer>"
            + "<saml:Conditions NotBefore=\"2026-01-01T00:00:00Z\" NotOnOrAfter=\"2026-01-01T01:00:00Z\" /></saml:Assertion>";
        GenericXmlSecurityTokenSerializer serializer = new GenericXmlSecurityTokenSerializer(
            Assembly.LoadFrom(new File("target/lib/Microsoft.IdentityModel.Tokens.Saml.dll").getAbsolutePath())
                .CreateInstance("Microsoft.IdentityModel.Tokens.Saml2.Saml2SecurityTokenHandler"));
        assertTrue(serializer.CanDeserialize(xml));
        system.Object token = serializer.Deserialize(xml);
        assertTrue(serializer.CanSerialize(token));
        assertEquals(xml, serializer.Serialize(token));
        assertFalse(serializer.CanDeserialize("<saml:Assertion"));
        assertFalse(serializer.CanDeserialize("<Assertion/>"));
    }
}
