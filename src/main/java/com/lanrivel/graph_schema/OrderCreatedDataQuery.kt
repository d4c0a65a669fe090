/*
 * Describes one GraphQL query for the Apollo client that fetches a product (with its owner and
 * photos) and the user's order by two integer ids, and turns the JSON response into nested
 * immutable Kotlin objects. The outer class holds the two ids, exposes them through the variables
 * object when a request body is composed, and returns a fixed minified document and operation
 * name. On the way back, every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data then reads its two root fields, and each nested type
 * reads its own fields through its private RESPONSE_FIELDS array. Every marshaller writes those
 * fields back by the same indices, so each array, its reader, its writer and the query text must
 * change together.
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
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only productId and orderId are constructor properties, so equals and hashCode compare those two
 * ids alone; the variables object in the body takes no part.
 */
data class OrderCreatedDataQuery(
  val productId: Int,
  val orderId: Int
) : Query<OrderCreatedDataQuery.Data, OrderCreatedDataQuery.Data, Operation.Variables> {

  // Query variables sent with the request: both ids as ints
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call; its keys must match the $productId and $orderId names
    // declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["productId"] = this@OrderCreatedDataQuery.productId
      result["orderId"] = this@OrderCreatedDataQuery.orderId
      return result
    }

    // Writes the same two values as valueMap, as JSON ints, when the request body is composed; the
    // names here and in valueMap must stay identical.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("productId", this@OrderCreatedDataQuery.productId)
      writer.writeInt("orderId", this@OrderCreatedDataQuery.orderId)
    }
  }

  /**
   * Returns the text minified once in the companion, not re-minified per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * The query's data type and its wrapped type are the same, so parsed data passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this to build the root object from a ResponseReader; it takes the same path
   * as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * All other parse overloads end here; read failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource through the
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT for the DECIMAL and DATETIME custom fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text goes
   * in the body with the variables.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets the caller pick both flags; the two above hard-code false and
   * true.
   */
  @Throws(IOException::class)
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
    // A null product writes a null object under index 0; authUserOrder is always written under
    // index 1.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
      it.writeObject(RESPONSE_FIELDS[1], authUserOrder.marshaller())
    }

    companion object {
      /**
       * Each arguments map binds a GraphQL argument to a query variable by name: product's id_
       * takes productId and authUserOrder's id takes orderId. The fourth argument is the optional
       * flag, true for product and false for authUserOrder.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "product", "product", mapOf("id_" to mapOf("kind" to "Variable", "variableName" to
              "productId")), true, null),
        ResponseField.forObject(
          "authUserOrder", "authUserOrder", mapOf("id" to mapOf("kind" to "Variable",
            "variableName" to "orderId")), false, null)
      )

      /**
       * A missing or null authUserOrder throws NullPointerException through !!, failing the whole
       * parse, while a null product is kept as null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        
        return Data(
          product = reader.readObject<Product>(RESPONSE_FIELDS[0]) { reader ->
          Product.invoke(reader)
        },
          authUserOrder = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[1]) { reader ->
          AuthUserOrder.invoke(reader)
        }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The __typename default applies only when an instance is built by hand; parsing always takes
   * the value from the response.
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
    /**
     * A null photos list is written as null, and each null item in it as a null object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], owner.marshaller())
      it.writeString(RESPONSE_FIELDS[2], signedId)
      // The cast holds only because index 3 was built with forCustomType; reordering the array
      // would make it throw ClassCastException.
      it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, price)
      it.writeString(RESPONSE_FIELDS[4], priceCurrency)
      it.writeString(RESPONSE_FIELDS[5], name)
      it.writeList(RESPONSE_FIELDS[6], photos) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * Entry order is the index contract for marshaller and invoke; only price and photos are
       * optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("owner", "owner", null, false, null),
        ResponseField.forString("signedId", "signedId", null, false, null),
        ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null),
        ResponseField.forString("priceCurrency", "priceCurrency", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("photos", "photos", null, true, null)
      )

      /**
       * Each !! on a required field throws NullPointerException if the response omits it or sends
       * null. price is read as a String through the DECIMAL type, and photos keeps both a null
       * list and null items, matching List<Photo?>?.
       */
      operator fun invoke(reader: ResponseReader): Product {
        
        return Product(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          owner = reader.readObject<Owner>(RESPONSE_FIELDS[1]) { reader ->
          Owner.invoke(reader)
        }!!,
          signedId = reader.readString(RESPONSE_FIELDS[2])!!,
          price = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          priceCurrency = reader.readString(RESPONSE_FIELDS[4])!!,
          name = reader.readString(RESPONSE_FIELDS[5])!!,
          photos = reader.readList<Photo>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<Photo> { reader ->
          Photo.invoke(reader)
        }
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * lastVisit is a DATETIME field held as a Long, and rating a DECIMAL field held as a String;
   * both may be null.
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
    /**
     * Indices 2 and 5 are the custom-type fields and must stay forCustomType entries for the casts
     * to hold.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, lastVisit)
      it.writeBoolean(RESPONSE_FIELDS[3], showPhoneNumber)
      it.writeString(RESPONSE_FIELDS[4], firstName)
      it.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, rating)
      it.writeString(RESPONSE_FIELDS[6], photoUrl)
    }

    companion object {
      /**
       * Only lastVisit and rating are optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("lastVisit", "lastVisit", null, true, CustomType.DATETIME, null),
        ResponseField.forBoolean("showPhoneNumber", "showPhoneNumber", null, false, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL, null),
        ResponseField.forString("photoUrl", "photoUrl", null, false, null)
      )

      /**
       * id, showPhoneNumber, firstName and photoUrl are required, so a null for any of them fails
       * through !!.
       */
      operator fun invoke(reader: ResponseReader): Owner {
        
        return Owner(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          lastVisit = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
          showPhoneNumber = reader.readBoolean(RESPONSE_FIELDS[3])!!,
          firstName = reader.readString(RESPONSE_FIELDS[4])!!,
          rating = reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
          photoUrl = reader.readString(RESPONSE_FIELDS[6])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Owner> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds one photo's thumbnail URL.
   */
  data class Photo(
    val __typename: String = "ProductPhoto",
    val thumbnailUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
      )

      /**
       * Both fields are required; a null thumbnailUrl throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Photo {
        
        return Photo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          thumbnailUrl = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * approveDeadline is a required DATETIME field held as a Long.
   */
  data class AuthUserOrder(
    val __typename: String = "Order",
    val approveDeadline: Long,
    val deliveryOption: DeliveryOption
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast relies on index 1 being built with forCustomType.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, approveDeadline)
      it.writeObject(RESPONSE_FIELDS[2], deliveryOption.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("approveDeadline", "approveDeadline", null, false, CustomType.DATETIME,
            null),
        ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null)
      )

      /**
       * readCustomType returns a nullable value, so !! turns a null deadline into
       * NullPointerException, matching the field's non-optional flag.
       */
      operator fun invoke(reader: ResponseReader): AuthUserOrder {
        
        return AuthUserOrder(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          approveDeadline = reader.readCustomType<Long>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!,
          deliveryOption = reader.readObject<DeliveryOption>(RESPONSE_FIELDS[2]) { reader ->
          DeliveryOption.invoke(reader)
        }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * value is a required Int.
   */
  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      /**
       * A missing value fails through !!.
       */
      operator fun invoke(reader: ResponseReader): DeliveryOption {
        
        return DeliveryOption(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          value = reader.readInt(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Shared constants the outer class returns from queryDocument, name and operationId.
   */
  companion object {
    /**
     * Fixed string returned by operationId(); nothing in this class computes or checks it against
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "adf8cc28f27053238ec63aa5695a1d5ea20c5010b0f85c03eceb532f2db17c12"

    /**
     * trimMargin strips each line up to the '|' and ${'$'} inserts a literal dollar sign so Kotlin
     * does not read $productId as a template; minify then compacts the text once at class init.
     * Each selection set here must list the same fields as the matching RESPONSE_FIELDS array,
     * including __typename.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query orderCreatedData(${'$'}productId:Int!, ${'$'}orderId:Int!) {
          |  product(id_: ${'$'}productId) {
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
          |  authUserOrder(id: ${'$'}orderId) {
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
     * The returned name must match the operation name declared in QUERY_DOCUMENT,
     * orderCreatedData.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "orderCreatedData"
    }
  }
}
