/*
 * Reads one element of a response list as an object and turns it into a ProductFullInfo.Value
 * through ValueReader.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AttributeValueItemReader : Function1<ResponseReader.ListItemReader, ProductFullInfo.Value> {
  public override fun invoke(readListItem: ResponseReader.ListItemReader): ProductFullInfo.Value =
      readListItem.readObject(ValueReader)
}
