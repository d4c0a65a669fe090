/*
 * Builds the marketplace's web addresses from one base: tracking pages for three carriers, order,
 * product and profile pages, and fixed information pages.
 */
package com.example.global.links

import com.lanrivel.feature_web_view_api.LinkHelper

/**
 * The addresses of the marketplace's site pages, all under baseUrl: product, seller and order
 * pages as the app's deep links read them (/product/15-phone, /user/7-olena, /order/3), and the
 * information pages by name.
 */
class LinkHelperImpl(private val baseUrl: String) : LinkHelper {

    /**
     * Joins with exactly one slash whether or not baseUrl ends in slashes: "base/" and "base" both
     * give "base/order/3"; the path is never encoded.
     */
    private fun page(path: String) = baseUrl.trimEnd('/') + "/" + path

    /**
     * ttn is appended unchanged after the carrier's tracking path; the other two carriers follow
     * the same shape.
     */
    override fun getNPTrackingLink(ttn: String): String = page("tracking/novaposhta/$ttn")

    override fun getJustinTrackingLink(ttn: String): String = page("tracking/justin/$ttn")

    override fun getUkrPostTrackingLink(ttn: String): String = page("tracking/ukrposhta/$ttn")

    override fun getOrderLink(orderId: Int): String = page("order/$orderId")

    /**
     * Id before slug: id 15 with slug "phone" gives product/15-phone.
     */
    override fun getProductLink(id: Int, slug: String): String = page("product/$id-$slug")

    /**
     * Takes userName first but writes the id first: "olena" and 7 give user/7-olena.
     */
    override fun getProfileLink(userName: String, id: Int): String = page("user/$id-$userName")

    /**
     * The fixed pages are built once, at construction, from baseUrl.
     */
    override val import: String = page("import")
    override val justinFree: String = page("justin-free")
    override val commissionInfo: String = page("commission")
    override val privacyPolicy: String = page("privacy-policy")
    override val termsOfUse: String = page("terms-of-use")
    override val publicationRules: String = page("publication-rules")
    override val reviewsPublicationRules: String = page("reviews-rules")
    override val justinFreeDelivery: String = page("justin-free-delivery")
    override val howToAddAd: String = page("how-to-add-ad")
    override val balance: String = page("balance")
    override val deals: String = page("deals")
    override val promoBonus: String = page("promo-bonus")
    override val welcomeBonus: String = page("welcome-bonus")
    override val codInfo: String = page("cash-on-delivery")
    override val safeCodInfo: String = page("safe-cash-on-delivery")
    override val iziPayInfo: String = page("safe-payment")
    override val iziPayInfoForSeller: String = page("safe-payment-seller")
    override val banWarning: String = page("ban-warning")
    override val orders: String = page("orders")
    override val info: String = page("info")
    override val meestHelp: String = page("meest-help")
    override val meestMap: String = page("meest-map")
    override val topAndVip: String = page("top-and-vip")
}
