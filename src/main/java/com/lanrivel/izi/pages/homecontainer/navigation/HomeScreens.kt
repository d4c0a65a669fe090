/*
 * Navigation screens of the home stack. Each class keeps the arguments it was built with and turns
 * them into a fragment, through that fragment's own factory, when getFragment is called. Only
 * Product and Seller decide anything: Product picks between the ordinary card and the managing
 * card, and Seller settles which id to pass.
 */
package com.lanrivel.izi.pages.homecontainer.navigation

import androidx.fragment.app.Fragment
import com.lanrivel.feature_feedback_api.ComplaintIds
import com.lanrivel.feature_feedback_api.ComplaintType
import com.lanrivel.izi.pages.catalog.filters.presentation.ui.FiltersFragment
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.lanrivel.izi.pages.catalog.presentation.ui.CatalogFragment
import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.presentation.ui.CategoryContainerFragment
import com.lanrivel.izi.pages.feedback.presentation.ui.FeedbackFragment
import com.lanrivel.izi.pages.homefeed.presentation.ui.HomeFeedFragment
import com.lanrivel.izi.pages.productcard.managment.ui.ProductCardManagementFragment
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import com.lanrivel.izi.pages.user.seller.presentation.ui.SellerFragment
import com.lanrivel.userapi.User
import com.example.core_navigation.cicerone.AndroidXAppScreen

/**
 * The screens of the home tab and of the other tabs' stacks that open catalog, product, seller and
 * complaint pages; each getFragment call builds a new fragment.
 */
class HomeScreens {

    class Feed : AndroidXAppScreen() {
        override fun getFragment(): Fragment = HomeFeedFragment.newInstance
    }

    class Catalog(private val data: CatalogScreenData) : AndroidXAppScreen() {
        override fun getFragment(): Fragment = CatalogFragment.newInstance(data)
    }

    class Categories(
        private val initCategoryId: Int,
        private val categoryConfig: CategoryConfig,
    ) : AndroidXAppScreen() {
        override fun getFragment(): Fragment =
            CategoryContainerFragment.newInstance(initCategoryId, categoryConfig)
    }

    /**
     * Built from the same CatalogScreenData type as the catalog screen.
     */
    class Filters(private val data: CatalogScreenData) : AndroidXAppScreen() {
        override fun getFragment(): Fragment = FiltersFragment.newInstance(data)
    }

    /**
     * A complaint about the product, user, order or review in [complaintIds]; a [complaintId] other
     * than -1 opens that reason's form directly.
     */
    class Feedback(
        private val complaintIds: ComplaintIds,
        private val complaints: List<ComplaintType> = listOf(ComplaintType.PRODUCT),
        private val complaintId: Int = -1,
    ) : AndroidXAppScreen() {
        /**
         * With the defaults, this is a product complaint with no reason chosen in advance.
         */
        override fun getFragment(): Fragment =
            FeedbackFragment.getNewInstance(complaintIds, complaints, complaintId)
    }

    /**
     * The product's card; [management] opens the owner's managing card instead.
     */
    class Product(private val id: Int, private val management: Boolean = false) : AndroidXAppScreen() {
        /**
         * Callers choose management; ProductClickedUseCase and ProductHandlerImpl set it when the
         * product's owner is the signed-in user.
         */
        override fun getFragment(): Fragment =
            if (management) ProductCardManagementFragment.newInstance(id)
            else ProductCardFragment.getNewInstance(id, false, false)
    }

    /**
     * A seller's public page, from the user when it is at hand, else from the id.
     */
    class Seller(
        private val user: User? = null,
        private val userId: Int? = null,
        private val id: Int? = null,
    ) : AndroidXAppScreen() {
        /**
         * The id is the first non-null of userId, id and the user's id. With a user whose id is 9,
         * userId null and id 4, the seller page gets 4; all null gives null.
         */
        override fun getFragment(): Fragment = SellerFragment.newInstance(user, userId ?: id ?: user?.id)
    }
}
