/*
 * Implements Apollo's ResponseFieldMapper for Owner, returning a new Owner built by its
 * constructor from the given ResponseReader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.Owner

class OwnerMapper : ResponseFieldMapper<Owner> {
    override fun map(responseReader: ResponseReader): Owner {
        return Owner(responseReader)
    }
}
