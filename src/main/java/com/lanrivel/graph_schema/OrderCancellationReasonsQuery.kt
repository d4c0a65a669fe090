/*
 * Defines a GraphQL query that fetches order cancellation reasons for one user role, together with
 * the types that read and write its response. The query class supplies the minified document, a
 * variables object built from userRole, and parse overloads that all end in
 * SimpleOperationResponseParser with this query as the operation. Parsing runs through
 * Data.invoke, which reads the list field and builds each OrderCancellationReason from a nested
 * reader. The marshaller methods walk the same RESPONSE_FIELDS arrays in the opposite direction to
 * write data back out. Request bodies are delegated to OperationRequestBodyComposer, which by
 * default sends the full document and no automatic persisted query.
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
import com.lanrivel.graph_schema.type.USER_ROLE
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class OrderCancellationReasonsQuery(
 val userRole: USER_ROLE) : Query<OrderCancellationReasonsQuery.Data, OrderCancellationReasonsQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT
  /**
   * Transient keeps Java serialization from writing this anonymous object; valueMap and marshaller
   * read userRole only when called, so they always match the constructor argument.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The map holds the enum itself, while the marshaller below writes only its rawValue string.
      result["userRole"] = userRole
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // The name must match the $userRole variable that the document declares as non-null
      // USER_ROLE!.
      return InputFieldMarshaller { writer ->
        writer.writeString("userRole", userRole.rawValue)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * This is the base overload: the others wrap a ByteString in a Buffer or pass
   * ScalarTypeAdapters.DEFAULT, and all end up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // false and true mean no automatic persisted query, with the query document included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Data already serves as the view type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
   val orderCancellationReasons: List<OrderCancellationReason>
  ) : Operation.Data {
    /**
     * Each list item is written through its own marshaller; the null-safe forEach writes no items
     * if the writer passes in null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], orderCancellationReasons, { `value`, listItemWriter ->
         `value`?.forEach { `value` ->
           listItemWriter.writeObject(`value`.marshaller())
        }
      })
    }

    companion object {
      /**
       * The argument map tells the reader that userRole comes from the operation variable, not a
       * literal; false marks the list as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("orderCancellationReasons", "orderCancellationReasons", mapOf<String,
            Any?>("userRole" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "userRole"
            )), false, null)
      )

      /**
       * Both `!!` throw NullPointerException on a null list or a null entry, so a response such as
       * [{...}, null] fails on its second element.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        orderCancellationReasons = reader.readList<OrderCancellationReason>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<OrderCancellationReason> { reader ->
            OrderCancellationReason(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  data class OrderCancellationReason(
   val __typename: String = "OrderCancellationReason",
   val title: String,
   val value: Int
  ) {
    /**
     * Writes use the indexes of RESPONSE_FIELDS: 0 is __typename, 1 is title and 2 is value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeInt(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      /**
       * A missing or null field makes the matching `!!` throw instead of producing a partial
       * object.
       */
      operator fun invoke(reader: ResponseReader): OrderCancellationReason = OrderCancellationReason(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        title = reader.readString(RESPONSE_FIELDS[1])!!,
        value = reader.readInt(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<OrderCancellationReason> = ResponseFieldMapper { responseReader
          ->
        OrderCancellationReason.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "2466046d64c5c54eccb0a99338f7917973585e29bf740d637677b976821353cb"

    /**
     * Minified once when the companion object initialises; trimMargin strips the "|" margins, and
     * ${'$'} puts a literal dollar sign into the raw string, where a bare $ would start a
     * template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query orderCancellationReasons(${'$'}userRole: USER_ROLE!) {
          |  orderCancellationReasons(userRole: ${'$'}userRole) {
          |    __typename
          |    title
          |    value
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returned by name(); it repeats the operation name that the document declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "orderCancellationReasons"
    }
  }
}
