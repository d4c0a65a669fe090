/*
 * Writes each card of a list through its marshaller; a null list writes nothing, and a null card
 * passes a null marshaller on.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NestedLambdaShadowedImplicitParameter")
internal object SellersDeliveryInfoAuthUserCardsWriter: (List<SellersDeliveryInfoQuery.Card?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<SellersDeliveryInfoQuery.Card?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
        }
    }
}
