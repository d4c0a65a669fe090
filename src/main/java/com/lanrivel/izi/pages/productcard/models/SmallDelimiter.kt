package com.lanrivel.izi.pages.productcard.models

/**
 * A thin line between two rows of a list.
 */
object SmallDelimiter
