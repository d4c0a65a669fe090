/*
 * Describes how a Region is shown in the list: its class, its item layout and the handler that
 * receives its events.
 */
package com.tellevik.regionselect.cu

import com.example.compositeunit2.base.CompositeUnit
import com.example.izipay.models.Region
import com.tellevik.izipaycommon.R
import com.tellevik.regionselect.handler.RegionHandler

/**
 * Ячейка региона
 */
class RegionCU(
    override val handler: RegionHandler
) : CompositeUnit {
    override val clazz: Class<*> = Region::class.java

    override val layoutId: Int = R.layout.item_region

    /**
     * Two items count as the same only when both are Region with equal id.
     */
    override val compare: (Any, Any) -> Boolean = { f,s ->
        f is Region && s is Region && f.id == s.id
    }
}
