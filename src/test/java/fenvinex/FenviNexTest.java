/*
 * Calls the FenviNex .NET library from Java through the jni4net bridge, which is loaded once
 * before either test runs. One test sends a SAML 2.0 assertion through the token serializer and
 * back, and the other signs in at a token service on localhost port 18090.
 */
package fenvinex;

import static org.junit.Assert.*;

import net.sf.jni4net.Bridge;
import org.junit.BeforeClass;
import org.junit.Test;
import system.reflection.Assembly;

public class FenviNexTest {
    @BeforeClass
    public static void load() throws Exception {
        // The bridge must be initialised before any .NET proxy such as Assembly is used, and the
        // path is relative to the working directory.
        Bridge.init(new java.io.File("target/lib/libjni4net.n.so").getAbsoluteFile());
        Bridge.RegisterAssembly(Assembly.Load("FenviNex.j4n"));
    }

    @Test
    public void serializerReadsAndWritesSaml2Assertions() {
        var xml = "<Assertion xmlns=\"urn:oasis:names:tc:SAML:2.0:assertion\">"
            + "<Conditions NotBefore=\"2026-01-01T00:00:00Z\" NotOnOrAfter=\"2026-01-01T01:00:00Z\" /></Assertion>";
        var serializer = new GenericXmlSecurityTokenSerializer(Assembly.Load("Microsoft.IdentityModel.Tokens.Saml")
            .CreateInstance("Microsoft.IdentityModel.Tokens.Saml2.Saml2SecurityTokenHandler"));
        assertTrue(serializer.CanDeserialize(xml));
        var token = serializer.Deserialize(xml);
        assertTrue(serializer.CanSerialize(token));
        // Matching the exact input string needs the same attribute order, namespace and
        // timestamps, not just equivalent XML.
        assertEquals(xml, serializer.Serialize(token));
        // An unclosed tag must give false rather than throw.
        assertFalse(serializer.CanDeserialize("<Assertion"));
    }

    @Test
    public void authenticateSignsInAtTheSts() {
        var result = new FenviNex().Authenticate("http://localhost:18090/adfs", "urn:app", "CORP", "alice", "secret");
        assertEquals("Success", result.getStatus());
        var name = result.getClaims()[0];
        // The first claim is expected to be the name claim, whose value is the Basic-auth user
        // name.
        assertEquals(name.getNameClaimType(), name.getClaimType());
        assertEquals("CORP\\alice", name.getValue());
        assertTrue(result.getValidTo().CompareTo(result.getValidFrom()) > 0);
        // Needs the token service started with CORP\alice=secret among its arguments, so a
        // different password is refused.
        result = new FenviNex().Authenticate("http://localhost:18090/adfs", "urn:app", "CORP", "alice", "wrong");
        assertEquals("Failed", result.getStatus());
        assertNotNull(result.getErrorMessage());
    }
}
