/*
 * Routes an incoming MESSAGE push to a model chosen by the payload's "subject". The room ID comes
 * from "topic" in the options object at index 1, and the payload from index 2. Message and
 * notification subjects become text models, context becomes a context model, and mark-read becomes
 * a mark-read model. Any other subject becomes a default model, and every branch returns
 * EventType.MESSAGE.
 */
package evo.besida.parser;

import evo.besida.model.BaseResponse;
import evo.besida.model.ContextMessageModel;
import evo.besida.model.DefaultMessageModel;
import evo.besida.model.MarkReadMessageModel;
import evo.besida.model.TextMessageModel;
import evo.besida.util.EventType;
import evo.besida.util.SubjectType;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Besida parser for reply of {@link EventType#MESSAGE}.
 */
public class MessageParser implements Parser {

    @Override
    public BaseResponse parse(JSONArray jsonArray) {
        JSONObject options = jsonArray.optJSONObject(1);
        JSONObject payload = jsonArray.optJSONObject(2);
        // A missing topic gives "-1"; surrounding whitespace is trimmed.
        String roomId = options.optString("topic", "-1").trim();
        SubjectType subjectType;

        try {
            // The subject is upper-cased to match enum constant names, so "mark_read" becomes
            // MARK_READ. A missing subject defaults to "unknown", which maps to UNKNOWN, and any
            // name with no constant makes valueOf throw, which the catch also turns into UNKNOWN.
            subjectType = SubjectType.valueOf(payload.optString("subject", "unknown").toUpperCase());
        } catch (Exception e) {
            e.printStackTrace();
            subjectType = SubjectType.UNKNOWN;
        }

        if (subjectType == SubjectType.MESSAGE || subjectType == SubjectType.NOTIFICATION) {
            TextMessageModel textMessageModel = new TextMessageModel(roomId, payload);
            return new BaseResponse(EventType.MESSAGE, textMessageModel);
        } else if (subjectType == SubjectType.CONTEXT) {
            ContextMessageModel contextMessageModel = new ContextMessageModel(roomId, payload);
            return new BaseResponse(EventType.MESSAGE, contextMessageModel);
        } else if (subjectType == SubjectType.MARK_READ) {
            // The mark-read and default models receive the subject type but not the room ID.
            MarkReadMessageModel markReadMessageModel = new MarkReadMessageModel(subjectType, payload);
            return new BaseResponse(EventType.MESSAGE, markReadMessageModel);
        } else {
            DefaultMessageModel defaultMessageModel = new DefaultMessageModel(subjectType, payload);
            return new BaseResponse(EventType.MESSAGE, defaultMessageModel);
        }
    }
}
