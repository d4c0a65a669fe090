package com.lanrivel.cardmanagement.common.models

/**
 * The "add card" row at the end of the card list.
 */
object AddCardUI
