/*
 * Lays out Title items with item_delivery_option_title and sets no action of its own. Two titles
 * match when their titleId values are equal.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.cu

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.Title

class TitleCU : CompositeUnit {

  override val clazz: Class<*> = Title::class.java

  override val layoutId: Int = R.layout.item_delivery_option_title

  override val compare: (
    Any, Any
  ) -> Boolean = { f, s ->
    f is Title && s is Title && f.titleId == s.titleId
  }
}
