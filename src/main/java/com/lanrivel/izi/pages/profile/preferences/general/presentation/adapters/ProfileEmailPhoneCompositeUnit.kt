/*
 * Composite unit that ties ProfileEmailPhone items to the item_profile_email_phone layout and
 * holds a ProfileEmailPhoneHandler. Unlike the delete unit, it does not override createAction.
 */
package com.lanrivel.izi.pages.profile.preferences.general.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.profile.preferences.general.models.ProfileEmailPhone
import com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileEmailPhoneHandler

class ProfileEmailPhoneCompositeUnit(
    override val handler: ProfileEmailPhoneHandler
) : CompositeUnit {

    override val clazz = ProfileEmailPhone::class.java

    override val layoutId = R.layout.item_profile_email_phone
}
