/*
 * Unchecked exception whose message always tells the caller to check the server connection first.
 */
package evo.besida.exception;

/**
 * Custom exception for WebSocket service
 */
public class NoConnectionException extends RuntimeException {
    @Override
    public String getMessage() {
        return "No connection to server. Check connection before request to server";
    }
}
