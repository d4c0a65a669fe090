/*
 * Builds and reads one Apollo GraphQL query that takes a single integer productId and returns one
 * boolean, showOrders, nested three objects deep. The query instance holds the id and exposes it
 * as the variable productId. Request composition combines that variable with the minified
 * document, the operation name and the operation id. A response is parsed top-down: Data reads
 * authUserProduct, which reads authProduct, which reads statsInfo, each through its own
 * RESPONSE_FIELDS array. Each marshaller writes that same tree back in the same field order, and
 * every field is non-null, so an absent value fails on its !! during parsing.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CanShowOrdersStatsQuery(
  val productId: Int
) : Query<CanShowOrdersStatsQuery.Data, CanShowOrdersStatsQuery.Data, Operation.Variables> {
  /**
   * The backing field is excluded from Java serialization, so only productId is serialized with
   * the query.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any>()
      // The key must equal the variable name declared in QUERY_DOCUMENT ($productId), or the
      // server sees no value for it.
      result["productId"] = productId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // This writes the same value as the map above; any new variable has to be added to both
      // views.
      return InputFieldMarshaller { writer ->
        writer.writeInt("productId", productId)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the root mapper the parser uses, equivalent to Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { reader ->
    Data.invoke(reader)
  }

  /**
   * SimpleOperationResponseParser reads the JSON and calls responseFieldMapper, so all parse
   * overloads end here.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): Response<Data> = SimpleOperationResponseParser.parse(
    source, this, scalarTypeAdapters)

  /**
   * Parses an operation data represented as a [ByteString]
   * @param byteString operation data
   * @param scalarTypeAdapters custom scalar type adapters to be used
   * @return operation data response
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Parses an operation response represented as [BufferedSource] using
   * [ScalarTypeAdapters.DEFAULT] to adapt custom scalar types.
   *
   * @param source operation data
   * @return parsed operation data
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Like the other one-argument overload, this uses ScalarTypeAdapters.DEFAULT; the query declares
   * no custom scalars.
   */
  override fun parse(byteString: ByteString): Response<Data>
      = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full document with persisted queries off; only the adapters are chosen by the
   * caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString
      = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * This is the only overload that lets the caller turn on persisted queries or leave out the
   * document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The composer uses this value as the operation's id alongside or in place of the document.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is returned as is, because the wrapped type and the data type are the same class here.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Leaf object of the response tree, holding the only value the query exists to read.
   */
  data class StatsInfo(
    val __typename: String = "StatsInfo",
    val showOrders: Boolean,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], showOrders)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is showOrders; marshaller and invoke both rely on this
       * order.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("showOrders", "showOrders", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): StatsInfo {
        // Each !! throws a NullPointerException when the field is missing or null in the response.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val showOrders = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return StatsInfo(
          __typename = __typename,
          showOrders = showOrders
        )
      }

      fun Mapper(): ResponseFieldMapper<StatsInfo> = ResponseFieldMapper<StatsInfo> { reader ->
        StatsInfo.invoke(reader)
      }
    }
  }

  /**
   * The default __typename applies only when built in code; parsing always passes the value read
   * from the response.
   */
  data class AuthProduct(
    val __typename: String = "AuthUserProduct",
    val statsInfo: StatsInfo,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], statsInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("statsInfo", "statsInfo", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AuthProduct {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The lambda receives a reader scoped to the statsInfo object, so StatsInfo reads its own
        // fields relative to it.
        val statsInfo = reader.readObject<StatsInfo>(RESPONSE_FIELDS[1]) { reader ->
          StatsInfo.invoke(reader)
        }!!
        return AuthProduct(
          __typename = __typename,
          statsInfo = statsInfo
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthProduct> = ResponseFieldMapper<AuthProduct> { reader ->
        AuthProduct.invoke(reader)
      }
    }
  }

  /**
   * The default __typename here is a different string from the class name; parsed instances carry
   * the server's value instead.
   */
  data class AuthUserProduct(
    val __typename: String = "AuthUserProductItem",
    val authProduct: AuthProduct,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], authProduct.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("authProduct", "authProduct", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AuthUserProduct {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null authProduct fails on the !! after the nested read.
        val authProduct = reader.readObject<AuthProduct>(RESPONSE_FIELDS[1]) { reader ->
          AuthProduct.invoke(reader)
        }!!
        return AuthUserProduct(
          __typename = __typename,
          authProduct = authProduct
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthUserProduct> = ResponseFieldMapper<AuthUserProduct> {
          reader ->
        AuthUserProduct.invoke(reader)
      }
    }
  }

  /**
   * Root of the parsed result, mirroring the single top-level field of the query.
   */
  data class Data(
    val authUserProduct: AuthUserProduct,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], authUserProduct.marshaller())
    }

    companion object {
      /**
       * The argument map ties the field's id argument to the productId variable, matching
       * authUserProduct(id: $productId) in the document.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("authUserProduct", "authUserProduct",
        mapOf(Pair("id", mapOf(Pair("kind", "Variable"),
        Pair("variableName", "productId")))), false, null)
      )

      /**
       * Reading starts here; the nested readObject calls descend through AuthUserProduct,
       * AuthProduct and StatsInfo in turn.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val authUserProduct = reader.readObject<AuthUserProduct>(RESPONSE_FIELDS[0]) { reader ->
          AuthUserProduct.invoke(reader)
        }!!
        return Data(
          authUserProduct = authUserProduct
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { reader ->
        Data.invoke(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "da02f16c4c6a4937af5cf5b8dae5b38b61f8f97946754118e929f19b26a57f98"

    /**
     * Built once per class load; trimMargin strips the | margins, and ${'$'} yields a literal
     * dollar sign inside the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query canShowOrdersStats(${'$'}productId: Int!) {
          |  authUserProduct(id: ${'$'}productId) {
          |    __typename
          |    authProduct {
          |      __typename
          |      statsInfo {
          |        __typename
          |        showOrders
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name must match the operation name in QUERY_DOCUMENT, canShowOrdersStats.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "canShowOrdersStats"
      }
    }
  }
}
