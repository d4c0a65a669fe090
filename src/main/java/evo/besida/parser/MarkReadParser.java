package evo.besida.parser;

import evo.besida.model.BaseResponse;
import evo.besida.model.MessageReadModel;
import evo.besida.model.ParamModel;
import evo.besida.util.BesidaRequest;
import evo.besida.util.EventType;

import org.json.JSONArray;

/**
 * Besida parser for reply of {@link EventType#MARK_READ}.
 */
@Deprecated
public class MarkReadParser implements Parser {

    private BesidaRequest mBesidaRequest;

    public MarkReadParser(BesidaRequest besidaRequest) {
        mBesidaRequest = besidaRequest;
    }

    @Override
    public BaseResponse parse(JSONArray jsonArray) {
        int messageId = 0;
        // get ID of a message to mark read from request
        ParamModel[] namedArgs = mBesidaRequest.getNamedArgs();
        // When several args share the key "message_id", the last one wins; if none matches,
        // messageId stays 0.
        for (ParamModel namedArg : namedArgs) {
            if (namedArg.getKey().equals("message_id")) {
                // The cast assumes the stored value is an Integer; any other type throws
                // ClassCastException.
                messageId = (int) namedArg.getValue();
            }
        }

        // construct mark read message model
        MessageReadModel messageReadModel = new MessageReadModel(mBesidaRequest.getRequestId(), messageId);
        BaseResponse response = new BaseResponse(EventType.MARK_READ, messageReadModel);

        return response;
    }
}
