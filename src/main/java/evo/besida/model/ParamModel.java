/*
 * Pairs a key with a value and renders the pair as a JSON-style "key":value fragment.
 */
package evo.besida.model;

import java.util.Locale;

public class ParamModel {

    private String mKey = "";
    private Object mValue = "";

    public ParamModel(String key, Object value) {
        this.mKey = key;
        this.mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public Object getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        // Null, Boolean, Integer and Float values stay unquoted and anything else is quoted
        // through its string form, e.g. Integer 3 gives "n":3, Float 1.5f gives "n":1.500000 and
        // Long 3 gives "n":"3"; Locale.ENGLISH keeps '.' as the decimal mark.
        if (mValue == null) return String.format(Locale.ENGLISH, "\"%s\":null", mKey);
        else if (mValue instanceof Boolean) return String.format(Locale.ENGLISH, "\"%s\":%b", mKey, mValue);
        else if (mValue instanceof Integer) return String.format(Locale.ENGLISH,"\"%s\":%d", mKey, mValue);
        else if (mValue instanceof Float) return String.format(Locale.ENGLISH, "\"%s\":%f", mKey, mValue);
        else return String.format(Locale.ENGLISH, "\"%s\":\"%s\"", mKey, mValue);
    }
}
