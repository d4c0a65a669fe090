/*
 * Turns one incoming text message into a BaseResponse by reading it as a JSON array and
 * dispatching on its first element. Hello, lattice, message and error events go straight to a
 * parser from ParserFactory. Result events are matched to the earlier request with the same
 * request id, and that request's method decides which parser runs. Malformed JSON and unrecognised
 * event names both yield null, so callers must handle a null result.
 */
package evo.besida.util;

import evo.besida.model.BaseResponse;
import evo.besida.parser.ParserFactory;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ResponseParser {

    public static BaseResponse parse(List<BesidaRequest> requests, Role role, String message) {
        try {
            JSONArray jsonArray = new JSONArray(message);

            return parseJson(requests, role, jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static BaseResponse parseJson(List<BesidaRequest> requests, Role role, JSONArray response) {
        // optString gives an empty string for an empty array, which matches no event and ends in
        // null.
        String eventName = response.optString(0);
        if(eventName.equalsIgnoreCase(EventType.HELLO.key())) {
            return ParserFactory.create(EventType.HELLO).parse(response);
        } else if(eventName.equalsIgnoreCase(EventType.LATTICE.key())) {
            return ParserFactory.create(EventType.LATTICE).parse(response);
        } else if(eventName.equalsIgnoreCase(EventType.MESSAGE.key())) {
            return ParserFactory.create(EventType.MESSAGE).parse(response);
        } else if(eventName.equalsIgnoreCase(EventType.ERROR.key())) {
            return ParserFactory.create(EventType.ERROR).parse(response);
        } else if(eventName.equalsIgnoreCase(EventType.RESULT.key())){
            // Example: the reply ["result",{"request_id":"7"},...] that follows a request built
            // with requestId(7) and method SEND_MESSAGE resolves to MESSAGE_DELIVERY.
            int responseRequestId = getRequestIdByParentJson(response);
            EventType responseType = getResponseTypeByRequestId(requests, responseRequestId);
            BesidaRequest request = getBesidaRequest(requests, responseRequestId);
            // Subscribe results are parsed with the role, and delivery and room info results need
            // nothing extra. All other types get the original request, which is null when no
            // request carries the id.
            if(responseType == EventType.SUBSCRIBE){
                return ParserFactory.create(responseType, role).parse(response);
            } else if(responseType == EventType.MESSAGE_DELIVERY || responseType == EventType.ROOM_INFO){
                return ParserFactory.create(responseType).parse(response);
            }else {
                return ParserFactory.create(responseType, request).parse(response);
            }
        }else {
            return null;
        }
    }

    /**
     * The first request whose id matches decides the type; a match with an unmapped method, or no
     * match at all, gives RESULT.
     */
    private static EventType getResponseTypeByRequestId(List<BesidaRequest> requests, int responseId) {
        for (BesidaRequest request: requests) {
            if(request.getRequestId() == responseId) {
                switch (request.getMethod()) {
                    case ApiMethods.GET_MESSAGE:
                        return EventType.GET_MESSAGE;

                    case ApiMethods.SEND_MESSAGE:
                        return EventType.MESSAGE_DELIVERY;

                    case ApiMethods.JOIN_TO_CHAT:
                        return EventType.CHAT_JOIN;

                    case ApiMethods.KNOCK_KNOCK_TO_CHAT:
                        return EventType.KNOCK_KNOCK;

                    case ApiMethods.HISTORY:
                        return EventType.HISTORY;

                    case ApiMethods.MARK_MESSAGE_READ:
                        return EventType.MARK_READ;

                    case ApiMethods.ROOM_INFO:
                        return EventType.ROOM_INFO;

                    case ApiMethods.SUBSCRIBE:
                        return EventType.SUBSCRIBE;

                    default:
                        return EventType.RESULT;
                }
            }
        }
        return EventType.RESULT;
    }

    private static int getRequestIdByParentJson(JSONArray jsonArray) {
        // Reads request_id as a string, so both numeric and string ids parse; a missing id becomes
        // -1.
        return Integer.valueOf(jsonArray.optJSONObject(1)
                .optString("request_id", "-1"));
    }

    /**
     * Returns the first request with the given id, or null when none matches.
     */
    private static BesidaRequest getBesidaRequest(List<BesidaRequest> requests, int requestId) {
        for (BesidaRequest request: requests) {
            if(request.getRequestId() == requestId) {
                return request;
            }
        }
        return null;
    }
}
