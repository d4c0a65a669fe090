/*
 * Writes a BuyerOrderDeliveryInfoQuery's variables: orderId as an int, and deliveryOption as its
 * rawValue string.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class BuyerOrderDeliveryInfoVariablesMarshaller(
  private val query: BuyerOrderDeliveryInfoQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("orderId", query.orderId)
    writer.writeString("deliveryOption", query.deliveryOption.rawValue)
  }
}
