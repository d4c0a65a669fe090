/*
 * Wraps BonusInfo parsing as a singleton ResponseReader function, matching BonusInfoFieldMapper's
 * result.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

object NodeBonusInfoReader : Function1<ResponseReader, AuthUserOrdersSellerQuery.BonusInfo> {
  override fun invoke(reader: ResponseReader): AuthUserOrdersSellerQuery.BonusInfo {
    // Delegates to the BonusInfo companion's invoke.
    val value = AuthUserOrdersSellerQuery.BonusInfo
    return value.invoke(reader)
  }
}
