/*
 * Invoice creation answer, read from the JSON field invoice_id.
 */
package com.lanrivel.izi.feature_ballance_impl.data.models

import com.google.gson.annotations.SerializedName

class CreateInvoiceResponse(@SerializedName("invoice_id") val invoiceId: Int)
