/*
 * Collects public parameter-key strings for analytics events: general keys such as
 * REFERRER_SCREEN, CATEGORY_ID and SCREEN; id, value and context keys; and a final group of
 * login-choice strings with EVENT. Unlike Event, this object is public. Each entry is a const val,
 * so callers embed the literal when compiled, and no link between a key and an event class is
 * defined here.
 */
package com.lanrivel.izi.analytics

object Params {
  const val REFERRER_SCREEN = "referrer_screen"
  const val CATEGORY_ID = "category_id"
  const val SCREEN = "screen"

  const val TRANSACTION_ID = "transaction_id"
  const val SMART_CAT_ID = "smart_cat_id"
  const val PRODUCT_ID = "product_id"
  const val ORDER_ID = "order_id"
  const val VALUE = "value"
  const val CITY = "city"
  const val URL = "url"
  const val REQUEST = "request"
  const val MESSAGE_ID = "message_id"
  const val EVENT_TYPE = "event_type"
  const val PRODUCT_PRICE = "product_price"
  const val PROMO_ID = "promo_id"
  const val RATING = "rating"
  const val USER_ID = "user_id"
  const val PAGE_ADDED = "page_added"
  const val PAYMENT_OPTION = "payment_option"
  const val SOURCE = "source"

  const val CREATE_A_NEW_PROFILE = "create_a_new_profile"
  const val CHOICE_FB = "choice_fb"
  const val CHOICE_GOOGLE = "choice_google"
  const val CHOICE_TEL_MAIL = "choice_tel_mail"
  const val LOGIN_REGISTRATION_CLOSE = "login_registration_close"
  const val EVENT = "event"
}
