/*
 * Describes one GraphQL query for the Apollo Android runtime that fetches a product by productId
 * and an order by orderId in a single request. The outer query class supplies the operation name,
 * text and variables. composeRequestBody turns these into a request body, and the parse overloads
 * hand the response to the runtime parser, which calls responseFieldMapper and so Data.invoke.
 * Each nested data class reads itself from a ResponseReader in its companion invoke and writes
 * itself back in marshaller, and both walk the same RESPONSE_FIELDS array by index, so the array
 * order, the reader order and the writer order must stay aligned.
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

/**
 * Equality and hashing come from the two ids only, because variables is declared in the body
 * rather than in the constructor.
 */
data class OrderCreatedDataQuery(
  val productId: Int,
  val orderId: Int
) : Query<OrderCreatedDataQuery.Data, OrderCreatedDataQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Transient keeps this anonymous object out of Java serialization of the query; it captures
   * productId and orderId, so it reports the values the instance was built with.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call; the keys must match the $productId and $orderId names
    // declared in QUERY_DOCUMENT, or the server would see unbound variables.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("productId", productId)
      put("orderId", orderId)
    }

    // Writes the same two values as valueMap, as GraphQL Int, when the request body is composed.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer->
      writer.writeInt("productId", productId)
      writer.writeInt("orderId", orderId)
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type here, so wrapping returns its argument unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The runtime uses this mapper to build the root Data from the data object of the response.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Byte-level parsing entry point; the other three parse overloads all funnel into it.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used for the custom scalars DECIMAL
   * and DATETIME.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full query
   * text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose persisted-query mode or omit the document; the flags are forwarded
   * unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
    scalarTypeAdapters)

  /**
   * product is nullable because its field is declared optional, while authUserOrder is required.
   */
  data class Data(
    val product: Product?,
    val authUserOrder: AuthUserOrder
  ) : Operation.Data {
    // product?.marshaller() passes null when the product is missing, so that field is written as
    // null.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
      writer.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], authUserOrder.marshaller())
    }

    companion object {
      /**
       * The argument maps mirror the query text: the id_ argument of product and the id argument
       * of authUserOrder are bound to the variables productId and orderId rather than to literal
       * values.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("product", "product", mapOf<String, Any>(
          "id_" to mapOf(
            "kind" to "Variable",
            "variableName" to "productId"
            )
            ), true, null),
        ResponseField.forObject("authUserOrder", "authUserOrder", mapOf<String, Any>(
          "id" to mapOf(
            "kind" to "Variable",
            "variableName" to "orderId"
            )
            ), false, null)
      )

      /**
       * A missing product yields null, but a null authUserOrder makes the !! throw a
       * NullPointerException, which fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<Product>(RESPONSE_FIELDS[0]) {
        reader->
        Product(reader)
      },
        reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[1]) {
          reader->
          AuthUserOrder(reader)
        }!!)

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The __typename defaults only matter for manual construction; invoke always passes the value
   * read from the response.
   */
  data class Product(
    val __typename: String = "Product",
    val owner: Owner,
    val signedId: String,
    val price: String?,
    val priceCurrency: String,
    val name: String,
    val photos: List<Photo?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], owner.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], signedId)
      // price is a DECIMAL custom scalar carried as a String, so its conversion goes through the
      // registered scalar adapter; the cast holds because the field was built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, price)
      writer.writeString(RESPONSE_FIELDS[4], priceCurrency)
      writer.writeString(RESPONSE_FIELDS[5], name)
      // A null photos list is written as null; each item's marshaller is also optional, so null
      // photos inside the list are written as null items.
      writer.writeList(RESPONSE_FIELDS[6], photos) {
        value, listItemWriter->
        value?.forEach {
          listItemWriter.writeObject(it?.marshaller())
        }
      }
    }

    companion object {
      /**
       * Both marshaller and invoke use these indices: index 3 is the custom price field and index
       * 6 is the list, so any reordering of the array must be matched in both.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("owner", "owner", null, false, null),
        ResponseField.forString("signedId", "signedId", null, false, null),
        ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null),
        ResponseField.forString("priceCurrency", "priceCurrency", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("photos", "photos", null, true, null)
      )

      /**
       * Every non-null field is read with !!, so a response lacking any of them throws; only price
       * and photos may be null.
       */
      operator fun invoke(reader: ResponseReader): Product = Product(reader.readString(RESPONSE_FIELDS[0])!!
        , reader.readObject<Owner>(RESPONSE_FIELDS[1]) {
          reader->
          Owner(reader)
        }!!,
        reader.readString(RESPONSE_FIELDS[2])!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
        reader.readString(RESPONSE_FIELDS[4])!!,
        reader.readString(RESPONSE_FIELDS[5])!!,
        reader.readList<Photo>(RESPONSE_FIELDS[6]) {
          // Each list item is read as an object, and a null item stays null, which gives
          // List<Photo?>.
          reader->
          reader.readObject<Photo> {
            reader->
            Photo(reader)
          }
        })

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * lastVisit and rating are optional custom scalars; id, showPhoneNumber and the three strings
   * are required.
   */
  data class Owner(
    val __typename: String = "User",
    val id: Int,
    val lastVisit: Long?,
    val showPhoneNumber: Boolean,
    val firstName: String,
    val rating: String?,
    val photoUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // lastVisit is a DATETIME scalar held as a Long and is written through the adapter for that
      // type.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, lastVisit)
      writer.writeBoolean(RESPONSE_FIELDS[3], showPhoneNumber)
      writer.writeString(RESPONSE_FIELDS[4], firstName)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, rating)
      writer.writeString(RESPONSE_FIELDS[6], photoUrl)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("lastVisit", "lastVisit", null, true, CustomType.DATETIME, null),
        ResponseField.forBoolean("showPhoneNumber", "showPhoneNumber", null, false, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL, null),
        ResponseField.forString("photoUrl", "photoUrl", null, false, null)
      )

      /**
       * The reads follow RESPONSE_FIELDS index by index; readInt and readBoolean are forced with
       * !!, so a null id or showPhoneNumber throws.
       */
      operator fun invoke(reader: ResponseReader): Owner = Owner(reader.readString(RESPONSE_FIELDS[0])!!
        , reader.readInt(RESPONSE_FIELDS[1])!!
        , reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        , reader.readBoolean(RESPONSE_FIELDS[3])!!
        , reader.readString(RESPONSE_FIELDS[4])!!
        , reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        , reader.readString(RESPONSE_FIELDS[6])!!)

      fun Mapper(): ResponseFieldMapper<Owner> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Holds only the thumbnail link of a product photo, and both fields are required.
   */
  data class Photo(
    val __typename: String = "ProductPhoto",
    val thumbnailUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Photo = Photo(reader.readString(RESPONSE_FIELDS[0])!!
        , reader.readString(RESPONSE_FIELDS[1])!!)

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * approveDeadline is a required DATETIME, so unlike lastVisit it is a non-null Long.
   */
  data class AuthUserOrder(
    val __typename: String = "Order",
    val approveDeadline: Long,
    val deliveryOption: DeliveryOption
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, approveDeadline)
      writer.writeObject(RESPONSE_FIELDS[2], deliveryOption.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("approveDeadline", "approveDeadline", null, false, CustomType.DATETIME, null),
        ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null)
      )

      /**
       * A null approveDeadline or deliveryOption makes the matching !! throw, which fails the
       * parse of the whole response.
       */
      operator fun invoke(reader: ResponseReader): AuthUserOrder = AuthUserOrder(reader.readString(RESPONSE_FIELDS[0])!!
        , reader.readCustomType<Long>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        , reader.readObject<DeliveryOption>(RESPONSE_FIELDS[2]) {
          reader->
          DeliveryOption(reader)
        }!!)

      fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * value is a required Int read from the delivery option object.
   */
  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], value)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DeliveryOption = DeliveryOption(reader.readString(RESPONSE_FIELDS[0])!!
        , reader.readInt(RESPONSE_FIELDS[1])!!)

      fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(), so the runtime gets it wherever it asks for this operation's id.
     */
    const val OPERATION_ID: String =
        "adf8cc28f27053238ec63aa5695a1d5ea20c5010b0f85c03eceb532f2db17c12"

    /**
     * trimMargin drops the leading bars, and ${"$"} yields a literal dollar sign inside the raw
     * string; the result is minified once, when the companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query orderCreatedData(${"$"}productId:Int!,
      |  ${"$"}orderId:Int!) {
      |  product(id_: ${"$"}productId) {
      |    __typename
      |    owner {
      |      __typename
      |      id
      |      lastVisit
      |      showPhoneNumber
      |      firstName
      |      rating
      |      photoUrl
      |    }
      |    signedId
      |    price
      |    priceCurrency
      |    name
      |    photos {
      |      __typename
      |      thumbnailUrl
      |    }
      |  }
      |  authUserOrder(id: ${"$"}orderId) {
      |    __typename
      |    approveDeadline
      |    deliveryOption {
      |      __typename
      |      value
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * This name must match the operation name written in QUERY_DOCUMENT, which is
     * orderCreatedData.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "orderCreatedData"
    }
  }
}
