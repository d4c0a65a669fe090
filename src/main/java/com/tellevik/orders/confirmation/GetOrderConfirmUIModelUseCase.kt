/*
 * Maps the server's confirmation data for one order into the page model in one pass: product and
 * buyer fields, the saved sending details and contacts, and the money figures. The two injected
 * functions are called during each get, so the user image and the sign-in state are read at that
 * moment rather than when the use case is made.
 */
package com.tellevik.orders.confirmation

import com.example.izipay.models.DeliveryInfo
import com.example.orderapi.models.OrderConfirmData
import com.tellevik.general.models.Pricing
import com.tellevik.orders.confirmation.models.OrderConfirmation
import com.tellevik.orders.confirmation.models.OrderDeliveryBlock
import com.tellevik.orders.confirmation.models.OrderDeliveryInfo
import com.tellevik.orders.confirmation.models.OrderProduct
import com.tellevik.orders.models.Weight
import com.tellevik.userform.models.UserBlock

/**
 * Builds the order confirmation page from what the server knows of the order and of the seller's
 * last sending details, which fill the form in advance.
 */
class GetOrderConfirmUIModelUseCase(
    private val getLastUserImageUseCase: () -> String,
    private val checkIsAuth: () -> Boolean
) {

    /**
     * Every field comes straight from data except three. isDefaultFields is true when the server's
     * details equal DeliveryInfo.DEFAULT. finalPrice repeats the product price, while the delivery
     * price goes into Pricing. The user image is fetched by two separate calls, one for the user
     * block and one for the delivery info.
     */
    fun get(data: OrderConfirmData): OrderConfirmUIModel {
        val info: DeliveryInfo = data.deliveryInfo
        // The delivery option is passed both to the delivery block and to OrderDeliveryInfo, and
        // the bonus banner flag comes from data.bonusInfo.
        return OrderConfirmUIModel(
            orderProduct = OrderProduct(
                id = data.productId,
                name = data.productName,
                price = data.price,
                imageUrl = data.photoUrl,
                buyerId = data.buyerId,
                buyerName = data.buyerName,
                buyerImageUrl = data.buyerPhotoUrl,
                rating = data.buyerRating
            ),
            orderDeliveryInfo = OrderDeliveryInfo(
                userBlock = UserBlock(
                    name = info.firstName,
                    surname = info.lastName,
                    patronymic = info.fatherName,
                    email = info.email,
                    phone = info.phoneNumber,
                    userImage = getLastUserImageUseCase(),
                    isDefaultFields = info == DeliveryInfo.DEFAULT,
                    isAuthorized = checkIsAuth()
                ),
                deliveryBlock = OrderDeliveryBlock(
                    city = info.city,
                    warehouse = info.warehouse,
                    weight = Weight(data.weight),
                    selectedDeliveryOption = data.deliveryOption
                ),
                cards = info.cards,
                selectedCardId = info.selectedCardId,
                imageUrl = getLastUserImageUseCase(),
                deliveryOption = data.deliveryOption
            ),
            orderConfirmation = OrderConfirmation(
                paymentOption = data.paymentOption,
                finalPrice = data.price,
                pricing = Pricing(data.deliveryPrice),
                commissionPercentage = data.commissionPercentage,
                commissionLocal = data.commissionLocal,
                incomeLocal = data.incomeLocal,
                prepaymentLocal = data.prepaymentLocal,
                postPaymentLocal = data.postPaymentLocal
            ),
            showBonusInfo = data.bonusInfo.showCanGetBonus
        )
    }
}
