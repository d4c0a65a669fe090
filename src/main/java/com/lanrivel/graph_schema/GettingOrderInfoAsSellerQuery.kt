/*
 * Fetches one order by integer id as a GraphQL query, together with its buyer and the fields of
 * the orderInfo fragment, and turns the JSON reply into typed Kotlin objects. A caller builds the
 * query with an orderId. The Apollo runtime then takes the text from queryDocument(), the
 * variables from variables() and a request body from composeRequestBody(). The reply comes back
 * through parse() or responseFieldMapper() into Data, which reads AuthUserOrder, which in turn
 * reads Buyer and Fragments from the same order object. Each nested class pairs an invoke reader
 * with a marshaller that writes the same fields back using the same RESPONSE_FIELDS entries.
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
import com.lanrivel.graph_schema.fragment.OrderInfo
import com.lanrivel.graph_schema.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode of this data class depend only on orderId, because variables is declared
 * in the body and not in the constructor, so two queries for the same order compare equal.
 */
data class GettingOrderInfoAsSellerQuery(
  val orderId: Int
) : Query<GettingOrderInfoAsSellerQuery.Data, GettingOrderInfoAsSellerQuery.Data, Operation.Variables> {
  /**
   * Transient keeps the anonymous variables object out of Java serialization; both of its methods
   * only read orderId from the enclosing query.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call with the single key orderId, the name that the $orderId
    // variable in QUERY_DOCUMENT and the argument in Data.RESPONSE_FIELDS refer to.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["orderId"] = orderId
      return result
    }

    // Writes the same single value as valueMap, but as a typed Int when the variables are
    // serialized into the request JSON.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("orderId", orderId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data(it) resolves to the operator invoke in Data's companion, so this does the same as
   * Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it)
    }

  /**
   * All parse overloads end here; the other three wrap a ByteString in an okio Buffer or supply
   * ScalarTypeAdapters.DEFAULT, so the DECIMAL rating uses the default adapters unless the caller
   * passes its own.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full minified
   * query text along with the variables; the no-argument overload below does the same with default
   * adapters.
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
   * Only this overload lets the caller turn on persisted queries or leave the document text out.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the response type and the wrapped type here, so wrapping is the identity and null
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val authUserOrder: AuthUserOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
      }

    companion object {
      /**
       * The id argument is stored as a variable reference rather than a value, so it is resolved
       * from the orderId entry of the variables when the query runs; for orderId = 42 the field
       * stands for authUserOrder(id: 42).
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
          responseName = "authUserOrder",
          fieldName = "authUserOrder",
          arguments = mapOf(
            "id" to mapOf(
              "kind" to "Variable",
              "variableName" to "orderId"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
          // The !! throws a NullPointerException when the reply has no authUserOrder or has null
          // there, since the field is declared non-optional.
          val authUserOrder = readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { reader ->
              AuthUserOrder.invoke(reader)
          }!!
          Data(
            authUserOrder = authUserOrder
          )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class AuthUserOrder(
    val __typename: String = "Order",
    val buyer: Buyer,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and buyer, then lets Fragments write the fragment's fields into the same
     * writer, so those fields sit flat in the order object instead of under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], buyer.marshaller())
        fragments.marshaller().marshal(writer)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "buyer",
          fieldName = "buyer",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * Reads __typename and buyer with !!, so a missing or null value for either throws instead
       * of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): AuthUserOrder = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val buyer = readObject<Buyer>(RESPONSE_FIELDS[1]) { reader ->
            Buyer.invoke(reader)
        }!!
        // Fragments reads from the same reader, not a nested one, because ...orderInfo is spread
        // into the order selection and its fields arrive in the same JSON object.
        val fragments = Fragments.invoke(reader)
        AuthUserOrder(
          __typename = __typename,
          buyer = buyer,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val orderInfo: OrderInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(orderInfo.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! makes a null fragment result throw, so every parsed AuthUserOrder carries an
          // OrderInfo.
          val orderInfo = readFragment<OrderInfo>(RESPONSE_FIELDS[0]) { reader ->
              OrderInfo.invoke(reader)
          }!!
          Fragments(
            orderInfo = orderInfo
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Mirrors the buyer selection in QUERY_DOCUMENT; rating is the only nullable property, matching
   * optional = true in its RESPONSE_FIELDS entry.
   */
  data class Buyer(
    val __typename: String = "User",
    val id: Int,
    val photoUrl: String,
    val rating: String?,
    val showPhoneNumber: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], photoUrl)
        // The cast is needed because the array is typed as plain ResponseField, while writeCustom
        // needs the custom type field to find the adapter for CustomType.DECIMAL.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, rating)
        writer.writeBoolean(RESPONSE_FIELDS[4], showPhoneNumber)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "photoUrl",
          fieldName = "photoUrl",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forCustomType(
          responseName = "rating",
          fieldName = "rating",
          arguments = null,
          optional = true,
          scalarType = CustomType.DECIMAL,
          conditions = null
        ),
        ResponseField.forBoolean(
          responseName = "showPhoneNumber",
          fieldName = "showPhoneNumber",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Buyer = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val photoUrl = readString(RESPONSE_FIELDS[2])!!
        // No !! here: rating is optional, so a missing or null rating yields null. The DECIMAL
        // scalar is decoded to a String through the ScalarTypeAdapters given to parse.
        val rating = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val showPhoneNumber = readBoolean(RESPONSE_FIELDS[4])!!
        Buyer(
          __typename = __typename,
          id = id,
          photoUrl = photoUrl,
          rating = rating,
          showPhoneNumber = showPhoneNumber
        )
      }

      fun Mapper(): ResponseFieldMapper<Buyer> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * A fixed string returned by operationId() that does not depend on orderId; the request
     * composer can send it in place of the document when persisted queries are requested.
     */
    const val OPERATION_ID: String = "0856b8bb3844e0fd45485a02e34296404f8b8fed2a6833a2cb88745b00bd8e2c"

    /**
     * The raw string uses ${'$'} to put a literal dollar sign before orderId; trimMargin strips
     * each line up to its leading bar, and minify squeezes the whitespace before the text is sent.
     * Both fragments are included because the query spreads orderInfo, which in turn spreads
     * orderFlags, and the server needs every fragment a document references.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      query gettingOrderInfoAsSeller(${'$'}orderId: Int!) {
        |  authUserOrder(id: ${'$'}orderId) {
        |    __typename
        |    ...orderInfo
        |    buyer {
        |      __typename
        |      id
        |      photoUrl
        |      rating
        |      showPhoneNumber
        |    }
        |  }
        |}
        |fragment orderInfo on Order {
        |  __typename
        |  id
        |  status {
        |    __typename
        |    title
        |    value
        |  }
        |  cancellationReason {
        |    __typename
        |    value
        |    title
        |  }
        |  cancellationReasonText
        |  commissionLocal
        |  commissionPercentage
        |  incomeLocal
        |  prepaymentLocal
        |  postpaymentLocal
        |  createdAt
        |  creditedAt
        |  priceLocal
        |  deliveryOption {
        |    __typename
        |    value
        |    title
        |    price
        |    oldPrice
        |  }
        |  paymentOption {
        |    __typename
        |    title
        |    value
        |    deliveryCommission
        |  }
        |  product {
        |    __typename
        |    id
        |    categoryId
        |    signedId
        |    name
        |    priceLocal
        |    quantity
        |    photos {
        |      __typename
        |      thumbnailUrl
        |    }
        |  }
        |  deliveryInfo {
        |    __typename
        |    firstName
        |    phone
        |    lastName
        |    middleName
        |    cityName
        |    warehouseName
        |    streetName
        |    house
        |    flat
        |    intDocNumber
        |  }
        |  bonusInfo {
        |    __typename
        |    showCanGetBonus
        |    transaction {
        |      __typename
        |      amount
        |      type {
        |        __typename
        |        value
        |      }
        |    }
        |  }
        |  comment
        |  ...orderFlags
        |  approveDeadline
        |  sendingDeadline
        |  markReceivedDeadline
        |}
        |fragment orderFlags on Order {
        |  __typename
        |  canBePaidByAuthUser
        |  canBeApprovedByAuthUser
        |  canBeCancelledByAuthUser
        |  canBeMarkedAsReceivedByAuthUser
        |  canBeReviewedByAuthUser
        |  isOpponentLeftReview
        |}
      """.trimMargin()
    )

    /**
     * Matches the name after the query keyword in QUERY_DOCUMENT; the request composer writes it
     * as the operationName of the request body.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "gettingOrderInfoAsSeller"
    }
  }
}
