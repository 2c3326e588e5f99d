/*
 * Starts StubServer on a free port before each test and stops it after. Each test posts
 * form-encoded requests with HttpURLConnection and parses the JSON envelope that comes back. The
 * checks cover the envelope's code field for a login, an authorized info call, a bad token and an
 * unknown path.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The stand-in server answers envelopes: a login gives a token, a wrong token 403, an unknown path an error. */
public class StubServerTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and url() then gives the base that the paths
        // are appended to.
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loginGivesTokenAndWrongTokenAnswers403() throws Exception {
        JsonObject login = post("user/pwd-login", null, "phone=13800000002&password=buyer123");
        assertEquals(200, login.get("code").getAsInt());
        String token = login.getAsJsonObject("data").get("access_token").getAsString();
        assertFalse(token.isEmpty());

        JsonObject mine = post("user/get-info", token, "");
        assertEquals(200, mine.get("code").getAsInt());
        assertEquals("13800000002", mine.getAsJsonObject("data").getAsJsonObject("userinfo").get("phone").getAsString());

        // One extra character makes the token unknown, and the 403 arrives in the envelope's code
        // field.
        assertEquals(403, post("user/get-info", token + "x", "").get("code").getAsInt());
    }

    @Test
    public void unknownPathAnswersAnError() throws Exception {
        JsonObject env = post("no/such-call", null, "");
        assertEquals(404, env.get("code").getAsInt());
    }

    private JsonObject post(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The token goes in an access-token header, which is sent only when a token is given.
        if (token != null) c.setRequestProperty("access-token", token);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws on HTTP error statuses, so these calls only parse when the server
        // reports failures such as 403 or 404 inside a body sent with a success status.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
            return new JsonParser().parse(b.toString("UTF-8")).getAsJsonObject();
        }
    }
}
