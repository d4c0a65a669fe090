/*
 * Builds the authUserOrdersBuyer GraphQL query and turns its response into immutable Kotlin
 * objects. The page and pageSize constructor values become the operation variables, and
 * composeRequestBody sends them together with the minified QUERY_DOCUMENT. The parse overloads
 * hand the response bytes to Apollo's parser, which starts at Data and descends through the nested
 * classes. Each nested class's invoke reads its fields from a ResponseReader using the entries of
 * its own RESPONSE_FIELDS array, and each marshaller writes them back in that same order. The
 * classes share no mutable state, and every parse builds new values.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.graph_schema.fragment.OrderFlags
import com.lanrivel.core_remote.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come only from page and pageSize, because the variables property is
 * declared in the class body rather than in the primary constructor, so two queries for the same
 * page compare equal.
 */
data class AuthUserOrdersBuyerQuery(
        val page: Int,
        val pageSize: Int
) : Query<AuthUserOrdersBuyerQuery.Data, AuthUserOrdersBuyerQuery.Data, Operation.Variables> {
  // Exposes page and pageSize as the GraphQL variables of this operation
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A fresh map is built on every call; for page = 2 and pageSize = 20 it yields {"page": 2,
    // "pageSize": 20}, and the keys must match the $page and $pageSize names declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["page"] = this@AuthUserOrdersBuyerQuery.page
      this["pageSize"] = this@AuthUserOrdersBuyerQuery.pageSize
    }

    // Writes both variables as GraphQL Int values for the request body, using the same names as
    // valueMap so the serialized variables agree with the map.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("page", this@AuthUserOrdersBuyerQuery.page)
      writer.writeInt("pageSize", this@AuthUserOrdersBuyerQuery.pageSize)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single Variables object created with this instance; it reads page and pageSize
   * live, and those are vals, so the values never change.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper is returned on each call; it simply delegates to Data's invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The parser receives this operation, so the root mapper it uses is the one from
   * responseFieldMapper, and it receives the adapters that convert the DECIMAL and DATETIME
   * scalars read in Node and Product.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that all decoding goes through the BufferedSource
   * overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT; callers that register their own adapters for the custom
   * scalars must call the overloads that take adapters instead.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(
      source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(
      byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never requests an automatic persisted query; only the
   * adapters are chosen by the caller.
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
   * The only overload that lets the caller decide both whether automatic persisted queries are
   * used and whether the query text is included.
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
   * Returns the fixed OPERATION_ID literal; it is not computed from QUERY_DOCUMENT at runtime.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data already serves as the wrapped result type, so it is passed through unchanged, including
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val authUserOrders: AuthUserOrders
  ) : Operation.Data {
    /**
     * Writes the single root field at index 0, delegating the nested structure to
     * AuthUserOrders.marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], authUserOrders.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the query: userRole is the literal buyer, while perPage and page
       * are variable references resolved from valueMap, so pageSize = 20 becomes perPage: 20 and
       * page = 2 stays page: 2.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
            "authUserOrders", "authUserOrders", mapOf<String, Any>(
                "userRole" to "buyer",
                "perPage" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "pageSize"
                ),
                "page" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "page"
                )
            ), false, null)
      )

      /**
       * A missing or null authUserOrders makes the !! throw a NullPointerException, so the whole
       * parse fails rather than returning partial data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          authUserOrders = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            AuthUserOrders(reader)
          }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }
    }
  }

  /**
   * The __typename default only applies when the class is constructed by hand; invoke always
   * passes the value read from the response.
   */
  data class AuthUserOrders(
    val __typename: String = "AuthUserOrdersPaginator",
    val nodes: List<Node>
  ) {
    /**
     * Nodes are written in list order, each through its own marshaller; the null check on value is
     * never reached for this non-null list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, false, null)
      )

      /**
       * Both the list and each element pass through !!, so a null list or a single null order
       * throws during parsing; an empty list is accepted and gives an empty nodes.
       */
      operator fun invoke(reader: ResponseReader): AuthUserOrders = AuthUserOrders(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nodes = reader.readList(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject { reader ->
              Node(reader)
            }
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<AuthUserOrders> = ResponseFieldMapper { reader ->
          AuthUserOrders(reader) }
    }
  }

  /**
   * One order from the page, holding its nested objects, three custom-scalar values, an optional
   * cancellation reason and the orderFlags fragment data.
   */
  data class Node(
    val __typename: String = "Order",
    val id: Int,
    val product: Product,
    val deliveryOption: DeliveryOption,
    val paymentOption: PaymentOption,
    val seller: Seller,
    val priceLocal: String,
    val createdAt: Long,
    val approveDeadline: Long,
    val cancellationReasonText: String?,
    val status: Status,
    val fragments: Fragments
  ) {
    /**
     * The fields are written in the order of RESPONSE_FIELDS indexes 0 to 10, and the fragment
     * data is written last through the same writer because the fragment has no field of its own.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeObject(RESPONSE_FIELDS[2], product.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], deliveryOption.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], paymentOption.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], seller.marshaller())
      // The casts to CustomTypeField are needed by writeCustom; priceLocal is a DECIMAL carried as
      // a String, and the two DATETIME values are carried as Long.
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, priceLocal)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, approveDeadline)
      writer.writeString(RESPONSE_FIELDS[9], cancellationReasonText)
      writer.writeObject(RESPONSE_FIELDS[10], status.marshaller())
      fragments.marshaller().marshal(writer)
    }

    /**
     * Groups the data from fragment spreads on an order; here that is only orderFlags, whose
     * fields are parsed by the OrderFlags class.
     */
    data class Fragments(
      val orderFlags: OrderFlags
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(orderFlags.marshaller())
      }

      companion object {
        /**
         * The fragment is keyed on __typename, so it is read from the same object as the
         * surrounding Node fields rather than from a nested object.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null fragment result triggers the !! and fails the parse; the reader passed in is the
         * Node's own reader.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            orderFlags = reader.readFragment<OrderFlags>(RESPONSE_FIELDS[0]) { reader ->
              OrderFlags(reader)
            }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
            Fragments(reader) }
      }
    }

    companion object {
      /**
       * The indexes here are shared by invoke and marshaller, so reordering or inserting an entry
       * requires updating every RESPONSE_FIELDS[n] reference in both.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forObject("product", "product", null, false, null),
        ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null),
        ResponseField.forObject("paymentOption", "paymentOption", null, false, null),
        ResponseField.forObject("seller", "seller", null, false, null),
        ResponseField.forCustomType("priceLocal", "priceLocal", null, false,
            CustomType.DECIMAL, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME,
            null),
        ResponseField.forCustomType("approveDeadline", "approveDeadline", null, false,
            CustomType.DATETIME, null),
        ResponseField.forString("cancellationReasonText", "cancellationReasonText", null, true,
            null),
        ResponseField.forObject("status", "status", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Every field except cancellationReasonText goes through !!, so any other null aborts the
       * parse; the fragments are read last from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          product = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
            Product(reader)
          }!!,
          deliveryOption = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
            DeliveryOption(reader)
          }!!,
          paymentOption = reader.readObject(RESPONSE_FIELDS[4]) { reader ->
            PaymentOption(reader)
          }!!,
          seller = reader.readObject(RESPONSE_FIELDS[5]) { reader ->
            Seller(reader)
          }!!,
          priceLocal = reader.readCustomType<String>(RESPONSE_FIELDS[6] as
              ResponseField.CustomTypeField)!!,
          createdAt = reader.readCustomType<Long>(RESPONSE_FIELDS[7] as
              ResponseField.CustomTypeField)!!,
          approveDeadline = reader.readCustomType<Long>(RESPONSE_FIELDS[8] as
              ResponseField.CustomTypeField)!!,
          cancellationReasonText = reader.readString(RESPONSE_FIELDS[9]),
          status = reader.readObject(RESPONSE_FIELDS[10]) { reader ->
            Status(reader)
          }!!,
          fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader -> Node(reader) }
    }
  }

  /**
   * The status of an order, carrying both a display title and a numeric value.
   */
  data class Status(
    val __typename: String = "OrderStatus",
    val title: String,
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeInt(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      /**
       * Both title and value are required; a null value for either throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Status = Status(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          title = reader.readString(RESPONSE_FIELDS[1])!!,
          value = reader.readInt(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { reader ->
          Status(reader) }
    }
  }

  /**
   * The product inside an order; its priceLocal uses the same DECIMAL-as-String mapping as
   * Node.priceLocal.
   */
  data class Product(
    val __typename: String = "OrderProduct",
    val id: Int,
    val quantity: Int,
    val priceLocal: String,
    val categoryId: Int,
    val photos: List<Photo>,
    val name: String
  ) {
    /**
     * Writes fields in index order 0 to 6, with photos as a nested list of objects placed between
     * categoryId and name.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], quantity)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, priceLocal)
      writer.writeInt(RESPONSE_FIELDS[4], categoryId)
      // Each photo is written through its own marshaller, keeping the order it had in the list.
      writer.writeList(RESPONSE_FIELDS[5], photos) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      writer.writeString(RESPONSE_FIELDS[6], name)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("quantity", "quantity", null, false, null),
        ResponseField.forCustomType("priceLocal", "priceLocal", null, false,
            CustomType.DECIMAL, null),
        ResponseField.forInt("categoryId", "categoryId", null, false, null),
        ResponseField.forList("photos", "photos", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * As in AuthUserOrders, a null photos list or a null photo throws; an empty list gives an
       * empty photos.
       */
      operator fun invoke(reader: ResponseReader): Product = Product(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          quantity = reader.readInt(RESPONSE_FIELDS[2])!!,
          priceLocal = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
          categoryId = reader.readInt(RESPONSE_FIELDS[4])!!,
          photos = reader.readList(RESPONSE_FIELDS[5]) { reader ->
            reader.readObject { reader ->
              Photo(reader)
            }
          }!!.map { it!! },
          name = reader.readString(RESPONSE_FIELDS[6])!!
      )

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { reader -> Product(reader)
          }
    }
  }

  /**
   * A delivery or payment choice is carried only as an Int value; PaymentOption and DeliveryOption
   * have identical shapes but remain separate types.
   */
  data class PaymentOption(
    val __typename: String = "PaymentOption",
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], value)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PaymentOption = PaymentOption(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          value = reader.readInt(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<PaymentOption> = ResponseFieldMapper { reader ->
          PaymentOption(reader) }
    }
  }

  /**
   * A product photo, of which only the thumbnail URL is requested.
   */
  data class Photo(
    val __typename: String = "ProductPhoto",
    val thumbnailUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
      )

      /**
       * A photo without a thumbnailUrl makes the !! fail the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Photo = Photo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          thumbnailUrl = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { reader -> Photo(reader) }
    }
  }

  /**
   * Parsed exactly like PaymentOption: __typename followed by a required Int value.
   */
  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], value)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DeliveryOption = DeliveryOption(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          value = reader.readInt(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper { reader ->
          DeliveryOption(reader) }
    }
  }

  /**
   * The seller of an order; the response type name is User, and only id and photoUrl are
   * requested.
   */
  data class Seller(
    val __typename: String = "User",
    val id: Int,
    val photoUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], photoUrl)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("photoUrl", "photoUrl", null, false, null)
      )

      /**
       * All three fields are required; a null id or photoUrl throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Seller = Seller(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          photoUrl = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Seller> = ResponseFieldMapper { reader -> Seller(reader) }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId() and passed into the request composer with the
     * rest of the operation.
     */
    const val OPERATION_ID: String =
        "da849ef5bdaf964dd190a8387dfd6b6ed9e7316956c796c7afe6017630a60f0d"

    /**
     * The ${'$'} expressions produce literal $ signs inside the raw string, trimMargin strips
     * everything up to each |, and minify then compacts the text once, when the companion is
     * initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query authUserOrdersBuyer(${'$'}page: Int!, ${'$'}pageSize: Int!) {
        |  authUserOrders(userRole: buyer, perPage: ${'$'}pageSize, page: ${'$'}page) {
        |    __typename
        |    nodes {
        |      __typename
        |      id
        |      product {
        |        __typename
        |        id
        |        quantity
        |        priceLocal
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
        |      }
        |      seller {
        |        __typename
        |        id
        |        photoUrl
        |      }
        |      priceLocal
        |      createdAt
        |      ...orderFlags
        |      approveDeadline
        |      cancellationReasonText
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

    /**
     * Must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "authUserOrdersBuyer"
    }
  }
}
