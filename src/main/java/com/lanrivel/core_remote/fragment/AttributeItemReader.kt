/*
 * Reads one element of a response list as an object and builds a ProductFullInfo.Attribute from it
 * through AttributeReader.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AttributeItemReader : Function1<ResponseReader.ListItemReader, ProductFullInfo.Attribute> {
  public override fun invoke(readListItem: ResponseReader.ListItemReader): ProductFullInfo.Attribute =
      readListItem.readObject(AttributeReader)
}
