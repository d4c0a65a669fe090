/*
 * PaymentMethodDescriptionBlock with no fields or behaviour of its own.
 */
package com.lanrivel.izi.checkout.presentation.uimodels

import com.lanrivel.izi.checkout.presentation.uimodels.interfaces.PaymentMethodDescriptionBlock

class OtherPaymentDescBlock : PaymentMethodDescriptionBlock
