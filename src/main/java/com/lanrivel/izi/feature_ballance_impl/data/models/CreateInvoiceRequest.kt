/*
 * Body for creating an invoice, carrying the amount as text.
 */
package com.lanrivel.izi.feature_ballance_impl.data.models

class CreateInvoiceRequest(val amount: String)
