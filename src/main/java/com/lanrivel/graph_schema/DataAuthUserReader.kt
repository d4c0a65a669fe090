/*
 * Reads an AuthUser from the given reader through AuthUser.invoke, packaged as a function for
 * nested-object reads.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataAuthUserReader : Function1<ResponseReader, BuyerOrderDeliveryInfoQuery.AuthUser>
    {
  override fun invoke(reader: ResponseReader): BuyerOrderDeliveryInfoQuery.AuthUser =
      BuyerOrderDeliveryInfoQuery.AuthUser.invoke(reader)
}
