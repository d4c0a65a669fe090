/*
 * Defines a GraphQL query that fetches the delivery option value of one order, picked by an
 * integer order id, and maps the response to typed Kotlin objects and back. The query class
 * supplies the document text, name, id and variables that OperationRequestBodyComposer puts into a
 * request body. On the way back, every parse overload ends in SimpleOperationResponseParser, which
 * uses responseFieldMapper to build Data; Data then builds AuthUserOrder, which builds
 * DeliveryOption from a nested reader. Each nested class keeps a private RESPONSE_FIELDS array,
 * and its reader and its marshaller both index into it in the same order.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("UNCHECKED_CAST","PackageDirectoryMismatch")
data class BuyerDeliveryOptionByOrderIdQuery(val orderId: Int) : Query<BuyerDeliveryOptionByOrderIdQuery.Data, BuyerDeliveryOptionByOrderIdQuery.Data, Operation.Variables> {
  /**
   * Marked transient so the JVM field is left out of Java serialization; being declared in the
   * body, it is also outside the data class's equals and hashCode, which use only orderId.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The single key "orderId" must match the $orderId variable declared in QUERY_DOCUMENT, or the
    // server would see the variable as unset.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("orderId", this@BuyerDeliveryOptionByOrderIdQuery.orderId)
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Writes the same value under the same name as valueMap, for the marshaller path of
        // request composition.
        writer.writeInt("orderId", this@BuyerDeliveryOptionByOrderIdQuery.orderId)

      }
    }

  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * The parser calls this mapper to turn the response data into Data through Data's invoke
   * operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data(responseReader) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that both overloads share the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      Buffer().write(byteString).let {
        parse(it, scalarTypeAdapters)
      }

  /**
   * The default adapters are enough here because the query uses only the built-in String and Int
   * scalars.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and does not try a persisted query, so the server needs no stored
   * copy of the document.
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

  /**
   * Callers can pass withQueryDocument false to send only the operation id with the variables.
   */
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

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val authUserOrder: AuthUserOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the "id" argument to the orderId variable, mirroring
       * authUserOrder(id: $orderId); the false flag marks the field as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("authUserOrder", "authUserOrder", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "orderId"
          )
        ), false, null)
      )

      /**
       * When authUserOrder is absent or null, the !! throws a NullPointerException, so parsing
       * fails instead of returning a Data with a missing order.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          authUserOrder = readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { reader ->
            AuthUserOrder(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }
      }
  }

  data class AuthUserOrder(
    val __typename: String = "Order",
    val deliveryOption: DeliveryOption
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order: index 0 is __typename, index 1 is the nested
     * delivery option.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], deliveryOption.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null)
      )

      /**
       * Both reads are forced with !!, so a response without __typename or deliveryOption throws
       * while mapping.
       */
      operator fun invoke(reader: ResponseReader): AuthUserOrder = reader.run {
        AuthUserOrder(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          deliveryOption = readObject<DeliveryOption>(RESPONSE_FIELDS[1]) { reader ->
            DeliveryOption(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper { responseReader ->
        AuthUserOrder(responseReader)
      }
      }
  }

  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val value: Int
  ) {
    /**
     * Mirrors invoke: the typename goes to index 0 and the integer value to index 1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], value)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      /**
       * The "Order" and "DeliveryOption" defaults apply only to hand-built instances; parsed
       * instances always carry the server's __typename.
       */
      operator fun invoke(reader: ResponseReader): DeliveryOption = reader.run {
        DeliveryOption(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          value = readInt(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper { responseReader ->
        DeliveryOption(responseReader)
      }
      }
  }

  companion object {
    /**
     * Returned by operationId() and used in place of the query text when a request body is
     * composed without the document.
     */
    const val OPERATION_ID: String =
        "1779b199ebaf9c1ff3c389706c4d39f24d154b8af5867da420d06decd81bdb1e"

    /**
     * Minified once, when the class is initialized; ${'$'} puts a literal dollar sign into the raw
     * string, since a bare $ would begin a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query buyerDeliveryOptionByOrderId(${'$'}orderId: Int!) {
            authUserOrder(id: ${'$'}orderId) {
              __typename
              deliveryOption {
                __typename
                value
              }
            }
          }
          """.trimIndent()
        )

    /**
     * Must equal the operation name inside QUERY_DOCUMENT, buyerDeliveryOptionByOrderId.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "buyerDeliveryOptionByOrderId"
    }

  }
}
