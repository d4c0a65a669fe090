/*
 * Shows the profile feedback form. The fragment inflates a data-bound layout and gives it a
 * FeedBackViewModel built with a router taken from the parent fragment or the host activity. It
 * then wires up the toolbar, the required-field hints and the send button by view id. Sending
 * passes the checked radio button id and the stored product id to the view model, whose loading
 * value shows or hides the loading view.
 */
package com.lanrivel.izi.pages.profile.preferences.feedback.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.R
import com.lanrivel.izi.databinding.LayoutFeedbackProfileBinding
import com.lanrivel.izi.pages.profile.preferences.feedback.presentation.FeedBackViewModel
import com.example.core_navigation.common.RouterProvider
import com.example.global.cicerone.sharedscreens.FeedbackScreen
import com.example.global.extensions.getAsRequired
import com.example.views.HintedEditText

class ProfileFeedbackFragment : BaseFragment(R.layout.layout_feedback_profile) {

    companion object {
        /**
         * A null productId becomes -1 before it is stored, so the fragment argument always holds
         * an Int, with -1 meaning no product.
         */
        class Screen(private val productId: Int? = -1) : FeedbackScreen() {
            override fun getFragment(): Fragment = ProfileFeedbackFragment().apply {
                productId = this@Screen.productId ?: -1
            }
        }
    }

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    /**
     * Backed by FragmentArgumentDelegate and set by Screen.getFragment before the fragment is
     * shown.
     */
    private var productId: Int by FragmentArgumentDelegate()


    override val needBottomBar: Boolean = false

    // The router comes from the parent fragment, or from the hosting activity otherwise
    private val viewModel by viewModel<FeedBackViewModel> {
        // If the parent fragment is not a RouterProvider, the hard cast of context throws
        // ClassCastException when the view model is first created.
        parametersOf(
            (parentFragment as? RouterProvider
                ?: context as RouterProvider).router
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = DataBindingUtil.inflate<LayoutFeedbackProfileBinding>(
            inflater,
            layoutId,
            container,
            false
        ).apply {
            viewModel = this@ProfileFeedbackFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.back).onClick { viewModel.onBackPressed() }
        requireView().findViewById<TextView>(R.id.toolbarText).text = getString(R.string.feedback)
        requireView().findViewById<HintedEditText>(R.id.message).hintText = getAsRequired(getString(R.string.message))
        requireView().findViewById<HintedEditText>(R.id.email).hintText = getAsRequired(getString(R.string.email))
        requireView().findViewById<HintedEditText>(R.id.name).hintText = getAsRequired(getString(R.string.name))
        requireView().findViewById<View>(R.id.send).onClick {
            // checkedRadioButtonId is read at click time and is -1 when no button is checked.
            viewModel.sendFeedback(
                requireView().findViewById<RadioGroup>(
                    R.id.radioGroup
                ).checkedRadioButtonId,
                productId
            )
        }
        // Each loading value is applied to the loading view's visibility.
        observe(viewModel.loading) {
            requireView().findViewById<View>(R.id.loading).setVisibility(it)
        }
    }
}
