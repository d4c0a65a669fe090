/*
 * Holds one chat message from a room's history, built either from a server JSON object plus the
 * identifier of the room it belongs to, or rebuilt from a Parcel. The JSON constructor uses
 * optString/optInt defaults, so absent keys leave empty strings or zero rather than nulls. It also
 * maps the context type string onto the ContextType enum. writeToParcel and the Parcel constructor
 * must keep the same field order, since a Parcel is read back by position. isContext treats a
 * message without usable body text as a context message.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import evo.besida.util.ContextType;
import evo.besida.util.MessageStatus;

import org.json.JSONObject;

public class HistoryMessageModel implements Parcelable {


  /**
   * Lets Android rebuild instances from a Parcel through the protected Parcel constructor.
   */
  public static final Creator<HistoryMessageModel> CREATOR = new Creator<HistoryMessageModel>() {
      @Override
      public HistoryMessageModel createFromParcel(Parcel in) {
          return new HistoryMessageModel(in);
      }

      @Override
      public HistoryMessageModel[] newArray(int size) {
          return new HistoryMessageModel[size];
      }
  };
  private int mId;
  /**
   * String fields start empty, so getters on an object made with the no-argument constructor
   * return "" rather than null.
   */
  private String mRoomIdent = "";
  private String mDateSent = "";
  private String mBody = "";
  private String mUserId = "";
  private String mContextItemPrice = "";
  private String mContextItemCurrency = "";
  private String mContextItemUuid = "";
  private String roomId = "";
  /**
   * ContextType.NULL marks a message with no context item; the JSON constructor keeps it when
   * context_item_type is absent or its lookup fails.
   */
  private ContextType mContextType = ContextType.NULL;
  private String mContextDescription = "";
  private long mContextItemId;
  private MessageStatus mMessageStatus = MessageStatus.DELIVERED;

  public HistoryMessageModel(){

  }

  /**
   * Reads fields in exactly the order writeToParcel writes them: mContextDescription comes before
   * mContextItemUuid, and roomId comes last. A new field must be inserted at the same position in
   * both methods.
   */
  protected HistoryMessageModel(Parcel in) {
      mId = in.readInt();
      mRoomIdent = in.readString();
      mDateSent = in.readString();
      mBody = in.readString();
      mUserId = in.readString();
      mContextItemPrice = in.readString();
      mContextItemCurrency = in.readString();
      mContextDescription = in.readString();
      mContextItemUuid = in.readString();
      mContextItemId = in.readLong();
      roomId = in.readString();
  }

  public HistoryMessageModel(String roomIdent, JSONObject historyMessage) {
    this.mRoomIdent = roomIdent;

    // optInt returns 0 when id is missing or not numeric.
    mId = historyMessage.optInt("id");
    mDateSent = historyMessage.optString("date_sent", "");
    mBody = historyMessage.optString("body", "");
    mUserId = historyMessage.optString("from_user_id", "");
    mContextItemPrice = historyMessage.optString("context_item_price", "");
    mContextItemCurrency = historyMessage.optString("context_item_currency", "");
    mContextDescription = historyMessage.optString("context_description", "");
    mContextItemUuid = historyMessage.optString("context_item_uid", "");
    roomId = historyMessage.optString("room_id", "");
    // optString without a fallback yields "" for a missing key, so the empty check below skips the
    // lookup and mContextType stays NULL.
    String contextTypeStr = historyMessage.optString("context_item_type");
    try {
      if (contextTypeStr != null) {
        if (!contextTypeStr.isEmpty()) {
          // Upper-casing lets lower-case server values match enum constant names, e.g. "abc" is
          // looked up as ABC. A name with no matching constant makes valueOf throw; the catch logs
          // it and mContextType keeps its previous value.
          mContextType = ContextType.valueOf(contextTypeStr.toUpperCase());
        }
      }
    } catch (Exception e) {
      Log.e("HistoryMessageModel", "HistoryMessageModel >>> "+e.getMessage());
    }
    // A missing context_item_id becomes 0.
    mContextItemId = historyMessage.optLong("context_item_id");
  }

  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(mId);
      dest.writeString(mRoomIdent);
      dest.writeString(mDateSent);
      dest.writeString(mBody);
      dest.writeString(mUserId);
      dest.writeString(mContextItemPrice);
      dest.writeString(mContextItemCurrency);
      dest.writeString(mContextDescription);
      dest.writeString(mContextItemUuid);
      dest.writeLong(mContextItemId);
      dest.writeString(roomId);
  }

  public int getId() {
    return mId;
  }

  public void setId(int id) {
    mId = id;
  }

  public String getRoomIdent() {
    return mRoomIdent;
  }

  public void setRoomIdent(String roomIdent) {
    mRoomIdent = roomIdent;
  }

  public String getDateSent() {
    return mDateSent;
  }

  public void setDateSent(String dateSent) {
    mDateSent = dateSent;
  }

  public String getBody() {
    return mBody;
  }

  public void setBody(String body) {
    mBody = body;
  }

  public String getUserId() {
    return mUserId;
  }

  public void setUserIdent(String userId) {
    mUserId = userId;
  }

  public boolean isContext() {
    // The literal "null" covers a JSON null body, which org.json's optString renders as that text.
    // Any of the three cases counts as a context message rather than a text one.
    return mBody == null || mBody.isEmpty() || mBody.equals("null");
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

  public MessageStatus getMessageStatus() {
      return mMessageStatus;
  }

  public void setMessageStatus(MessageStatus messageStatus) {
      mMessageStatus = messageStatus;
  }

  public String getContextItemUuid() {
    return mContextItemUuid;
  }

  public void setContextItemUuid(String contextItemUuid) {
    mContextItemUuid = contextItemUuid;
  }

  public String getRoomId() {
    return roomId;
  }
}
