/*
 * Shows the SelectProfilePhoto model with the item_select_profile_photo layout and passes
 * interaction to the SelectProfilePhotoHandler given at construction. It overrides only the class,
 * layout and handler.
 */
package com.lanrivel.izi.pages.profile.preferences.general.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.profile.preferences.general.models.SelectProfilePhoto
import com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.SelectProfilePhotoHandler

class SelectProfilePhotoCompositeUnit(
    override val handler: SelectProfilePhotoHandler
) : CompositeUnit {
    override val clazz: Class<*> = SelectProfilePhoto::class.java
    override val layoutId: Int = R.layout.item_select_profile_photo
}
