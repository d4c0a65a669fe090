/*
 * Chat member record parsed from a JSON object or passed between Android components as a Parcel.
 * The role is held as the Role enum and the last read message id as an int. The Parcel constructor
 * and writeToParcel must read and write the fields in the same order.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import evo.besida.util.Role;

import org.json.JSONObject;

public class ChatMember implements Parcelable {

    public static final Creator<ChatMember> CREATOR = new Creator<ChatMember>() {
        @Override
        public ChatMember createFromParcel(Parcel in) {
            return new ChatMember(in);
        }

        @Override
        public ChatMember[] newArray(int size) {
            return new ChatMember[size];
        }
    };
    private String mIdKey;
    private String mId;
    private String mName;
    private String mNickName;
    private Role mRole;
    private boolean mAnonymous;
    private String mLastActivity;
    private int lastReadMessageId;

    public ChatMember() {
    }

    /**
     * {
     * "id":"1",
     * "ident":"xyz",
     * "name":"member1",
     * "nickname":"nick1",
     * "role":"member",
     * "anonymous":false,
     * "last_activity": "timestamp"
     * }
     */
    public ChatMember(JSONObject jsonObject) {
        // The JSON "id" goes to mIdKey and "ident" goes to mId.
        mIdKey = jsonObject.optString("id");
        mId = jsonObject.optString("ident");
        mName = jsonObject.optString("name");
        mNickName = jsonObject.optString("nickname");
        // The role must name a Role constant ignoring case; a missing key yields an empty string,
        // and valueOf then throws IllegalArgumentException, as it does for any unknown role.
        mRole = Role.valueOf(jsonObject.optString("role").toUpperCase());
        mAnonymous = jsonObject.optBoolean("anonymous");
        mLastActivity = jsonObject.optString("last_activity");
        // A missing last_read_message_id gives 0.
        lastReadMessageId = jsonObject.optInt("last_read_message_id");
    }

    protected ChatMember(Parcel in) {
        mIdKey = in.readString();
        mId = in.readString();
        mName = in.readString();
        mNickName = in.readString();
        // -1 marks a null role; any other value indexes Role.values(), so the result depends on
        // Role's constant order.
        int tmpMRole = in.readInt();
        mRole = tmpMRole == -1 ? null : Role.values()[tmpMRole];
        // The boolean travels as one byte, with any non-zero value meaning true.
        mAnonymous = in.readByte() != 0;
        mLastActivity = in.readString();
        lastReadMessageId = in.readInt();
    }

    public String getIdKey() {
        return mIdKey;
    }

    public void setIdKey(String idKey) {
        this.mIdKey = idKey;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getNickName() {
        return mNickName;
    }

    public void setNickName(String nickName) {
        this.mNickName = nickName;
    }

    public Role getRole() {
        return mRole;
    }

    public void setRole(Role role) {
        this.mRole = role;
    }

    public boolean isAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.mAnonymous = anonymous;
    }

    public String getLastActivity() {
        return mLastActivity;
    }

    public void setLastActivity(String lastActivity) {
        this.mLastActivity = lastActivity;
    }

    /**
     * Boxes the stored int; the setter unboxes its argument, so passing null throws
     * NullPointerException.
     */
    public Integer getLastReadMessageId() {
        return lastReadMessageId;
    }

    public void setLastReadMessageId(Integer lastReadMessageId) {
        this.lastReadMessageId = lastReadMessageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mIdKey);
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mNickName);
        // The role is written as its ordinal, or -1 for null, mirroring the Parcel constructor;
        // for example, the first declared Role constant is written as 0.
        dest.writeInt(mRole == null ? -1 : mRole.ordinal());
        dest.writeByte((byte) (mAnonymous ? 1 : 0));
        dest.writeString(mLastActivity);
        dest.writeInt(lastReadMessageId);
    }
}
