/*
 * Builds and reads one Apollo GraphQL query that fetches, for an integer subscription id, a list
 * of products, each with a type name and a nullable thumbnail URL. A query instance supplies its
 * document, name and single `id` variable, and composeRequestBody turns these into a request body.
 * Three parse overloads delegate to a fourth, which passes the response to
 * SimpleOperationResponseParser; that parser builds Data through responseFieldMapper, and Data
 * then builds SmartcatSubscriptionNewProducts and its Product list through their companion invoke
 * functions. Each response class keeps a RESPONSE_FIELDS array whose indexes are shared by its
 * reader and its marshaller, so the two must change together.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SmartcatSubscriptionNewProductsQuery(
    val id: Int
) : Query<SmartcatSubscriptionNewProductsQuery.Data, SmartcatSubscriptionNewProductsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Marked transient so JVM serialization skips this anonymous object; it is built once per
     * query instance from the immutable id.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Returns a fresh map each call with the single key "id", so id = 7 gives {"id": 7}; the
        // key must match `$id` in QUERY_DOCUMENT and the variable named in Data.RESPONSE_FIELDS.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { result ->
            result["id"] = id
        }

        // Writes id as a GraphQL Int, which the document declares as Int! and so requires on every
        // request.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("id", id)
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * The raw and wrapped data types are both Data, so the parsed value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
    }

    override fun parse(byteString: ByteString): Response<Data> = parse(
        source = Buffer().write(byteString),
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun parse(source: BufferedSource): Response<Data> = parse(
        source = source,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(
        source = Buffer().write(byteString),
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Every parse path ends here, where the parser reads the JSON body and builds the data through
     * responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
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

    data class Data(
        val smartcatSubscriptionNewProducts: SmartcatSubscriptionNewProducts?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], smartcatSubscriptionNewProducts?.marshaller())
        }

        companion object {
            /**
             * The argument map tells Apollo that the field's subscriptionId argument takes its
             * value from the variable named id rather than from a literal; the true flag allows
             * the whole object to be null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "smartcatSubscriptionNewProducts",
                    "smartcatSubscriptionNewProducts",
                    mapOf<String, Any>(
                        "subscriptionId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "id"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * When the response field is null, readObject yields null and Data holds a null
             * smartcatSubscriptionNewProducts instead of failing.
             */
            operator fun
                        invoke(responseReader: ResponseReader): Data = Data(
                smartcatSubscriptionNewProducts = responseReader.readObject<SmartcatSubscriptionNewProducts>(RESPONSE_FIELDS[0]) { reader ->
                    SmartcatSubscriptionNewProducts.invoke(
                        reader
                    )
                }
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                Data.invoke(responseReader)
            }
        }
    }

    data class SmartcatSubscriptionNewProducts(
        val __typename: String = "SmartcatSubscriptionNewProducts",
        val products: List<Product>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The list writer receives the list as nullable, hence the safe call; products are
            // written as nested objects in list order.
            writer.writeList(RESPONSE_FIELDS[1], products) { value, listItemWriter ->
                value?.forEach { product -> listItemWriter.writeObject(product.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("products", "products", null, false, null)
            )

            /**
             * Both fields are declared non-null, so a null __typename, a null products list, or
             * any null element inside products throws a NullPointerException through the `!!`
             * calls.
             */
            operator fun
                        invoke(responseReader: ResponseReader): SmartcatSubscriptionNewProducts =
                SmartcatSubscriptionNewProducts(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    products = responseReader.readList<Product>(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject<Product> { reader2 ->
                            Product.invoke(
                                reader2
                            )
                        }
                    }!!.map { it!! }
                )

            fun Mapper(): ResponseFieldMapper<SmartcatSubscriptionNewProducts> = ResponseFieldMapper { responseReader ->
                SmartcatSubscriptionNewProducts.invoke(responseReader)
            }
        }
    }

    data class Product(
        val __typename: String = "SmartcatSubscriptionProduct",
        val thumbnailUrl: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // thumbnailUrl may be null and is written as a JSON null in that case.
            writer.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
        }

        companion object {
            /**
             * Only thumbnailUrl is marked nullable here; __typename must be present.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, null)
            )

            operator fun invoke(responseReader: ResponseReader): Product = Product(
                __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                thumbnailUrl = responseReader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { responseReader ->
                Product.invoke(responseReader)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "e09cf725e6156e06e3104365cfcedc43e5c6ddfa0bfdca7437cd0b8c5a9f9023"

        /**
         * The escaped dollar signs keep Kotlin from treating `$id` as a string template, and
         * minify collapses the whitespace before the document is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query smartcatSubscriptionNewProducts(\$id:Int!) {\n  smartcatSubscriptionNewProducts(subscriptionId:\$id) {\n    __typename\n    products {\n      __typename\n      thumbnailUrl\n    }\n  }\n}")

        /**
         * Reports the same operation name that QUERY_DOCUMENT declares after the query keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "smartcatSubscriptionNewProducts"
        }
    }
}
