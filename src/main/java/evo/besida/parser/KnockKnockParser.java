/*
 * Builds a KNOCK_KNOCK response by handing the payload at index 2 to KnockKnockModel together with
 * the ID of the originating request. That request is set at construction and must be non-null when
 * parse runs.
 */
package evo.besida.parser;

import evo.besida.model.BaseResponse;
import evo.besida.model.KnockKnockModel;
import evo.besida.util.BesidaRequest;
import evo.besida.util.EventType;

import org.json.JSONArray;

public class KnockKnockParser implements Parser {

    private BesidaRequest mBesidaRequest;

    public KnockKnockParser(BesidaRequest besidaRequest) {
        mBesidaRequest = besidaRequest;
    }

    @Override
    public BaseResponse parse(JSONArray jsonArray) {
        KnockKnockModel membersModel = new KnockKnockModel(mBesidaRequest.getRequestId(), jsonArray.optJSONObject(2));
        BaseResponse response = new BaseResponse(EventType.KNOCK_KNOCK, membersModel);
        return response;
    }
}
