package com.bralefen.network;

/**
 * Why a request failed. type: 0 = the server answered with an error (HTTP status or errno),
 * 1 = no usable answer (network down, no server, empty response), 2 = the answer could not be
 * read or parsed.
 */
public class HttpError {
    public static final int TYPE_SERVER = 0;
    public static final int TYPE_NETWORK = 1;
    public static final int TYPE_PARSE = 2;

    private final String tips;
    private final int type;
    private Throwable cause;

    public HttpError(String tips, int type) {
        this.tips = tips;
        this.type = type;
    }

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public Throwable getCause() {
        return cause;
    }

    public void setCause(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "HttpError{type=" + type + ", tips='" + tips + "', cause=" + cause + '}';
    }
}
