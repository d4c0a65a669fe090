/*
 * Defines a GraphQL query that fetches one order's permission flags, approval deadline and status
 * by integer id, built on the Apollo runtime. The query class supplies the document text, the
 * orderId variable and the request body. Parsing goes through SimpleOperationResponseParser, which
 * calls responseFieldMapper to build Data; Data reads AuthUserOrder, and AuthUserOrder reads the
 * nested Status. Each nested type keeps a RESPONSE_FIELDS array that its reader and its marshaller
 * both index by position, so field order must stay in step across all three. Every field is
 * non-optional, and any null read throws at its !! assert.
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
 * The query carries one input, orderId. Because it is a data class, two queries with the same id
 * compare equal.
 */
data class AuthUserOrderFlagsQuery(
  val orderId: Int
) : Query<AuthUserOrderFlagsQuery.Data, AuthUserOrderFlagsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap and marshaller must agree. Both expose only the key "orderId", which matches the
    // $orderId declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["orderId"] = orderId
      return result
    }

    // The value is written as a GraphQL Int, so the Kotlin Int passes through unchanged; for
    // example, orderId 42 becomes "orderId": 42.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("orderId", orderId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each parse hands the root reader here. Data(it) resolves to the companion invoke, not the
   * constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a fresh okio Buffer so it can reuse the BufferedSource
   * overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT. approveDeadline is a
   * DATETIME custom scalar, so how it is decoded depends on the adapters passed in.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both short forms send the full query text with automatic persisted queries turned off. The
   * three-argument form lets callers choose both settings.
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

  /**
   * Returns the fixed OPERATION_ID constant from the companion.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is already the result type, so it is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * One order as returned by authUserOrder. __typename defaults to "Order", so code that builds
   * instances by hand can omit it.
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
     * Writes each field at the same index that invoke reads. Status is written by its own
     * marshaller as a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0],
          this@AuthUserOrder.__typename) 
      it.writeInt(RESPONSE_FIELDS[1],
          this@AuthUserOrder.id) 
      it.writeBoolean(RESPONSE_FIELDS[2],
          this@AuthUserOrder.canBePaidByAuthUser)
      it.writeBoolean(RESPONSE_FIELDS[3],
          this@AuthUserOrder.canBeApprovedByAuthUser)
      it.writeBoolean(RESPONSE_FIELDS[4],
          this@AuthUserOrder.canBeCancelledByAuthUser)
      it.writeBoolean(RESPONSE_FIELDS[5],
          this@AuthUserOrder.canBeMarkedAsReceivedByAuthUser)
      it.writeBoolean(RESPONSE_FIELDS[6],
          this@AuthUserOrder.canBeReviewedByAuthUser)
      it.writeBoolean(RESPONSE_FIELDS[7],
          this@AuthUserOrder.isOpponentLeftReview)
      // The cast is needed because writeCustom takes only a CustomTypeField. It holds because
      // entry 8 is built with forCustomType.
      it.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField,
          this@AuthUserOrder.approveDeadline)
      it.writeObject(RESPONSE_FIELDS[9],
          this@AuthUserOrder.status.marshaller())}

    companion object {
      /**
       * Reads each field by its position in RESPONSE_FIELDS. Every value is asserted non-null,
       * which matches the false optional flag on each entry.
       */
      operator fun invoke(reader: ResponseReader): AuthUserOrder {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val canBePaidByAuthUser = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val canBeApprovedByAuthUser = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val canBeCancelledByAuthUser = reader.readBoolean(RESPONSE_FIELDS[4])!!
        val canBeMarkedAsReceivedByAuthUser = reader.readBoolean(RESPONSE_FIELDS[5])!!
        val canBeReviewedByAuthUser = reader.readBoolean(RESPONSE_FIELDS[6])!!
        val isOpponentLeftReview = reader.readBoolean(RESPONSE_FIELDS[7])!!
        // The Long comes from whatever adapter the parse call's ScalarTypeAdapters provides for
        // CustomType.DATETIME.
        val approveDeadline = reader.readCustomType<Long>(RESPONSE_FIELDS[8] as
            ResponseField.CustomTypeField)!!
        // The lambda receives a reader scoped to the status object and delegates to Status.invoke.
        val status = reader.readObject<Status>(RESPONSE_FIELDS[9]
        ) { reader ->
          Status(reader)
        }!!
        return AuthUserOrder(__typename, id, canBePaidByAuthUser, canBeApprovedByAuthUser,
            canBeCancelledByAuthUser, canBeMarkedAsReceivedByAuthUser, canBeReviewedByAuthUser,
            isOpponentLeftReview, approveDeadline, status)
      }

      /**
       * Gives callers that need a ResponseFieldMapper the same construction path as invoke.
       */
      fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper {
        AuthUserOrder(it)
      }

      /**
       * Entries 0 to 9 are referenced by index in both invoke and marshaller, so inserting a field
       * means shifting every later index. Each entry passes the response name, the field name, no
       * arguments, non-optional and no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forBoolean("canBePaidByAuthUser", "canBePaidByAuthUser",
              null, false, null),
          ResponseField.forBoolean("canBeApprovedByAuthUser", "canBeApprovedByAuthUser",
              null, false, null),
          ResponseField.forBoolean("canBeCancelledByAuthUser", "canBeCancelledByAuthUser",
              null, false, null),
          ResponseField.forBoolean("canBeMarkedAsReceivedByAuthUser", "canBeMarkedAsReceivedByAuthUser",
              null, false, null),
          ResponseField.forBoolean("canBeReviewedByAuthUser", "canBeReviewedByAuthUser",
              null, false, null),
          ResponseField.forBoolean("isOpponentLeftReview", "isOpponentLeftReview",
              null, false, null),
          ResponseField.forCustomType("approveDeadline", "approveDeadline",
              null, false, CustomType.DATETIME, null),
          ResponseField.forObject("status", "status", null, false, null)
      )
    }
  }

  /**
   * The nested order status, with a title string and an integer value. __typename defaults to
   * "OrderStatus".
   */
  data class Status(
    val __typename: String = "OrderStatus",
    val title: String,
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0],
          this@Status.__typename) 
      it.writeString(RESPONSE_FIELDS[1],
          this@Status.title) 
      it.writeInt(RESPONSE_FIELDS[2],
          this@Status.value)}

    companion object {
      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        val value = reader.readInt(RESPONSE_FIELDS[2])!!
        return Status(__typename, title, value)
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper {
        Status(it)
      }

      /**
       * Indices 0 to 2 are the positions used by both invoke and marshaller above.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forInt("value", "value", null, false, null)
      )
    }
  }

  /**
   * The root of the response, holding exactly one non-null authUserOrder.
   */
  data class Data(
    val authUserOrder: AuthUserOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0],
          this@Data.authUserOrder.marshaller())}

    companion object {
      operator fun invoke(reader: ResponseReader): Data {
        // A null authUserOrder throws at the !! instead of producing a Data.
        val authUserOrder = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]
        ) { reader ->
          AuthUserOrder(reader)
        }!!
        return Data(authUserOrder)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }

      /**
       * The arguments map records that the field was called with id bound to the variable orderId.
       * It mirrors authUserOrder(id:$orderId) in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("authUserOrder", "authUserOrder",
              mapOf<String, Any>(
              "id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "orderId"
              )
              ), false, null)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "fb13c8de18f029da607fd970d06acc846f68ab5ac65b19acfee8e08b35656cfa"

    /**
     * The document is minified once, when the companion initializes. ${'$'} produces a literal
     * dollar sign, because a bare $orderId would be Kotlin string interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query authUserOrderFlags(${'$'}orderId:Int!) {\n"
        + "  authUserOrder(id:${'$'}orderId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    canBePaidByAuthUser\n"
        + "    canBeApprovedByAuthUser\n"
        + "    canBeCancelledByAuthUser\n"
        + "    canBeMarkedAsReceivedByAuthUser\n"
        + "    canBeReviewedByAuthUser\n"
        + "    isOpponentLeftReview\n"
        + "    approveDeadline\n"
        + "    status {\n"
        + "      __typename\n"
        + "      title\n"
        + "      value\n"
        + "    }\n"
        + "  }\n"
        + "}"
        )

    /**
     * Returns "authUserOrderFlags", the same operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "authUserOrderFlags"
    }
  }
}
