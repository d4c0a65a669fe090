/*
 * Builds the parcelable product-detail model in one of two ways: from a schema fragment response
 * through from(), or from a Parcel through CREATOR. The reads in createFromParcel and the writes
 * in writeToParcel must use the same order and the same encodings. If one side changes alone,
 * every later field is decoded from the wrong bytes. Each from() call also assigns the shared
 * SAFE_PAY_MAX_PRICE values as a side effect, so whichever call ran last sets them.
 */
package com.lanrivel.productapi.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.lanrivel.productapi.SAFE_PAY_MAX_PRICE
import com.lanrivel.productapi.SAFE_PAY_MAX_PRICE_FORMATTED
import com.lanrivel.userapi.User
import com.example.izipay.models.DeliveryOption
import com.example.izipay.models.DeliveryOptionObj
import com.example.izipay.models.PaymentOption

/**
 * deliveryOptions maps a payment option id to the delivery options allowed for it. Booleans cross
 * the parcel as ints, and attributes and deliveryOptions are written with a size prefix.
 */
data class ProductFullInfo(
    val id: Int,
    val productImageHeader: ProductPhotoHeader,
    val productHeader: ProductHeader,
    val description: String,
    val user: User,
    val attributes: List<Attribute>,
    val origin: String,
    val kabanchikUrl: String,
    val categoryId: Int,
    val price: String,
    val currency: String,
    val slug: String,
    val signedId: String,
    val isForAdults: Boolean,
    val isFree: Boolean,
    val isChatAllowed: Boolean,
    val deliveryOptions: Map<Int, List<DeliveryOption>>,
    val shouldShowPhoneNumber: Boolean,
    val isPriceOverMax: Boolean,
    val isVisible: Boolean,
    val status: String,
    val isMultiple: Boolean,
    val justinFreeDeliveryAvailable: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductFullInfo> {
            // Reads fields in exactly the order writeToParcel writes them. Any mismatch shifts all
            // later reads and usually fails on a cast or a !! further on.
            override fun createFromParcel(parcel: Parcel): ProductFullInfo {
                val id = parcel.readInt()
                val productImageHeader = parcelableCreator<ProductPhotoHeader>().createFromParcel(parcel)
                val productHeader = parcelableCreator<ProductHeader>().createFromParcel(parcel)
                // A null written for any string asserted with !! throws NullPointerException here.
                val description = parcel.readString()!!
                // Pairs with writeParcelable in writeToParcel, and this class's class loader
                // resolves the stored User class name.
                val user = parcel.readParcelable<User>(ProductFullInfo::class.java.classLoader)!!
                // Count written before the attribute list; each Attribute is then decoded by its
                // own CREATOR, which matches it.writeToParcel.
                val attrsSize = parcel.readInt()
                val attributes = mutableListOf<Attribute>()
                for (i in 0 until attrsSize) {
                    attributes.add(Attribute.CREATOR.createFromParcel(parcel))
                }
                // Read as nullable and asserted only when the object is built. from() always
                // supplies "" for both, so objects built there never write null here.
                val origin = parcel.readString()
                val kabanchikUrl = parcel.readString()
                val categoryId = parcel.readInt()
                val price = parcel.readString()!!
                val currency = parcel.readString()!!
                val slug = parcel.readString()!!

                val signedId = parcel.readString()!!
                // Nonzero means true, matching the 1/0 ints written for each flag.
                val isForAdults = parcel.readInt() != 0
                val isFree = parcel.readInt() != 0
                val isChatAllowed = parcel.readInt() != 0

                // The map is encoded as an entry count and then, for each entry, the key, the list
                // size and each option. For example {2: [a, b]} becomes 1, 2, 2, a, b.
                val deliveryOptionsSize = parcel.readInt()
                val deliveryOptions = mutableMapOf<Int, List<DeliveryOption>>()
                for (i in 0 until deliveryOptionsSize) {
                    val key = parcel.readInt()
                    val deliveryOptionsSize2 = parcel.readInt()
                    val deliveryOptions2 = mutableListOf<DeliveryOption>()
                    for (j in 0 until deliveryOptionsSize2) {

                        // The cast throws ClassCastException if the serialized object is not a
                        // DeliveryOption.
                        deliveryOptions2.add(parcel.readSerializable() as DeliveryOption)
                    }
                    deliveryOptions[key] = deliveryOptions2
                }

                val shouldShowPhoneNumber = parcel.readInt() != 0
                val isPriceOverMax = parcel.readInt() != 0
                val isVisible = parcel.readInt() != 0
                val status = parcel.readString()!!
                val isMultiple = parcel.readInt() != 0
                // Last field read; it must stay the last one written in writeToParcel.
                val justinFreeDelivery = parcel.readInt() != 0

                return ProductFullInfo(
                    id,
                    productImageHeader,
                    productHeader,
                    description,
                    user,
                    attributes,
                    origin!!,
                    kabanchikUrl!!,
                    categoryId,
                    price,
                    currency,
                    slug,
                    signedId,
                    isForAdults,
                    isFree,
                    isChatAllowed,
                    deliveryOptions,
                    shouldShowPhoneNumber,
                    isPriceOverMax,
                    isVisible,
                    status,
                    isMultiple,
                    justinFreeDelivery
                )
            }

            override fun newArray(size: Int): Array<ProductFullInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * userRatingCount is passed through to User.from, and freeDelivery is ORed into
         * justinFreeDeliveryAvailable.
         */
        fun from(
            response: com.lanrivel.graph_schema.fragment.ProductFullInfo,
            userRatingCount: Int,
            freeDelivery: Boolean,
        ): ProductFullInfo {
            // A row is kept only if its payment option id is supported, and its delivery options
            // are reduced to supported ones. A kept row whose options are all unsupported still
            // gets an empty list. A repeated payment id overwrites the earlier row.
            val deliveryOptions = mutableMapOf<Int, List<DeliveryOption>>()
            response
                .deliveryOptionsByPaymentOptions
                .filterNotNull()
                .forEach { row ->
                    if (PaymentOption.SUPPORTED.contains(row.paymentOption.value)) {
                        deliveryOptions[row.paymentOption.value] =
                            row.deliveryOptions
                                .filterNotNull()
                                .filter {
                                    DeliveryOptionObj.SUPPORTED.contains(it.value)
                                }
                                .map {
                                    DeliveryOption(it.value, it.title, it.price, it.oldPrice)
                                }
                    }
                }
            // Distinct delivery option ids across all payment options, so an id used by two
            // payment options counts once.
            val deliveryOptionsList = mutableSetOf<Int>()
            deliveryOptionsList.addAll(deliveryOptions.values.flatten().map { it.id })
            // Assigns shared top-level values on every call, so later readers see the values from
            // the most recent response.
            SAFE_PAY_MAX_PRICE = response.conversionInfo.maxEvopayPriceLocal
            SAFE_PAY_MAX_PRICE_FORMATTED = response.conversionInfo.maxEvopayFormattedPriceLocal
            return ProductFullInfo(
                id = response.id,
                productImageHeader = ProductPhotoHeader(
                    photos = (response.photos ?: emptyList()).mapNotNull {
                        it?.url
                    },
                    condition = response.conditionText ?: "",
                    exchange = response.exchange,
                    trade = response.negotiable,

                    ),
                productHeader = ProductHeader(
                    name = response.name,
                    place = response.region?.name ?: "",
                    placeF2 = response.region?.nameF2 ?: "",
                    date = response.updatedAt,
                    price = "${
                        (response.price ?: "").removeSuffix(".0")
                    } ${response.priceCurrency}",
                    oldPrice = if (response.hasDiscount) "${
                        (response.oldPrice ?: "").removeSuffix(".0")
                    } ${response.priceCurrency}" else "",
                    favorite = response.isFavorite ?: false,
                    hasIziBuy = deliveryOptionsList.any {
                        DeliveryOptionObj.SUPPORTED.contains(
                            it
                        )
                    },
                    hasSafePayment = deliveryOptionsList.any {
                        DeliveryOptionObj.IZI_PAY_SUPPORTED.contains(it)
                    },
                    showStatus = !response.isVisible,
                    status = response.status.title,
                ),
                description = response.description ?: "",
                user = User.from(response.owner, userRatingCount),
                attributes = (response.attributes ?: emptyList())
                    .filterNotNull()
                    .filter { (it.values ?: emptyList()).isNotEmpty() }
                    .map {
                        Attribute(
                            it.title,
                            (it.values ?: emptyList())
                                .filterNotNull()
                                .joinToString {
                                    it.value
                                }
                        )
                    },
                origin = "",
                kabanchikUrl = "",
                categoryId = response.categoryId,
                price = "${
                    (response.price ?: "").removeSuffix(".0")
                }",
                currency = response.priceCurrency,
                slug = response.slug,
                signedId = response.signedId,
                isForAdults = response.isAdult,
                isFree = response.isFree,
                isChatAllowed = response.owner.isChatAllowed,
                deliveryOptions = deliveryOptions,
                shouldShowPhoneNumber = response.shouldShowPhoneNumber,
                isPriceOverMax = response.conversionInfo.showEvopayUnavailableBlock,
                isVisible = response.isVisible,
                status = response.status.title,
                isMultiple = response.isMultiple,
                justinFreeDeliveryAvailable = response.shouldShowFreeDeliveryBanner
                        || freeDelivery,
            )
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order and encodings must mirror createFromParcel field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Nested headers are written inline without a type tag and are read back with
        // parcelableCreator of the same types.
        productImageHeader.writeToParcel(parcel, flags)
        productHeader.writeToParcel(parcel, flags)
        parcel.writeString(description)
        // writeParcelable records the User class name ahead of its data, which readParcelable uses
        // to pick the creator.
        parcel.writeParcelable(user, flags)

        // Size prefix that lets createFromParcel know how many Attribute entries to read.
        parcel.writeInt(attributes.size)
        attributes.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeString(origin)
        parcel.writeString(kabanchikUrl)

        parcel.writeInt(categoryId)
        parcel.writeString(price)
        parcel.writeString(currency)
        parcel.writeString(slug)

        parcel.writeString(signedId)
        parcel.writeInt(if (isForAdults) 1 else 0)
        parcel.writeInt(if (isFree) 1 else 0)
        parcel.writeInt(if (isChatAllowed) 1 else 0)

        // Entries are read back by key into a map, so a change in iteration order does not change
        // the decoded content.
        parcel.writeInt(deliveryOptions.size)
        deliveryOptions.forEach { (key, value) ->
            parcel.writeInt(key)
            parcel.writeInt(value.size)
            value.forEach {
                // Each DeliveryOption goes through Java serialization and must stay Serializable
                // to be written.
                parcel.writeSerializable(it)
            }
        }
        parcel.writeInt(if (shouldShowPhoneNumber) 1 else 0)
        parcel.writeInt(if (isPriceOverMax) 1 else 0)
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeString(status)
        parcel.writeInt(if (isMultiple) 1 else 0)
        // Trailing boolean, stored as 1 or 0 like the other flags.
        parcel.writeInt(if (justinFreeDeliveryAvailable) 1 else 0)
    }
}
