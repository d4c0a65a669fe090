/*
 * Unchecked exception whose message always says credentials must be set before connecting to the
 * socket.
 */
package evo.besida.exception;

/**
 * Custom exception for WebSocket service
 */
public class NoCredentialsException extends RuntimeException {
    @Override
    public String getMessage() {
        return "No credential exception. Set credentials, before connect to socket";
    }
}
