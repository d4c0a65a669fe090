/*
 * Holds two flags, enabled and readonly, used by both delivery and payment settings.
 */
package com.example.iziapiclient.models.delivery

class Settings (
    val enabled: Boolean,
    val readonly: Boolean,
)
