/*
 * Defines a GraphQL query that looks up a product by its integer id and returns the id of that
 * product's owner, together with the typed result models and the methods the Apollo client calls
 * to build the request and parse the reply. A caller creates OwnerIdQuery with a productId, and
 * VARIABLES exposes it under the name productId, which the product field's argument names as a
 * Variable. A reply flows through SimpleOperationResponseParser into Data.Mapper, which reads
 * product; Product then reads owner, and Owner reads __typename and id. Each class reads its
 * fields by position in its own RESPONSE_FIELDS array, and its marshaller writes them back in that
 * same order.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * productId is the only input, so as a data class two queries with the same id are equal.
 */
data class OwnerIdQuery(
        val productId: Int
) : Query<OwnerIdQuery.Data, OwnerIdQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * VARIABLES is built for each instance because it captures this query's productId.
     */
    override fun variables(): Operation.Variables  = VARIABLES

    override fun name(): OperationName  = OPERATION_NAME

    /**
     * The raw data and the wrapped data are the same type, so the value passes through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser reads the reply with the mapper from responseFieldMapper, so Data.Mapper
        // decides the shape of the result.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are copied into a new okio Buffer so that the BufferedSource overload does all
        // the parsing.
        return parse(Buffer().write(byteString), scalarTypeAdapters);
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passing false and true sends the full query text and does not use automatic persisted
     * queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                this,
                false,
                true,
                scalarTypeAdapters
        );
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
                this,
                false,
                true,
                ScalarTypeAdapters.DEFAULT
        );
    }

    /**
     * This is the only overload that lets the caller choose persisted queries or drop the query
     * text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                this,
                autoPersistQueries,
                withQueryDocument,
                scalarTypeAdapters
        )
    }

    data class Product(
            val __typename: String = "Product",
            val owner: Owner
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("owner", "owner", null, false, null)
            )

            /**
             * Both fields are declared non-null, so the !! throws NullPointerException if the
             * reply lacks __typename or owner.
             */
            operator fun invoke(reader: ResponseReader): Product {
                return Product(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        owner = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                            Owner(reader)
                        }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Product> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }

        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The owner is written through its own marshaller, which mirrors the nesting that the
            // reader expects.
            it.writeObject(RESPONSE_FIELDS[1], owner.marshaller())
        }
    }

    /**
     * product is nullable because its ResponseField is declared nullable, so an unknown id yields
     * Data(product = null) rather than an error.
     */
    data class Data(
            val product: Product?
    ) : Operation.Data {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("product", "product", mapOf("id_" to mapOf("kind" to "Variable",
                            "variableName" to "productId")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = Data(
                    product = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        Product(reader)
                    }
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // When product is null, a null marshaller is passed, so the field is written as null.
            it.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
        }
    }

    @Transient
    private val VARIABLES: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().also {
            it["productId"] = productId
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("productId", productId.toInt())
        }
    }



    data class Owner(
            val __typename: String = "User",
            val id: Int
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null)
            )

            /**
             * id is declared non-null, so a missing id fails here on the !! instead of producing a
             * default.
             */
            operator fun invoke(reader: ResponseReader): Owner = Owner(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Owner> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], id)
        }
    }

    companion object {
        /**
         * In the raw string, ${'$'} inserts a literal dollar sign, because a bare $ would begin a
         * Kotlin string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
            query ownerId(${'$'}productId: Int!) {
              product(id_: ${'$'}productId) {
                __typename
                owner {
                  __typename
                  id
                }
              }
            }
            """.trimIndent()
        )
        /**
         * This is the value returned by operationId(), used as the query's identifier.
         */
        const val OPERATION_ID: String = "e776b99cc11fc026e8dfe8922f184c81a034ec55649e1337d5d1cb1a1b598985"
        val OPERATION_NAME: OperationName = object : OperationName {
            // This must match the operation name ownerId in QUERY_DOCUMENT.
            override fun name(): String = "ownerId"
        }
    }
}
