/*
 * Builds a ProductFullInfo.Photo from a reader via Photo.invoke.
 * ProductFullInfoPhotoListItemReader calls it for each element.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductFullInfoPhotoReader : (ResponseReader) -> ProductFullInfo.Photo {
  override fun invoke(reader: ResponseReader): ProductFullInfo.Photo = ProductFullInfo.Photo.invoke(reader)
}
