/*
 * Maps user ids to their online status. It parses a JSON object in which each user entry has a
 * status_register array holding a timestamp and a status name. The map is parcelled as one
 * Serializable, so StatusRegister's Serializable form crosses the Parcel, not its own Parcelable
 * methods.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class LatticeOnlineStatus implements Parcelable {
  public HashMap<String, StatusRegister> usersStatus = new HashMap<>();

  protected LatticeOnlineStatus(Parcel in) {
    usersStatus = (HashMap<String, StatusRegister>) in.readSerializable();
  }

  public LatticeOnlineStatus(JSONObject in) {
    Iterator<String> iterator = in.keys();
    while (iterator.hasNext()) {
      String userId = iterator.next();
      JSONObject user = in.optJSONObject(userId);
      // A user key whose value is not an object leaves user null and makes this line throw, so
      // every key must map to an object.
      JSONArray statusInfo = user.optJSONArray("status_register");
      usersStatus.put(userId.toString(), new StatusRegister(statusInfo));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(usersStatus);
  }

  public static final Creator<LatticeOnlineStatus> CREATOR = new Creator<LatticeOnlineStatus>() {
    @Override
    public LatticeOnlineStatus createFromParcel(Parcel in) {
      return new LatticeOnlineStatus(in);
    }

    @Override
    public LatticeOnlineStatus[] newArray(int size) {
      return new LatticeOnlineStatus[size];
    }
  };


  public enum Status {
    ACTIVE,
    INACTIVE,
    OFFLINE;

    /**
     * Returns the lower-case name, the reverse of the upper-casing done when parsing, e.g.
     * INACTIVE gives "inactive".
     */
    public String getStatus() {
      return this.name().toLowerCase();
    }
  }


  public static class StatusRegister implements Parcelable, Serializable {
    public long timeLastStatusUpdate;
    public Status status;

    public StatusRegister(JSONArray statusInfo) {
      timeLastStatusUpdate = statusInfo.optLong(0);
      // Element 0 is the update time, or 0 if absent. Element 1 is upper-cased to match Status,
      // e.g. [1700, "active"] gives ACTIVE. An unknown or missing name makes valueOf throw.
      status = Status.valueOf(statusInfo.optString(1).toUpperCase());
    }

    protected StatusRegister(Parcel in) {
      timeLastStatusUpdate = in.readLong();
      int tmpStatus = in.readInt();
      status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(timeLastStatusUpdate);
      dest.writeInt(status == null ? -1 : status.ordinal());
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public static final Creator<StatusRegister> CREATOR = new Creator<StatusRegister>() {
      @Override
      public StatusRegister createFromParcel(Parcel in) {
        return new StatusRegister(in);
      }

      @Override
      public StatusRegister[] newArray(int size) {
        return new StatusRegister[size];
      }
    };
  }
}
