/*
 * Lists subscription states with the lowercase strings that getType returns.
 */
package evo.besida.util;

public enum SubscribeStatus {

    ACTIVE("active"), ARCHIVED("archived"), BANNED("banned"), NONE("none");

    private String mValue;

    SubscribeStatus(String type) {
        mValue = type;
    }

    public String getType() {
        return mValue;
    }

}
