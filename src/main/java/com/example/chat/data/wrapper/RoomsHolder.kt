package com.example.chat.data.wrapper

/**
 * Keys naming the room owner side and the room state: active, archived or banned.
 */
const val BUYER = "buyer"
const val COMPANY = "company"
const val ACTIVE = "active"
const val ARCHIVE = "archive"
const val BANNED = "banned"
