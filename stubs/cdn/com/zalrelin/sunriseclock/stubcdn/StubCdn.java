// Stands in for the app's CDN, which can't be reached from here: a small HTTP server on this
// machine that answers the settings GET with the document of the package named by "p" (404 for a
// package it has none of) and serves the wallpaper images, all from stubs/cdn/data.
package com.zalrelin.sunriseclock.stubcdn;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StubCdn {

    private static final File DATA = new File("stubs/cdn/data");

    /** Starts the CDN at the host and port of baseUrl; stop it with stop(0). */
    public static HttpServer start(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/settings", exchange ->
                send(exchange, new File(DATA, "settings/" + queryParameter(exchange.getRequestURI(), "p") + ".json"), "application/json"));
        server.createContext("/images/", exchange ->
                send(exchange, new File(DATA, exchange.getRequestURI().getPath()), "image/png"));
        server.start();
        return server;
    }

    private static String queryParameter(URI uri, String name) {
        for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue[0].equals(name) && keyValue.length == 2) {
                return URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, File file, String contentType) throws IOException {
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
