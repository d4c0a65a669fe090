/*
 * Holds the broadcast topic that devices subscribe to and the delay between token registration
 * retries.
 */
@file:JvmName("MyFirebaseMessagingServiceKt")

package com.lanrivel.izi.global.push

internal const val ALL = "all"

//milliseconds
internal const val TOKEN_SENDING_RETRY_DELAY = 5_000L
