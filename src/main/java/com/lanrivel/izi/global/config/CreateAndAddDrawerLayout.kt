/*
 * Turns an Activity's screen into a DrawerLayout whose main content is the given view, with a
 * start-side panel holding a settings list. Each list item is a Switch or TextField seeded from a
 * Config value, and its lambda writes the edited value straight back to Config. The adapter built
 * by CompositeBuilder gets one unit per item class, and each unit declares the class and layout it
 * handles.
 */
package com.lanrivel.izi.global.config

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.Config
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_ui.Colors
import com.lanrivel.izi.cu.base.CompositeBuilder

fun Activity.createAndAddDrawerLayout(view: View) {
    val context: Context = this

    val recyclerView = RecyclerView(context)
    val drawerLayout = DrawerLayout(context)
    // The same params object is reused for the panel, the RecyclerView inside it and
    // setContentView.
    val params = DrawerLayout.LayoutParams(
        DrawerLayout.LayoutParams.MATCH_PARENT,
        DrawerLayout.LayoutParams.MATCH_PARENT
    )

    // Under DrawerLayout, a child with START gravity becomes the sliding drawer rather than the
    // main content.
    params.gravity = Gravity.START
    drawerLayout.id = 0

// Создаем новый linearLayout с примененными параметрами
    val linearLayout = LinearLayout(context).apply {
        gravity = Gravity.START
        // A clickable panel consumes touches, so taps on its empty area do not reach the content
        // underneath.
        isClickable = true
        layoutParams = params
    }
    linearLayout.addView(recyclerView, params)
    linearLayout.orientation = LinearLayout.VERTICAL

    // Добавляем drawerLayout в основной layout

    setContentView(drawerLayout, params)
    // The content view is added before the panel, so the panel draws above it when opened.
    drawerLayout.addView(
        view,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    )
    // Добавляем linearLayout в drawerLayout
    drawerLayout.addView(linearLayout)


    // Each entry starts from the current Config value, and its lambda stores the user's change
    // back into the same Config field.
    val units = arrayListOf<Any>().apply {
        add(
            Switch(
                Config.CATEGORY_LIST_USE_SNAP_HELPER,
                "CATEGORY_LIST_USE_SNAP_HELPER"
            ) {
                Config.CATEGORY_LIST_USE_SNAP_HELPER = it
            }
        )
        add(
            Switch(
                Config.STATUS_BAR_CLEAR,
                "STATUS_BAR_CLEAR"
            ) {
                Config.STATUS_BAR_CLEAR = it
            }
        )
        add(
            Switch(
                Config.EDGE_2_EDGE,
                "EDGE_2_EDGE"
            ) {
                Config.EDGE_2_EDGE = it
            }
        )
        add(
            Switch(
                Config.FREE_DELIVERY,
                "FREE_DELIVERY"
            ) {
                Config.FREE_DELIVERY = it
            }
        )
        add(
            Switch(
                Config.UPDATED_GALLERY,
                "UPDATED_GALLERY"
            ) {
                Config.UPDATED_GALLERY = it
            }
        )
        add(
            TextField(
                "Host",
                Config.BASE_HOST
            ) {
                // TextField.onReady stores the entered text, then passes it here to replace the
                // host.
                Config.BASE_HOST = it
            }
        )

    }

    // Подготавливаем адаптер для RecyclerView
    recyclerView.layoutManager = SafeLinearLayoutManager(view.context)


    val adapter = CompositeBuilder.build(
        SwitchCU(),
        TextFieldCU()
    )

    adapter.setItems(
        units
    )


    recyclerView.adapter = adapter

    // An opaque background stops the content from showing through the panel.
    recyclerView.background = ColorDrawable(Colors.BACKGROUND)
}
