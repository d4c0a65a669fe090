/*
 * Shows, updates or removes a count badge over a bottom navigation item. The badge id is derived
 * from the item id. When no badge has that id, the lookup yields null and the property access
 * throws, so the catch block creates the badge. A count of 0 removes an existing badge.
 */
@file:JvmName("BadgeViewKt")

package com.example.views

import android.view.View

import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.setMarginLeft
import com.lanrivel.core_ui_ext.setMarginTop
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.setNotification(itemId: Int, count: Int) {
    val badgeId = "${itemId}notif".hashCode()
    try {
        val badge = findViewById<BadgeView>(badgeId)
        if (count != 0) {
            badge.text = count.toString()
        } else {
            removeView(badge)
        }
    } catch (e: Exception) {
        if (count != 0) {
            val menuItemLayout = findViewById<View>(itemId)
            val left = menuItemLayout.left
            val right = left + menuItemLayout.width
            val badgeView = BadgeView(context)
            badgeView.id = badgeId
            badgeView.text = count.toString()
            addView(badgeView)
            // The margin is the item's horizontal midpoint: left 100 and width 200 give (100 +
            // 300) / 2 = 200.
            badgeView.setMarginLeft(((left + right) / 2))
            badgeView.setMarginTop(10.dp.toInt())
        }
    }
}
