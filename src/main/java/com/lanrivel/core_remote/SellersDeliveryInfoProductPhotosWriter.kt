/*
 * Writes each photo of a list through its marshaller; the list holds no null photos, and a null
 * list writes nothing.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NestedLambdaShadowedImplicitParameter")
internal object SellersDeliveryInfoProductPhotosWriter: (List<SellersDeliveryInfoQuery.Photo>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<SellersDeliveryInfoQuery.Photo>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }
}
