/*
 * Supplies URL strings for the app's web pages: carrier tracking links built from a ttn value;
 * order, product and profile links built from ids, slugs and user names; and fixed page addresses
 * exposed as read-only properties. Only the contract is declared here, and implementations decide
 * the URL formats.
 */
package com.lanrivel.feature_web_view_api

interface LinkHelper {

    fun getNPTrackingLink(ttn: String): String

    fun getJustinTrackingLink(ttn: String): String

    fun getUkrPostTrackingLink(ttn: String): String

    fun getOrderLink(orderId: Int): String

    fun getProductLink(id: Int, slug: String): String

    fun getProfileLink(userName: String, id: Int): String

    val import: String

    val justinFree: String

    val commissionInfo: String

    val privacyPolicy: String

    val termsOfUse: String

    val publicationRules: String

    val reviewsPublicationRules: String

    val justinFreeDelivery: String

    val howToAddAd: String

    val balance: String

    val deals: String

    val promoBonus: String

    val welcomeBonus: String

    val codInfo: String

    val safeCodInfo: String

    val iziPayInfo: String

    val iziPayInfoForSeller: String

    val banWarning: String

    val orders: String

    val info: String

    val meestHelp: String

    val meestMap: String
    val topAndVip: String
}
