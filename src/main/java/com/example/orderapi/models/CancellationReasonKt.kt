/*
 * Joins a reason's title and text as "title. text", giving an empty string when the reason is
 * null.
 */
@file:JvmName("CancellationReasonKt")

package com.example.orderapi.models

val CancellationReason?.reason: String
    get() = this?.run { "$title. $text" }.orEmpty()
