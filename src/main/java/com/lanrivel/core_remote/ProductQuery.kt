/*
 * Defines a GraphQL query that fetches one product by integer id, plus the types its response is
 * read into. The Apollo client takes the variables, query text and operation name from
 * ProductQuery to build the request body, then parses the JSON reply through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data reads the
 * nullable product object, and Product reads its __typename before handing the same reader to
 * Fragments, which reads the productFullInfo fragment. The marshaller methods walk the same tree
 * in the other direction to write a response back out.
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
import com.lanrivel.core_remote.fragment.ProductFullInfo
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * id is sent as the $id variable, which the query declares Int!, so a value is always present.
 */
data class ProductQuery(
    val id: Int
) : Query<ProductQuery.Data, ProductQuery.Data, Operation.Variables> {
  @Transient
  private val variables = object : Operation.Variables() {
    // Builds a fresh map on each call; for example, id 42 gives {"id": 42}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["id"] = this@ProductQuery.id
    }

    // Writes the same single variable when the request JSON is composed.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeInt("id", this@ProductQuery.id)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is returned unchanged because the query's raw and wrapped data types are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * The ByteString overload and the default-adapter overloads below all funnel into this one.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These overloads always include the full query text and turn off automatic persisted queries;
   * only the three-argument form lets the caller choose.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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

  data class Data(
    val product: Product?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
    }

    companion object {
      /**
       * The argument map tells the reader that the field argument id_ takes its value from the
       * variable id; true marks product as nullable, so a null product yields Data(null).
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("product", "product", mapOf<String, Any>(
              "id_" to mapOf(
                "kind" to "Variable",
                "variableName" to "id"
              )
            ), true, null)
      )

      /**
       * readObject calls the lambda only for a non-null object, building Product from a nested
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          product = reader.readObject<Product>(RESPONSE_FIELDS[0]) { readerProduct ->
              Product(readerProduct)
          }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Product(
    val __typename: String = "Product",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same object as __typename, not into a nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val productFullInfo: ProductFullInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(productFullInfo.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is read from the same reader as Product, keyed on __typename; !! makes a
          // null result throw NullPointerException rather than build a Product without its
          // fragment.
          val productFullInfo = reader.readFragment<ProductFullInfo>(RESPONSE_FIELDS[0]) { reader ->
              ProductFullInfo(reader)
          }!!

          return Fragments(productFullInfo)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, and then Fragments reads the remaining fields from the same
       * response object.
       */
      operator fun invoke(reader: ResponseReader): Product = Product(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and handed to OperationRequestBodyComposer along with the request
     * settings.
     */
    const val OPERATION_ID: String = "6ff64f88f972173e6c76de49e2cc4c192258e5bee1752fe2cb230fc27919ee8e"

    /**
     * Built once when the companion object loads; trimMargin strips the | prefixes before the
     * minifier compacts the text.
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
      |  deliveryOptions {
      |    __typename
      |    value
      |    title
      |    price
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
      |}""".trimMargin()
      )

    /**
     * The name "product" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "product"
    }
  }
}
