/*
 * Singleton markers with no data; CardTopCU and CardBottomCU draw them.
 */
package com.lanrivel.core_components.components.card

/**
 * Marks in a list where a card's rounded top and bottom pieces go; the rows between them draw the
 * card's body.
 */
object Card {

    object Top

    object Bottom
}
