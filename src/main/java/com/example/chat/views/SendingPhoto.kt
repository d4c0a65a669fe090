/*
 * Shows a chat photo bubble by inflating view_sending_photo, which stacks a sharp image view and a
 * second copy that stands in as the blurred version, along with time, read-state, loading and
 * error overlays. Image setters fill both views. A private READY, LOADING and ERROR state then
 * decides which of the two views is visible and which overlays show. Each state setter returns
 * early when the view is already in that state, so repeated binding calls do not redo the work.
 * Photo clicks reach their callback only in READY.
 */
package com.example.chat.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.example.chat.R
import com.example.global.extensions.loadBitmapFromUrl
import com.example.imagehelper.Fastblur
import com.example.logger.Logger

class SendingPhoto : FrameLayout {

    /**
     * Default retry action for setError when it is called without an argument; read at the moment
     * setError runs, so assigning it later still takes effect.
     */
    var onError: () -> Unit = {}


    constructor(context: Context) : super(context) {
        addView(inflate(getContext(), R.layout.view_sending_photo, null));
        // The flag makes this view's own blur() a no-op; this class blurs the copy through
        // Fastblur in loadFromPath and swaps visibility instead.
        findViewById<SendingPhotoImageView>(R.id.bluredImage).run {
            blurred = true
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(inflate(getContext(), R.layout.view_sending_photo, null));
        findViewById<SendingPhotoImageView>(R.id.bluredImage).run {
            blurred = true
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(inflate(getContext(), R.layout.view_sending_photo, null));
        findViewById<SendingPhotoImageView>(R.id.bluredImage).run {
            blurred = true
        }
    }

    /**
     * Both views receive the same bitmap as is; only loadFromPath runs Fastblur on the copy.
     */
    fun setImage(bitmap: Bitmap) {
        findViewById<SendingPhotoImageView>(R.id.image).apply {
            setImageBitmap(bitmap)
        }
        findViewById<SendingPhotoImageView>(R.id.bluredImage).apply {
            setImageBitmap(bitmap)
        }
    }

    fun loadFromUrl(url: String) {
        findViewById<SendingPhotoImageView>(R.id.image).apply {
            // The same URL and placeholder drawable go to both views, so the copy matches the
            // sharp image once loaded.
            loadFromKomora(url, R.drawable.ic_logo_gray_wrap_50)
        }

        findViewById<SendingPhotoImageView>(R.id.bluredImage).apply {
            loadFromKomora(url, R.drawable.ic_logo_gray_wrap_50)
        }
    }

    fun loadFromPath(path: String) {
        findViewById<SendingPhotoImageView>(R.id.image).apply {
            Glide.with(this@SendingPhoto)
                .load(path)
                .into(this)
        }
        // The blurred copy is loaded separately from the sharp image; on failure the empty handler
        // leaves it showing whatever it had before.
        loadBitmapFromUrl(context, path, onSuccess = {
            findViewById<SendingPhotoImageView>(R.id.bluredImage).apply {
                setImageBitmap(Fastblur.fastblur(it, 0.5f, 15))
            }
        }, onError = {})
    }

    fun setTime(time: String) {
        findViewById<TextView>(R.id.time).text = time
    }

    /**
     * Each call adds this check in front of the block; state is read when the click happens, so
     * clicks while loading or in error are dropped.
     */
    fun onPhotoClicked(block: () -> Unit) {
        findViewById<SendingPhotoImageView>(R.id.image).run {
            onClick {
                if (state == State.READY) {
                    block.invoke()
                }
            }
        }
    }

    /**
     * Starts as READY, so a first setReady() returns at once and the layout's initial visibility
     * stays unchanged.
     */
    private var state = State.READY

    private enum class State {
        LOADING, ERROR, READY
    }

    fun setLoading() {
        if (state == State.LOADING) {
            return
        }
        Logger.debug("SENDING_PHOTO", "SENDING")
        state = State.LOADING
        blur()
        findViewById<TextView>(R.id.time).setVisibility(false)
        findViewById<ImageView>(R.id.readState).setVisibility(false)
        findViewById<FrameLayout>(R.id.error).setVisibility(false)
        findViewById<FrameLayout>(R.id.loading).setVisibility(true)
    }

    /**
     * Because of the early return, a different action passed while already in ERROR is ignored and
     * the retry listener from the first call stays.
     */
    fun setError(action: () -> Unit = onError) {
        if (state == State.ERROR) {
            return
        }
        Logger.debug("SENDING_PHOTO", "ERROR")
        state = State.ERROR
        blur()

        findViewById<TextView>(R.id.time).setVisibility(false)
        findViewById<ImageView>(R.id.readState).setVisibility(false)
        findViewById<FrameLayout>(R.id.error).setVisibility(true)
        findViewById<FrameLayout>(R.id.loading).setVisibility(false)
        // Rebinds the retry button on each entry into ERROR, replacing the previous listener.
        findViewById<ImageView>(R.id.tryAgain).onClick {
            action()
        }
    }

    fun setReady() {
        if (state == State.READY) {
            return
        }
        Logger.debug("SENDING_PHOTO", "READY")
        state = State.READY
        // Shows the sharp image again and brings back the time and read-state icons hidden by
        // loading or error.
        deblur()

        findViewById<TextView>(R.id.time).setVisibility(true)
        findViewById<ImageView>(R.id.readState).setVisibility(true)
        findViewById<FrameLayout>(R.id.error).setVisibility(false)
        findViewById<FrameLayout>(R.id.loading).setVisibility(false)
    }

    /**
     * Switches visibility only; no pixels are processed here.
     */
    private fun blur() {
        findViewById<SendingPhotoImageView>(R.id.bluredImage).setVisibility(true)
        findViewById<SendingPhotoImageView>(R.id.image).setVisibility(false)
    }

    private fun deblur() {
        findViewById<SendingPhotoImageView>(R.id.bluredImage).setVisibility(false)
        findViewById<SendingPhotoImageView>(R.id.image).setVisibility(true)
    }
}
