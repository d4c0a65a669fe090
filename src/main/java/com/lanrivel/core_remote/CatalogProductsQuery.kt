package com.lanrivel.core_remote

import com.apollographql.apollo.api.Input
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
import com.lanrivel.core_remote.fragment.ProductItem
import com.lanrivel.core_remote.type.FilterInput
import com.lanrivel.graph_schema.type.SORTING_ENUM
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * These are the arguments of the catalogProducts GraphQL query. perPage, searchText and page are
 * required, matching Int!, String! and Int! in QUERY_DOCUMENT. The Input-wrapped parameters
 * default to absent, so they are omitted unless set.
 */
data class CatalogProductsQuery(
        val perPage: Int,
        val searchText: String,
        val page: Int,
        val filters: Input<List<FilterInput?>?> = Input.absent(),
        val categoryId: Input<Int?> = Input.absent(),
        val sort: Input<SORTING_ENUM?> = Input.absent()
) : Query<CatalogProductsQuery.Data, CatalogProductsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["perPage"] = perPage
            result["searchText"] = searchText
            result["page"] = page
            // Optional variables are only put in the map when their Input is defined. An absent
            // Input leaves the key out of the request, while Input.fromNullable(null) sends an
            // explicit null. The server can treat those two cases differently.
            if (filters.defined) {
                result["filters"] = filters.value
            }
            if (categoryId.defined) {
                result["categoryId"] = categoryId.value
            }
            if (sort.defined) {
                result["sort"] = sort.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("perPage", this@CatalogProductsQuery.perPage)
            writer.writeString("searchText", this@CatalogProductsQuery.searchText)
            writer.writeInt("page", this@CatalogProductsQuery.page)
            // This follows the same defined/absent rule as valueMap(). A defined but null list is
            // written as a null "filters" value, and a null element inside the list is written as
            // a null object.
            if (this@CatalogProductsQuery.filters.defined) {
                writer.writeList("filters", this@CatalogProductsQuery.filters.value?.let { list ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        list.forEach {
                            listItemWriter.writeObject(it?.marshaller())
                        }
                    }
                })
            }
            if (this@CatalogProductsQuery.categoryId.defined) {
                writer.writeInt("categoryId", this@CatalogProductsQuery.categoryId.value)
            }
            if (this@CatalogProductsQuery.sort.defined) {
                // Sort goes on the wire as the enum's rawValue string, not its Kotlin name. A
                // defined null sort is sent as null.
                writer.writeString("sort", this@CatalogProductsQuery.sort.value?.rawValue)
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This sends the full query text and turns automatic persisted queries off. The overload below
     * lets a caller choose either setting.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this@CatalogProductsQuery,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this@CatalogProductsQuery,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
            operation = this@CatalogProductsQuery,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )

    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    companion object {
        /**
         * This hash identifies the operation for persisted-query requests. It has to be kept in
         * step with QUERY_DOCUMENT, because any edit to the document text calls for a matching id.
         */
        const val OPERATION_ID: String =
                "682446dd14fb8ffac0003734386ef47e967d1163c3ecf3f54d6a6402bf9c9e0b"

        /**
         * The document is minified once, when the companion initializes. The fragment productItem
         * must stay in the same string, since Product.Fragments reads its fields through
         * ProductItem.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query catalogProducts(\$perPage: Int!, \$searchText: String!, \$page: Int!, \$filters: [FilterInput], \$categoryId: Int, \$sort: SORTING_ENUM) {\n" +
                "  catalogProducts(perPage: \$perPage, page: \$page, filters: \$filters, categoryId: \$categoryId, searchText: \$searchText, sort: \$sort) {\n" +
                "    __typename\n" +
                "    nodes {\n" +
                "      __typename\n" +
                "      product {\n" +
                "        __typename\n" +
                "        ...productItem\n" +
                "      }\n" +
                "    }\n" +
                "    sortingList {\n" +
                "      __typename\n" +
                "      title\n" +
                "      value\n" +
                "      selected\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment productItem on Product {\n" +
                "  __typename\n" +
                "  id\n" +
                "  categoryId\n" +
                "  name\n" +
                "  price\n" +
                "  oldPrice\n" +
                "  priceCurrency\n" +
                "  hasDiscount\n" +
                "  conditionText\n" +
                "  exchange\n" +
                "  negotiable\n" +
                "  isAdult\n" +
                "  isFavorite\n" +
                "  isFree\n" +
                "  isTop\n" +
                "  isVip\n" +
                "  owner {\n" +
                "    __typename\n" +
                "    isChatAllowed\n" +
                "    photoUrl\n" +
                "    rating\n" +
                "    id\n" +
                "  }\n" +
                "  region {\n" +
                "    __typename\n" +
                "    name\n" +
                "  }\n" +
                "  photos {\n" +
                "    __typename\n" +
                "    thumbnailUrl\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "catalogProducts"
        }
    }

    data class Data(
            val catalogProducts: CatalogProducts
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], catalogProducts.marshaller())
        }

        companion object {
            /**
             * The argument map binds each catalogProducts field argument to the operation variable
             * of the same name. A renamed variable must be changed both here and in
             * QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
                    "catalogProducts", "catalogProducts",
                    mapOf("perPage" to
                          mapOf("kind" to "Variable", "variableName" to "perPage"),
                          "page" to mapOf("kind" to "Variable", "variableName" to "page"),
                          "filters" to mapOf("kind" to "Variable", "variableName" to "filters"),
                          "categoryId" to mapOf("kind" to "Variable", "variableName" to "categoryId"),
                          "searchText" to mapOf("kind" to "Variable", "variableName" to "searchText"),
                          "sort" to mapOf("kind" to "Variable", "variableName" to "sort")), false, null))

            operator fun invoke(reader: ResponseReader): Data {
                // catalogProducts is declared non-null, so a missing or null field in the response
                // throws a NullPointerException here instead of producing a partial Data.
                val catalogProducts = reader.readObject<CatalogProducts>(RESPONSE_FIELDS[0]) { reader ->
                    CatalogProducts.invoke(reader)
                }!!
                return Data(catalogProducts)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    data class CatalogProducts(
            val __typename: String = "CatalogProductsPaginator",
            val nodes: List<Node>,
            val sortingList: List<SortingList>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
            writer.writeList(RESPONSE_FIELDS[2], sortingList) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }

        companion object {
            /**
             * The order of entries in RESPONSE_FIELDS is the index order used by marshaller() and
             * invoke(). Reordering them without updating the indices would read or write the wrong
             * field.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                                                                        ResponseField.forList("nodes", "nodes", null, false, null),
                                                                        ResponseField.forList("sortingList", "sortingList", null, false, null))

            operator fun invoke(reader: ResponseReader): CatalogProducts {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Both the list and each element are force-unwrapped. A null list or a null node
                // in the response fails parsing, while an empty list is accepted.
                val nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<Node> { reader ->
                        Node.invoke(reader)
                    }
                }!!.map { it!! }
                val sortingList = reader.readList<SortingList>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<SortingList> { reader ->
                        SortingList.invoke(reader)
                    }
                }!!.map { it!! }
                return CatalogProducts(__typename, nodes, sortingList)
            }

            fun Mapper(): ResponseFieldMapper<CatalogProducts> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    data class Node(
            val __typename: String = "ProductItem",
            val product: Product
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], product.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                                                                        ResponseField.forObject("product", "product", null, false, null))

            operator fun invoke(reader: ResponseReader): Node {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val product = reader.readObject<Product>(RESPONSE_FIELDS[1]) { reader ->
                    Product.invoke(reader)
                }!!
                return Node(__typename, product)
            }

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * The Product fields are read through the productItem fragment and not as direct properties.
     * Its __typename is read separately.
     */
    data class Product(
            val __typename: String = "Product",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes its fields into the same writer as __typename, so the marshalled
            // product object comes out flat and not nested.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val productItem: ProductItem
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(productItem.marshaller())
            }

            companion object {
                /**
                 * This is a fragment condition keyed on __typename. The fragment is read from the
                 * same object as Product.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // productItem is force-unwrapped, so the parse fails if the fragment does not
                    // resolve for the returned object.
                    val productItem = reader.readFragment<ProductItem>(RESPONSE_FIELDS[0]) { reader ->
                        ProductItem.invoke(reader)
                    }!!
                    return Fragments(productItem)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        companion object {
            /**
             * Only index 0 is read in invoke(). Fragment fields come from Product.Fragments, which
             * reads from the same reader.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                                                                        ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): Product {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // This reads the fragment from the same reader after __typename, without a nested
                // readObject call.
                val fragments = Product.Fragments.invoke(reader)
                return Product(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    data class SortingList(
            val __typename: String = "Sorting",
            val title: String,
            val value: String,
            val selected: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], title)
            writer.writeString(RESPONSE_FIELDS[2], value)
            writer.writeBoolean(RESPONSE_FIELDS[3], selected)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                                                                        ResponseField.forString("title", "title", null, false, null),
                                                                        ResponseField.forString("value", "value", null, false, null),
                                                                        ResponseField.forBoolean("selected", "selected", null, false, null))

            /**
             * Every sorting field is non-null in the schema, so any missing value throws when
             * parsed.
             */
            operator fun invoke(reader: ResponseReader): SortingList {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val title = reader.readString(RESPONSE_FIELDS[1])!!
                val value = reader.readString(RESPONSE_FIELDS[2])!!
                val selected = reader.readBoolean(RESPONSE_FIELDS[3])!!
                return SortingList(__typename, title, value, selected)
            }

            fun Mapper(): ResponseFieldMapper<SortingList> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }
}
