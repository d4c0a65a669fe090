/*
 * Describes a single GraphQL query that takes a product id and reads back that product's owner id,
 * along with the __typename of each object. The query instance supplies its variables, document,
 * name and id to the library's request composer. The response is turned into nested Data, Product
 * and Owner objects by their companion readers, using each companion's RESPONSE_FIELDS. The
 * matching marshallers write the objects back out in the same field order.
 */
package com.lanrivel.graph_schema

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

data class OwnerIdQuery(
    val productId: Int
) : Query<OwnerIdQuery.Data, OwnerIdQuery.Data, Operation.Variables> {
    /**
     * Returns the companion's fixed OPERATION_ID, so every instance reports the same id whatever
     * productId it holds.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped result type, so the parsed value is passed
     * through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["productId"] = this@OwnerIdQuery.productId
        }

        // Writes the same single value as valueMap, as an Int, so the JSON variables carry
        // productId as a number.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("productId", this@OwnerIdQuery.productId)
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Each response object is handed to Data's companion invoke, which reads the nested Product
     * and Owner in turn.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer and delegates to the BufferedSource overload, so both
     * input forms share one parse path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
     * full query text.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        val product: Product?
    ) : Operation.Data {
        // Writes null for the product field when product is null, otherwise the nested Product
        // fields.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
        }

        companion object {
            /**
             * Binds the field argument id_ to the query variable productId. The true flag marks
             * product as optional, which is why Data.product is nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("product", "product", mapOf("id_" to mapOf("kind" to "Variable", "variableName" to "productId")), true, null)
            )

            /**
             * readObject yields null when the response has no product, so a missing product does
             * not throw here.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                Data(
                    product = readObject<Product>(RESPONSE_FIELDS[0]) { reader ->
                        Product(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data(reader)
            }
        }
    }

    data class Product(
        val __typename: String = "Product",
        val owner: Owner
    ) {
        /**
         * Writes each field through the RESPONSE_FIELDS entry of the same index, so this order
         * must stay aligned with the array.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], owner.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("owner", "owner", null, false, null)
            )

            /**
             * Both fields are declared non-optional, and the !! throws NullPointerException if the
             * response still lacks __typename or owner.
             */
            operator fun invoke(reader: ResponseReader): Product = reader.run {
                Product(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    owner = readObject<Owner>(RESPONSE_FIELDS[1]) { reader ->
                        Owner(reader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { reader ->
                Product(reader)
            }
        }
    }

    data class Owner(
        val __typename: String = "User",
        val id: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null)
            )

            /**
             * A response without an id, or with a null id, fails at the !! rather than producing
             * an Owner.
             */
            operator fun invoke(reader: ResponseReader): Owner = reader.run {
                Owner(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    id = readInt(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Owner> = ResponseFieldMapper { reader ->
                Owner(reader)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "e776b99cc11fc026e8dfe8922f184c81a034ec55649e1337d5d1cb1a1b598985"

        /**
         * ${'$'} places a literal dollar sign inside the raw string, trimMargin strips the leading
         * | margins, and minify compacts the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              """
              |query ownerId(${'$'}productId: Int!) {
              |  product(id_: ${'$'}productId) {
              |    __typename
              |    owner {
              |      __typename
              |      id
              |    }
              |  }
              |}
              """.trimMargin()
            )

        /**
         * Returns "ownerId", matching the operation name in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ownerId"
        }
    }
}
