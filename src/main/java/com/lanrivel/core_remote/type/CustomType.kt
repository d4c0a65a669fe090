/*
 * Maps three GraphQL custom scalars to Kotlin classes for Apollo: DateTime is read as Long, while
 * Decimal and ID are both read as String.
 */
package com.lanrivel.core_remote.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
	DATETIME {
		override fun typeName(): String = "DateTime"

		override fun className(): String = "kotlin.Long"
	},

	DECIMAL {
		override fun typeName(): String = "Decimal"

		override fun className(): String = "kotlin.String"
	},

	ID {
		override fun typeName(): String = "ID"

		override fun className(): String = "kotlin.String"
	};
}
