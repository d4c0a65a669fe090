/*
 * Looks up, suspending, the phone number for a signed id.
 */
package com.example.global.helpers

/**
 * The phone number behind a signed id (of a product or an order's user); null when it can't be
 * had.
 */
interface GetPhoneFromSignedIdUseCase {
    suspend fun get(id: String): String?
}
