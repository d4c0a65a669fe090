/*
 * Sends one paginated GraphQL query with perPage, page and state variables and turns the JSON
 * response into nested data classes. The constructor values feed the variables object, and
 * composeRequestBody sends them together with the minified QUERY_DOCUMENT. On the way back, parse
 * hands the body to SimpleOperationResponseParser. That parser calls responseFieldMapper, which
 * builds Data, then AuthUserProducts, then each Node and its AuthUserProduct fragment. Each level
 * keeps a RESPONSE_FIELDS array that both its reader (invoke) and its marshaller index by
 * position, so entries must stay in step with each other and with the query text.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.core_remote.fragment.AuthUserProduct
import com.lanrivel.graph_schema.type.STATE_ENUM
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data is both the raw and the wrapped result type, because wrapData returns its argument
 * unchanged.
 */
data class AuthUserProductsQuery(val perPage: Int, val page: Int, val state: STATE_ENUM) :
    Query<AuthUserProductsQuery.Data, AuthUserProductsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this mapper to build the root Data from the response reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      reader ->
    Data(reader)
  }

  override fun wrapData(data: Data?): Data? = data

  /**
   * The other parse overloads all end here, defaulting the adapters to ScalarTypeAdapters.DEFAULT
   * when none are given.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text with automatic persisted queries off; only the three-argument
   * overload lets the caller change either setting.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // These keys must match the $-variable names declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mapOf("perPage" to perPage,
    "page" to page,
    "state" to state)


    // For example, perPage 20 and page 1 are written as ints, while state is written as its
    // rawValue string rather than the enum constant.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("perPage", perPage)
      writer.writeInt("page", page)
      writer.writeString("state", state.rawValue)
    }
  }

  data class Data(
    val authUserProducts: AuthUserProducts
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], authUserProducts.marshaller())
    }

    companion object {
      /**
       * Each argument names a query variable instead of a literal value, matching
       * authUserProducts(page: $page, perPage: $perPage, state: $state) in the document; false
       * marks the field as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
            "authUserProducts", "authUserProducts", mapOf<String, Any>(
            "page" to mapOf(
                "kind" to "Variable",
                "variableName" to "page"
            ),
            "perPage" to mapOf(
                "kind" to "Variable",
                "variableName" to "perPage"
            ),
            "state" to mapOf(
                "kind" to "Variable",
                "variableName" to "state"
            )
        ), false, null)
      )

      /**
       * The !! throws NullPointerException when authUserProducts is absent or null, so such a
       * response fails to parse instead of producing a Data with a null field.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          authUserProducts = reader.readObject<AuthUserProducts>(RESPONSE_FIELDS[0]) { reader ->
            AuthUserProducts.invoke(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          Data.invoke(responseReader)
      }
    }
  }

  /**
   * The __typename default only applies when an instance is built by hand; invoke always takes the
   * value from the response.
   */
  data class AuthUserProducts(
    val __typename: String = "AuthUserProductsPaginator",
    val nodes: List<Node>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AuthUserProducts.__typename)
      // Each node writes itself through its own marshaller; the null check covers writeList's
      // nullable list parameter.
      writer.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter ->
        value?.forEach { listItemValue ->
          listItemWriter.writeObject(listItemValue.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, false, null)
      )

      /**
       * Both the list and every element must be non-null. For example, a nodes array of [a, null]
       * passes readList and then throws at it!!.
       */
      operator fun invoke(reader: ResponseReader): AuthUserProducts {
        return AuthUserProducts(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Node> {
 reader -> Node(reader) } }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthUserProducts> = ResponseFieldMapper { responseReader ->
          AuthUserProducts.invoke(responseReader)
      }
    }
  }

  data class Node(
    val __typename: String = "AuthUserProductItem",
    val fragments: Fragments
  ) {
    /**
     * The fragment writes into the same writer as the node, so its fields land at the node's
     * level, matching how the query spreads ...authUserProduct inside nodes.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val authUserProduct: AuthUserProduct
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(authUserProduct.marshaller())
      }

      companion object {
        /**
         * The fragment is read through a __typename fragment field. The !! in invoke means a node
         * for which no AuthUserProduct is produced fails parsing.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            authUserProduct = reader.readFragment<AuthUserProduct>(RESPONSE_FIELDS[0]) { reader ->
              AuthUserProduct.invoke(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Only RESPONSE_FIELDS[0] is read here.
       */
      operator fun invoke(reader: ResponseReader): Node {
        return Node(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = reader.run {
            Fragments.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { responseReader ->
          Node.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned as-is by operationId() as the operation's fixed identifier.
     */
    const val OPERATION_ID: String =
        "fcbc2b3b05f1a2e8688701578fc1cea4c02d6861ea6d969ee2928a1ad7b9edb2"

    /**
     * Minified once, when the companion is initialized. ${'$'} puts a literal dollar sign into the
     * raw string so Kotlin does not treat $perPage as a template, and trimMargin strips the |
     * prefixes. The fragment definition has to travel with the query because nodes spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query authUserProducts(${'$'}perPage: Int!, ${'$'}page: Int!, ${'$'}state: STATE_ENUM!) {
          |  authUserProducts(page: ${'$'}page, perPage: ${'$'}perPage, state: ${'$'}state) {
          |    __typename
          |    nodes {
          |      __typename
          |      ...authUserProduct
          |    }
          |  }
          |}
          |fragment authUserProduct on AuthUserProductItem {
          |  __typename
          |  product {
          |    __typename
          |    id
          |    name
          |    price
          |    isFree
          |    priceCurrency
          |    hasDiscount
          |    oldPrice
          |    isAdult
          |    isTop
          |    isVip
          |    isFavorite
          |    photos {
          |      __typename
          |      url
          |    }
          |  }
          |  authProduct {
          |    __typename
          |    viewCount
          |    favoriteCount
          |    canBeActivated
          |    statusEnum {
          |      __typename
          |      title
          |      value
          |    }
          |    canBeEdited
          |    canBeDeleted
          |    canBeHidden
          |    canBeMarkedSold
          |    canBePromoted
          |    shouldUpdatedAtBeRefreshed
          |  }
          |}
        """.trimMargin()
        )

    /**
     * Returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "authUserProducts"
    }
  }
}
