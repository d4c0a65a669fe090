/*
 * Key names looked up in the alert parameter map and in its nested opts map.
 */
@file:JvmName("AlertDataKt")

package com.example.chat.data.models

internal const val WIDGET_ID = "widget_id"
internal const val MESSAGE_ID = "msg_id"
internal const val TEMPLATE_ARGS = "template_args"
internal const val OPTS = "opts"
internal const val EXTERNAL_RESOURCE = "external_resource"
internal const val PHISHING_LINK = "phishing_link"
