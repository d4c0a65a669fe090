/*
 * Pairs each event type with a key string. ResponseParser compares that key, ignoring case, with
 * the first element of an incoming reply. Types such as HISTORY or SUBSCRIBE are instead chosen
 * from the method of the request that matches a result reply.
 */
package evo.besida.util;

public enum EventType {
    HELLO(
            "hello"),
    LATTICE(
            "lattice"),
    LATTICE_ONLINE_STATUS(
            "lattice_online_status"),
    MESSAGE(
            "message"),
    RESULT(
            "result"),
    ERROR(
            "error"),
    CHAT_JOIN(
            "join"),
    KNOCK_KNOCK(
            "knock_knock"),
    MARK_READ(
            "mark_read"),
    HISTORY(
            "history"),
    MESSAGE_DELIVERY(
            "message_delivery"),
    ROOM_INFO(
            "room"),
    SUBSCRIBE(
            "subscribe"),
    GET_MESSAGE("get_message"),

    UNKNOWN(
            "unknown");

    EventType(String key) {
        this.mKey = key;
    }

    private String mKey;

    public String key() {
        return mKey;
    }
}
