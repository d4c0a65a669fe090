/*
 * Identifier strings for product actions. getSelectOptions tags its options with seven of them,
 * and SHOULD_UPDATED_AT_BE_REFRESHED holds "canBeUpdated".
 */
@file:JvmName("OwnProductKt")

package com.example.global.product

const val EDIT_OPTION = "edit"
const val PROMOTE = "promote"
const val STATS = "stats"
const val DELETE_OPTION = "delete"
const val DEACTIVATE_OPTION = "deactivate"
const val ACTIVATE_OPTION = "activate"
const val SHOULD_UPDATED_AT_BE_REFRESHED = "canBeUpdated"
const val SOLD_ON_IZI = "soldOnIzi"
const val SOLD_ANOTHER_PLACE = "soldAnotherPlace"
const val NOT_SOLD = "notSold"
