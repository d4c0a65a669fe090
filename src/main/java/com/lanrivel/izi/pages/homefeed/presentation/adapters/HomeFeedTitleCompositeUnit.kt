/*
 * Pairs the FeedTitle model class with the item_feed_title layout; a spanSize of 2 makes the title
 * fill a whole grid row.
 */
package com.lanrivel.izi.pages.homefeed.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.homefeed.models.FeedTitle

/**
 * A section title of the home feed, across both columns.
 */
object HomeFeedTitleCompositeUnit : CompositeUnit {
    override val clazz: Class<*> = FeedTitle::class.java
    override val layoutId: Int = R.layout.item_feed_title
    override val spanSize: Int = 2
}
