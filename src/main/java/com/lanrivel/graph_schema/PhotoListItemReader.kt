/*
 * Reads one Photo element of a response list: the list item reader reads a nested object and
 * PhotoReader constructs the Photo from it.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.Photo

internal object PhotoListItemReader : Function1<ResponseReader.ListItemReader, Photo> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): Photo {
        return reader.readObject(
            PhotoReader
        )
    }
}
