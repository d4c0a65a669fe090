/*
 * Reads one element of a response list as an object and builds a ProductFullInfo.Photo from it
 * through PhotoReader.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhotoItemReader : Function1<ResponseReader.ListItemReader, ProductFullInfo.Photo> {
  public override fun invoke(readListItem: ResponseReader.ListItemReader): ProductFullInfo.Photo =
      readListItem.readObject(PhotoReader)
}
