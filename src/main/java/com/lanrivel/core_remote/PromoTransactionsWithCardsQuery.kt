/*
 * Defines a GraphQL query that fetches one promo transaction by its integer id, together with the
 * signed-in user's cards and primary card id. The query class supplies the document, the variables
 * and the operation name to the Apollo client, and parses the JSON reply into the nested Data
 * tree. Each nested class reads and writes itself through its own RESPONSE_FIELDS array, and its
 * marshaller and invoke index that array by the same positions, so the entries and those indices
 * must stay in step. The promo transaction's own fields come from a shared fragment class, which
 * is reached through Fragments.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class PromoTransactionsWithCardsQuery(val id: Int) : Query<PromoTransactionsWithCardsQuery.Data, PromoTransactionsWithCardsQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			// The key "id" must match the $id variable declared in QUERY_DOCUMENT, or the server
			// gets an unbound variable.
			result["id"] = this@PromoTransactionsWithCardsQuery.id
			return result
		}

		// This writes the same single variable as valueMap, as a non-null Int, which matches the
		// Int! declaration.
		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller { writer ->
				writer.writeInt("id", this@PromoTransactionsWithCardsQuery.id)
			}
		}
	}
	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	/**
	 * The mapper reads from the root of the reply's data object and builds the tree through
	 * Data.invoke.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper { responseReader -> Data(responseReader) }
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):Response<Data>  {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

	/**
	 * The ByteString is copied into an okio Buffer so that every parse overload ends in the
	 * BufferedSource overload.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):Response<Data>  {
		return this.parse(Buffer().write(byteString), scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource):Response<Data>  {
		return this.parse(source, ScalarTypeAdapters.DEFAULT)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString):Response<Data>  {
		return this.parse(byteString, ScalarTypeAdapters.DEFAULT)
	}

	/**
	 * Passing false, true asks for no automatic persisted-query flag and includes the full query
	 * text in the body.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):ByteString  {
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	}

	override fun composeRequestBody():ByteString  {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
	}

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters):ByteString  {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	/**
	 * This is the fixed operation identifier that the client reports for this query.
	 */
	override fun operationId(): String {
		return OPERATION_ID
	}

	/**
	 * Data is both the parsed type and the exposed type, so nothing needs to be unwrapped.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	data class Data(
		val promoTransaction: PromoTransaction?,
		val authUser: AuthUser?
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeObject(RESPONSE_FIELDS[0], promoTransaction?.marshaller())
				writer.writeObject(RESPONSE_FIELDS[1], authUser?.marshaller())
			}
		}

		companion object {
			/**
			 * The promoTransaction field passes its transactionId argument from the query variable
			 * "id". Both root fields are nullable (true), so a null in the reply becomes a null
			 * property and is not an error.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("promoTransaction", "promoTransaction", mapOf<String, Any?>(
					"transactionId" to mapOf<String, Any?>(
					"kind" to "Variable",
					"variableName" to "id"
				)
				), true, null),
				ResponseField.forObject("authUser", "authUser", null, true, null)
			)
			/**
			 * readObject calls the nested factory only when the field holds an object, so a null
			 * field yields null here.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
				promoTransaction = reader.readObject(RESPONSE_FIELDS[0]) { reader -> PromoTransactionsWithCardsQuery.PromoTransaction(reader) },
				authUser = reader.readObject(RESPONSE_FIELDS[1]) { reader -> PromoTransactionsWithCardsQuery.AuthUser(reader) }
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class AuthUser(
		val __typename: String = "AuthUser",
		val cards: List<Card?>?,
		val primaryCardId: String?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// A null list is written as null. Each null element is written as a null object
				// through listItemWriter.
				writer.writeList(RESPONSE_FIELDS[1], cards) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) } }
				writer.writeString(RESPONSE_FIELDS[2], primaryCardId)
			}
		}

		companion object {
			/**
			 * The positions are 0 = __typename, 1 = cards and 2 = primaryCardId. Only __typename
			 * is declared non-nullable.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("cards", "cards",
					null, true, null),
				ResponseField.forString("primaryCardId", "primaryCardId",
					null, true, null)
			)
			operator fun invoke(reader: ResponseReader): AuthUser = AuthUser(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				cards = reader.readList(RESPONSE_FIELDS[1]) { it.readObject { listItemReader: ResponseReader -> Card(listItemReader) } },
				primaryCardId = reader.readString(RESPONSE_FIELDS[2])
			)

			fun Mapper(): ResponseFieldMapper<AuthUser> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class Card(
		val __typename: String = "UserCard",
		val id: String,
		val mask: String,
		val source: String,
		val verified: Boolean
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], id)
				writer.writeString(RESPONSE_FIELDS[2], mask)
				writer.writeString(RESPONSE_FIELDS[3], source)
				writer.writeBoolean(RESPONSE_FIELDS[4], verified)
			}
		}

		companion object {
			/**
			 * All five Card fields are declared non-nullable, and the order here matches the order
			 * of the indices used below.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("id", "id", null, false, null),
				ResponseField.forString("mask", "mask", null, false, null),
				ResponseField.forString("source", "source", null, false, null),
				ResponseField.forBoolean("verified", "verified", null, false, null)
			)
			/**
			 * Every field goes through `!!`, so a reply with any null or missing card field fails
			 * the whole parse instead of dropping that card.
			 */
			operator fun invoke(reader: ResponseReader): Card = Card(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				id = reader.readString(RESPONSE_FIELDS[1])!!,
				mask = reader.readString(RESPONSE_FIELDS[2])!!,
				source = reader.readString(RESPONSE_FIELDS[3])!!,
				verified = reader.readBoolean(RESPONSE_FIELDS[4])!!
			)

			fun Mapper(): ResponseFieldMapper<Card> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class PromoTransaction(
		val __typename: String = "ProductPromoTransaction",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// The fragment's fields are written into the same object writer after __typename,
				// which keeps the output flat, as the ...promoTransaction spread in the query is.
				fragments.marshaller().marshal(writer)
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)
			/**
			 * The fragment is read from the same reader that holds __typename, because the spread
			 * puts its fields at this object's level.
			 */
			operator fun invoke(reader: ResponseReader): PromoTransaction {
				return PromoTransaction(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
				)
			}

			fun Mapper(): ResponseFieldMapper<PromoTransaction> = ResponseFieldMapper { invoke(it) }
		}

		/**
		 * This holds the shared fragment model that carries the product, promos, price and payment
		 * flags of the transaction.
		 */
		data class Fragments(val promoTransaction: com.lanrivel.core_remote.fragment.PromoTransaction) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					val fragmentFieldMarshaller = promoTransaction.marshaller()
					writer.writeFragment(fragmentFieldMarshaller) }
			}

			companion object {
				/**
				 * A fragment entry with no type conditions, so the reader always tries the
				 * fragment whatever the __typename is.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)
				operator fun invoke(reader: ResponseReader): Fragments {
					// The `!!` throws if the reader returns no fragment object.
					val promoTransaction = reader.readFragment<com.lanrivel.core_remote.fragment.PromoTransaction>(RESPONSE_FIELDS[0]) { reader: ResponseReader -> com.lanrivel.core_remote.fragment.PromoTransaction(reader) }!!
					return Fragments(promoTransaction = promoTransaction)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}
	}

	companion object {
		const val OPERATION_ID: String = "c460537126ee543593df8697273c121dcdff3729fa44d13154faf482992fb1de"

		/**
		 * The text is minified once, when the companion object is initialized. The ${'$'} form
		 * yields a literal $ inside the Kotlin raw string, where a bare $ would start a template.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query promoTransactionsWithCards(${'$'}id: Int!) {
        |  promoTransaction(transactionId: ${'$'}id) {
        |    __typename
        |    ...promoTransaction
        |  }
        |  authUser {
        |    __typename
        |    cards {
        |      __typename
        |      id
        |      mask
        |      source
        |      verified
        |    }
        |    primaryCardId
        |  }
        |}
        |fragment promoTransaction on ProductPromoTransaction {
        |  __typename
        |  product {
        |    __typename
        |    photos {
        |      __typename
        |      thumbnailUrl
        |    }
        |    name
        |    price
        |  }
        |  promos {
        |    __typename
        |    type
        |    duration
        |    isActivated
        |    extraDuration
        |    price
        |  }
        |  price
        |  canBePaid
        |  canBeCanceled
        |}
      """.trimMargin()
    )

		/**
		 * The name returned here matches the operation name written in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "promoTransactionsWithCards"
			}
		}
	}
}
