/*
 * Represents a text chat message on top of DefaultMessageModel, adding an id, send date, body,
 * type, temporary id and a delivery status. It is built from a server JSON object, as an empty
 * default, or from a Parcel. In the parcel the superclass fields come first and this class's
 * fields follow in a fixed order.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import evo.besida.util.MessageStatus;
import evo.besida.util.Role;
import evo.besida.util.SubjectType;

import org.json.JSONObject;

public class TextMessageModel extends DefaultMessageModel implements Parcelable {

    private int mId;
    private String temporaryId = "";
    private String mDateSent = "";
    private String mBody = "";
    private int mType = 0;
    private MessageStatus mMessageStatus = MessageStatus.DELIVERED;

    /**
     * super(in) must run first to consume the superclass's parcel fields; the reads that follow
     * mirror writeToParcel: id, date, body, type, temporary id.
     */
    protected TextMessageModel(Parcel in) {
        super(in);
        mId = in.readInt();
        mDateSent = in.readString();
        mBody = in.readString();
        mType = in.readInt();
        temporaryId = in.readString();
    }

    public static final Creator<TextMessageModel> CREATOR = new Creator<TextMessageModel>() {
        @Override
        public TextMessageModel createFromParcel(Parcel in) {
            return new TextMessageModel(in);
        }

        @Override
        public TextMessageModel[] newArray(int size) {
            return new TextMessageModel[size];
        }
    };

    public TextMessageModel() {
        super(SubjectType.MESSAGE, "", "", "", Role.UNKNOWN, 0L);
    }

    public TextMessageModel(String roomIdent, JSONObject obj) {
        // Subject and role strings are upper-cased to enum names and default to "message" and
        // "unknown", e.g. a missing subject becomes SubjectType.MESSAGE; a value with no matching
        // constant makes valueOf throw IllegalArgumentException, so the constructor fails.
        super(SubjectType.valueOf(obj.optString("subject", "message").toUpperCase()),
                obj.optString("user_id", ""),
                obj.optString("from_user_id", ""),
                roomIdent, Role.valueOf(obj.optString("user_role", "unknown").toUpperCase()),
                0L);
        mId = obj.optInt("id");
        mDateSent = obj.optString("date_sent", "");
        mBody = obj.optString("body", "");
        mType = obj.optInt("type", 0);
        temporaryId = obj.optString("temporary_id","");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first so its fields sit ahead of this class's in the parcel,
        // matching the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(mId);
        dest.writeString(mDateSent);
        dest.writeString(mBody);
        dest.writeInt(mType);
        dest.writeString(temporaryId);
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    @Override
    public String getRoomIdent() {
        return mRoomIdent;
    }

    public String getDateSent() {
        return mDateSent;
    }

    public void setDateSent(String dateSent) {
        this.mDateSent = dateSent;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        this.mBody = body;
    }

    public String getUserIdent() {
        // Returns the inherited mUserId field under the name getUserIdent.
        return mUserId;
    }

    public MessageStatus getMessageStatus() {
        return mMessageStatus;
    }

    public String getTemporaryId() {
        return temporaryId;
    }

    public void setTemporaryId(String temporaryId) {
        this.temporaryId = temporaryId;
    }

    public void setMessageStatus(MessageStatus mMessageStatus) {
        this.mMessageStatus = mMessageStatus;
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
