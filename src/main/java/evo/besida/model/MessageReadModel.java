/*
 * Holds a message id and room id pair, built from a JSON array, from explicit values or from a
 * Parcel, and read or changed through getters and setters. Parcel writing and reading use the same
 * field order, so the two must change together.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;

@Deprecated
public class MessageReadModel implements Parcelable {

    private int mMessageId;
    private int mRoomId;

    /**
     * Reads fields in the order writeToParcel writes them: message id first, then room id.
     */
    protected MessageReadModel(Parcel in) {
        mMessageId = in.readInt();
        mRoomId = in.readInt();
    }

    public static final Creator<MessageReadModel> CREATOR = new Creator<MessageReadModel>() {
        @Override
        public MessageReadModel createFromParcel(Parcel in) {
            return new MessageReadModel(in);
        }

        @Override
        public MessageReadModel[] newArray(int size) {
            return new MessageReadModel[size];
        }
    };

    public MessageReadModel() {
    }

    /**
     * Takes the message id from the object at array index 1 and the room id from the object at
     * index 2; index 0 is not read, and a missing key yields 0.
     */
    public MessageReadModel(JSONArray array) {
        mMessageId = array.optJSONObject(1).optInt("message_id");
        mRoomId = array.optJSONObject(2).optInt("room_id");
    }

    public MessageReadModel(int mMessageId, int mRoomId) {
        this.mMessageId = mMessageId;
        this.mRoomId = mRoomId;
    }

    public int getRoomId() {
        return mRoomId;
    }

    public void setRoomId(int mRoomId) {
        this.mRoomId = mRoomId;
    }

    public int getMessageId() {
        return mMessageId;
    }

    public void setMessageId(int mMessageId) {
        this.mMessageId = mMessageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mMessageId);
        dest.writeInt(mRoomId);
    }
}
