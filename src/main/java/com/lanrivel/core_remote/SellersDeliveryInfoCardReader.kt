/*
 * Function form of the Card parser, which SellersDeliveryInfoCardListItemReader uses for each list
 * element; it delegates to Card's invoke.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NestedLambdaShadowedImplicitParameter")
internal object SellersDeliveryInfoCardReader: (ResponseReader) -> SellersDeliveryInfoQuery.Card {
    override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.Card = SellersDeliveryInfoQuery.Card.invoke(reader)
}
