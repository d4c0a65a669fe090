/*
 * Purchase answer carrying the URL read from confirmation_url.
 */
package com.lanrivel.izi.feature_ballance_impl.data.models

import com.google.gson.annotations.SerializedName

class PurchaseInvoiceResponse(@SerializedName("confirmation_url") val confirmationUrl: String)
