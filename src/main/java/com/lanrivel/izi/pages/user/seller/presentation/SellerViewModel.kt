/*
 * The seller comes from the constructor or, when none is given, from remoteDataSource by sellerId,
 * and lands in the observable user field. Products come from a paged list built on
 * SellerProductsDataSource for the same sellerId, with listEnding marking the end of the list.
 * Product clicks go through a lazily built ProductHandlerImpl, which reports adult checks and
 * previews through the two one-shot events. Properties and init run top to bottom, so each
 * property's inputs must stay declared above it.
 */
package com.lanrivel.izi.pages.user.seller.presentation

import androidx.databinding.ObservableField
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_pagination.PagingHelper
import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.feature_reviews_api.ReviewsStarter
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.ads.ProductFeedDataRepository
import com.lanrivel.izi.global.favorites.FavoriteProductUseCase
import com.lanrivel.izi.global.product.ProductUIConverter
import com.lanrivel.izi.global.stats.ProductScrollHelper
import com.lanrivel.izi.pages.homefeed.presentation.ProductHandlerImpl
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler
import com.lanrivel.izi.pages.user.seller.data.SellerProductsDataSource
import com.lanrivel.productdbapi.Product
import com.lanrivel.userapi.User
import com.example.chat.OpenChatUseCase
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.result.ifSuccess
import kotlinx.coroutines.launch
import org.koin.core.get
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

/**
 * A seller's public page: the seller (given, or loaded by id) and their products page by page;
 * the rating opens the seller's reviews, share offers the seller's page link.
 */
class SellerViewModel(
    private val router: IziRouter,
    private val reviewsStarter: ReviewsStarter,
    user: User?,
    private val userId: Int?,
    productFeedDataRepository: ProductFeedDataRepository,
) : BaseViewModel() {

    val user = ObservableField<User>()

    /**
     * Here user is the constructor parameter, not the field. With no user and userId 42, sellerId
     * is 42. With neither, it is 0, and that 0 is used for the products, the user request and the
     * reviews.
     */
    private val sellerId: Int = user?.id ?: userId ?: 0

    val showAdultDialog = SingleLiveEvent<Pair<Int, Int>>()
    val productPreviewEvent = SingleLiveEvent<Product>()

    val listEnding = ListEnding()

    val pagingList = PagingHelper.getPagedList(
        SellerProductsDataSource(productFeedDataRepository, sellerId, get<ProductUIConverter>(), listEnding)
    )

    val productScrollHelper = ProductScrollHelper(get<ProductStatisticsDataRepository>(), this)

    val productHandler: ProductHandler by lazy {
        ProductHandlerImpl(
            router = router,
            userDataRepository = get<AuthUserDataRepository>(),
            scope = this,
            favoriteProductUseCase = get<FavoriteProductUseCase>(),
            openChatUseCase = get<OpenChatUseCase> { parametersOf(router) },
            showAdultDialog = showAdultDialog::invoke,
            showPreview = productPreviewEvent::invoke,
        )
    }

    /**
     * This is declared above init because init reads it, and Kotlin runs initialisers and init
     * blocks in order.
     */
    private val remoteDataSource: IziRemoteDataSource by inject()

    init {
        if (user != null) {
            this.user.set(user)
        } else {
            // A failed request or a null user leaves the field empty, and then share does nothing.
            launch { remoteDataSource.getUser(sellerId).ifSuccess { it?.let(this@SellerViewModel.user::set) } }
        }
    }

    fun onBackPressed() = router.exit()

    fun onShareClicked() {
        val seller = user.get() ?: return
        context.share(get<LinkHelper>().getProfileLink(seller.userName, seller.id))
    }

    /**
     * This uses sellerId, so it works before the seller has loaded.
     */
    fun onReviewsClicked() = reviewsStarter.start(router, sellerId)
}
