/*
 * Maps subject kinds to the lowercase strings returned by value. The kinds cover messages,
 * context, notifications, typing and read marks, plus room ban, archive, join and leave actions,
 * and UNKNOWN.
 */
package evo.besida.util;

public enum SubjectType {
    MESSAGE("message"),
    CONTEXT("context"),
    NOTIFICATION("notification"),
    BAN_ROOM("ban_room"),
    UNBAN_ROOM("unban_room"),
    ARCHIVE_ROOM("archive_room"),
    UNARCHIVE_ROOM("unarchive_room"),
    JOIN_ROOM("join_room"),
    LEAVE_ROOM("leave_room"),
    TYPING("typing"),
    MARK_READ("mark_read"),
    UNKNOWN("unknown")
    ;

    private String mValue;

    SubjectType(String subjectValue) {
        this.mValue = subjectValue;
    }

    public String value() {
        return mValue;
    }
}
