/*
 * Fetches one order by integer id for the buyer's view over GraphQL through Apollo, and turns the
 * JSON reply into nested immutable data classes. The query instance supplies orderId through its
 * variables object, composeRequestBody sends it with QUERY_DOCUMENT, and every parse overload ends
 * in SimpleOperationResponseParser, which calls responseFieldMapper. That mapper builds Data,
 * which reads AuthUserOrder, which in turn reads DeliveryInfo, Seller and the OrderInfo fragment.
 * In each nested class the invoke reader and the marshaller writer index the same RESPONSE_FIELDS
 * array, so the two must stay in step. Required fields are forced with !!, so a null there throws
 * a NullPointerException during parsing.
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
import com.lanrivel.core_remote.fragment.OrderInfo
import com.lanrivel.core_remote.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because this is a data class over orderId alone, two queries for the same id compare equal.
 */
data class GettingOrderInfoAsBuyerQuery(
  val orderId: Int
) : Query<GettingOrderInfoAsBuyerQuery.Data, GettingOrderInfoAsBuyerQuery.Data,
    Operation.Variables> {
  /**
   * This field is excluded from Java serialization. The anonymous object captures orderId from the
   * enclosing instance, so it always reflects the query's own id.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "orderId" must match $orderId in QUERY_DOCUMENT and the variableName in Data's
    // argument map, or the id is not bound.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("orderId", orderId)
    }

    // Writes the same value as a JSON integer into the request's variables, matching the Int!
    // declared in the document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("orderId", orderId)
    }
  }

  /**
   * Returns the fixed companion constant, which is the same for every orderId.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the root entry point for reading. The parser hands over a reader placed on the "data"
   * object, and Data(reader) resolves to the companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * All four parse overloads end here; the other three only adapt the input type or default the
   * adapters.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so they can take the BufferedSource path.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, ScalarTypeAdapters.DEFAULT decides how custom scalars such as
   * Seller.rating are read.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query text and never uses automatic persisted queries.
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
   * Lets the caller set both flags, which the two overloads above fix at false and true.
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
   * The operation's data type and its wrapped type are the same, so the parsed value passes
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Describes the order object. Its own selections sit beside the OrderInfo fragment, which is
   * read from the same JSON object and kept in fragments.
   */
  data class AuthUserOrder(
    val __typename: String = "Order",
    val deliveryInfo: DeliveryInfo,
    val seller: Seller,
    val cancellationReasonText: String?,
    val fragments: Fragments
  ) {
    /**
     * Writes the own fields in RESPONSE_FIELDS order. The fragment then writes its fields into the
     * same object rather than under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], deliveryInfo.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], seller.marshaller())
      writer.writeString(RESPONSE_FIELDS[3], cancellationReasonText)
      fragments.marshaller().marshal(writer)
    }
    /**
     * Holds the OrderInfo parsed from the order object itself, not from a child object.
     */
    data class Fragments(
      val orderInfo: OrderInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(orderInfo.marshaller())
      }

      companion object {
        /**
         * Only one entry exists, and both invoke and marshaller rely on its index 0.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! makes a null fragment result throw, so an AuthUserOrder always carries an
         * OrderInfo.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val orderInfo = reader.readFragment<OrderInfo>(RESPONSE_FIELDS[0]) { reader ->
            OrderInfo(reader)
          }!!
          return Fragments(
              orderInfo = orderInfo
          )
        }

        /**
         * Adapts invoke to the mapper interface for callers that need a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }
      }
    }

    companion object {
      /**
       * Indices 0 to 3 are the ones read and written by this class. Of them, only
       * cancellationReasonText is marked nullable (true).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("deliveryInfo", "deliveryInfo", null, false, null),
          ResponseField.forObject("seller", "seller", null, false, null),
          ResponseField.forString("cancellationReasonText", "cancellationReasonText", null, true,
            null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads are positional by RESPONSE_FIELDS index. Each non-null field is forced with !!, so a
       * missing deliveryInfo or seller aborts the whole parse.
       */
      operator fun invoke(reader: ResponseReader): AuthUserOrder {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val deliveryInfo = reader.readObject<DeliveryInfo>(RESPONSE_FIELDS[1]) { reader ->
          DeliveryInfo(reader)
        }!!
        val seller = reader.readObject<Seller>(RESPONSE_FIELDS[2]) { reader ->
          Seller(reader)
        }!!
        // No !! here, because the schema allows null and the property is String?.
        val cancellationReasonText = reader.readString(RESPONSE_FIELDS[3])
        // Gets the same reader, still on this order object, so the fragment sees the same JSON
        // fields.
        val fragments = Fragments(reader)
        return AuthUserOrder(
            __typename = __typename,
            deliveryInfo = deliveryInfo,
            seller = seller,
            cancellationReasonText = cancellationReasonText,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthUserOrder> = object :
          ResponseFieldMapper<AuthUserOrder> {
        override fun map(responseReader: ResponseReader): AuthUserOrder = invoke(responseReader)
      }
    }
  }

  /**
   * Covers the address parts selected by this query. The orderInfo fragment in QUERY_DOCUMENT
   * selects other deliveryInfo fields such as phone and cityName, and OrderInfo reads those.
   */
  data class DeliveryInfo(
    val __typename: String = "DeliveryInfo",
    val house: String?,
    val flat: String?,
    val warehouseName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], house)
      writer.writeString(RESPONSE_FIELDS[2], flat)
      writer.writeString(RESPONSE_FIELDS[3], warehouseName)
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("house", "house", null, true, null),
          ResponseField.forString("flat", "flat", null, true, null),
          ResponseField.forString("warehouseName", "warehouseName", null, true, null)
      )

      /**
       * Only __typename is forced; house, flat and warehouseName stay null when absent.
       */
      operator fun invoke(reader: ResponseReader): DeliveryInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val house = reader.readString(RESPONSE_FIELDS[1])
        val flat = reader.readString(RESPONSE_FIELDS[2])
        val warehouseName = reader.readString(RESPONSE_FIELDS[3])
        return DeliveryInfo(
            __typename = __typename,
            house = house,
            flat = flat,
            warehouseName = warehouseName
        )
      }

      fun Mapper(): ResponseFieldMapper<DeliveryInfo> = object :
          ResponseFieldMapper<DeliveryInfo> {
        override fun map(responseReader: ResponseReader): DeliveryInfo = invoke(responseReader)
      }
    }
  }

  /**
   * The schema type is DECIMAL, but rating is held as String?, so no numeric conversion happens
   * here.
   */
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
      // The cast succeeds only because index 4 was built with forCustomType. Reordering the array
      // would cause a ClassCastException.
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

      operator fun invoke(reader: ResponseReader): Seller {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readInt yields Int?, and !! turns a missing id into an exception rather than a default
        // of 0.
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val firstName = reader.readString(RESPONSE_FIELDS[2])!!
        val photoUrl = reader.readString(RESPONSE_FIELDS[3])!!
        // The value is converted through the scalar adapters given to parse, and a null rating is
        // kept.
        val rating = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val showPhoneNumber = reader.readBoolean(RESPONSE_FIELDS[5])!!
        return Seller(
            __typename = __typename,
            id = id,
            firstName = firstName,
            photoUrl = photoUrl,
            rating = rating,
            showPhoneNumber = showPhoneNumber
        )
      }

      fun Mapper(): ResponseFieldMapper<Seller> = object : ResponseFieldMapper<Seller> {
        override fun map(responseReader: ResponseReader): Seller = invoke(responseReader)
      }
    }
  }

  /**
   * Root of the response, holding the single authUserOrder selection.
   */
  data class Data(
    val authUserOrder: AuthUserOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
    }
    companion object {
      /**
       * The argument map binds the field's id argument to the orderId variable when the query
       * runs. For example, orderId = 42 resolves to authUserOrder(id: 42).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("authUserOrder", "authUserOrder", mapOf("id" to mapOf("kind" to
          "Variable", "variableName" to "orderId")), false, null)
      )

      /**
       * A null authUserOrder in the reply makes the !! throw, so a Data value always holds an
       * order.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val authUserOrder =
            reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { reader ->
              AuthUserOrder(reader)
            }!!
        return Data(
            authUserOrder = authUserOrder
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId(); it does not change with any instance state.
     */
    const val OPERATION_ID: String =
        "0ecf12f8620dec0ad142d92f906dd4681c3832f43708835573046b3c82f5fd4c"

    /**
     * Minified once, when the companion is initialized. The \$ escapes stop Kotlin string
     * templates, so GraphQL receives a literal $orderId. The orderInfo and orderFlags fragments
     * travel in the same text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query gettingOrderInfoAsBuyer(\$orderId: Int!) {\n  authUserOrder(id: \$orderId) {\n    __typename\n    ...orderInfo\n    deliveryInfo {\n      __typename\n      house\n      flat\n      warehouseName\n    }\n    seller {\n      __typename\n      id\n      firstName\n      photoUrl\n      rating\n      showPhoneNumber\n    }\n    cancellationReasonText\n  }\n}\nfragment orderInfo on Order {\n  __typename\n  id\n  status {\n    __typename\n    title\n    value\n  }\n  commissionLocal\n  commissionPercentage\n  incomeLocal\n  prepaymentLocal\n  createdAt\n  priceLocal\n  deliveryOption {\n    __typename\n    value\n    price\n  }\n  paymentOption {\n    __typename\n    value\n  }\n  product {\n    __typename\n    id\n    categoryId\n    signedId\n    name\n    priceLocal\n    quantity\n    photos {\n      __typename\n      thumbnailUrl\n    }\n  }\n  deliveryInfo {\n    __typename\n    phone\n    cityName\n    streetName\n    intDocNumber\n  }\n  comment\n  ...orderFlags\n  approveDeadline\n  sendingDeadline\n  cancellationReasonText\n}\nfragment orderFlags on Order {\n  __typename\n  canBePaidByAuthUser\n  canBeApprovedByAuthUser\n  canBeCancelledByAuthUser\n  canBeMarkedAsReceivedByAuthUser\n  canBeReviewedByAuthUser\n  isOpponentLeftReview\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This must match the operation name declared in QUERY_DOCUMENT, gettingOrderInfoAsBuyer.
      override fun name(): String = "gettingOrderInfoAsBuyer"
    }
  }
}
