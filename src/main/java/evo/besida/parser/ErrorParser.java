/*
 * Passes the whole server array to ErrorModel and copies the request ID it extracts onto the ERROR
 * response, so the failure can be matched to the request that caused it.
 */
package evo.besida.parser;

import evo.besida.model.BaseResponse;
import evo.besida.model.ErrorModel;
import evo.besida.util.EventType;

import org.json.JSONArray;

public class ErrorParser implements Parser {
    @Override
    public BaseResponse parse(JSONArray jsonArray) {
        ErrorModel errorModel = new ErrorModel(jsonArray);
        BaseResponse response = new BaseResponse(EventType.ERROR, errorModel);
        response.setRequestId(errorModel.getRequestId());
        return response;
    }
}
