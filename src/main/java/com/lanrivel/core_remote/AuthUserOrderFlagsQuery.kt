/*
 * Builds a GraphQL query on the Apollo Android runtime that fetches one order by integer id, with
 * per-user action flags, an approval deadline and a nested status. A caller creates the query with
 * orderId, and variables() exposes that id both as a map and through a marshaller that writes it
 * as an Int. composeRequestBody joins the minified QUERY_DOCUMENT and those variables into a
 * request body. On the way back, parse passes the bytes to SimpleOperationResponseParser, which
 * reads through Data.invoke, then AuthUserOrder.invoke, then Status.invoke. Each type reads and
 * writes its fields through one shared RESPONSE_FIELDS table, in the same index order.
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

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class AuthUserOrderFlagsQuery(
  val orderId: Int
) : Query<AuthUserOrderFlagsQuery.Data, AuthUserOrderFlagsQuery.Data, Operation.Variables> {
  /**
   * The variables object is kept out of serialization. It reads orderId through
   * this@AuthUserOrderFlagsQuery, so it always reports the orderId this instance was built with.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The key "orderId" must match the $orderId variable declared in QUERY_DOCUMENT, or the
      // server gets no value for the variable.
      result["orderId"] = this@AuthUserOrderFlagsQuery.orderId
      return result
    }

    // The id is written with writeInt, matching the Int! type declared for $orderId in the
    // document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("orderId", this@AuthUserOrderFlagsQuery.orderId)
    }}

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The data is returned unchanged, which is why Data fills both of the first two type parameters
   * of Query.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data.invoke(reader)
  }

  /**
   * SimpleOperationResponseParser builds Data through this operation's mapper. The
   * scalarTypeAdapters passed in supply the conversion for the custom scalar approveDeadline.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a new okio Buffer so that byte input goes through the same
   * BufferedSource parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The shorter parse overloads fill in ScalarTypeAdapters.DEFAULT and then delegate to the full
   * overloads.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The default request body always sends the full query document and never requests automatic
   * persisted queries.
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
   * Callers can turn on automatic persisted queries and leave out the document text, relying on
   * the identifier from operationId().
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

  /**
   * Returns the fixed OPERATION_ID constant unchanged for every instance.
   */
  override fun operationId(): String = OPERATION_ID

  data class Data(
    val authUserOrder: AuthUserOrder
  ) : Operation.Data {
    /**
     * Writes the single authUserOrder object using the same field definition that invoke reads.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller()) }

    companion object {
      /**
       * The arguments map links the field argument id to the query variable orderId, matching
       * authUserOrder(id:$orderId). The false flag marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject(
              "authUserOrder",
              "authUserOrder",
              mapOf<String, Any>(
                  "id" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "orderId"
                 )
              ),
              false,
              null
          )
      )

      @Suppress("UNUSED_EXPRESSION")
      operator fun invoke(reader: ResponseReader): Data {
        // The !! means a null authUserOrder in the response throws NullPointerException while the
        // response is parsed, instead of producing a Data with no order.
        val authUserOrder = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { reader ->
            AuthUserOrder.invoke(reader) }!!
        return Data(
          authUserOrder = authUserOrder
        )
      }

      /**
       * Mapper() builds the same mapper as responseFieldMapper(), for callers that need one
       * without a query instance.
       */
      fun Mapper() = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * __typename defaults to "Order" only when the object is built by hand. Parsed objects carry
   * whatever value the server sent.
   */
  data class AuthUserOrder(
    val __typename: String = "Order",
    val id: Int,
    val canBePaidByAuthUser: Boolean,
    val canBeApprovedByAuthUser: Boolean,
    val canBeCancelledByAuthUser: Boolean,
    val canBeMarkedAsReceivedByAuthUser: Boolean,
    val canBeReviewedByAuthUser: Boolean,
    val isOpponentLeftReview: Boolean,
    val approveDeadline: Long,
    val status: Status
  ) {
    /**
     * The write order and indices must stay in step with RESPONSE_FIELDS and invoke. Index 9
     * writes the nested Status through its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeBoolean(RESPONSE_FIELDS[2], canBePaidByAuthUser)
        writer.writeBoolean(RESPONSE_FIELDS[3], canBeApprovedByAuthUser)
        writer.writeBoolean(RESPONSE_FIELDS[4], canBeCancelledByAuthUser)
        writer.writeBoolean(RESPONSE_FIELDS[5], canBeMarkedAsReceivedByAuthUser)
        writer.writeBoolean(RESPONSE_FIELDS[6], canBeReviewedByAuthUser)
        writer.writeBoolean(RESPONSE_FIELDS[7], isOpponentLeftReview)
        // The cast is needed because writeCustom takes a CustomTypeField, and only index 8 was
        // built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, approveDeadline)
        writer.writeObject(RESPONSE_FIELDS[9], status.marshaller())
    }

    companion object {
      /**
       * Index positions are a contract shared with marshaller and invoke. Inserting a field in the
       * middle shifts every later index in both methods.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forBoolean("canBePaidByAuthUser", "canBePaidByAuthUser", null, false, null),
          ResponseField.forBoolean("canBeApprovedByAuthUser", "canBeApprovedByAuthUser", null, false,
              null),
          ResponseField.forBoolean("canBeCancelledByAuthUser", "canBeCancelledByAuthUser", null,
              false, null),
          ResponseField.forBoolean("canBeMarkedAsReceivedByAuthUser",
              "canBeMarkedAsReceivedByAuthUser", null, false, null),
          ResponseField.forBoolean("canBeReviewedByAuthUser", "canBeReviewedByAuthUser", null,
              false, null),
          ResponseField.forBoolean("isOpponentLeftReview", "isOpponentLeftReview", null, false,
              null),
          ResponseField.forCustomType("approveDeadline", "approveDeadline", null, false,
              CustomType.DATETIME, null),
          ResponseField.forObject("status", "status", null, false, null)
      )

      @Suppress("UNUSED_EXPRESSION")
      operator fun invoke(reader: ResponseReader): AuthUserOrder {
        // Every field here is declared non-nullable, and each read is forced with !!. A missing or
        // null value in the response throws NullPointerException and stops parsing.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val canBePaidByAuthUser = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val canBeApprovedByAuthUser = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val canBeCancelledByAuthUser = reader.readBoolean(RESPONSE_FIELDS[4])!!
        val canBeMarkedAsReceivedByAuthUser = reader.readBoolean(RESPONSE_FIELDS[5])!!
        val canBeReviewedByAuthUser = reader.readBoolean(RESPONSE_FIELDS[6])!!
        val isOpponentLeftReview = reader.readBoolean(RESPONSE_FIELDS[7])!!
        // The DATETIME scalar goes through the configured adapter and is expected to come out as a
        // Long, which is then stored as approveDeadline.
        val approveDeadline = reader.readCustomType<Long>(RESPONSE_FIELDS[8] as
            ResponseField.CustomTypeField)!!
        // The status object is read with its own reader and Status.invoke, so the nested fields
        // use Status's field table, not this one.
        val status = reader.readObject<Status>(RESPONSE_FIELDS[9]) { reader ->
            Status.invoke(reader) }!!
        return AuthUserOrder(
          __typename = __typename,
          id = id,
          canBePaidByAuthUser = canBePaidByAuthUser,
          canBeApprovedByAuthUser = canBeApprovedByAuthUser,
          canBeCancelledByAuthUser = canBeCancelledByAuthUser,
          canBeMarkedAsReceivedByAuthUser = canBeMarkedAsReceivedByAuthUser,
          canBeReviewedByAuthUser = canBeReviewedByAuthUser,
          isOpponentLeftReview = isOpponentLeftReview,
          approveDeadline = approveDeadline,
          status = status
        )
      }

      fun Mapper() = ResponseFieldMapper { reader ->
        AuthUserOrder.invoke(reader)
      }
    }
  }

  /**
   * Holds an order status with a display title and an integer value. __typename defaults to
   * "OrderStatus" only when the object is built by hand.
   */
  data class Status(
    val __typename: String = "OrderStatus",
    val title: String,
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], title)
        writer.writeInt(RESPONSE_FIELDS[2], value)
    }

    companion object {
      /**
       * Index 0 is __typename, index 1 is title and index 2 is value. The marshaller and invoke
       * both depend on this order.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forInt("value", "value", null, false, null)
      )

      @Suppress("UNUSED_EXPRESSION")
      operator fun invoke(reader: ResponseReader): Status {
        // The fields are read in table order, and each null forced through !! throws.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        val value = reader.readInt(RESPONSE_FIELDS[2])!!
        return Status(
          __typename = __typename,
          title = title,
          value = value
        )
      }

      fun Mapper() = ResponseFieldMapper { reader ->
        Status.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId() and used by the request composer when persisted
     * queries are chosen.
     */
    const val OPERATION_ID: String =
        "fb13c8de18f029da607fd970d06acc846f68ab5ac65b19acfee8e08b35656cfa"

    /**
     * The document is minified once, when the companion object is first loaded, and the same
     * string is reused for every request.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query authUserOrderFlags(\$orderId:Int!) {\n  authUserOrder(id:\$orderId) {\n    __typename\n    id\n    canBePaidByAuthUser\n    canBeApprovedByAuthUser\n    canBeCancelledByAuthUser\n    canBeMarkedAsReceivedByAuthUser\n    canBeReviewedByAuthUser\n    isOpponentLeftReview\n    approveDeadline\n    status {\n      __typename\n      title\n      value\n    }\n  }\n}"
        )

    /**
     * The name returned here must match the operation name authUserOrderFlags written in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "authUserOrderFlags"
    }
  }
}
