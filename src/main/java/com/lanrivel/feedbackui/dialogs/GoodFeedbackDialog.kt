/*
 * Bottom sheet offering to leave a mark via ContextProxy.openMarket or to decline. Each action
 * notifies an OnFeedbackNotNowListener parent, then FeedbackDataRepository, then dismisses; close
 * dismisses without recording anything.
 */
package com.lanrivel.feedbackui.dialogs

import android.os.Bundle
import android.view.View
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.feedbackui.R
import org.koin.android.ext.android.getKoin

internal class GoodFeedbackDialog : BaseBottomSheetDialogFragment(R.layout.dialog_good_feedback) {

    private val dataRepository: FeedbackDataRepository by lazy {
        getKoin().get()
    }

    override fun onStart() {
        super.onStart()
        // Let the layout's own background show instead of the bottom sheet container's
        dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.close).onClick {
            dismiss()
        }
        requireView().findViewById<View>(R.id.leaveAMark).onClick {
            // ContextProxy is fetched from Koin on every tap, unlike the lazily held repository;
            // feedback is marked as sent as soon as openMarket returns, without waiting on any
            // result from it.
            getKoin().get<ContextProxy>().openMarket()

            (parentFragment as? OnFeedbackNotNowListener)?.feedbackSent()
            dataRepository.feedbackSent()
            dismiss()
        }
        // Declining calls the not-now hooks on the parent and the repository before closing.
        requireView().findViewById<View>(R.id.no).onClick {
            (parentFragment as? OnFeedbackNotNowListener)?.onNotNowClicked()
            dataRepository.onNotNowClicked()
            dismiss()
        }
    }
}
