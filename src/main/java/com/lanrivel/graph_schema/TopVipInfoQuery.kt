/*
 * Defines one GraphQL query that takes a single Int id and asks in one request for a product, that
 * product's promo options and the signed-in user's cards. The query class builds request bodies
 * from QUERY_DOCUMENT and its variables, and parses responses through
 * SimpleOperationResponseParser. The parser hands a ResponseReader to Data.invoke, which calls the
 * invoke of each nested type in turn, so the result is built as a tree from the root fields down.
 * Each nested type keeps a private RESPONSE_FIELDS array whose indexes are shared by its reader
 * and its marshaller, so both must keep the same order.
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
import com.lanrivel.graph_schema.type.PRODUCT_PROMO_TYPE
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The one id fills both the product(id_:) and productPromoOptions(productId:) arguments; as a data
 * class, two queries with equal ids compare equal.
 */
data class TopVipInfoQuery(val id: Int) : Query<TopVipInfoQuery.Data, TopVipInfoQuery.Data, Operation.Variables> {
  /**
   * Returns a fixed constant that is not computed from QUERY_DOCUMENT, so editing the document
   * leaves this value unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Defaults: no persisted-query mode, the full document text in the body, and default scalar
   * adapters, which decide how DECIMAL prices are encoded.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
      withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
      withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

  /**
   * The fully configurable form; the two shorter overloads call the same composer with fixed
   * flags.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(operation = this,
      autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * The mapper defers to Data.invoke, which starts the recursive read of the whole tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Wraps the bytes in an okio Buffer and delegates, so every parse overload ends in
   * SimpleOperationResponseParser.parse.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Data serves as both the raw and the wrapped type parameter, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables = object : Operation.Variables() {
    // For example, TopVipInfoQuery(42) gives {"id": 42}.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "id" to id
    )

    // The key "id" must match the $id variable declared in QUERY_DOCUMENT, or the server sees no
    // value for it.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeInt("id", id)
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * product and authUser may be null, but productPromoOptions must be a non-null list with
   * non-null items.
   */
  data class Data(
    val product: Product?,
    val productPromoOptions: List<ProductPromoOption>,
    val authUser: AuthUser?
  ) : Operation.Data {
    /**
     * Writes the fields in the same index order in which invoke reads them.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
      it.writeList(RESPONSE_FIELDS[1], productPromoOptions) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      it.writeObject(RESPONSE_FIELDS[2], authUser?.marshaller())
    }

    companion object {
      /**
       * The argument maps point at the variable "id", which is resolved from variables() when the
       * response is read; the boolean marks the field optional: true for product and authUser,
       * false for the options list.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("product", "product", mapOf<String, Any>(
          "id_" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "id")), true, null),
        ResponseField.forList("productPromoOptions", "productPromoOptions", mapOf<String, Any>(
          "productId" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "id")), false, null),
        ResponseField.forObject("authUser", "authUser", null, true, null)
      )

      /**
       * The !! on the list and the map { it!! } make parsing throw NullPointerException if the
       * options list, or any item in it, comes back null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        product = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Product(reader) },
        productPromoOptions = reader.readList(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject {
            ProductPromoOption(it) } }!!.map { it!! },
        authUser = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
          AuthUser(reader) }
      )

      /**
       * Produces the same factory as responseFieldMapper, for use on its own.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * price is typed as String although its field is a DECIMAL custom type, so the adapters used
   * when parsing must yield a String for DECIMAL.
   */
  data class Product(
    val __typename: String = "Product",
    val price: String?,
    val priceCurrency: String,
    val isFree: Boolean,
    val name: String,
    val photos: List<Photo?>?
  ) {
    /**
     * Writes each field at the index invoke reads it from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds only while index 1 stays a forCustomType field; otherwise it throws
      // ClassCastException.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, price)
      it.writeString(RESPONSE_FIELDS[2], priceCurrency)
      it.writeBoolean(RESPONSE_FIELDS[3], isFree)
      it.writeString(RESPONSE_FIELDS[4], name)
      // A null list writes null, and a null item writes a null object.
      it.writeList(RESPONSE_FIELDS[5], photos) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    companion object {
      /**
       * Only price and photos are optional; the other flags match the !! used in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null),
        ResponseField.forString("priceCurrency", "priceCurrency", null, false, null),
        ResponseField.forBoolean("isFree", "isFree", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("photos", "photos", null, true, null)
      )

      /**
       * Every required field uses !!, so a missing value throws instead of yielding a partial
       * Product; photos and its items stay nullable.
       */
      operator fun invoke(reader: ResponseReader): Product = Product(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        price = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
        priceCurrency = reader.readString(RESPONSE_FIELDS[2])!!,
        isFree = reader.readBoolean(RESPONSE_FIELDS[3])!!,
        name = reader.readString(RESPONSE_FIELDS[4])!!,
        photos = reader.readList(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject {
            Photo(it) } }
      )

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { Product(it) }
    }
  }

  /**
   * Both fields are required; thumbnailUrl is a plain String with no custom type.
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
       * A missing __typename or thumbnailUrl throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Photo = Photo(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        thumbnailUrl = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { Photo(it) }
    }
  }

  /**
   * promoType is a schema enum carried as a raw string on the wire; extraDuration is the only
   * optional field.
   */
  data class ProductPromoOption(
    val __typename: String = "ProductPromoOption",
    val id: Int,
    val name: String,
    val promoType: PRODUCT_PROMO_TYPE,
    val duration: Int,
    val extraDuration: Int?,
    val price: String,
    val isDefault: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      // Writes the enum as its raw string, the same form invoke reads back.
      it.writeString(RESPONSE_FIELDS[3], promoType.rawValue)
      it.writeInt(RESPONSE_FIELDS[4], duration)
      // A null extraDuration is written as a JSON null.
      it.writeInt(RESPONSE_FIELDS[5], extraDuration)
      it.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, price)
      it.writeBoolean(RESPONSE_FIELDS[7], isDefault)
    }

    companion object {
      /**
       * Unlike in Product, price here is required (false), matching the non-null price property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forEnum("promoType", "promoType", null, false, null),
        ResponseField.forInt("duration", "duration", null, false, null),
        ResponseField.forInt("extraDuration", "extraDuration", null, true, null),
        ResponseField.forCustomType("price", "price", null, false, CustomType.DECIMAL, null),
        ResponseField.forBoolean("isDefault", "isDefault", null, false, null)
      )

      /**
       * Only extraDuration may be missing; every other field throws on null.
       */
      operator fun invoke(reader: ResponseReader): ProductPromoOption = ProductPromoOption(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        promoType = reader.readString(RESPONSE_FIELDS[3])!!.let {
          PRODUCT_PROMO_TYPE.safeValueOf(it) },
        duration = reader.readInt(RESPONSE_FIELDS[4])!!,
        extraDuration = reader.readInt(RESPONSE_FIELDS[5]),
        price = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!,
        isDefault = reader.readBoolean(RESPONSE_FIELDS[7])!!
      )

      fun Mapper(): ResponseFieldMapper<ProductPromoOption> = ResponseFieldMapper { ProductPromoOption(it) }
    }
  }

  /**
   * cards, its items and primaryCardId may all be null; nothing here checks that primaryCardId
   * equals the id of any card.
   */
  data class AuthUser(
    val __typename: String = "AuthUser",
    val cards: List<Card?>?,
    val primaryCardId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Null cards are written as null objects, so the positions in the list are kept.
      it.writeList(RESPONSE_FIELDS[1], cards) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
      it.writeString(RESPONSE_FIELDS[2], primaryCardId)
    }

    companion object {
      /**
       * Only __typename is required, which matches the single !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("cards", "cards", null, true, null),
        ResponseField.forString("primaryCardId", "primaryCardId", null, true, null)
      )

      /**
       * Reads cards through Card.invoke, so one malformed card fails the whole response.
       */
      operator fun invoke(reader: ResponseReader): AuthUser = AuthUser(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        cards = reader.readList(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject {
            Card(it) } },
        primaryCardId = reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<AuthUser> = ResponseFieldMapper { AuthUser(it) }
    }
  }

  /**
   * Every field is required; a card with any missing field aborts parsing.
   */
  data class Card(
    val __typename: String = "UserCard",
    val id: String,
    val mask: String,
    val source: String,
    val verified: Boolean
  ) {
    /**
     * Writes the five fields in the same index order that invoke reads them.
     */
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
       * Each readString or readBoolean result goes through !!, so a null throws
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Card = Card(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readString(RESPONSE_FIELDS[1])!!,
        mask = reader.readString(RESPONSE_FIELDS[2])!!,
        source = reader.readString(RESPONSE_FIELDS[3])!!,
        verified = reader.readBoolean(RESPONSE_FIELDS[4])!!
      )

      fun Mapper(): ResponseFieldMapper<Card> = ResponseFieldMapper { Card(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(); it is not derived from QUERY_DOCUMENT anywhere here.
     */
    const val OPERATION_ID: String =
        "88d9fc066282e9fec0e0ba5ae4db6c4eee5df8502427d876f494f6b691165e05"

    /**
     * Minified once, when the companion is first loaded. ${'$'} yields a literal $, so $id reaches
     * the server as a variable and is not a Kotlin template. Every field listed here must also
     * appear in the matching RESPONSE_FIELDS array, or invoke will not read it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query topVipInfo(${'$'}id: Int!) {\n"
          + "  product(id_: ${'$'}id) {\n"
          + "    __typename\n"
          + "    price\n"
          + "    priceCurrency\n"
          + "    isFree\n"
          + "    name\n"
          + "    photos {\n"
          + "      __typename\n"
          + "      thumbnailUrl\n"
          + "    }\n"
          + "  }\n"
          + "  productPromoOptions(productId: ${'$'}id) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    name\n"
          + "    promoType\n"
          + "    duration\n"
          + "    extraDuration\n"
          + "    price\n"
          + "    isDefault\n"
          + "  }\n"
          + "  authUser {\n"
          + "    __typename\n"
          + "    cards {\n"
          + "      __typename\n"
          + "      id\n"
          + "      mask\n"
          + "      source\n"
          + "      verified\n"
          + "    }\n"
          + "    primaryCardId\n"
          + "  }\n"
          + "}")

    /**
     * The name must equal the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "topVipInfo"
    }
  }
}
