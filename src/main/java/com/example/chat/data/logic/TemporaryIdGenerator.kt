/*
 * Produces a new random UUID string on each call.
 */
package com.example.chat.data.logic

import java.util.UUID

class TemporaryIdGenerator {

    fun get(): String = UUID.randomUUID().toString()
}
