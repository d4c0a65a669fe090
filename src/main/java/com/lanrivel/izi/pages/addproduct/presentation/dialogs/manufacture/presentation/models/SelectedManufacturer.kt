/*
 * Wraps one AttributeItem in a holder that exposes it through the read-only property selected.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.models

import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem

class SelectedManufacturer(val selected: AttributeItem)
