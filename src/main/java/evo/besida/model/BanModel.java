/*
 * Ban record holding a room id, a user id and a role as plain strings, built from a JSON object or
 * restored from an Android Parcel.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Model for deserializing and serializing variantType 'ban' article
 */
public class BanModel implements Parcelable {

    public static final Creator<BanModel> CREATOR = new Creator<BanModel>() {
        @Override
        public BanModel createFromParcel(Parcel in) {
            return new BanModel(in);
        }

        @Override
        public BanModel[] newArray(int size) {
            return new BanModel[size];
        }
    };
    private String mRoomIdent;
    private String mUserIdent;
    private String mRole;

    public BanModel() {
    }

    /**
     * Reads the keys room_id, user_id and user_role with optString, so a missing key gives an
     * empty string rather than null.
     */
    public BanModel(JSONObject jsonObject) {
        mRoomIdent = jsonObject.optString("room_id");
        mUserIdent = jsonObject.optString("user_id");
        mRole = jsonObject.optString("user_role");
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other swaps fields.
     */
    protected BanModel(Parcel in) {
        mRoomIdent = in.readString();
        mUserIdent = in.readString();
        mRole = in.readString();
    }

    public String getRoomIdent() {
        return mRoomIdent;
    }

    public void setRoomIdent(String roomIdent) {
        mRoomIdent = roomIdent;
    }

    public String getUserIdent() {
        return mUserIdent;
    }

    public void setUserIdent(String userIdent) {
        mUserIdent = userIdent;
    }

    public String getRole() {
        return mRole;
    }

    public void setRole(String role) {
        mRole = role;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is room, user, role and must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRoomIdent);
        dest.writeString(mUserIdent);
        dest.writeString(mRole);
    }
}
