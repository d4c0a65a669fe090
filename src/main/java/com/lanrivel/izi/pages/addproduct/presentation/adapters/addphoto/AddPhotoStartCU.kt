/*
 * Registers the AddPhotoStart item with the item_add_photo_start layout, without data binding and
 * with a span size chosen by the caller. Any two AddPhotoStart items count as the same item.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters.addphoto

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoStart

class AddPhotoStartCU(override val spanSize: Int) : CompositeUnit {
    override val clazz = AddPhotoStart::class.java
    override val layoutId = R.layout.item_add_photo_start
    override val binding = false
    override val compare = { f: Any, s: Any -> f is AddPhotoStart && s is AddPhotoStart }
}
