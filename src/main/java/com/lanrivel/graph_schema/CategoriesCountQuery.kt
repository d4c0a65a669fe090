/*
 * Defines a GraphQL query with no variables that asks for catalogFilters and, under it, a list of
 * per-category product counts, and connects that query to the Apollo runtime. Requests are built
 * from the minified QUERY_DOCUMENT by the composeRequestBody methods. Replies go through parse,
 * which hands each JSON object to the Data, CatalogFilters and CategoryProductsCount readers in
 * that nesting order. Each nested class keeps its own RESPONSE_FIELDS array, and its invoke and
 * marshaller index that array by the same positions. Every field is non-null, so any null read
 * back ends in a NullPointerException from the !! checks.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class CategoriesCountQuery : Query<CategoriesCountQuery.Data, CategoriesCountQuery.Data,
        Operation.Variables> {

    /**
     * Returns the text minified once in the companion object, so every call gives the same string.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query declares no variables, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * The other three parse overloads all end up here, after wrapping bytes in a Buffer or filling
     * in ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> {
        return this.parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return this.parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Turns automatic persisted queries off and always includes the query text; the three-argument
     * overload below lets callers set both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return this.composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) : ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Returns the fixed constant from the companion object; it is not computed from QUERY_DOCUMENT
     * at run time.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data is its own wrapped form, so the value passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    data class Data(val catalogFilters: CatalogFilters) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes only the catalogFilters object and leaves its contents to
            // CatalogFilters.marshaller.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], catalogFilters.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS : Array<ResponseField> =
                arrayOf(ResponseField.forObject("catalogFilters", "catalogFilters", null,
                false, null))

            /**
             * Reads catalogFilters as a nested object through CatalogFilters.invoke; the !! turns
             * a null object into a NullPointerException instead of producing a Data without
             * filters.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    catalogFilters = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        CatalogFilters(reader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader ->
                    Data.invoke(reader)
                }
            }
        }
    }

    /**
     * __typename has a default, but invoke always replaces it with the value read from the reply.
     */
    data class CatalogFilters (
        val __typename: String = "CatalogFilters",
        val categoryProductsCount: List<CategoryProductsCount>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each element is written as a nested object through its own
                // CategoryProductsCount.marshaller, in list order.
                writer.writeList(RESPONSE_FIELDS[1], categoryProductsCount) { value, listItemWriter
                    ->
                        value?.forEach { item->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is the list; marshaller and invoke both depend on
             * these positions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("categoryProductsCount", "categoryProductsCount", null, false, null)
            )

            /**
             * Both the list and each of its items must be non-null. The !! after readList rejects
             * a null list, and map { it!! } rejects any null item, so a reply of [{...}, null]
             * throws instead of yielding a one-item list. An empty list maps to an empty list.
             */
            operator fun invoke(reader: ResponseReader): CatalogFilters {
                return CatalogFilters(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                 categoryProductsCount = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                                reader.readObject<CategoryProductsCount> { reader ->
                                    CategoryProductsCount(reader)
                                }
                        }!!
                    .map { it!! }
                )
            }

            /**
             * Does the same as invoke, wrapped for callers that need a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<CatalogFilters> = ResponseFieldMapper { reader ->
                    invoke(reader)
            }
        }
    }

    /**
     * The default __typename is the schema type name "CategoryProductCount", which differs from
     * this class name.
     */
    data class CategoryProductsCount(
        val __typename: String = "CategoryProductCount",
        val categoryId: Int,
        val productCount: Int
    ) {
        fun marshaller() : ResponseFieldMarshaller {
            return  ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // categoryId and productCount are written as plain ints, at indexes 1 and 2 of
                // RESPONSE_FIELDS.
                writer.writeInt(RESPONSE_FIELDS[1], categoryId)
                writer.writeInt(RESPONSE_FIELDS[2], productCount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("categoryId", "categoryId", null, false, null),
                ResponseField.forInt("productCount", "productCount", null, false, null)
            )

            /**
             * Reads the three fields in RESPONSE_FIELDS order. A null in any of them throws; for
             * example, productCount null fails instead of becoming zero.
             */
            operator fun invoke(reader: ResponseReader): CategoryProductsCount {
                return CategoryProductsCount(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    categoryId = reader.readInt(RESPONSE_FIELDS[1])!!,
                    productCount = reader.readInt(RESPONSE_FIELDS[2])!!,
                )
            }

            fun Mapper(): ResponseFieldMapper<CategoryProductsCount> {
                return ResponseFieldMapper { reader ->
                    CategoryProductsCount.invoke(reader)
                }
            }
        }
    }

    companion object {
        /**
         * This name is reported to the runtime and matches the operation name inside
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "categoriesCount"
            }
        }

        /**
         * The readable query is minified once when the companion object loads. It requests
         * __typename at each object level, which the readers above read back with !!.
         */
        val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify(
            "query categoriesCount {\n" +
                    "  catalogFilters {\n" +
                    "    __typename\n" +
                    "    categoryProductsCount {\n" +
                    "      __typename\n" +
                    "      categoryId\n" +
                    "      productCount\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        const val OPERATION_ID: String =
            "9a878f38a78f04d2cde467d3eab3aa9a735b561b30dbc3e9aabf07611c23200e"
    }
}
