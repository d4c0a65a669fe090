/*
 * JSON keys shared by the alert schemas when reading template data.
 */
@file:JvmName("AlertSchemaKt")

package com.example.chat.data.alerts.schemes

const val PARAGRAPHS = "paragraphs"
const val IMG_URL = "img_url"
const val THEME = "theme"
