/*
 * Every instance equals every other instance, and all share hash 1.
 */
package com.tellevik.cards.models

/**
 * The "pay with another card" row after the saved cards.
 */
class SelectAnotherCard {
    override fun equals(other: Any?) = other is SelectAnotherCard
    override fun hashCode() = 1
}
