/*
 * Callback that is passed the DeliverySettingUIModel of a delivery setting that was clicked.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.handler

import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.models.DeliverySettingUIModel

interface DeliverySettingHandler {
  fun onSettingClicked(deliverySetting: DeliverySettingUIModel)
}
