/*
 * Outgoing text message. Its id and requestId are mutable, so they can be set after sending.
 */
package com.example.chat.dialog.models

class SentTextMessage(
    override var id: Int,
    val text: String,
    override val time: String,
    status: SentMessage.Status,
    override val rawTime: String,
    override val temporaryId: String = "",
    override var requestId: Int = 0,
) : SentMessage(status) {

    /**
     * Builds a message with id and requestId both zero, for callers that know only the
     * temporaryId.
     */
    constructor(
        text: String,
        time: String,
        status: SentMessage.Status,
        rawTime: String,
        temporaryId: String,
    ) : this(0, text, time, status, rawTime, temporaryId)
}
