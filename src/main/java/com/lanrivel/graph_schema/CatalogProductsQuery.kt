/*
 * Builds and decodes one GraphQL query for the Apollo runtime that fetches a page of catalog
 * products together with the available sort options. The query class holds the variables, and its
 * variables object turns them into a map and into request JSON, leaving out any optional input
 * that was never set. The composeRequestBody overloads embed the minified query document. The
 * parse overloads all lead into SimpleOperationResponseParser, which drives responseFieldMapper.
 * Decoding then descends Data, CatalogProducts, Node, Product and Fragments, each companion invoke
 * reading its own RESPONSE_FIELDS, and each marshaller writes those fields back in the same order.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.graph_schema.fragment.ProductItem
import com.lanrivel.core_remote.type.FilterInput
import com.lanrivel.graph_schema.type.SORTING_ENUM
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Three variables are required and three are optional; the optional ones default to
 * Input.absent(), which keeps them out of the request entirely, while a defined Input holding null
 * is sent as an explicit null.
 */
data class CatalogProductsQuery(
  val perPage: Int,
  val searchText: String,
  val page: Int,
  val filters: Input<List<FilterInput?>> = Input.absent(),
  val categoryId: Input<Int> = Input.absent(),
  val sort: Input<SORTING_ENUM> = Input.absent()
) : Query<CatalogProductsQuery.Data, CatalogProductsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // mutableMapOf keeps insertion order; for example perPage=20, searchText="shoes", page=1 and
      // only categoryId defined as 5 gives {perPage=20, searchText=shoes, page=1, categoryId=5},
      // with no filters or sort key at all.
      val result = mutableMapOf<String, Any?>()
      result["perPage"] = perPage
      result["searchText"] = searchText
      result["page"] = page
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

    // Uses the same defined checks as valueMap, so the JSON variables and the map always name the
    // same keys.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("perPage", perPage)
      writer.writeString("searchText", searchText)
      writer.writeInt("page", page)
      if (filters.defined) {
        // A defined but null list reaches writeList as null; otherwise each FilterInput is written
        // through its own marshaller, and a null element passes null to writeObject.
        writer.writeList("filters", filters.value?.let { it -> InputFieldWriter.ListWriter  { listItemWriter ->
          it.forEach {
            listItemWriter.writeObject(it?.marshaller())
          }
        }})
      }
      if (categoryId.defined) {
        writer.writeInt("categoryId", categoryId.value)
      }
      if (sort.defined) {
        // The enum travels as its rawValue string; a defined null sort sends null through the safe
        // call.
        writer.writeString("sort", sort.value?.rawValue)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type in the Query signature, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object : ResponseFieldMapper<Data> {
    // Data(responseReader) resolves to the companion's invoke operator, not the constructor,
    // because the constructor takes a CatalogProducts.
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Every other parse overload ends here; SimpleOperationResponseParser reads the response JSON
   * and uses responseFieldMapper to build Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so the source-based overload
   * can parse them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never asks for automatic persisted queries; only the
   * three-argument overload lets callers choose both flags.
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

  data class Data(
    val catalogProducts: CatalogProducts
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], catalogProducts.marshaller())
    }

    companion object {
      /**
       * Each argument entry names a query variable rather than a literal value, so the runtime
       * resolves catalogProducts' arguments from variables() of this operation.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("catalogProducts", "catalogProducts", mapOf<String, Any>(
                "perPage" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "perPage"
                ),
                "page" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "page"
                ),
                "filters" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "filters"
                ),
                "categoryId" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "categoryId"
                ),
                "searchText" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "searchText"
                ),
                "sort" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "sort"
                )
              ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject hands a nested reader to the lambda; the !! throws NullPointerException when
        // catalogProducts is null or missing, which matches its non-null declaration in the query.
        val catalogProducts = reader.readObject<CatalogProducts>(RESPONSE_FIELDS[0])
            {
            CatalogProducts.invoke(it)
        }!!
        return Data(
          catalogProducts = catalogProducts
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  /**
   * The __typename default only serves hand-built instances; invoke always passes the value read
   * from the response.
   */
  data class CatalogProducts(
    val __typename: String = "CatalogProductsPaginator",
    val nodes: List<Node>,
    val sortingList: List<SortingList>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each list element is written with its own marshaller; the value?. guard is there because
      // the callback's parameter type is nullable, even though nodes itself is not.
      writer.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[2], sortingList) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename",
                null, false, null),
        ResponseField.forList("nodes", "nodes", null, false,
                null),
        ResponseField.forList("sortingList", "sortingList", null, false,
                null)
      )

      operator fun invoke(reader: ResponseReader): CatalogProducts {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as an object; !! rejects a null list and map { it!! } rejects any
        // null element, so a single null node fails the whole decode.
        val nodes = reader.readList<Node>(RESPONSE_FIELDS[1])
            {
            it.readObject<Node> { reader ->
            Node.invoke(reader)
        }
        }!!.map { it!! }
        val sortingList = reader.readList<SortingList>(RESPONSE_FIELDS[2])
            {
            it.readObject<SortingList> { reader ->
            SortingList.invoke(reader)
        }
        }!!.map { it!! }
        return CatalogProducts(
          __typename = __typename,
          nodes = nodes,
          sortingList = sortingList
        )
      }

      fun Mapper(): ResponseFieldMapper<CatalogProducts> =
          object : ResponseFieldMapper<CatalogProducts> {
        override fun map(responseReader: ResponseReader): CatalogProducts = invoke(responseReader)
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
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename",
                null, false, null),
        ResponseField.forObject("product", "product", null, false,
                null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        // Both fields are required, so a response missing either one throws NullPointerException
        // here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val product = reader.readObject<Product>(RESPONSE_FIELDS[1])
            {
            Product.invoke(it)
        }!!
        return Node(
          __typename = __typename,
          product = product
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = object : ResponseFieldMapper<Node> {
        override fun map(responseReader: ResponseReader): Node = invoke(responseReader)
      }
    }
  }

  /**
   * Holds only __typename directly; all product data lives in the productItem fragment, whose
   * fields sit on the same JSON object as Product.
   */
  data class Product(
    val __typename: String = "Product",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer, so its fields land flat beside __typename rather
      // than nested, mirroring the ...productItem spread in the query.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename",
                null, false, null),
        ResponseField.forString("__typename", "__typename",
                null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Product {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments gets the same reader as Product, not a child reader, because the fragment's
        // fields are read from this same object.
        val fragments = Fragments.invoke(reader)
        return Product(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = object : ResponseFieldMapper<Product> {
        override fun map(responseReader: ResponseReader): Product = invoke(responseReader)
      }
    }

    data class Fragments(
      val productItem: ProductItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(productItem.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
                  null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment is keyed on the __typename field and builds ProductItem from the same
          // object; a null result throws NullPointerException through the !!.
          val productItem = reader.readFragment<ProductItem>(RESPONSE_FIELDS[0])
              {
              ProductItem.invoke(it)
          }!!
          return Fragments(
            productItem = productItem
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }
      }
    }
  }

  data class SortingList(
    val __typename: String = "Sorting",
    val title: String,
    val value: String,
    val selected: Boolean
  ) {
    /**
     * Writes the four fields at the same RESPONSE_FIELDS indexes that invoke reads, so a value
     * written here decodes back to the same SortingList.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], value)
      writer.writeBoolean(RESPONSE_FIELDS[3], selected)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename",
                null, false, null),
        ResponseField.forString("title", "title", null, false,
                null),
        ResponseField.forString("value", "value", null, false,
                null),
        ResponseField.forBoolean("selected", "selected", null, false,
                null)
      )

      /**
       * Every field is required; each !! turns a missing value into NullPointerException, so, for
       * example, one sorting entry without selected fails the entire response.
       */
      operator fun invoke(reader: ResponseReader): SortingList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        val value = reader.readString(RESPONSE_FIELDS[2])!!
        val selected = reader.readBoolean(RESPONSE_FIELDS[3])!!
        return SortingList(
          __typename = __typename,
          title = title,
          value = value,
          selected = selected
        )
      }

      fun Mapper(): ResponseFieldMapper<SortingList> =
          object : ResponseFieldMapper<SortingList> {
        override fun map(responseReader: ResponseReader): SortingList = invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "682446dd14fb8ffac0003734386ef47e967d1163c3ecf3f54d6a6402bf9c9e0b"

    /**
     * trimMargin strips the leading | markers and minify collapses whitespace once, when the
     * companion initializes; ${'$'} puts a literal dollar sign into the raw string for each
     * GraphQL variable. The productItem fragment definition travels in the same document, so the
     * server can resolve the ...productItem spread.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query catalogProducts(${'$'}perPage: Int!, ${'$'}searchText: String!, ${'$'}page: Int!, ${'$'}filters: [FilterInput], ${'$'}categoryId: Int, ${'$'}sort: SORTING_ENUM) {
        |  catalogProducts(perPage: ${'$'}perPage, page: ${'$'}page, filters: ${'$'}filters, categoryId: ${'$'}categoryId, searchText: ${'$'}searchText, sort: ${'$'}sort) {
        |    __typename
        |    nodes {
        |      __typename
        |      product {
        |        __typename
        |        ...productItem
        |      }
        |    }
        |    sortingList {
        |      __typename
        |      title
        |      value
        |      selected
        |    }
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
     * name() returns catalogProducts, the same operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "catalogProducts"
    }
  }
}
