/*
 * Names the user roles with their lowercase strings. defaultValue always returns UNKNOWN, so
 * isDefaultValue is true only for UNKNOWN and not for NONE.
 */
package evo.besida.util;

public enum Role {

    BUYER("buyer"), MANAGER("manager"), SKK("skk"), COMPANY("company"), UNKNOWN(
            "unknown"), NONE("none");


    private String mName;

    Role(String name) {
        mName = name;
    }

    public String roleName() {
        return mName;
    }

    public Role defaultValue() {
        return UNKNOWN;
    }

    public boolean isDefaultValue() {
        return this == defaultValue();
    }
}
