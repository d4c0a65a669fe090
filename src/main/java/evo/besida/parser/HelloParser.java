/*
 * Reads the greeting payload at index 2 into a HelloModel.
 */
package evo.besida.parser;

import evo.besida.model.BaseResponse;
import evo.besida.model.HelloModel;
import evo.besida.util.EventType;

import org.json.JSONArray;

public class HelloParser implements Parser {
    @Override
    public BaseResponse parse(JSONArray jsonArray) {
        // Missing fields default to an empty user ID and anonymous true, so an unidentified user
        // counts as anonymous.
        String userId = jsonArray.optJSONObject(2).optString("user_id", "");
        boolean anonymous = jsonArray.optJSONObject(2).optBoolean("anonymous", true);
        BaseResponse response = new BaseResponse(EventType.HELLO, new HelloModel(userId, anonymous));
        return response;
    }
}
