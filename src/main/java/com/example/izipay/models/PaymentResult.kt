/*
 * Gson fills this from the JSON key confirmation_url through the field-level annotation.
 */
package com.example.izipay.models

import com.google.gson.annotations.SerializedName

class PaymentResult(@field:SerializedName("confirmation_url") val confiramationUrl: String)
