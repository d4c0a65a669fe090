/*
 * A screen that lists a user's reviews of one rating type inside a parent BaseFragment. Arguments
 * arrive through getInstance, and the view model is built from the parent's router plus those
 * arguments. The view model's paged list feeds a composite adapter of ReviewCU items, and its
 * isEmpty flag toggles the empty layout. A help link opens the rating dialog.
 */
package com.lanrivel.feature_reviews_impl.listings

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_reviews_impl.R
import com.lanrivel.feature_reviews_impl.data.RatingType
import com.lanrivel.feature_reviews_impl.listings.cu.ReviewCU
import com.lanrivel.feature_reviews_impl.presentation.DialogRating
import com.lanrivel.izi.cu.base.CompositeBuilder

import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_reviews_list.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ReviewsListFragment : BaseFragment(R.layout.fragment_reviews_list) {

    private var data by FragmentArgumentDelegate<Data>()

    /**
     * Uses the parent's status bar colour when the parent is a BaseFragment; assignments to this
     * property are ignored.
     */
    override var statusBarColor: Int
        get() = (parentFragment as? BaseFragment)?.statusBarColor ?: super.statusBarColor
        set(value) {}

    private val viewModel: ReviewListViewModel by viewModel {
        // Casts the parent without a check, so this fragment must be hosted by a BaseFragment, and
        // data must already be set through getInstance.
        parametersOf((parentFragment as BaseFragment).iziRouter, data.userId, data.ratingType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = getAdapter()
        viewModel.isEmpty.observe {
            emptyLayout.setVisibility(it)
        }
        howItWorks.onClick {
            DialogRating().show(childFragmentManager, "RATING_DIALOG")
        }
    }

    /**
     * ReviewCU receives the view model as its ReviewHandler, so complaint actions on items reach
     * makeComplaint.
     */
    private fun getAdapter() =
        CompositeBuilder().add(ReviewCU(viewModel)).buildPaged().apply {
            submitList(viewModel.pageList)
        }

    companion object {

        fun getInstance(data: Data) = ReviewsListFragment().apply {
            this.data = data
        }

        @Parcelize
        class Data(val ratingType: RatingType, val userId: Int) : Parcelable
    }

}
