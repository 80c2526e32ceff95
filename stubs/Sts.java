// Stand-in for the ADFS server. Arguments: PORT 'DOMAIN\name=password'...
import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.time.Instant;
import java.util.List;

public class Sts {
    public static void main(String[] args) throws Exception {
        var server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/adfs", exchange -> {
            var now = Instant.now();
            // The assertion sent back has no signature, unlike tokens issued by AD FS, which signs
            // them with its token-signing certificate.
            var body = String.format("<Assertion xmlns=\"urn:oasis:names:tc:SAML:2.0:assertion\"><Issuer>http://localhost:%s/adfs"
                + "</Issuer><Conditions NotBefore=\"%s\" NotOnOrAfter=\"%s\"/><AttributeStatement><Attribute Name="
                + "\"http://schemas.xmlsoap.org/ws/2005/05/identity/claims/name\"><AttributeValue>%s</AttributeValue></Attribute>"
                + "</AttributeStatement></Assertion>", args[0], now, now.plusSeconds(3600), exchange.getPrincipal().getUsername())
                .getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        }).setAuthenticator(new BasicAuthenticator("adfs") {
            public boolean checkCredentials(String user, String password) {
                return List.of(args).contains(user + "=" + password);
            }
        });
        server.start();
        System.out.println("STS listening on " + args[0]);
    }
}
