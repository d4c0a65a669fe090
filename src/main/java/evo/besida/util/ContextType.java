/*
 * Maps context kinds to the lowercase strings returned by getType. getByName matches constant
 * names ignoring case, so "Order" gives ORDER, and any unmatched name, null included, falls back
 * to NULL.
 */
package evo.besida.util;

public enum ContextType {
    COMPANY("company"),
    PRODUCT("product"),
    OPINION("opinion"),
    ORDER("order"),
    FILE("file"),
    NULL("null"),
    ALERT("alert"),
    WIDGET("widget");

    private String mValue;

    ContextType(String value) {
        this.mValue = value;
    }

    public String getType() {
        return mValue;
    }

    public static ContextType getByName(String name) {
        for (ContextType type : ContextType.values()) {
            if(type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return ContextType.NULL;
    }
}
