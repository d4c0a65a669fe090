/*
 * Describes how DeliverySettingUIModel items appear in a composite list: the model class it
 * matches, the item layout and the handler passed along for events.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.cu

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.models.DeliverySettingUIModel
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.handler.DeliverySettingHandler

class DeliverySettingCU(

        override val handler: DeliverySettingHandler

) : CompositeUnit {

    override val clazz: Class<*> = DeliverySettingUIModel::class.java

    override val layoutId: Int = R.layout.item_delivery_option_setting

    /**
     * Items match only when both are DeliverySettingUIModel with equal setting ids, so an edited
     * setting keeping its id counts as the same item.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is DeliverySettingUIModel && s is DeliverySettingUIModel &&
                f.setting.id == s.setting.id
    }

}
