/*
 * Parses the rooms array of a subscribe reply into one RoomModel per element, kept together with
 * the requested status. The user id starts empty and is filled in later through setUserId.
 */
package evo.besida.model;

import evo.besida.util.SubscribeStatus;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reply of chat.v2.subscribe: the rooms of the signed-in user that match the status the request
 * asked for. The payload is {"rooms": [room, ...]}, each room in the form RoomModel reads. The
 * user id is not in the reply; the client stamps it from its HELLO frame.
 */
public class UserModel {

    private String mUserId = "";
    private SubscribeStatus mSubscribeStatus;
    private ArrayList<RoomModel> mChats = new ArrayList<>();

    public UserModel(SubscribeStatus subscribeStatus, JSONObject payload) {
        mSubscribeStatus = subscribeStatus;
        // A null payload, or a rooms field that is missing or not an array, leaves the chat list
        // empty instead of failing.
        JSONArray rooms = payload == null ? null : payload.optJSONArray("rooms");
        if (rooms != null) {
            for (int i = 0; i < rooms.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and that null is
                // handed to RoomModel as it is.
                mChats.add(new RoomModel(rooms.optJSONObject(i)));
            }
        }
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public SubscribeStatus getSubscribeStatus() {
        return mSubscribeStatus;
    }

    public ArrayList<RoomModel> getChats() {
        // Returns the internal list itself, so a caller's changes alter this model.
        return mChats;
    }
}
