/*
 * Defines a GraphQL query that fetches one order of the signed-in user by integer id, with its
 * seller, its cancellation text and the fields of the orderInfo fragment. The query instance
 * carries orderId as its only variable. composeRequestBody sends the query text together with that
 * variable. Every parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data. Data then reads AuthUserOrder, which in turn reads Seller and
 * Fragments. Each level's companion RESPONSE_FIELDS array is indexed by both invoke and
 * marshaller, so positions must stay in step across read and write.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GettingOrderInfoAsBuyerQuery(
  val orderId: Int
) : Query<GettingOrderInfoAsBuyerQuery.Data, GettingOrderInfoAsBuyerQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key here and the name written by marshaller must both match $orderId in QUERY_DOCUMENT,
    // or the server receives no value for the required Int!.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>(
        "orderId" to orderId
    )
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller(
      { it.writeInt("orderId", orderId)
      })
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper with the root reader, and the whole object tree is built from
   * there through the invoke operators.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer and delegates, so the ByteString and BufferedSource paths
   * share one parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These overloads fall back to ScalarTypeAdapters.DEFAULT, so any adapter for the DECIMAL rating
   * only applies when passed explicitly.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both fixed overloads send the full query text with autoPersistQueries off, and only the
   * three-argument form lets the caller change those flags.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped result type, so no conversion is needed.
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
       * The id argument is stored as a reference to the orderId variable, not a literal, mirroring
       * authUserOrder(id: $orderId) in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("authUserOrder", "authUserOrder", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "orderId"
          ))
        , false, null)
      )

      /**
       * authUserOrder is declared non-null, so a null order in the response makes !! throw during
       * parsing instead of yielding a Data without an order.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        authUserOrder = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { reader ->
                AuthUserOrder(reader)
              }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  data class AuthUserOrder(
    val __typename: String = "Order",
    val seller: Seller,
    val cancellationReasonText: String?,
    val fragments: Fragments
  ) {
    /**
     * Fragment fields are written into the same writer after the order's own fields, so they land
     * on the order object itself rather than in a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], seller.marshaller())
          writer.writeString(RESPONSE_FIELDS[2], cancellationReasonText)
          fragments.marshaller().marshal(writer)
        }

    companion object {
      /**
       * Only cancellationReasonText is nullable here, which is why invoke reads it without !!,
       * while a missing __typename or seller throws.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("seller", "seller", null, false, null),
        ResponseField.forString("cancellationReasonText", "cancellationReasonText", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AuthUserOrder = AuthUserOrder(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        seller = reader.readObject<Seller>(RESPONSE_FIELDS[1]) { reader ->
                Seller(reader)
              }!!,
        cancellationReasonText = reader.readString(RESPONSE_FIELDS[2]),
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper { AuthUserOrder(it) }
    }

    data class Fragments(
      val orderInfo: OrderInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(orderInfo.marshaller())
          }

      companion object {
        /**
         * The fragment entry is keyed on __typename, and because orderInfo is non-null, a null
         * from readFragment makes !! throw.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          orderInfo = reader.readFragment<OrderInfo>(RESPONSE_FIELDS[0]) {
                  OrderInfo(it)
                }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }

  data class Seller(
    val __typename: String = "User",
    val id: Int,
    val firstName: String,
    val photoUrl: String,
    val rating: String?,
    val showPhoneNumber: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], firstName)
          writer.writeString(RESPONSE_FIELDS[3], photoUrl)
          // rating is a DECIMAL custom scalar held as String?. The cast is needed because the
          // array is typed as plain ResponseField, and a null rating is passed through as is.
          writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, rating)
          writer.writeBoolean(RESPONSE_FIELDS[5], showPhoneNumber)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forString("photoUrl", "photoUrl", null, false, null),
        ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL, null),
        ResponseField.forBoolean("showPhoneNumber", "showPhoneNumber", null, false, null)
      )

      /**
       * Every field except rating goes through !!, so a missing id, firstName, photoUrl or
       * showPhoneNumber fails the parse. The "User" default for __typename only applies to direct
       * construction, since this path always passes the value read.
       */
      operator fun invoke(reader: ResponseReader): Seller = Seller(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        firstName = reader.readString(RESPONSE_FIELDS[2])!!,
        photoUrl = reader.readString(RESPONSE_FIELDS[3])!!,
        rating = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
        showPhoneNumber = reader.readBoolean(RESPONSE_FIELDS[5])!!
      )

      fun Mapper(): ResponseFieldMapper<Seller> = ResponseFieldMapper { Seller(it) }
    }
  }

  companion object {
    /**
     * Fixed string returned by operationId(), and not derived from QUERY_DOCUMENT at runtime.
     */
    const val OPERATION_ID: String =
        "3afc9514122608d7cf8c9ea6fb4a1e54d2a3ac4f9029c37ecddaa41c4f97d15b"

    /**
     * trimMargin strips the | prefixes, ${'$'} yields a literal $ inside the raw string, and
     * minify compacts the text. The orderInfo and orderFlags fragment definitions are included
     * because GraphQL requires every spread fragment to be defined in the same document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query gettingOrderInfoAsBuyer(${'$'}orderId: Int!) {
        |  authUserOrder(id: ${'$'}orderId) {
        |    __typename
        |    ...orderInfo
        |    seller {
        |      __typename
        |      id
        |      firstName
        |      photoUrl
        |      rating
        |      showPhoneNumber
        |    }
        |    cancellationReasonText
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
      """.trimMargin())

    /**
     * Must equal the operation name declared in QUERY_DOCUMENT, gettingOrderInfoAsBuyer.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "gettingOrderInfoAsBuyer"
    }
  }
}
