/*
 * Records how far one user has read in a room: the room and user identifiers, the id of the last
 * read message, and that user's role. It is built from a JSON object or a Parcel.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import evo.besida.util.Role;

import org.json.JSONObject;

public class LastReadMessageModel implements Parcelable {

    public static final Creator<LastReadMessageModel> CREATOR = new Creator<LastReadMessageModel>() {
        @Override
        public LastReadMessageModel createFromParcel(Parcel in) {
            return new LastReadMessageModel(in);
        }

        @Override
        public LastReadMessageModel[] newArray(int size) {
            return new LastReadMessageModel[size];
        }
    };
    private String mRoomIdent;
    private String mUserIdent;
    private int mMessageId;
    private Role mRole;

    public LastReadMessageModel(){

    }

    public LastReadMessageModel(JSONObject lastReadMessage) {
        mRoomIdent = lastReadMessage.optString("room_id");
        mUserIdent = lastReadMessage.optString("user_id");
        mMessageId = lastReadMessage.optInt("message_id");
        // No exception is caught here. A missing user_role yields "", and valueOf then throws
        // IllegalArgumentException out of this constructor; any unknown role name does the same.
        mRole = Role.valueOf(lastReadMessage.optString("user_role").toUpperCase());
    }

    protected LastReadMessageModel(Parcel in) {
        mRoomIdent = in.readString();
        mUserIdent = in.readString();
        mMessageId = in.readInt();
        // The role is stored as a plain ordinal with no null marker, so writeToParcel needs mRole
        // to be set. An object made with the no-argument constructor must be given a role before
        // it is parcelled.
        mRole = Role.values()[in.readInt()];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRoomIdent);
        dest.writeString(mUserIdent);
        dest.writeInt(mMessageId);
        dest.writeInt(mRole.ordinal());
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

    public int getMessageId() {
        return mMessageId;
    }

    public void setMessageId(int messageId) {
        mMessageId = messageId;
    }

    public Role getRole() {
        return mRole;
    }

    public void setRole(Role role) {
        mRole = role;
    }
}
