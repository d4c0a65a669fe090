/*
 * Describes one GraphQL query that fetches a product by integer id, with its owner, photos and the
 * delivery options offered under each payment option, and turns the reply into nested immutable
 * Kotlin data classes. The query object supplies the document text, operation name, fixed id and a
 * productId variable, from which a client composes the request body. Parsing hands a
 * ResponseReader to Data, which descends through Product into Owner, Photo,
 * DeliveryOptionsByPaymentOption, PaymentOption and DeliveryOption. Each nested class keeps a
 * private RESPONSE_FIELDS array whose positions are shared by its reader and its marshaller, and
 * the marshallers walk the same tree to write the data back out.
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
 * productId is the sole constructor property, so only it takes part in equals, hashCode and copy,
 * and two queries for the same id compare equal. Data serves as both the raw and the wrapped
 * result type, which is why wrapData can return its argument unchanged.
 */
@Suppress("NAME_SHADOWING", "PackageName")
data class CheckoutInfoFromIdQuery(
  val productId: Int
) : Query<CheckoutInfoFromIdQuery.Data, CheckoutInfoFromIdQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call with the single entry productId, e.g. productId = 42 gives
    // {productId=42}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this += "productId" to productId
    }

    // Writes the value as an Int input named productId; this name must match the $productId
    // variable declared in QUERY_DOCUMENT and the variableName in Data's field arguments.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("productId", this@CheckoutInfoFromIdQuery.productId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for reading: the top-level reader goes to Data, which then reads the nested
   * objects in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Main parse path; the other three overloads funnel into this one, either by wrapping a
   * ByteString in a Buffer or by supplying ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, in the order of the
   * three-argument overload below, so the query text is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets callers choose both flags; the other two hard-code false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the constant from the companion; it is not computed from QUERY_DOCUMENT at run time,
   * so editing the query text leaves it unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  /**
   * One payment choice with a display title and an integer value; all three fields are required in
   * the reply.
   */
  @Suppress("NAME_SHADOWING")
  data class PaymentOption(
    val __typename: String = "PaymentOption",
    val title: String,
    val value: Int
  ) {
    /**
     * Fields are written by index into RESPONSE_FIELDS, so the positions used here and in invoke
     * must line up with the array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], title)
      it.writeInt(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      /**
       * Each !! turns a missing or null field into a NullPointerException, so a reply without
       * title or value fails the whole parse instead of yielding a partial object.
       */
      operator fun invoke(reader: ResponseReader): PaymentOption {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        val value = reader.readInt(RESPONSE_FIELDS[2])!!
        return PaymentOption(
          __typename = __typename,
          title = title,
          value = value
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need the mapper interface; each
       * nested type offers the same helper.
       */
      fun Mapper(): ResponseFieldMapper<PaymentOption> = ResponseFieldMapper.invoke {
        PaymentOption(it)
      }
    }
  }

  /**
   * Owner of the product; rating is its only optional field and arrives as a DECIMAL custom scalar
   * held as a String.
   */
  @Suppress("NAME_SHADOWING")
  data class Owner(
    val __typename: String = "User",
    val id: Int,
    val firstName: String,
    val photoUrl: String,
    val rating: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], firstName)
      it.writeString(RESPONSE_FIELDS[3], photoUrl)
      // The cast holds only because index 4 was built with forCustomType; reordering the array
      // would make it throw ClassCastException.
      it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, rating)
    }

    companion object {
      /**
       * Index 4 is flagged nullable (true) and typed CustomType.DECIMAL; every other entry is
       * required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forString("photoUrl", "photoUrl", null, false, null),
        ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL, null)
      )

      operator fun invoke(reader: ResponseReader): Owner {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val firstName = reader.readString(RESPONSE_FIELDS[2])!!
        val photoUrl = reader.readString(RESPONSE_FIELDS[3])!!
        // No !! here, so a null or absent rating stays null; the value is produced through the
        // adapter for DECIMAL in the ScalarTypeAdapters given to parse and must be a String.
        val rating = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        return Owner(
          __typename = __typename,
          id = id,
          firstName = firstName,
          photoUrl = photoUrl,
          rating = rating
        )
      }

      fun Mapper(): ResponseFieldMapper<Owner> = ResponseFieldMapper.invoke {
        Owner(it)
      }
    }
  }

  /**
   * price is a plain String here, unlike Product.price and Owner.rating, which are DECIMAL custom
   * scalars; oldPrice is optional.
   */
  @Suppress("NAME_SHADOWING")
  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val title: String,
    val value: Int,
    val price: String,
    val oldPrice: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], title)
      it.writeInt(RESPONSE_FIELDS[2], value)
      it.writeString(RESPONSE_FIELDS[3], price)
      // A null oldPrice is written as null, in line with the nullable flag on index 4.
      it.writeString(RESPONSE_FIELDS[4], oldPrice)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("value", "value", null, false, null),
        ResponseField.forString("price", "price", null, false, null),
        ResponseField.forString("oldPrice", "oldPrice", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): DeliveryOption {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        val value = reader.readInt(RESPONSE_FIELDS[2])!!
        val price = reader.readString(RESPONSE_FIELDS[3])!!
        // Read without !!, so an absent oldPrice gives null; e.g. a reply with price "10" and no
        // oldPrice yields DeliveryOption(price = "10", oldPrice = null).
        val oldPrice = reader.readString(RESPONSE_FIELDS[4])
        return DeliveryOption(
          __typename = __typename,
          title = title,
          value = value,
          price = price,
          oldPrice = oldPrice
        )
      }

      fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper.invoke {
        DeliveryOption(it)
      }
    }
  }

  /**
   * Groups the delivery options that apply under one payment option.
   */
  @Suppress("NAME_SHADOWING")
  data class DeliveryOptionsByPaymentOption(
    val __typename: String = "DeliveryOptionsByPaymentOption",
    val paymentOption: PaymentOption,
    val deliveryOptions: List<DeliveryOption>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], paymentOption.marshaller())
      // Each list item is written through its own DeliveryOption marshaller, in list order.
      it.writeList(RESPONSE_FIELDS[2], deliveryOptions) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("paymentOption", "paymentOption", null, false, null),
        ResponseField.forList("deliveryOptions", "deliveryOptions", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DeliveryOptionsByPaymentOption {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val paymentOption = reader.readObject<PaymentOption>(RESPONSE_FIELDS[1]) {
          PaymentOption(it)
        }!!
        // Both the list and each element are required: a null list fails at the outer !!, and a
        // null element fails inside the lambda; an empty list is accepted and gives an empty
        // deliveryOptions.
        val deliveryOptions = reader.readList<DeliveryOption>(RESPONSE_FIELDS[2]) {
          it.readObject { DeliveryOption(it) }!!
        }!!.map { it!! }
        return DeliveryOptionsByPaymentOption(
          __typename = __typename,
          paymentOption = paymentOption,
          deliveryOptions = deliveryOptions
        )
      }

      fun Mapper(): ResponseFieldMapper<DeliveryOptionsByPaymentOption> = ResponseFieldMapper.invoke {
        DeliveryOptionsByPaymentOption(it)
      }
    }
  }

  /**
   * Holds the thumbnail URL for one product photo.
   */
  @Suppress("NAME_SHADOWING")
  data class Photo(
    val __typename: String = "ProductPhoto",
    val thumbnailUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Photo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val thumbnailUrl = reader.readString(RESPONSE_FIELDS[1])!!
        return Photo(
          __typename = __typename,
          thumbnailUrl = thumbnailUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke {
        Photo(it)
      }
    }
  }

  /**
   * Root object of the reply; price and photos may be null, every other field is required.
   */
  @Suppress("NAME_SHADOWING")
  data class Product(
    val __typename: String = "Product",
    val id: Int,
    val categoryId: Int,
    val owner: Owner,
    val name: String,
    val price: String?,
    val isMultiple: Boolean,
    val priceCurrency: String,
    val photos: List<Photo>?,
    val shouldShowFreeDeliveryBanner: Boolean,
    val deliveryOptionsByPaymentOptions: List<DeliveryOptionsByPaymentOption>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeInt(RESPONSE_FIELDS[2], categoryId)
      it.writeObject(RESPONSE_FIELDS[3], owner.marshaller())
      it.writeString(RESPONSE_FIELDS[4], name)
      // Same cast rule as Owner.rating: index 5 must stay a custom-type field.
      it.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, price)
      it.writeBoolean(RESPONSE_FIELDS[6], isMultiple)
      it.writeString(RESPONSE_FIELDS[7], priceCurrency)
      // The safe call value?.forEach writes no items when photos is null; otherwise each photo is
      // written in order through its own marshaller.
      it.writeList(RESPONSE_FIELDS[8], photos) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      it.writeBoolean(RESPONSE_FIELDS[9], shouldShowFreeDeliveryBanner)
      it.writeList(RESPONSE_FIELDS[10], deliveryOptionsByPaymentOptions) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      /**
       * Indices 0 to 10 are referenced directly by marshaller and invoke, so inserting a field
       * means renumbering both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("categoryId", "categoryId", null, false, null),
        ResponseField.forObject("owner", "owner", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null),
        ResponseField.forBoolean("isMultiple", "isMultiple", null, false, null),
        ResponseField.forString("priceCurrency", "priceCurrency", null, false, null),
        ResponseField.forList("photos", "photos", null, true, null),
        ResponseField.forBoolean("shouldShowFreeDeliveryBanner", "shouldShowFreeDeliveryBanner", null, false, null),
        ResponseField.forList("deliveryOptionsByPaymentOptions", "deliveryOptionsByPaymentOptions", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Product {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val categoryId = reader.readInt(RESPONSE_FIELDS[2])!!
        val owner = reader.readObject<Owner>(RESPONSE_FIELDS[3]) {
          Owner(it)
        }!!
        val name = reader.readString(RESPONSE_FIELDS[4])!!
        val price = reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        val isMultiple = reader.readBoolean(RESPONSE_FIELDS[6])!!
        val priceCurrency = reader.readString(RESPONSE_FIELDS[7])!!
        // Unlike deliveryOptionsByPaymentOptions, the list itself may be null because ?.map keeps
        // null, but a null element inside a present list still fails; e.g. [] gives an empty list
        // and null gives null.
        val photos = reader.readList<Photo>(RESPONSE_FIELDS[8]) {
          it.readObject { Photo(it) }!!
        }?.map { it!! }
        val shouldShowFreeDeliveryBanner = reader.readBoolean(RESPONSE_FIELDS[9])!!
        // This list is required: a null list throws at the !! after readList, while an empty one
        // parses to an empty list.
        val deliveryOptionsByPaymentOptions = reader.readList<DeliveryOptionsByPaymentOption>(RESPONSE_FIELDS[10]) {
          it.readObject { DeliveryOptionsByPaymentOption(it) }!!
        }!!.map { it!! }
        return Product(
          __typename = __typename,
          id = id,
          categoryId = categoryId,
          owner = owner,
          name = name,
          price = price,
          isMultiple = isMultiple,
          priceCurrency = priceCurrency,
          photos = photos,
          shouldShowFreeDeliveryBanner = shouldShowFreeDeliveryBanner,
          deliveryOptionsByPaymentOptions = deliveryOptionsByPaymentOptions
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke {
        Product(it)
      }
    }
  }

  /**
   * Top-level result; product is null when the reply carries no product for the id, and that case
   * parses without error.
   */
  data class Data(
    val product: Product?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      // product?.marshaller() yields null for a missing product, so the field is written as null.
      it.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
    }

    companion object {
      /**
       * The id_ argument is stored as a Variable reference to productId rather than a literal,
       * which ties the field to whatever productId this query carries; the name must match the
       * variable in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("product", "product", mapOf<String, Any>(
            "id_" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "productId"
            )
            ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // No !! after this read, unlike the nested objects, so a missing product gives
        // Data(product = null).
        val product = reader.readObject<Product>(RESPONSE_FIELDS[0]) {
          Product(it)
        }
        return Data(
          product = product
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  companion object {
    /**
     * Constant returned by operationId(); it is a fixed string, not derived from anything in this
     * class.
     */
    const val OPERATION_ID: String =
        "2f852db924508d0baccef8a91abd02e6169e21ff9d0dc41360089954b64472e7"

    /**
     * Minified once when the companion is initialised; ${'$'} inserts a literal dollar sign so
     * Kotlin does not treat $productId as string interpolation. The selection set must match every
     * RESPONSE_FIELDS array field for field.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      query checkoutInfoFromId(${'$'}productId: Int!) {
        product(id_: ${'$'}productId) {
          __typename
          id
          categoryId
          owner {
            __typename
            id
            firstName
            photoUrl
            rating
          }
          name
          price
          isMultiple
          priceCurrency
          photos {
            __typename
            thumbnailUrl
          }
          shouldShowFreeDeliveryBanner
          deliveryOptionsByPaymentOptions {
            __typename
            paymentOption {
              __typename
              title
              value
            }
            deliveryOptions {
              __typename
              title
              value
              price
              oldPrice
            }
          }
        }
      }
      """
    )

    /**
     * Supplies checkoutInfoFromId for name(), the same name the query declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "checkoutInfoFromId"
    }
  }
}
