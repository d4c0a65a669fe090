package com.lanrivel.izi.pages.productcard.presentation.ui

import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * A unit that takes spanSize columns of the grid, whatever its own width.
 */
class SpanSizeCUWrapper(unit: CompositeUnit, override val spanSize: Int) : CompositeUnit by unit
