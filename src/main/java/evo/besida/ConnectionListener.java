/*
 * Callbacks that BesidaClient posts to the main thread for socket open, raw incoming text, close
 * and failure.
 */
package evo.besida;

import okhttp3.Response;

public interface ConnectionListener {
    void disconnected(int code, String reason);
    void connected(Response response);
    void message(String message);
    void error(Throwable throwable, Response response);
}
