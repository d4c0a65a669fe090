/*
 * Separator list row holding a date label and an amountLeft text.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model

class DateDelimiter(
    val date: String,
    val amountLeft: String
)
