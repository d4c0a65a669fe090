/*
 * Data-binding adapters that pass a sent photo message's loading status, read-state icon and
 * bitmap into SendingPhoto.
 */
@file:JvmName("SendingPhotoKt")

package com.example.chat.views

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.example.chat.R
import com.example.chat.dialog.models.SentPhotoMessage

@BindingAdapter("loadingState")
fun SendingPhoto.setLoadingState(state: SentPhotoMessage.LoadingStatus) {
    // Posted to the view's message queue, so the state switch runs on a later UI-thread pass
    // rather than during binding.
    post {
        when (state) {
            SentPhotoMessage.LoadingStatus.LOADING -> {
                setLoading()
            }
            SentPhotoMessage.LoadingStatus.ERROR -> {
                // No argument, so the view's own onError becomes the retry action.
                setError()
            }
            SentPhotoMessage.LoadingStatus.LOADED -> {
                setReady()
            }
            else -> {
            }
        }
    }
}

@BindingAdapter("readState")
fun SendingPhoto.setReadState(@DrawableRes drawableResId: Int) {
    findViewById<ImageView>(R.id.readState).setImageResource(drawableResId)
}

@BindingAdapter("bitmap")
fun SendingPhoto.setBitmap(bitmap: Bitmap?) {
    // A null bitmap leaves the current image untouched.
    if (bitmap == null) {
        return
    }
    setImage(bitmap)
}
