/*
 * Builds and reads one Apollo GraphQL query that, for a single integer id, fetches a product with
 * its photos, the promo options for that product, and the signed-in user's cards with the primary
 * card id, all in one request. The outer class gives Apollo the operation id, document, name and
 * variables, composes request bodies and parses responses. Parsing runs from
 * SimpleOperationResponseParser through responseFieldMapper into Data.invoke, which calls the
 * nested invoke functions for Product, Photo, ProductPromoOption, AuthUser and Card. Each nested
 * type keeps a private RESPONSE_FIELDS array whose index order is shared by its invoke, which
 * reads, and its marshaller, which writes, so the two must change together.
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
import com.lanrivel.graph_schema.type.PRODUCT_PROMO_TYPE
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, equality and hashCode depend only on id, because variables is declared in
 * the body rather than the constructor.
 */
data class TopVipInfoQuery(
  val id: Int
) : Query<TopVipInfoQuery.Data, TopVipInfoQuery.Data, Operation.Variables> {
  /**
   * Returns the constant OPERATION_ID unchanged, so it is not recomputed when QUERY_DOCUMENT is
   * edited.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query's data and wrapped types are both Data, so there is nothing to convert and the value
   * passes through, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this to turn the top-level response into Data; Data.invoke then builds every
   * nested object by calling the nested invoke functions in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data>  = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * The other three parse overloads end up here: a ByteString is first written into a fresh okio
   * Buffer, and a call without adapters uses ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the no-argument one always ask for the full document and never request
   * automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(autoPersistQueries =
      false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(
      ScalarTypeAdapters.DEFAULT)

  /**
   * OperationRequestBodyComposer takes the variables from variables(), so the id given to the
   * constructor ends up in every body composed here.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation=this,
      autoPersistQueries=autoPersistQueries,
      withQueryDocument=withQueryDocument,
      scalarTypeAdapters=scalarTypeAdapters
  )

  /**
   * Both fields are non-null in the schema, and invoke enforces this with !!.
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
       * Reads fields by index in RESPONSE_FIELDS order; if the response lacks either string, !!
       * throws NullPointerException and the whole parse fails.
       */
      operator fun invoke(reader: ResponseReader): Photo {
        return Photo(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            thumbnailUrl = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Photo> = object : ResponseFieldMapper<Photo> {
        override fun map(responseReader: ResponseReader): Photo = Photo.invoke(responseReader)
      }
    }
  }

  /**
   * price is a nullable DECIMAL custom scalar kept as a String, and photos may be null or may hold
   * null entries.
   */
  data class Product(
    val __typename: String = "Product",
    val price: String?,
    val priceCurrency: String,
    val isFree: Boolean,
    val name: String,
    val photos: List<Photo?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // writeCustom needs a CustomTypeField; entry 1 comes from forCustomType, so the cast holds
      // only while index 1 remains the price field.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, price)
      it.writeString(RESPONSE_FIELDS[2], priceCurrency)
      it.writeBoolean(RESPONSE_FIELDS[3], isFree)
      it.writeString(RESPONSE_FIELDS[4], name)
      // A null photos list is passed through as null, and a null item is written as a null object
      // through value?.marshaller().
      it.writeList(RESPONSE_FIELDS[5], photos) { value, listItemWriter ->
        if (value != null) {
          value.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null),
          ResponseField.forString("priceCurrency", "priceCurrency", null, false, null),
          ResponseField.forBoolean("isFree", "isFree", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("photos", "photos", null, true, null)
      )

      /**
       * price and photos are not forced with !!, so a missing price or photos list becomes null
       * instead of making the parse fail.
       */
      operator fun invoke(reader: ResponseReader): Product {
        return Product(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            price = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            priceCurrency = reader.readString(RESPONSE_FIELDS[2])!!,
            isFree = reader.readBoolean(RESPONSE_FIELDS[3])!!,
            name = reader.readString(RESPONSE_FIELDS[4])!!,
            photos = reader.readList(RESPONSE_FIELDS[5]) {
              // Each list element is read as a nested object via Photo.invoke, so Photo's own
              // non-null checks apply to every photo.
              it.readObject<Photo> { reader ->
                Photo.invoke(reader)
              }
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = object : ResponseFieldMapper<Product> {
        override fun map(responseReader: ResponseReader): Product = Product.invoke(responseReader)
      }
    }
  }

  /**
   * Unlike Product.price, price here is non-null, and extraDuration is the only optional field.
   */
  data class ProductPromoOption(
    val __typename: String = "ProductPromoOption",
    val id: Int,
    val name: String,
    val promoType: PRODUCT_PROMO_TYPE,
    val duration: Int,
    val extraDuration: Int?,
    val price: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      // The enum goes into the response as its rawValue string, the same form invoke reads back.
      it.writeString(RESPONSE_FIELDS[3], promoType.rawValue)
      it.writeInt(RESPONSE_FIELDS[4], duration)
      // A null extraDuration is written as null, which matches its nullable ResponseField.
      it.writeInt(RESPONSE_FIELDS[5], extraDuration)
      it.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, price)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forEnum("promoType", "promoType", null, false, null),
          ResponseField.forInt("duration", "duration", null, false, null),
          ResponseField.forInt("extraDuration", "extraDuration", null, true, null),
          ResponseField.forCustomType("price", "price", null, false, CustomType.DECIMAL, null)
      )

      /**
       * Every field except extraDuration is forced with !!, so one missing required value makes
       * the whole Data parse fail.
       */
      operator fun invoke(reader: ResponseReader): ProductPromoOption {
        return ProductPromoOption(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!,
            name = reader.readString(RESPONSE_FIELDS[2])!!,
            promoType = reader.readString(RESPONSE_FIELDS[3])!!.let{
              // promoType is read as a plain string and mapped through
              // PRODUCT_PROMO_TYPE.safeValueOf, the reverse of the rawValue write in marshaller.
              PRODUCT_PROMO_TYPE.safeValueOf(it)
            },
            duration = reader.readInt(RESPONSE_FIELDS[4])!!,
            extraDuration = reader.readInt(RESPONSE_FIELDS[5]),
            price = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductPromoOption> = object : ResponseFieldMapper<ProductPromoOption> {
        override fun map(responseReader: ResponseReader): ProductPromoOption =
            ProductPromoOption.invoke(responseReader)
      }
    }
  }

  /**
   * Every field is required; invoke applies !! to each one after __typename.
   */
  data class Card(
    val __typename: String = "UserCard",
    val id: String,
    val mask: String,
    val source: String,
    val verified: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], mask)
      it.writeString(RESPONSE_FIELDS[3], source)
      it.writeBoolean(RESPONSE_FIELDS[4], verified)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("mask", "mask", null, false, null),
          ResponseField.forString("source", "source", null, false, null),
          ResponseField.forBoolean("verified", "verified", null, false, null)
      )

      /**
       * Reads the five fields in RESPONSE_FIELDS order; verified is read as a Boolean and unboxed
       * with !!.
       */
      operator fun invoke(reader: ResponseReader): Card {
        return Card(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readString(RESPONSE_FIELDS[1])!!,
            mask = reader.readString(RESPONSE_FIELDS[2])!!,
            source = reader.readString(RESPONSE_FIELDS[3])!!,
            verified = reader.readBoolean(RESPONSE_FIELDS[4])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Card> = object : ResponseFieldMapper<Card> {
        override fun map(responseReader: ResponseReader): Card = Card.invoke(responseReader)
      }
    }
  }

  /**
   * cards can be null or contain null entries, and primaryCardId is also nullable, so a user with
   * no cards still parses.
   */
  data class AuthUser(
    val __typename: String = "AuthUser",
    val cards: List<Card?>?,
    val primaryCardId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Same null handling as Product.photos: a null list stays null and null entries are written
      // as null objects.
      it.writeList(RESPONSE_FIELDS[1], cards) { value, listItemWriter ->
        if (value != null) {
          value.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }
      it.writeString(RESPONSE_FIELDS[2], primaryCardId)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("cards", "cards", null, true, null),
          ResponseField.forString("primaryCardId", "primaryCardId", null, true, null)
      )

      /**
       * Only __typename is forced; cards and primaryCardId come through as null when absent.
       */
      operator fun invoke(reader: ResponseReader): AuthUser {
        return AuthUser(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            cards = reader.readList(RESPONSE_FIELDS[1]) {
              it.readObject<Card> { reader ->
                Card.invoke(reader)
              }
            },
            primaryCardId = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthUser> = object : ResponseFieldMapper<AuthUser> {
        override fun map(responseReader: ResponseReader): AuthUser = AuthUser.invoke(responseReader)
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "id" must match the $id variable declared in QUERY_DOCUMENT and the variableName
    // entries in Data.RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("id",
          id)
    }

    // Writes id as an Int into the variables part of the request body.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeInt("id", id)
    }
  }

  /**
   * product and authUser may be null, but productPromoOptions is a non-null list with non-null
   * items, which invoke enforces.
   */
  data class Data(
    val product: Product?,
    val productPromoOptions: List<ProductPromoOption>,
    val authUser: AuthUser?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null product or authUser becomes a null object in the output instead of being skipped.
      it.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
      it.writeList(RESPONSE_FIELDS[1], productPromoOptions) { value, listItemWriter ->
        if (value != null) {
          value.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
      it.writeObject(RESPONSE_FIELDS[2], authUser?.marshaller())
    }

    companion object {
      /**
       * The product and productPromoOptions arguments both point at the variable "id", so
       * TopVipInfoQuery(42) asks for product(id_: 42) and productPromoOptions(productId: 42).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("product", "product", mapOf<String, Any>(
              "id_" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "id"
              )
          ), true, null),
          ResponseField.forList("productPromoOptions", "productPromoOptions", mapOf<String, Any>(
              "productId" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "id"
              )
          ), false, null),
          ResponseField.forObject("authUser", "authUser", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            product = reader.readObject<Product> (RESPONSE_FIELDS[0]) { reader ->
              Product.invoke(reader)
            },
            productPromoOptions = reader.readList(RESPONSE_FIELDS[1]) {
              // The !! on the list and on each element means a null list or any null option
              // throws, so no partial Data is returned.
              it.readObject<ProductPromoOption> { reader ->
                ProductPromoOption.invoke(reader)
              }
            }!!.map { it!! },
            authUser = reader.readObject<AuthUser> (RESPONSE_FIELDS[2]) { reader ->
              AuthUser.invoke(reader)
            }
        )
      }

      /**
       * Gives a mapper object that does the same work as responseFieldMapper, for callers that
       * need a ResponseFieldMapper<Data> directly.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Constant identifier returned by operationId; it is fixed text and is not derived from
     * QUERY_DOCUMENT at runtime.
     */
    const val OPERATION_ID: String =
        "e3b20875c55c2d35e8a2881e2fb6da5a1571b2449e6b1d5f35d356c27f8f5709"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin removes the | margins, and
     * minify shortens the result; each selection set must list the same fields, in the same
     * places, as the matching RESPONSE_FIELDS array.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query topVipInfo(${'$'}id: Int!) {
        |  product(id_: ${'$'}id) {
        |    __typename
        |    price
        |    priceCurrency
        |    isFree
        |    name
        |    photos {
        |      __typename
        |      thumbnailUrl
        |    }
        |  }
        |  productPromoOptions(productId: ${'$'}id) {
        |    __typename
        |    id
        |    name
        |    promoType
        |    duration
        |    extraDuration
        |    price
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
        |}
        """.trimMargin()
    )

    /**
     * Returns "topVipInfo", the same name declared after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "topVipInfo"
    }
  }
}
