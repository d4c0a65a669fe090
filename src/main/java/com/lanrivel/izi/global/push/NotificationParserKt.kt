/*
 * Holds the payload keys and action names that NotificationParser matches on, plus a top-level
 * getExtra for reaching the nested map. The JvmName fixes the facade class name for Java callers.
 */
@file:JvmName("NotificationParserKt")

package com.lanrivel.izi.global.push

const val BESIDA_NEW_MESSAGE = "besida_new_message"

const val BESIDA_NEW_WIDGET_MESSAGE = "besida_new_widget_message"

const val UPDATE_MULTIPLE_PRODUCTS = "update_multiple_products"

const val UPDATE_SINGLE_PRODUCT = "update_single_product"

const val ES_TITLE = "es_title"

const val ES_CONTENT = "es_content"

const val INTERACTION_ID = "es_interaction_id"

const val ES_LINK = "es_link"

const val ES_LINK_RAW = "es_link_raw"

const val ACTION = "action"

/**
 * Matched as either a prefix or a suffix of the action.
 */
const val SILENT = "_silent"

/**
 * The nested "extra" payload of a data message (see Map.extra).
 */
fun getExtra(data: Map<String, String>): Map<String, Any?> = data.extra
