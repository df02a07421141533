package com.altarex.realjigsaw.comm;

/**
 * The game server's answer to a command: the HTTP status and the body as text.
 */
public class GameRawResponse {

    public final int httpStatus;
    public final String body;

    public GameRawResponse(int httpStatus, String body) {
        this.httpStatus = httpStatus;
        this.body = body;
    }
}
