/*
 * Builds an Owner from a ResponseReader as a function object usable wherever a reader callback is
 * taken.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.Owner

internal object OwnerReader : Function1<ResponseReader, Owner> {
    override operator fun invoke(reader: ResponseReader): Owner {
        return Owner(reader)
    }
}
