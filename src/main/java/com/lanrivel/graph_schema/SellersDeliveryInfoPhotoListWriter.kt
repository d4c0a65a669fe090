/*
 * Writes SellersDeliveryInfoQuery photos into a response list, one object per photo, each through
 * its own marshaller.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SellersDeliveryInfoPhotoListWriter : Function2<List<SellersDeliveryInfoQuery.Photo>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(photos: List<SellersDeliveryInfoQuery.Photo>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // The list's elements are non-null, so every slot gets a marshaller; a null list writes
        // nothing.
        photos?.forEach { photoItem ->
            listItemWriter.writeObject(photoItem.marshaller())
        }
    }
}
