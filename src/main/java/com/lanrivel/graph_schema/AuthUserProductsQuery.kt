/*
 * Describes the "authUserProducts" GraphQL query for the Apollo runtime: it carries the three
 * input variables, supplies the query text, name and ID, and builds request bodies. A response is
 * parsed from bytes through SimpleOperationResponseParser, which calls responseFieldMapper() and
 * so builds Data, then AuthUserProducts, then one Node per list entry, then Fragments wrapping an
 * AuthUserProduct, all from the same reader. Each nested type also has a marshaller that writes
 * its fields back under the same ResponseField entries used for reading, so reading and writing
 * stay symmetric. All of these types are immutable data classes, so equality and copying follow
 * their constructor values.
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
import com.lanrivel.graph_schema.fragment.AuthUserProduct
import com.lanrivel.graph_schema.type.STATE_ENUM
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * perPage, page and state are the only inputs; they are sent as the GraphQL variables of the same
 * names.
 */
data class AuthUserProductsQuery(
    val perPage: Int,
    val page: Int,
    val state: STATE_ENUM
) : Query<AuthUserProductsQuery.Data, AuthUserProductsQuery.Data, Operation.Variables> {

    companion object {
        /**
         * operationId() returns this constant unchanged, and it is the same for every instance
         * whatever the variables.
         */
        const val OPERATION_ID: String = "ee9df1e922d727c3d6acd78ec0022cead7ed346cea2294e7b23a4caadbe91f00"
        /**
         * Minified once, when the companion object is initialised. The variable names declared
         * here ($perPage, $page, $state) must match the keys written by the variables object and
         * the argument map in Data.RESPONSE_FIELDS, or the server receives arguments the document
         * does not use.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query authUserProducts(${'$'}perPage: Int!, \$page: Int!, \$state: STATE_ENUM!) {\n" +
                    "  authUserProducts(page: \$page, perPage: \$perPage, state: \$state) {\n" +
                    "    __typename\n" +
                    "    nodes {\n" +
                    "      __typename\n" +
                    "      ...authUserProduct\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment authUserProduct on AuthUserProductItem {\n" +
                    "  __typename\n" +
                    "  product {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    name\n" +
                    "    price\n" +
                    "    isFree\n" +
                    "    priceCurrency\n" +
                    "    hasDiscount\n" +
                    "    oldPrice\n" +
                    "    isAdult\n" +
                    "    isTop\n" +
                    "    isVip\n" +
                    "    isFavorite\n" +
                    "    photos {\n" +
                    "      __typename\n" +
                    "      url\n" +
                    "    }\n" +
                    "  }\n" +
                    "  authProduct {\n" +
                    "    __typename\n" +
                    "    viewCount\n" +
                    "    favoriteCount\n" +
                    "    canBeActivated\n" +
                    "    statusEnum {\n" +
                    "      __typename\n" +
                    "      title\n" +
                    "      value\n" +
                    "    }\n" +
                    "    canBeEdited\n" +
                    "    canBeDeleted\n" +
                    "    canBeHidden\n" +
                    "    canBeMarkedSold\n" +
                    "    canBePromoted\n" +
                    "    shouldUpdatedAtBeRefreshed\n" +
                    "    promo {\n" +
                    "      __typename\n" +
                    "      top {\n" +
                    "        __typename\n" +
                    "        autorenew\n" +
                    "      }\n" +
                    "      vip {\n" +
                    "        __typename\n" +
                    "        autorenew\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )
        /**
         * The returned name matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "authUserProducts"
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on each call, so callers may change the result without affecting the
        // query. Here state is stored as the enum value itself, unlike the marshaller below.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["perPage"] = this@AuthUserProductsQuery.perPage
            result["page"] = this@AuthUserProductsQuery.page
            result["state"] = this@AuthUserProductsQuery.state
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                writer ->
                run {
                    writer.writeInt("perPage", this@AuthUserProductsQuery.perPage)
                    writer.writeInt("page", this@AuthUserProductsQuery.page)
                    // A GraphQL enum travels as a JSON string, so the enum's rawValue is written
                    // rather than the Kotlin enum name.
                    writer.writeString("state", this@AuthUserProductsQuery.state.rawValue)
                }
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Data is both the raw and the wrapped result type, so the parsed data is returned as is.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Delegates to Data.invoke, the entry point of the whole parse tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper<Data> {
            responseReader -> Data(responseReader)
        }
    }

    /**
     * All other parse overloads end here; the parser reads the JSON body and feeds the "data"
     * object to responseFieldMapper().
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Copies the bytes into an Okio Buffer so they can be read as a BufferedSource by the overload
     * above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Uses the default scalar adapters; the query's fields need no custom scalar here.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Always includes the full query document and turns off automatic persisted queries.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)
    }

    /**
     * Lets the caller choose persisted-query behaviour and whether the document text is sent; the
     * other two overloads fix these to false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Root of the response; authUserProducts cannot be null once built.
     */
    data class Data(val authUserProducts: AuthUserProducts) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // Writes under the same RESPONSE_FIELDS[0] entry used when reading, so a
                // marshalled Data reads back to an equal Data.
                writer -> writer.writeObject(RESPONSE_FIELDS[0], this@Data.authUserProducts.marshaller())
            }
        }

        companion object {

            /**
             * The argument map ties each field argument to a query variable by name, for example
             * "page" to the variable page. The field is marked not optional and has no conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject(
                "authUserProducts",
                "authUserProducts",
                mapOf("page" to mapOf("kind" to "Variable", "variableName" to "page"), "perPage" to mapOf("kind" to "Variable", "variableName" to "perPage"), "state" to mapOf("kind" to "Variable", "variableName" to "state")),
                false,
                null
            ))

            /**
             * Same result as invoke below. The !! throws a NullPointerException if the response
             * has authUserProducts as null.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper<Data> { responseReader ->
                    Data(
                        authUserProducts = responseReader.readObject<AuthUserProducts>(RESPONSE_FIELDS[0], { responseReader ->
                            AuthUserProducts(responseReader)
                        })!!
                    )
                }
            }

            /**
             * Called through Data(reader) by responseFieldMapper(); the nested reader is handed to
             * AuthUserProducts.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    authUserProducts = reader.readObject<AuthUserProducts>(RESPONSE_FIELDS[0], { responseReader ->
                        AuthUserProducts(responseReader)
                    })!!
                )
            }
        }
    }

    /**
     * The __typename default only applies when the class is built by hand; parsing always passes
     * the value read from the response.
     */
    data class AuthUserProducts(val __typename: String = "AuthUserProductsPaginator", val nodes: List<Node>) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                run {
                    writer.writeString(RESPONSE_FIELDS[0], this@AuthUserProducts.__typename)
                    // The list writer gets each Node's own marshaller, so every element is written
                    // as a nested object. The null check only guards the lambda's nullable
                    // parameter; nodes itself is non-null.
                    writer.writeList(
                        RESPONSE_FIELDS[1],
                        nodes
                    ,
                        { list, listItemWriter ->
                            if (list != null) {
                            for (item in list) {
                                listItemWriter.writeObject(item.marshaller())
                            }
                        }
                        }
                    )
                }
            }
        }

        companion object {

            /**
             * Both entries are marked not optional: __typename as a string and nodes as a list.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("nodes", "nodes", null, false, null))

            /**
             * Each list item is read as an object and turned into a Node. Both the list and every
             * element must be non-null. For example, nodes [a, null] passes readList, then the map
             * step throws a NullPointerException on the second item.
             */
            fun Mapper(): ResponseFieldMapper<AuthUserProducts> {
                return ResponseFieldMapper<AuthUserProducts> { responseReader ->
                    AuthUserProducts(
                        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                        nodes = responseReader.readList<Node>(RESPONSE_FIELDS[1],  { responseReader ->
                            responseReader.readObject<Node>( { responseReader ->
                                Node(responseReader)
                            })
                        })!!.map { it!! }
                    )
                }
            }

            /**
             * Same logic as Mapper(), used when Data builds this object directly from a reader.
             */
            operator fun invoke(reader: ResponseReader): AuthUserProducts {
                return AuthUserProducts(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    nodes = reader.readList<Node>(RESPONSE_FIELDS[1],  { responseReader ->
                        responseReader.readObject<Node>( { responseReader ->
                            Node(responseReader)
                        })
                    })!!.map { it!! }
                )
            }
        }
    }

    /**
     * One entry of nodes. Its fields apart from __typename live in the AuthUserProduct fragment.
     */
    data class Node(val __typename: String = "AuthUserProductItem", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                run {
                    writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
                    // The fragment writes into the same writer, so its fields end up in the same
                    // JSON object as __typename, not nested under a key.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            fun Mapper(): ResponseFieldMapper<Node> {
                return ResponseFieldMapper<Node> { responseReader ->
                    Node(
                        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(responseReader)
                    )
                }
            }

            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }
        }

        /**
         * Holds the node's data as the shared AuthUserProduct fragment type, so other queries
         * using that fragment can share code with it.
         */
        data class Fragments(val authUserProduct: AuthUserProduct) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                        writer.writeFragment(this@Fragments.authUserProduct.marshaller())
                }
            }

            companion object {

                /**
                 * The fragment entry is keyed on __typename and has no type conditions.
                 */
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * The !! throws a NullPointerException if readFragment returns null for this node.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper<Fragments> { responseReader ->
                        Fragments(
                            authUserProduct = responseReader.readFragment<AuthUserProduct>(RESPONSE_FIELDS[0], { responseReader ->
                                AuthUserProduct(
                                    responseReader
                                )
                            })!!
                        )
                    }
                }

                /**
                 * Same as Mapper(); this path runs during normal parsing through Node.invoke.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        authUserProduct = reader.readFragment<AuthUserProduct>(RESPONSE_FIELDS[0], { responseReader ->
                            AuthUserProduct(
                                responseReader
                            )
                        })!!
                    )
                }
            }
        }
    }
}
