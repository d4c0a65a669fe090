/*
 * Defines a GraphQL query for the Apollo client that fetches the delivery option of one order,
 * chosen by integer id, and decodes the reply into nested immutable Kotlin classes. The orderId
 * property feeds both the variables map and the marshaller that writes it into the request. The
 * composeRequestBody overloads build the outgoing bytes, and the no-flag ones include the full
 * query text with persisted queries off. Replies reach SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data, AuthUserOrder and DeliveryOption each read and write
 * their fields through a private RESPONSE_FIELDS table, by the same indices.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
		"UNUSED_VARIABLE", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
data class OrderDeliveryPriceQuery(
	val orderId: Int
) : Query<OrderDeliveryPriceQuery.Data, OrderDeliveryPriceQuery.Data, Operation.Variables> {
	/**
	 * Transient keeps this anonymous object out of Java serialization of the query; it is built
	 * once per instance and reads orderId from the enclosing query.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override
		// Builds a fresh map on every call, keyed by the GraphQL variable name, which must match
		// $orderId in QUERY_DOCUMENT.
		fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			put("orderId", orderId)
		}

		override
		fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
			override
			fun marshal(writer: InputFieldWriter) = writer.run {
				// Writes the variable under the same "orderId" key; as an Int it can never be
				// null, matching the Int! declaration.
				writeInt("orderId", this@OrderDeliveryPriceQuery.orderId)
			}
		}
	}

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
			ResponseFieldMapper<Data> {
		override
		fun map(responseReader: ResponseReader): Data = Data(responseReader)
	}

	override fun parse(
		source: BufferedSource,
		scalarTypeAdapters: ScalarTypeAdapters
	): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	/**
	 * Copies the bytes into a new okio Buffer and delegates, so every parse overload ends in
	 * SimpleOperationResponseParser.
	 */
	override fun parse(byteString: ByteString,
 scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
	override fun parse(source: BufferedSource): Response<Data> = parse(source,
			ScalarTypeAdapters.DEFAULT)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
			ScalarTypeAdapters.DEFAULT)
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = false,
		withQueryDocument = true,
		scalarTypeAdapters = scalarTypeAdapters
	)

	/**
	 * Same body as the overload above, with ScalarTypeAdapters.DEFAULT filled in.
	 */
	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = false,
		withQueryDocument = true,
		scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
	)

	/**
	 * Passes the caller's flags through unchanged; with withQueryDocument false the body carries
	 * no query text.
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString =
			OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = autoPersistQueries,
		withQueryDocument = withQueryDocument,
		scalarTypeAdapters = scalarTypeAdapters
	)

	override fun operationId(): String = OPERATION_ID

	/**
	 * Returns its argument as is, because the query's data and result types are both Data.
	 */
	override fun wrapData(data: Data?): Data? = data

	data class DeliveryOption(
		val __typename: String = "DeliveryOption",
		val `value`: Int,
		val title: String,
		val price: String
	) {
		/**
		 * Writes each value with the descriptor at the same index that invoke reads it from, so
		 * RESPONSE_FIELDS and both methods must be reordered together.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@DeliveryOption.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this@DeliveryOption.`value`)
			writer.writeString(RESPONSE_FIELDS[2], this@DeliveryOption.title)
			writer.writeString(RESPONSE_FIELDS[3], this@DeliveryOption.price)
		}

		companion object {
			/**
			 * The false argument marks every field non-null, which the !! reads in invoke rely on.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("value", "value", null, false, null),
				ResponseField.forString("title", "title", null, false, null),
				ResponseField.forString("price", "price", null, false, null)
			)

			/**
			 * A null for any field throws NullPointerException at !!, so a reply missing value,
			 * title or price fails to parse instead of yielding a partial object.
			 */
			operator fun invoke(reader: ResponseReader): DeliveryOption {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val `value` = reader.readInt(RESPONSE_FIELDS[1])!!
				val title = reader.readString(RESPONSE_FIELDS[2])!!
				val price = reader.readString(RESPONSE_FIELDS[3])!!
				return DeliveryOption(
					__typename = __typename,
					`value` = `value`,
					title = title,
					price = price
				)
			}

			/**
			 * Wraps invoke for callers that need a ResponseFieldMapper instead of calling the
			 * companion directly.
			 */
			fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper { reader ->
				DeliveryOption(reader)
			}
		}
	}

	data class AuthUserOrder(
		val __typename: String = "Order",
		val deliveryOption: DeliveryOption
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@AuthUserOrder.__typename)
			// Serialization recurses through DeliveryOption's own marshaller for the nested
			// object.
			writer.writeObject(RESPONSE_FIELDS[1], this@AuthUserOrder.deliveryOption.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): AuthUserOrder {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// readObject gives the lambda a reader scoped to deliveryOption; a null object
				// throws at !!.
				val deliveryOption = reader.readObject<DeliveryOption>(RESPONSE_FIELDS[1]) { reader ->
					DeliveryOption(reader)
				}!!
				return AuthUserOrder(
					__typename = __typename,
					deliveryOption = deliveryOption
				)
			}

			fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper { reader ->
				AuthUserOrder(reader)
			}
		}
	}

	data class Data(
		val authUserOrder: AuthUserOrder
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], this@Data.authUserOrder.marshaller())
		}

		companion object {
			/**
			 * The arguments map binds authUserOrder's id argument to the orderId variable instead
			 * of a literal value.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forObject(
			"authUserOrder",
			"authUserOrder",
			mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to
					"orderId")),
			false,
			null
		)
			)

			operator fun invoke(reader: ResponseReader): Data {
				// A null authUserOrder in the reply throws at !!, so parsing fails rather than
				// returning Data with no order.
				val authUserOrder = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { reader ->
					AuthUserOrder(reader)
				}!!
				return Data(
					authUserOrder = authUserOrder
				)
			}

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }
		}
	}

	companion object {
		/**
		 * Returned unchanged by operationId().
		 */
		const val OPERATION_ID: String =
				"ad1ac5af6be2fbe91256bd55e9fd21acad77b905f75e7702335f1250546e1ea7"

		/**
		 * Minified once, when the companion is initialized; ${'$'} emits a literal $ because a
		 * bare $ would start a Kotlin string template, and trimMargin strips everything up to each
		 * |.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
      |query orderDeliveryPrice(${'$'}orderId:Int!) {
      |  authUserOrder(id:${'$'}orderId) {
      |    __typename
      |    deliveryOption {
      |      __typename
      |      value
      |      title
      |      price
      |    }
      |  }
      |}
      """.trimMargin()
		)

		/**
		 * The name matches the operation name declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "orderDeliveryPrice"
		}
	}
}
