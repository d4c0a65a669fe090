/*
 * Product id that getTicketContent treats as no product.
 */
package com.lanrivel.izi.pages.profile.preferences.feedback.presentation

const val DEFAULT_PRODUCT_ID = -1
