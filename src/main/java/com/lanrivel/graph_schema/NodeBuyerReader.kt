/*
 * Wraps Buyer parsing as a singleton ResponseReader function, matching BuyerFieldMapper's result.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

object NodeBuyerReader : Function1<ResponseReader, AuthUserOrdersSellerQuery.Buyer> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersSellerQuery.Buyer {
    // Delegates to the Buyer companion's invoke.
    val value = AuthUserOrdersSellerQuery.Buyer
    return value.invoke(reader)
  }
}
