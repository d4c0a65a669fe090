/*
 * Hosts one user's reviews screen: a data-bound header backed by ReviewsViewModel, plus three
 * tabbed ReviewsListFragment pages that filter that same user's reviews into all, good and bad
 * ratings. getInstance stores userId through FragmentArgumentDelegate, and the view model is built
 * with that id, so userId must be set before viewModel is first read. onCreateView inflates and
 * binds the layout, then onViewCreated wires up close, info and the pager with its tabs.
 */
package com.lanrivel.feature_reviews_impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_reviews_impl.R
import com.lanrivel.feature_reviews_impl.data.RatingType
import com.lanrivel.feature_reviews_impl.databinding.FragmentReviewsBinding
import com.lanrivel.feature_reviews_impl.listings.ReviewsListFragment
import com.example.core_navigation.common.BaseMapFragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReviewsFragment : BaseFragment(R.layout.fragment_reviews) {

    companion object {
        /**
         * Use this instead of the bare constructor, because userId must be set before viewModel is
         * resolved.
         */
        fun getInstance(userId: Int) = ReviewsFragment().apply {
            this.userId = userId
        }
    }

    // Fixed color; assignments are ignored.
    override var statusBarColor: Int
        get() = Colors.WHITE
        set(value) {}

    override val needBottomBar: Boolean
        get() = false

    /**
     * Read and written through FragmentArgumentDelegate. getInstance is the only shown place that
     * sets it.
     */
    private var userId: Int by FragmentArgumentDelegate()

    /**
     * Koin resolves this lazily on first access and passes userId as the constructor parameter.
     * The first read happens in onCreateView, at binding time.
     */
    private val viewModel: ReviewsViewModel by viewModel { parametersOf(userId) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentReviewsBinding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        // Lets LiveData expressions in the layout observe viewModel and update in step with this
        // fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val close: View = requireView().findViewById(R.id.close)
        close.onClick { iziRouter.exit() }

        val info: View = requireView().findViewById(R.id.info)
        // The child fragment manager ties the dialog to this fragment, and the tag names its
        // transaction.
        info.onClick { DialogRating().show(childFragmentManager, "RATING_DIALOG") }

        val viewPager: ViewPager = requireView().findViewById(R.id.viewPager)
        // New page fragments are built every time the view is created. Each pair couples a page
        // with its tab title string resource, in order All, Good and neutral, Bad.
        viewPager.adapter = BaseMapFragmentPagerAdapter(
            requireContext(),
            childFragmentManager,
            listOf(
                ReviewsListFragment.getInstance(
                    data = ReviewsListFragment.Companion.Data(
                        ratingType = RatingType.ALL,
                        userId = userId
                    )
                ) to R.string.all,
                ReviewsListFragment.getInstance(
                    data = ReviewsListFragment.Companion.Data(
                        ratingType = RatingType.GOOD,
                        userId = userId
                    )
                ) to R.string.good_and_neutral,
                ReviewsListFragment.getInstance(
                    data = ReviewsListFragment.Companion.Data(
                        ratingType = RatingType.BAD,
                        userId = userId
                    )
                ) to R.string.bad
            )
        )

        val tabs: TabLayout = requireView().findViewById(R.id.tabs)
        // This must run after the adapter is set, because setupWithViewPager takes its tab titles
        // from the pager's adapter.
        tabs.setupWithViewPager(requireView().findViewById(R.id.viewPager))
    }

}
