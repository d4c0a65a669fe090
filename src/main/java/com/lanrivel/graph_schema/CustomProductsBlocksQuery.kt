/*
 * Describes one GraphQL query that fetches custom product blocks, each holding a page of product
 * nodes sized by the perPage argument, and maps the JSON response to Kotlin types. The query
 * object supplies the document text, operation id, name and a variables object for the request
 * body. Parsing hands the response to SimpleOperationResponseParser, which uses
 * responseFieldMapper to build the tree Data → CustomProductsBlock → BlockProducts → Node →
 * Fragments → ProductItem. Each nested type keeps a private RESPONSE_FIELDS array whose indices
 * are shared by its reader (invoke) and its writer (marshaller), so the two must stay in step.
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
import com.lanrivel.graph_schema.fragment.ProductItem
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * perPage is the only constructor property, so data-class equality, hashCode and copy depend on it
 * alone; two queries with the same perPage compare equal.
 */
data class CustomProductsBlocksQuery(val perPage: Int) : 
    Query<CustomProductsBlocksQuery.Data, CustomProductsBlocksQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A fresh map is built on each call; for perPage = 10 it yields {perPage=10}, the value
        // substituted into customProductsBlocks(productsPerPage: $perPage).
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["perPage"] = this@CustomProductsBlocksQuery.perPage
        }

        // Writes the same single variable as valueMap; the key must match the $perPage declaration
        // in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeInt("perPage", this@CustomProductsBlocksQuery.perPage)
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * The query's raw and wrapped data types are both Data, so no wrapping is needed and null
     * passes straight through.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Entry point the response parser uses to build the root object; it maps the same way as
     * Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data(responseReader)
    }

    /**
     * Every parse overload ends here; the parser reads JSON from source and builds Data through
     * responseFieldMapper, and read failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload can do the work.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar mappings apply.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
     * query text and the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers pick the persisted-query mode; withQueryDocument = false leaves the query text
     * out of the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * customProductsBlocks is nullable because its RESPONSE_FIELDS entry is marked optional
     * (true); a JSON null gives a null list, not an empty one.
     */
    data class Data(
        val customProductsBlocks: List<CustomProductsBlock>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // value is null when the list is null, and the safe call then writes no items; each
            // block writes its own object through its marshaller.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeList(RESPONSE_FIELDS[0], customProductsBlocks) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * The argument map links the field argument productsPerPage to the operation variable
             * perPage, mirroring the query text.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "customProductsBlocks",
                    "customProductsBlocks",
                    mapOf(
                        "productsPerPage" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "perPage"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * A null list stays null, but a null element inside it fails at it!! with
             * NullPointerException, so every listed block must be present.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    customProductsBlocks = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                        listItemReader.readObject { reader ->
                            CustomProductsBlock.invoke(reader)
                        }
                    }?.map { it!! }
                )
            }

            /**
             * Same mapping as invoke, wrapped for APIs that take a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
                Data(responseReader)
            }
        }
    }

    /**
     * The __typename default applies only when an instance is built by hand; invoke always stores
     * the value read from the response.
     */
    data class CustomProductsBlock(
        val __typename: String = "CustomBlockInfo",
        val blockId: Int,
        val blockHeader: String,
        val blockType: Int,
        val blockProducts: BlockProducts,
        val url: String,
        val smartcatId: Int?
    ) {
        /**
         * Fields are written in RESPONSE_FIELDS order, and each index used here must match the
         * index invoke reads from.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], blockId)
                writer.writeString(RESPONSE_FIELDS[2], blockHeader)
                writer.writeInt(RESPONSE_FIELDS[3], blockType)
                writer.writeObject(RESPONSE_FIELDS[4], blockProducts.marshaller())
                writer.writeString(RESPONSE_FIELDS[5], url)
                // smartcatId may be null; writeInt accepts it because its field is declared
                // optional.
                writer.writeInt(RESPONSE_FIELDS[6], smartcatId)
            }
        }

        companion object {
            /**
             * Only smartcatId is optional (true); every other field is required and read with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("blockId", "blockId", null, false, null),
                ResponseField.forString("blockHeader", "blockHeader", null, false, null),
                ResponseField.forInt("blockType", "blockType", null, false, null),
                ResponseField.forObject("blockProducts", "blockProducts", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forInt("smartcatId", "smartcatId", null, true, null)
            )

            /**
             * Any required field that is missing or null in the response throws
             * NullPointerException here.
             */
            operator fun invoke(reader: ResponseReader): CustomProductsBlock {
                return CustomProductsBlock(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    blockId = reader.readInt(RESPONSE_FIELDS[1])!!,
                    blockHeader = reader.readString(RESPONSE_FIELDS[2])!!,
                    blockType = reader.readInt(RESPONSE_FIELDS[3])!!,
                    blockProducts = reader.readObject(RESPONSE_FIELDS[4]) { innerReader ->
                        BlockProducts.invoke(innerReader)
                    }!!,
                    url = reader.readString(RESPONSE_FIELDS[5])!!,
                    smartcatId = reader.readInt(RESPONSE_FIELDS[6])
                )
            }

            fun Mapper(): ResponseFieldMapper<CustomProductsBlock> = ResponseFieldMapper.invoke { responseReader ->
                CustomProductsBlock(responseReader)
            }
        }
    }

    /**
     * nodes is non-null: its field is declared required and invoke asserts it with !!.
     */
    data class BlockProducts(
        val __typename: String = "CustomBlocksProductsPaginator",
        val nodes: List<Node>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each Node writes its own object; the null check only guards the nullable value
                // the writeList callback receives.
                writer.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("nodes", "nodes", null, false, null)
            )

            /**
             * A missing nodes list or any null node throws NullPointerException, so an empty page
             * must arrive as [].
             */
            operator fun invoke(reader: ResponseReader): BlockProducts {
                return BlockProducts(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    nodes = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                        listItemReader.readObject { innerReader ->
                            Node.invoke(innerReader)
                        }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<BlockProducts> = ResponseFieldMapper.invoke { responseReader ->
                BlockProducts(responseReader)
            }
        }
    }

    /**
     * Holds the product's __typename plus its fragment data; the product fields themselves live in
     * Fragments.productItem.
     */
    data class Node(
        val __typename: String = "Product",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Fragment fields go into the same writer, so they sit in the node's own JSON
                // object, matching how invoke reads them flat from the same reader.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments reads from this same reader rather than from a nested object, because
             * ...productItem spreads its fields into the node.
             */
            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { responseReader ->
                Node(responseReader)
            }
        }

        /**
         * Wraps the single fragment spread on nodes; another spread in the query would need a
         * matching property here.
         */
        data class Fragments(
            val productItem: ProductItem
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(productItem.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * readFragment hands the current object to ProductItem; a null result fails at !!,
                 * so every node must yield a productItem.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        productItem = reader.readFragment(RESPONSE_FIELDS[0]) { innerReader ->
                            ProductItem.invoke(innerReader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
                    Fragments(responseReader)
                }
            }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId(); the request body composer uses it when
         * autoPersistQueries is true.
         */
        const val OPERATION_ID: String = "70c5945b29e0fc579103c674afdfab601ab23f1bba7e248006cb3e748d60b1fa"

        /**
         * Minified once when the companion initializes. The productItem fragment definition is
         * included because nodes spreads it, and its field list is what ProductItem reads.
         * $perPage is declared Int!, matching the non-null perPage property.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query customProductsBlocks(${'$'}perPage: Int!) {
              customProductsBlocks(productsPerPage: ${'$'}perPage) {
                __typename
                blockId
                blockHeader
                blockType
                blockProducts {
                  __typename
                  nodes {
                    __typename
                    ...productItem
                  }
                }
                url
                smartcatId
              }
            }
            fragment productItem on Product {
              __typename
              id
              categoryId
              name
              price
              oldPrice
              priceCurrency
              hasDiscount
              conditionText
              exchange
              negotiable
              isAdult
              isFavorite
              isFree
              isTop
              isVip
              owner {
                __typename
                isChatAllowed
                photoUrl
                rating
                id
              }
              region {
                __typename
                name
              }
              photos {
                __typename
                thumbnailUrl
              }
            }
        """.trimIndent()
        )

        /**
         * name() returns the same operation name that QUERY_DOCUMENT declares,
         * customProductsBlocks.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "customProductsBlocks"
        }
    }
}
