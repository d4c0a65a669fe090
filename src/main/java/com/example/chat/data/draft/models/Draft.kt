package com.example.chat.data.draft.models

/**
 * The unsent text kept for a room.
 */
class Draft(val value: String?)
