/*
 * Defines a GraphQL query that asks for all categories of a given version string, and maps the
 * JSON answer into nested Kotlin data classes through the Apollo runtime. The caller builds the
 * query with a version. Apollo reads variables() to fill $version, and composeRequestBody builds
 * the request body. On the way back, parse hands the response to SimpleOperationResponseParser,
 * which calls responseFieldMapper to build Data; Data then builds AllCategories and every Category
 * through their companion invoke functions. Each nested class also has a marshaller that writes
 * the same fields back, and reading and writing index the same per-class RESPONSE_FIELDS array.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * version is the only input; as a data class property, it is also the only thing equals and
 * hashCode compare.
 */
data class AllCategoriesQuery(
    public val version: String
) : Query<AllCategoriesQuery.Data, AllCategoriesQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key must match the $version name declared in QUERY_DOCUMENT and referenced in Data's
        // field arguments.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["version"] = this@AllCategoriesQuery.version
        }

        // Writes version as a string input when the request body is composed.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("version", this@AllCategoriesQuery.version)
        }
    }

    /**
     * Returns the fixed hash constant from the companion as the operation's id.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
    }

    /**
     * The parser reads the JSON envelope and uses responseFieldMapper to build Data from the data
     * section.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload does the work.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to the default scalar adapters because this query uses only built-in scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false and true mean no automatic persisted query, and the full query text is included in the
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both the persisted-query flag and whether the document text is sent.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)

    /**
     * Data is both the raw and the wrapped type here, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

  /**
   * One category node; only parentId and path may be null, matching the nullable flags in
   * RESPONSE_FIELDS.
   */
  data class Category(
    public val __typename: String = "Category",
    public val id: Int,
    public val parentId: Int?,
    public val title: String,
    public val titleUk: String,
    public val path: List<Int>?,
    public val hasChildren: Boolean
  ) {
    /**
     * Fields are written by index, so the order here must follow RESPONSE_FIELDS.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Category.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Category.id)
      writer.writeInt(RESPONSE_FIELDS[2], this@Category.parentId)
      writer.writeString(RESPONSE_FIELDS[3], this@Category.title)
      writer.writeString(RESPONSE_FIELDS[4], this@Category.titleUk)
      // Each path element is written as an int item; a null path list has no items to iterate.
      writer.writeList(RESPONSE_FIELDS[5], this@Category.path) { arg0, listItemWriter ->
        arg0?.forEach { arg0Value -> listItemWriter.writeInt(arg0Value) }
      }
      writer.writeBoolean(RESPONSE_FIELDS[6], this@Category.hasChildren)
    }

    public companion object {
      /**
       * The fourth argument is the optional flag: only parentId (index 2) and path (index 5) are
       * true.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forInt("parentId", "parentId", null, true, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("titleUk", "titleUk", null, false, null),
          ResponseField.forList("path", "path", null, true, null),
          ResponseField.forBoolean("hasChildren", "hasChildren", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Category {
        // The !! makes a missing required field throw NullPointerException instead of building a
        // partial Category.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val parentId = reader.readInt(RESPONSE_FIELDS[2])
        val title = reader.readString(RESPONSE_FIELDS[3])!!
        val titleUk = reader.readString(RESPONSE_FIELDS[4])!!
        // A missing path leaves the property null, but a null element inside the list makes the
        // map throw.
        val path = reader.readList<Int>(RESPONSE_FIELDS[5]) {
          it.readInt()
        }?.map { it!! }
        val hasChildren = reader.readBoolean(RESPONSE_FIELDS[6])!!
        return Category(
          __typename = __typename,
          id = id,
          parentId = parentId,
          title = title,
          titleUk = titleUk,
          path = path,
          hasChildren = hasChildren
        )
      }

      public fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Wraps the category list together with the version string the server answered with.
   */
  data class AllCategories(
    public val __typename: String = "AllCategories",
    public val categories: List<Category>,
    public val version: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AllCategories.__typename)
      // Each category is written as a nested object through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], this@AllCategories.categories) { arg0,
          listItemWriter ->
        arg0?.forEach { arg0Value -> listItemWriter.writeObject(arg0Value.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[2], this@AllCategories.version)
    }

    public companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("categories", "categories", null, false, null),
          ResponseField.forString("version", "version", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): AllCategories {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The categories list is required: a null list or any null element throws. Each element is
        // read as an object through Category's invoke.
        val categories = reader.readList<Category>(RESPONSE_FIELDS[1]) {
          it.readObject<Category>{ Category(it) }
        }!!.map { it!! }
        val version = reader.readString(RESPONSE_FIELDS[2])!!
        return AllCategories(
          __typename = __typename,
          categories = categories,
          version = version
        )
      }

      public fun Mapper(): ResponseFieldMapper<AllCategories> = ResponseFieldMapper { responseReader
          ->
        invoke(responseReader)
      }
    }
  }

  data class Data(
    public val allCategories: AllCategories
  ) : Operation.Data {
    /**
     * The single top-level field is written as an object delegating to AllCategories' marshaller.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.allCategories.marshaller())
    }

    public companion object {
      /**
       * The argument map binds the field's version argument to the $version variable, so the
       * server gets the value from variables().
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("allCategories", "allCategories",
          mapOf<String, Any?>("version" to mapOf<String, Any?>("kind" to "Variable", "variableName"
          to "version")), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // The top-level object is required; a null allCategories throws here.
        val allCategories = reader.readObject<AllCategories>(RESPONSE_FIELDS[0]) { reader ->
          AllCategories(reader)
        }!!
        return Data(
          allCategories = allCategories
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "acf5ac5061fd912ebbde9a6426c8a7fead5835e95c24e816ea5da770b26a9136"

    /**
     * The document is minified once, when the companion initializes. trimMargin strips the "|"
     * margins, and ${'$'} yields a literal dollar sign in the query text.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query allCategories(${'$'}version: String!) {
      |  allCategories(version: ${'$'}version) {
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
     * The name must match the operation name written in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "allCategories"
    }
  }
}
