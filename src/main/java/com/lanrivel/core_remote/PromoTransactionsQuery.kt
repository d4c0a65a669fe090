/*
 * Defines a GraphQL query that fetches one promo transaction by its integer id and turns the JSON
 * reply into typed objects. A request body is built from a minified query text plus a variables
 * map holding the id. Every parse overload ends in SimpleOperationResponseParser, which calls back
 * into Data.invoke. Data.invoke then reads the nullable promoTransaction object, PromoTransaction
 * reads __typename, and Fragments hands the same reader to fragment.PromoTransaction. The
 * marshaller chain writes the same fields back out in the same order.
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
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two queries with the same id are equal and share a hash code.
 */
data class PromoTransactionsQuery(val id: Int) : Query<PromoTransactionsQuery.Data, PromoTransactionsQuery.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object: ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)                
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer and passes it to the BufferedSource overload, so all
     * four parse overloads reach the same parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Persisted queries are turned off and the full query text is always sent; only the scalar
     * adapters vary.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

    /**
     * Same as the overload above, but with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

    /**
     * The caller picks the flags; with withQueryDocument false the body carries no query text.
     */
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
     * Data serves as both the raw and the wrapped data type, so no conversion is needed and null
     * passes through.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
          // A new map is built on each call, for example {"id"=42} when id is 42.
          override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = id
            return result
          }

          override fun marshaller(): InputFieldMarshaller {
            // Writes id as an Int to match the non-null $id: Int! declaration in the query text.
            return InputFieldMarshaller { writer ->
              writer.writeInt("id", id)
            }
          }
        }

    companion object {
      const val OPERATION_ID: String = "febe7bb665b58bd0057f50b7a913c48635a71a3538065fd812cdd130acd0b22d"

      /**
       * ${'$'} yields a literal dollar sign inside the Kotlin string. The minifier shortens the
       * text once, when the companion is first loaded.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query promoTransactions(${'$'}id: Int!) {\n"
            + "  promoTransaction(transactionId: ${'$'}id) {\n"
            + "    __typename\n"
            + "    ...promoTransaction\n"
            + "  }\n"
            + "}\n"
            + "fragment promoTransaction on ProductPromoTransaction {\n"
            + "  __typename\n"
            + "  product {\n"
            + "    __typename\n"
            + "    photos {\n"
            + "      __typename\n"
            + "      thumbnailUrl\n"
            + "    }\n"
            + "    name\n"
            + "    price\n"
            + "  }\n"
            + "  promos {\n"
            + "    __typename\n"
            + "    type\n"
            + "    duration\n"
            + "    isActivated\n"
            + "    extraDuration\n"
            + "    price\n"
            + "  }\n"
            + "  price\n"
            + "  canBePaid\n"
            + "  canBeCanceled\n"
            + "}"
      )

      val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "promoTransactions"
          }
    }

    /**
     * promoTransaction is null when the server returns null for that field, which the field
     * declaration below permits.
     */
    data class Data(val promoTransaction: PromoTransaction?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], promoTransaction?.marshaller())
        }

        companion object {
          /**
           * Binds the transactionId argument to the operation variable named id. The true flag
           * marks the field as nullable.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("promoTransaction", "promoTransaction", mapOf<String, Any>(
              "transactionId" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "id"
              )
            ), true, null)
          )

          /**
           * readObject runs the lambda only for a non-null JSON object; otherwise it yields null
           * without calling PromoTransaction.invoke.
           */
          operator fun invoke(reader: ResponseReader): Data {
            return Data(
                promoTransaction = reader.readObject<PromoTransaction>(RESPONSE_FIELDS[0]) { reader ->
                    PromoTransaction.invoke(reader)
                }
            )
          }
          fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
            Data(reader)
          }
        }
    }

    data class PromoTransaction(
        val __typename: String = "ProductPromoTransaction",
        val fragments: Fragments) {
        /**
         * Writes __typename first, then the fragment's fields into the same writer, in the same
         * order used for reading.
         */
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holds the shared fragment's fields, which are read from the same JSON object as the
         * enclosing PromoTransaction.
         */
        data class Fragments(val promoTransaction: com.lanrivel.core_remote.fragment.PromoTransaction) {
            fun marshaller() = ResponseFieldMarshaller { writer ->
                writer.writeFragment(promoTransaction.marshaller())
            }


            companion object {
                /**
                 * The fragment entry is keyed on __typename, so the reader can choose the fragment
                 * from the object's type name.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! throws NullPointerException if the reader returns no fragment for
                    // this object.
                    val promoTransaction = reader.readFragment<com.lanrivel.core_remote.fragment.PromoTransaction>(RESPONSE_FIELDS[0]) { reader ->
                        com.lanrivel.core_remote.fragment.PromoTransaction.invoke(reader)
                    }!!

                    return Fragments(
                            promoTransaction
                    )
                }

                fun Mapper() = ResponseFieldMapper.invoke<Fragments> { Fragments.invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename (the !! throws if it is missing), then reads the fragment from the
             * same reader position.
             */
            operator fun invoke(reader: ResponseReader): PromoTransaction {
                return PromoTransaction(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.invoke(reader)
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper so callers can pass it where a mapper is
             * expected.
             */
            fun Mapper() = ResponseFieldMapper.invoke<PromoTransaction> { PromoTransaction.invoke(it) }
        }
    }
}
