/*
 * Implements Apollo's ScalarType for three GraphQL scalars, pairing each typeName with the Kotlin
 * class that carries it: DateTime as Long, Decimal and ID as String.
 */
package com.lanrivel.graph_schema.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  DATETIME {
    override fun className(): String = "kotlin.Long"

    override fun typeName(): String = "DateTime"
  },
  DECIMAL {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "Decimal"
  },
  ID {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "ID"
  },
}
