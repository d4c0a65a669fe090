/*
 * Text message extended with context item fields: an id, a uid, a description, a theme, a price, a
 * currency, an image url, a ContextType and a free-form data map. The JSON constructor lets the
 * superclass parse the shared fields first and then reads its own keys. The Parcel constructor and
 * writeToParcel also handle the superclass first and their own fields after it, so both ends keep
 * the same order.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import evo.besida.util.ContextType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Model for context variantType 'message'
 */
public class ContextMessageModel extends TextMessageModel implements Parcelable {

    /**
     * Holds context_data as Gson JsonElement values keyed by name; it stays an empty map when that
     * key is absent.
     */
    public Map<String, JsonElement> data = new HashMap<>();
    private long mContextItemId;
    private String mContextItemUuid = "";
    private String mContextDescription = "";
    private String mTheme = "";
    private String mContextItemPrice = "";
    private String mContextItemCurrency = "";

    /**
     * COMPANY is the fallback when context_item_type is missing or names no ContextType constant.
     */
    private ContextType mContextType = ContextType.COMPANY;
    private String mContextImageUrl = "";

    public ContextMessageModel() {
    }

    protected ContextMessageModel(Parcel in) {
        // Superclass fields come first in the Parcel, matching super.writeToParcel in
        // writeToParcel.
        super(in);
        mTheme = in.readString();
        mContextItemPrice = in.readString();
        mContextItemCurrency = in.readString();
        mContextDescription = in.readString();
        mContextItemId = in.readLong();
        mContextItemUuid = in.readString();
        // The enum is read back through Java serialization, matching writeSerializable in
        // writeToParcel.
        mContextType = (ContextType) in.readSerializable();
        mContextImageUrl = in.readString();
    }

    public ContextMessageModel(String roomIdent, JSONObject jsonObject) {
        super(roomIdent, jsonObject);
        // Each string key defaults to an empty string when absent, so parsing does not leave these
        // fields null.
        mTheme = jsonObject.optString("theme", "");
        mContextItemPrice = jsonObject.optString("context_item_price", "");
        mContextItemCurrency = jsonObject.optString("context_item_currency", "");
        mContextDescription = jsonObject.optString("context_description", "");
        mContextImageUrl = jsonObject.optString("context_item_image_url", "");
        mContextItemUuid = jsonObject.optString("context_item_uid", "");

        // For example, "company" is upper-cased to COMPANY and resolved by valueOf; an unknown
        // name throws inside the try, is logged, and the default stays.
        String contextType = jsonObject.optString("context_item_type");
        if (contextType != null && !contextType.isEmpty()) {
            try {
                mContextType = ContextType.valueOf(contextType.toUpperCase());
            } catch (Exception e) {
                Log.e("ContextMessageModel", "ContextMessageModel >>> " + e.getMessage());
            }
        }

        // A missing context_item_id leaves 0.
        mContextItemId = jsonObject.optLong("context_item_id");

        JSONObject dataObject = jsonObject.optJSONObject("context_data");
        if (dataObject != null) {
            // The anonymous TypeToken subclass captures the generic Map type so Gson can build the
            // map; the org.json object is handed over as its JSON text.
            Type type = new TypeToken<Map<String, JsonElement>>() {
            }.getType();
            data = new Gson().fromJson(dataObject.toString(), type);
        }
    }

    public static final Creator<ContextMessageModel> CREATOR = new Creator<ContextMessageModel>() {
        @Override
        public ContextMessageModel createFromParcel(Parcel source) {
            return new ContextMessageModel(source);
        }

        @Override
        public ContextMessageModel[] newArray(int size) {
            return new ContextMessageModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mTheme);
        dest.writeString(mContextItemPrice);
        dest.writeString(mContextItemCurrency);
        dest.writeString(mContextDescription);
        // The long id sits among the strings at the same position where the Parcel constructor
        // reads it.
        dest.writeLong(mContextItemId);
        dest.writeString(mContextItemUuid);
        dest.writeSerializable(mContextType);
        dest.writeString(mContextImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContextItemUuid() {
        return mContextItemUuid;
    }

    public void setContextItemUuid(String contextItemUuid) {
        mContextItemUuid = contextItemUuid;
    }

    /**
     * Returns the inherited mRoomIdent field directly.
     */
    @Override
    public String getRoomIdent() {
        return mRoomIdent;
    }

    @Override
    public String getUserIdent() {
        return mUserId;
    }

    public String getTheme() {
        return mTheme;
    }

    public void setTheme(String theme) {
        mTheme = theme;
    }

    public String getContextItemPrice() {
        return mContextItemPrice;
    }

    public void setContextItemPrice(String contextItemPrice) {
        mContextItemPrice = contextItemPrice;
    }

    public String getContextItemCurrency() {
        return mContextItemCurrency;
    }

    public void setContextItemCurrency(String contextItemCurrency) {
        mContextItemCurrency = contextItemCurrency;
    }

    public ContextType getContextType() {
        return mContextType;
    }

    public void setContextType(ContextType contextType) {
        mContextType = contextType;
    }

    public String getContextDescription() {
        return mContextDescription;
    }

    public void setContextDescription(String contextDescription) {
        mContextDescription = contextDescription;
    }

    public long getContextItemId() {
        return mContextItemId;
    }

    public void setContextItemId(long contextItemId) {
        mContextItemId = contextItemId;
    }

    /**
     * Returns the value read from context_item_image_url.
     */
    public String getmContextImageUrl() {
        return mContextImageUrl;
    }

    public void setmContextImageUrl(String mContextImageUrl) {
        this.mContextImageUrl = mContextImageUrl;
    }
}
