/*
 * Composite unit that shows DeleteProfile items with the item_profile_delete layout and holds a
 * DeleteProfileHandler. When a view is created it colours the delete button red, so the layout
 * must contain deleteProfileButton or that call fails.
 */
package com.lanrivel.izi.pages.profile.preferences.general.presentation.adapters

import android.view.View
import com.lanrivel.core_ui.Colors
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.profile.preferences.general.models.DeleteProfile
import com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.DeleteProfileHandler
import com.example.views.SimplePrimaryButton

class DeleteProfileCU(
    override val handler: DeleteProfileHandler
) : CompositeUnit {

    override val clazz = DeleteProfile::class.java

    override val layoutId = R.layout.item_profile_delete

    override val createAction: View.() -> Unit = {
        findViewById<SimplePrimaryButton>(R.id.deleteProfileButton)
            .setTextColor(Colors.RED)
    }
}
