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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class OrderOptionsQuery(
  val orderId: Int
) : Query<OrderOptionsQuery.Data, OrderOptionsQuery.Data, Operation.Variables> {
    /**
     * The variables object is left out of Java serialization and rebuilt from orderId by the
     * constructor.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The map only ever has one entry, under the same name that the query document and the
        // authUserOrder argument map use.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any>().apply {
            put("orderId", orderId)
        }

      override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // The variable is written as a non-null Int, matching the Int! declared in
          // QUERY_DOCUMENT; changing one without the other breaks the request.
          writer.writeInt("orderId", orderId)
        }
      }
    }
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper<Data> { responseReader -> Data(responseReader) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh Buffer so that the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the one without arguments always send the full query text and never use
   * persisted queries.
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
          operation = this@OrderOptionsQuery,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun operationId(): String = OPERATION_ID

  /**
   * The data needs no wrapping, so the parsed Data is returned as it came in, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class AuthUserOrder(
    val __typename: String = "Order",
    val deliveryOption: DeliveryOption,
    val paymentOption: PaymentOption
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The write order and the field names must match RESPONSE_FIELDS, because the reader reads
        // these objects back by the same entries.
        it.writeObject(RESPONSE_FIELDS[1], deliveryOption.marshaller())
        it.writeObject(RESPONSE_FIELDS[2], paymentOption.marshaller())
      }

    companion object {
      /**
       * The indexes used by the marshaller and by invoke point into this array, so reordering it
       * changes which field each read or write uses.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null),
          ResponseField.forObject("paymentOption", "paymentOption", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AuthUserOrder = reader.run {
        // Every field is non-null in the schema, so a missing value fails here with a
        // NullPointerException instead of giving a partial object.
        AuthUserOrder(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            deliveryOption = readObject(RESPONSE_FIELDS[1]) { reader ->
              DeliveryOption(reader)
            }!!,
            paymentOption = readObject(RESPONSE_FIELDS[2]) { reader ->
              PaymentOption(reader)
            }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper<AuthUserOrder> {
        AuthUserOrder.invoke(it)
      }
    }
  }

  /**
   * This is the root of the response tree. Its single non-null field holds the order that orderId
   * selects.
   */
  data class Data(public val authUserOrder: AuthUserOrder) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "authUserOrder",
              "authUserOrder",
              mapOf<String, Any?>(
              "id" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "orderId"
          )
          ),
              false,
              null
          )
      )

      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            authUserOrder = readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { reader ->
              AuthUserOrder(reader)
            }!!
        )
      }

      /**
       * Mapper and invoke build the same object, so callers that need a ResponseFieldMapper can
       * pass this one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * These are the delivery settings of the order. __typename defaults to the schema type name, but
   * the reader always takes it from the response.
   */
  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], value)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DeliveryOption = reader.run {
        DeliveryOption(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            value = readInt(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper<DeliveryOption> {
        invoke(it)
      }
    }
  }

  /**
   * These are the payment settings of the order; title and value are both required in the
   * response.
   */
  data class PaymentOption(
    val __typename: String = "PaymentOption",
    val title: String,
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], title)
        it.writeInt(RESPONSE_FIELDS[2], value)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forInt("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PaymentOption = reader.run {
        PaymentOption(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            title = readString(RESPONSE_FIELDS[1])!!,
            value = readInt(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<PaymentOption> = ResponseFieldMapper<PaymentOption> {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * This hash identifies the query text when queries are persisted, so it has to change whenever
     * QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
            "e279b6f0b0a80177e122e0bdd45abc327c3b2e6356dce863ab8378d4faaaaee9"

    /**
     * The text is minified once at class load. The ${"$"} escapes put a literal dollar sign before
     * each GraphQL variable, so Kotlin does not treat it as a template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
      |query OrderOptions(${"$"}orderId: Int!) {
      |  authUserOrder(id: ${"$"}orderId) {
      |    __typename
      |    deliveryOption {
      |      __typename
      |      value
      |    }
      |    paymentOption {
      |      __typename
      |      title
      |      value
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "OrderOptions"
    }
  }
}
