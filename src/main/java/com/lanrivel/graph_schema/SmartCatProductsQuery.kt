/*
 * Describes one GraphQL query that fetches a page of products for a smart category, together with
 * the sorting options the server offers, using the Apollo runtime. The constructor arguments
 * become request variables through the private variables object, and composeRequestBody sends them
 * with the minified QUERY_DOCUMENT. Parsing runs the other way: SimpleOperationResponseParser
 * calls responseFieldMapper, which builds Data, then SmartcatProducts, then Node, Product and
 * Fragments, ending in the shared ProductItem fragment. Each nested class pairs a reader-based
 * invoke with a marshaller that writes the same fields back in the same RESPONSE_FIELDS order.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Required arguments are plain values and are always sent; the optional ones are Input wrappers
 * that default to absent, so a variable is left out unless the caller supplies it.
 */
data class SmartCatProductsQuery(
  val perPage: Int,
  val searchText: String,
  val page: Int,
  val filters: Input<List<FilterInput?>> = Input.absent(),
  val smartCatId: Int,
  val categoryId: Input<Int> = Input.absent(),
  val sort: Input<SORTING_ENUM> = Input.absent()
) : Query<SmartCatProductsQuery.Data, SmartCatProductsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The raw data type and the wrapped type are both Data, so the parsed value is returned
   * unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * This is the entry point the parser uses to turn the root response object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override fun name(): OperationName = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The byte string is copied into an okio Buffer so that parsing follows the same
    // BufferedSource path as the first overload.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Passing false and true means the body carries the full query text and does not ask for
    // automatic persisted queries.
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
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * The variables object is built from the constructor values and is marked transient, so JVM
   * serialization skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // The map is rebuilt on every call, and it sets keys in the same order as the query's
      // variable list.
      val result = mutableMapOf<String, Any?>()
      result["perPage"] = perPage
      result["searchText"] = searchText
      result["page"] = page
      // Only a defined Input adds a key, so absent and explicit null stay different. With sort
      // absent the map has no "sort" key. With sort defined as null the key is present and holds
      // null.
      if (filters.defined) {
        result["filters"] = filters.value
      }
      result["smartCatId"] = smartCatId
      if (categoryId.defined) {
        result["categoryId"] = categoryId.value
      }
      if (sort.defined) {
        result["sort"] = sort.value
      }
      return result
    }

    // The marshaller writes the same variables as valueMap, but in typed form, straight into the
    // JSON request writer.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeInt("perPage", perPage)
      it.writeString("searchText", searchText)
      it.writeInt("page", page)
      if (filters.defined) {
        // A filters Input that is defined but holds null passes a null list writer. Otherwise each
        // element writes itself through its own marshaller, and a null element is written as a
        // null object.
        it.writeList("filters", filters.value?.let { value ->
          object : InputFieldWriter.ListWriter {
            override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
              value.forEach { item ->
                listItemWriter.writeObject(item?.marshaller())
              }
            }
          }
        })
      }
      it.writeInt("smartCatId", smartCatId)
      if (categoryId.defined) {
        it.writeInt("categoryId", categoryId.value)
      }
      if (sort.defined) {
        // Enum values go over the wire as their rawValue string, not the Kotlin constant name.
        it.writeString("sort", sort.value?.rawValue)
      }
    }
  }

  /**
   * data from the response after executing this GraphQL operation
   */
  data class Data(
    val smartcatProducts: SmartcatProducts
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], smartcatProducts.marshaller())
    }

    companion object {
      /**
       * Each argument points at a query variable by name. The argument key is smartcatId, but it
       * reads the variable smartCatId, so the two spellings must stay paired exactly as written in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("smartcatProducts", "smartcatProducts", mapOf<String, Any>(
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
            "smartcatId" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "smartCatId"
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

      /**
       * The field is declared non-nullable, so a null or missing smartcatProducts throws a
       * NullPointerException here instead of yielding a partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<SmartcatProducts>(RESPONSE_FIELDS[0]) {
        return@readObject SmartcatProducts(it)
      }!!)

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }

  data class SmartcatProducts(
    val __typename: String = "CatalogProductsPaginator",
    val nodes: List<Node>,
    val sortingList: List<SortingList>
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS order. The nodes and sortingList entries are written
     * one at a time through each element's own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      it.writeList(RESPONSE_FIELDS[2], sortingList) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, false, null),
        ResponseField.forList("sortingList", "sortingList", null, false, null)
      )

      /**
       * Reads must follow the RESPONSE_FIELDS indices. Every field is required, so a null typename
       * or a null list throws.
       */
      operator fun invoke(reader: ResponseReader): SmartcatProducts {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) {
          it.readObject<Node> {
            return@readObject Node.invoke(it)
          }
        }!!.map { it!! }
        val sortingList = reader.readList<SortingList>(RESPONSE_FIELDS[2]) {
          it.readObject<SortingList> {
            return@readObject SortingList.invoke(it)
          }
        }!!.map { it!! }
        return SmartcatProducts(__typename, nodes, sortingList)
      }

      fun Mapper(): ResponseFieldMapper<SmartcatProducts> = ResponseFieldMapper {
        SmartcatProducts(it)
      }
    }
  }

  /**
   * Each Node wraps exactly one product, which is required.
   */
  data class Node(
    val __typename: String = "ProductItem",
    val product: Product
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], product.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("product", "product", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The nested product object is read through Product.invoke, and a null product throws.
        val product = reader.readObject<Product>(RESPONSE_FIELDS[1]) {
          return@readObject Product.invoke(it)
        }!!
        return Node(__typename, product)
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper {
        Node(it)
      }
    }
  }

  data class Product(
    val __typename: String = "Product",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes its fields into this same object writer, because fragment fields sit
      // beside __typename rather than in a nested object.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Only index 0 of RESPONSE_FIELDS is read here, and the fragment is then decoded from the
       * same reader.
       */
      operator fun invoke(reader: ResponseReader): Product {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments takes the same reader, because the productItem fields are spread into the
        // product object in the response.
        val fragments = Fragments.invoke(reader)
        return Product(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper {
        Product(it)
      }
    }

    data class Fragments(
      val productItem: ProductItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(productItem.marshaller())
      }

      companion object {
        /**
         * The fragment field has no type conditions, so ProductItem is read for every product.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result throws, which makes productItem always present in a parsed
          // Fragments.
          val productItem = reader.readFragment<ProductItem>(RESPONSE_FIELDS[0]) {
            return@readFragment ProductItem.invoke(it)
          }!!
          return Fragments(productItem)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }
  }

  /**
   * Each entry is one sort option the server offers. Its value string and selected flag show which
   * one is active.
   */
  data class SortingList(
    val __typename: String = "Sorting",
    val title: String,
    val `value`: String,
    val selected: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], title)
      it.writeString(RESPONSE_FIELDS[2], `value`)
      it.writeBoolean(RESPONSE_FIELDS[3], selected)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("value", "value", null, false, null),
        ResponseField.forBoolean("selected", "selected", null, false, null)
      )

      /**
       * All four fields are required, and a missing boolean for selected throws just as a missing
       * string does.
       */
      operator fun invoke(reader: ResponseReader): SortingList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        val `value` = reader.readString(RESPONSE_FIELDS[2])!!
        val selected = reader.readBoolean(RESPONSE_FIELDS[3])!!
        return SortingList(__typename, title, `value`, selected)
      }

      fun Mapper(): ResponseFieldMapper<SortingList> = ResponseFieldMapper {
        SortingList(it)
      }
    }
  }

  companion object {
    /**
     * The fixed identifier returned by operationId(), used where the server looks up operations by
     * id instead of by text.
     */
    const val OPERATION_ID: String =
        "d12f3a7dceaa77bc9b265f591eacf7371baa902e5b1e572933ca89e4102298b3"

    /**
     * Minifying strips whitespace from the text below, after trimMargin removes the margin
     * prefixes. Variables without "!" match the Input-typed constructor parameters, and the
     * fragment defines which fields ProductItem parses.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query smartCatProducts(${'$'}perPage: Int!, ${'$'}searchText: String!, ${'$'}page: Int!, ${'$'}filters: [FilterInput], ${'$'}smartCatId: Int!, ${'$'}categoryId: Int, ${'$'}sort: SORTING_ENUM) {
          |  smartcatProducts(perPage: ${'$'}perPage, page: ${'$'}page, filters: ${'$'}filters, categoryId: ${'$'}categoryId, smartcatId: ${'$'}smartCatId, searchText: ${'$'}searchText, sort: ${'$'}sort) {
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
     * The operation name must equal the name declared after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "smartCatProducts"
    }
  }
}
