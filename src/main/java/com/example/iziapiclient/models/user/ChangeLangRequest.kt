/*
 * Body carrying a language code string.
 */
package com.example.iziapiclient.models.user

class ChangeLangRequest(val lang: String)
