/*
 * Defines the data-map keys read from push payloads, a suspending Glide bitmap loader and an
 * accessor that parses the extra entry into a map. getBitmapFromURL resumes with the loaded
 * bitmap, or with null when loading fails. extra returns an empty map when the key is absent.
 */
package com.lanrivel.izi.global.push

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrivel.izi.App
import com.example.global.extensions.parse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

const val SENDER_ID = "sender_id"
const val SENDER_AVATAR_URL = "sender_avatar_url"
const val NAME = "sender_name"
const val ROLE = "sender_role"
const val BODY = "body"
const val IMAGE_URL = "image_url"
const val URL = "url"
const val IS_EVO_CHAT = "is_evo_chat"
const val ROOM_IDENT = "room_id"
const val NOTIFICATION_ID = "NOTIFICATION_ID"
const val TITLE = "title"

const val EXTRA = "extra"

/**
 * Suspends until Glide reports either ready or failed, using the application context from
 * App.instance.
 */
suspend fun getBitmapFromURL(strURL: String?): Bitmap? = suspendCoroutine { continuation ->
  Glide.with(App.instance.applicationContext)
    .asBitmap()
    .load(strURL)
    .into(object : SimpleTarget<Bitmap>() {
      // Guards against resuming the continuation twice, which would throw IllegalStateException if
      // Glide called back again.
      var resumed = false

      override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (resumed) return
        continuation.resume(resource)
        resumed = true
      }

      override fun onLoadFailed(errorDrawable: Drawable?) {
        if (resumed) return
        // A load failure yields null rather than an exception, so callers must handle a missing
        // image.
        continuation.resume(null)
        resumed = true
      }
    })
}

@Suppress("UNCHECKED_CAST")
val Map<String, String>.extra: Map<String, Any>
  get() = (this[EXTRA]?.parse() as Map<String, Any>?).orEmpty()
