/*
 * Confirms delivery of a sent message. From the server array it takes the request id at index 1,
 * and the assigned message id and the temporary id at index 2. This pairs the temporary id with
 * the server-assigned id.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;

public class MessageDelivery implements Parcelable {

  public static final Creator<MessageDelivery> CREATOR = new Creator<MessageDelivery>() {
      @Override
      public MessageDelivery createFromParcel(Parcel in) {
          return new MessageDelivery(in);
      }

      @Override
      public MessageDelivery[] newArray(int size) {
          return new MessageDelivery[size];
      }
  };
  private int mRequestId;
  private int mMessageId;
  private String temporaryId;

  public MessageDelivery(){

  }

  public MessageDelivery(JSONArray lattice) {
    // Both array elements must be objects, because optJSONObject returns null otherwise and these
    // calls would throw. Missing ids become 0, and a missing temporary_id becomes an empty string.
    mRequestId = lattice.optJSONObject(1).optInt("request_id");
    mMessageId = lattice.optJSONObject(2).optInt("id");
    temporaryId = lattice.optJSONObject(2).optString("temporary_id");
  }

  /**
   * temporaryId is parcelled after the two ids.
   */
  protected MessageDelivery(Parcel in) {
      mRequestId = in.readInt();
      mMessageId = in.readInt();
      temporaryId = in.readString();
  }

  public int getRequestId() {
    return mRequestId;
  }

  public void setRequestId(int requestId) {
    mRequestId = requestId;
  }

  public int getMessageId() {
    return mMessageId;
  }

  public void setMessageId(int messageId) {
    mMessageId = messageId;
  }

  public String getTemporaryId() {
    return temporaryId;
  }

  @Override
  public int describeContents() {
     return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mRequestId);
    dest.writeInt(mMessageId);
    dest.writeString(temporaryId);
  }
}
