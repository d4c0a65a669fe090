package com.lanrivel.izi.pages.myproducts.tabs.update.presentation.models

/**
 * The "bump all" block above the products that can be bumped; count is how many there are.
 */
data class MassUpdate(val count: Int)
