/*
 * Bottom sheet offering two actions, write a message or decline, plus a close button. Each action
 * first notifies the parent fragment if it implements OnFeedbackNotNowListener, then records the
 * outcome in FeedbackDataRepository, then dismisses itself. Close only dismisses and records
 * nothing.
 */
package com.lanrivel.feedbackui.dialogs

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.base.BaseActivity
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.feedbackui.R
import com.example.core_navigation.common.RouterProvider
import com.example.global.cicerone.sharedscreens.FeedbackScreen
import org.koin.android.ext.android.getKoin
import ru.terrakok.cicerone.Screen

internal class BadFeedbackDialog : BaseBottomSheetDialogFragment(R.layout.dialog_bad_feedback) {

    /**
     * Lazy, so Koin is only asked for the repository when one of the action buttons is first
     * tapped.
     */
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
        // Navigation runs only when the host is a BaseActivity whose current fragment is a
        // RouterProvider; otherwise the as? casts skip it silently, yet the parent and repository
        // are still told feedback was sent.
        requireView().findViewById<View>(R.id.writeAMessage).onClick {
            ((context as? BaseActivity)?.currentFragment as? RouterProvider)
                ?.router
                ?.navigateTo(getKoin().get<FeedbackScreen>() as Screen)

            (parentFragment as? OnFeedbackNotNowListener)?.feedbackSent()
            dataRepository.feedbackSent()
            dismiss()
        }
        // Declining reports through the not-now hooks in the same order as the branch above:
        // parent, then repository, then dismiss.
        requireView().findViewById<View>(R.id.no).onClick {
            (parentFragment as? OnFeedbackNotNowListener)?.onNotNowClicked()
            dataRepository.onNotNowClicked()
            dismiss()
        }
    }
}
