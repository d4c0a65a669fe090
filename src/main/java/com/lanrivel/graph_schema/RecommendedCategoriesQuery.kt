/*
 * Defines a GraphQL query that asks the server for recommended categories for a product name and
 * turns the JSON reply into typed objects. The one constructor argument becomes the `query`
 * variable, both as a value map and as a string written by the input marshaller when a request
 * body is composed. Replies pass through the parse overloads into SimpleOperationResponseParser,
 * which calls responseFieldMapper to build Data, and Data reads each list element into a
 * RecommendedCategory. The marshallers on Data and RecommendedCategory write fields back in the
 * order of their RESPONSE_FIELDS arrays.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RecommendedCategoriesQuery(
  val query: String
) : Query<RecommendedCategoriesQuery.Data, RecommendedCategoriesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Marked transient so Java serialization of the query skips this anonymous object; it captures
   * `query` at construction, so a copy() gets its own variables with the new value.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "query" must match the variable name used in QUERY_DOCUMENT and in the field
    // arguments of Data.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("query", query)
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        it.writeString("query", query)
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { Data(it) }
  }

  /**
   * Every parse overload ends here; the ByteString ones copy into a fresh Buffer first, and the
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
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
    // Sends the full document and never asks for a persisted query, so the server always receives
    // the query text.
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  /**
   * Only this overload lets the caller choose persisted-query and document flags.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  data class Data(
    val recommendedCategories: List<RecommendedCategory>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null list writes as null; each element writes its own object through
      // RecommendedCategory.marshaller.
      it.writeList(RESPONSE_FIELDS[0], recommendedCategories) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    companion object {
      /**
       * The argument map binds productName to the `query` variable, so the field's identity
       * depends on the value passed in.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("recommendedCategories", "recommendedCategories",
              mapOf<String, Any>(
                  "productName" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "query"
                  )
              ), true, null)
      )

      /**
       * The outer list may be null, but a null element inside it throws at the `!!` in map.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            recommendedCategories = reader.readList(RESPONSE_FIELDS[0]) { reader ->
              reader.readObject {
                RecommendedCategory(it)
              }
            }?.map { it!! }
        )
      }

      /**
       * Returns a mapper that builds Data through invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class RecommendedCategory(
    val __typename: String = "Category",
    val id: Int,
    val title: String,
    val parentId: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], title)
      it.writeInt(RESPONSE_FIELDS[3], parentId)
    }

    companion object {
      /**
       * Only parentId is nullable here, matching the one nullable constructor parameter; the index
       * of each entry is what both invoke and marshaller use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forInt("parentId", "parentId", null, true, null)
      )

      /**
       * A missing or null __typename, id or title throws at its `!!`; a null parentId is kept as
       * null.
       */
      operator fun invoke(reader: ResponseReader): RecommendedCategory {
        return RecommendedCategory(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!,
            title = reader.readString(RESPONSE_FIELDS[2])!!,
            parentId = reader.readInt(RESPONSE_FIELDS[3])
        )
      }

      fun Mapper(): ResponseFieldMapper<RecommendedCategory> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "bc694fcead56fbab5ed87b8a4c6693679a965e2d348f551b8a4936156321eb59"

    /**
     * The text is minified once when the class loads; the `${'$'}` produces a literal dollar sign
     * for the GraphQL variable.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query recommendedCategories(${'$'}query:String!) {
      |  recommendedCategories(productName: ${'$'}query) {
      |    __typename
      |    id
      |    title
      |    parentId
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "recommendedCategories"
    }
  }
}
