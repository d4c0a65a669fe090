/*
 * Describes one GraphQL query for a paged list of top products and turns its server response into
 * typed Kotlin objects. The query object holds seven variables. It exposes them both as a map and
 * through a marshaller that writes them into the request body composed by
 * OperationRequestBodyComposer. On the way back, SimpleOperationResponseParser calls
 * responseFieldMapper. That mapper reads the data in a fixed chain: Data, then TopProducts, then
 * each Node, then Node.Fragments, then the shared ProductItem fragment. Each nested type can also
 * marshal itself back out, mirroring its reader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.lanrivel.graph_schema.fragment.ProductItem
import com.lanrivel.core_remote.type.FilterInput

/**
 * The two Input-typed parameters default to absent, so callers can omit filters and categoryId;
 * all other parameters are required and map to the non-null GraphQL variables in QUERY_DOCUMENT.
 */
data class TopProductsQuery(
  val perPage: Int,
  val searchText: String,
  val page: Int,
  val filters: Input<List<FilterInput?>> = Input.absent(),
  val categoryId: Input<Int> = Input.absent(),
  val seed: String,
  val smartCatId: Int
) : Query<TopProductsQuery.Data, TopProductsQuery.Data, Operation.Variables> {
  /**
   * Built once per query instance and kept out of Java serialization. Both of its methods read the
   * query's constructor properties when called, not when this object is created.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("perPage", perPage)
        put("searchText", searchText)
        put("page", page)
        // An absent Input leaves the key out of the map entirely. A defined Input is put even when
        // its value is null, so an explicit null can still reach the server.
        if (filters.defined) {
          put("filters", filters.value)
        }
        if (categoryId.defined) {
          put("categoryId", categoryId.value)
        }
        put("seed", seed)
        put("smartCatId", smartCatId)
      }

      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeInt("perPage", perPage)
        writer.writeString("searchText", searchText)
        writer.writeInt("page", page)
        if (filters.defined) {
          // If filters is defined but its value is null, null is written for the whole list.
          // Otherwise each element is written in order, and a null element becomes a null object
          // because of the safe call on marshaller.
          writer.writeList("filters", filters.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
          })
        }
        // Uses the same defined check as the map above, so both variable views always agree on
        // which optional keys exist.
        if (categoryId.defined) {
          writer.writeInt("categoryId", categoryId.value)
        }
        writer.writeString("seed", seed)
        writer.writeInt("smartCatId", smartCatId)
      }   }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data and the wrapped type are the same class here, so parsed data passes through unchanged,
   * null included.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(response: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      com.apollographql.apollo.api.Response<Data> = SimpleOperationResponseParser.parse(response,
      this, scalarTypeAdapters)

  /**
   * The ByteString overloads copy the bytes into a fresh Buffer and delegate to the BufferedSource
   * version. The no-adapter overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: okio.ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      com.apollographql.apollo.api.Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(response: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> =
      parse(response, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: okio.ByteString): com.apollographql.apollo.api.Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both fixed overloads send the full query text and turn automatic persisted queries off. Only
   * the three-argument overload below lets the caller choose those flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): okio.ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): okio.ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Compares all seven constructor values. The Input fields are compared with their own equals, so
   * an absent input and an input defined as null may not count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TopProductsQuery) {
      return false
    }
    if (perPage != other.perPage) {
      return false
    }
    if (searchText != other.searchText) {
      return false
    }
    if (page != other.page) {
      return false
    }
    if (filters != other.filters) {
      return false
    }
    if (categoryId != other.categoryId) {
      return false
    }
    if (seed != other.seed) {
      return false
    }
    if (smartCatId != other.smartCatId) {
      return false
    }
    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31, using Int arithmetic that wraps on
   * overflow. For example, perPage 2 followed by a searchText hash of 5 gives 2*31+5 = 67 before
   * page is added.
   */
  override fun hashCode(): Int = (((((perPage * 31 + searchText.hashCode()) * 31 + page) * 31
      + filters.hashCode()) * 31 + categoryId.hashCode()) * 31 + seed.hashCode()) * 31 +
      smartCatId

  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data>
      = ResponseFieldMapper.invoke { responseReader ->
    Data.invoke(responseReader)
  }

  data class Data(
    val topProducts: TopProducts?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], topProducts?.marshaller())    }

    companion object {
      /**
       * The single field declares every server argument as a reference to a query variable. The
       * argument key smartcatId (lowercase c) points at the variable smartCatId, matching the
       * spelling in QUERY_DOCUMENT. The true flag marks topProducts as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("topProducts", "topProducts", mapOf<String, Any>(
          "perPage" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "perPage"),
          "page" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "page"),
          "filters" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "filters"),
          "categoryId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "categoryId"),
          "searchText" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "searchText"),
          "seed" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "seed"),
          "smartcatId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "smartCatId")
        ), true, null)
      )

      /**
       * readObject yields null when the response has null for topProducts, and Data keeps that
       * null instead of failing.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val topProducts = reader.readObject<TopProducts>(RESPONSE_FIELDS[0]) { reader ->
          TopProducts.invoke(reader) }

        return Data(
          topProducts = topProducts
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  /**
   * The default __typename only applies when constructed by hand; invoke always passes the value
   * read from the response.
   */
  data class TopProducts(
    val __typename: String = "TopProductsPaginator",
    val nodes: List<Node>,
    val seed: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes every node through its own marshaller, in list order.
        writer.writeList(RESPONSE_FIELDS[1], nodes, { list, listItemWriter ->
      list?.forEach {
        listItemWriter.writeObject(it.marshaller()) } })
            writer.writeString(RESPONSE_FIELDS[2], seed)    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, false, null),
        ResponseField.forString("seed", "seed", null, false, null)
      )

      /**
       * Fields are read in RESPONSE_FIELDS order. Each !! below throws a NullPointerException if
       * the server returns null for __typename, nodes or seed, or for any single node in the list.
       */
      operator fun invoke(reader: ResponseReader): TopProducts {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Node>({ reader ->
              Node.invoke(reader) }) }
        val seed = reader.readString(RESPONSE_FIELDS[2])

        return TopProducts(
          __typename = __typename!!,
          nodes = nodes!!.map { it!! },
          seed = seed!!
        )
      }

      fun Mapper(): ResponseFieldMapper<TopProducts> = ResponseFieldMapper.invoke { responseReader ->
        TopProducts.invoke(responseReader)
      }
    }
  }

  data class Node(
    val __typename: String = "Product",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the fragment's fields into this node's writer, matching how invoke reads them
        // from the node's own reader.
        fragments.marshaller().marshal(writer)    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then passes the same reader to Fragments. The fragment's fields
       * sit inside the node's own JSON object rather than under a nested key.
       */
      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(reader)

        return Node(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { responseReader ->
        Node.invoke(responseReader)
      }
    }

    /**
     * Holds the spread ProductItem fragment, so node fields are reached through
     * fragments.productItem.
     */
    data class Fragments(
      val productItem: ProductItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(productItem.marshaller())      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if the reader returns no ProductItem for this node, so a node without
          // the fragment's data fails the whole parse.
          val productItem = reader.readFragment<ProductItem>(RESPONSE_FIELDS[0]) { reader ->
             ProductItem.invoke(reader) }

          return Fragments(
            productItem = productItem!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "624311b59778da7c25ea2270ed66cfc9ee08b24af58b5c4de5b852dae9345b9b"

    /**
     * Minified once when the companion is initialized. The ${'$'} pieces produce literal dollar
     * signs inside the raw string, and trimMargin strips everything up to each leading pipe.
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
      |}
      """.trimMargin()
    )

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "topProducts"
    }
  }
}
