/*
 * Defines a GraphQL query with no variables that asks for catalogFilters and its list of
 * per-category product counts, and turns the JSON response into typed Kotlin objects. Parsing runs
 * from parse through SimpleOperationResponseParser, which uses responseFieldMapper to build Data.
 * Data then reads CatalogFilters, which reads each CategoryProductsCount, all from the same
 * ResponseReader. Each nested class keeps a RESPONSE_FIELDS array whose positions are shared by
 * its reader and its marshaller, so both must stay in the same order. Marshallers go the other
 * way, writing the objects back out as response fields.
 */
package com.lanrivel.core_remote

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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type, and no variables are declared, so
 * variables() always returns the library's empty set.
 */
class CategoriesCountQuery : Query<CategoriesCountQuery.Data, CategoriesCountQuery.Data, Operation.Variables> {

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * All four parse overloads end in the BufferedSource overload that takes adapters; the ones
     * without adapters fill in ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // A ByteString is not a BufferedSource, so it is written into a fresh okio Buffer, which
        // can then be read by the source-based overload.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * The booleans follow the third overload's order: automatic persisted queries off and the
     * query document included, the same as the no-argument overload but with caller-supplied
     * adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Because the raw and wrapped types are the same, the parsed data is returned as is, null
     * included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { Data(it) }
    }

    data class Data(val catalogFilters: CatalogFilters) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], this@Data.catalogFilters.marshaller())
            }
        }

        companion object {
            /**
             * The single entry at index 0 is used by both marshaller() and invoke, and it is
             * declared non-nullable with no arguments.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("catalogFilters", "catalogFilters", null, false, null))

            operator fun invoke(reader: ResponseReader): Data {
                val catalogFilters = reader.readObject<CatalogFilters>(RESPONSE_FIELDS[0]
                ) { reader -> CatalogFilters(reader) }
                // The !! makes a missing or null catalogFilters throw a NullPointerException
                // instead of producing a Data with no filters.
                return Data(catalogFilters!!)
            }

            /**
             * Builds the same Data as the query's responseFieldMapper, for callers that need a
             * mapper for Data alone.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * The default __typename applies only when an instance is built directly; the reader path
     * always passes the value taken from the response.
     */
    data class CatalogFilters(val __typename: String = "CatalogFilters", val categoryProductsCount: List<CategoryProductsCount>) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@CatalogFilters.__typename)
                // Each list entry is written as a nested object
                writer.writeList(RESPONSE_FIELDS[1], this@CatalogFilters.categoryProductsCount) { items, listItemWriter ->
                    items?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("categoryProductsCount", "categoryProductsCount", null, false, null))

            operator fun invoke(reader: ResponseReader): CatalogFilters {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                // Each list element is read as a nested object by CategoryProductsCount(reader).
                // The outer !! throws if the list itself is absent, and map { it!! } throws on any
                // null element, while an empty list passes through as an empty list.
                val categoryProductsCount = reader.readList<CategoryProductsCount>(RESPONSE_FIELDS[1]) {
                    it.readObject<CategoryProductsCount> { reader -> CategoryProductsCount(reader) }
                }!!.map { it!! }
                return CatalogFilters(__typename!!, categoryProductsCount)
            }

            fun Mapper(): ResponseFieldMapper<CatalogFilters> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Holds one category's product count. As with CatalogFilters, the default __typename is used
     * only for direct construction.
     */
    data class CategoryProductsCount(val __typename: String = "CategoryProductCount", val categoryId: Int, val productCount: Int) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@CategoryProductsCount.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], this@CategoryProductsCount.categoryId)
                writer.writeInt(RESPONSE_FIELDS[2], this@CategoryProductsCount.productCount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("categoryId", "categoryId", null, false, null),
                    ResponseField.forInt("productCount", "productCount", null, false, null))

            operator fun invoke(reader: ResponseReader): CategoryProductsCount {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                // readInt returns a nullable value, so !! rejects a null number. For example, with
                // categoryId 7 and productCount null, this line succeeds and the next one throws.
                val categoryId: Int = reader.readInt(RESPONSE_FIELDS[1])!!
                val productCount: Int = reader.readInt(RESPONSE_FIELDS[2])!!
                return CategoryProductsCount(__typename!!, categoryId, productCount)
            }

            fun Mapper(): ResponseFieldMapper<CategoryProductsCount> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    companion object {
        const val OPERATION_ID = "9a878f38a78f04d2cde467d3eab3aa9a735b561b30dbc3e9aabf07611c23200e"
        /**
         * The query text is minified once, when the companion object is initialized. Its field
         * order matches the RESPONSE_FIELDS arrays of the nested classes.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query categoriesCount {\n"
                + "  catalogFilters {\n"
                + "    __typename\n"
                + "    categoryProductsCount {\n"
                + "      __typename\n"
                + "      categoryId\n"
                + "      productCount\n"
                + "    }\n"
                + "  }\n"
                + "}")
        /**
         * This is the value returned by name(), and it matches the name declared in the query
         * text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "categoriesCount"
        }
    }
}
