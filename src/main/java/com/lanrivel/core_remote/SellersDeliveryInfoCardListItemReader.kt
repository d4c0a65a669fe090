package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NestedLambdaShadowedImplicitParameter")
internal object SellersDeliveryInfoCardListItemReader: (ResponseReader.ListItemReader) -> SellersDeliveryInfoQuery.Card {
    /**
     * Each list element is read as a nested object, then parsed by SellersDeliveryInfoCardReader.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): SellersDeliveryInfoQuery.Card = reader.readObject(SellersDeliveryInfoCardReader)
}
