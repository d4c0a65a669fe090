/*
 * Parses a room-list message into a version, a namespace and one RoomModel per room. The message
 * is a JSON array: the element at index 1 carries metadata, and the element at index 2 maps room
 * identifiers to room objects. Both elements must be objects, since their fields are read without
 * a null check.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class LatticeModel implements Parcelable {
    public static final Creator<LatticeModel> CREATOR = new Creator<LatticeModel>() {
        @Override
        public LatticeModel createFromParcel(Parcel in) {
            return new LatticeModel(in);
        }

        @Override
        public LatticeModel[] newArray(int size) {
            return new LatticeModel[size];
        }
    };
    private int mVersion;
    private String mNamespace;
    private ArrayList<RoomModel> mChats = new ArrayList<>();

    public LatticeModel() {
    }

    protected LatticeModel(Parcel in) {
        mVersion = in.readInt();
        mNamespace = in.readString();
        // Rebuilds the room list through RoomModel.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        mChats = in.createTypedArrayList(RoomModel.CREATOR);
    }

    public LatticeModel(JSONArray jsonArray) {
        JSONObject meta = jsonArray.optJSONObject(1);
        mVersion = meta.optInt("version");
        mNamespace = meta.optString("namespace");
        JSONObject rooms = jsonArray.optJSONObject(2);
        mChats = new ArrayList<>();
        Iterator<String> iterator = rooms.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // The rooms key is not a room entry and is skipped, e.g. {"rooms": {...}, "a1": {...}}
            // yields a single RoomModel for "a1". List order follows the key iteration of the JSON
            // object.
            if (key.equals("rooms")) continue;
            mChats.add(new RoomModel(key, rooms.optJSONObject(key)));
        }
    }

    public int getVersion() {
        return mVersion;
    }

    public void setVersion(int version) {
        mVersion = version;
    }

    public String getNamespace() {
        return mNamespace;
    }

    public void setNamespace(String namespace) {
        mNamespace = namespace;
    }

    public ArrayList<RoomModel> getChatList() {
        return mChats;
    }

    public void setChats(ArrayList<RoomModel> chats) {
        mChats = chats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mVersion);
        dest.writeString(mNamespace);
        dest.writeTypedList(mChats);
    }
}
