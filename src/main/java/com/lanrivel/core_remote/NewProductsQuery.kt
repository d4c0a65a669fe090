/*
 * Describes one paged GraphQL query for new products to the Apollo runtime, carrying the page
 * size, page number and an optional random seed as variables, together with the request text,
 * operation name and id. Responses come back through Data.invoke, which reads newProducts, then
 * its pageInfo and each node, and the node's product fields come from the ProductItem fragment.
 * Each nested type pairs an invoke reader with a marshaller that writes the same fields, both
 * indexing one RESPONSE_FIELDS table. Every required field is unwrapped with a non-null assertion,
 * so a null where a value is expected throws instead of yielding partial data.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.Input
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
import com.lanrivel.core_remote.fragment.ProductItem
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class NewProductsQuery(
        val perPage: Int,
        val page: Int,
        val randomSeed: Input<String> = Input.absent()
) : Query<NewProductsQuery.Data, NewProductsQuery.Data, Operation.Variables> {

    /**
     * Kept out of Java serialization; the object holds no state of its own and reads the query's
     * properties on each call.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["perPage"] = perPage
            result["page"] = page
            // A seed left as Input.absent() is omitted entirely rather than sent as null, so
            // perPage 20, page 2 and no seed give the map {perPage=20, page=2}.
            if (randomSeed.defined) {
                result["randomSeed"] = randomSeed.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same variables as valueMap with the same rule for the seed; the two must
            // be changed together.
            return InputFieldMarshaller { writer ->
                writer.writeInt("perPage", perPage)
                writer.writeInt("page", page)
                if (randomSeed.defined) {
                    writer.writeString("randomSeed", randomSeed.value)
                }
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for decoding: the runtime hands the root reader here and Data.invoke walks the
     * whole tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    /**
     * The query's data type and its wrapped type are the same Data, so no wrapping is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this@NewProductsQuery, scalarTypeAdapters)

    /**
     * The ByteString overloads copy into an okio Buffer, and the overloads without adapters pass
     * ScalarTypeAdapters.DEFAULT, so every parse ends in SimpleOperationResponseParser.parse with
     * this query as its mapper source.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags false and true mean no persisted-query request and the full query document
     * included in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this@NewProductsQuery, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this@NewProductsQuery, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this@NewProductsQuery, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    data class PageInfo(
            val __typename: String = "NewProductsPageInfo",
            val randomSeed: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], randomSeed)
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): PageInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val randomSeed = reader.readString(RESPONSE_FIELDS[1])
                // Throws NullPointerException if either field came back null or absent.
                return PageInfo(__typename!!, randomSeed!!)
            }

            /**
             * Index order matters: invoke and marshaller both use index 0 for __typename and index
             * 1 for randomSeed.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("randomSeed", "randomSeed", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Node(
            val __typename: String = "Product",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Fragment fields are written into the same writer, so they sit beside __typename
                // in the node object rather than in a nested object.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
                val productItem: ProductItem
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(productItem.marshaller())
                }
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments {
                    // ProductItem.invoke reads the product fields; the assertion below throws if
                    // the reader yields null for the fragment.
                    val productItem = reader.readFragment<ProductItem>(RESPONSE_FIELDS[0]) {
                        ProductItem.invoke(it)
                    }
                    return Fragments(productItem!!)
                }

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Node {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                // Uses the node's own reader, not a child reader, because fragment fields live at
                // the same level as __typename.
                val fragments = Fragments.invoke(reader)
                return Node(__typename!!, fragments)
            }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class NewProducts(
            val __typename: String = "NewProductsPaginator",
            val pageInfo: PageInfo,
            val nodes: List<Node>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], pageInfo.marshaller())
                // The callback receives the whole node list and writes each node as an object
                // element, reusing Node.marshaller.
                writer.writeList(RESPONSE_FIELDS[2], nodes) { item, listItemWriter ->
                    item?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): NewProducts {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[1]) {
                    PageInfo.invoke(it)
                }
                val nodes = reader.readList<Node>(RESPONSE_FIELDS[2]) {
                    it.readObject<Node> { item -> Node.invoke(item) }
                }
                // The list itself and every element must be non-null; an empty nodes array gives
                // an empty list without error.
                return NewProducts(__typename!!, pageInfo!!, nodes!!.map { it!! })
            }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
                    ResponseField.forList("nodes", "nodes", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<NewProducts> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Data(
            val newProducts: NewProducts
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], newProducts.marshaller())
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Data {
                val newProducts = reader.readObject<NewProducts>(RESPONSE_FIELDS[0]) {
                    NewProducts.invoke(it)
                }
                return Data(newProducts!!)
            }

            /**
             * The argument map binds each newProducts argument to the variable of the same name,
             * letting the runtime resolve it from variables() when it builds the field's
             * arguments.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("newProducts", "newProducts", mapOf("perPage" to mapOf("kind" to "Variable", "variableName" to "perPage"), "page" to mapOf("kind" to "Variable", "variableName" to "page"), "randomSeed" to mapOf("kind" to "Variable", "variableName" to "randomSeed")), false, null)
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId().
         */
        const val OPERATION_ID: String = "4ffd10ee453ea627a9cdeba8a30909897faeaf710fc47848ca3b7e6cd4aec6fa"

        /**
         * Minified once when the companion loads; the productItem fragment definition travels with
         * the query, and its selection is what ProductItem.invoke gets to read.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query newProducts(\$perPage: Int!, \$page: Int!, \$randomSeed: String) {\n  newProducts(perPage: \$perPage, page: \$page, randomSeed: \$randomSeed) {\n    __typename\n    pageInfo {\n      __typename\n      randomSeed\n    }\n    nodes {\n      __typename\n      ...productItem\n    }\n  }\n}\nfragment productItem on Product {\n  __typename\n  id\n  categoryId\n  name\n  price\n  oldPrice\n  priceCurrency\n  hasDiscount\n  conditionText\n  exchange\n  negotiable\n  isAdult\n  isFavorite\n  isFree\n  isTop\n  isVip\n  owner {\n    __typename\n    isChatAllowed\n    photoUrl\n    rating\n    id\n  }\n  region {\n    __typename\n    name\n  }\n  photos {\n    __typename\n    thumbnailUrl\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "newProducts"
        }
    }
}
