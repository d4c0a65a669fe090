/*
 * Carries one name and value filter pair as an Apollo input type. Its marshaller writes both
 * values as string fields named "name" and "value".
 */
package com.lanrivel.core_remote.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class FilterInput(
		val name: String,
		val value: String,
) : InputType {

	override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
		override fun marshal(writer: InputFieldWriter) {
			writer.writeString("name", name)
			writer.writeString("value", value)
		}
	}
}
