package com.tellevik.cardselect

import com.tellevik.cards.models.CardUIModel

/**
 * A list item holding the saved cards to pay with; the selected one pays.
 */
class CardsSelect(val cards: List<CardUIModel>)
