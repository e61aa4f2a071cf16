/*
 * Robolectric tests of MainActivity that drive it through Start's helpers while a MockWebServer
 * answers on the port taken from REST.URL. A tap test queues a response, taps a button, then
 * checks both the toast text and the path the server received. The failure test uses a 500 reply
 * and then a shut-down server. The last test calls REST.getString directly and checks its
 * Authorization header.
 */
package com.zenderia;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets a freshly set-up
     * activity.
     */
    private final MainActivity app = Robolectric.setupActivity(MainActivity.class);
    @Rule
    public final MockWebServer device = new MockWebServer();

    public MainActivityTest() throws Exception {
        device.start(Integer.parseInt(REST.URL.replaceAll(".*:", "")));
    }

    private void assertTap(String line, String toast, String path) throws Exception {
        app.getMainExecutor().execute(() -> device.enqueue(new MockResponse())); // once the tap returns
        assertEquals(toast, Start.tap(app, line));
        assertEquals(path, device.takeRequest().getPath());
    }

    @Test
    public void opensWithTheSevenModesInOrder() {
        assertEquals("Beide Augen\nSOS\nAbwechselnd blinken\nEin Auge einmal, Ein Auge zweimal\n"
                + "Augen blinken immer langsamer\nAugen blinken immer schneller\nAugen blinken zuf\u00e4llig\n",
                Start.modes(app));
    }

    @Test
    public void buttonsSendTheirRequest() throws Exception {
        assertTap("toggle", "Muster ge\u00e4ndert.", "/toggle");
        // The text after "los" goes into the state field, and the request encodes its space as
        // "+".
        assertTap("los 3 b", "Muster auf 3 b gesetzt.", "/togglearg?state=3+b");
        assertTap("singen", "Singen aktiviert", "/singen");
    }

    @Test
    public void deviceFailureShowsTheErrorMessage() throws Exception {
        String error = "Obacht! Etwas ist schief gelaufen.";
        // The first failure comes from a 500 status; after shutdown the next two taps cannot
        // connect, and both cases must show the same message.
        device.enqueue(new MockResponse().setResponseCode(500));
        assertEquals(error, Start.tap(app, "toggle"));
        device.shutdown();
        assertEquals(error, Start.tap(app, "los"));
        assertEquals(error, Start.tap(app, "singen"));
    }

    @Test
    public void getStringReturnsTheBody() throws Exception {
        device.enqueue(new MockResponse().setBody("a"));
        device.enqueue(new MockResponse().setBody("b"));
        assertEquals("a", REST.getString(REST.URL));
        assertEquals("b", REST.getString(REST.URL, "t"));
        // This discards the first request, which was sent without a token, so the header check
        // reads the second one.
        device.takeRequest();
        assertEquals("t", device.takeRequest().getHeader("Authorization"));
    }
}
