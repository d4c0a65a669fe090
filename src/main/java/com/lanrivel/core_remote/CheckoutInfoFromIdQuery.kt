/*
 * Defines a GraphQL query that fetches one product by integer id, together with its owner, photos
 * and delivery options. The query object supplies the minified query document, a single productId
 * variable and request-body builders, and the library sends these to the server. The response is
 * parsed through responseFieldMapper into the nested Data, Product, Owner, Photo and
 * DeliveryOption classes. Each of those classes pairs a private RESPONSE_FIELDS array with a
 * reader-based invoke and a marshaller that writes the object back. Both of those work by array
 * index, so field order, the selection set in QUERY_DOCUMENT and the arrays must stay aligned.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.core_remote.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because this is a data class, equality and hashing cover only productId, so two queries for the
 * same id compare equal.
 */
data class CheckoutInfoFromIdQuery(
  val productId: Int
) : Query<CheckoutInfoFromIdQuery.Data, CheckoutInfoFromIdQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query's data and view types are both Data, so the parsed data is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Built once from productId when the query is constructed, and marked transient so Java
   * serialization skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Holds one entry whose key matches the $productId declaration in QUERY_DOCUMENT; for
    // productId 42 the map is {productId=42}.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["productId"] = productId
      return result
        }
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // Written as an Int under the same name, matching the Int! type that the query document
          // declares.
          writer.writeInt("productId", productId)
        }
      }
    }
      }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Reading starts at the root Data object, which in turn reads the nested product.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      responseReader ->
    Data.Mapper().map(responseReader)
  }

  /**
   * The other three parse overloads all end here: ByteString input is wrapped in an okio Buffer,
   * and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query document and turns automatic persisted queries off; only the
   * scalar adapters can vary.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose whether to use persisted queries and whether to include the document
   * text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The product is nullable because its response field is declared optional, so the server can
   * return no product for the id.
   */
  data class Data(
    val product: Product?
  ) : Operation.Data {
    // A null product is written as a null object, because the safe call passes no marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the id_ argument to the productId variable instead of a literal
       * value, so the argument is resolved from the query's variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("product", "product", mapOf<String, Any>(
            "id_" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "productId"
            )
        ), true, null)
      )

      /**
       * The nested reader hands the product object to Product's invoke; a null product in the
       * response gives a null result.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          product = reader.readObject<Product>(RESPONSE_FIELDS[0]) { reader ->
            Product(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * The price is a DECIMAL custom scalar in the schema, but here it is held as a nullable String.
   */
  data class Product(
    val __typename: String = "Product",
    val id: Int,
    val categoryId: Int,
    val owner: Owner,
    val name: String,
    val price: kotlin.String?,
    val isMultiple: Boolean,
    val priceCurrency: String,
    val photos: List<Photo?>?,
    val deliveryOptions: List<DeliveryOption?>
  ) {
    /**
     * The indices must match RESPONSE_FIELDS below. The price field is cast to CustomTypeField
     * because writeCustom accepts only that type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], categoryId)
      writer.writeObject(RESPONSE_FIELDS[3], owner.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], name)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, price)
      writer.writeBoolean(RESPONSE_FIELDS[6], isMultiple)
      writer.writeString(RESPONSE_FIELDS[7], priceCurrency)
      // A null photos list is written as null. Null items inside the list are written as null
      // objects through the safe call.
      writer.writeList(RESPONSE_FIELDS[8], photos) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[9], deliveryOptions) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
    }

    companion object {
      /**
       * The fourth argument of each entry marks the field as optional; only price and photos are
       * true here, and every other entry is required.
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
        ResponseField.forList("deliveryOptions", "deliveryOptions", null, false, null)
      )

      /**
       * Each required field is forced with !!, so a missing or null value throws
       * NullPointerException. The photos list may be null and so may its items. The
       * deliveryOptions list must be present, but its items may still be null.
       */
      operator fun invoke(reader: ResponseReader): Product {
        return Product(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          categoryId = reader.readInt(RESPONSE_FIELDS[2])!!,
          owner = reader.readObject<Owner>(RESPONSE_FIELDS[3]) { reader ->
            Owner(reader)
          }!!,
          name = reader.readString(RESPONSE_FIELDS[4])!!,
          price = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
          isMultiple = reader.readBoolean(RESPONSE_FIELDS[6])!!,
          priceCurrency = reader.readString(RESPONSE_FIELDS[7])!!,
          photos = reader.readList<Photo>(RESPONSE_FIELDS[8]) { reader ->
            reader.readObject<Photo> { reader ->
              Photo(reader)
            }
          },
          deliveryOptions = reader.readList<DeliveryOption>(RESPONSE_FIELDS[9]) { reader ->
            reader.readObject<DeliveryOption> { reader ->
              DeliveryOption(reader)
            }
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper {
          responseReader ->
        Product(responseReader)
      }
    }
  }

  /**
   * Describes the product's owner. It is required inside Product, and its rating is an optional
   * DECIMAL held as a String.
   */
  data class Owner(
    val __typename: String = "User",
    val id: Int,
    val firstName: String,
    val photoUrl: String,
    val rating: kotlin.String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], firstName)
      writer.writeString(RESPONSE_FIELDS[3], photoUrl)
      // Uses the same cast as Product.price, because the rating field is also a custom scalar.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, rating)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forString("photoUrl", "photoUrl", null, false, null),
        ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL, null)
      )

      /**
       * Every field except rating is forced with !!, so a missing name, id or photo URL throws
       * instead of building a partial owner.
       */
      operator fun invoke(reader: ResponseReader): Owner {
        return Owner(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          firstName = reader.readString(RESPONSE_FIELDS[2])!!,
          photoUrl = reader.readString(RESPONSE_FIELDS[3])!!,
          rating = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        )
      }

      fun Mapper(): ResponseFieldMapper<Owner> = ResponseFieldMapper {
          responseReader ->
        Owner(responseReader)
      }
    }
  }

  /**
   * Holds the data for one photo; only the thumbnail URL is selected in the query.
   */
  data class Photo(
    val __typename: String = "ProductPhoto",
    val thumbnailUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
      )

      /**
       * Both fields are required, so a photo object without a thumbnailUrl throws during parsing.
       */
      operator fun invoke(reader: ResponseReader): Photo {
        return Photo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          thumbnailUrl = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper {
          responseReader ->
        Photo(responseReader)
      }
    }
  }

  /**
   * Unlike Product.price, this price is a plain required String field rather than a custom scalar.
   */
  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val price: String,
    val title: String,
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], price)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeInt(RESPONSE_FIELDS[3], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("price", "price", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      /**
       * All four fields are required and forced with !!.
       */
      operator fun invoke(reader: ResponseReader): DeliveryOption {
        return DeliveryOption(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          price = reader.readString(RESPONSE_FIELDS[1])!!,
          title = reader.readString(RESPONSE_FIELDS[2])!!,
          value = reader.readInt(RESPONSE_FIELDS[3])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper {
          responseReader ->
        DeliveryOption(responseReader)
      }
    }
  }

  companion object {
    /**
     * This constant is what operationId() returns.
     */
    const val OPERATION_ID: String =
        "f7f092b446f062532b4bbc680b30f9dc40a17515f80d55e7ef4f1873921697e9"

    /**
     * The ${'$'} escape keeps Kotlin from treating $productId as a string template, so the literal
     * variable reaches the server. The minifier then collapses the whitespace. Any field added to
     * this selection set also needs a RESPONSE_FIELDS entry, a constructor parameter and matching
     * reader and marshaller lines.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query checkoutInfoFromId(${'$'}productId: Int!) {
          |  product(id_: ${'$'}productId) {
          |    __typename
          |    id
          |    categoryId
          |    owner {
          |      __typename
          |      id
          |      firstName
          |      photoUrl
          |      rating
          |    }
          |    name
          |    price
          |    isMultiple
          |    priceCurrency
          |    photos {
          |      __typename
          |      thumbnailUrl
          |    }
          |    deliveryOptions {
          |      __typename
          |      price
          |      title
          |      value
          |    }
          |  }
          |}
          """.trimMargin()
      )

    /**
     * The name matches the one given after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "checkoutInfoFromId"
    }
  }
}
