/*
 * Chat bubble for a received photo, driven by three states whose setters each show exactly one of
 * the time label, the error overlay and the loading overlay. loadFromUrl shows loading, starts an
 * authenticated bitmap load and keeps its target. Success shows the bitmap and the time; failure
 * shows the error overlay and points retry back at the same URL. Photo taps reach the caller only
 * in the ready state.
 */
package com.example.chat.views

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.example.chat.R
import com.example.logger.Logger

class ReceivingPhoto : FrameLayout {

    constructor(context: Context) : super(context) {
        addView(
            inflate(
                getContext(),
                R.layout.view_receiving_photo,
                null
            )
        )

        val handler = Handler(Looper.getMainLooper())

        // Until a failed load sets its own retry action, tapping retry only shows the loading
        // overlay and returns to ready after 3000 ms on the main thread.
        findViewById<ImageView>(R.id.tryAgain).onClick {
            setLoading()
            handler.postDelayed({ setReady() }, 3000)
        }
    }

    /**
     * Same setup as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(
            inflate(
                getContext(),
                R.layout.view_receiving_photo,
                null
            )
        )

        val handler = Handler(Looper.getMainLooper())

        findViewById<ImageView>(R.id.tryAgain).onClick {
            setLoading()
            handler.postDelayed({ setReady() }, 3000)
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        addView(
            inflate(
                getContext(),
                R.layout.view_receiving_photo,
                null
            )
        )
        val handler = Handler(Looper.getMainLooper())

        findViewById<ImageView>(R.id.tryAgain).onClick {
            setLoading()
            handler.postDelayed({ setReady() }, 3000)
        }
    }

    private fun setImage(bitmap: Bitmap) {
        // Only the success callback of loadFromUrl sets the bitmap, so the loading and error
        // states keep whatever image was shown before.
        findViewById<ReceivingPhotoImageView>(R.id.image).setImageBitmap(bitmap)
    }

    fun loadFromUrl(url: String) {
        setLoading()

        Logger.debug("RECEIVING_PHOTO", url)

        // A bubble reused for another photo cancels the load of the previous one, which would
        // come later and show the previous photo; a finished load keeps the bitmap shown.
        request?.takeIf { it.request?.isComplete == false }?.let { Glide.with(context).clear(it) }
        // Kept so that the next call can cancel this load if it is still running.
        request = loadBitmapFromKomora(
            context,
            url,
            {
                setImage(it)
                setReady()
            },
            { setError { loadFromUrl(url) } }
        )
    }

    fun onPhotoClicked(block: () -> Unit) {
        findViewById<ReceivingPhotoImageView>(R.id.image).onClick {
            // State is checked when the tap happens, so taps while loading or after a failure are
            // dropped.
            if (state == State.READY) {
                block()
            }
        }
    }

    fun setTime(time: String) {
        // The label is visible only in the ready state, because setLoading and setError hide it.
        findViewById<TextView>(R.id.time).text = time
    }

    private enum class State { LOADING, ERROR, READY }

    /**
     * Starts as ready, so a bubble that has not loaded anything yet passes photo taps through.
     */
    private var state: State = State.READY

    /** The load of the photo given last. */
    private var request: Target<Bitmap>? = null

    private fun setLoading() {
        state = State.LOADING

        val time = findViewById<TextView>(R.id.time)
        val error = findViewById<FrameLayout>(R.id.error)
        val loading = findViewById<FrameLayout>(R.id.loading)

        time.setVisibility(false)
        error.setVisibility(false)
        loading.setVisibility(true)
    }

    private fun setError(action: () -> Unit) {
        state = State.ERROR

        val time = findViewById<TextView>(R.id.time)
        val error = findViewById<FrameLayout>(R.id.error)
        val loading = findViewById<FrameLayout>(R.id.loading)

        time.setVisibility(false)
        error.setVisibility(true)
        loading.setVisibility(false)

        val tryAgain = findViewById<ImageView>(R.id.tryAgain)
        // When set from loadFromUrl, the action reloads the same URL, which goes back through
        // setLoading.
        tryAgain.onClick { action() }
    }

    private fun setReady() {
        state = State.READY

        val time = findViewById<TextView>(R.id.time)
        val error = findViewById<FrameLayout>(R.id.error)
        val loading = findViewById<FrameLayout>(R.id.loading)

        time.setVisibility(true)
        error.setVisibility(false)
        loading.setVisibility(false)
    }
}
