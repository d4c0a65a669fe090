// Stand-in for the Tranzzo card SDK (com.tranzzo.android.sdk), which no registry here serves: only the members this app calls. It tokenises locally, with no network: no real payment.
package com.tranzzo.android.sdk

/** The tokenised card, as the payment request carries it. */
class EncryptedToken(val data: String)
