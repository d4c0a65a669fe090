package com.lanrivel.izi.pages.productcard.presentation.models

/**
 * Tells that the product is too expensive to be paid for safely through the site.
 */
object SafePaymentUnsupported
