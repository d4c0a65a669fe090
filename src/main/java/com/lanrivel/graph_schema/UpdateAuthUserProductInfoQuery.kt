/*
 * Defines a GraphQL query that fetches one authenticated user's product by integer id and turns
 * the JSON reply into typed objects. The query class supplies the minified document, the fixed
 * operation id and name, and the productId variable, and it builds request bodies with
 * OperationRequestBodyComposer. Replies go through SimpleOperationResponseParser, which calls the
 * mapper that builds Data. Data then builds AuthUserProduct, which reads __typename and hands the
 * same JSON object to the fragment type through Fragments. Marshallers go the other way, writing
 * the nested objects back in the same field order.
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
import org.intellij.lang.annotations.Language

/**
 * productId is the only constructor property, so the generated equals and hashCode compare queries
 * by productId alone.
 */
data class UpdateAuthUserProductInfoQuery(
    val productId: Int
) : Query<UpdateAuthUserProductInfoQuery.Data, UpdateAuthUserProductInfoQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // For productId = 42 this yields {"productId": 42}, which is matched by name against the
        // $productId declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { result ->
            result["productId"] = productId
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Writes the same single Int under the same key as valueMap, so the request body
                // and the variable map stay in agreement.
                writer.writeInt("productId", productId)
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        reader -> Data(reader)
    }

    /**
     * Both ByteString overloads and the adapter-less overloads end up here, so this is the one
     * place where parsing really happens.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        this.parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = this.parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = this.parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and turns automatic persisted queries off, so the server never
     * needs to know OPERATION_ID ahead of time.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = this.composeRequestBody(ScalarTypeAdapters.DEFAULT)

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

    /**
     * Data is returned as is, because the query's data type and its wrapped type are the same
     * class.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {

        const val OPERATION_ID: String =
            "ac7f9261b9b78c38d291ecc4b07d51d5b897c566d8b63b662f1ef0149eefe951"

        /**
         * Minified once, when the companion is initialized. Inside the raw string, ${'$'} produces
         * a literal $, since raw strings have no escape sequences.
         */
        @Language("GraphQL")
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query updateAuthUserProductInfo(${'$'}productId: Int!) {
              authUserProduct(id: ${'$'}productId) {
                __typename
                ...authUserProduct
              }
            }
            fragment authUserProduct on AuthUserProductItem {
              __typename
              product {
                __typename
                id
                name
                price
                isFree
                priceCurrency
                hasDiscount
                oldPrice
                isAdult
                isTop
                isVip
                isFavorite
                photos {
                  __typename
                  url
                }
              }
              authProduct {
                __typename
                viewCount
                favoriteCount
                canBeActivated
                statusEnum {
                  __typename
                  title
                  value
                }
                canBeEdited
                canBeDeleted
                canBeHidden
                canBeMarkedSold
                canBePromoted
                shouldUpdatedAtBeRefreshed
                promo {
                  __typename
                  top {
                    __typename
                    autorenew
                  }
                  vip {
                    __typename
                    autorenew
                  }
                }
              }
            }
            """
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "updateAuthUserProductInfo"
        }
    }

    data class Data(
        val authUserProduct: AuthUserProduct
    ) : Operation.Data {
        /**
         * Writes the single authUserProduct field using the descriptor that the reader also uses,
         * which keeps the round trip symmetric.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer -> writer.writeObject(RESPONSE_FIELDS[0], this@Data.authUserProduct.marshaller())
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Data {
                val authUserProduct = reader.readObject<AuthUserProduct>(field = RESPONSE_FIELDS[0]) {
                        reader -> AuthUserProduct(reader)
                }
                // The field is declared non-optional, so a null object in the reply fails here
                // with a NullPointerException instead of yielding partial Data.
                return Data(authUserProduct!!)
            }

            fun Mapper(): ResponseFieldMapper<Data> =
                ResponseFieldMapper { reader -> invoke(reader) }

            /**
             * The arguments say that id is taken from the productId variable rather than given as
             * a literal. The reader can resolve it against the query's variables, for example to
             * key cached records.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "authUserProduct",
                    fieldName = "authUserProduct",
                    arguments = mutableMapOf<String, Any>().also { result ->
                        result["id"] = mutableMapOf<String, Any?>().also { result ->
                            result["kind"] = "Variable"
                            result["variableName"] = "productId"
                        }
                    }.toMap(),
                    optional = false,
                    conditions = null
                )
            )
        }
    }

    data class AuthUserProduct(
        val __typename: String = "AuthUserProductItem",
        val fragments: Fragments
    ) {
        /**
         * __typename and the fragment's fields are written into one JSON object, matching the flat
         * shape that the selection returns.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer -> run {
                // Only index 0 of RESPONSE_FIELDS is used, by both this writer and the reader
                // below.
                writer.writeString(RESPONSE_FIELDS[0], this@AuthUserProduct.__typename)
                this@AuthUserProduct.fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * __typename is read first. The same reader is then passed to Fragments, so the
             * fragment fields come from the current object, not from a nested one.
             */
            operator fun invoke(reader: ResponseReader): AuthUserProduct {
                // __typename is non-optional, so a missing value throws at the !! below.
                val __typename = reader.readString(field = RESPONSE_FIELDS[0])
                val fragments = Fragments(reader)
                return AuthUserProduct(
                    __typename = __typename!!,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<AuthUserProduct> = ResponseFieldMapper { reader -> invoke(reader) }

            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )
        }

        /**
         * Holds the fragment that is spread into this selection, so the fragment type can be
         * reused wherever that fragment appears.
         */
        data class Fragments(
            val authUserProduct: com.lanrivel.graph_schema.fragment.AuthUserProduct
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                // writeFragment merges the fragment's fields into the enclosing object instead of
                // nesting them under a key.
                writer -> writer.writeFragment(this@Fragments.authUserProduct.marshaller())
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments {
                    // The fragment field descriptor is keyed on __typename, which lets the reader
                    // decide whether the fragment applies to the object before it calls the
                    // fragment's own constructor.
                    val authUserProduct = reader.readFragment<com.lanrivel.graph_schema.fragment.AuthUserProduct>(RESPONSE_FIELDS[0]) {
                            reader -> com.lanrivel.graph_schema.fragment.AuthUserProduct(reader)
                    }
                    // A null result here, meaning the fragment was not read, makes the !! throw,
                    // because every AuthUserProduct must carry the fragment.
                    return Fragments(authUserProduct!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }

                /**
                 * The single fragment descriptor has no type conditions, so the fragment is always
                 * read.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )
            }
        }
    }
}
