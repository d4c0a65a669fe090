/*
 * A DefaultMessageModel that also carries the id of the message marked as read. The id is read
 * from message_id in the JSON data and parcelled after the parent's fields.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import evo.besida.util.SubjectType;

import org.json.JSONObject;

public class MarkReadMessageModel
        extends DefaultMessageModel
        implements Parcelable
{
    public static final Creator<MarkReadMessageModel> CREATOR = new Creator<MarkReadMessageModel>()
    {
        @Override
        public MarkReadMessageModel createFromParcel(Parcel in)
        {
            return new MarkReadMessageModel(in);
        }

        @Override
        public MarkReadMessageModel[] newArray(int size)
        {
            return new MarkReadMessageModel[size];
        }
    };

    private long mMessageId;

    public MarkReadMessageModel(SubjectType type, JSONObject messageData)
    {
        super(type, messageData);

        // optInt yields 0 when message_id is missing, and the int value is widened into the long
        // field.
        mMessageId = messageData.optInt("message_id", 0);
    }

    protected MarkReadMessageModel(Parcel in)
    {
        // The parent's fields come first in the Parcel, so super(in) must run before the id is
        // read, mirroring the order in writeToParcel.
        super(in);
        mMessageId = in.readLong();
    }

    @Override
    public long getMessageId()
    {
        return mMessageId;
    }

    public void setMessageId(int messageId)
    {
        mMessageId = messageId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeLong(mMessageId);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

}
