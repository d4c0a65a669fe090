/*
 * Ties UseLocation values to the item_use_location layout and a UseLocationHandler.
 */
package com.lanrivel.izi.pages.regions.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.regions.models.UseLocation
import com.lanrivel.izi.pages.regions.presentation.handlers.UseLocationHandler

class UseLocationCompositeUnit (override val handler: UseLocationHandler)
    : CompositeUnit
{
    override val clazz: Class<*> = UseLocation::class.java
    override val layoutId: Int = R.layout.item_use_location
    // Only the types are checked, so any two UseLocation values match each other, and a pair with
    // anything else on either side gives false.
    override val compare: (First: Any, Second: Any) -> Boolean = { first, second ->
        first is UseLocation
                && second is UseLocation
    }
}
