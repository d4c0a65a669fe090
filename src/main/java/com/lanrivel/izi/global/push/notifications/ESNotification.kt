/*
 * Builds on SimpleNotification, which gets the title, the content and the raw link. getIntent
 * always adds the interaction id, and adds the tracking link only when it is not blank.
 */
package com.lanrivel.izi.global.push.notifications

import android.content.Context
import android.content.Intent
import com.lanrivel.izi.global.push.SimpleNotification

/**
 * A marketing push (its data holds an eSputnik interaction id): opens the raw link and hands the
 * interaction id and the tracking link to MainActivity, which marks the push opened.
 */
class ESNotification(
    val data: Data,
    context: Context,
) : SimpleNotification(SimpleNotification.Companion.Data(data.title, data.content, data.linkRaw), context) {

    override fun getIntent(): Intent = super.getIntent().apply {
        // The label is needed because inside apply a bare data would mean the Intent's own data
        // Uri.
        putExtra("es_interaction_id", this@ESNotification.data.interactionId)
        if (this@ESNotification.data.link.isNotBlank()) putExtra("es_link", this@ESNotification.data.link)
    }

    companion object {
        class Data(
            val title: String,
            val content: String,
            val interactionId: String,
            val link: String,
            val linkRaw: String,
        )
    }
}
