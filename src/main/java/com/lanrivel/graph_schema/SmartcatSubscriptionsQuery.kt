/*
 * Defines a paged GraphQL query that fetches subscriptions along with their filter definitions,
 * built on Apollo's runtime API. The outer class holds the two page variables and exposes them
 * both as a value map and as an input marshaller. It hands request composition and response
 * parsing to Apollo helpers. Parsing enters through responseFieldMapper, which calls Data.invoke,
 * and each nested invoke reads its fields in RESPONSE_FIELDS order before descending: Data,
 * SmartcatSubscriptions, Node, Filters, then Simple, Range and Select. Each marshaller walks the
 * same tree to write values back against the same field descriptors, and required fields are
 * enforced with !!, so a missing required value makes invoke throw NullPointerException.
 */
package com.lanrivel.graph_schema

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
import com.lanrivel.graph_schema.type.CustomType
import com.lanrivel.graph_schema.type.SMARTCAT_SUBSCRIPTION_STATUS
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two queries with equal perPage and page are equal and hash alike. Both values
 * are required Int arguments matching the $perPage:Int! and $page:Int! declarations in
 * QUERY_DOCUMENT.
 */
data class SmartcatSubscriptionsQuery(
  val perPage: Int,
  val page: Int
) : Query<SmartcatSubscriptionsQuery.Data, SmartcatSubscriptionsQuery.Data, Operation.Variables> {
  /**
   * The JVM transient marker keeps this anonymous object out of Java serialization. It reads
   * perPage and page through the enclosing instance on each call rather than copying them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any> {
          // Builds a fresh map on every call, keyed by the names the query document declares; for
          // perPage = 20 and page = 3 the result is {perPage=20, page=3}.
          val result = mutableMapOf<String, Any>()
          result["perPage"] = perPage
          result["page"] = page
          return result
      }

      override fun marshaller(): InputFieldMarshaller {
          return object : InputFieldMarshaller {
              /**
               * Writes the same two variables as ints. The names must match the $perPage and $page
               * declarations in QUERY_DOCUMENT and the keys used in valueMap.
               */
              override fun marshal(writer: InputFieldWriter) {
                  writer.writeInt("perPage", perPage)
                  writer.writeInt("page", page)
              }
          }
      }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data and wrapped data are the same type here, so the parsed Data passes through unchanged, and
   * null stays null.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * This is the entry point for response parsing: Data.invoke reads the root field and, through
   * the nested invoke calls, builds the whole result tree from this one reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
      return ResponseFieldMapper { responseReader ->
          SmartcatSubscriptionsQuery.Data.invoke(responseReader)
      }
  }

  /**
   * Delegates to Apollo's parser, which uses this operation's responseFieldMapper to build Data.
   * The three overloads below all funnel into this one, wrapping a ByteString in an okio Buffer
   * and defaulting to ScalarTypeAdapters.DEFAULT when no adapters are given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads send the full query document with automatic persisted queries turned off;
   * only the three-argument form below lets a caller change those two flags.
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

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Represents one plain-title filter. __typename defaults to the server type name so instances
   * can be built without it, but invoke passes the value read from the response.
   */
  data class Simple(
    val __typename: String = "SmartcatSubscriptionSimpleFilter",
    val title: String
  ) {
      fun marshaller(): ResponseFieldMarshaller {
          return object : ResponseFieldMarshaller {
              override fun marshal(writer: ResponseWriter) {
                  // The indexes must line up with the RESPONSE_FIELDS array below; shifting one
                  // would write a value under the wrong field name.
                  writer.writeString(RESPONSE_FIELDS[0], __typename)
                  writer.writeString(RESPONSE_FIELDS[1], title)
              }
          }
      }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forString("title", "title", null, false, null)
          )

          /**
           * Reads two required strings in array order; a null for either one makes !! throw
           * NullPointerException.
           */
          @Suppress("UNUSED_PARAMETER")
          fun invoke(reader: ResponseReader): Simple {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val title = reader.readString(RESPONSE_FIELDS[1])!!
              return Simple(
                  __typename = __typename,
                  title = title
              )
          }

          /**
           * Wraps invoke as a ResponseFieldMapper for APIs that take a mapper rather than a
           * function.
           */
          fun Mapper(): ResponseFieldMapper<Simple> {
              return ResponseFieldMapper { responseReader ->
                  SmartcatSubscriptionsQuery.Simple.invoke(responseReader)
              }
          }
      }
  }

  /**
   * Represents a numeric range filter. fromValue and toValue are DECIMAL custom scalars carried as
   * String, and every field except __typename may be null.
   */
  data class Range(
    val __typename: String = "SmartcatSubscriptionRangeFilter",
    val fromValue: String?,
    val toValue: String?,
    val unit: String?
  ) {
      fun marshaller(): ResponseFieldMarshaller {
          return object : ResponseFieldMarshaller {
              override fun marshal(writer: ResponseWriter) {
                  writer.writeString(RESPONSE_FIELDS[0], __typename)
                  // The cast is needed because RESPONSE_FIELDS is typed as the base ResponseField.
                  // forCustomType builds a CustomTypeField, so the cast holds only for indexes 1
                  // and 2.
                  writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, fromValue)
                  writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, toValue)
                  writer.writeString(RESPONSE_FIELDS[3], unit)
              }
          }
      }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forCustomType("fromValue", "fromValue", null, true,
                          CustomType.DECIMAL, null),
                  ResponseField.forCustomType("toValue", "toValue", null, true, CustomType.DECIMAL,
                          null),
                  ResponseField.forString("unit", "unit", null, true, null)
          )

          @Suppress("UNUSED_PARAMETER")
          fun invoke(reader: ResponseReader): Range {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              // readCustomType<String> converts the DECIMAL value through the scalar adapters in
              // use for this parse. There is no !! here because the field is declared nullable.
              val fromValue = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                  ResponseField.CustomTypeField)
              val toValue = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
                  ResponseField.CustomTypeField)
              val unit = reader.readString(RESPONSE_FIELDS[3])
              return Range(
                  __typename = __typename,
                  fromValue = fromValue,
                  toValue = toValue,
                  unit = unit
              )
          }

          fun Mapper(): ResponseFieldMapper<Range> {
              return ResponseFieldMapper { responseReader ->
                  SmartcatSubscriptionsQuery.Range.invoke(responseReader)
              }
          }
      }
  }

  /**
   * Represents a select filter: a filter name plus its values. The list itself is required, but
   * its entries may be null.
   */
  data class Select(
    val __typename: String = "SmartcatSubscriptionSelectFilter",
    val filterName: String,
    val values: List<String?>
  ) {
      fun marshaller(): ResponseFieldMarshaller {
          return object : ResponseFieldMarshaller {
              override fun marshal(writer: ResponseWriter) {
                  writer.writeString(RESPONSE_FIELDS[0], __typename)
                  writer.writeString(RESPONSE_FIELDS[1], filterName)
                  // Each entry, null ones included, is written as one list item; value?. only
                  // guards the lambda against a null list.
                  writer.writeList(RESPONSE_FIELDS[2], values) { value, listItemWriter ->
                      value?.forEach { listItemWriter.writeString(it) }
                  }
              }
          }
      }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forString("filterName", "filterName", null, false, null),
                  ResponseField.forList("values", "values", null, false, null)
          )

          @Suppress("UNUSED_PARAMETER")
          fun invoke(reader: ResponseReader): Select {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val filterName = reader.readString(RESPONSE_FIELDS[1])!!
              // The !! checks only the list itself. An empty array parses to an empty values list,
              // and null entries are kept as null.
              val values = reader.readList<String>(RESPONSE_FIELDS[2]) { reader -> reader.readString() }!!
              return Select(
                  __typename = __typename,
                  filterName = filterName,
                  values = values
              )
          }

          fun Mapper(): ResponseFieldMapper<Select> {
              return ResponseFieldMapper { responseReader ->
                  SmartcatSubscriptionsQuery.Select.invoke(responseReader)
              }
          }
      }
  }

  /**
   * Groups the three filter kinds. Each list may be null as a whole and may also contain null
   * entries, so callers must handle both levels.
   */
  data class Filters(
    val __typename: String = "SmartcatSubscriptionFilters",
    val simple: List<Simple?>?,
    val range: List<Range?>?,
    val select: List<Select?>?
  ) {
      fun marshaller(): ResponseFieldMarshaller {
          return object : ResponseFieldMarshaller {
              override fun marshal(writer: ResponseWriter) {
                  writer.writeString(RESPONSE_FIELDS[0], __typename)
                  // A null entry passes a null marshaller, so positions in the written list stay
                  // aligned with the parsed list.
                  writer.writeList(RESPONSE_FIELDS[1], simple) { value, listItemWriter ->
                      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                  }
                  writer.writeList(RESPONSE_FIELDS[2], range) { value, listItemWriter ->
                      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                  }
                  writer.writeList(RESPONSE_FIELDS[3], select) { value, listItemWriter ->
                      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                  }
              }
          }
      }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forList("simple", "simple", null, true, null),
                  ResponseField.forList("range", "range", null, true, null),
                  ResponseField.forList("select", "select", null, true, null)
          )

          @Suppress("UNUSED_PARAMETER")
          fun invoke(reader: ResponseReader): Filters {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              // Each list item is read as a nested object and handed to the matching invoke. No !!
              // is applied, so an absent list stays null instead of throwing.
              val simple = reader.readList<Simple>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<Simple>
                      { Simple.invoke(it) } }
              val range = reader.readList<Range>(RESPONSE_FIELDS[2]) { reader -> reader.readObject<Range> {
                  Range.invoke(it) } }
              val select = reader.readList<Select>(RESPONSE_FIELDS[3]) { reader -> reader.readObject<Select>
                      { Select.invoke(it) } }
              return Filters(
                  __typename = __typename,
                  simple = simple,
                  range = range,
                  select = select
              )
          }

          fun Mapper(): ResponseFieldMapper<Filters> {
              return ResponseFieldMapper { responseReader ->
                  SmartcatSubscriptionsQuery.Filters.invoke(responseReader)
              }
          }
      }
  }

  /**
   * Holds one subscription: a numeric id, a title, a status enum and a required filters object.
   * All five fields are non-null after parsing.
   */
  data class Node(
    val __typename: String = "SmartcatSubscription",
    val id: Int,
    val title: String,
    val status: SMARTCAT_SUBSCRIPTION_STATUS,
    val filters: Filters
  ) {
      fun marshaller(): ResponseFieldMarshaller {
          return object : ResponseFieldMarshaller {
              override fun marshal(writer: ResponseWriter) {
                  writer.writeString(RESPONSE_FIELDS[0], __typename)
                  writer.writeInt(RESPONSE_FIELDS[1], id)
                  writer.writeString(RESPONSE_FIELDS[2], title)
                  // The enum is written as its rawValue string, mirroring the string read and
                  // passed to safeValueOf in invoke.
                  writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
                  writer.writeObject(RESPONSE_FIELDS[4], filters.marshaller())
              }
          }
      }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forInt("id", "id", null, false, null),
                  ResponseField.forString("title", "title", null, false, null),
                  ResponseField.forEnum("status", "status", null, false, null),
                  ResponseField.forObject("filters", "filters", null, false, null)
          )

          @Suppress("UNUSED_PARAMETER")
          fun invoke(reader: ResponseReader): Node {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val id = reader.readInt(RESPONSE_FIELDS[1])!!
              val title = reader.readString(RESPONSE_FIELDS[2])!!
              // The status string is mapped through SMARTCAT_SUBSCRIPTION_STATUS.safeValueOf. The
              // trailing !! throws if the string is absent or if the lookup yields null.
              val status = reader.readString(RESPONSE_FIELDS[3])?.let { SMARTCAT_SUBSCRIPTION_STATUS.safeValueOf(it) }!!
              // Filters are required, so a null object from the reader makes !! throw before the
              // Node is built.
              val filters = reader.readObject<Filters>(RESPONSE_FIELDS[4]) {
                  Filters.invoke(it)
              }!!
              return Node(
                  __typename = __typename,
                  id = id,
                  title = title,
                  status = status,
                  filters = filters
              )
          }

          fun Mapper(): ResponseFieldMapper<Node> {
              return ResponseFieldMapper { responseReader ->
                  SmartcatSubscriptionsQuery.Node.invoke(responseReader)
              }
          }
      }
  }

  /**
   * Wraps one page of results; the query asks for nothing on it beyond __typename and nodes.
   */
  data class SmartcatSubscriptions(
    val __typename: String = "SmartcatSubscriptionsPaginator",
    val nodes: List<Node>
  ) {
      fun marshaller(): ResponseFieldMarshaller {
          return object : ResponseFieldMarshaller {
              override fun marshal(writer: ResponseWriter) {
                  writer.writeString(RESPONSE_FIELDS[0], __typename)
                  // Nodes are non-null, so it.marshaller() is called without a safe call, unlike
                  // the filter lists.
                  writer.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter ->
                      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                  }
              }
          }
      }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forList("nodes", "nodes", null, false, null)
          )

          @Suppress("UNUSED_PARAMETER")
          fun invoke(reader: ResponseReader): SmartcatSubscriptions {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              // This line applies two checks. The !! rejects a missing nodes list, and map { it!!
              // } rejects any null entry, turning List<Node?> into List<Node>; for example, three
              // nodes with the second one null throws instead of returning two.
              val nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<Node> { Node.invoke(it) } }!!.map { it!! }
              return SmartcatSubscriptions(
                  __typename = __typename,
                  nodes = nodes
              )
          }

          fun Mapper(): ResponseFieldMapper<SmartcatSubscriptions> {
              return ResponseFieldMapper { responseReader ->
                  SmartcatSubscriptionsQuery.SmartcatSubscriptions.invoke(responseReader)
              }
          }
      }
  }

  /**
   * Forms the root of the response. Its single field descriptor carries the argument map that ties
   * the field to this operation's variables.
   */
  data class Data(
    val smartcatSubscriptions: SmartcatSubscriptions
  ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller {
          return object : ResponseFieldMarshaller {
              override fun marshal(writer: ResponseWriter) {
                  writer.writeObject(RESPONSE_FIELDS[0], smartcatSubscriptions.marshaller())
              }
          }
      }

      companion object {
          /**
           * Each argument entry is a map whose kind is Variable and whose variableName gives the
           * key. This makes the field's arguments resolve to the current perPage and page values
           * from variables() instead of fixed literals.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forObject("smartcatSubscriptions", "smartcatSubscriptions",
                  mapOf<String, Any>("perPage" to mapOf("kind" to "Variable","variableName"
                  to "perPage"),"page" to mapOf("kind" to "Variable","variableName" to "page")),
                  false, null)
          )

          @Suppress("UNUSED_PARAMETER")
          fun invoke(reader: ResponseReader): Data {
              // The root object is required; a null here makes !! throw before any subscription is
              // read.
              val smartcatSubscriptions = reader.readObject<SmartcatSubscriptions>(RESPONSE_FIELDS[0]) { SmartcatSubscriptions.invoke(it) }!!
              return Data(
                  smartcatSubscriptions = smartcatSubscriptions
              )
          }

          fun Mapper(): ResponseFieldMapper<Data> {
              return ResponseFieldMapper { responseReader ->
                  SmartcatSubscriptionsQuery.Data.invoke(responseReader)
              }
          }
      }
  }

  companion object {
      const val OPERATION_ID: String =
              "ac33be2d9f523aa2ac78cbd246038b838fd8f0ef8838c49415231de1a42efc9d"

      /**
       * trimMargin strips the leading | markers, and minify then collapses the whitespace once,
       * when the companion is initialized. ${'$'} yields a literal dollar sign without starting a
       * Kotlin template. Every field selected here must stay in step with the RESPONSE_FIELDS
       * arrays above, since each invoke looks up only the names listed there.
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
       * name() reports this string, which matches the operation name declared in QUERY_DOCUMENT.
       */
      val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "smartcatSubscriptions"
      }
  }
}
