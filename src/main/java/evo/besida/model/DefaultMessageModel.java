/*
 * Base message record holding a subject type, user ids, a room id, a role and a message id. It is
 * built from direct values, from a JSON object plus a subject type supplied by the caller, or from
 * a Parcel. isSubjectType compares the stored type. toSubjectType hands back the same object under
 * a caller-chosen subclass type, but only for CONTEXT messages.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import evo.besida.util.Role;
import evo.besida.util.SubjectType;

import org.json.JSONObject;

/**
 * Default model for message.
 */
public class DefaultMessageModel implements Parcelable {

    public static final Creator<DefaultMessageModel> CREATOR = new Creator<DefaultMessageModel>() {
        @Override
        public DefaultMessageModel createFromParcel(Parcel in) {
            return new DefaultMessageModel(in);
        }

        @Override
        public DefaultMessageModel[] newArray(int size) {
            return new DefaultMessageModel[size];
        }
    };
    protected SubjectType mSubjectType;
    protected String mUserId;
    protected String mFromUserId;
    protected String mRoomIdent;
    protected Role mRole;
    protected long mMessageId;

    public DefaultMessageModel(SubjectType subjectType, String userId, String fromUserId, String roomIdent
            , Role role, long messageId) {
        mSubjectType = subjectType;
        mUserId = userId;
        mFromUserId = fromUserId;
        mRoomIdent = roomIdent;
        mRole = role;
        mMessageId = messageId;
    }

    /**
     * The subject type comes from the caller, not from the JSON.
     */
    public DefaultMessageModel(SubjectType subjectType, JSONObject jsonObject) {
        mSubjectType = subjectType;
        // String keys default to empty strings when absent; message_id defaults to 0.
        mUserId = jsonObject.optString("user_id", "");
        mFromUserId = jsonObject.optString("from_user_id", "");
        mRoomIdent = jsonObject.optString("room_id", "");
        // user_role must name a Role constant ignoring case; an absent or unknown value makes
        // valueOf throw IllegalArgumentException.
        mRole = Role.valueOf(jsonObject.optString("user_role").toUpperCase());
        mMessageId = jsonObject.optLong("message_id", 0);
    }

    protected DefaultMessageModel(Parcel in) {
        // Enums travel as ordinals, with -1 for null, so the Parcel must be read in exactly the
        // order writeToParcel writes it.
        int tmpMSubjectType = in.readInt();
        mSubjectType = tmpMSubjectType == -1 ? null : SubjectType.values()[tmpMSubjectType];
        mUserId = in.readString();
        mFromUserId = in.readString();
        mRoomIdent = in.readString();
        int tmpMRole = in.readInt();
        mRole = tmpMRole == -1 ? null : Role.values()[tmpMRole];
        mMessageId = in.readLong();
    }

    public SubjectType getSubjectType() {
        return mSubjectType;
    }

    public void setSubjectType(SubjectType subjectType) {
        mSubjectType = subjectType;
    }

    public String getFromUserId() {
        return mFromUserId;
    }

    public void setFromUserId(String fromUserId) {
        mFromUserId = fromUserId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getRoomIdent() {
        return mRoomIdent;
    }

    public void setRoomIdent(String roomIdent) {
        mRoomIdent = roomIdent;
    }

    public Role getRole() {
        return mRole;
    }

    public void setRole(Role role) {
        mRole = role;
    }

    /**
     * The cast is unchecked: T is fixed by the caller's assignment, and if the object is not
     * really of that type, the ClassCastException surfaces at the caller. Any subject type other
     * than CONTEXT returns null.
     */
    @SuppressWarnings("unchecked")
    public <T extends DefaultMessageModel> T toSubjectType() {
        if (mSubjectType == SubjectType.CONTEXT) {
            return (T) this;
        } else {
            return null;
        }
    }

    /**
     * Uses enum identity comparison, so a null stored type matches only a null argument.
     */
    public boolean isSubjectType(SubjectType subjectType) {
        return mSubjectType == subjectType;
    }

    public long getMessageId() {
        return mMessageId;
    }

    public void setMessageId(long messageId) {
        mMessageId = messageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a null subject type is written as -1 and read back as null.
        dest.writeInt(mSubjectType == null ? -1 : mSubjectType.ordinal());
        dest.writeString(mUserId);
        dest.writeString(mFromUserId);
        dest.writeString(mRoomIdent);
        dest.writeInt(mRole == null ? -1 : mRole.ordinal());
        dest.writeLong(mMessageId);
    }
}
