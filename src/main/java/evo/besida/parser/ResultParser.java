/*
 * Produces a RESULT response that carries only the ID of the request being answered; the server
 * array is not read.
 */
package evo.besida.parser;

import evo.besida.model.BaseResponse;
import evo.besida.util.BesidaRequest;
import evo.besida.util.EventType;

import org.json.JSONArray;

/**
 * Besida parser for reply of {@link EventType#RESULT}.
 */
public class ResultParser implements Parser {

    private BesidaRequest mBesidaRequest;

    public ResultParser(BesidaRequest besidaRequest) {
        mBesidaRequest = besidaRequest;
    }

    @Override
    public BaseResponse parse(JSONArray jsonArray) {
        // A null request yields request ID 0 instead of throwing.
        int requestId = mBesidaRequest == null ? 0 : mBesidaRequest.getRequestId();
        // construct result model
        return new BaseResponse(EventType.RESULT, requestId);
    }
}
