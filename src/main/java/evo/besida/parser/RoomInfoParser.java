/*
 * Builds a ROOM_INFO response by handing the payload object at index 2 to RoomModel; no request ID
 * is attached.
 */
package evo.besida.parser;

import evo.besida.model.BaseResponse;
import evo.besida.model.RoomModel;
import evo.besida.util.EventType;

import org.json.JSONArray;

public class RoomInfoParser implements Parser {
    @Override
    public BaseResponse parse(JSONArray jsonArray) {
        BaseResponse response = new BaseResponse(EventType.ROOM_INFO,
                new RoomModel(jsonArray.optJSONObject(2)));
        return response;
    }
}
