// Stand-in for the Tranzzo card SDK (com.tranzzo.android.sdk), which no registry here serves: only the members this app calls. It tokenises locally, with no network: no real payment.
package com.tranzzo.android.sdk

/** Why an SDK call failed. */
class TrzError(val cause: Throwable)
