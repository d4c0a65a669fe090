/*
 * isCardConfirmedMapper just reads isConfirmed, and widgetKeyMapper returns the same WidgetKey
 * object unchanged.
 */
package com.example.iziapiclient

import com.example.iziapiclient.models.WidgetKey
import com.example.iziapiclient.models.cards.CardConfirmationResponse

internal fun CardConfirmationResponse.isCardConfirmedMapper(): Boolean = isConfirmed

internal fun WidgetKey.widgetKeyMapper(): WidgetKey = this
