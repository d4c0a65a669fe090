/*
 * Reads a product's fragments by passing the reader to the Fragments constructor, then returns the
 * result typed as Any for Apollo.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.AuthUserProductQuery.Product.Fragments

public class ProductFragmentsMapper : ResponseFieldMapper<Any> {
  override public fun map(reader: ResponseReader): Any = Fragments(reader)
}
