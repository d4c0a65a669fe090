/*
 * Handles the seller-related actions on a product card: opening the seller's page, calling,
 * messaging and buying. The call, message and buy paths read the product from
 * viewModel.currentModel and act through the view model's router, coroutine scope, chat use case
 * or statistics repository, so they need a loaded model to do anything. The phone flow fetches the
 * number through AuthUserDataRepository while phoneLoading is true, then dials it or reports the
 * error. getSendMessageInfo builds the chat payload shared by the message path and the
 * disabled-phone dialog.
 */
package com.lanrivel.izi.pages.productcard.presentation

import android.view.View
import androidx.databinding.ObservableBoolean
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.checkout.presentation.CheckoutScreen
import com.lanrivel.izi.global.getStatsProduct
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.productcard.disabledphone.UserDisabledPhoneDialogScreen
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler
import com.lanrivel.productapi.models.toProduct
import com.lanrivel.userapi.User
import com.example.chat.quick.SendMessageInitData
import com.example.chat.quick.SendProductContext
import com.example.izipay.models.CheckoutInfo
import com.example.result.ifError
import com.example.result.ifSuccess
import com.lanrivel.izi.analytics.Call
import kotlinx.coroutines.launch

class ProductUserViewModelHandler(
    private val viewModel: ProductCardViewModel,
    private val userDataRepository: AuthUserDataRepository,
) : ProductUserHandler {

    /**
     * Observable progress flag for the phone request; it goes true just before the request is
     * launched and back to false once it returns, whether it succeeded or failed.
     */
    val phoneLoading = ObservableBoolean(false)

    override fun onUserClicked(user: User, vararg views: View) {
        // The given views become shared elements for the transition to the seller screen.
        viewModel.router.navigateToWithSharedElement(HomeScreens.Seller(user), views.asList())
    }

    /**
     * When active is true, the phone number is fetched with the signed product id and dialled;
     * otherwise a dialog gets the chat payload and the seller's name instead.
     */
    override fun onMakeACallClicked(signedProductId: String, active: Boolean) {
        if (active) {
            // The !! makes this branch require currentModel; a null model throws here, before the
            // loading flag is raised.
            viewModel.analyticsEventReceiver.send(Call(viewModel.currentModel!!.id))
            phoneLoading.set(true)
            viewModel.launch {
                userDataRepository.getUserPhoneNumber(signedProductId)
                    .ifSuccess { viewModel.context.makeCall(it) }
                    .ifError { viewModel.sendError(it) }
                // Reset after both outcomes, so the loading state cannot stick when the request
                // fails.
                phoneLoading.set(false)

                // The phone statistic is marked once the request returns, regardless of its
                // result; it is skipped when there is no model or getStatsProduct yields null.
                viewModel.currentModel?.let {
                    it.getStatsProduct(
                        viewModel.statsInfo
                    )?.let { stat ->
                        viewModel.productStatisticsDataRepository.markPhone(
                            stat
                        )
                    }
                }
            }
        } else {
            // Without a current model or a seller name the dialog is not shown and the click does
            // nothing.
            val info = getSendMessageInfo() ?: return
            val name = viewModel.currentModel?.user?.name ?: return
            viewModel.router.showDialog(
                UserDisabledPhoneDialogScreen(
                    info, name
                )
            )
        }
    }

    override fun onSendAMessageClicked() {
        // Guests are sent to login instead of the chat, with false passed to internalShowLogin.
        if (userDataRepository.loggedIn) {
            openChat()
        } else {
            viewModel.internalShowLogin(false)
        }
    }

    override fun onBuyClicked() {
        // Nothing happens if no product is loaded yet.
        val model = viewModel.currentModel ?: return

        viewModel.router.navigateTo(
            CheckoutScreen(
                CheckoutInfo(
                    userId = model.user.id,
                    userName = model.user.name,
                    productId = model.id,
                    categoryId = model.categoryId,
                    productName = model.productHeader.name,
                    productPrice = model.productHeader.price,
                    productLocalePrice = model.productHeader.price,
                    productImageUrl = model.productImageHeader.photos.firstOrNull().orEmpty(),
                    userImageUrl = model.user.imageUrl,
                    userRating = model.user.rating,
                    deliveryOptionsByPaymentOptions = model.deliveryOptions,
                    isMultiple = model.isMultiple,
                    null,
                    shouldBeFreeDelivery = model.justinFreeDeliveryAvailable,
                )
            )
        )
    }


    private fun openChat() {
        // The dialog statistic is recorded in its own coroutine, so the chat opens without waiting
        // for it.
        viewModel.currentModel?.toProduct()?.let {
            viewModel.launch {
                viewModel.productStatisticsDataRepository.markDialog(
                    it.getStatsProduct(viewModel.statsInfo)
                )
            }
        }
        // Returns early without opening the chat when getSendMessageInfo finds no model.
        viewModel.openChatUseCase.open(getSendMessageInfo() ?: return)
    }

    /**
     * Returns null when no model is loaded; the image falls back to an empty string when the
     * product has no photos, and the statistics use the view model's statsInfo.
     */
    private fun getSendMessageInfo(): SendMessageInitData? {
        val model = viewModel.currentModel ?: return null

        return SendMessageInitData(
            userId = model.user.id,
            screenName = viewModel.screenName,
            sendProductContext = SendProductContext(
                itemId = model.id,
                price = model.price,
                currency = model.currency,
                title = model.productHeader.name,
                imageUrl = model.productImageHeader.photos.firstOrNull().orEmpty()
            ),
            productStats = model.getStatsProduct(viewModel.statsInfo),
            false
        )
    }
}
