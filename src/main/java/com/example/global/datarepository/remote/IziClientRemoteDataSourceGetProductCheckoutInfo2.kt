/*
 * Turns a product checkout query result into checkout info: a display price, owner and product
 * details with defaults for absent values, and a map from each supported payment option to its
 * supported delivery options. A null product still yields a model, filled with zeros, empty
 * strings, false, the free-price label and an empty map.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery
import com.lanrivel.productapi.models.ProductCheckoutInfo
import com.lanrivel.productdbapi.LocalizedFree
import com.example.izipay.models.DeliveryOption
import com.example.izipay.models.DeliveryOptionObj
import com.example.izipay.models.PaymentOption

internal object IziClientRemoteDataSourceGetProductCheckoutInfo2 : (CheckoutInfoFromIdQuery.Data) -> ProductCheckoutInfo {
    override fun invoke(data: CheckoutInfoFromIdQuery.Data): ProductCheckoutInfo = with(data.product) {
        // A null or blank price shows the localized free label; otherwise the price and the
        // currency are joined with a space, so 100 and USD give "100 USD".
        val priceLocal = if (this?.price.isNullOrBlank()) LocalizedFree().localizedName else
            "${data.product?.price ?: ""} ${data.product?.priceCurrency}"

        // Keyed by the payment option's integer value; a later entry with the same value replaces
        // the earlier one.
        val deliveryOptionsByPaymentOptions = mutableMapOf<Int, List<DeliveryOption>>()

        // Null entries and payment options outside PaymentOption.SUPPORTED are skipped, so they
        // never become keys.
        this?.deliveryOptionsByPaymentOptions
            ?.filterNotNull()
            ?.forEach { deliveryOptionsByPaymentOption ->
                if (PaymentOption.SUPPORTED.contains(deliveryOptionsByPaymentOption.paymentOption.value)) {
                    val paymentOption = deliveryOptionsByPaymentOption.paymentOption
                    // Null and unsupported delivery options are removed before mapping, so a
                    // supported payment option can still map to an empty list.
                    val deliveryOptions = deliveryOptionsByPaymentOption.deliveryOptions
                        .filterNotNull()
                        .filter { deliveryOption ->
                            DeliveryOptionObj.SUPPORTED.contains(deliveryOption.value)
                        }
                        .map { deliveryOption ->
                            DeliveryOption(
                                deliveryOption.value,
                                deliveryOption.title,
                                deliveryOption.price,
                                deliveryOption.oldPrice,
                            )
                        }

                    deliveryOptionsByPaymentOptions[paymentOption.value] = deliveryOptions
                }
            }

        // Both price fields get the same string, and userImageUrl reads data.product, which is the
        // receiver of with here.
        ProductCheckoutInfo(
            userId = this?.owner?.id ?: 0,
            userName = this?.owner?.firstName ?: "",
            productId = this?.id ?: 0,
            categoryId = this?.categoryId ?: 0,
            productName = this?.name ?: "",
            productPrice = priceLocal,
            productLocalePrice = priceLocal,
            productImageUrl = this?.photos?.firstOrNull()?.thumbnailUrl ?: "",
            userImageUrl = data.product?.owner?.photoUrl ?: "",
            userRating = this?.owner?.rating ?: "",
            deliveryOptionsByPaymentOptions = deliveryOptionsByPaymentOptions,
            isMultiple = this?.isMultiple ?: false,
            shouldBeFreeDelivery = this?.shouldShowFreeDeliveryBanner ?: false,
        )

    }


}
