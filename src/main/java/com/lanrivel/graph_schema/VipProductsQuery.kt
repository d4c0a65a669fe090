/*
 * Models a paginated GraphQL query for VIP products on the Apollo runtime: the two page arguments
 * become request variables, and OperationRequestBodyComposer turns the query document and those
 * variables into a request body. A response goes through SimpleOperationResponseParser, which
 * hands a ResponseReader to Data.Mapper. Reading then descends Data, VipProducts, Node, Fragments
 * and ProductItem, and each companion invoke reads its own RESPONSE_FIELDS by index. The
 * marshallers walk the same tree the other way, writing the fields in the order they are declared,
 * so every index a reader or writer uses must match its position in the array.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class VipProductsQuery(val perPage: Int, val page: Int) : Query<VipProductsQuery.Data, VipProductsQuery.Data,
        Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // Both arguments are always present, so perPage=20 and page=2 give {"perPage": 20,
            // "page": 2}, and the keys match the $perPage and $page names in QUERY_DOCUMENT.
            val variableValues = mutableMapOf<String, Any>().apply {
                put("perPage", perPage)
                put("page", page)
            }
            return variableValues
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same two values as valueMap, in the same order, as Int inputs that match
            // the Int! declarations in the query.
            return InputFieldMarshaller { writer ->
                writer.writeInt(
                        "perPage", perPage
                )
                writer.writeInt(
                        "page", page
                )
            }
        }
    }

    /**
     * Returns the same constant for every instance, whatever the page values, so all page requests
     * share one operation id.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name() = OPERATION_NAME

    override fun responseFieldMapper() = Data.Mapper()

    /**
     * The other three parse overloads end here: ByteString input is first written into an okio
     * Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data>
            = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source,
            ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
            ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the default body
     * carries the full query text; the three-argument overload below lets callers choose both
     * flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
            = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this,
            false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString
            = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    /**
     * Data is both the raw and the wrapped result type, so wrapping returns its input unchanged.
     */
    override fun wrapData(data: Data?) = data

    /**
     * The root result; vipProducts is nullable because its ResponseField is declared with optional
     * set to true.
     */
    data class Data(val vipProducts: VipProducts?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                        RESPONSE_FIELDS[0], vipProducts?.marshaller()
                )
            }
        }

        companion object {
            /**
             * The arguments map refers to the variables by name rather than by value, so the
             * field's arguments follow whatever perPage and page the operation carries.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                            "vipProducts", "vipProducts", mapOf("perPage" to mapOf("kind" to
                            "Variable", "variableName" to "perPage"), "page" to mapOf("kind" to
                            "Variable", "variableName" to "page")), true, null
                    )
            )

            /**
             * Builds Data by passing the nested reader that readObject supplies on to
             * VipProducts.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        vipProducts = reader.readObject<VipProducts>(RESPONSE_FIELDS[0]) {
                            reader -> VipProducts.invoke(reader)
                        }
                )
            }

            /**
             * Supplied to the parser through responseFieldMapper(), making this the entry point
             * for reading a response.
             */
            fun Mapper() = ResponseFieldMapper<Data> {
                reader ->
                invoke(reader)
            }
        }
    }

    /**
     * The __typename default applies only when an instance is built directly; invoke always passes
     * the value read from the response.
     */
    data class VipProducts(val __typename: String = "VipProductsPaginator", val url: String,
                           val nodes: List<Node>) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                        RESPONSE_FIELDS[0], this.__typename
                )
                writer.writeString(
                        RESPONSE_FIELDS[1], this.url
                )
                // Each Node writes itself as one list item through its own marshaller.
                writer.writeList(
                        RESPONSE_FIELDS[2], nodes) { list, listItemWriter ->
                    list?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("url", "url", null, false, null),
                    ResponseField.forList(
                            "nodes", "nodes", null, false, null
                    )
            )

            /**
             * The !! assertions turn a missing required field into a NullPointerException, and map
             * { it!! } does the same for any null element in nodes, which yields the non-null
             * List<Node>.
             */
            operator fun invoke(reader: ResponseReader): VipProducts {
                return VipProducts(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        url = reader.readString(RESPONSE_FIELDS[1])!!, nodes =
                reader.readList<Node>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<Node> {
                        reader -> Node.invoke(reader)
                    }
                }!!.map { it!! }
                )
            }

            fun Mapper() = ResponseFieldMapper<VipProducts> {
                reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Node keeps only __typename itself; the product fields live in the ProductItem held by
     * fragments.
     */
    data class Node(val __typename: String = "Product", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                        RESPONSE_FIELDS[0], this.__typename
                )
                // The fragment writes into this same writer rather than a nested object, so its
                // fields sit flat beside __typename, as the ...productItem spread places them in
                // the query.
                this.fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments reads from the same reader as Node, because a spread fragment's fields are
             * at the node's own level.
             */
            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper() = ResponseFieldMapper<Node> {
                reader ->
                invoke(reader)
            }
        }

        data class Fragments(val productItem: ProductItem) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(productItem.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            productItem = reader.readFragment<ProductItem>(RESPONSE_FIELDS[0]) {
                                reader -> ProductItem.invoke(reader)
                            }!!
                    )
                }

                fun Mapper() = ResponseFieldMapper<Fragments> {
                    reader ->
                    invoke(reader)
                }
            }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "vipProducts"
        }

        /**
         * Minified once, when the companion is initialized; each ${'$'} inserts a literal dollar
         * sign, since a bare $ would start a Kotlin string template. The fragment definition is
         * sent along so the ...productItem spread can be resolved.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
    query vipProducts(${ '$' }perPage: Int!, ${
                '$'
                }page: Int!) {
      vipProducts(perPage: ${
                '$'
                }perPage, page: ${
                '$'
                }page) {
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
    """.trimIndent()
        )

        /**
         * Returned unchanged by operationId() for every instance of this query.
         */
        const val OPERATION_ID: String =
                "50246bda56f335b2d8fb8dbf7a99a728acb7917f95c0554592d9e03e28327de7"
    }
}
