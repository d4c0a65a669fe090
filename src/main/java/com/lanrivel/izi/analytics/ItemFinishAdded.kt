/*
 * Carries category, user and product ids, in that constructor order.
 */
package com.lanrivel.izi.analytics

class ItemFinishAdded(val categoryId: Int,
                      val userId: Int,
                      val productId: Int) : AnalyticsEvent(Event.ITEM_FINISH_ADDED)
