/*
 * Holds the most recent message of a room as parsed from JSON: body, send date, sender id, message
 * type and context item type. Widget messages also get raw context data. Parcelling carries the
 * four strings and the context type, which is encoded as its ordinal or -1 for null.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import evo.besida.util.ContextType;

import org.json.JSONObject;

public class LastMessage implements Parcelable {

  public static final Creator<LastMessage> CREATOR = new Creator<LastMessage>() {
      @Override
      public LastMessage createFromParcel(Parcel in) {
          return new LastMessage(in);
      }

      @Override
      public LastMessage[] newArray(int size) {
          return new LastMessage[size];
      }
  };
  /**
   * Starts empty and is filled only by the JSON constructor, and only when the context type is
   * WIDGET.
   */
  public String data = "";
  private String mBody;
  private String mDateSent;
  private String mFromUserId;
  private String mType;
  private ContextType mContextItemType;

  public LastMessage(){}

  protected LastMessage(Parcel in) {
      mBody = in.readString();
      mDateSent = in.readString();
      mFromUserId = in.readString();
      mType = in.readString();
      int tmpType = in.readInt();
      // -1 restores a null context type. Other values index ContextType.values(), matching the
      // ordinal written by writeToParcel.
      mContextItemType = tmpType == -1 ? null : ContextType.values()[tmpType];
  }

  public LastMessage(JSONObject jsonObject) {
    // optString without a fallback gives "" for missing keys, so these four fields are never null
    // after JSON parsing.
    mBody = jsonObject.optString("body");
    mDateSent = jsonObject.optString("date_sent");
    mFromUserId = jsonObject.optString("from_user_id");
    mType = jsonObject.optString("type");
    String contextTypeStr = jsonObject.optString("context_item_type");
    // Defaults to NULL so an absent or empty context_item_type still leaves a non-null type. If
    // getByName throws, the exception is logged and the type stays NULL.
    mContextItemType = ContextType.NULL;
    try {
      if (contextTypeStr != null) {
        if (!contextTypeStr.isEmpty()) {
          mContextItemType = ContextType.getByName(contextTypeStr);
        }
      }
    } catch (Exception e) {
      Log.e("RoomModel", "RoomModel >>> " + e.getMessage());
    }
    if (mContextItemType == ContextType.WIDGET) {
      // optString returns an empty string for a missing context_data, so a widget with no data
      // keeps an empty data.
      data = jsonObject
              .optString("context_data");
    }
  }

  public String getBody() {
    return mBody;
  }

  public void setBody(String body) {
    mBody = body;
  }

  public String getDateSent() {
    return mDateSent;
  }

  public void setDateSent(String dateSent) {
    mDateSent = dateSent;
  }

  public String getFromUserId() {
    return mFromUserId;
  }

  public void setFromUserId(String fromUserId) {
    mFromUserId = fromUserId;
  }

  public String getType() {
    return mType;
  }

  public void setType(String type) {
    mType = type;
  }

  public ContextType getContextItemType() {
    return mContextItemType;
  }

  public void setContextItemType(ContextType contextItemType) {
    mContextItemType = contextItemType;
  }

  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(mBody);
      dest.writeString(mDateSent);
      dest.writeString(mFromUserId);
      dest.writeString(mType);
      dest.writeInt(mContextItemType == null ? -1 : mContextItemType.ordinal());
  }
}
