/*
 * Builds a GraphQL query for one page of orders from the authUserOrders field with userRole buyer,
 * and maps the JSON response into nested immutable Kotlin data classes. The query's page and
 * pageSize go out as variables in the request body that OperationRequestBodyComposer composes. The
 * parse overloads pass the response through SimpleOperationResponseParser, which calls
 * responseFieldMapper and so Data.invoke. Data.invoke in turn calls each nested class's companion
 * invoke, down to Photo. Each class keeps a private RESPONSE_FIELDS array whose indexes must stay
 * aligned between its reader and its marshaller, which writes the same tree back out.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forFragment
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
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
import com.lanrivel.graph_schema.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The constructor's two ints are the only properties used by equals, hashCode and copy, because
 * the variables object is declared in the body. So two queries with the same page and pageSize
 * compare equal.
 */
data class AuthUserOrdersBuyerQuery(
  val page: Int,
  val pageSize: Int
) : Query<AuthUserOrdersBuyerQuery.Data, AuthUserOrdersBuyerQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant; it is not derived from QUERY_DOCUMENT at runtime.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh mutable map on each call. The keys must match the $page and $pageSize
    // variable names declared in QUERY_DOCUMENT and referenced in Data's field arguments. Example:
    // page = 2, pageSize = 20 gives {page=2, pageSize=20}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("page", page)
        put("pageSize", pageSize)
      }

    // Writes the same two values as ints under the same names when the request body is composed;
    // keep it in step with valueMap when adding a variable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeInt("page", page)
        writer.writeInt("pageSize", pageSize)
      }
  }

  /**
   * Returns the single instance created at construction rather than a new object per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for parsing: the response parser hands over a reader for the data object, and
   * Data.invoke builds the whole tree from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { reader -> AuthUserOrdersBuyerQuery.Data(reader) }

  /**
   * Both source-based paths end here; the ByteString and default-adapter overloads below forward
   * to this one.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT for the DECIMAL and DATETIME fields; call the two-argument
   * form to supply other adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Includes the full query text and does not request automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = 
      composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose the persisted-query flag and whether QUERY_DOCUMENT is included in the
   * body.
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
   * Data is both the parsed and the wrapped type, so the data is returned unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Holds the orders returned for the requested page, in the order the list was read from the
   * response.
   */
  data class AuthUserOrders(
    val __typename: String = "AuthUserOrdersPaginator",
    val nodes: List<Node>
  ) {
    /**
     * Writes __typename, then the nodes list, with each node written by its own marshaller. Each
     * RESPONSE_FIELDS index must match the one invoke reads for that field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AuthUserOrders.__typename)
        // nodes is non-null in this class, so every node is written, and an empty list writes no
        // items.
        writer.writeList(RESPONSE_FIELDS[1], this@AuthUserOrders.nodes) { value, listItemWriter ->
              value?.forEach { item ->
                listItemWriter.writeObject(item.marshaller())
              }
            }
      }

    companion object {
      /**
       * Index 0 is __typename and index 1 is nodes; the false argument declares both as
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forList("nodes", "nodes", null, false, null)
          )

      /**
       * Reads each list item as an object and builds a Node from it. The !! after readList throws
       * a NullPointerException if nodes is null or absent, and map { it!! } throws if any element
       * is null, so a list with holes never reaches callers. An empty array yields an empty list.
       */
      operator fun invoke(reader: ResponseReader): AuthUserOrders = reader.run {
          AuthUserOrders(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            nodes = readList<Node>(RESPONSE_FIELDS[1]) { reader ->
                reader.readObject<Node> { reader ->
                  Node(reader)
                }!!
            }!!.map { it!! }
          )
        }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that take a mapper instead of a reader;
       * the other Mapper functions follow the same pattern.
       */
      fun Mapper(): ResponseFieldMapper<AuthUserOrders> =
          ResponseFieldMapper { reader -> AuthUserOrdersBuyerQuery.AuthUserOrders(reader) }
    }
  }

  /**
   * Root of the response tree, holding the single authUserOrders selection.
   */
  data class Data(
    val authUserOrders: AuthUserOrders
  ) : Operation.Data {
    /**
     * Serializes the tree by delegating to the AuthUserOrders marshaller under the authUserOrders
     * key.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.authUserOrders.marshaller())
      }

    companion object {
      /**
       * userRole is the literal buyer, while perPage and page are references to the query's
       * variables. The perPage argument is fed by the pageSize variable: with page = 3 and
       * pageSize = 10, the field is requested with perPage 10 and page 3.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forObject("authUserOrders", "authUserOrders", mapOf(
                      "userRole" to "buyer",
                          "perPage" to mapOf(
                  "kind" to "Variable",
                          "variableName" to "pageSize"
                ),
                          "page" to mapOf(
                  "kind" to "Variable",
                          "variableName" to "page"
                )
                    ), false, null)
          )

      /**
       * The !! throws if authUserOrders is null or missing, so a Data instance always has orders.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
          Data(
            authUserOrders = readObject<AuthUserOrders>(RESPONSE_FIELDS[0]) { reader ->
                AuthUserOrders(reader)
            }!!
          )
        }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> AuthUserOrdersBuyerQuery.Data(reader) }
    }
  }

  /**
   * One order. cancellationReasonText is its only nullable field. DECIMAL values are held as
   * String and DATETIME values as Long, as read through the scalar adapters passed to parse.
   * fragments carries the fields selected by the orderFlags fragment.
   */
  data class Node(
    val __typename: String = "Order",
    val id: Int,
    val prepaymentLocal: String,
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
     * Writes indexes 0 to 11 in the same order as RESPONSE_FIELDS. It then lets the fragment
     * marshaller write onto the same writer, so the fragment's fields sit beside the node's own
     * fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Node.id)
        // The cast is needed because writeCustom takes a CustomTypeField while the array is typed
        // as plain ResponseField. It throws ClassCastException if the entry at that index was not
        // built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Node.prepaymentLocal)
        writer.writeObject(RESPONSE_FIELDS[3], this@Node.product.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], this@Node.deliveryOption.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], this@Node.paymentOption.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], this@Node.seller.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@Node.priceLocal)
        // createdAt and approveDeadline are written back as the Long values invoke read through
        // the DATETIME fields.
        writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this@Node.createdAt)
        writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, this@Node.approveDeadline)
        writer.writeString(RESPONSE_FIELDS[10], this@Node.cancellationReasonText)
        writer.writeObject(RESPONSE_FIELDS[11], this@Node.status.marshaller())
        this@Node.fragments.marshaller().marshal(writer)
      }

    companion object {
      /**
       * Indexes 0 to 11 follow the order used by invoke and marshaller; only index 10,
       * cancellationReasonText, is marked optional (true).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forInt("id", "id", null, false, null),
            forCustomType("prepaymentLocal", "prepaymentLocal", null, false, CustomType.DECIMAL,
              null),
            forObject("product", "product", null, false, null),
            forObject("deliveryOption", "deliveryOption", null, false, null),
            forObject("paymentOption", "paymentOption", null, false, null),
            forObject("seller", "seller", null, false, null),
            forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL, null),
            forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, null),
            forCustomType("approveDeadline", "approveDeadline", null, false, CustomType.DATETIME,
              null),
            forString("cancellationReasonText", "cancellationReasonText", null, true, null),
            forObject("status", "status", null, false, null),
            forString("__typename", "__typename", null, false, null)
          )

      /**
       * Every non-optional field is unwrapped with !!, so a null or missing value throws and the
       * whole parse fails instead of yielding a partial order. Fragments(reader) reuses the same
       * reader, because the fragment's fields are on the order object itself, not under a nested
       * key.
       */
      operator fun invoke(reader: ResponseReader): Node = reader.run {
          Node(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readInt(RESPONSE_FIELDS[1])!!,
            prepaymentLocal = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
            product = readObject<Product>(RESPONSE_FIELDS[3]) { reader ->
                Product(reader)
            }!!,
            deliveryOption = readObject<DeliveryOption>(RESPONSE_FIELDS[4]) { reader ->
                DeliveryOption(reader)
            }!!,
            paymentOption = readObject<PaymentOption>(RESPONSE_FIELDS[5]) { reader ->
                PaymentOption(reader)
            }!!,
            seller = readObject<Seller>(RESPONSE_FIELDS[6]) { reader ->
                Seller(reader)
            }!!,
            priceLocal = readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!,
            createdAt = readCustomType<Long>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!,
            approveDeadline = readCustomType<Long>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)!!,
            cancellationReasonText = readString(RESPONSE_FIELDS[10]),
            status = readObject<Status>(RESPONSE_FIELDS[11]) { reader ->
                Status(reader)
            }!!,
            fragments = Fragments(reader)
          )
        }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader -> AuthUserOrdersBuyerQuery.Node(reader) }
    }

    /**
     * Groups the fragment spreads for an order; here only OrderFlags, which its own class builds
     * from the node's reader.
     */
    data class Fragments(
      val orderFlags: OrderFlags
    ) {
      /**
       * Hands the OrderFlags marshaller to writeFragment on the node's writer instead of writing a
       * nested object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.orderFlags.marshaller())
        }

      companion object {
        /**
         * The single entry is keyed on __typename and has no type conditions (null).
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              forFragment("__typename", "__typename", null)
            )

        /**
         * The !! makes a node whose fragment cannot be read throw instead of producing an order
         * without flags.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            Fragments(
              orderFlags = readFragment<OrderFlags>(RESPONSE_FIELDS[0]) { reader ->
                  OrderFlags(reader)
              }!!
            )
          }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
            AuthUserOrdersBuyerQuery.Node.Fragments(reader)
              }
      }
    }
  }

  /**
   * Status carries both a title string and an int value. Every field here is required, as are all
   * fields of Seller, PaymentOption, DeliveryOption, Product and Photo below, each unwrapped with
   * !! when read.
   */
  data class Status(
    val __typename: String = "OrderStatus",
    val title: String,
    val value: Int
  ) {
    /**
     * Writes indexes 0 to 2 in the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Status.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Status.title)
        writer.writeInt(RESPONSE_FIELDS[2], this@Status.value)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forString("title", "title", null, false, null),
            forInt("value", "value", null, false, null)
          )

      /**
       * Throws if title or value is null or missing.
       */
      operator fun invoke(reader: ResponseReader): Status = reader.run {
          Status(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            title = readString(RESPONSE_FIELDS[1])!!,
            value = readInt(RESPONSE_FIELDS[2])!!
          )
        }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { reader ->
          AuthUserOrdersBuyerQuery.Status(reader)
            }
    }
  }

  /**
   * Only id and photoUrl are selected for the seller, so no other user fields are available here.
   */
  data class Seller(
    val __typename: String = "User",
    val id: Int,
    val photoUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Seller.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Seller.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Seller.photoUrl)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forInt("id", "id", null, false, null),
            forString("photoUrl", "photoUrl", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Seller = reader.run {
          Seller(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readInt(RESPONSE_FIELDS[1])!!,
            photoUrl = readString(RESPONSE_FIELDS[2])!!
          )
        }

      fun Mapper(): ResponseFieldMapper<Seller> = ResponseFieldMapper { reader ->
          AuthUserOrdersBuyerQuery.Seller(reader)
            }
    }
  }

  /**
   * PaymentOption lists value before title, while Status lists title before value. Each class's
   * indexes follow its own selection, so do not copy indexes from one class to another.
   */
  data class PaymentOption(
    val __typename: String = "PaymentOption",
    val value: Int,
    val title: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PaymentOption.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@PaymentOption.value)
        writer.writeString(RESPONSE_FIELDS[2], this@PaymentOption.title)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forInt("value", "value", null, false, null),
            forString("title", "title", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): PaymentOption = reader.run {
          PaymentOption(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            value = readInt(RESPONSE_FIELDS[1])!!,
            title = readString(RESPONSE_FIELDS[2])!!
          )
        }

      fun Mapper(): ResponseFieldMapper<PaymentOption> = ResponseFieldMapper { reader ->
          AuthUserOrdersBuyerQuery.PaymentOption(reader)
            }
    }
  }

  /**
   * Only the integer value is selected for the delivery option.
   */
  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@DeliveryOption.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@DeliveryOption.value)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forInt("value", "value", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): DeliveryOption = reader.run {
          DeliveryOption(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            value = readInt(RESPONSE_FIELDS[1])!!
          )
        }

      fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper { reader ->
          AuthUserOrdersBuyerQuery.DeliveryOption(reader)
            }
    }
  }

  /**
   * An ordered product. priceLocal is a DECIMAL read as String, like the order's own priceLocal,
   * and photos keeps the order in which it was read.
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
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Product.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Product.id)
        writer.writeInt(RESPONSE_FIELDS[2], this@Product.quantity)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Product.priceLocal)
        writer.writeInt(RESPONSE_FIELDS[4], this@Product.categoryId)
        // Writes one object per photo through the Photo marshaller. Index 6, name, is written
        // after the list, matching RESPONSE_FIELDS.
        writer.writeList(RESPONSE_FIELDS[5], this@Product.photos) { value, listItemWriter ->
              value?.forEach { item ->
                listItemWriter.writeObject(item.marshaller())
              }
            }
        writer.writeString(RESPONSE_FIELDS[6], this@Product.name)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forInt("id", "id", null, false, null),
            forInt("quantity", "quantity", null, false, null),
            forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL, null),
            forInt("categoryId", "categoryId", null, false, null),
            forList("photos", "photos", null, false, null),
            forString("name", "name", null, false, null)
          )

      /**
       * Handles the list like AuthUserOrders.nodes: a null photos list or a null photo throws, and
       * an empty array gives an empty list.
       */
      operator fun invoke(reader: ResponseReader): Product = reader.run {
          Product(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readInt(RESPONSE_FIELDS[1])!!,
            quantity = readInt(RESPONSE_FIELDS[2])!!,
            priceLocal = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
            categoryId = readInt(RESPONSE_FIELDS[4])!!,
            photos = readList<Photo>(RESPONSE_FIELDS[5]) { reader ->
                reader.readObject<Photo> { reader ->
                  Photo(reader)
                }!!
            }!!.map { it!! },
            name = readString(RESPONSE_FIELDS[6])!!
          )
        }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { reader ->
          AuthUserOrdersBuyerQuery.Product(reader)
            }
    }
  }

  /**
   * Only thumbnailUrl is selected for each photo.
   */
  data class Photo(
    val __typename: String = "ProductPhoto",
    val thumbnailUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Photo.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Photo.thumbnailUrl)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forString("thumbnailUrl", "thumbnailUrl", null, false, null)
          )

      /**
       * Both fields are required, so a photo without thumbnailUrl fails the parse of the whole
       * response.
       */
      operator fun invoke(reader: ResponseReader): Photo = reader.run {
          Photo(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            thumbnailUrl = readString(RESPONSE_FIELDS[1])!!
          )
        }

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { reader ->
          AuthUserOrdersBuyerQuery.Photo(reader)
            }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(), kept as a literal in this file.
     */
    const val OPERATION_ID: String =
        "2d317a458c4158b15792756d6bfe4db660c6e0838c63d010fc12653f5fcaeffe"

    /**
     * Minified once when the companion is initialised, collapsing the whitespace of the text
     * below. In a Kotlin raw string ${'$'} is how a literal dollar sign is written, producing
     * $page and $pageSize. The orderFlags fragment definition must be in the same document because
     * ...orderFlags is spread inside nodes; OrderFlags reads those fields, not Node.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
         query authUserOrdersBuyer(${'$'}page: Int!, ${'$'}pageSize: Int!) {
          authUserOrders(userRole: buyer, perPage: ${'$'}pageSize, page: ${'$'}page) {
            __typename
            nodes {
              __typename
              id
              prepaymentLocal
              product {
                __typename
                id
                quantity
                priceLocal
                categoryId
                photos {
                  __typename
                  thumbnailUrl
                }
                name
              }
              deliveryOption {
                __typename
                value
              }
              paymentOption {
                __typename
                value
                title
              }
              seller {
                __typename
                id
                photoUrl
              }
              priceLocal
              createdAt
              ...orderFlags
              approveDeadline
              cancellationReasonText
              status {
                __typename
                title
                value
              }
            }
          }
        }
        fragment orderFlags on Order {
          __typename
          canBePaidByAuthUser
          canBeApprovedByAuthUser
          canBeCancelledByAuthUser
          canBeMarkedAsReceivedByAuthUser
          canBeReviewedByAuthUser
          isOpponentLeftReview
        }
        """
        )

    /**
     * Operation name reported for this query; it matches the query name declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "authUserOrdersBuyer"
    }
  }
}
