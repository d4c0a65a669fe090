/*
 * Defines one GraphQL query that takes an order id and a delivery option, and fetches three
 * things: that order with its product, buyer and payment details, the current user's cards, and
 * seller delivery info for the chosen option. Requests are built by composeRequestBody from
 * QUERY_DOCUMENT and the variables object. Responses enter through the parse overloads, pass to
 * SimpleOperationResponseParser, and reach responseFieldMapper, which calls Data(reader).
 * Data(reader) then builds each nested type through its companion invoke. Each nested type keeps a
 * RESPONSE_FIELDS array that its invoke and marshaller index by position, so the array order, the
 * constructor and the selection set in QUERY_DOCUMENT must be kept in step. Fields that are
 * required are read with !!, so a null or missing required value throws NullPointerException while
 * parsing.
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
import com.lanrivel.graph_schema.type.DELIVERY_OPTION
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only orderId and deliveryOption are constructor properties, so equals, hashCode and toString
 * compare and print just these two values. Data serves as both the parsed type and the wrapped
 * type, which is why wrapData can hand its argument straight back.
 */
data class SellersDeliveryInfoQuery(
  public val orderId: Int,
  public val deliveryOption: DELIVERY_OPTION
) : Query<SellersDeliveryInfoQuery.Data, SellersDeliveryInfoQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map keys must equal the $orderId and $deliveryOption names declared in QUERY_DOCUMENT
    // and the variableName entries in Data.RESPONSE_FIELDS. The enum goes into the map as the enum
    // value itself, while marshaller writes its rawValue string.
    override fun valueMap(): Map<String, Any> = mapOf(
      "orderId" to orderId,
      "deliveryOption" to deliveryOption
    )

    // Writes the query variables into the request body.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("orderId", this@SellersDeliveryInfoQuery.orderId)
      // The enum is sent as its rawValue string and not as its Kotlin constant name, so rawValue
      // is what the server must accept for DELIVERY_OPTION.
      writer.writeString("deliveryOption", this@SellersDeliveryInfoQuery.deliveryOption.rawValue)
    }
  }

  /**
   * Returns the minified text that the companion builds once, not the indented source.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same variables instance on every call, so valueMap and marshaller always describe
   * this query's own constructor values.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser passes the top-level reader to this mapper. Data(it) then descends through
   * every nested type, so the whole result tree is built from this single entry point.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every other parse overload ends up here. The parser reads the JSON from source and builds Data
   * through responseFieldMapper, and it uses scalarTypeAdapters for the DECIMAL custom-scalar
   * fields.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that byte input can reuse the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters for custom scalars.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses the default adapters and follows the ByteString path, then the BufferedSource path.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes a body that carries the full query text and has automatic persisted queries turned
   * off. Only the scalar adapters are left for the caller to choose.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Builds the same body as the one-argument overload, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose both flags. With autoPersistQueries on, Apollo puts operationId() in
   * the body as the persisted-query hash, and withQueryDocument decides whether the query text is
   * sent along with it.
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
   * Returns the fixed OPERATION_ID constant from the companion.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Identity function, because the parsed and wrapped data types are the same class.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * A single photo entry inside Product.photos. Both of its fields are required.
   */
  public data class Photo(
    public val __typename: String = "ProductPhoto",
    public val thumbnailUrl: String
  ) {
    /**
     * Writes the fields at the same indices that invoke reads from, so marshalling a parsed Photo
     * gives back the same two fields.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
    }

    public companion object {
      /**
       * Both entries are marked non-optional (false), which matches the !! reads in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
      )

      /**
       * A null or absent __typename or thumbnailUrl makes the !! throw a NullPointerException,
       * which aborts the whole parse.
       */
      public operator fun invoke(reader: ResponseReader): Photo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val thumbnailUrl = reader.readString(RESPONSE_FIELDS[1])!!
        return Photo(
          __typename = __typename,
          thumbnailUrl = thumbnailUrl
        )
      }

      public fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke {
        Photo(it)
      }
    }
  }

  /**
   * The product on an order. Only weight may be null, and photos must be a list with no null
   * elements.
   */
  public data class Product(
     public val __typename: String = "OrderProduct",
     public val id: Int,
     public val name: String,
     public val weight: String?,
     public val photos: List<Photo>
  ) {
    /**
     * Writes the five fields in the index order 0 to 4 that RESPONSE_FIELDS declares.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // weight is a DECIMAL custom scalar held as a String. The cast to CustomTypeField succeeds
      // because index 3 was built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, weight)
      // Writes each photo through its own marshaller. The lambda receives the list as nullable,
      // and the ?. lets it write nothing when the list is null.
      writer.writeList(RESPONSE_FIELDS[4], photos) { value, listItemWriter ->
        value?.forEach { photo ->
          listItemWriter.writeObject(photo.marshaller())
        }
      }
    }

    public companion object {
      /**
       * The entry at index 3 is the only optional one (true), and it is tagged CustomType.DECIMAL
       * so the scalar adapters can convert it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("weight", "weight", null, true, CustomType.DECIMAL, null),
        ResponseField.forList("photos", "photos", null, false, null)
      )

      /**
       * Reads the fields in declaration order. weight is the only field read without !!, so it is
       * the only one that may come back null.
       */
      public operator fun invoke(reader: ResponseReader): Product {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // readCustomType goes through the scalar adapters for DECIMAL and yields a String, or null
        // when the value is absent.
        val weight = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        // Each list item is read as a Photo object. The outer !! rejects a null list and map {
        // it!! } rejects null items, so "photos": [null] throws, while [] gives an empty list.
        val photos = reader.readList<Photo>(RESPONSE_FIELDS[4]) { listReader ->
          listReader.readObject<Photo> { objectReader ->
            Photo(objectReader)
          }
        }!!.map { it!! }
        return Product(
          __typename = __typename,
          id = id,
          name = name,
          weight = weight,
          photos = photos
        )
      }

      public fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke {
        Product(it)
      }
    }
  }

  /**
   * Holds a single required flag about bonuses for the order.
   */
  public data class BonusInfo(
     public val __typename: String = "BonusInfo",
     public val showCanGetBonus: Boolean
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], showCanGetBonus)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("showCanGetBonus", "showCanGetBonus", null, false, null)
      )

      /**
       * Both reads use !!, so a null showCanGetBonus throws instead of defaulting to false.
       */
      public operator fun invoke(reader: ResponseReader): BonusInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val showCanGetBonus = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return BonusInfo(
          __typename = __typename,
          showCanGetBonus = showCanGetBonus
        )
      }

      public fun Mapper(): ResponseFieldMapper<BonusInfo> = ResponseFieldMapper.invoke {
        BonusInfo(it)
      }
    }
  }

  /**
   * The buyer on an order. rating is the only nullable field, and it is a DECIMAL custom scalar
   * held as a String.
   */
  public data class Buyer(
     public val __typename: String = "User",
     public val id: Int,
     public val photoUrl: String,
     public val rating: String?,
     public val firstName: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], photoUrl)
      // rating may be null, and writeCustom passes that null on through the DECIMAL field at index
      // 3.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, rating)
      writer.writeString(RESPONSE_FIELDS[4], firstName)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("photoUrl", "photoUrl", null, false, null),
        ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL, null),
        ResponseField.forString("firstName", "firstName", null, false, null)
      )

      /**
       * id, photoUrl and firstName are required and read with !!, while rating is read without it.
       */
      public operator fun invoke(reader: ResponseReader): Buyer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val photoUrl = reader.readString(RESPONSE_FIELDS[2])!!
        val rating = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val firstName = reader.readString(RESPONSE_FIELDS[4])!!
        return Buyer(
          __typename = __typename,
          id = id,
          photoUrl = photoUrl,
          rating = rating,
          firstName = firstName
        )
      }

      public fun Mapper(): ResponseFieldMapper<Buyer> = ResponseFieldMapper.invoke {
        Buyer(it)
      }
    }
  }

  /**
   * Holds one required integer value for the order's payment option.
   */
  public data class PaymentOption(
     public val __typename: String = "PaymentOption",
     public val value: Int
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], value)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      /**
       * A missing value throws, because readInt returns Int? and is forced with !!.
       */
      public operator fun invoke(reader: ResponseReader): PaymentOption {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val value = reader.readInt(RESPONSE_FIELDS[1])!!
        return PaymentOption(
          __typename = __typename,
          value = value
        )
      }

      public fun Mapper(): ResponseFieldMapper<PaymentOption> = ResponseFieldMapper.invoke {
        PaymentOption(it)
      }
    }
  }

  /**
   * The response object for the order's delivery option, separate from the DELIVERY_OPTION enum
   * used as the query variable. price is read as a plain string, not as a DECIMAL scalar.
   */
  public data class DeliveryOption(
     public val __typename: String = "DeliveryOption",
     public val value: Int,
     public val price: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], value)
      writer.writeString(RESPONSE_FIELDS[2], price)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, false, null),
        ResponseField.forString("price", "price", null, false, null)
      )

      /**
       * value and price are both required and forced with !!.
       */
      public operator fun invoke(reader: ResponseReader): DeliveryOption {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val value = reader.readInt(RESPONSE_FIELDS[1])!!
        val price = reader.readString(RESPONSE_FIELDS[2])!!
        return DeliveryOption(
          __typename = __typename,
          value = value,
          price = price
        )
      }

      public fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper.invoke {
        DeliveryOption(it)
      }
    }
  }

  /**
   * The order object at the root of the result. Money amounts are DECIMAL scalars held as Strings.
   * Commission and income may be null, while prepayment, postpayment and price are required.
   */
  public data class AuthUserOrder(
     public val __typename: String = "Order",
     public val product: Product,
     public val bonusInfo: BonusInfo,
     public val commissionLocal: String?,
     public val commissionPercentage: String?,
     public val incomeLocal: String?,
     public val prepaymentLocal: String,
     public val postpaymentLocal: String,
     public val priceLocal: String,
     public val buyer: Buyer,
     public val paymentOption: PaymentOption,
     public val deliveryOption: DeliveryOption
  ) {
    /**
     * Nested objects are written by handing each child's own marshaller to writeObject, so the
     * output keeps the same nesting as the response.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], product.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], bonusInfo.marshaller())
      // Indices 3 to 8 are all DECIMAL fields. The first three may be null and the last three may
      // not, matching the optional flags in RESPONSE_FIELDS.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, commissionLocal)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, commissionPercentage)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, incomeLocal)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, prepaymentLocal)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, postpaymentLocal)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, priceLocal)
      writer.writeObject(RESPONSE_FIELDS[9], buyer.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], paymentOption.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], deliveryOption.marshaller())
    }

    public companion object {
      /**
       * There are twelve entries, indexed 0 to 11. Inserting or reordering an entry shifts the
       * indices used by both invoke and marshaller, so all three must change together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("product", "product", null, false, null),
        ResponseField.forObject("bonusInfo", "bonusInfo", null, false, null),
        ResponseField.forCustomType("commissionLocal", "commissionLocal", null, true, CustomType.DECIMAL, null),
        ResponseField.forCustomType("commissionPercentage", "commissionPercentage", null, true,
            CustomType.DECIMAL, null),
        ResponseField.forCustomType("incomeLocal", "incomeLocal", null, true, CustomType.DECIMAL, null),
        ResponseField.forCustomType("prepaymentLocal", "prepaymentLocal", null, false, CustomType.DECIMAL, null),
        ResponseField.forCustomType("postpaymentLocal", "postpaymentLocal", null, false, CustomType.DECIMAL,
            null),
        ResponseField.forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL, null),
        ResponseField.forObject("buyer", "buyer", null, false, null),
        ResponseField.forObject("paymentOption", "paymentOption", null, false, null),
        ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null)
      )

      /**
       * Nested objects are read with readObject, which runs the child's invoke on a sub-reader. A
       * child that fails its own !! checks makes this whole order fail.
       */
      public operator fun invoke(reader: ResponseReader): AuthUserOrder {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val product = reader.readObject<Product>(RESPONSE_FIELDS[1]) { objectReader ->
          Product(objectReader)
        }!!
        val bonusInfo = reader.readObject<BonusInfo>(RESPONSE_FIELDS[2]) { objectReader ->
          BonusInfo(objectReader)
        }!!
        // These three DECIMAL fields have no !!, so a null value from the server is kept as null.
        val commissionLocal = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val commissionPercentage =
          reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val incomeLocal = reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        // These three DECIMAL fields are required, and a null value throws here.
        val prepaymentLocal = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!
        val postpaymentLocal = reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!
        val priceLocal = reader.readCustomType<String>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!
        val buyer = reader.readObject<Buyer>(RESPONSE_FIELDS[9]) { objectReader ->
          Buyer(objectReader)
        }!!
        val paymentOption = reader.readObject<PaymentOption>(RESPONSE_FIELDS[10]) { objectReader ->
          PaymentOption(objectReader)
        }!!
        val deliveryOption = reader.readObject<DeliveryOption>(RESPONSE_FIELDS[11]) { objectReader ->
          DeliveryOption(objectReader)
        }!!
        return AuthUserOrder(
          __typename = __typename,
          product = product,
          bonusInfo = bonusInfo,
          commissionLocal = commissionLocal,
          commissionPercentage = commissionPercentage,
          incomeLocal = incomeLocal,
          prepaymentLocal = prepaymentLocal,
          postpaymentLocal = postpaymentLocal,
          priceLocal = priceLocal,
          buyer = buyer,
          paymentOption = paymentOption,
          deliveryOption = deliveryOption
        )
      }

      public fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper.invoke {
        AuthUserOrder(it)
      }
    }
  }

  /**
   * A saved payment card. Every field is required, and id is a string, not an integer.
   */
  public data class Card(
     public val __typename: String = "UserCard",
     public val id: String,
     public val mask: String,
     public val source: String,
     public val verified: Boolean
  ) {
    /**
     * Writes the five fields at indices 0 to 4, matching invoke.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], mask)
      writer.writeString(RESPONSE_FIELDS[3], source)
      writer.writeBoolean(RESPONSE_FIELDS[4], verified)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("mask", "mask", null, false, null),
        ResponseField.forString("source", "source", null, false, null),
        ResponseField.forBoolean("verified", "verified", null, false, null)
      )

      /**
       * Each of the five reads uses !!, so a card with any null field throws and fails the parse
       * of the whole response.
       */
      public operator fun invoke(reader: ResponseReader): Card {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val mask = reader.readString(RESPONSE_FIELDS[2])!!
        val source = reader.readString(RESPONSE_FIELDS[3])!!
        val verified = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return Card(
          __typename = __typename,
          id = id,
          mask = mask,
          source = source,
          verified = verified
        )
      }

      public fun Mapper(): ResponseFieldMapper<Card> = ResponseFieldMapper.invoke {
        Card(it)
      }
    }
  }

  /**
   * The current user's cards. Both the list and each element may be null, and primaryCardId may be
   * null too.
   */
  public data class AuthUser(
     public val __typename: String = "AuthUser",
     public val cards: List<Card?>?,
     public val primaryCardId: String?
  ) {
    /**
     * A null card is written as a null object, so list positions are kept when marshalling.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], cards) { value, listItemWriter ->
        value?.forEach { card ->
          listItemWriter.writeObject(card?.marshaller())
        }
      }
      writer.writeString(RESPONSE_FIELDS[2], primaryCardId)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("cards", "cards", null, true, null),
        ResponseField.forString("primaryCardId", "primaryCardId", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): AuthUser {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Unlike Product.photos there is no !!, so a null list stays null and null elements stay
        // in place. For example, [card, null] gives a two-element list.
        val cards = reader.readList<Card>(RESPONSE_FIELDS[1]) { listReader ->
          listReader.readObject<Card> { objectReader ->
            Card(objectReader)
          }
        }
        // Read as an optional string. Nothing here checks that it matches the id of any card in
        // the list.
        val primaryCardId = reader.readString(RESPONSE_FIELDS[2])
        return AuthUser(
          __typename = __typename,
          cards = cards,
          primaryCardId = primaryCardId
        )
      }

      public fun Mapper(): ResponseFieldMapper<AuthUser> = ResponseFieldMapper.invoke {
        AuthUser(it)
      }
    }
  }

  /**
   * Delivery contact and address details. Every field except __typename is nullable, so an empty
   * object from the server still parses.
   */
  public data class SellerDeliveryInfo(
     public val __typename: String = "UserDeliveryInfo",
     public val firstName: String?,
     public val lastName: String?,
     public val middleName: String?,
     public val email: String?,
     public val phoneNumber: String?,
     public val regionId: String?,
     public val regionName: String?,
     public val cityName: String?,
     public val cityId: String?,
     public val warehouseName: String?,
     public val warehouseId: String?,
     public val streetId: String?,
     public val streetName: String?,
     public val flat: String?,
     public val house: String?
  ) {
    /**
     * Writes all sixteen fields in index order, null values included.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], firstName)
      writer.writeString(RESPONSE_FIELDS[2], lastName)
      writer.writeString(RESPONSE_FIELDS[3], middleName)
      writer.writeString(RESPONSE_FIELDS[4], email)
      writer.writeString(RESPONSE_FIELDS[5], phoneNumber)
      writer.writeString(RESPONSE_FIELDS[6], regionId)
      writer.writeString(RESPONSE_FIELDS[7], regionName)
      writer.writeString(RESPONSE_FIELDS[8], cityName)
      writer.writeString(RESPONSE_FIELDS[9], cityId)
      writer.writeString(RESPONSE_FIELDS[10], warehouseName)
      writer.writeString(RESPONSE_FIELDS[11], warehouseId)
      writer.writeString(RESPONSE_FIELDS[12], streetId)
      writer.writeString(RESPONSE_FIELDS[13], streetName)
      writer.writeString(RESPONSE_FIELDS[14], flat)
      writer.writeString(RESPONSE_FIELDS[15], house)
    }

    public companion object {
      /**
       * Every entry after __typename is marked optional (true), which matches the reads without !!
       * in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forString("lastName", "lastName", null, true, null),
        ResponseField.forString("middleName", "middleName", null, true, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
        ResponseField.forString("regionId", "regionId", null, true, null),
        ResponseField.forString("regionName", "regionName", null, true, null),
        ResponseField.forString("cityName", "cityName", null, true, null),
        ResponseField.forString("cityId", "cityId", null, true, null),
        ResponseField.forString("warehouseName", "warehouseName", null, true, null),
        ResponseField.forString("warehouseId", "warehouseId", null, true, null),
        ResponseField.forString("streetId", "streetId", null, true, null),
        ResponseField.forString("streetName", "streetName", null, true, null),
        ResponseField.forString("flat", "flat", null, true, null),
        ResponseField.forString("house", "house", null, true, null)
      )

      /**
       * Only __typename is forced with !!. Each other field is passed through as read, null or
       * not.
       */
      public operator fun invoke(reader: ResponseReader): SellerDeliveryInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val firstName = reader.readString(RESPONSE_FIELDS[1])
        val lastName = reader.readString(RESPONSE_FIELDS[2])
        val middleName = reader.readString(RESPONSE_FIELDS[3])
        val email = reader.readString(RESPONSE_FIELDS[4])
        val phoneNumber = reader.readString(RESPONSE_FIELDS[5])
        val regionId = reader.readString(RESPONSE_FIELDS[6])
        val regionName = reader.readString(RESPONSE_FIELDS[7])
        val cityName = reader.readString(RESPONSE_FIELDS[8])
        val cityId = reader.readString(RESPONSE_FIELDS[9])
        val warehouseName = reader.readString(RESPONSE_FIELDS[10])
        val warehouseId = reader.readString(RESPONSE_FIELDS[11])
        val streetId = reader.readString(RESPONSE_FIELDS[12])
        val streetName = reader.readString(RESPONSE_FIELDS[13])
        val flat = reader.readString(RESPONSE_FIELDS[14])
        val house = reader.readString(RESPONSE_FIELDS[15])
        return SellerDeliveryInfo(
          __typename = __typename,
          firstName = firstName,
          lastName = lastName,
          middleName = middleName,
          email = email,
          phoneNumber = phoneNumber,
          regionId = regionId,
          regionName = regionName,
          cityName = cityName,
          cityId = cityId,
          warehouseName = warehouseName,
          warehouseId = warehouseId,
          streetId = streetId,
          streetName = streetName,
          flat = flat,
          house = house
        )
      }

      public fun Mapper(): ResponseFieldMapper<SellerDeliveryInfo> = ResponseFieldMapper.invoke {
        SellerDeliveryInfo(it)
      }
    }
  }

  /**
   * The root of the result. authUserOrder is required, while authUser and sellerDeliveryInfo may
   * be absent.
   */
  public data class Data(
     public val authUserOrder: AuthUserOrder,
     public val authUser: AuthUser?,
     public val sellerDeliveryInfo: SellerDeliveryInfo?
  ) : Operation.Data {
    /**
     * A null authUser or sellerDeliveryInfo reaches writeObject as a null marshaller, and the
     * field is written without an object.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], authUser?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], sellerDeliveryInfo?.marshaller())
    }

    public companion object {
      /**
       * The argument maps link field arguments to operation variables by name. The id argument of
       * authUserOrder refers to orderId, and the deliveryOption argument of sellerDeliveryInfo
       * refers to deliveryOption. These variable names must stay equal to the keys in valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("authUserOrder", "authUserOrder", mapOf<String, Any?>("id" to
            mapOf<String, Any?>("kind" to "Variable", "variableName" to "orderId")), false, null),
        ResponseField.forObject("authUser", "authUser", null, true, null),
        ResponseField.forObject("sellerDeliveryInfo", "sellerDeliveryInfo", mapOf<String, Any?>("deliveryOption"
            to mapOf<String, Any?>("kind" to "Variable", "variableName" to "deliveryOption")), true,
            null)
      )

      /**
       * authUserOrder is read first and forced with !!, so a null order throws before authUser or
       * sellerDeliveryInfo are read.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val authUserOrder = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { objectReader ->
          AuthUserOrder(objectReader)
        }!!
        // Returns null when the server sends null for authUser, and Data accepts that null.
        val authUser = reader.readObject<AuthUser>(RESPONSE_FIELDS[1]) { objectReader ->
          AuthUser(objectReader)
        }
        val sellerDeliveryInfo =
          reader.readObject<SellerDeliveryInfo>(RESPONSE_FIELDS[2]) { objectReader ->
            SellerDeliveryInfo(objectReader)
          }
        return Data(
          authUserOrder = authUserOrder,
          authUser = authUser,
          sellerDeliveryInfo = sellerDeliveryInfo
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  public companion object {
    /**
     * Returned unchanged by operationId(), and used as the persisted-query hash when a request
     * body is composed with autoPersistQueries on.
     */
    public const val OPERATION_ID: String =
        "aa66bbb1f0dde3883a036784c6a60e6e7950976afecc0a860475864fbc4727d5"

    /**
     * Built once when the companion is initialized. trimMargin strips everything up to each
     * leading |, and ${'$'} produces a literal dollar sign, because a bare $orderId inside a
     * Kotlin string would be read as a template. The selection set must list the same fields, in
     * the same nesting, as the RESPONSE_FIELDS arrays.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query sellersDeliveryInfo(${'$'}orderId: Int!, ${'$'}deliveryOption: DELIVERY_OPTION!) {
        |  authUserOrder(id: ${'$'}orderId) {
        |    __typename
        |    product {
        |      __typename
        |      id
        |      name
        |      weight
        |      photos {
        |        __typename
        |        thumbnailUrl
        |      }
        |    }
        |    bonusInfo {
        |      __typename
        |      showCanGetBonus
        |    }
        |    commissionLocal
        |    commissionPercentage
        |    incomeLocal
        |    prepaymentLocal
        |    postpaymentLocal
        |    priceLocal
        |    buyer {
        |      __typename
        |      id
        |      photoUrl
        |      rating
        |      firstName
        |    }
        |    paymentOption {
        |      __typename
        |      value
        |    }
        |    deliveryOption {
        |      __typename
        |      value
        |      price
        |    }
        |  }
        |  authUser {
        |    __typename
        |    cards {
        |      __typename
        |      id
        |      mask
        |      source
        |      verified
        |    }
        |    primaryCardId
        |  }
        |  sellerDeliveryInfo(deliveryOption: ${'$'}deliveryOption) {
        |    __typename
        |    firstName
        |    lastName
        |    middleName
        |    email
        |    phoneNumber
        |    regionId
        |    regionName
        |    cityName
        |    cityId
        |    warehouseName
        |    warehouseId
        |    streetId
        |    streetName
        |    flat
        |    house
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name returned here equals the operation name declared on the first line of
     * QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "sellersDeliveryInfo"
    }
  }
}
