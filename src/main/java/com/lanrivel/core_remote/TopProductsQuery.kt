/*
 * Describes one paged product-listing GraphQL query and turns its JSON result into Kotlin objects.
 * The constructor values become request variables through an anonymous Operation.Variables, which
 * composeRequestBody passes, with QUERY_DOCUMENT, to OperationRequestBodyComposer. On the way
 * back, parse hands the response to SimpleOperationResponseParser, which calls responseFieldMapper
 * to build Data, then TopProducts, then one Node per list item, each wrapping a ProductItem
 * fragment. Each nested class reads its fields by index from its own RESPONSE_FIELDS array, and
 * its marshaller writes them back using the same indexes.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.core_remote.fragment.ProductItem
import com.lanrivel.core_remote.type.FilterInput
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * filters and categoryId default to Input.absent(), which leaves them out of the request entirely;
 * a defined Input holding null is still put and written, as an explicit null, because the checks
 * below test defined rather than the value.
 */
data class TopProductsQuery(
  val perPage: Int,
  val searchText: String,
  val page: Int,
  val filters: Input<List<FilterInput>> = Input.absent(),
  val categoryId: Input<Int> = Input.absent(),
  val seed: String,
  val smartCatId: Int
) : Query<TopProductsQuery.Data, TopProductsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $-names declared in QUERY_DOCUMENT. For example, with categoryId left
    // absent and filters defined, the map holds six entries and no categoryId key.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("perPage", perPage)
      put("searchText", searchText)
      put("page", page)
      if (filters.defined) {
        put("filters", filters.value)
      }
      if (categoryId.defined) {
        put("categoryId", categoryId.value)
      }
      put("seed", seed)
      put("smartCatId", smartCatId)
    }

    // Writes the same variables as valueMap, in the same order, into the request body's variables
    // object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("perPage", perPage)
      writer.writeString("searchText", searchText)
      writer.writeInt("page", page)
      if (filters.defined) {
        val `$filters` = filters.value
        // If filters is defined but holds null, the let yields null and filters is written as
        // null; otherwise each FilterInput marshals itself as one list element, and a null element
        // is written as a null object.
        writer.writeList("filters", `$filters`?.let { InputFieldWriter.ListWriter { listItemWriter ->
          `$filters`.forEach {
            listItemWriter.writeObject(it?.marshaller())
          }
        } })
      }
      if (categoryId.defined) {
        writer.writeInt("categoryId", categoryId.value)
      }
      writer.writeString("seed", seed)
      writer.writeInt("smartCatId", smartCatId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this once for the top-level data object; Data.invoke then reads every nested
   * field from the reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data(responseReader) }

  /**
   * Data is both the response type and the wrapped type, so the parsed value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so that both parse overloads share the BufferedSource
   * path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body is not marked for automatic query persistence and carries the full query
   * text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * topProducts is the only nullable field in this tree; a null value here gives Data(null) rather
   * than an exception.
   */
  data class Data(
    val topProducts: TopProducts?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeObject(RESPONSE_FIELDS[0], topProducts?.marshaller())
    }

    companion object {
      /**
       * Each entry links a topProducts argument to the variable supplying it. The argument key is
       * smartcatId while the variable is smartCatId, matching the names in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("topProducts", "topProducts", mapOf<String, Any>(
  
            "perPage" to mapOf(
              "kind" to "Variable",
              "variableName" to "perPage"
            ),
  
            "page" to mapOf(
              "kind" to "Variable",
              "variableName" to "page"
            ),
  
            "filters" to mapOf(
              "kind" to "Variable",
              "variableName" to "filters"
            ),
  
            "categoryId" to mapOf(
              "kind" to "Variable",
              "variableName" to "categoryId"
            ),
  
            "searchText" to mapOf(
              "kind" to "Variable",
              "variableName" to "searchText"
            ),
  
            "seed" to mapOf(
              "kind" to "Variable",
              "variableName" to "seed"
            ),
  
            "smartcatId" to mapOf(
              "kind" to "Variable",
              "variableName" to "smartCatId"
            )
    ), true, null))

      /**
       * Reads the topProducts object and, when present, builds it with TopProducts.invoke on a
       * nested reader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject(RESPONSE_FIELDS[0]) {
          reader -> TopProducts(reader) })
    }
  }

  data class TopProducts(
    val __typename: String = "TopProductsPaginator",
    val nodes: List<Node>,
    val seed: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each Node writes itself as one list element; a null list writes nothing inside the
        // callback.
        writer.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter -> value?.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        }
        writer.writeString(RESPONSE_FIELDS[2], seed)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, false, null),
        ResponseField.forString("seed", "seed", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TopProducts =
          reader.run {
            // Each !! throws a NullPointerException when the response omits a non-null field. For
            // nodes, map { it!! } also fails if any single list element is null.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val nodes = reader.readList(RESPONSE_FIELDS[1]) { reader -> reader.readObject {
              reader -> Node(reader) } }!!.map { it!! }
            val seed = reader.readString(RESPONSE_FIELDS[2])!!
            TopProducts(

                __typename = __typename,

                nodes = nodes,

                seed = seed)
          }
    }
  }

  data class Node(
    val __typename: String = "Product",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields are written into the same JSON object as __typename, not under a nested
        // key.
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
         * The fragment is keyed on __typename, so its fields are read from the node's own object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            // readFragment can return null, for example when the node's type does not match the
            // fragment; the !! turns that case into an exception.
            val productItem = reader.readFragment<ProductItem>(RESPONSE_FIELDS[0]) { reader ->
              ProductItem(reader)
            }!!
            Fragments(
              productItem = productItem
            )
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // Uses the same reader as the node, so ProductItem sees the node's fields directly.
          val fragments = Fragments(reader)
          Node(
            __typename = __typename,
            fragments = fragments)
        }
    }
  }

  companion object {
    const val OPERATION_ID: String = "624311b59778da7c25ea2270ed66cfc9ee08b24af58b5c4de5b852dae9345b9b"

    /**
     * trimMargin strips the | prefixes, and minify then compacts whitespace; ${'$'} puts a literal
     * dollar sign into the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query topProducts(${'$'}perPage: Int!, ${'$'}searchText: String!, ${'$'}page: Int!, ${'$'}filters: [FilterInput], ${'$'}categoryId: Int, ${'$'}seed: String!, ${'$'}smartCatId: Int!) {
      |  topProducts(perPage: ${'$'}perPage, page: ${'$'}page, filters: ${'$'}filters, categoryId: ${'$'}categoryId, searchText: ${'$'}searchText, seed: ${'$'}seed, smartcatId: ${'$'}smartCatId) {
      |    __typename
      |    nodes {
      |      __typename
      |      ...productItem
      |    }
      |    seed
      |  }
      |}
      |fragment productItem on Product {
      |  __typename
      |  id
      |  categoryId
      |  name
      |  price
      |  oldPrice
      |  priceCurrency
      |  hasDiscount
      |  conditionText
      |  exchange
      |  negotiable
      |  isAdult
      |  isFavorite
      |  isFree
      |  isTop
      |  isVip
      |  owner {
      |    __typename
      |    isChatAllowed
      |    photoUrl
      |    rating
      |    id
      |  }
      |  region {
      |    __typename
      |    name
      |  }
      |  photos {
      |    __typename
      |    thumbnailUrl
      |  }
      |}""".trimMargin()
    )

    /**
     * Supplies the operation name that Apollo includes with the request and reports to callers.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "topProducts"
    }
  }
}
