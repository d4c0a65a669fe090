/*
 * Defines an Apollo GraphQL query that fetches the delivery option value of one order belonging to
 * the signed-in user, selected by an integer order id. The query object gives the request composer
 * its variables, minified document and operation id. On the way back,
 * SimpleOperationResponseParser calls responseFieldMapper to build Data, which reads
 * authUserOrder, which in turn reads deliveryOption. Each nested type pairs a reader-based invoke
 * with a marshaller that writes the same fields in the same order. All fields are required, so a
 * null value throws at a !! assertion instead of yielding partial data.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class BuyerDeliveryOptionByOrderIdQuery(
  val orderId: Int
) : Query<BuyerDeliveryOptionByOrderIdQuery.Data, BuyerDeliveryOptionByOrderIdQuery.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match $orderId in QUERY_DOCUMENT; for example, orderId 42 gives {"orderId":
    // 42}.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("orderId", orderId)
    }

    // Writes the same single variable as valueMap when the request body is composed.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("orderId", orderId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this,
          scalarTypeAdapters)

  /**
   * The ByteString overloads copy into an okio Buffer and delegate, and the overloads without
   * adapters use ScalarTypeAdapters.DEFAULT, so every parse path ends in
   * SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default overloads send the full document with persisted queries turned off.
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
   * Passes the caller's flags straight through to the composer.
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
       * The argument map mirrors authUserOrder(id: $orderId) by pointing at the variable by name
       * rather than holding a value.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("authUserOrder",
          "authUserOrder", mapOf(
        "id" to mapOf(
          "kind" to "Variable", 
          "variableName" to "orderId")), false, null))

      /**
       * If the response has a null authUserOrder, the !! throws instead of building Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { reader ->
          AuthUserOrder(reader) }!!)

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  /**
   * The __typename default only applies when the object is built by hand; invoke always passes the
   * value it read.
   */
  data class AuthUserOrder(
    val __typename: String = "Order",
    val deliveryOption: DeliveryOption
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, matching the positions the reader uses.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], deliveryOption.marshaller())
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is deliveryOption; invoke and marshaller both depend on
       * these positions.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forObject("deliveryOption", "deliveryOption", null,
          false, null))

      operator fun invoke(reader: ResponseReader): AuthUserOrder = AuthUserOrder(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<DeliveryOption>(RESPONSE_FIELDS[1]) { reader ->
          DeliveryOption(reader) }!!)

      fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper.invoke {
        AuthUserOrder(it)
      }
    }
  }

  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val `value`: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], value)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forInt("value", "value", null, false, null))

      /**
       * Both fields are asserted non-null, and value is read as a plain Int.
       */
      operator fun invoke(reader: ResponseReader): DeliveryOption = DeliveryOption(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper.invoke {
        DeliveryOption(it)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() as the fixed identifier of this query document.
     */
    const val OPERATION_ID: String =
        "1779b199ebaf9c1ff3c389706c4d39f24d154b8af5867da420d06decd81bdb1e"

    /**
     * The ${'$'} escapes emit a literal $ inside the raw string, and minify compacts the
     * whitespace before the document is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query buyerDeliveryOptionByOrderId(${'$'}orderId: Int!) {
        |  authUserOrder(id: ${'$'}orderId) {
        |    __typename
        |    deliveryOption {
        |      __typename
        |      value
        |    }
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "buyerDeliveryOptionByOrderId"
    }
  }
}
