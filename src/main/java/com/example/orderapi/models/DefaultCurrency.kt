package com.example.orderapi.models

// "\u20B4"
const val DEFAULT_CURRENCY = " ₴"
