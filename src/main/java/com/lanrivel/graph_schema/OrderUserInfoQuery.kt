/*
 * Defines a GraphQL query that fetches the buyer and seller of one order by its integer id, and
 * converts the query and its response between Kotlin objects and wire bytes. A caller builds the
 * query with an orderId. composeRequestBody turns the minified QUERY_DOCUMENT and the variables
 * into a request body. The parse overloads feed the response through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then AuthUserOrder,
 * Buyer and Seller, each with a UserInfo fragment. The marshaller methods walk the same tree in
 * reverse, using each companion's RESPONSE_FIELDS by the same indexes that the readers use.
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
import com.lanrivel.graph_schema.fragment.UserInfo
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class OrderUserInfoQuery(
  val orderId: Int
) : Query<OrderUserInfoQuery.Data, OrderUserInfoQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "orderId" must match $orderId in QUERY_DOCUMENT and the variableName in Data's field
    // arguments; for example, orderId 42 yields {"orderId": 42}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("orderId", orderId)
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Writes the same value as a GraphQL Int under the same name used by valueMap.
        writer.writeInt("orderId", orderId)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this with a reader positioned on the response's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data(responseReader) }

  /**
   * Each of the other parse overloads ends up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so byte input reuses the stream parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never switches on automatic persisted queries.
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

  /**
   * Passes the caller's flags through unchanged, so a caller can choose to send OPERATION_ID
   * without the document text.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns Data as it is, because this query uses Data for both its data type and its wrapped
   * type.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val authUserOrder: AuthUserOrder
  ) : Operation.Data {
    /**
     * Writes under RESPONSE_FIELDS[0], the same definition the reader uses, so both sides agree on
     * the name and arguments.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
    }

    companion object {
      /**
       * Marks the field non-optional and binds its id argument to the orderId variable instead of
       * a literal value.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("authUserOrder", "authUserOrder", mapOf<String, Any?>("id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "orderId")), false, null)
      )

      /**
       * The !! throws NullPointerException if the response holds null for authUserOrder, for
       * example when no order matches the id.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { reader ->
        AuthUserOrder(reader)
      }!!.let { authUserOrder ->
        Data(authUserOrder = authUserOrder)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }
    }
  }

  data class AuthUserOrder(
    val __typename: String = "Order",
    val buyer: Buyer,
    val seller: Seller
  ) {
    /**
     * Writes the fields in index order 0, 1, 2 to match the reader's field array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], buyer.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], seller.marshaller())
    }

    companion object {
      /**
       * The indexes in this array are shared by invoke and marshaller, so reordering it means
       * changing both.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("buyer", "buyer", null, false, null),
        ResponseField.forObject("seller", "seller", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AuthUserOrder = AuthUserOrder(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        buyer = reader.readObject<Buyer>(RESPONSE_FIELDS[1]) { reader ->
          Buyer(reader)
        }!!,
        seller = reader.readObject<Seller>(RESPONSE_FIELDS[2]) { reader ->
          Seller(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper { responseReader ->
        AuthUserOrder(responseReader)
      }
    }
  }

  data class Buyer(
    val __typename: String = "User",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields into this same writer, so they sit flat inside the buyer
      // object rather than in a nested one.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val userInfo: UserInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(userInfo.marshaller())
      }

      companion object {
        /**
         * The fragment is keyed on __typename, which the reader uses when deciding whether to run
         * the UserInfo block.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! throws if the reader returns null for the fragment, so a buyer whose fragment is
         * not read cannot be built.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.readFragment<UserInfo>(RESPONSE_FIELDS[0]) { reader ->
          UserInfo(reader)
        }!!.let { userInfo ->
          Fragments(userInfo = userInfo)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      /**
       * Both entries describe __typename, and only index 0 is read or written.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from the same reader, so UserInfo's fields come from the buyer object
       * itself.
       */
      operator fun invoke(reader: ResponseReader): Buyer = Buyer(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Buyer> = ResponseFieldMapper { responseReader ->
        Buyer(responseReader)
      }
    }
  }

  /**
   * Seller has the same shape and logic as Buyer, with its own nested types, so changes to one
   * usually belong in both.
   */
  data class Seller(
    val __typename: String = "User",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val userInfo: UserInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(userInfo.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * As in Buyer, the !! throws when the reader returns null for the fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.readFragment<UserInfo>(RESPONSE_FIELDS[0]) { reader ->
          UserInfo(reader)
        }!!.let { userInfo ->
          Fragments(userInfo = userInfo)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then the fragment's fields from the same seller object.
       */
      operator fun invoke(reader: ResponseReader): Seller = Seller(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Seller> = ResponseFieldMapper { responseReader ->
        Seller(responseReader)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this value, and it can be sent in place of the document when persisted
     * queries are turned on.
     */
    const val OPERATION_ID: String = "0d485d9825e2b740d2c3e0c1db100338c2e57d9aa54fa78da526fdedab88d3ae"

    /**
     * trimMargin strips the leading "|" margins, ${'$'} inserts a literal dollar sign, and minify
     * then compacts the text. The userInfo fragment is part of the same document so that the
     * server can resolve ...userInfo.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """query orderUserInfo(${'$'}orderId: Int!) {
                                  |  authUserOrder(id: ${'$'}orderId) {
                                  |    __typename
                                  |    buyer {
                                  |      __typename
                                  |      ...userInfo
                                  |    }
                                  |    seller {
                                  |      __typename
                                  |      ...userInfo
                                  |    }
                                  |  }
                                  |}
                                  |fragment userInfo on User {
                                  |  __typename
                                  |  id
                                  |  firstName
                                  |  photoUrl
                                  |}""".trimMargin()
    )

    /**
     * Must stay equal to the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "orderUserInfo"
    }
  }
}
