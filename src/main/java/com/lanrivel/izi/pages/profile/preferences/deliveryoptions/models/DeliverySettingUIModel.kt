/*
 * Wraps a delivery setting and an icon resource for binding. observableSetting starts with the
 * given setting, and the setting property is delegated to ObservableDelegate over that same field.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions.models

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import com.lanrivel.izi.authuserapi.models.DeliverySetting
import com.example.global.delegates.ObservableDelegate

class DeliverySettingUIModel(

        setting: DeliverySetting,

        @DrawableRes
        val iconId: Int

) {

    val observableSetting = ObservableField(setting)

    var setting by ObservableDelegate(observableSetting, setting)

}
