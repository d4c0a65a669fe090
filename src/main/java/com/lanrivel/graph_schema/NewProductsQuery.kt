/*
 * Defines an Apollo GraphQL query that fetches one page of new products, along with the model
 * classes its response is read into. A NewProductsQuery instance carries the page size, the page
 * number and an optional seed. Apollo takes the query's minified document, id and variables to
 * build the request body. It then feeds the JSON reply through parse, which calls
 * responseFieldMapper and so Data.invoke. Reading goes top down: Data reads newProducts,
 * NewProducts reads its type name, pageInfo and list of nodes, and each Node reads its type name
 * and then the productItem fragment from the same reader. Each model's marshaller walks the same
 * RESPONSE_FIELDS tables to write the objects back out.
 */
package com.lanrivel.graph_schema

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
import com.lanrivel.graph_schema.fragment.ProductItem
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come from the three constructor values, so two queries with the same size,
 * page and seed compare equal. randomSeed defaults to Input.absent(), which keeps the variable out
 * of both the variable map and the written variables.
 */
data class NewProductsQuery(
    val perPage: Int,
    val page: Int,
    val randomSeed: Input<String> = Input.absent()
) : Query<NewProductsQuery.Data, NewProductsQuery.Data, Operation.Variables> {

    /**
     * QUERY_DOCUMENT joins the query with the productItem fragment text, because the nodes
     * selection spreads that fragment and its definition must travel in the same document.
     */
    companion object {
        /**
         * The minified GraphQL document of this operation.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query newProducts(\$perPage: Int!, \$page: Int!, \$randomSeed: String) {\n" +
                "  newProducts(perPage: \$perPage, page: \$page, randomSeed: \$randomSeed) {\n" +
                "    __typename\n" +
                "    pageInfo {\n" +
                "      __typename\n" +
                "      randomSeed\n" +
                "    }\n" +
                "    nodes {\n" +
                "      __typename\n" +
                "      ...productItem\n" +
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

        /**
         * The unique identifier of this operation.
         */
        const val OPERATION_ID: String = "4ffd10ee453ea627a9cdeba8a30909897faeaf710fc47848ca3b7e6cd4aec6fa"

        /**
         * The name of this operation.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "newProducts"
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

     override fun name(): OperationName = OPERATION_NAME


      /**
       * Returns the variables property declared further down, which is set during construction and
       * so already holds a value whenever Apollo calls this.
       */
      override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<NewProductsQuery.Data> {
        // Each parse hands the root reader to Data.invoke, which reads the whole response tree
        // eagerly.
        return ResponseFieldMapper {
            Data.invoke(it)
        }
    }

    /**
     * The query's data type and wrapped type are both Data, so nothing is wrapped and a null stays
     * null.
     */
    override fun wrapData(data: NewProductsQuery.Data?): NewProductsQuery.Data? = data

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<NewProductsQuery.Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<NewProductsQuery.Data> {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
        // parsing.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<NewProductsQuery.Data> {
        // The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<NewProductsQuery.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // With autoPersistQueries false and withQueryDocument true, the body carries the full
        // query text; the no-argument overload below uses the same flags.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Both flags pass straight through to the composer, so the caller picks whether the query
        // text is included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }



    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // A mutable map lets apply add the optional entry after the two required ones.
            return kotlin.collections.mutableMapOf<String, Any?>(
                "perPage" to perPage,"page" to page).apply {
                // An Input built with Input.optional(null) counts as defined, so randomSeed is
                // then put in with a null value rather than left out.
                if(this@NewProductsQuery.randomSeed.defined) {
                    put("randomSeed", this@NewProductsQuery.randomSeed.value)
                }
            }
        }

        // Writes the same variables as valueMap, under the same keys and the same condition, so a
        // change to one needs the same change to the other.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer->

                writer.writeInt("perPage", perPage)
                writer.writeInt("page", page)
                if(this@NewProductsQuery.randomSeed.defined) {
                    writer.writeString("randomSeed", randomSeed.value)
                }

        }
    }

    /**
     * Root of the response. newProducts is non-null, so a reply where that field is null or
     * missing throws at the !! in invoke instead of producing a Data.
     */
    data class Data(
        val newProducts: NewProducts
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer->
                writer.writeObject(RESPONSE_FIELDS[0], newProducts.marshaller())

            }
        }


        override fun toString(): String {
            return "Data(newProducts=$newProducts)"
        }
        companion object {
            /**
             * Each argument entry points a field argument at a variable by name, so these
             * variableName strings must match the keys used in valueMap and the marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("newProducts", "newProducts",
                    mapOf("perPage" to mapOf("kind" to "Variable",
                        "variableName" to "perPage"),
                        "page" to mapOf("kind" to "Variable",
                        "variableName" to "page"), "randomSeed" to mapOf("kind" to "Variable",
                        "variableName" to "randomSeed")),false,null)
            )
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader-> NewProducts.invoke(reader) }!!)
            }
             /**
              * Wraps the same invoke in a ResponseFieldMapper for callers that need the mapper
              * type rather than a function.
              */
             fun Mapper(): ResponseFieldMapper<NewProductsQuery.Data> {
                return ResponseFieldMapper {

                    invoke(it)
                }
            }

        }

    }

    
    /**
     * The __typename default applies only when an instance is built in code; invoke always passes
     * the value read from the reply. Fields are read in RESPONSE_FIELDS order: type name,
     * pageInfo, then nodes.
     */
    data class NewProducts(
        val __typename: String = "NewProductsPaginator",
        val pageInfo: PageInfo,
        val nodes: List<Node>
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0],this.__typename)
            writer.writeObject(RESPONSE_FIELDS[1],this.pageInfo.marshaller())
            // nodes is non-null in this class, so the null check guards only the callback's
            // nullable parameter; each node is written as an object item.
            writer.writeList(RESPONSE_FIELDS[2],this.nodes) { value, listItemWriter ->
                if(value!=null) {
                    value.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }

        }




        override fun toString(): String {
            return "NewProducts(__typename=$__typename, pageInfo=$pageInfo, nodes=$nodes)"
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
                ResponseField.forList("nodes", "nodes", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): NewProducts {
                // Both the list and each element pass through !!, so a null list or a single null
                // node throws rather than being dropped; a reply whose nodes are [a, null] fails
                // as a whole.
                return NewProducts(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1]) { reader-> PageInfo.invoke(reader) }!!,
                    reader.readList(RESPONSE_FIELDS[2]) { reader-> reader.readObject { reader-> Node.invoke(reader) } }!!.map{it!!}
                )
            }
            fun Mapper(): ResponseFieldMapper<NewProductsQuery.NewProducts> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }

        }

    }

    
    /**
     * Paging metadata that holds only the seed from the reply, read as a required string so a null
     * seed throws in invoke.
     */
    data class PageInfo(
        val __typename: String = "NewProductsPageInfo",
        val randomSeed: String
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0],this.__typename)
            writer.writeString(RESPONSE_FIELDS[1],this.randomSeed)

        }




        override fun toString(): String {
            return "PageInfo(__typename=$__typename, randomSeed=$randomSeed)"
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("randomSeed", "randomSeed", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): PageInfo {
                return PageInfo(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!
                )
            }
            fun Mapper(): ResponseFieldMapper<NewProductsQuery.PageInfo> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }

        }

    }

    
    /**
     * A single product entry: its own __typename plus the productItem fragment, both read from the
     * same JSON object.
     */
    data class Node(
        val __typename: String = "Product",
        val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0],this.__typename)
            // The fragment writes its fields into this node's writer, so they come out flat beside
            // __typename rather than nested under a fragments key.
            fragments.marshaller().marshal(writer)

        }


        data class Fragments(
        val productItem : ProductItem
        ) {
            
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
                writer.writeFragment(this.productItem.marshaller())
            }



            override fun toString(): String {
                return "Fragments(productItem=$productItem)"
            }
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                operator fun invoke(reader: ResponseReader): Fragments {
                    // readFragment passes the reader to ProductItem.invoke, and the !! makes a
                    // null fragment result throw.
                    return Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { reader-> ProductItem.invoke(reader) }!!
                    )
                }
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper {
                        invoke(it)
                    }
                }

            }

        }

        override fun toString(): String {
            return "Node(__typename=$__typename, fragments=$fragments)"
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): Node {
                // Fragments.invoke gets the node's own reader, not a nested one, because the
                // fragment's fields sit beside __typename in the same object.
                return Node(reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments.invoke(reader)
                )
            }
            fun Mapper(): ResponseFieldMapper<NewProductsQuery.Node> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }

        }

    }
}
