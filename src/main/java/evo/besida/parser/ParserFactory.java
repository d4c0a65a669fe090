/*
 * Maps an event type to a new parser through three overloads. The one-argument form covers events
 * that need no request context. The request overload adds parsers that read the originating
 * request, and the role overload adds the subscribe parser; both defer to the one-argument form
 * for any other type.
 */
package evo.besida.parser;

import evo.besida.util.BesidaRequest;
import evo.besida.util.EventType;
import evo.besida.util.Role;

public class ParserFactory {

    public static Parser create(EventType eventType) {
        switch (eventType) {
            case HELLO:
                return new HelloParser();
            case LATTICE:
                return new LatticeParser();
            case MESSAGE:
                return new MessageParser();
            case ERROR:
                return new ErrorParser();
            case MESSAGE_DELIVERY:
                return new MessageDeliveryParser();
            case ROOM_INFO:
                return new RoomInfoParser();
        }
        // Types not listed, including those handled only by the other overloads, give null, so
        // callers have to check the result.
        return null;
    }

    public static Parser create(EventType eventType, BesidaRequest besidaRequest) {
        switch (eventType) {
            case CHAT_JOIN:
                return new ChatJoinParser(besidaRequest);
            case KNOCK_KNOCK:
                return new KnockKnockParser(besidaRequest);
            case MARK_READ:
                return new MarkReadParser(besidaRequest);
            case HISTORY:
                // History and get-message parsers are routed here but are built without the
                // request.
                return new HistoryParser();
            case GET_MESSAGE:
                return new GetMessageParser();
            case RESULT:
                return new ResultParser(besidaRequest);
        }
        return create(eventType);
    }

    public static Parser create(EventType eventType, Role role) {
        switch (eventType) {
            case SUBSCRIBE:
                // Each call builds a fresh SubscribeParser whose status starts at NONE.
                return new SubscribeParser();
        }
        return create(eventType);
    }

}
