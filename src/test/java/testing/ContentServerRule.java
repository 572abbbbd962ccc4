/*
 * A JUnit rule that runs ContentServer from the stubs/content folder around each test. It picks a
 * free port and publishes the matching base URL in the PrayerRepository.BASE_URL_PROPERTY system
 * property, then clears the property afterwards. Tests may call stop and start in the middle of a
 * run to cut off the server; the port stays the same, so the URL remains valid. awaitMain lets
 * tests wait for results that are posted to the main looper.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import repository.PrayerRepository;
import stubs.ContentServer;

/** Runs the content server of stubs/ on a free local port and points the app at it. */
public class ContentServerRule extends ExternalResource {
    private int port;
    private HttpServer server;

    @Override
    protected void before() throws IOException {
        // Binding port 0 makes the system choose a free port; the socket is closed at once so the
        // server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(PrayerRepository.BASE_URL_PROPERTY, baseUrl());
        start();
    }

    @Override
    protected void after() {
        stop();
        System.clearProperty(PrayerRepository.BASE_URL_PROPERTY);
    }

    public String baseUrl() {
        return "http://localhost:" + port + "/";
    }

    public void start() throws IOException {
        // The data path is relative, so it is resolved against the working directory of the test
        // run.
        server = ContentServer.start(port, Paths.get("stubs/content"));
    }

    public void stop() {
        // The null check lets stop be called twice, for example by after() following a test that
        // already stopped the server; stop(0) does not wait for open exchanges.
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the main looper until the condition holds, as results arrive from the io thread. */
    public static void awaitMain(BooleanSupplier condition) {
        // At most 250 rounds with a 20 ms sleep each, about 5 seconds; each round runs the posted
        // tasks, and the sleep gives background threads time to post more.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle and check, so a result that arrives during the final sleep still counts.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached on the main looper");
        }
    }
}
