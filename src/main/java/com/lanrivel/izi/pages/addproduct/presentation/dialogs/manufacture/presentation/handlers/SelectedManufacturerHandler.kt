/*
 * Callback contract for clicks on the chosen-manufacturer row. It receives the
 * SelectedManufacturer that SelectedManufacturerCU displays.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers

import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.models.SelectedManufacturer

interface SelectedManufacturerHandler {

    fun onSelectedManufacturerClicked(selectedManufacturer: SelectedManufacturer)

}
