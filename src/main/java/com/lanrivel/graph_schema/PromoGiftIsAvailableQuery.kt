/*
 * Defines a GraphQL query with no variables that fetches the current user's promo gifts, each with
 * its options and remaining amount. Request bodies carry the minified query text, and responses
 * are parsed by SimpleOperationResponseParser through responseFieldMapper. The mapper builds Data,
 * which builds each UserPromoGift, which builds each Option. Every nested class pairs a
 * reader-based factory with a marshaller that writes the same RESPONSE_FIELDS by the same indices.
 * Those arrays must stay aligned with the selections in QUERY_DOCUMENT.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.graph_schema.type.PRODUCT_PROMO_TYPE
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The raw and wrapped data types are both Data, so wrapData below hands back its argument
 * unchanged.
 */
class PromoGiftIsAvailableQuery : Query<PromoGiftIsAvailableQuery.Data, PromoGiftIsAvailableQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call returns a new mapper that delegates to Data's invoke operator, so parsing always
   * starts at the top-level userPromoGifts list.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload, so both
   * input forms share one parse path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to the default adapters; the fields here are strings, an enum, ints and booleans,
   * so no custom scalar adapter is involved.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text is
   * sent; only the three-argument overload lets a caller change those flags.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  @Throws(IOException::class)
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

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  data class Option(
    val __typename: String = "ProductPromoOption",
    val promoType: PRODUCT_PROMO_TYPE,
    val duration: Int,
    val extraDuration: Int?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS index order; promoType is written as its rawValue
     * string, which is also the form invoke reads back.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], promoType.rawValue)
        writer.writeInt(RESPONSE_FIELDS[2], duration)
        // extraDuration may be null, matching the optional flag on RESPONSE_FIELDS[3].
        writer.writeInt(RESPONSE_FIELDS[3], extraDuration)
      }
    }

    companion object {
      /**
       * Every field except extraDuration is forced with !!, so a missing or null required value
       * throws NullPointerException rather than yielding a partial Option.
       */
      operator fun invoke(reader: ResponseReader): Option {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum arrives as a plain string and must be non-null before it is converted with
        // PRODUCT_PROMO_TYPE.safeValueOf.
        val promoType = PRODUCT_PROMO_TYPE.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val duration = reader.readInt(RESPONSE_FIELDS[2])!!
        val extraDuration = reader.readInt(RESPONSE_FIELDS[3])
        return Option(
          __typename = __typename,
          promoType = promoType,
          duration = duration,
          extraDuration = extraDuration
        )
      }

      fun Mapper(): ResponseFieldMapper<Option> = object : ResponseFieldMapper<Option> {
        override fun map(responseReader: ResponseReader): Option = Option(responseReader)
      }

      /**
       * Positions here are what invoke and marshaller index into, so reordering entries without
       * updating both would swap fields. The fourth argument is the optional flag, and it is true
       * only for extraDuration.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("promoType", "promoType", null, false, null),
        ResponseField.forInt("duration", "duration", null, false, null),
        ResponseField.forInt("extraDuration", "extraDuration", null, true, null)
      )
    }
  }

  data class UserPromoGift(
    val __typename: String = "ProductPromoGift",
    val isActive: Boolean,
    val options: List<Option>,
    val amountLeft: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isActive)
        // Each Option is written as a nested object through its own marshaller, so options
        // serialize with the same field layout they are parsed with.
        writer.writeList(RESPONSE_FIELDS[2], options) { value, listItemWriter ->
          value?.forEach { value_ ->
            listItemWriter.writeObject(value_.marshaller())
          }
        }
        writer.writeInt(RESPONSE_FIELDS[3], amountLeft)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): UserPromoGift {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isActive = reader.readBoolean(RESPONSE_FIELDS[1])!!
        // Each list item is read as a nested object via Option's factory. The !! on the list and
        // on every element means a response like options: [{...}, null] throws instead of
        // producing a List with holes.
        val options = reader.readList(RESPONSE_FIELDS[2]) {
          it.readObject<Option> { reader ->
            Option(reader)
          }
        }!!.map { it!! }
        val amountLeft = reader.readInt(RESPONSE_FIELDS[3])!!
        return UserPromoGift(
          __typename = __typename,
          isActive = isActive,
          options = options,
          amountLeft = amountLeft
        )
      }

      fun Mapper(): ResponseFieldMapper<UserPromoGift> = object : ResponseFieldMapper<UserPromoGift> {
        override fun map(responseReader: ResponseReader): UserPromoGift = UserPromoGift(responseReader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forList("options", "options", null, false, null),
        ResponseField.forInt("amountLeft", "amountLeft", null, false, null)
      )
    }
  }

  /**
   * Root of the response, holding one entry per gift in the order the server returned them.
   */
  data class Data(
    val userPromoGifts: List<UserPromoGift>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Mirrors UserPromoGift's options handling one level up, writing each gift through its own
        // marshaller.
        writer.writeList(RESPONSE_FIELDS[0], userPromoGifts) { value, listItemWriter ->
          value?.forEach { value_ ->
            listItemWriter.writeObject(value_.marshaller())
          }
        }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Data {
        // Same non-null rules as for options: a null list or any null gift entry throws, so a
        // successful parse gives a list with no null elements.
        val userPromoGifts = reader.readList(RESPONSE_FIELDS[0]) {
          it.readObject<UserPromoGift> { reader ->
            UserPromoGift(reader)
          }
        }!!.map { it!! }
        return Data(
          userPromoGifts = userPromoGifts
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }

      /**
       * Holds the single root selection, which is marked as required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("userPromoGifts", "userPromoGifts", null, false, null)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "60d02aab0d933297f14dded57c0f26d628ab9f386b431926e021e9a5b72abc14"

    /**
     * trimMargin strips the leading bar markers, and the result is minified once when the
     * companion initialises. Selection order here matches the RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query promoGiftIsAvailable {
          |  userPromoGifts {
          |    __typename
          |    isActive
          |    options {
          |      __typename
          |      promoType
          |      duration
          |      extraDuration
          |    }
          |    amountLeft
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returns the same name that the query document declares after the query keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "promoGiftIsAvailable"
    }
  }
}
