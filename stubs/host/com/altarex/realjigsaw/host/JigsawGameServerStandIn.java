/*
 * Binds an HTTP server to the loopback address at the port of the configured base URL, and answers
 * both photo and command requests through reply. A photo id of one to five digits is zero-padded
 * to four, so /photos/7 reads drawbi_0007.jpg. finishedMatchReports and photoRequests keep what
 * arrived.
 */
package com.altarex.realjigsaw.host;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's server, on 127.0.0.1 at the port of the app's configs/server.txt:
 * GET /photos/{id} serves the big photo drawbi_{id}.jpg from its folder (404 when it has none),
 * and POST /command answers OK to a well-formed finished-match report. It prints a line per answer.
 */
public final class JigsawGameServerStandIn {

    public static final File PHOTOS_FOLDER = new File("stubs/server/photos");
    private static final String FINISHED_MATCH_COMMAND = "CmdJigsawMatchFinished";

    private final HttpServer server;
    public volatile File photosFolder;
    /** The data of every finished-match report received, oldest first. */
    public final List<String> finishedMatchReports = new CopyOnWriteArrayList<>();
    public volatile int photoRequests;

    public JigsawGameServerStandIn(File photosFolder) throws IOException {
        this.photosFolder = photosFolder;
        URI base = URI.create(Files.readString(new File("src/main/assets/configs/server.txt").toPath()).trim());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        server.createContext("/photos/", this::servePhoto);
        server.createContext("/command", this::answerCommand);
        server.start();
    }

    private void servePhoto(HttpExchange exchange) throws IOException {
        photoRequests++;
        String id = exchange.getRequestURI().getPath().substring("/photos/".length());
        File photo = id.matches("\\d{1,5}") ? new File(photosFolder, String.format("drawbi_%04d.jpg", Integer.parseInt(id))) : null;
        if (photo != null && photo.isFile()) {
            reply(exchange, 200, Files.readAllBytes(photo.toPath()));
        } else {
            reply(exchange, 404, ("no photo " + id).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answerCommand(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        if ("POST".equals(exchange.getRequestMethod()) && FINISHED_MATCH_COMMAND.equals(form.get("cmd")) && form.get("data") != null && !form.get("data").isEmpty()) {
            finishedMatchReports.add(form.get("data"));
            reply(exchange, 200, "OK".getBytes(StandardCharsets.UTF_8));
        } else {
            reply(exchange, 400, ("NOK unknown command " + form.get("cmd")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        String path = exchange.getRequestURI().getPath();
        System.out.println("server " + exchange.getRequestMethod() + " " + path + " " + status + (path.equals("/command") ? " " + new String(body, StandardCharsets.UTF_8) : ""));
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
