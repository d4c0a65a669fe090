/*
 * Maps a response reader to the ProductFullInfo fragment's Photo through that type's companion
 * invoke, with a non-null result.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductFullInfoPhotoMapper : ResponseFieldMapper<ProductFullInfo.Photo> {
    override fun map(responseReader: ResponseReader): ProductFullInfo.Photo = ProductFullInfo.Photo.invoke(responseReader)
}
