/*
 * Outgoing-message base that mirrors a send status into data-binding observables and turns a send
 * stuck in Sending into a failure. Assigning status updates the stored value, all five observables
 * and the timeout, while construction only arms or clears the timeout. Entering Sending queues a
 * per-instance callback that, unless cleared by a later status, sets a new Error after ten
 * seconds.
 */
package com.example.chat.dialog.models

import android.os.Handler
import android.os.HandlerThread
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lanrivel.core_ui_ext.getDp
import com.example.chat.R

private const val DELAY_BEFORE_ERROR = 10000L

abstract class SentMessage(status: Status) : Message {

    companion object {
        /**
         * One thread and handler, created on first access, serve every SentMessage. The timeout
         * callback, and so the setter it triggers, runs on that thread.
         */
        private val handler: Handler by lazy {
            val handlerThread = HandlerThread("MyHandlerThread")
            handlerThread.start()
            Handler(handlerThread.looper)
        }
    }

    // Marks a message as failed if it is still sending after the delay
    private val errorDelayedCallback = Runnable {
        this.status = Status.Error()
    }


    abstract override var id: Int
    abstract val temporaryId: String
    abstract val requestId: Int

    sealed class Status(val iconId: Int, val padding: Int, val retryIcon: Int?) {
        object Sent : Status(R.drawable.ic_check_primary, 2.getDp().toInt(), null)
        object Read : Status(R.drawable.ic_double_check_primary, 2.getDp().toInt(), null)
        object Sending : Status(R.drawable.ic_clock_primary, 0, null)
        class Error(val messageId: Int = 0) : Status(R.drawable.ic_clock_red, 0, R.drawable.ic_rotate_red)
        class ErrorEditMessage(val messageId: Int) : Status(R.drawable.ic_clock_red, 0, R.drawable.ic_edit_red)
    }

    /**
     * Example: Sent has no retryIcon, so resendVisible becomes false and resendIcon falls back to
     * Error's clock icon. ErrorEditMessage shows resend with the edit icon.
     */
    var status = status
        set(value) {
            field = value
            observableMessageStatus.set(value)
            observableStatusIcon.set(value.iconId)
            observableStatusIconPadding.set(value.padding)
            resendVisible.set(value.retryIcon != null)
            resendIcon.set(value.retryIcon ?: Status.Error().iconId)
            checkState(value)
        }

    /**
     * Runs before the observables below exist, which works because checkState touches only the
     * handler and callback.
     */
    init {
        checkState(status)
    }

    private fun checkState(value: Status) {
        if (value is Status.Sending) {
            handler.postDelayed(errorDelayedCallback, DELAY_BEFORE_ERROR)
        } else {
            handler.removeCallbacks(errorDelayedCallback)
        }
    }


    val observableMessageStatus = ObservableField(status)
    val observableStatusIcon = ObservableInt(status.iconId)
    val observableStatusIconPadding = ObservableInt(status.padding)

    /**
     * This starts from the same retryIcon != null rule that the setter uses.
     */
    val resendVisible = ObservableBoolean(status.retryIcon != null)
    val resendIcon = ObservableInt(status.retryIcon ?: Status.Error().iconId)
}
