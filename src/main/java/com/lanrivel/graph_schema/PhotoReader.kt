/*
 * Builds a Photo from a ResponseReader as a function object, the callback PhotoListItemReader
 * hands to readObject.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.Photo

internal object PhotoReader : Function1<ResponseReader, Photo> {
    override operator fun invoke(reader: ResponseReader): Photo {
        return Photo(reader)
    }
}
