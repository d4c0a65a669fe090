package com.lanrivel.izi.pages.addproduct.models.blocks

/**
 * The first tile of the photo grid, that asks for photos.
 */
object AddPhotoStart
