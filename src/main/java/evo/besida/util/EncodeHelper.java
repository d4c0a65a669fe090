/*
 * Escapes text for use inside a JSON string literal by copying it one char at a time and replacing
 * only the characters that JSON does not allow raw between quotes.
 */
package evo.besida.util;

/**
 * Makes free text safe to stand inside a JSON string of a request frame: ParamModel writes string
 * values between quotes without escaping them, so quotes, backslashes and control characters are
 * escaped here. The server reads the frame as JSON and gets the text back unchanged.
 */
public class EncodeHelper {

    public static String encode(String text) {
        // A null input comes back as null, not as an empty string.
        if (text == null) return null;
        StringBuilder builder = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': builder.append("\\\""); break;
                case '\\': builder.append("\\\\"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                default:
                    // Other control chars below 0x20 become a backslash, 'u' and four lowercase
                    // hex digits, so 0x01 gives six chars ending in 0001. Chars from 0x20 upward,
                    // non-ASCII included, pass through unchanged.
                    if (c < 0x20) builder.append(String.format("\\u%04x", (int) c));
                    else builder.append(c);
            }
        }
        return builder.toString();
    }
}
