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
import com.lanrivel.graph_schema.fragment.OrderFlags
import com.lanrivel.graph_schema.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query for one page of the authenticated user's orders in the seller role. Equality and hashing
 * of this data class depend only on page and pageSize, because the variables object is not a
 * constructor property.
 */
data class AuthUserOrdersSellerQuery(
  val page: Int,
  val pageSize: Int
) : Query<AuthUserOrdersSellerQuery.Data, AuthUserOrdersSellerQuery.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object out of Java serialization. It reads page and pageSize
   * from the enclosing instance each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // The keys must match the variableName entries in Data.RESPONSE_FIELDS and the $page and
      // $pageSize names in QUERY_DOCUMENT. A renamed key leaves that argument unresolved.
      val result = mutableMapOf<String, Any>()
      result["page"] = page
      result["pageSize"] = pageSize
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Both values are written as non-null Int, matching the Int! declarations in the query
      // document.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeInt("page", page)
        writer.writeInt("pageSize", pageSize)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
      // This overload sends the full document and does not use automatic persisted queries, the
      // same as the no-argument overload.
      return composeRequestBody(false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // When withQueryDocument is false, only OPERATION_ID identifies the query, so that id has to
    // stay in step with QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(
      operation = this@AuthUserOrdersSellerQuery,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    // Uses the default scalar adapters. The DECIMAL and DATETIME fields then decode only if those
    // defaults yield the String and Long values the readers below cast to.
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  /**
   * Data is already the wrapped type, so no conversion happens here.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  data class Data(
    val authUserOrders: AuthUserOrders
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], authUserOrders.marshaller())
      }
    }

    companion object {
      /**
       * The userRole argument is the fixed enum literal seller and is not a variable. perPage is
       * bound to the pageSize variable, so the server argument name and the client variable name
       * differ on purpose.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("authUserOrders", "authUserOrders", mapOf<String, Any>(
        "userRole" to "seller", 
        "perPage" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "pageSize"), 
        "page" to mapOf<String, Any>(
        "kind" to "Variable", 
        "variableName" to "page")), false, null)
      )

      /**
       * authUserOrders is non-null in the schema. A null or missing value throws a
       * NullPointerException here instead of producing a partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        authUserOrders = reader.readObject<AuthUserOrders>(RESPONSE_FIELDS[0]) { reader ->
          AuthUserOrders.invoke(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class AuthUserOrders(
    val __typename: String = "AuthUserOrdersPaginator",
    val nodes: List<Node>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null list writes no items. Each element writes itself through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[1], nodes) { _value, _listItemWriter ->
          _value?.forEach { _item ->
            _listItemWriter.writeObject(_item.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * The indices in this array are the indices used by marshaller and invoke. Reordering the
       * entries without updating both sides reads or writes the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, false, null)
      )

      /**
       * The outer !! rejects a null nodes list, and map { it!! } rejects any null element. An
       * empty list is accepted and gives an empty nodes.
       */
      operator fun invoke(reader: ResponseReader): AuthUserOrders = AuthUserOrders(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Node> { reader ->
            Node.invoke(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<AuthUserOrders> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class Node(
    val __typename: String = "Order",
    val id: Int,
    val prepaymentLocal: kotlin.String,
    val product: Product,
    val deliveryOption: DeliveryOption,
    val paymentOption: PaymentOption,
    val buyer: Buyer,
    val priceLocal: kotlin.String,
    val createdAt: Long,
    val approveDeadline: Long,
    val cancellationReasonText: kotlin.String?,
    val bonusInfo: BonusInfo,
    val status: Status,
    val fragments: Fragments
  ) {
    /**
     * Fields are written in the same order they are declared in RESPONSE_FIELDS. The fragment
     * fields are written last, into the same writer, so they end up merged into this object and
     * not nested under a key.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        // DECIMAL values are held as String, which keeps the server's exact decimal text without
        // floating-point rounding.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, prepaymentLocal)
        writer.writeObject(RESPONSE_FIELDS[3], product.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], deliveryOption.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], paymentOption.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], buyer.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, priceLocal)
        // DATETIME values are held as Long. This matches only if the registered DATETIME adapter
        // yields a Long.
        writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, createdAt)
        writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, approveDeadline)
        // cancellationReasonText is the only nullable field of an order. A null value is written
        // as null.
        writer.writeString(RESPONSE_FIELDS[10], cancellationReasonText)
        writer.writeObject(RESPONSE_FIELDS[11], bonusInfo.marshaller())
        writer.writeObject(RESPONSE_FIELDS[12], status.marshaller())
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * Index 10 is the one entry declared nullable (true). Every other field here is required,
       * and its reader uses !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("prepaymentLocal", "prepaymentLocal", null, false,
            CustomType.DECIMAL, null),
        ResponseField.forObject("product", "product", null, false, null),
        ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null),
        ResponseField.forObject("paymentOption", "paymentOption", null, false, null),
        ResponseField.forObject("buyer", "buyer", null, false, null),
        ResponseField.forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL,
            null),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME,
            null),
        ResponseField.forCustomType("approveDeadline", "approveDeadline", null, false,
            CustomType.DATETIME, null),
        ResponseField.forString("cancellationReasonText", "cancellationReasonText", null, true,
            null),
        ResponseField.forObject("bonusInfo", "bonusInfo", null, false, null),
        ResponseField.forObject("status", "status", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Every !! turns a missing required field into a NullPointerException for the whole
       * response. The fields are read by name from the current object, so the order of the
       * arguments does not depend on the order in the JSON.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        prepaymentLocal = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!,
        product = reader.readObject<Product>(RESPONSE_FIELDS[3]) { reader ->
          Product.invoke(reader)
        }!!,
        deliveryOption = reader.readObject<DeliveryOption>(RESPONSE_FIELDS[4]) { reader ->
          DeliveryOption.invoke(reader)
        }!!,
        paymentOption = reader.readObject<PaymentOption>(RESPONSE_FIELDS[5]) { reader ->
          PaymentOption.invoke(reader)
        }!!,
        buyer = reader.readObject<Buyer>(RESPONSE_FIELDS[6]) { reader ->
          Buyer.invoke(reader)
        }!!,
        priceLocal = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[7] as
            ResponseField.CustomTypeField)!!,
        createdAt = reader.readCustomType<kotlin.Long>(RESPONSE_FIELDS[8] as
            ResponseField.CustomTypeField)!!,
        approveDeadline = reader.readCustomType<kotlin.Long>(RESPONSE_FIELDS[9] as
            ResponseField.CustomTypeField)!!,
        cancellationReasonText = reader.readString(RESPONSE_FIELDS[10]),
        bonusInfo = reader.readObject<BonusInfo>(RESPONSE_FIELDS[11]) { reader ->
          BonusInfo.invoke(reader)
        }!!,
        status = reader.readObject<Status>(RESPONSE_FIELDS[12]) { reader ->
          Status.invoke(reader)
        }!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }

    /**
     * Holds the named fragments spread into Order. Here that is only orderFlags, from the
     * ...orderFlags spread in the query.
     */
    data class Fragments(
      val orderFlags: OrderFlags
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(orderFlags.marshaller())
        }
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename. That is how the reader decides whether the
         * fragment's type condition (on Order) applies.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! assumes every node is an Order, so the fragment always applies. A node of
          // another type would throw here.
          val orderFlags = reader.readFragment<OrderFlags>(RESPONSE_FIELDS[0]) { reader ->
            OrderFlags.invoke(reader)
          }!!
          return Fragments(
            orderFlags = orderFlags
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * title and value are both required. A null value for either throws while reading.
   */
  data class Status(
    val __typename: String = "OrderStatus",
    val title: String,
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], title)
        writer.writeInt(RESPONSE_FIELDS[2], value)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Status = Status(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        title = reader.readString(RESPONSE_FIELDS[1])!!,
        value = reader.readInt(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * showCanGetBonus is required, so a null value throws and is never read as false.
   */
  data class BonusInfo(
    val __typename: String = "BonusInfo",
    val showCanGetBonus: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], showCanGetBonus)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("showCanGetBonus", "showCanGetBonus", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BonusInfo = BonusInfo(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        showCanGetBonus = reader.readBoolean(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<BonusInfo> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class Buyer(
    val __typename: String = "User",
    val id: Int,
    val photoUrl: kotlin.String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], photoUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("photoUrl", "photoUrl", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Buyer = Buyer(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        photoUrl = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Buyer> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class PaymentOption(
    val __typename: String = "PaymentOption",
    val value: Int,
    val title: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], value)
        writer.writeString(RESPONSE_FIELDS[2], title)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, false, null),
        ResponseField.forString("title", "title", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PaymentOption = PaymentOption(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        value = reader.readInt(RESPONSE_FIELDS[1])!!,
        title = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<PaymentOption> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], value)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DeliveryOption = DeliveryOption(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        value = reader.readInt(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * The photos list and its elements must be non-null, though the list may be empty. priceLocal is
   * a DECIMAL held as String, as in Node.
   */
  data class Product(
    val __typename: String = "OrderProduct",
    val id: Int,
    val priceLocal: kotlin.String,
    val quantity: Int,
    val categoryId: Int,
    val photos: List<Photo>,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, priceLocal)
        writer.writeInt(RESPONSE_FIELDS[3], quantity)
        writer.writeInt(RESPONSE_FIELDS[4], categoryId)
        // As with nodes, a null list writes no items.
        writer.writeList(RESPONSE_FIELDS[5], photos) { _value, _listItemWriter ->
          _value?.forEach { _item ->
            _listItemWriter.writeObject(_item.marshaller())
          }
        }
        writer.writeString(RESPONSE_FIELDS[6], name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL,
            null),
        ResponseField.forInt("quantity", "quantity", null, false, null),
        ResponseField.forInt("categoryId", "categoryId", null, false, null),
        ResponseField.forList("photos", "photos", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Product = Product(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        priceLocal = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!,
        quantity = reader.readInt(RESPONSE_FIELDS[3])!!,
        categoryId = reader.readInt(RESPONSE_FIELDS[4])!!,
        photos = reader.readList<Photo>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Photo> { reader ->
            Photo.invoke(reader)
          }
        }!!.map { it!! },
        name = reader.readString(RESPONSE_FIELDS[6])!!
      )

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class Photo(
    val __typename: String = "ProductPhoto",
    val thumbnailUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Photo = Photo(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        thumbnailUrl = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }
  companion object {
    /**
     * Identifies this exact document for requests that send only the id. It has to change whenever
     * QUERY_DOCUMENT changes, or the server would resolve a different query.
     */
    const val OPERATION_ID: String =
        "68767445aaa3ad51a552d6faf9dea2f8ba5e50e95acb3d5a33befca32af4fd0c"

    /**
     * ${'$'} produces a literal dollar sign inside the raw string, so it is not taken as a Kotlin
     * template. trimMargin removes everything up to each '|', and minify then collapses the
     * whitespace before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query authUserOrdersSeller(${'$'}page:Int!, ${'$'}pageSize:Int!) {
          |  authUserOrders(userRole: seller, perPage:${'$'}pageSize, page:${'$'}page) {
          |    __typename
          |    nodes {
          |      __typename
          |      id
          |      prepaymentLocal
          |      product {
          |        __typename
          |        id
          |        priceLocal
          |        quantity
          |        categoryId
          |        photos {
          |          __typename
          |          thumbnailUrl
          |        }
          |        name
          |      }
          |      deliveryOption {
          |        __typename
          |        value
          |      }
          |      paymentOption {
          |        __typename
          |        value
          |        title
          |      }
          |      buyer {
          |        __typename
          |        id
          |        photoUrl
          |      }
          |      priceLocal
          |      createdAt
          |      ...orderFlags
          |      approveDeadline
          |      cancellationReasonText
          |      bonusInfo {
          |        __typename
          |        showCanGetBonus
          |      }
          |      status {
          |        __typename
          |        title
          |        value
          |      }
          |    }
          |  }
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

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name in QUERY_DOCUMENT (authUserOrdersSeller), because the
      // request body sends both.
      override fun name(): String = "authUserOrdersSeller"
    }
  }
}
