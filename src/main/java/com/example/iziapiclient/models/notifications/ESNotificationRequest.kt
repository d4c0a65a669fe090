/*
 * Request body reporting a status string and a time string for a token; the companion holds two
 * status values.
 */
package com.example.iziapiclient.models.notifications

class ESNotificationRequest(
    val token: String,
    val status: String,
    val time: String
) {
    companion object {
        val OPENED = "OPENED"
        val DELIVERED = "DELIVERED"
    }
}
