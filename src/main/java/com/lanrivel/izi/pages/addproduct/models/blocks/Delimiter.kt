package com.lanrivel.izi.pages.addproduct.models.blocks

/**
 * The gap between two sections of the form.
 */
object Delimiter
