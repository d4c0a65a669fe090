/*
 * Converts a HISTORY reply into a list of history messages. The payload at index 2 must hold a
 * "history" array, and Gson maps each element to _HistoryMessageModel; no request ID is attached.
 */
package evo.besida.parser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import evo.besida.model.BaseResponse;
import evo.besida.model._HistoryMessageModel;
import evo.besida.util.EventType;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Besida parser for reply of {@link EventType#HISTORY}.
 */
public class HistoryParser implements Parser {

    @Override
    public BaseResponse parse(JSONArray jsonArray) {
        return new BaseResponse(EventType.HISTORY, getHistoryFromResponse(jsonArray));
    }

    private ArrayList<_HistoryMessageModel> getHistoryFromResponse(JSONArray jsonArray) {
        ArrayList<_HistoryMessageModel> messages;
        JSONObject payload = jsonArray.optJSONObject(2);
        JSONArray result = payload.optJSONArray("history");
        // The anonymous TypeToken subclass keeps the generic element type at runtime. Without it
        // Gson would fill the list with maps instead of _HistoryMessageModel objects.
        Type listType = new TypeToken<ArrayList<_HistoryMessageModel>>() {
        }.getType();
        Gson gson = new Gson();
        messages = gson.fromJson(result.toString(), listType);
        return messages;
    }

}
