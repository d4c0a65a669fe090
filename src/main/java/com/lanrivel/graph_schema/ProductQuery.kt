/*
 * Describes a GraphQL query that requests one product by an integer id, using the Apollo runtime
 * API. The query's only variable is that id. It also carries a minified query document with the
 * productFullInfo fragment written inline. Request bodies and response parsing are handed to
 * Apollo helpers. A response passes from SimpleOperationResponseParser through responseFieldMapper
 * into Data, then Product, then Fragments, and each reads its fields by position from its own
 * RESPONSE_FIELDS array. The marshaller methods walk the same chain to write data back out.
 */
package com.lanrivel.graph_schema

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.graph_schema.fragment.ProductFullInfo
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two queries with the same id are equal, since variables is not a constructor
 * property.
 */
data class ProductQuery(val id: Int) : Query<ProductQuery.Data, ProductQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. For example, ProductQuery(42) yields a map with the single
    // entry id to 42.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["id"] = id
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The name and the Int type line up with the $id: Int! declaration in QUERY_DOCUMENT.
        writer.writeInt("id", id)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data(responseReader) resolves to the companion invoke operator rather than the constructor,
   * because the argument is a ResponseReader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }

  /**
   * Every other parse overload ends here. ByteString input is first copied into an okio Buffer,
   * and overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries as false and withQueryDocument as true, so this body carries the
   * full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false,
          true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns its argument unchanged, because Data serves as both the raw and the wrapped type
   * parameter.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * product is nullable, matching the optional flag on its ResponseField.
   */
  data class Data(val product: Product?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      val `$writer`: ResponseWriter = it
      `$writer`.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
    }

    companion object {
      /**
       * Maps the server argument id_ to the query variable id, and the true marks the field as
       * optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("product", "product", mapOf("id_"
                  to mapOf("kind" to "Variable", "variableName" to "id")), true, null)
            )

      /**
       * Gives Data(null) when the response has no product object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
         reader.readObject<Product>(RESPONSE_FIELDS[0]) { reader -> Product(reader) }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {  invoke(it) }
    }
  }

  /**
   * The default __typename only applies when a Product is built directly. A Product read from a
   * response always takes the value from the response.
   */
  data class Product(
    val __typename: String = "Product",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      val `$writer`: ResponseWriter = it
      `$writer`.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer right after __typename, at the same level
      // rather than in a nested object.
      fragments.marshaller().marshal(`$writer`)
    }

    data class Fragments(val productFullInfo: ProductFullInfo) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        val `$writer`: ResponseWriter = it
        `$writer`.writeFragment(productFullInfo.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
              )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null from readFragment throws NullPointerException here, so every Fragments holds a
          // ProductFullInfo.
          val productFullInfo = reader.readFragment<ProductFullInfo>(RESPONSE_FIELDS[0]) { reader -> ProductFullInfo(reader) }!!
          return Fragments(productFullInfo)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {  invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
            )

      operator fun invoke(reader: ResponseReader): Product {
        // A missing __typename throws NullPointerException through the non-null assertion.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Uses the same reader, so the fragment's fields are read from the same product object as
        // __typename.
        val fragments = Fragments(reader)
        return Product(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper {  invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "d6fc862eec8cf603d8acc6a600b58f173d772a2861c6ea412b7c891bc1fa5a36"

    /**
     * Minified once, when the companion is initialized. trimMargin strips the leading pipe
     * margins, and ${'$'} inserts a literal dollar sign so Kotlin does not treat $id as string
     * interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query product(${'$'}id: Int!) {
      |  product(id_: ${'$'}id) {
      |    __typename
      |    ...productFullInfo
      |  }
      |}
      |fragment productFullInfo on Product {
      |  __typename
      |  id
      |  categoryId
      |  name
      |  price
      |  isFree
      |  isFavorite
      |  priceCurrency
      |  description
      |  updatedAt
      |  conditionText
      |  exchange
      |  slug
      |  negotiable
      |  priceLocal
      |  isVisible
      |  isAdult
      |  signedId
      |  shouldShowPhoneNumber
      |  isMultiple
      |  status {
      |    __typename
      |    title
      |    value
      |  }
      |  isMultiple
      |  conversionInfo {
      |    __typename
      |    maxEvopayPriceLocal
      |    maxEvopayFormattedPriceLocal
      |    showEvopayUnavailableBlock
      |  }
      |  isVisible
      |  deliveryOptionsByPaymentOptions {
      |    __typename
      |    paymentOption {
      |      __typename
      |      title
      |      value
      |    }
      |    deliveryOptions {
      |      __typename
      |      title
      |      value
      |      price
      |      oldPrice
      |    }
      |  }
      |  hasDiscount
      |  oldPrice
      |  region {
      |    __typename
      |    name
      |    nameF2
      |  }
      |  attributes {
      |    __typename
      |    title
      |    values {
      |      __typename
      |      value
      |    }
      |  }
      |  photos {
      |    __typename
      |    url
      |  }
      |  owner {
      |    __typename
      |    id
      |    firstName
      |    lastName
      |    photoUrl
      |    showPhoneNumber
      |    isChatAllowed
      |    dateJoined
      |    lastVisit
      |    productCount
      |    username
      |    rating
      |  }
      |  shouldShowFreeDeliveryBanner
      |}
      """.trimMargin()
    )

    /**
     * Returns "product", the same name the query document declares for the operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "product"
    }
  }
}
