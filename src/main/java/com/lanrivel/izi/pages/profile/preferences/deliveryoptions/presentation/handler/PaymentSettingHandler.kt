/*
 * Callbacks that receive a PaymentOptionSetting. PaymentSettingCU calls
 * onPaymentSettingDetailsClicked when the details link in a description is tapped.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.handler

import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.PaymentOptionSetting

interface PaymentSettingHandler {
  fun onPaymentSettingClicked(paymentSetting: PaymentOptionSetting)

  fun onPaymentSettingDetailsClicked(paymentSetting: PaymentOptionSetting)
}
