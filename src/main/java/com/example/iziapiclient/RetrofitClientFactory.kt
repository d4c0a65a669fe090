package com.example.iziapiclient

/**
 * Shared header names, kept in one place so every request uses the same spelling.
 */
const val HEADER_AUTHORIZATION_NAME = "Authorization"
const val HEADER_APP_VERSION_NAME = "X-App-Version"
const val HEADER_APP_LANGUAGE_NAME = "X-Language"
const val HEADER_APP_PLATFORM_NAME = "X-App-Platform"
/**
 * Platform value sent with the platform header.
 */
const val HEADER_APP_PLATFORM = "android"
