/*
 * Loads images through Glide with a bearer Authorization header that carries the token held by the
 * shared user repository. One path hands the bitmap to callbacks and returns the Glide target so
 * the caller can clear it later. The other loads straight into an ImageView and shows a
 * placeholder until the image arrives.
 */
package com.example.chat.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.example.auth.user.UserDataRepositoryImpl

fun loadBitmapFromKomora(
    context: Context,
    url: String,
    callback: (Bitmap) -> Unit,
    onError: () -> Unit
): Target<Bitmap> {
    // The token is read once here, so the request keeps the value that was current when it was
    // built.
    val glideUrl = GlideUrl(
        url,
        LazyHeaders.Builder()
            .addHeader("Authorization", "Bearer ${UserDataRepositoryImpl.INSTANCE?.token}")
            .build()
    )

    return Glide.with(context)
        .asBitmap()
        .load(glideUrl)
        .into(object : SimpleTarget<Bitmap>(500, 500) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                onError()
            }
        })
}

fun ImageView.loadFromKomora(
    url: String,
    @DrawableRes placeholder: Int = com.example.global.R.drawable.ic_logo_gray
) {
    val glideUrl = GlideUrl(
        url,
        LazyHeaders.Builder()
            .addHeader("Authorization", "Bearer ${UserDataRepositoryImpl.INSTANCE?.token}")
            .build()
    )

    Glide.with(this)
        .load(glideUrl)
        .apply(
            RequestOptions().placeholder(
                ContextCompat.getDrawable(context, placeholder)
            )
        )
        .into(this)
}
