/*
 * Builds the CHAT_JOIN response from a server array whose element at index 2 is the payload
 * object. The room ID is taken from the named arguments of the request being answered, not from
 * the reply. The payload supplies the median response, last-read markers, contexts, flags,
 * history, members, bans and buyer client ID, and each helper fetches index 2 again on its own.
 * All of these are packed into a JoinModel tagged with the request ID. Most parts fall back to an
 * empty list, false or 0 when their keys are missing.
 */
package evo.besida.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import evo.besida.model.BanModel;
import evo.besida.model.BaseResponse;
import evo.besida.model.ChatMember;
import evo.besida.model.ContextModel;
import evo.besida.model.JoinModel;
import evo.besida.model.LastReadMessageModel;
import evo.besida.model.ParamModel;
import evo.besida.model._HistoryMessageModel;
import evo.besida.util.BesidaRequest;
import evo.besida.util.EventType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besida parser for reply of {@link EventType#CHAT_JOIN}.
 */
public class ChatJoinParser implements Parser {

    /**
     * The request this reply answers, giving both the room ID and the request ID; parse
     * dereferences it directly, so it must be non-null.
     */
    private BesidaRequest mBesidaRequest;

    public ChatJoinParser(BesidaRequest besidaRequest) {
        mBesidaRequest = besidaRequest;
    }

    @Override
    public BaseResponse parse(JSONArray jsonArray) {
        JSONObject payload = jsonArray.optJSONObject(2);
        String roomId = "";
        // get room ID from request
        ParamModel[] namedArgs = mBesidaRequest.getNamedArgs();
        // If several "room_id" entries exist, the last one wins; with none, roomId stays an empty
        // string. The value is stringified and trimmed, so " 42 " becomes "42".
        for (ParamModel namedArg : namedArgs) {
            if (namedArg.getKey().equals("room_id")) {
                roomId = namedArg.getValue().toString().trim();
            }
        }

        // optInt gives 0 when the key is missing or not numeric.
        int medianResponse = payload.optInt("response_median");

        JSONObject result = payload.optJSONObject("last_read_messages");
        ArrayList<LastReadMessageModel> lastReadMessages = new ArrayList<>();
        if (result != null) {
            // Adds one LastReadMessageModel per key. Only the value object reaches the model, not
            // the user ID key, and the order follows JSONObject key iteration.
            Iterator<String> users = result.keys();
            while (users.hasNext()) {
                String userId = users.next();
                JSONObject userObject = result.optJSONObject(userId);
                LastReadMessageModel lastReadMessageModel = new LastReadMessageModel(userObject);
                lastReadMessages.add(lastReadMessageModel);
            }
        }

        List<ContextModel> contexts = new ArrayList<>();
        try {
            // The anonymous TypeToken keeps the element type for Gson. A missing "contexts" key or
            // a shape mismatch throws, and the catch leaves the empty list.
            contexts = new GsonBuilder().create().fromJson(payload.getJSONArray("contexts").toString(), new TypeToken<List<ContextModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isEvoChat = false;
        try {
            // getBoolean throws when the key is absent or not boolean, leaving isEvoChat false.
            isEvoChat = payload.getBoolean("is_evo_chat");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        boolean isBannedSku = false, isDeactivatedSku = false;

        try {
            // Both flags share one try block. A missing "extra" object or a failure on the first
            // flag skips the second read, so both stay false.
            isBannedSku = payload.getJSONObject("extra").getBoolean("is_banned_skk");
            isDeactivatedSku = payload.getJSONObject("extra").getBoolean("is_deactivated_skk");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The arguments must follow the JoinModel constructor order; the helpers run here in
        // argument order.
        JoinModel joinModel = new JoinModel(
                mBesidaRequest.getRequestId(), roomId, getHistoryFromResponse(roomId, jsonArray),
                getChatMembersFromResponse(jsonArray), medianResponse, lastReadMessages,
                getRoomBansFromResponse(jsonArray), getBuyerClientIdFromResponse(jsonArray),
                contexts, isEvoChat, isBannedSku, isDeactivatedSku
        );

        BaseResponse response = new BaseResponse(EventType.CHAT_JOIN, joinModel);
        // Attaching the request ID lets the caller match this reply to the join request.
        response.setRequestId(mBesidaRequest.getRequestId());
        return response;
    }

    /**
     * Without a "bans" array the result is an empty list. A non-object entry reaches BanModel as
     * null, because optJSONObject returns null for it.
     */
    private ArrayList<BanModel> getRoomBansFromResponse(JSONArray jsonArray) {
        ArrayList<BanModel> bans = new ArrayList<>();
        JSONObject payload = jsonArray.optJSONObject(2);
        JSONArray result = payload.optJSONArray("bans");
        if (result != null) {
            for (int i = 0; i < result.length(); i++) {
                JSONObject banObj = result.optJSONObject(i);
                bans.add(new BanModel(banObj));
            }
        }
        return bans;
    }

    /**
     * Get chat history.
     */
    private ArrayList<_HistoryMessageModel> getHistoryFromResponse(String roomId, JSONArray jsonArray) {
        // Unlike the other helpers, this one has no fallback: the payload must contain a "history"
        // array, and Gson maps each element to a _HistoryMessageModel.
        ArrayList<_HistoryMessageModel> messages;
        JSONObject payload = jsonArray.optJSONObject(2);
        JSONArray result = payload.optJSONArray("history");
        Type listType = new TypeToken<ArrayList<_HistoryMessageModel>>() {
        }.getType();
        Gson gson = new Gson();
        messages = gson.fromJson(result.toString(), listType);

        return messages;
    }

    private ArrayList<ChatMember> getChatMembersFromResponse(JSONArray jsonArray) {
        ArrayList<ChatMember> members = new ArrayList<>();
        JSONObject payload = jsonArray.optJSONObject(2);
        // Members are keyed by user ID, and a member is built from each value object; without
        // "users" the list is empty.
        JSONObject result = payload.optJSONObject("users");
        if (result != null) {
            Iterator<String> users = result.keys();
            while (users.hasNext()) {
                String userId = users.next();
                JSONObject userObject = result.optJSONObject(userId);
                ChatMember member = new ChatMember(userObject);
                members.add(member);
            }
        }
        return members;
    }

    private long getBuyerClientIdFromResponse(JSONArray jsonArray) {
        JSONObject payload = jsonArray.optJSONObject(2);
        JSONObject result = payload.optJSONObject("extra");
        // Gives 0 when "extra" is absent or lacks buyer_client_id, because optLong also defaults
        // to 0.
        if (result != null) return result.optLong("buyer_client_id");
        return 0;
    }
}
