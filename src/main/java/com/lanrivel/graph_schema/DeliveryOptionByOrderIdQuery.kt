/*
 * Defines one GraphQL query for the Apollo runtime: it sends an order id as the Int variable
 * orderId and reads back that order's delivery option value. Outgoing, the variables object writes
 * orderId into the body built by OperationRequestBodyComposer, along with QUERY_DOCUMENT when
 * requested. Incoming, every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data, and Data builds AuthUserOrder, which builds DeliveryOption.
 * Each nested type keeps its own RESPONSE_FIELDS array, and its reader and marshaller both address
 * fields by position in it.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality, hashCode and copy depend only on orderId, so two queries for the same
 * order compare equal.
 */
data class DeliveryOptionByOrderIdQuery(
	public val orderId: Int
) : Query<DeliveryOptionByOrderIdQuery.Data, DeliveryOptionByOrderIdQuery.Data, Operation.Variables> {
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any> {
			val result = mutableMapOf<String, Any>()
			// The key must match the $orderId variable name declared in QUERY_DOCUMENT, or the
			// server gets no value for the required Int!.
			result["orderId"] = orderId
			return result
		}

		override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
			override fun marshal(writer: InputFieldWriter) {
				writer.writeInt("orderId", orderId)
			}
		}
	}

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Parsing starts here: Data.invoke reads authUserOrder, and the nested invoke calls read the
	 * objects below it.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
		override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
	}

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Copies the bytes into an okio Buffer and reuses the BufferedSource path, so all byte inputs
	 * parse the same way.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * The defaults are no automatic persisted-query mode and the full query text included in the
	 * body.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		composeRequestBody(false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	public data class Data(
		public val authUserOrder: AuthUserOrder
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
		}

		public companion object {
			/**
			 * Binds the field argument id to the orderId variable, mirroring
			 * authUserOrder(id:$orderId) in the query text.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
			  ResponseField.forObject("authUserOrder", "authUserOrder", mapOf<String, Any?>(
			        "id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "orderId")
			      ), false, null)
			)

			/**
			 * The !! throws NullPointerException when authUserOrder comes back null, so a missing
			 * order fails here instead of yielding a Data.
			 */
			public operator fun invoke(reader: ResponseReader): Data = Data(
			  authUserOrder = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) {reader -> 
			    AuthUserOrder.invoke(reader)
			  }!!
			)

			public fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
				override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
			}
		}
	}

	/**
	 * The "Order" default only applies when built in code; invoke always replaces it with the
	 * string read from the response.
	 */
	public data class AuthUserOrder(
		public val __typename: String = "Order",
		public val deliveryOption: DeliveryOption
	) {
		public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], deliveryOption.marshaller())
		}

		public companion object {
			/**
			 * The reader and marshaller use indexes 0 and 1 here. Reordering this array means
			 * updating both, or the typename and object fields get swapped.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
			  ResponseField.forString("__typename", "__typename", null, false, null),
			  ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null)
			)

			public operator fun invoke(reader: ResponseReader): AuthUserOrder = AuthUserOrder(
			  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
			  deliveryOption = reader.readObject<DeliveryOption>(RESPONSE_FIELDS[1]) {reader -> 
			    DeliveryOption.invoke(reader)
			  }!!
			)

			public fun Mapper(): ResponseFieldMapper<AuthUserOrder> = object : ResponseFieldMapper<AuthUserOrder> {
				override fun map(responseReader: ResponseReader): AuthUserOrder = AuthUserOrder.invoke(responseReader)
			}
		}
	}

	public data class DeliveryOption(
		public val __typename: String = "DeliveryOption",
		public val value: Int
	) {
		public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], value)
		}

		public companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
			  ResponseField.forString("__typename", "__typename", null, false, null),
			  ResponseField.forInt("value", "value", null, false, null)
			)

			/**
			 * Both fields are non-null in the schema, so a null value from the reader surfaces as
			 * NullPointerException through the !! calls.
			 */
			public operator fun invoke(reader: ResponseReader): DeliveryOption = DeliveryOption(
			  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
			  value = reader.readInt(RESPONSE_FIELDS[1])!!
			)

			public fun Mapper(): ResponseFieldMapper<DeliveryOption> = object : ResponseFieldMapper<DeliveryOption> {
				override fun map(responseReader: ResponseReader): DeliveryOption =
						DeliveryOption.invoke(responseReader)
			}
		}
	}

	/**
	 * The wrapped type and the data type are both Data, so the parsed value passes through
	 * unchanged, null included.
	 */
	override fun wrapData(data: DeliveryOptionByOrderIdQuery.Data?) = data

	public companion object {
			public const val OPERATION_ID: String =
	        "1b8a79c069c4b5f7c2075f15ec61b9d5782b6bf9756cecdfcf2d18df017752df"

			/**
			 * Minified once when the companion initializes. Field names here must match the
			 * RESPONSE_FIELDS entries, or the reader finds no values.
			 */
			public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
	          """
	          |query deliveryOptionByOrderId(${'$'}orderId: Int!) {
	          |  authUserOrder(id:${'$'}orderId) {
	          |    __typename
	          |    deliveryOption {
	          |      __typename
	          |      value
	          |    }
	          |  }
	          |}
	          """.trimMargin()
			)

			/**
			 * Must equal the operation name written after "query" in QUERY_DOCUMENT.
			 */
			public val OPERATION_NAME: OperationName = object : OperationName {
				override fun name(): String = "deliveryOptionByOrderId"
			}
		}
}
