/*
 * Declares an empty marker interface for payment method description blocks.
 */
package com.lanrivel.izi.checkout.presentation.uimodels.interfaces

interface PaymentMethodDescriptionBlock
