/*
 * Describes one room the user can enter: the user's role there, the room id and name, and the
 * request id of the reply it came from. It can be built from a room JSON object or restored from a
 * Parcel.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import evo.besida.util.Role;

import org.json.JSONObject;

public class KnockKnockModel implements Parcelable {

    public static final Creator<KnockKnockModel> CREATOR = new Creator<KnockKnockModel>() {
      @Override
      public KnockKnockModel createFromParcel(Parcel in) {
          return new KnockKnockModel(in);
      }

      @Override
      public KnockKnockModel[] newArray(int size) {
          return new KnockKnockModel[size];
      }
    };

    private Role mRole;
    private String mRoomIdent;
    private String mRoomName;
    private int mRequestId;

    public KnockKnockModel() {

    }

    public KnockKnockModel(int requestId, JSONObject roomsData) {
      // The role string is upper-cased for valueOf. A missing or unknown user_role leaves
      // the role null.
      try {
          mRole = Role.valueOf(roomsData.optString("user_role").toUpperCase());
      } catch (IllegalArgumentException e) {
          mRole = null;
      }
      // A missing id or room_name becomes an empty string.
      mRoomIdent = roomsData.optString("id", "");
      mRoomName = roomsData.optString("room_name", "");
      mRequestId = requestId;
    }

    protected KnockKnockModel(Parcel in) {
        int tmpMRole = in.readInt();
        // -1 is the marker writeToParcel uses for a null role. Any other value is an index into
        // Role.values(), so both ends rely on the same order of Role constants.
        mRole = tmpMRole == -1 ? null : Role.values()[tmpMRole];
        mRoomIdent = in.readString();
        mRoomName = in.readString();
        mRequestId = in.readInt();
    }

    public Role getRole() {
        return mRole;
    }

    public void setRole(Role role) {
        mRole = role;
    }

    public String getRoomIdent() {
        return mRoomIdent;
    }

    public void setRoomIdent(String roomIdent) {
        mRoomIdent = roomIdent;
    }

    public String getRoomName() {
        return mRoomName;
    }

    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public void setRequestId(int requestId) {
        mRequestId = requestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the role as its ordinal, or -1 when it is null, then the remaining fields in the
        // order the Parcel constructor reads them.
        dest.writeInt(mRole == null ? -1 : mRole.ordinal());
        dest.writeString(mRoomIdent);
        dest.writeString(mRoomName);
        dest.writeInt(mRequestId);
    }
}
