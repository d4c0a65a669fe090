/*
 * Describes a chat room: its identifiers, read counters, names, role, status, company and client
 * data, members, bans, context type and last message. It is filled from a server JSON object,
 * either in full or from just the two counters, and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must list fields in exactly the same order
 * and types, so a new field has to go in at the same position in both. Both lists start empty and
 * the context type starts as ContextType.NULL, so JSON sections that are absent leave those
 * defaults in place.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import evo.besida.util.ContextType;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoomModel implements Parcelable {

    private String mId;
    /**
     * Filled from "last_message_counter", alongside mLastReadId from "last_read_counter"; both
     * read as 0 when the key is missing.
     */
    private int mLastId;
    private int mLastReadId;

    private String mRoomIdent;
    private String mRole;
    private String mStatus;
    private String mProject;

    private String mRoomName;
    private String mTheme;

    private int mCompanyId;
    private long mClientId;
    private boolean mIsPortalChatVisible;

    /**
     * The full JSON constructor appends to both lists, so they must already exist when it runs;
     * the setters replace the list objects outright.
     */
    private ArrayList<BanModel> mRoomBans = new ArrayList<>();
    private ArrayList<ChatMember> mChatMembers = new ArrayList<>();
    /**
     * Stays NULL when the JSON has no context_item_type or one that matches no constant.
     */
    private ContextType mContextType = ContextType.NULL;

    private LastMessage mLastMessage;

    public RoomModel() {
    }

    /**
     * Partial constructor: only the ident and the two counters are set, and every other field
     * keeps its default.
     */
    public RoomModel(String roomIdent, JSONObject obj) {
        mRoomIdent = roomIdent;
        mLastId = obj.optInt("last_message_counter");
        mLastReadId = obj.optInt("last_read_counter");
    }

    protected RoomModel(Parcel in) {
        mLastId = in.readInt();
        mLastReadId = in.readInt();
        mRoomIdent = in.readString();
        mRole = in.readString();
        mStatus = in.readString();
        mProject = in.readString();
        mRoomName = in.readString();
        mTheme = in.readString();
        // -1 is the marker written for a null context type; any other value indexes
        // ContextType.values(), so writer and reader need the same constant order.
        int tmpMContextType = in.readInt();
        mContextType = tmpMContextType == -1 ? null : ContextType.values()[tmpMContextType];
        mCompanyId = in.readInt();
        mClientId = in.readLong();
        mIsPortalChatVisible = in.readByte() != 0;
        mRoomBans = in.createTypedArrayList(BanModel.CREATOR);
        mChatMembers = in.createTypedArrayList(ChatMember.CREATOR);
        mLastMessage = in.readParcelable(LastMessage.class.getClassLoader());
        mId = in.readString();
    }

    public static final Creator<RoomModel> CREATOR = new Creator<RoomModel>() {
        @Override
        public RoomModel createFromParcel(Parcel in) {
            return new RoomModel(in);
        }

        @Override
        public RoomModel[] newArray(int size) {
            return new RoomModel[size];
        }
    };

    /**
     * Full constructor; optString gives an empty string for a missing key, and missing numbers and
     * booleans read as 0 and false.
     */
    public RoomModel(JSONObject data) {
        mId = data.optString( "id");
        mRoomIdent = data.optString("ident");
        mRoomName = data.optString("name");
        mTheme = data.optString("theme");

        // Company id, portal chat visibility and client id all come from the nested "extra"
        // object; without it they stay 0, false and 0.
        JSONObject extra = data.optJSONObject("extra");
        if (extra != null) {
            mCompanyId = extra.optInt("company_id");
            mIsPortalChatVisible = extra.optBoolean("is_portal_chat_visible");
            mClientId = extra.optLong("buyer_client_id");
        }

        JSONObject lastMessage = data.optJSONObject("last_message");
        if (lastMessage != null) {
            mLastMessage = new LastMessage(lastMessage);
        }

        JSONObject users = data.optJSONObject("users");
        if (users != null) {
            // Each value of the users object becomes a ChatMember; the keys are used only for
            // lookup and are not stored.
            Iterator<String> keys = users.keys();
            while (keys.hasNext()) {
                mChatMembers.add(new ChatMember(users.optJSONObject(keys.next())));
            }
        }

        mRole = data.optString("user_role");

        mStatus = data.optString("status");
        mProject = data.optString("project");

        mLastId = data.optInt("last_message_counter");
        mLastReadId = data.optInt("last_read_counter");

        String contextItemTypeString = data.optString("context_item_type");
        // Upper-cases the text to match enum constant names, e.g. "null" becomes "NULL" and maps
        // to ContextType.NULL; a name with no constant throws, is logged here, and the default
        // remains.
        if (contextItemTypeString != null && !contextItemTypeString.isEmpty()){
            try {
                mContextType = ContextType.valueOf(contextItemTypeString.toUpperCase());
            } catch (Exception ex){
                Log.e("RoomModel", "RoomModel >>> " + ex.getMessage());
            }
        }

        JSONArray jsonArray = data.optJSONArray("bans");
        if (jsonArray != null) {
            // Adds one BanModel per array element, in array order.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject bans = jsonArray.optJSONObject(i);
                mRoomBans.add(new BanModel(bans));
            }
        }
    }

    public int getLastId() {
        return mLastId;
    }

    public void setLastId(int lastId) {
        this.mLastId = lastId;
    }

    public int getLastReadId() {
        return mLastReadId;
    }

    public void setLastReadId(int lastReadId) {
        this.mLastReadId = lastReadId;
    }

    public String getRoomIdent() {
        return mRoomIdent;
    }

    public void setRoomIdent(String roomIdent) {
        this.mRoomIdent = roomIdent;
    }

    public String getRole() {
        return mRole;
    }

    public void setRole(String role) {
        this.mRole = role;
    }

    public String getRoomName() {
        return mRoomName;
    }

    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    public String getTheme() {
        return mTheme;
    }

    public void setTheme(String theme) {
        this.mTheme = theme;
    }

    public int getCompanyId() {
        return mCompanyId;
    }

    public void setCompanyId(int companyId) {
        this.mCompanyId = companyId;
    }

    public long getClientId() {
        return mClientId;
    }

    public void setClientId(long clientId) {
        this.mClientId = clientId;
    }

    public boolean isPortalChatVisible() {
        return mIsPortalChatVisible;
    }

    public void setPortalChatVisible(boolean portalChatVisible) {
        this.mIsPortalChatVisible = portalChatVisible;
    }

    public ArrayList<ChatMember> getChatMembers() {
        return mChatMembers;
    }

    public void setChatMembers(ArrayList<ChatMember> chatMembers) {
        this.mChatMembers = chatMembers;
    }

    public ArrayList<BanModel> getRoomBans() {
        return mRoomBans;
    }

    public void setRoomBans(ArrayList<BanModel> roomBans) {
        this.mRoomBans = roomBans;
    }

    public ContextType getContextType() {
        return mContextType;
    }

    public void setContextType(ContextType contextType) {
        this.mContextType = contextType;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getProject() {
        return mProject;
    }

    public void setProject(String project) {
        this.mProject = project;
    }

    public LastMessage getLastMessage() {
        return mLastMessage;
    }

    public void setLastMessage(LastMessage mLastMessage) {
        this.mLastMessage = mLastMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLastId);
        dest.writeInt(mLastReadId);
        dest.writeString(mRoomIdent);
        dest.writeString(mRole);
        dest.writeString(mStatus);
        dest.writeString(mProject);
        dest.writeString(mRoomName);
        dest.writeString(mTheme);
        // Ordinal encoding pairs with the -1 check in the Parcel constructor.
        dest.writeInt(mContextType == null ? -1 : mContextType.ordinal());
        dest.writeInt(mCompanyId);
        dest.writeLong(mClientId);
        dest.writeByte((byte) (mIsPortalChatVisible ? 1 : 0));
        dest.writeTypedList(mRoomBans);
        dest.writeTypedList(mChatMembers);
        // mId is written last, after the last message, matching the read order in the Parcel
        // constructor.
        dest.writeParcelable(mLastMessage, flags);
        dest.writeString(mId);
    }

    public String getId() {
        return mId;
    }
}
