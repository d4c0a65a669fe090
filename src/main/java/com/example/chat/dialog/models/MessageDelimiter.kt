package com.example.chat.dialog.models

/**
 * The day line between the messages of two days, e.g. "Today".
 */
class MessageDelimiter(val text: String)
