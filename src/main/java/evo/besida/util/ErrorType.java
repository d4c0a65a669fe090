/*
 * Lists error categories; contains reports whether a string names one of them, ignoring case, so
 * "forbidden" is true while null or empty input is false.
 */
package evo.besida.util;

import android.text.TextUtils;

public enum ErrorType {
    HTTP_ERROR,
    VALIDATION_ERROR,
    INVALID_CONTENT_TYPE,
    INTERNAL_ERROR,
    FORBIDDEN,
    UNKNOWN;

    public static boolean contains(String name) {
        if(TextUtils.isEmpty(name)){
            return false;
        }
        for (ErrorType errorType: ErrorType.values()) {
            if(errorType.toString().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
