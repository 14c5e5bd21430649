package com.drasalio.covidcare;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import dataserver.StaticFileServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Serves data files on 127.0.0.1 through the stub data server and points the app's services at it;
 * waits for background work to reach the main thread.
 */
final class Served {

    /** Serves the example files of stubs/data. */
    static HttpServer examples() throws IOException {
        return start(Paths.get("stubs/data"));
    }

    /** Serves the given name/content pairs, e.g. "covid-info.js", "var x = {...};". */
    static HttpServer files(String... namesAndContents) throws IOException {
        Path root = Files.createTempDirectory("covidcare");
        for (int i = 0; i < namesAndContents.length; i += 2) {
            Path file = root.resolve(namesAndContents[i]);
            Files.createDirectories(file.getParent());
            Files.writeString(file, namesAndContents[i + 1]);
        }
        return start(root);
    }

    private static HttpServer start(Path root) throws IOException {
        HttpServer server = StaticFileServer.start(root, 0);
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("covidcare.beds.host", host);
        System.setProperty("covidcare.stats.host", host + "/data");
        return server;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
