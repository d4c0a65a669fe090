/*
 * Named integer indexes for active, moderation, deactivated and sold products.
 */
package com.lanrivel.izi.pages.myproducts.tabs.active.presentation

const val ACTIVE_INDEX = 0

const val MODERATION_INDEX = 2

const val DEACTIVATED_INDEX = 3

const val SOLD_INDEX = 4
