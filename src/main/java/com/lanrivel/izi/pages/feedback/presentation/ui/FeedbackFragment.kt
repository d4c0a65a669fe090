/*
 * Shows the feedback screen as a list that is built from four composite units and fed by a view
 * model. `getNewInstance` stores the complaint ids, the complaint list and the selected id through
 * argument-backed properties. The lazily created view model reads them, along with `iziRouter`,
 * when it is first used. `onCreateView` binds that view model to the layout. `onViewCreated` then
 * wires the list adapter and starts observing the view model's `feedback` and `loading` streams.
 */
package com.lanrivel.izi.pages.feedback.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_feedback_api.ComplaintIds
import com.lanrivel.feature_feedback_api.ComplaintType
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.databinding.LayoutFeedbackProductBinding
import com.lanrivel.izi.pages.addproduct.presentation.adapters.DelimiterCompositeUnit
import com.lanrivel.izi.pages.feedback.presentation.FeedbackViewModel
import com.lanrivel.izi.pages.feedback.presentation.adapters.FeedbackEmailMessageCU
import com.lanrivel.izi.pages.feedback.presentation.adapters.FeedbackSelectableItemCU
import com.lanrivel.izi.pages.feedback.presentation.adapters.FeedbackTitleCompositeUnit

import kotlinx.android.synthetic.main.layout_feedback_product.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FeedbackFragment : BaseFragment(R.layout.layout_feedback_product) {

    override var statusBarColor = Colors.WHITE

    override val needBottomBar = false

    private var complaintIds: ComplaintIds by FragmentArgumentDelegate()
    private var complaints: List<ComplaintType> by FragmentArgumentDelegate()
    private var complaintId: Int by FragmentArgumentDelegate()

    /**
     * Created on first access, which is the binding step in `onCreateView`, so the three argument
     * properties must already be set. Koin supplies the four values by position, so their order
     * must match the view model's constructor.
     */
    private val viewModel: FeedbackViewModel by viewModel {
        parametersOf(complaintIds, complaints, complaintId, iziRouter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<LayoutFeedbackProductBinding>(
            inflater,
            R.layout.layout_feedback_product,
            container,
            false
        ).apply {
            // The layout's bindings read the view model directly, and this assignment is also what
            // first creates it.
            viewModel = this@FeedbackFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = CompositeBuilder()
            .add(DelimiterCompositeUnit)
            .add(FeedbackEmailMessageCU(viewModel))
            .add(FeedbackSelectableItemCU(viewModel))
            .add(FeedbackTitleCompositeUnit)
            .build()

        recyclerView.let {
            it.adapter = adapter
            it.layoutManager = SafeLinearLayoutManager(context!!)
        }

        // Each emission hands the whole new item list to the adapter through `setItems`.
        observe(viewModel.feedback) {
            adapter.setItems(it)
        }

        // The emitted flag drives the visibility of the loading view through `setVisibility`.
        observe(viewModel.loading) {
            loading.setVisibility(it)
        }
    }

    companion object {
        /**
         * Use this instead of the constructor, because the view model reads these three properties
         * when it is created.
         */
        fun getNewInstance(
            complaintIds: ComplaintIds,
            complaints: List<ComplaintType>,
            complaintId: Int
        ): FeedbackFragment {
            val fragment = FeedbackFragment()
            fragment.complaintIds = complaintIds
            fragment.complaints = complaints
            fragment.complaintId = complaintId
            return fragment
        }
    }

}
