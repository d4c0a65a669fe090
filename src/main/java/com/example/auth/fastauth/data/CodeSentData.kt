/*
 * Holds the time, in epoch milliseconds, until which a sent confirmation code is considered
 * pending.
 */
package com.example.auth.fastauth.data

class CodeSentData(
    val deadline: Long,
)
