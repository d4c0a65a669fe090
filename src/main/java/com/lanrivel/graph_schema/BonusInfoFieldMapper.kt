/*
 * Maps a response into BonusInfo as an Apollo ResponseFieldMapper instance.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BonusInfoFieldMapper : ResponseFieldMapper<AuthUserOrdersSellerQuery.BonusInfo> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersSellerQuery.BonusInfo {
    // The BonusInfo companion's invoke does the field reading.
    val value = AuthUserOrdersSellerQuery.BonusInfo
    return value.invoke(responseReader)
  }
}
