/*
 * Defines the Apollo GraphQL query that fetches the buyer and seller of one order, chosen by an
 * integer id, and converts between the response and nested data classes. Data holds AuthUserOrder,
 * which holds Buyer and Seller, and each of those holds Fragments wrapping UserInfo. Each level
 * reads itself through a companion invoke that takes a ResponseReader, and writes itself back
 * through marshaller(). Each class reads and writes its fields by position in its own
 * RESPONSE_FIELDS array. The variables object supplies orderId to request composition, and every
 * parse overload ends in SimpleOperationResponseParser using this query's field mapper.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.core_remote.fragment.UserInfo
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality and hashCode depend only on orderId, because variables is declared in
 * the body rather than in the constructor.
 */
data class OrderUserInfoQuery(
	val orderId: Int
) : Query<OrderUserInfoQuery.Data, OrderUserInfoQuery.Data, Operation.Variables> {
	
	data class AuthUserOrder(
		val __typename: String = "Order",
		val buyer: Buyer,
		val seller: Seller
	) {
		/**
		 * Writes in the same index order that invoke reads, so the marshalled output can be read
		 * back by invoke.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], buyer.marshaller())
			writer.writeObject(RESPONSE_FIELDS[2], seller.marshaller())
		}
		
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("buyer", "buyer", null, false, null),
				ResponseField.forObject("seller", "seller", null, false, null)
			)
			
			/**
			 * Each field is declared non-optional, so the !! turns a missing or null value into a
			 * NullPointerException instead of a partly built object.
			 */
			operator fun invoke(reader: ResponseReader) = AuthUserOrder(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readObject(RESPONSE_FIELDS[1]) { Buyer(it) }!!,
				reader.readObject(RESPONSE_FIELDS[2]) { Seller(it) }!!
			)
			
			fun Mapper(): ResponseFieldMapper<AuthUserOrder> =
				ResponseFieldMapper { AuthUserOrder(it) }
		}
	}
	
	data class Buyer(
		val __typename: String = "User",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// Fragment fields go to the same writer, so they land inside the buyer object next to
			// __typename and are not nested under a separate key.
			fragments.marshaller().marshal(writer)
		}
		
		data class Fragments(
			val userInfo: UserInfo
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(userInfo.marshaller())
			}
			
			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)
				
				/**
				 * If readFragment returns null, the !! throws, so a Buyer always carries a
				 * UserInfo.
				 */
				operator fun invoke(reader: ResponseReader) = Fragments(
					reader.readFragment(RESPONSE_FIELDS[0]) { UserInfo(it) }!!
				)
				
				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)
			
			/**
			 * Fragments reads from the same reader as __typename, so UserInfo is built from the
			 * fields of the buyer object itself.
			 */
			operator fun invoke(reader: ResponseReader) = Buyer(
				reader.readString(RESPONSE_FIELDS[0])!!,
				Fragments(reader)
			)
			
			fun Mapper(): ResponseFieldMapper<Buyer> = ResponseFieldMapper { Buyer(it) }
		}
	}
	
	/**
	 * Same layout as Buyer, applied to the seller object of the order.
	 */
	data class Seller(
		val __typename: String = "User",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}
		
		data class Fragments(
			val userInfo: UserInfo
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(userInfo.marshaller())
			}
			
			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)
				
				operator fun invoke(reader: ResponseReader) = Fragments(
					reader.readFragment(RESPONSE_FIELDS[0]) { UserInfo(it) }!!
				)
				
				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)
			
			/**
			 * Like Buyer, only RESPONSE_FIELDS[0] is read here, and the fragment comes from the
			 * same reader.
			 */
			operator fun invoke(reader: ResponseReader) = Seller(
				reader.readString(RESPONSE_FIELDS[0])!!,
				Fragments(reader)
			)
			
			fun Mapper(): ResponseFieldMapper<Seller> = ResponseFieldMapper { Seller(it) }
		}
	}
	
	data class Data(
		val authUserOrder: AuthUserOrder
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
		}
		
		companion object {
			/**
			 * The argument map binds the field's id argument to the variable named orderId; with
			 * orderId = 42 the request asks for authUserOrder(id: 42).
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject(
					"authUserOrder", "authUserOrder", mapOf<String,
						Map<String, String>>(
						"id" to mapOf<String, String>(
							"kind" to "Variable", "variableName" to "orderId"
						)
					), false, null
				)
			)
			
			operator fun invoke(reader: ResponseReader) = Data(
				reader.readObject(RESPONSE_FIELDS[0]) { AuthUserOrder(it) }!!
			)
			
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
		}
	}
	
	@Transient
	private val variables: Operation.Variables = object :
		Operation.Variables() {
		// Builds a new one-entry map on each call, so callers never share or change a stored map.
		override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
			put("orderId", orderId)
		}
		
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			writer.writeInt("orderId", orderId)
		}
	}
	
	override fun queryDocument(): String = QUERY_DOCUMENT
	
	override fun variables(): Operation.Variables = variables
	
	override fun name(): OperationName = OPERATION_NAME
	
	/**
	 * Builds a new mapper on each call that delegates to Data.invoke, just as Data.Mapper() does.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
		Data(it)
	}
	
	/**
	 * The other three parse overloads end here; the ByteString versions first copy the bytes into
	 * an okio Buffer, and the versions without adapters use ScalarTypeAdapters.DEFAULT.
	 */
	override fun parse(
		source: BufferedSource,
		scalarTypeAdapters: ScalarTypeAdapters
	): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	
	override fun parse(byteString: ByteString,
	                   scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)
	
	override fun parse(source: BufferedSource): Response<Data> =
		parse(source, ScalarTypeAdapters.DEFAULT)
	
	override fun parse(byteString: ByteString): Response<Data> =
		parse(byteString, ScalarTypeAdapters.DEFAULT)
	
	/**
	 * Like the no-argument overload, this one always includes the full query text with persisted
	 * queries turned off; only the third overload lets the caller change those flags.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(
			operation = this,
			autoPersistQueries = false,
			withQueryDocument = true,
			scalarTypeAdapters = scalarTypeAdapters
		)
	
	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = false,
		withQueryDocument = true,
		scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
	)
	
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = autoPersistQueries,
		withQueryDocument = withQueryDocument,
		scalarTypeAdapters = scalarTypeAdapters
	)
	
	override fun operationId(): String = OPERATION_ID
	
	/**
	 * Data is both the response type and the wrapped type, so it is passed through unchanged, null
	 * included.
	 */
	override fun wrapData(data: Data?): Data? = data
	
	companion object {
		const val OPERATION_ID: String =
			"0d485d9825e2b740d2c3e0c1db100338c2e57d9aa54fa78da526fdedab88d3ae"
		
		/**
		 * Built once when the class loads; trimMargin strips everything up to each '|' before
		 * minifying, and ${'$'} gives a literal dollar sign where a bare $ would start a Kotlin
		 * string template. The fragment selects the fields that UserInfo reads.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
      |query orderUserInfo(${'$'}orderId: Int!) {
      |  authUserOrder(id: ${'$'}orderId) {
      |    __typename
      |    buyer {
      |      __typename
      |      ...userInfo
      |    }
      |    seller {
      |      __typename
      |      ...userInfo
      |    }
      |  }
      |}
      |fragment userInfo on User {
      |  __typename
      |  id
      |  firstName
      |  photoUrl
      |}
      """.trimMargin()
		)
		
		/**
		 * Matches the operation name written in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "orderUserInfo"
		}
	}
}
