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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.graph_schema.type.DELIVERY_OPTION
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class BuyerDeliveryInfoQuery(
  val provider: DELIVERY_OPTION
) : Query<BuyerDeliveryInfoQuery.Data, BuyerDeliveryInfoQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Data is returned unchanged because the query's data type and the wrapped type are the same
   * class.
   */
  override fun wrapData(data: Data?): Data? {
      return data
  }

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // The raw enum goes into valueMap while the marshaller writes its string form; the two views
      // of the variable must name the same key, "provider".
      result["provider"] = provider
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        // The enum is sent by its rawValue, which is the exact schema name of the DELIVERY_OPTION
        // value, not the Kotlin constant name.
        it.writeString("provider", provider.rawValue)
      }
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper {
      Data.invoke(it)
    }
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * This wraps the bytes in a fresh okio Buffer and hands it to the BufferedSource overload, so
   * both paths parse the same way.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters)
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These defaults send the full query text and no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) : ByteString
      = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody() = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries true and withQueryDocument false, only OPERATION_ID identifies the
   * query, so the server has to know that hash already.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ) : ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val buyerDeliveryInfo: BuyerDeliveryInfo?,
    val authUser: AuthUser?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // The writes go in RESPONSE_FIELDS order, and that order must match both invoke below and
        // the selection set in QUERY_DOCUMENT.
        it.writeObject(RESPONSE_FIELDS[0], buyerDeliveryInfo?.marshaller())
        it.writeObject(RESPONSE_FIELDS[1], authUser?.marshaller())
      }
    }

    companion object {
      /**
       * The "deliveryOption" argument is bound to the "provider" variable, so the cache key for
       * this field changes with the provider value; queries for different providers do not
       * overwrite each other's cached data.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("buyerDeliveryInfo", "buyerDeliveryInfo", mapOf<String, Any>(
              "deliveryOption" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "provider"
              )
          ), true, null),
          ResponseField.forObject("authUser", "authUser", null, true, null)
      )

      /**
       * Both top-level objects are nullable, so a null buyerDeliveryInfo or authUser in the
       * response gives a Data with that property null, not an error.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            buyerDeliveryInfo = reader.readObject(RESPONSE_FIELDS[0]) {
              BuyerDeliveryInfo.invoke(it)
            },
            authUser = reader.readObject(RESPONSE_FIELDS[1]) {
              AuthUser.invoke(it)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  data class AuthUser(
    val __typename: String = "AuthUser",
    val primaryCardId: String?,
    val cards: List<Card?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], primaryCardId)
        // A null cards list is written as null, and a null entry inside it is written as a null
        // list item, so the list's shape and positions survive a write-then-read round trip.
        it.writeList(RESPONSE_FIELDS[2], cards) { value, listItemWriter ->
          value?.forEach { cardObj ->
            listItemWriter.writeObject(cardObj?.marshaller())
          }
        }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AuthUser {
        // __typename is declared non-null in RESPONSE_FIELDS, so a missing value throws a
        // NullPointerException here rather than yielding a partial AuthUser.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val primaryCardId = reader.readString(RESPONSE_FIELDS[1])
        // Each list item is read as an object, and a null entry stays null in the list, which is
        // why the element type is Card?.
        val cards = reader.readList<Card>(RESPONSE_FIELDS[2]) {
          it.readObject {
            Card.invoke(it)
          }
        }
        return AuthUser(__typename, primaryCardId, cards)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("primaryCardId", "primaryCardId", null, true, null),
          ResponseField.forList("cards", "cards", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AuthUser> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  data class Card(
    val __typename: String = "UserCard",
    val id: String,
    val mask: String,
    val source: String,
    val verified: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], id)
        it.writeString(RESPONSE_FIELDS[2], mask)
        it.writeString(RESPONSE_FIELDS[3], source)
        it.writeBoolean(RESPONSE_FIELDS[4], verified)
      }
    }

    companion object {
      /**
       * Every Card field is non-null, so any absent value throws here, and the whole enclosing
       * read fails instead of keeping a card with gaps.
       */
      operator fun invoke(reader: ResponseReader): Card {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val mask = reader.readString(RESPONSE_FIELDS[2])!!
        val source = reader.readString(RESPONSE_FIELDS[3])!!
        // The !! unboxes the nullable Boolean the reader returns; a missing flag fails here rather
        // than turning into false.
        val verified = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return Card(__typename, id, mask, source, verified)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("mask", "mask", null, false, null),
          ResponseField.forString("source", "source", null, false, null),
          ResponseField.forBoolean("verified", "verified", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Card> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  data class BuyerDeliveryInfo(
    val __typename: String = "UserDeliveryInfo",
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val email: String?,
    val phoneNumber: String?,
    val regionName: String?,
    val regionId: String?,
    val cityName: String?,
    val cityId: String?,
    val warehouseName: String?,
    val warehouseId: String?,
    val streetId: String?,
    val streetName: String?,
    val flat: String?,
    val house: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], firstName)
        it.writeString(RESPONSE_FIELDS[2], lastName)
        it.writeString(RESPONSE_FIELDS[3], middleName)
        it.writeString(RESPONSE_FIELDS[4], email)
        it.writeString(RESPONSE_FIELDS[5], phoneNumber)
        it.writeString(RESPONSE_FIELDS[6], regionName)
        it.writeString(RESPONSE_FIELDS[7], regionId)
        it.writeString(RESPONSE_FIELDS[8], cityName)
        it.writeString(RESPONSE_FIELDS[9], cityId)
        it.writeString(RESPONSE_FIELDS[10], warehouseName)
        it.writeString(RESPONSE_FIELDS[11], warehouseId)
        it.writeString(RESPONSE_FIELDS[12], streetId)
        it.writeString(RESPONSE_FIELDS[13], streetName)
        it.writeString(RESPONSE_FIELDS[14], flat)
        it.writeString(RESPONSE_FIELDS[15], house)
      }
    }

    companion object {
      /**
       * Only __typename is required here; each delivery field may be null, so a partly filled
       * profile still parses.
       */
      operator fun invoke(reader: ResponseReader): BuyerDeliveryInfo {
        return BuyerDeliveryInfo(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            firstName = reader.readString(RESPONSE_FIELDS[1]),
            lastName = reader.readString(RESPONSE_FIELDS[2]),
            middleName = reader.readString(RESPONSE_FIELDS[3]),
            email = reader.readString(RESPONSE_FIELDS[4]),
            phoneNumber = reader.readString(RESPONSE_FIELDS[5]),
            regionName = reader.readString(RESPONSE_FIELDS[6]),
            regionId = reader.readString(RESPONSE_FIELDS[7]),
            cityName = reader.readString(RESPONSE_FIELDS[8]),
            cityId = reader.readString(RESPONSE_FIELDS[9]),
            warehouseName = reader.readString(RESPONSE_FIELDS[10]),
            warehouseId = reader.readString(RESPONSE_FIELDS[11]),
            streetId = reader.readString(RESPONSE_FIELDS[12]),
            streetName = reader.readString(RESPONSE_FIELDS[13]),
            flat = reader.readString(RESPONSE_FIELDS[14]),
            house = reader.readString(RESPONSE_FIELDS[15])
        )
      }

      /**
       * Indices 0 to 15 are used positionally by both marshaller and invoke; adding or reordering
       * a field means updating all three lists together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("firstName", "firstName", null, true, null),
          ResponseField.forString("lastName", "lastName", null, true, null),
          ResponseField.forString("middleName", "middleName", null, true, null),
          ResponseField.forString("email", "email", null, true, null),
          ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
          ResponseField.forString("regionName", "regionName", null, true, null),
          ResponseField.forString("regionId", "regionId", null, true, null),
          ResponseField.forString("cityName", "cityName", null, true, null),
          ResponseField.forString("cityId", "cityId", null, true, null),
          ResponseField.forString("warehouseName", "warehouseName", null, true, null),
          ResponseField.forString("warehouseId", "warehouseId", null, true, null),
          ResponseField.forString("streetId", "streetId", null, true, null),
          ResponseField.forString("streetName", "streetName", null, true, null),
          ResponseField.forString("flat", "flat", null, true, null),
          ResponseField.forString("house", "house", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<BuyerDeliveryInfo> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  companion object {
    /**
     * This hash identifies the exact query text, so any change to QUERY_DOCUMENT needs a new
     * OPERATION_ID, or persisted-query lookups will resolve to the old query.
     */
    const val OPERATION_ID: String =
        "ec62a010864494b8c95e9d3a020541b99a113b1e724fdbb04eb333f7a57817a7"

    /**
     * The text is minified once when the class loads, and every request reuses it; the selection
     * set must stay in step with each RESPONSE_FIELDS array.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query buyerDeliveryInfo(${'$'}provider: DELIVERY_OPTION!) {
        |  buyerDeliveryInfo(deliveryOption: ${'$'}provider) {
        |    __typename
        |    firstName
        |    lastName
        |    middleName
        |    email
        |    phoneNumber
        |    regionName
        |    regionId
        |    cityName
        |    cityId
        |    warehouseName
        |    warehouseId
        |    streetId
        |    streetName
        |    flat
        |    house
        |  }
        |  authUser {
        |    __typename
        |    primaryCardId
        |    cards {
        |      __typename
        |      id
        |      mask
        |      source
        |      verified
        |    }
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "buyerDeliveryInfo"
    }
  }
}
