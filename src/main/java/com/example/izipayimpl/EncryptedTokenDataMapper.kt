/*
 * Extracts the encrypted data string from an SDK EncryptedToken.
 */
package com.example.izipayimpl

import com.tranzzo.android.sdk.EncryptedToken

internal fun EncryptedToken.encryptedTokenDataMapper(): String {
    return data
}
