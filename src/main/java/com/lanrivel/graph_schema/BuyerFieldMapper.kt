/*
 * Maps a response into Buyer as an Apollo ResponseFieldMapper instance.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyerFieldMapper : ResponseFieldMapper<AuthUserOrdersSellerQuery.Buyer> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersSellerQuery.Buyer {
    // The Buyer companion's invoke does the field reading.
    val value = AuthUserOrdersSellerQuery.Buyer
    return value.invoke(responseReader)
  }
}
