/*
 * Maps a response reader to a CheckoutInfoFromIdQuery Photo by passing the reader straight to
 * Photo's constructor; no fields are read here.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.Photo

class CheckoutInfoFromIdPhotoMapper : ResponseFieldMapper<Photo> {
    override fun map(responseReader: ResponseReader): Photo {
        return Photo(responseReader)
    }
}
