/*
 * Turns a GET_MESSAGE reply into a single message: Gson maps the payload object at index 2 onto
 * _HistoryMessageModel. No request ID is set on the response.
 */
package evo.besida.parser;

import com.google.gson.Gson;

import evo.besida.model.BaseResponse;
import evo.besida.model._HistoryMessageModel;
import evo.besida.util.EventType;

import org.json.JSONArray;

/**
 * Besida parser for reply of {@link EventType#GET_MESSAGE}.
 */
public class GetMessageParser implements Parser {

    @Override
    public BaseResponse parse(JSONArray jsonArray) {
        BaseResponse response = new BaseResponse(EventType.GET_MESSAGE, new Gson().fromJson(jsonArray.optJSONObject(2).toString(), _HistoryMessageModel.class));
        return response;
    }
}
