/*
 * Defines one GraphQL query that takes a version string, sends it with the query text, and turns
 * the JSON reply into immutable Kotlin objects. The outer class gives the Apollo runtime its
 * variables, document, name and id. Every parse overload ends in SimpleOperationResponseParser,
 * which reaches Data.invoke through responseFieldMapper. Data, AllCategories and Category each
 * pair a companion RESPONSE_FIELDS array with a reader-based invoke and a marshaller that writes
 * the same fields by the same indexes, so the array, the reader and the writer must be changed
 * together.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class AllCategoriesQuery(
  val version: String
) : Query<AllCategoriesQuery.Data, AllCategoriesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // valueMap and marshaller expose the same single key, "version"; a new variable has to be
      // added to both or they will disagree.
      val result = mutableMapOf<String, Any>()
      result["version"] = version
      return result
    }

    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller.invoke { writer ->
          writer.writeString("version", version)
        }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Does the same as Data.Mapper(); this is the entry point the response parser uses to build Data
   * from the top-level reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data.invoke(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh Buffer so this overload can reuse the BufferedSource path;
   * the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the no-argument one fix autoPersistQueries to false and withQueryDocument to
   * true, so the full minified text is always in the body; only the three-argument overload lets
   * callers change those flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The raw and wrapped data types are both Data, so the parsed value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val allCategories: AllCategories
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], allCategories.marshaller())
    }

    companion object {
      /**
       * The arguments map tells the reader that the field's version argument comes from the
       * variable named "version", not from a literal; false marks the field non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "allCategories",
          "allCategories",
          mapOf(
            "version" to mapOf(
              "kind" to "Variable",
              "variableName" to "version"
            )
          ),
          false,
          null
        )
      )

      /**
       * readObject can return null; the !! throws NullPointerException when the reply has no
       * allCategories object, because the property is not nullable.
       */
      fun invoke(reader: ResponseReader): Data {
        return Data(
          allCategories = reader.readObject<AllCategories>(RESPONSE_FIELDS[0]) { reader ->
            AllCategories.invoke(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  data class AllCategories(
    val __typename: String = "AllCategories",
    val categories: List<Category>,
    val version: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each category writes its own nested object through its marshaller, so the list is written
      // back element by element.
      writer.writeList(RESPONSE_FIELDS[1], categories) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeString(RESPONSE_FIELDS[2], version)
    }

    companion object {
      /**
       * invoke and marshaller address these entries by position: 0 is __typename, 1 is categories
       * and 2 is version. Reordering the array without updating both breaks reading and writing.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("categories", "categories", null, false, null),
        ResponseField.forString("version", "version", null, false, null)
      )

      fun invoke(reader: ResponseReader): AllCategories {
        return AllCategories(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          categories = reader.readList<Category>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Category> { reader ->
              Category.invoke(reader)
            }
          }!!.map { it!! },
          version = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<AllCategories> = ResponseFieldMapper.invoke { responseReader ->
        AllCategories.invoke(responseReader)
      }
    }
  }

  data class Category(
    val __typename: String = "Category",
    val id: Int,
    val parentId: Int?,
    val title: String,
    val titleUk: String,
    val path: List<Int>?,
    val hasChildren: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // parentId is nullable and is passed as is, so a null parent is written as null.
      writer.writeInt(RESPONSE_FIELDS[2], parentId)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeString(RESPONSE_FIELDS[4], titleUk)
      writer.writeList(RESPONSE_FIELDS[5], path) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeInt(value)
        }
      }
      writer.writeBoolean(RESPONSE_FIELDS[6], hasChildren)
    }

    companion object {
      /**
       * Only index 2 (parentId) and index 5 (path) are declared nullable, which matches the Int?
       * and List<Int>? properties; every other field is forced with !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("parentId", "parentId", null, true, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("titleUk", "titleUk", null, false, null),
        ResponseField.forList("path", "path", null, true, null),
        ResponseField.forBoolean("hasChildren", "hasChildren", null, false, null)
      )

      fun invoke(reader: ResponseReader): Category {
        return Category(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          parentId = reader.readInt(RESPONSE_FIELDS[2]),
          title = reader.readString(RESPONSE_FIELDS[3])!!,
          titleUk = reader.readString(RESPONSE_FIELDS[4])!!,
          path = reader.readList<Int>(RESPONSE_FIELDS[5]) { reader ->
            reader.readInt()
          }?.map { it!! },
          hasChildren = reader.readBoolean(RESPONSE_FIELDS[6])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper.invoke { responseReader ->
        Category.invoke(responseReader)
      }
    }
  }

  /**
   * QUERY_DOCUMENT is minified once, when the companion is first loaded. ${"$"} inserts a literal
   * dollar sign, because a bare $ would start a Kotlin string template.
   */
  companion object {
    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query allCategories($version: String!) {
     *   allCategories(version: $version) {
     *     __typename
     *     categories {
     *       __typename
     *       id
     *       parentId
     *       title
     *       titleUk
     *       path
     *       hasChildren
     *     }
     *     version
     *   }
     * }
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
            |query allCategories(${"$"}version: String!) {
            |  allCategories(version: ${"$"}version) {
            |    __typename
            |    categories {
            |      __typename
            |      id
            |      parentId
            |      title
            |      titleUk
            |      path
            |      hasChildren
            |    }
            |    version
            |  }
            |}
        """.trimMargin()
      )

    /**
     * operationId() returns this fixed string for every instance, whatever version is passed.
     */
    const val OPERATION_ID: String =
        "acf5ac5061fd912ebbde9a6426c8a7fead5835e95c24e816ea5da770b26a9136"

    /**
     * The name "allCategories" matches the operation name in QUERY_DOCUMENT and is what name()
     * returns.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "allCategories"
    }
  }
}
