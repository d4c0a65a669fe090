/*
 * Contract with a suspending cookie getter and a clean operation.
 */
package com.example.global.web

interface IziCookieManager {

    suspend fun getCookie(): String

    fun clean()
}
