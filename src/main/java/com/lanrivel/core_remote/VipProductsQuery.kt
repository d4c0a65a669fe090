/*
 * Describes a GraphQL query for one page of VIP products, taking perPage and page, plus the nested
 * types that hold its result. Apollo calls the Operation methods: composeRequestBody writes the
 * query text and the variables from the variables marshaller, and parse hands the response to
 * SimpleOperationResponseParser. That parser calls responseFieldMapper to build Data, which reads
 * VipProducts, which reads each Node, which reads its ProductItem fragment from the same JSON
 * object. Each result type's marshaller writes its fields back through the same RESPONSE_FIELDS
 * arrays, which are indexed by position, so reads and writes must keep each index on the same
 * field.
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
import com.lanrivel.core_remote.fragment.ProductItem

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both arguments are non-null Ints, matching the Int! declarations in QUERY_DOCUMENT, and as data
 * class fields they decide equality between two query instances.
 */
data class VipProductsQuery(
    val perPage: Int,
    val page: Int
) : Query<VipProductsQuery.Data, VipProductsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // valueMap returns a new map on each call; its keys must match the $perPage and $page
        // names in QUERY_DOCUMENT and the variableName entries in Data's RESPONSE_FIELDS.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("perPage", perPage)
            put("page", page)
        }

        // For example, perPage 20 and page 2 are written into the request as
        // {"perPage":20,"page":2}.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("perPage", perPage)
            writer.writeInt("page", page)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper() = ResponseFieldMapper.invoke<Data> { Data(it) }

    /**
     * Every other parse overload ends up here, with ScalarTypeAdapters.DEFAULT when none is given.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString is written into a new Buffer so it can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false then true means the query is not auto-persisted and the full query text is
     * sent; the overload below lets the caller choose both.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is returned unchanged, since this query uses Data both as the parsed type and as the
     * wrapped result type.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        /**
         * operationId() returns this fixed string; it is not recomputed here when QUERY_DOCUMENT
         * changes.
         */
        const val OPERATION_ID: String = "50246bda56f335b2d8fb8dbf7a99a728acb7917f95c0554592d9e03e28327de7"

        /**
         * The document is minified once, when the companion is initialised, and carries the
         * productItem fragment inline so the server receives both in one text.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query vipProducts(${'$'}perPage: Int!, ${'$'}page: Int!) {
            vipProducts(perPage: ${'$'}perPage, page: ${'$'}page) {
              __typename
              url
              nodes {
                __typename
                ...productItem
              }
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
          """
        )

        /**
         * Must equal the operation name "vipProducts" declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "vipProducts"
        }
    }

    /**
     * vipProducts is nullable because its ResponseField is declared optional.
     */
    data class Data(
        val vipProducts: VipProducts?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], vipProducts?.marshaller())
        }

        companion object {
            /**
             * The arguments are Variable references, so the field is requested with whatever
             * values variables() holds for this instance.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("vipProducts", "vipProducts", mapOf<String, Any>("perPage" to mapOf<String, Any>("kind" to "Variable", "variableName" to "perPage"), "page" to mapOf<String, Any>("kind" to "Variable", "variableName" to "page")), true, null))

            /**
             * readObject yields null when the field is null; otherwise it builds VipProducts from
             * the nested reader.
             */
            operator fun invoke(reader: ResponseReader) = Data(vipProducts = reader.readObject<VipProducts>(RESPONSE_FIELDS[0]) {
                VipProducts(it)
            })

            fun Mapper() = ResponseFieldMapper.invoke<Data> { Data(it) }
        }
    }

    data class VipProducts(
        val __typename: String = "VipProductsPaginator",
        val url: String,
        val nodes: List<Node>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
            // The forEach sits behind value?, so a null list writes no items.
            writer.writeList(RESPONSE_FIELDS[2], nodes) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forList("nodes", "nodes", null, false, null)
            )

            /**
             * Each !! throws a NullPointerException if the server omits url, __typename or nodes,
             * and map { it!! } throws on any null element in nodes.
             */
            operator fun invoke(reader: ResponseReader): VipProducts = VipProducts(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])!!,
                reader.readList<Node>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<Node> { Node(it) }
                }!!.map { it!! }
            )

            fun Mapper() = ResponseFieldMapper.invoke<VipProducts> { VipProducts(it) }
        }
    }

    data class Node(
        val __typename: String = "Product",
        val fragments: Fragments
    ) {
        /**
         * The fragment's fields are written into the same writer after __typename, so a Node
         * becomes one flat JSON object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val productItem: ProductItem
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(productItem.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * readFragment reads ProductItem's fields from the object that holds this node;
                 * the !! throws if it returns null.
                 */
                operator fun invoke(reader: ResponseReader) = Fragments(productItem = reader.readFragment<ProductItem>(RESPONSE_FIELDS[0]) { ProductItem(it) }!!)

                fun Mapper() = ResponseFieldMapper.invoke<Fragments> { Fragments(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Node reads __typename and then passes the same reader to Fragments, so both read
             * from one JSON object.
             */
            operator fun invoke(reader: ResponseReader) = Node(
                reader.readString(RESPONSE_FIELDS[0])!!,
                Fragments(reader)
            )

            fun Mapper() = ResponseFieldMapper.invoke<Node> { Node(it) }
        }
    }
}
