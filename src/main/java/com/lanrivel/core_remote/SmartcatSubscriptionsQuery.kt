/*
 * Builds a paginated GraphQL query for a list of subscriptions, and maps its JSON reply into
 * nested immutable data classes that follow the selection set: Data, then SmartcatSubscriptions,
 * then Node, then Filters, then Simple, Range and Select. Requests are composed by
 * OperationRequestBodyComposer from the query document and the two integer variables. Replies go
 * through SimpleOperationResponseParser, which calls the Data.Mapper returned by
 * responseFieldMapper. Each nested class keeps a private RESPONSE_FIELDS array that its reading
 * invoke and its marshaller both index by position, so the field order inside each array is shared
 * state that both directions depend on.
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
import com.lanrivel.core_remote.type.CustomType
import com.lanrivel.graph_schema.type.SMARTCAT_SUBSCRIPTION_STATUS
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come only from perPage and page, so two queries for the same page compare
 * equal; the variables object is not a constructor property and takes no part in either.
 */
data class SmartcatSubscriptionsQuery(val perPage: Int, val page: Int) : Query<SmartcatSubscriptionsQuery.Data, SmartcatSubscriptionsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The variables object is created once per query instance and reads perPage and page from that
   * instance; the annotation marks its backing field transient for Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each call returns a new map whose keys match the $perPage and $page declarations in
    // QUERY_DOCUMENT; for SmartcatSubscriptionsQuery(20, 3) it gives {perPage=20, page=3}.
    override fun valueMap() = mutableMapOf<String, Any?>().apply {
      put("perPage", perPage)
      put("page", page)
    }

    // Writes the same two values into the request body's variables object, so the names here must
    // keep matching the Int! variables declared in the document.
    override fun marshaller() = InputFieldMarshaller { writer ->
      writer.writeInt("perPage", this@SmartcatSubscriptionsQuery.perPage)
      writer.writeInt("page", this@SmartcatSubscriptionsQuery.page)
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * The operation's data type and its wrapped type are both Data, so the parsed value is returned
   * as it is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The other three parse overloads end here: a ByteString is first copied into an okio Buffer,
   * and a missing adapter set becomes ScalarTypeAdapters.DEFAULT, which is used when reading
   * custom scalars such as the DECIMAL fields in Range.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the one with no arguments both fix autoPersistQueries to false and
   * withQueryDocument to true, so they always send the full query text; only the three-argument
   * overload lets the caller change these flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(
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
    val smartcatSubscriptions: SmartcatSubscriptions
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], smartcatSubscriptions.marshaller())
    }

    companion object {
      /**
       * The arguments are stored as variable references, not literal values, so they resolve
       * against variables() and mirror smartcatSubscriptions(perPage:$perPage, page:$page) in the
       * document.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("smartcatSubscriptions", "smartcatSubscriptions", mapOf<String, Any>(
          "perPage" to mapOf("kind" to "Variable", "variableName" to "perPage"),
          "page" to mapOf("kind" to "Variable", "variableName" to "page")
        ), false, null)
      )

      /**
       * The field is declared non-optional, and the !! turns a null smartcatSubscriptions in the
       * reply into a NullPointerException instead of a Data with a missing page.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          smartcatSubscriptions =
          reader.readObject(RESPONSE_FIELDS[0]) {
            SmartcatSubscriptions(it)
          }!!
      )

      /**
       * Each call returns a new mapper that only forwards the reader to invoke above.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }

  /**
   * The __typename default is used only when code builds an instance by hand; invoke always passes
   * the value read from the reply.
   */
  data class SmartcatSubscriptions(
    val __typename: String = "SmartcatSubscriptionsPaginator",
    val nodes: List<Node>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Nodes are written in list order, and each node supplies its own marshaller for its nested
      // object.
      writer.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, false, null)
      )

      /**
       * Both the list and each of its entries are null-asserted, so nodes never holds a null: a
       * missing list or a null node makes reading throw.
       */
      operator fun invoke(reader: ResponseReader): SmartcatSubscriptions = SmartcatSubscriptions(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nodes = reader.readList(RESPONSE_FIELDS[1]) {
            it.readObject {
              Node(it)
            }
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<SmartcatSubscriptions> = ResponseFieldMapper {
        SmartcatSubscriptions(it)
      }
    }
  }

  data class Node(
    val __typename: String = "SmartcatSubscription",
    val id: Int,
    val title: String,
    val status: SMARTCAT_SUBSCRIPTION_STATUS,
    val filters: Filters
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      // The enum travels as its raw string in both directions, because invoke reads status with
      // readString and converts it through safeValueOf.
      writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
      writer.writeObject(RESPONSE_FIELDS[4], filters.marshaller())
    }

    companion object {
      /**
       * The indices here are shared by invoke and marshaller, for example [3] is status and [4] is
       * filters, so inserting or reordering a field means updating both of them.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forObject("filters", "filters", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node = Node(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          title = reader.readString(RESPONSE_FIELDS[2])!!,
          status = reader.readString(RESPONSE_FIELDS[3])!!.let {
            SMARTCAT_SUBSCRIPTION_STATUS.safeValueOf(it)
          },
          filters = reader.readObject(RESPONSE_FIELDS[4]) {
            Filters(it)
          }!!
      )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper {
        Node(it)
      }
    }
  }

  /**
   * All three lists are declared optional and their elements nullable, so unlike nodes an absent
   * list stays null and null entries are kept in place.
   */
  data class Filters(
    val __typename: String = "SmartcatSubscriptionFilters",
    val simple: List<Simple?>?,
    val range: List<Range?>?,
    val select: List<Select?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], simple) { value, listItemWriter ->
        value?.forEach {
          // A null entry is passed on as null through the safe call, so list length and positions
          // survive writing, for example [a, null] stays two items.
          listItemWriter.writeObject(it?.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[2], range) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it?.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[3], select) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("simple", "simple", null, true, null),
        ResponseField.forList("range", "range", null, true, null),
        ResponseField.forList("select", "select", null, true, null)
      )

      /**
       * No !! is applied to the three lists, which matches the optional flag (true) set on their
       * RESPONSE_FIELDS entries.
       */
      operator fun invoke(reader: ResponseReader): Filters = Filters(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          simple = reader.readList(RESPONSE_FIELDS[1]) {
            it.readObject {
              Simple(it)
            }
          },
          range = reader.readList(RESPONSE_FIELDS[2]) {
            it.readObject {
              Range(it)
            }
          },
          select = reader.readList(RESPONSE_FIELDS[3]) {
            it.readObject {
              Select(it)
            }
          }
      )

      fun Mapper(): ResponseFieldMapper<Filters> = ResponseFieldMapper {
        Filters(it)
      }
    }
  }

  /**
   * Represents a filter as a name with a list of string values, neither of which may be null.
   */
  data class Select(
    val __typename: String = "SmartcatSubscriptionSelectFilter",
    val filterName: String,
    val values: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], filterName)
      writer.writeList(RESPONSE_FIELDS[2], values) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeString(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("filterName", "filterName", null, false, null),
        ResponseField.forList("values", "values", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Select = Select(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          filterName = reader.readString(RESPONSE_FIELDS[1])!!,
          values = reader.readList(RESPONSE_FIELDS[2]) {
            it.readString()
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Select> = ResponseFieldMapper {
        Select(it)
      }
    }
  }

  /**
   * fromValue and toValue are DECIMAL scalars kept as Strings, and any one of the three values may
   * be absent.
   */
  data class Range(
    val __typename: String = "SmartcatSubscriptionRangeFilter",
    val fromValue: String?,
    val toValue: String?,
    val unit: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array's element type is ResponseField; it holds only at
      // indices 1 and 2, where forCustomType built the entries.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, fromValue)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, toValue)
      writer.writeString(RESPONSE_FIELDS[3], unit)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("fromValue", "fromValue", null, true, CustomType.DECIMAL, null),
        ResponseField.forCustomType("toValue", "toValue", null, true, CustomType.DECIMAL, null),
        ResponseField.forString("unit", "unit", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Range = Range(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fromValue = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          toValue = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
          unit = reader.readString(RESPONSE_FIELDS[3])
      )

      fun Mapper(): ResponseFieldMapper<Range> = ResponseFieldMapper {
        Range(it)
      }
    }
  }

  /**
   * Represents a filter made of only a required title, read and written at index 1.
   */
  data class Simple(
    val __typename: String = "SmartcatSubscriptionSimpleFilter",
    val title: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Simple = Simple(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          title = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Simple> = ResponseFieldMapper {
        Simple(it)
      }
    }
  }

  companion object {
    /**
     * The fixed identifier that operationId returns unchanged.
     */
    const val OPERATION_ID: String =
        "ac33be2d9f523aa2ac78cbd246038b838fd8f0ef8838c49415231de1a42efc9d"

    /**
     * Built once when the companion is initialised: ${'$'} puts a literal dollar sign into the
     * Kotlin string, trimMargin removes everything up to each leading pipe, and minify then
     * compacts the whitespace; each selection here must match the RESPONSE_FIELDS of the class
     * that reads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query smartcatSubscriptions(${'$'}perPage:Int!, ${'$'}page:Int!) {
          |  smartcatSubscriptions(perPage:${'$'}perPage, page:${'$'}page) {
          |    __typename
          |    nodes {
          |      __typename
          |      id
          |      title
          |      status
          |      filters {
          |        __typename
          |        simple {
          |          __typename
          |          title
          |        }
          |        range {
          |          __typename
          |          fromValue
          |          toValue
          |          unit
          |        }
          |        select {
          |          __typename
          |          filterName
          |          values
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
          )

    /**
     * The returned name has to match the operation name written after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "smartcatSubscriptions"
    }
  }
}
