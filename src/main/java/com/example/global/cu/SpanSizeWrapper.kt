package com.example.global.cu

import com.lanrivel.izi.cu.base.CompositeUnit

// Takes a snapshot of the wrapped unit's settings and overrides only the span size
class SpanSizeWrapper(compositeUnit: CompositeUnit, spanCount: Int) : CompositeUnit {
    override val spanSize: Int = spanCount
    /**
     * Each value is read once at construction, so later changes on the wrapped unit do not reach
     * this wrapper.
     */
    override val action = compositeUnit.action
    override val binding = compositeUnit.binding
    override val clazz = compositeUnit.clazz
    override val compare = compositeUnit.compare
    override val createAction = compositeUnit.createAction
    override val handler = compositeUnit.handler
    override val layoutId = compositeUnit.layoutId
}
