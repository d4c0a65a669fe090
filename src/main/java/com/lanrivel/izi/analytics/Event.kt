/*
 * Holds the event-name strings that the event classes in this package pass to the AnalyticsEvent
 * constructor, one per tracked action; for example, FilterApply passes FILTER_APPLY. Every value
 * is a lower-case, underscore-separated string, and no two values here are equal, so each event
 * class maps to exactly one name. The object is internal, so only code in its own module can reach
 * it.
 */
package com.lanrivel.izi.analytics

/**
 * Each const val is inlined where it is used, so a subclass embeds the literal string when it is
 * compiled rather than reading this object at run time.
 */
internal object Event {
  const val SEARCH_START = "search_start"
  const val SEARCH_SAVE = "search_save"
  const val SEARCH_FINISH = "search_finish"
  const val SEARCH_SUGGESTER = "search_suggester"
  const val LOCATION_OPEN = "location_open"
  const val CATEGORY_OPEN = "category_open"
  const val FILTERS_OPEN = "filters_open"
  const val MAIN_BANNER = "main_banner"
  const val MAIN_CAT_CHOICE = "main_cat_choice"
  const val MAIN_PRODUCT_BLOCK = "main_product_block"
  const val FILTER_CITY_CHOICE = "filter_city_choice"
  const val FILTER_CAT_CHOICE = "filter_cat_choice"
  const val FILTER_APPLY = "filter_apply"
  const val CAT_OPEN = "cat_open"
  const val PROMO_OPEN_PRODUCTS = "promo_open_products"
  const val DIALOGUE_PRODUCT = "dialogue_product"
  const val DIALOGUE_PRODUCT_LISTING = "dialogue_product_listing"
  const val BEGIN_CHECKOUT = "begin_checkout"
  const val FINISH_REVIEW = "finish_review"
  const val START_REVIEW = "start_review"
  const val BEGIN_CHECKOUT_KABANCHIK = "begin_checkout_kabanchik"
  const val FINISH_BUY_OTHER = "finish_buy_other"
  const val ITEM_START_ADDED = "item_start_added"
  const val ITEM_FINISH_ADDED = "item_finish_added"
  const val IMPORT_START = "import_start"
  const val CHECKOUT_CHOICE_CARD_PAGE = "checkout_choice_card_page"
  const val CHECKOUT_CONTACTS_PAGE = "checkout_contacts_page"
  const val CHECKOUT_DELIVERY_PAGE = "checkout_delivery_page"
  /**
   * CHECKOUT_PAYMENT_PAGE_EVO and CHECKOUT_PAYMENT_PAGE are separate events whose values differ
   * only by the trailing _evo.
   */
  const val CHECKOUT_PAYMENT_PAGE_EVO = "checkout_payment_page_evo"
  const val CHECKOUT_PAYMENT_PAGE = "checkout_payment_page"
  /**
   * The same string as InAppReviewRequestSent.THANK_U_PAGE, but there it is a source value, while
   * here it names an event.
   */
  const val THANK_U_PAGE = "thank_u_page"
  /**
   * RATING_POPUP and POPUP_RATING_SHOW are distinct names, used by RatingPopup and PopupRatingShow
   * respectively.
   */
  const val RATING_POPUP = "rating_popup"
  const val FINISH_CHECKOUT = "finish_checkout"
  const val APPLICATION_THEME = "application_theme"
  const val IN_APP_REVIEW_REQUEST_SENT = "in_app_review_request_sent"
  const val NOTIFICATION_RECEIVE = "notification_receive"
  const val NOTIFICATION_OPEN = "notification_open"
  const val NOTIFICATION_DISMISS = "notification_dismiss"
  const val PRODUCT_CARD_ADD_FAVORITE = "product_card_add_favorite"
  const val PRODUCT_CARD_SHARE = "product_card_share"
  const val LOGIN_REGISTRATION = "login_registration"
  const val START_BUY_PROMOTION = "start_buy_promotion"
  const val POPUP_RATING_SHOW = "popup_rating_show"
  const val THANK_U_PAGE_PROMOTION = "thank_u_page_promotion"
  const val FINISH_CHECKOUT_PROMOTION = "finish_checkout_promotion"
  const val FINISH_BUY_PROMOTION = "finish_buy_promotion"
  const val FINISH_BUY_PROMOTION_THANKS = "finish_buy_promotion_thanks"
  const val AD_VIEW_PROMOTION_THANKS = "ad_view_promotion_thanks"
  const val AD_FORM_START_PROMOTION_THANKS = "ad_form_start_promotion_thanks"
  const val ECOMMERCE_PURCHASE = "ecommerce_purchase"
  const val DEAL_OPEN_PAGE = "deal_open_page"
  const val DEAL_ACCEPTED = "deal_accepted"
  const val DEAL_REJECTED = "deal_rejected"
  const val DEAL_AD_BLOCK_SHOW = "deal_ad_block_show"
  const val CALL = "call"


}
