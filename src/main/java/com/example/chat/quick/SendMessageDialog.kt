/*
 * Presents a bottom sheet where the user types a message and sends it, fully expanded when shown
 * and with the keyboard raised on the message field. A tap on send passes the text to the view
 * model, and the state stream it returns drives the UI. Loading swaps the send button for a
 * progress view, an error swaps them back and flashes the error text, and success passes the
 * result value to the view model and closes the sheet. The view model is built from the init data,
 * so that data must be set through getInstance first.
 */
package com.example.chat.quick

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_components.dialog.BottomSheetBehavior
import com.lanrivel.core_components.dialog.BottomSheetDialog
import com.lanrivel.core_components.extensions.forceHideKeyboard
import com.lanrivel.core_components.extensions.showKeyboard
import com.lanrivel.core_ui_ext.getString
import com.lanrivel.core_ui_ext.hide
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.removeBackground
import com.lanrivel.core_ui_ext.show
import com.example.chat.R
import com.example.global.state.ErrorState
import com.example.global.state.LoadingState
import com.example.global.state.SuccessState

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SendMessageDialog : BaseBottomSheetDialogFragment(R.layout.fragment_send_message) {

    companion object {
        /**
         * Sets the init data through the argument delegate right after construction, before any
         * lifecycle callback can reach the lazily created view model that needs it.
         */
        fun getInstance(sendMessageInitData: SendMessageInitData): SendMessageDialog {
            val dialog = SendMessageDialog()
            dialog.sendMessageInitData = sendMessageInitData
            return dialog
        }
    }

    /**
     * Created lazily on first access, which here is the first send tap; parametersOf hands the
     * init data to the view model's factory, so the delegate must already hold a value by then.
     */
    private val viewModel by viewModel<SendMessageViewModel> {
        parametersOf(sendMessageInitData)
    }
    private var sendMessageInitData by FragmentArgumentDelegate<SendMessageInitData>()

    override fun onStart() {
        super.onStart()
        removeBackground()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created in onCreateDialog,
        // which is why it runs here.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet container is looked up in the show listener, once the dialog is on
        // screen, rather than right after creation.
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet as FrameLayout?)
            // open the sheet fully expanded
            behavior.state = 3
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On dismiss, the keyboard raised in onViewCreated is forced closed so it does not stay
        // open after the sheet is gone.
        dismissListener = {
            context?.forceHideKeyboard()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus goes to the message field before the keyboard is requested, so typed input lands
        // there.
        view.findViewById<EditText>(R.id.message).requestFocus()
        context?.showKeyboard()
        view.findViewById<View>(R.id.send)
            .onClick {
                // If send returns null, nothing is observed and the tap has no visible effect;
                // otherwise the returned state source is observed for this tap's result.
                viewModel.send(view.findViewById<EditText>(R.id.message).getString())
                    ?.let {
                        observe(it) { state ->
                            when (state) {
                                is SuccessState<*> -> {
                                    // The success value is turned into a string with toString
                                    // before it is passed on, and the sheet closes only after that
                                    // call.
                                    viewModel.sendUserMessage(state.value.toString())
                                    dismiss()
                                }
                                is ErrorState -> showError(state.message)
                                LoadingState -> showLoading()
                            }
                        }
                    }
            }
    }

    /**
     * Undoes showLoading: the progress view hides and the send button returns so the user can try
     * again.
     */
    private fun showError(message: String) {
        view!!.findViewById<View>(R.id.loading)
            .hide()
        view!!.findViewById<View>(R.id.send)
            .show()
        sendMessage(message)
    }

    // Shows the error text and hides it again after a delay
    private fun sendMessage(message: String) {
        view!!.findViewById<TextView>(R.id.errorField).text = message
        view!!.findViewById<TextView>(R.id.errorField)
            .run {
                // The delayed action looks the view up again, so if the fragment's view is gone
                // after 3500 ms the hide is skipped instead of touching a stale view.
                postDelayed({ view?.findViewById<TextView>(R.id.errorField)?.hide() }, 3500L)
                show()
            }
    }

    /**
     * Loading and send are swapped so only one shows at a time, and the send button stays hidden
     * while a request is running.
     */
    private fun showLoading() {
        view!!.findViewById<View>(R.id.loading)
            .show()
        view!!.findViewById<View>(R.id.send)
            .hide()
    }

}
