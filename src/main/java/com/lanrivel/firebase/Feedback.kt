/*
 * An immutable pair of a numeric user id and a message text, with no logic of its own.
 */
package com.lanrivel.firebase

class Feedback(
    val userId: Int,
    val message: String
)
