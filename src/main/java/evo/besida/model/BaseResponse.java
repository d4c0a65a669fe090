/*
 * Wraps one socket response as an event type and an untyped body, plus a request id that stays -1
 * until setRequestId is called.
 */
package evo.besida.model;

import evo.besida.util.EventType;

/**
 * Base model for serializing WebSocket response
 */
public class BaseResponse {

    private Object mBody;
    /**
     * ERROR is only a field default; the sole constructor always overwrites it.
     */
    private EventType mEventType = EventType.ERROR;
    private int mRequestId = -1;

    public BaseResponse(EventType eventType, Object body) {
        mEventType = eventType;
        mBody = body;
    }

    public EventType getEventType() {
        return mEventType;
    }

    public Object getBody() {
        return mBody;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public void setRequestId(int requestId) {
        mRequestId = requestId;
    }
}
