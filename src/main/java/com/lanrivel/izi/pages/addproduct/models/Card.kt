/*
 * Stateless marker objects that the list units map by type to item layouts.
 */
package com.lanrivel.izi.pages.addproduct.models

object Card {

    object Top

    object Bottom
}
