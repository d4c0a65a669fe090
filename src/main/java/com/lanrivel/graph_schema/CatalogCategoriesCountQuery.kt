/*
 * Runs one GraphQL query that sends a filter list with an optional search text and smart category
 * id, and reads back a product count for each category. The query object gives the Apollo runtime
 * the minified query text, the variables and a field mapper. Request bodies are built through
 * OperationRequestBodyComposer, and replies are parsed through SimpleOperationResponseParser,
 * which calls responseFieldMapper to build Data. Data, CatalogFilters and CategoryProductsCount
 * each pair a reader-based invoke with a marshaller that writes the same fields back out, both
 * driven by the RESPONSE_FIELDS array in their companion.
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
import com.lanrivel.core_remote.type.FilterInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * searchText and smartCatId default to Input.absent(), which leaves them out of the variables
 * entirely. An Input that is defined with a null value is still sent, as null.
 */
data class CatalogCategoriesCountQuery(
  val filters: List<FilterInput>,
  val searchText: Input<String> = Input.absent(),
  val smartCatId: Input<Int> = Input.absent()
) : Query<CatalogCategoriesCountQuery.Data, CatalogCategoriesCountQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // filters is always present. For example, with searchText defined as "shoe" and smartCatId
    // absent, the map is {filters=[...], searchText=shoe}.
    override fun valueMap() = mutableMapOf<String, Any?>().apply {
                put("filters", filters)
              if (searchText.defined) {
                put("searchText", searchText.value)
              }
              if (smartCatId.defined) {
                put("smartCatId", smartCatId.value)
              }
    }

    // This applies the same keys and the same defined checks as valueMap, so the JSON variables
    // match the map. Each FilterInput writes itself through its own marshaller, and an empty
    // filters list writes an empty array.
    override fun marshaller() = InputFieldMarshaller{ writer ->
              writer.writeList("filters") { listItemWriter ->
            for (item_filters in filters) {
              listItemWriter.writeObject(item_filters.marshaller())
            }
        }
          if (searchText.defined) {
            writer.writeString("searchText", searchText.value)
          }
          if (smartCatId.defined) {
            writer.writeInt("smartCatId", smartCatId.value)
          }
    }
  }

  /**
   * Returns the text minified once in the companion, which every instance shares.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser applies this mapper to the response data object. Data(it) resolves to the companion
   * invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString overloads copy the bytes into a fresh okio Buffer and reuse the BufferedSource
   * path. The one-argument overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body carries the full query text and does not use automatic persisted queries.
   * Only the three-argument overload lets a caller change either choice.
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

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val catalogFilters: CatalogFilters
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], catalogFilters.marshaller())
    }

    companion object {
      /**
       * Each argument points to a variable by name rather than holding a value. The server
       * argument key "smartcatId" is bound to the variable "smartCatId", matching QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("catalogFilters", "catalogFilters", mapOf<String, Any>(
          "filters" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "filters"
          ),
        "searchText" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "searchText"
        ),
        "smartcatId" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "smartCatId"
        )
        ), false, null)
      )

      /**
       * readObject gives null if catalogFilters is missing or null, and the !! turns that into a
       * NullPointerException, because the field is declared non-null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          catalogFilters = reader.readObject<CatalogFilters>(RESPONSE_FIELDS[0]) { reader ->
            CatalogFilters(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class CatalogFilters(
    val __typename: String = "CatalogFilters",
    val categoryProductsCount: List<CategoryProductsCount>
  ) {
    /**
     * Fields are written in the order of RESPONSE_FIELDS. The null check on list serves the writer
     * callback; categoryProductsCount itself is never null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], categoryProductsCount, { list, listItemWriter ->
        list?.forEach {
          item -> listItemWriter.writeObject(item.marshaller())
        }
      })
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("categoryProductsCount", "categoryProductsCount", null, false, null)
      )

      /**
       * !!.map { it!! } throws if the list is absent or if any element is null. An empty list is
       * accepted and yields an empty categoryProductsCount.
       */
      operator fun invoke(reader: ResponseReader): CatalogFilters = CatalogFilters(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        categoryProductsCount = reader.readList<CategoryProductsCount>(RESPONSE_FIELDS[1])
            { listItemReader ->
          listItemReader.readObject<CategoryProductsCount> { reader ->
            CategoryProductsCount(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<CatalogFilters> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The default __typename is used only when an instance is built in code. Reading from a response
   * replaces it with whatever the server sent.
   */
  data class CategoryProductsCount(
    val __typename: String = "CategoryProductCount",
    val categoryId: Int,
    val productCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], categoryId)
      writer.writeInt(RESPONSE_FIELDS[2], productCount)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("categoryId", "categoryId", null, false, null),
        ResponseField.forInt("productCount", "productCount", null, false, null)
      )

      /**
       * All three fields are required. A missing or null value throws a NullPointerException
       * through !!.
       */
      operator fun invoke(reader: ResponseReader): CategoryProductsCount = CategoryProductsCount(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        categoryId = reader.readInt(RESPONSE_FIELDS[1])!!,
        productCount = reader.readInt(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<CategoryProductsCount> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * This is sent as the operation hash when a body is composed with autoPersistQueries set to
     * true.
     */
    const val OPERATION_ID: String =
        "c1d0b38896eaedbf80f6023f4200aa6986def0be5181d03a7aa6e44f29e3da29"

    /**
     * Minification runs once, when the companion initializes. trimMargin strips the "|" prefixes,
     * and ${'$'} yields a literal dollar sign that a Kotlin template would otherwise try to
     * interpolate.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query catalogCategoriesCount(${'$'}filters: [FilterInput!]!, ${'$'}searchText: String, ${'$'}smartCatId: Int) {
        |  catalogFilters(filters: ${'$'}filters, searchText: ${'$'}searchText, smartcatId: ${'$'}smartCatId) {
        |    __typename
        |    categoryProductsCount {
        |      __typename
        |      categoryId
        |      productCount
        |    }
        |  }
        |}
        """.trimMargin()
        )

    /**
     * Returns the same name as the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "catalogCategoriesCount"
    }
  }
}
