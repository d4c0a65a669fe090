package com.lanrivel.izi.pages.productcard.presentation.models

/**
 * The seller block of a product that comes from the Kabanchik service.
 */
class KabanchikUser(val imageUrl: String)
