/*
 * Turns the app's analytics events into Firebase Analytics log calls. Each event arrives through
 * send(event), which picks a branch by the event's concrete type, copies selected fields into a
 * Bundle under fixed parameter keys, and logs it under the event's own name through sendEvent. Two
 * paths log under other names through the private send(name, bundle) overload. BeginCheckout is
 * logged as "begin_checkout", and LoginRegistration goes through sendLogin, which turns the login
 * dialog outcome into a single "event" parameter. The only state is the FirebaseAnalytics handle
 * obtained once at construction, so calls need no setup order beyond creating the receiver.
 */
package com.lanrivel.firebase.analitycs

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lanrivel.izi.analytics.AdFormStartPromotionThanks
import com.lanrivel.izi.analytics.AdViewPromotionThanks
import com.lanrivel.izi.analytics.AnalyticsEvent
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.ApplicationTheme
import com.lanrivel.izi.analytics.BeginCheckout
import com.lanrivel.izi.analytics.BeginCheckoutKabanchik
import com.lanrivel.izi.analytics.Call
import com.lanrivel.izi.analytics.CategoryOpen
import com.lanrivel.izi.analytics.CheckoutChoiceCardPage
import com.lanrivel.izi.analytics.CheckoutContactsPage
import com.lanrivel.izi.analytics.CheckoutDeliveryPage
import com.lanrivel.izi.analytics.CheckoutPaymentPage
import com.lanrivel.izi.analytics.CheckoutPaymentPageEvo
import com.lanrivel.izi.analytics.CustomEvent
import com.lanrivel.izi.analytics.DealAccepted
import com.lanrivel.izi.analytics.DealAdBlockShow
import com.lanrivel.izi.analytics.DealOpenPage
import com.lanrivel.izi.analytics.DealRejected
import com.lanrivel.izi.analytics.DialogueProduct
import com.lanrivel.izi.analytics.DialogueProductListing
import com.lanrivel.izi.analytics.EcommercePurchase
import com.lanrivel.izi.analytics.FilterApply
import com.lanrivel.izi.analytics.FilterCategoryChange
import com.lanrivel.izi.analytics.FilterCityChoice
import com.lanrivel.izi.analytics.FiltersOpen
import com.lanrivel.izi.analytics.FinishBuyOther
import com.lanrivel.izi.analytics.FinishBuyPromotion
import com.lanrivel.izi.analytics.FinishBuyPromotionThanks
import com.lanrivel.izi.analytics.FinishCheckout
import com.lanrivel.izi.analytics.FinishCheckoutPromotion
import com.lanrivel.izi.analytics.FinishReview
import com.lanrivel.izi.analytics.ImportStart
import com.lanrivel.izi.analytics.InAppReviewRequestSent
import com.lanrivel.izi.analytics.ItemFinishAdded
import com.lanrivel.izi.analytics.ItemStartAdded
import com.lanrivel.izi.analytics.LocationOpen
import com.lanrivel.izi.analytics.LoginDialogEvent
import com.lanrivel.izi.analytics.LoginRegistration
import com.lanrivel.izi.analytics.MainBanner
import com.lanrivel.izi.analytics.MainCategoryChoise
import com.lanrivel.izi.analytics.MainProductBlock
import com.lanrivel.izi.analytics.NotificationDismiss
import com.lanrivel.izi.analytics.NotificationOpen
import com.lanrivel.izi.analytics.NotificationReceive
import com.lanrivel.izi.analytics.PopupRatingShow
import com.lanrivel.izi.analytics.ProductCardAddFavorite
import com.lanrivel.izi.analytics.ProductCardShare
import com.lanrivel.izi.analytics.PromoOpenProducts
import com.lanrivel.izi.analytics.RatingPopup
import com.lanrivel.izi.analytics.SearchFinish
import com.lanrivel.izi.analytics.SearchSave
import com.lanrivel.izi.analytics.SearchStart
import com.lanrivel.izi.analytics.SearchSuggester
import com.lanrivel.izi.analytics.StartBuyPromotion
import com.lanrivel.izi.analytics.StartReview
import com.lanrivel.izi.analytics.ThankUPage
import com.lanrivel.izi.analytics.ThankUPagePromotion
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Acts as an AnalyticsEventReceiver. The Context is used only to obtain the FirebaseAnalytics
 * instance and is not kept.
 */
class IziFirebaseAnalytics(context: Context) : AnalyticsEventReceiver {
    /**
     * Every logging path in this class goes through this one handle, whether it is reached from
     * sendEvent or from the name-based send overload.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Uses event.name as the Firebase event name. The bundle defaults to null, so calls that pass
     * only the event log the bare name with no parameters.
     */
    private fun sendEvent(event: AnalyticsEvent, bundle: Bundle? = null) {
        firebaseAnalytics.logEvent(event.name, bundle)
    }

    /**
     * The when is used as a statement, so an event whose type matches no branch below is not
     * logged at all. Each branch decides which fields of that event type become parameters and
     * under which keys.
     */
    override fun send(event: AnalyticsEvent) {
        when (event) {
            is ItemStartAdded -> {
                // page_added is always written. The same value is copied to referrer_screen only
                // when it is not blank. For example, "catalog" produces both keys, while "" or "
                // " produces only page_added holding that blank value.
                sendEvent(
                    event, bundleOf("page_added" to event.pageAdded).apply {
                        if (event.pageAdded.isNotBlank()) {
                            putString("referrer_screen", event.pageAdded)
                        }
                    })
            }

            is ItemFinishAdded -> {
                // Category, user and product ids are sent together, each under its own snake_case
                // key.
                sendEvent(
                    event, bundleOf(
                        "category_id" to event.categoryId,
                        "user_id" to event.userId,
                        "product_id" to event.productId
                    )
                )
            }

            is DialogueProduct -> {
                sendEvent(event, bundleOf("product_id" to event.productId))
            }

            is DialogueProductListing -> {
                // Unlike DialogueProduct above, this listing variant also reports which screen the
                // dialogue came from.
                sendEvent(
                    event, bundleOf(
                        "product_id" to event.productId,
                        "referrer_screen" to event.referrerScreen,
                    )
                )
            }

            is SearchStart -> {
                sendEvent(event, bundleOf("referrer_screen" to event.referrerScreen))
            }
            is SearchFinish -> {
                sendEvent(event, bundleOf("request" to event.request))
            }
            is SearchSuggester -> {
                sendEvent(event, bundleOf("request" to event.request))
            }
            is CategoryOpen -> {
                sendEvent(
                    event, bundleOf(
                        "referrer_screen" to event.referrerScreen,
                        "category_id" to event.categoryId,
                    )
                )
            }
            is FiltersOpen -> {
                sendEvent(
                    event, bundleOf(
                        "referrer_screen" to event.referrerScreen,
                        "category_id" to event.categoryId,
                    )
                )
            }

            is LocationOpen -> {
                sendEvent(
                    event, bundleOf(
                        "referrer_screen" to event.referrerScreen,
                        "category_id" to event.categoryId,
                    )
                )
            }

            is FilterCategoryChange -> {
                sendEvent(event, bundleOf("category_id" to event.categoryId))
            }

            is FilterCityChoice -> {
                // The parameter key is "city", but the value is the event's cityId.
                sendEvent(event, bundleOf("city" to event.cityId))
            }

            // This branch has no "is", so FilterApply is matched by equality, not by type. The
            // event carries no fields and is logged without a bundle.
            FilterApply -> {
                sendEvent(event)
            }

            is MainCategoryChoise -> {
                sendEvent(event, bundleOf("category_id" to event.categoryId))
            }

            is MainProductBlock -> {
                sendEvent(event, bundleOf("product_id" to event.productId))
            }

            is LoginRegistration -> {
                // Login events need a different parameter for each dialog outcome, so they are
                // routed to sendLogin instead of being built inline.
                sendLogin(event)
            }

            is Call -> {
                sendEvent(event, bundleOf("product_id" to event.productId))
            }

            is PopupRatingShow -> {
                sendEvent(event, bundleOf("referrer_screen" to event.referrerScreen))
            }

            is RatingPopup -> {
                // The rating popup's value goes under the generic "value" key, next to the screen
                // it was shown on.
                sendEvent(
                    event, bundleOf(
                        "referrer_screen" to event.referrerScreen,
                        "value" to event.value,
                    )
                )
            }

            is BeginCheckout -> {
                // This branch ignores event.name and logs under the literal "begin_checkout". It
                // therefore uses the name-based send overload. The price is reported under
                // "value".
                send(
                    "begin_checkout",
                    bundleOf(
                        "value" to event.price,
                        "currency" to event.currency,
                        "product_id" to event.productId
                    )
                )
            }

            is CheckoutContactsPage,
            is CheckoutDeliveryPage,
            is CheckoutChoiceCardPage -> {
                // The three checkout page types share this branch and are logged by name only,
                // with a null bundle.
                sendEvent(event)
            }

            is FinishCheckout -> {
                // FinishCheckout, CheckoutPaymentPage and CheckoutPaymentPageEvo each send the
                // same product_id and order_id pair. Only the event name tells them apart.
                sendEvent(
                    event, bundleOf(
                        "product_id" to event.productId,
                        "order_id" to event.orderId,
                    )
                )
            }

            is CheckoutPaymentPage -> {
                sendEvent(
                    event, bundleOf(
                        "product_id" to event.productId,
                        "order_id" to event.orderId,
                    )
                )
            }

            is CheckoutPaymentPageEvo -> {
                sendEvent(
                    event, bundleOf(
                        "product_id" to event.productId,
                        "order_id" to event.orderId,
                    )
                )
            }
            is EcommercePurchase -> {
                // "transaction_id" takes event.orderId, so it carries the same value as
                // "order_id".
                sendEvent(
                    event, bundleOf(
                        "product_id" to event.productId,
                        "order_id" to event.orderId,
                        "transaction_id" to event.orderId,
                        "payment_option" to event.paymentOption,
                        "currency" to event.currency,
                        "value" to event.price,
                    )
                )
            }
            is FinishBuyOther -> {
                // Only the order id is sent. No product id is attached for this purchase type.
                sendEvent(event, bundleOf("order_id" to event.orderId))
            }
            is ThankUPage -> {
                sendEvent(
                    event, bundleOf(
                        "product_id" to event.productId,
                        "order_id" to event.orderId
                    )
                )
            }

            is BeginCheckoutKabanchik -> {
                // Unlike BeginCheckout, this variant keeps event.name as the Firebase name. Its
                // amount comes from event.value rather than a price field.
                sendEvent(
                    event, bundleOf(
                        "value" to event.value,
                        "currency" to event.currency,
                        "product_id" to event.productId
                    )
                )
            }

            is MainBanner -> {
                // event_type is always the constant "click". Only the url comes from the event.
                sendEvent(event,
                    bundleOf(
                        "event_type" to "click",
                        "url" to event.url
                    ))
            }
            is SearchSave -> {
                // smart_cat_id is included only when the event has one. With smartCatId null the
                // bundle holds just "request". With smartCatId 42 it holds both keys.
                sendEvent(
                    event, if (event.smartCatId == null) bundleOf("request" to event.request)
                    else bundleOf(
                        "request" to event.request,
                        "smart_cat_id" to event.smartCatId
                    )
                )
            }
            is StartReview -> {
                sendEvent(
                    event,
                    bundleOf(
                        "order_id" to event.orderId,
                        "referrer_screen" to event.referrerScreen
                    )
                )
            }
            is FinishReview -> {
                // The review's rating is sent beside the order it belongs to.
                sendEvent(
                    event,
                    bundleOf(
                        "order_id" to event.orderId,
                        "rating" to event.rating
                    )
                )
            }
            is StartBuyPromotion -> {
                sendEvent(event, bundleOf("product_id" to event.productId))
            }
            is FinishCheckoutPromotion -> {
                // The promotion price is reported under "value", as in the purchase branches
                // above.
                sendEvent(
                    event, bundleOf(
                        "product_id" to event.productId,
                        "promo_id" to event.promoId,
                        "value" to event.price
                    )
                )
            }
            is FinishBuyPromotion -> {
                // FinishBuyPromotion, ThankUPagePromotion and FinishBuyPromotionThanks each send
                // only promo_id.
                sendEvent(event, bundleOf("promo_id" to event.promoId))
            }
            is ThankUPagePromotion -> {
                sendEvent(event, bundleOf("promo_id" to event.promoId))
            }
            is FinishBuyPromotionThanks -> {
                sendEvent(event, bundleOf("promo_id" to event.promoId))
            }
            is AdFormStartPromotionThanks -> {
                // An empty Bundle is passed here rather than null, unlike the parameterless
                // branches that call sendEvent(event) alone.
                sendEvent(event, bundleOf())
            }
            is AdViewPromotionThanks -> {
                sendEvent(event, bundleOf())
            }
            is ApplicationTheme -> {
                // The theme choice is sent as a single "value" parameter.
                sendEvent(event, bundleOf("value" to event.value))
            }

            is ImportStart -> {
                // user_id is always written. referrer_screen is added only when it is not blank,
                // the same pattern used for ItemStartAdded.
                sendEvent(
                    event,
                    bundleOf("user_id" to event.userId).apply {
                        if (event.referrerScreen.isNotBlank()) {
                            putString("referrer_screen", event.referrerScreen)
                        }
                    })
            }

            is NotificationReceive -> {
                // The three notification events share the message_id key, so one message's
                // receive, open and dismiss can be matched up.
                sendEvent(event, bundleOf("message_id" to event.messageId))
            }
            is NotificationOpen -> {
                sendEvent(event, bundleOf("message_id" to event.messageId))
            }
            is NotificationDismiss -> {
                sendEvent(event, bundleOf("message_id" to event.messageId))
            }
            is ProductCardShare ->{
                sendEvent(event, bundleOf("product_id" to event.productId))
            }
            is ProductCardAddFavorite -> {
                // Adding a favorite also records the screen it happened on, which sharing does
                // not.
                sendEvent(event, bundleOf("product_id" to event.productId, "screen" to event.screen))
            }
            is PromoOpenProducts -> {
                sendEvent(event, bundleOf("referrer_screen" to event.referrerScreen))
            }
            is InAppReviewRequestSent -> {
                // The review request reports only its source.
                sendEvent(event, bundleOf("source" to event.source))
            }
            is CustomEvent -> {
                // Each entry of params becomes a Pair and is spread into bundleOf. So the caller's
                // keys and values are sent unchanged. A value of a type bundleOf cannot store
                // makes it throw IllegalArgumentException. If a key repeats, the later pair
                // overwrites the earlier one.
                sendEvent(event, bundleOf(*event.params.toList().toTypedArray()))
            }
            is DealAdBlockShow -> {
                // Both deal display events log by name only, while accepted and rejected deals
                // attach product_price.
                sendEvent(event)
            }
            is DealOpenPage -> {
                sendEvent(event)
            }
            is DealAccepted -> {
                sendEvent(event, bundleOf("product_price" to event.productPrice))
            }
            is DealRejected -> {
                sendEvent(event, bundleOf("product_price" to event.productPrice))
            }
        }
    }

    /**
     * Every listed outcome is logged under loginRegistration.name with exactly one "event"
     * parameter naming the choice. For example, GOOGLE sends event="choice_google" and CLOSED
     * sends event="login_registration_close".
     */
    private fun sendLogin(loginRegistration: LoginRegistration) {
        // The else branch means any LoginDialogEvent value not listed here is not logged.
        when (loginRegistration.loginDialogEvent) {
            LoginDialogEvent.CLOSED -> {
                send(
                    loginRegistration.name,
                    bundleOf("event" to "login_registration_close")
                )
            }

            // The login dialog's Google choice is reported as "choice_google".
            LoginDialogEvent.GOOGLE -> {
                send(
                    loginRegistration.name,
                    bundleOf("event" to "choice_google")
                )
            }

            // The FB choice is reported as "choice_fb".
            LoginDialogEvent.FB -> {
                send(
                    loginRegistration.name,
                    bundleOf("event" to "choice_fb")
                )
            }

            // LOGIN maps to "choice_tel_mail".
            LoginDialogEvent.LOGIN -> {
                send(
                    loginRegistration.name,
                    bundleOf("event" to "choice_tel_mail")
                )
            }

            // REGISTRATION is reported as "create_a_new_profile".
            LoginDialogEvent.REGISTRATION -> {
                send(
                    loginRegistration.name,
                    bundleOf("event" to "create_a_new_profile")
                )
            }
            else -> {}
        }
    }

    /**
     * Makes the same logEvent call as sendEvent, but takes the name explicitly. This lets
     * BeginCheckout and sendLogin log under a name other than, or separate from, an event object's
     * name.
     */
    private fun send(name: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(name, bundle)
    }
}
