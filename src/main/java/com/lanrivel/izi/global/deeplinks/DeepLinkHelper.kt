/*
 * Turns a Uri into a suspend action without running it: getAction parses and decides, and perform
 * runs the result straight away. Chat links are matched by scheme alone. Web links need a host
 * ending in SITE_HOST, and their first path segment picks the page. Product and order actions
 * query repositories only when run, then choose the owner's or seller's screen. Every navigation
 * switches to the main dispatcher.
 */
package com.lanrivel.izi.global.deeplinks

import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.main.presentation.MainViewModel
import com.lanrivel.izi.pages.myproducts.presentation.MyProductsScreen
import com.lanrivel.izi.pages.myproducts.presentation.ui.ProductTab
import com.lanrivel.izi.pages.main.presentation.ui.AddProductDialogHelper
import com.lanrivel.productapi.ProductDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.product.ProductScreenProvider
import com.example.global.screens.ChatScreenProvider
import com.example.global.screens.ProfileScreenProvider
import com.example.orderapi.OrdersDataRepository
import com.example.result.getOrNull
import com.tellevik.OrderScreenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.get
import ru.terrakok.cicerone.Screen

/** The site whose page links the app opens itself. */
private const val SITE_HOST = "shop.example"
private const val INTERNAL_SCHEME = "internal"
private const val PRODUCT = "product"
private const val USER = "user"
private const val ORDER = "order"
private const val ADD_PRODUCT = "add"
private const val FAVORITES = "favorites"

/**
 * Opens in the app the links it knows: the site's product, seller, order, add-product and favorites
 * pages, and the chat links of notifications (internal://internal/d?roomId=...). Site paths carry
 * the id first in their segment, as in /product/15-phone or /user/7-olena.
 */
class DeepLinkHelper(
    private val productDataRepository: ProductDataRepository,
    private val authUserDataRepository: AuthUserDataRepository,
    private val ordersDataRepository: OrdersDataRepository,
    private val addProductDialogHelper: AddProductDialogHelper,
) : KoinComponent {

    /**
     * The action that opens [uri] through [router], or null when the app has no page for it.
     */
    fun getAction(fm: FragmentManager, router: IziRouter, uri: Uri): (suspend () -> Unit)? {
        if (uri.scheme == INTERNAL_SCHEME) {
            // A chat link without roomId opens nothing.
            val roomId = uri.getQueryParameter("roomId") ?: return null
            return { navigate(router, get<ChatScreenProvider>().getChatScreen(roomId)) }
        }
        // A missing host counts as no match.
        if (uri.host?.endsWith(SITE_HOST) != true) return null
        val segments = uri.pathSegments
        // Example: /product/15-phone gives segments [product, 15-phone] and id 15. /product/abc
        // gives a null id, so no branch that needs an id matches.
        val id = segments.getOrNull(1)?.substringBefore('-')?.toIntOrNull()
        return when {
            segments.firstOrNull() == PRODUCT && id != null -> { { openProduct(router, id) } }
            segments.firstOrNull() == USER && id != null -> {
                { navigate(router, get<ProfileScreenProvider>().getProfileScreen(id)) }
            }
            segments.firstOrNull() == ORDER && id != null -> { { openOrder(router, id) } }
            // Matches only when the path is exactly this one segment, so /add/x opens nothing. The
            // dialog is shown on the main dispatcher because fragment transactions belong on the
            // main thread.
            segments == listOf(ADD_PRODUCT) -> { { withContext(Dispatchers.Main) { addProductDialogHelper.show(fm) } } }
            // postValue hands the value over to the main thread, so this branch needs no
            // dispatcher switch.
            segments == listOf(FAVORITES) -> { { MainViewModel.openFavPage.postValue(true) } }
            else -> null
        }
    }

    suspend fun perform(supportFragmentManager: FragmentManager, router: IziRouter, uri: Uri) {
        // A link with no action does nothing.
        getAction(supportFragmentManager, router, uri)?.invoke()
    }

    /**
     * Opens the signed-in user's products on the tab named [tab].
     */
    fun goToProfile(router: IziRouter, tab: String) {
        // valueOf throws IllegalArgumentException when tab names no ProductTab constant.
        router.set(MyProductsScreen(ProductTab.valueOf(tab)))
    }

    /**
     * The owner gets the managing card of their own product, everyone else the buyer's card.
     */
    private suspend fun openProduct(router: IziRouter, id: Int) {
        // A failed lookup gives null, which leads to the buyer's card.
        val ownerId = productDataRepository.getProductOwnerId(id).getOrNull()
        // With nobody signed in, user?.id is null while ownerId is not, so management is false.
        val management = ownerId != null && ownerId == authUserDataRepository.user?.id
        navigate(router, get<ProductScreenProvider>().getProductScreen(id, management))
    }

    /**
     * An order opens as the seller sees it when the signed-in user sold it, else as the buyer's.
     */
    private suspend fun openOrder(router: IziRouter, orderId: Int) {
        // If the order's users can't be fetched, nothing opens.
        val userIds = ordersDataRepository.getUserIds(orderId).getOrNull() ?: return
        val provider = get<OrderScreenProvider>()
        // Any user who is not the order's seller gets the buyer's screen.
        val screen = if (userIds.sellerId == authUserDataRepository.user?.id) provider.getForSeller(orderId)
        else provider.getForBuyer(orderId)
        navigate(router, screen)
    }

    /**
     * The actions may be invoked from any coroutine context, so router calls are moved to the main
     * dispatcher.
     */
    private suspend fun navigate(router: IziRouter, screen: Screen) = withContext(Dispatchers.Main) {
        router.navigateTo(screen)
    }
}
