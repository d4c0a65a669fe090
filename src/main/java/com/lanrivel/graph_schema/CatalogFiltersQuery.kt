/*
 * Builds a GraphQL query that sends a list of filter inputs, plus an optional search text, smart
 * category id and category id, and maps the catalogFilters result into nested immutable data
 * classes. The caller constructs the query object. The client library then reads the minified
 * document, operation id and variables from it, composes the request body, and later passes the
 * response bytes to parse, which walks down from Data.Mapper. Each nested class keeps a private
 * RESPONSE_FIELDS array whose index order is shared by its invoke reader and its marshaller
 * writer, so the two must be edited together. Optional variables are wrapped in Input so that an
 * absent value is left out of the request rather than sent as null.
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
import com.lanrivel.graph_schema.type.CustomType
import com.lanrivel.graph_schema.type.FILTER_TYPE
import com.lanrivel.core_remote.type.FilterInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * filters is required and is always sent. The other three default to Input.absent(), which drops
 * them from both valueMap and the marshalled variables. An Input that is defined but holds null is
 * still sent, as an explicit null.
 */
data class CatalogFiltersQuery(
  val filters: List<FilterInput>,
  val searchText: Input<String> = Input.absent(),
  val smartCatId: Input<Int> = Input.absent(),
  val categoryId: Input<Int> = Input.absent()
) : Query<CatalogFiltersQuery.Data, CatalogFiltersQuery.Data, Operation.Variables> {
  /**
   * Returns the document built once in the companion. Its variable names must match the keys
   * written by the variables object at the bottom of the class.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the transient variables object, which reads this query's constructor properties each
   * time valueMap or marshaller is called.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root mapper that the response parser uses to turn the "data" object of a response into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * SimpleOperationResponseParser reads the whole response envelope, data and errors alike, and
   * calls back into responseFieldMapper. Custom scalars such as the DECIMAL range bounds are
   * decoded through scalarTypeAdapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Wraps the bytes in an okio Buffer, so both parse overloads share the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. A custom scalar that needs a registered adapter has
   * to go through the two-argument overloads instead.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to autoPersistQueries = false and withQueryDocument = true, so the full query text is
   * sent on each request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The composer serializes the operation name, the variables through their marshaller and, when
   * the flags ask for them, the document text and the persisted-query hash taken from operationId.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Identifies this exact document to a server that stores persisted queries. It is kept next to
   * QUERY_DOCUMENT in the companion.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the exposed type in the Query generics, so no wrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response tree. catalogFilters is non-null, so a response without it cannot produce
   * a Data.
   */
  data class Data(val catalogFilters: CatalogFilters) : Operation.Data {
    /**
     * Writes the tree back out with the same field layout the reader consumes, delegating the
     * nested object to CatalogFilters' own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], catalogFilters.marshaller())
    }

    companion object {
      /**
       * Each argument key is the schema argument name, and each variableName value is a key of
       * valueMap. For example, the schema argument smartcatId is fed from the variable smartCatId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("catalogFilters", "catalogFilters",
              mapOf<String, Any>("filters" to mapOf<String, Any>("kind" to "Variable", "variableName" to
              "filters"), "searchText" to mapOf<String, Any>("kind" to "Variable", "variableName" to
              "searchText"), "smartcatId" to mapOf<String, Any>("kind" to "Variable", "variableName" to
              "smartCatId"), "categoryId" to mapOf<String, Any>("kind" to "Variable", "variableName" to
              "categoryId")), false, null))
      /**
       * readObject yields null when the field is null. The !! turns that case into a
       * NullPointerException, which aborts the parse.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          CatalogFilters.Mapper().map(reader)
        }!!)
      }

      /**
       * Named like a class so that call sites read Data.Mapper(). Each call returns a new lambda
       * mapper that forwards to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * All four lists are non-null, and every element in them is non-null. total is whatever Int the
   * server reports and is not derived from the list sizes.
   */
  data class CatalogFilters(
    val __typename: String = "CatalogFilters",
    val total: Int,
    val rangeFilters: List<RangeFilter>,
    val selectFilters: List<SelectFilter>,
    val groupedSingleValueSelectFilters: List<GroupedSingleValueSelectFilter>,
    val singleValueSelectFilters: List<SingleValueSelectFilter>
  ) {
    /**
     * Fields are written by index in the same order as RESPONSE_FIELDS. Each list element writes
     * itself through its own marshaller, and the items?.forEach guard only matters for a null
     * list, which these types cannot hold.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], total)
      writer.writeList(RESPONSE_FIELDS[2], rangeFilters) { items, listItemWriter -> items?.forEach {
        writeRangeFilter -> listItemWriter.writeObject(writeRangeFilter.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[3], selectFilters) { items, listItemWriter -> items?.forEach {
        writeSelectFilter -> listItemWriter.writeObject(writeSelectFilter.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[4], groupedSingleValueSelectFilters) { items, listItemWriter ->
        items?.forEach { writeGroupedSingleValueSelectFilter ->
        listItemWriter.writeObject(writeGroupedSingleValueSelectFilter.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[5], singleValueSelectFilters) { items, listItemWriter ->
        items?.forEach { writeSingleValueSelectFilter ->
        listItemWriter.writeObject(writeSingleValueSelectFilter.marshaller()) } }
    }

    companion object {
      /**
       * Index layout: 0 is __typename, 1 is total, and 2 to 5 are the four lists, in the order
       * that the marshaller and invoke both use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("total", "total", null, false, null),
          ResponseField.forList("rangeFilters", "rangeFilters", null, false, null),
          ResponseField.forList("selectFilters", "selectFilters", null, false, null),
          ResponseField.forList("groupedSingleValueSelectFilters",
          "groupedSingleValueSelectFilters", null, false, null),
          ResponseField.forList("singleValueSelectFilters", "singleValueSelectFilters", null,
          false, null))
      /**
       * Every list goes through three null checks. The inner !! rejects a null element, the outer
       * !! rejects a null list, and map { it!! } narrows List<T?> to List<T>. So [] becomes an
       * empty list, while [null] throws.
       */
      operator fun invoke(reader: ResponseReader): CatalogFilters = CatalogFilters(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!,
          reader.readList(RESPONSE_FIELDS[2]) { reader ->
        reader.readObject {
          RangeFilter.Mapper().map(it)
        }!!
      }!!.map { it!! },
          reader.readList(RESPONSE_FIELDS[3]) { reader ->
        reader.readObject {
          SelectFilter.Mapper().map(it)
        }!!
      }!!.map { it!! },
          reader.readList(RESPONSE_FIELDS[4]) { reader ->
        reader.readObject {
          GroupedSingleValueSelectFilter.Mapper().map(it)
        }!!
      }!!.map { it!! },
          reader.readList(RESPONSE_FIELDS[5]) { reader ->
        reader.readObject {
          SingleValueSelectFilter.Mapper().map(it)
        }!!
      }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<CatalogFilters> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Only label is nullable, which matches the nullable flag set on index 7 alone.
   */
  data class SingleValueSelectFilter(
    val __typename: String = "SingleValueSelectFilter",
    val position: Int,
    val name: String,
    val title: String,
    val count: Int,
    val selected: Boolean,
    val value: String,
    val label: String?
  ) {
    /**
     * label is passed to the writer as null when it is absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], position)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeInt(RESPONSE_FIELDS[4], count)
      writer.writeBoolean(RESPONSE_FIELDS[5], selected)
      writer.writeString(RESPONSE_FIELDS[6], value)
      writer.writeString(RESPONSE_FIELDS[7], label)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("position", "position", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forInt("count", "count", null, false, null),
          ResponseField.forBoolean("selected", "selected", null, false, null),
          ResponseField.forString("value", "value", null, false, null),
          ResponseField.forString("label", "label", null, true, null))
      /**
       * Arguments are positional, so the read order must follow the constructor: __typename,
       * position, name, title, count, selected, value, label.
       */
      operator fun invoke(reader: ResponseReader): SingleValueSelectFilter =
          SingleValueSelectFilter(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!, reader.readInt(RESPONSE_FIELDS[4])!!,
          reader.readBoolean(RESPONSE_FIELDS[5])!!, reader.readString(RESPONSE_FIELDS[6])!!,
          reader.readString(RESPONSE_FIELDS[7]))

      fun Mapper(): ResponseFieldMapper<SingleValueSelectFilter> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * values is a nullable list declared with nullable elements, unlike the lists in CatalogFilters.
   */
  data class GroupedSingleValueSelectFilter(
    val __typename: String = "GroupedSingleValueSelectFilter",
    val position: Int,
    val name: String,
    val title: String,
    val values: List<Value1?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], position)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], title)
      // A null list writes nothing, and null elements are skipped by it?.let. For example, [a,
      // null, b] is written as two objects.
      writer.writeList(RESPONSE_FIELDS[4], values) { items, listItemWriter -> items?.forEach {
        it?.let { writeValue1 -> listItemWriter.writeObject(writeValue1.marshaller()) } } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("position", "position", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forList("values", "values", null, true, null))
      /**
       * values has no outer !!, so a null list stays null. The inner readObject still carries !!,
       * so a null element inside the list throws.
       */
      operator fun invoke(reader: ResponseReader): GroupedSingleValueSelectFilter =
          GroupedSingleValueSelectFilter(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!, reader.readList(RESPONSE_FIELDS[4]) { reader ->
        reader.readObject {
          Value1.Mapper().map(it)
        }!!
      })

      fun Mapper(): ResponseFieldMapper<GroupedSingleValueSelectFilter> =
          ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Element type of GroupedSingleValueSelectFilter.values. Only label may be null.
   */
  data class Value1(
    val __typename: String = "SingleValueSelectFilter",
    val title: String,
    val count: Int,
    val selected: Boolean,
    val label: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeInt(RESPONSE_FIELDS[2], count)
      writer.writeBoolean(RESPONSE_FIELDS[3], selected)
      writer.writeString(RESPONSE_FIELDS[4], label)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forInt("count", "count", null, false, null),
          ResponseField.forBoolean("selected", "selected", null, false, null),
          ResponseField.forString("label", "label", null, true, null))
      /**
       * Positional reads must follow the constructor order: __typename, title, count, selected,
       * label.
       */
      operator fun invoke(reader: ResponseReader): Value1 = Value1(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!, reader.readInt(RESPONSE_FIELDS[2])!!,
          reader.readBoolean(RESPONSE_FIELDS[3])!!, reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<Value1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * filterType holds the FILTER_TYPE enum, and label and values may be null.
   */
  data class SelectFilter(
    val __typename: String = "SelectFilter",
    val title: String,
    val name: String,
    val filterType: FILTER_TYPE,
    val position: Int,
    val selected: Boolean,
    val label: String?,
    val values: List<Value?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The enum is written as its rawValue string so that it round-trips through the string read
      // in invoke.
      writer.writeString(RESPONSE_FIELDS[3], filterType.rawValue)
      writer.writeInt(RESPONSE_FIELDS[4], position)
      writer.writeBoolean(RESPONSE_FIELDS[5], selected)
      writer.writeString(RESPONSE_FIELDS[6], label)
      writer.writeList(RESPONSE_FIELDS[7], values) { items, listItemWriter -> items?.forEach {
        it?.let { writeValue -> listItemWriter.writeObject(writeValue.marshaller()) } } }
    }

    companion object {
      /**
       * filterType is declared with forEnum but read with readString, and the conversion to an
       * enum happens in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forEnum("filterType", "filterType", null, false, null),
          ResponseField.forInt("position", "position", null, false, null),
          ResponseField.forBoolean("selected", "selected", null, false, null),
          ResponseField.forString("label", "label", null, true, null),
          ResponseField.forList("values", "values", null, true, null))
      /**
       * The raw filterType string is converted by FILTER_TYPE.safeValueOf. values follows the same
       * null rules as in GroupedSingleValueSelectFilter: a null list is kept, and a null element
       * throws.
       */
      operator fun invoke(reader: ResponseReader): SelectFilter = SelectFilter(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!.let { FILTER_TYPE.safeValueOf(it) },
          reader.readInt(RESPONSE_FIELDS[4])!!, reader.readBoolean(RESPONSE_FIELDS[5])!!,
          reader.readString(RESPONSE_FIELDS[6]), reader.readList(RESPONSE_FIELDS[7]) { reader ->
        reader.readObject {
          Value.Mapper().map(it)
        }!!
      })

      fun Mapper(): ResponseFieldMapper<SelectFilter> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Element type of SelectFilter.values. count is the only nullable field.
   */
  data class Value(
    val __typename: String = "SelectFilterValue",
    val title: String,
    val value: String,
    val selected: Boolean,
    val count: Int?
  ) {
    /**
     * writeInt receives the nullable count directly, so an absent count is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], value)
      writer.writeBoolean(RESPONSE_FIELDS[3], selected)
      writer.writeInt(RESPONSE_FIELDS[4], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("value", "value", null, false, null),
          ResponseField.forBoolean("selected", "selected", null, false, null),
          ResponseField.forInt("count", "count", null, true, null))
      operator fun invoke(reader: ResponseReader): Value = Value(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readBoolean(RESPONSE_FIELDS[3])!!, reader.readInt(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<Value> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * The four bounds use the DECIMAL custom scalar but are held as String? rather than as a numeric
   * type.
   */
  data class RangeFilter(
    val __typename: String = "RangeFilter",
    val title: String,
    val position: Int,
    val label: String?,
    val name: String,
    val fromValue: String?,
    val toValue: String?,
    val minValue: String?,
    val maxValue: String?,
    val unit: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeInt(RESPONSE_FIELDS[2], position)
      writer.writeString(RESPONSE_FIELDS[3], label)
      writer.writeString(RESPONSE_FIELDS[4], name)
      // writeCustom takes a CustomTypeField, while the array is typed as plain ResponseField,
      // hence the cast. It succeeds only because entries 5 to 8 are built with forCustomType, so
      // reordering the array would throw ClassCastException here.
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, fromValue)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, toValue)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, minValue)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, maxValue)
      writer.writeString(RESPONSE_FIELDS[9], unit)
    }

    companion object {
      /**
       * Index layout: 0 is __typename, 1 title, 2 position, 3 label, 4 name, 5 to 8 the DECIMAL
       * fields fromValue, toValue, minValue and maxValue, and 9 unit.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forInt("position", "position", null, false, null),
          ResponseField.forString("label", "label", null, true, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("fromValue", "fromValue", null, true, CustomType.DECIMAL,
          null), ResponseField.forCustomType("toValue", "toValue", null, true, CustomType.DECIMAL,
          null), ResponseField.forCustomType("minValue", "minValue", null, true, CustomType.DECIMAL,
          null), ResponseField.forCustomType("maxValue", "maxValue", null, true, CustomType.DECIMAL,
          null), ResponseField.forString("unit", "unit", null, true, null))
      /**
       * readCustomType<String> decodes DECIMAL through the scalar adapters. Whatever adapter is
       * registered for CustomType.DECIMAL must produce a String for these properties to hold their
       * declared type.
       */
      operator fun invoke(reader: ResponseReader): RangeFilter = RangeFilter(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!, reader.readInt(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4])!!,
          reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
          reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField),
          reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField),
          reader.readCustomType<String>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField),
          reader.readString(RESPONSE_FIELDS[9])
      )

      fun Mapper(): ResponseFieldMapper<RangeFilter> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier used as the persisted-query hash for the document below.
     */
    const val OPERATION_ID: String =
      "88dceddaebc76a4af20f8ceed9285ae350465475b33d13aaa2f9b579d1ba9878"

    /**
     * The dollar signs are written as ${'$'} because a bare $ would start a string template.
     * trimMargin strips the | prefixes, and the minifier then collapses the whitespace. Each
     * selection set lists exactly the fields that the matching RESPONSE_FIELDS array reads, so
     * adding a field means changing both.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query catalogFilters(${'$'}filters: [FilterInput!]!, ${'$'}searchText: String, ${'$'}smartCatId: Int, ${'$'}categoryId: Int) {
      |  catalogFilters(filters: ${'$'}filters, searchText:${'$'}searchText, smartcatId: ${'$'}smartCatId, categoryId: ${'$'}categoryId) {
      |    __typename
      |    total
      |    rangeFilters {
      |      __typename
      |      title
      |      position
      |      label
      |      name
      |      fromValue
      |      toValue
      |      minValue
      |      maxValue
      |      unit
      |    }
      |    selectFilters {
      |      __typename
      |      title
      |      name
      |      filterType
      |      position
      |      selected
      |      label
      |      values {
      |        __typename
      |        title
      |        value
      |        selected
      |        count
      |      }
      |    }
      |    groupedSingleValueSelectFilters {
      |      __typename
      |      position
      |      name
      |      title
      |      values {
      |        __typename
      |        title
      |        count
      |        selected
      |        label
      |      }
      |    }
      |    singleValueSelectFilters {
      |      __typename
      |      position
      |      name
      |      title
      |      count
      |      selected
      |      value
      |      label
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Matches the operation name declared in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "catalogFilters"
    }
  }

  /**
   * Excluded from Java serialization. Because it is declared in the class body, it is also outside
   * equals, hashCode and copy, which depend only on the four constructor properties.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // For example, a query with a filters list and only categoryId defined as 5 yields the keys
    // filters and categoryId, while searchText and smartCatId are missing entirely.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["filters"] = filters

      if (searchText.defined) {
        result["searchText"] = searchText.value
      }
      if (smartCatId.defined) {
        result["smartCatId"] = smartCatId.value
      }
      if (categoryId.defined) {
        result["categoryId"] = categoryId.value
      }
      return result
    }
    // Writes the same keys under the same conditions as valueMap. filters is written as a list of
    // objects through FilterInput's marshaller, and an empty filters list is still written as an
    // empty list.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeList("filters") { writer ->
        filters.forEach { value -> writer.writeObject(value.marshaller()) }
      }
      // A defined Input holding null passes null to the writer, so the variable is sent as an
      // explicit null instead of being omitted.
      if (searchText.defined) {
        it.writeString("searchText", searchText.value)
      }
      if (smartCatId.defined) {
        it.writeInt("smartCatId", smartCatId.value)
      }
      if (categoryId.defined) {
        it.writeInt("categoryId", categoryId.value)
      }
    }
  }
}
