/*
 * Writes a nullable list of CheckoutInfoFromIdQuery photos into a response list, one object per
 * element, each through its own marshaller; a null list writes nothing.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.Photo

internal object CheckoutInfoFromIdPhotoListWriter : Function2<List<Photo?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(
        list: List<Photo?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        if (list != null) {
            for (`item` in list) {
                // A null element is not skipped: writeObject receives null.
                listItemWriter.writeObject(`item`?.marshaller())
            }
        }
    }
}
