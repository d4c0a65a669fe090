/*
 * Turns an error key string into a constant ignoring case; an unrecognised or null key gives
 * UNKNOWN.
 */
package evo.besida.util;

public enum ErrorKeyType {
    UNKNOWN,
    MESSAGE_STOP_WORDS;

    public ErrorKeyType getType(String errorKey) {
        try {
            return ErrorKeyType.valueOf(errorKey.toUpperCase());
        } catch (Exception ex) {
            return UNKNOWN;
        }
    }
}
