/*
 * Defines a GraphQL query that takes an order id, fetches that order's payment option and three
 * decimal amounts, and turns the JSON response into typed Kotlin objects. To parse, Apollo gets a
 * ResponseReader through responseFieldMapper or parse and passes it to Data.invoke. Data.invoke
 * reads AuthUserOrder, which in turn reads PaymentOption, each through its own invoke. Each nested
 * class keeps a private RESPONSE_FIELDS array that its reader and its marshaller both index by
 * position, so the array order, the reads and the writes must stay in step. Request bodies are
 * built from QUERY_DOCUMENT and the variables object, which reads orderId from the enclosing
 * instance.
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
import com.lanrivel.graph_schema.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * orderId is the only input, and as a data class two queries with the same orderId compare equal.
 */
data class OrderPaymentInitInfoQuery(
  val orderId: Int
) : Query<OrderPaymentInitInfoQuery.Data, OrderPaymentInitInfoQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the per-instance variables object declared near the end of the class, whose maps read
   * orderId on each call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Raw and wrapped data are the same type here, so wrapping returns its argument unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { reader ->
      Data.invoke(reader)
    }
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed choices for this overload: persisted queries are off and the full query text is always
   * sent.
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

  /**
   * Lets the caller choose the persisted-query mode and whether the document text is included.
   */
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
    val authUserOrder: AuthUserOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
    }

    companion object {
      /**
       * The argument map tells Apollo to fill authUserOrder's id argument from the variable
       * orderId, matching authUserOrder(id: $orderId) in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("authUserOrder", "authUserOrder", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "orderId"
          )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-optional, so !! turns a missing order object into a
        // NullPointerException instead of producing a Data with no order.
        val authUserOrder = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { reader ->
          AuthUserOrder.invoke(reader)
        }!!
        return Data(
          authUserOrder = authUserOrder
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
          Data.invoke(reader)
      }
    }
  }

  /**
   * The __typename default applies only when the object is built by hand, because invoke always
   * passes the value read from the response.
   */
  data class AuthUserOrder(
    val __typename: String = "Order",
    val paymentOption: PaymentOption,
    val priceLocal: String,
    val prepaymentLocal: String,
    val postpaymentLocal: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], paymentOption.marshaller())
        // The casts are needed because writeCustom takes a CustomTypeField, and indexes 2 to 4
        // were created with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, priceLocal)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, prepaymentLocal)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, postpaymentLocal)
    }

    companion object {
      /**
       * The three amounts are DECIMAL custom scalars but are held as String, so
       * readCustomType<String> expects the adapter for CustomType.DECIMAL to yield a String.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("paymentOption", "paymentOption", null, false, null),
        ResponseField.forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL, null),
        ResponseField.forCustomType("prepaymentLocal", "prepaymentLocal", null, false, CustomType.DECIMAL,
            null),
        ResponseField.forCustomType("postpaymentLocal", "postpaymentLocal", null, false, CustomType.DECIMAL,
            null)
      )

      operator fun invoke(reader: ResponseReader): AuthUserOrder {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val paymentOption = reader.readObject<PaymentOption>(RESPONSE_FIELDS[1]) { reader ->
          PaymentOption.invoke(reader)
        }!!
        // Each amount is non-optional, so a null value fails at !! rather than reaching the
        // constructor.
        val priceLocal = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val prepaymentLocal = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val postpaymentLocal = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        return AuthUserOrder(
          __typename = __typename,
          paymentOption = paymentOption,
          priceLocal = priceLocal,
          prepaymentLocal = prepaymentLocal,
          postpaymentLocal = postpaymentLocal
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper.invoke { reader ->
          AuthUserOrder.invoke(reader)
      }
    }
  }

  data class PaymentOption(
    val __typename: String = "PaymentOption",
    val value: Int,
    val title: String
  ) {
    /**
     * The writes follow RESPONSE_FIELDS order. For example, value 2 and title "Card" are written
     * as __typename, then the int 2, then the string "Card".
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], value)
        writer.writeString(RESPONSE_FIELDS[2], title)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, false, null),
        ResponseField.forString("title", "title", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PaymentOption {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readInt returns a nullable Int, so !! enforces the non-optional value declared at index
        // 1.
        val value = reader.readInt(RESPONSE_FIELDS[1])!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        return PaymentOption(
          __typename = __typename,
          value = value,
          title = title
        )
      }

      fun Mapper(): ResponseFieldMapper<PaymentOption> = ResponseFieldMapper.invoke { reader ->
          PaymentOption.invoke(reader)
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap and marshaller both use the key "orderId", the variable name that QUERY_DOCUMENT
    // and the authUserOrder argument map refer to. For example, orderId 42 gives the map
    // {orderId=42}.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("orderId", this@OrderPaymentInitInfoQuery.orderId)
    }

    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller.invoke { writer ->
        writer.writeInt("orderId", this@OrderPaymentInitInfoQuery.orderId)
    }
  }

  companion object {
    /**
     * operationId() returns this fixed identifier as is; nothing computes it at runtime.
     */
    const val OPERATION_ID: String =
        "19bc4eb656df76494049996cf021a13629490ac0659010f40e46c7aeac1c75cd"

    /**
     * Minifying runs once, when the companion object is initialized. The $ signs are escaped so
     * that Kotlin keeps $orderId as literal text instead of treating it as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query orderPaymentInitInfo(\$orderId: Int!) {\n" +
      "  authUserOrder(id: \$orderId) {\n" +
      "    __typename\n" +
      "    paymentOption {\n" +
      "      __typename\n" +
      "      value\n" +
      "      title\n" +
      "    }\n" +
      "    priceLocal\n" +
      "    prepaymentLocal\n" +
      "    postpaymentLocal\n" +
      "  }\n" +
      "}"
    )

    /**
     * This name matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "orderPaymentInitInfo"
    }
  }
}
