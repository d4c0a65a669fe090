/*
 * Predicate true when the pair's text message carries the given temporary id; the string half is
 * ignored.
 */
package com.example.chat.data.wrapper

import evo.besida.model.TextMessageModel

import kotlin.Pair

class SameUidMatcher(private val uid: String): (Pair<TextMessageModel, String>) -> Boolean {
    override fun invoke(pair: Pair<TextMessageModel, String>): Boolean {
        return pair.first.temporaryId == uid
    }
}
