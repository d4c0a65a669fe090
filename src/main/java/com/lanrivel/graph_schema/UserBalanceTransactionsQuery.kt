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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.graph_schema.type.CustomType
import com.lanrivel.graph_schema.type.USER_BALANCE_TYPE
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UserBalanceTransactionsQuery(
  val perPage: Int,
  val page: Int,
  val balanceType: USER_BALANCE_TYPE
) : Query<UserBalanceTransactionsQuery.Data, UserBalanceTransactionsQuery.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object out of Java serialization of the query; a deserialized
   * instance would then hold null here.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["perPage"] = perPage
      result["page"] = page
      // valueMap holds the enum object itself, while the marshaller writes its rawValue, so the
      // two views of the variables differ in type for balanceType.
      result["balanceType"] = balanceType
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("perPage", perPage)
        writer.writeInt("page", page)
        // The enum is sent as its rawValue string, which must match the server's USER_BALANCE_TYPE
        // spelling.
        writer.writeString("balanceType", balanceType.rawValue)
      }
    }
  }

  /**
   * The text returned here must match the fields and their order in the RESPONSE_FIELDS arrays,
   * because each reader pulls values by those definitions.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * These request-body overloads always include the full query document and disable automatic
   * persisted queries, except the last one, which lets the caller choose both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
     OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose( operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data and the wrapped data type are the same here, so no conversion takes place.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val userBalanceTransactions: UserBalanceTransactions
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], userBalanceTransactions.marshaller())
    }

    companion object {
      /**
       * The argument map points each field argument at an operation variable by name, so these
       * names must match the keys produced by valueMap and the variable names in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("userBalanceTransactions", "userBalanceTransactions", mapOf<String,
          Any>("perPage" to mapOf<String, Any>("kind" to "Variable", "variableName" to "perPage"),
          "page" to mapOf<String, Any>("kind" to "Variable", "variableName" to "page"),
          "balanceType" to mapOf<String, Any>("kind" to "Variable", "variableName" to "balanceType")),
          false, null))

      /**
       * The top-level object is non-null in the schema, so a missing "userBalanceTransactions"
       * throws here instead of producing a partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val userBalanceTransactions = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          UserBalanceTransactions(reader)
        }!!
        return Data(
          userBalanceTransactions = userBalanceTransactions
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  data class UserBalanceTransactions(
    val __typename: String = "UserBalanceTransactionsPaginator",
    val pageInfo: PageInfo,
    val nodes: List<Node>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], pageInfo.marshaller())
      // The list writer walks the nodes in order and writes each one through its own marshaller,
      // so writing a response back out keeps the order it was read in.
      writer.writeList(RESPONSE_FIELDS[2], nodes) { value, listItemWriter ->
        value?.forEach { 
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
          ResponseField.forList("nodes", "nodes", null, false, null))

      operator fun invoke(reader: ResponseReader): UserBalanceTransactions {
        // __typename is required for every object; the constructor default is replaced by whatever
        // the server sends.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val pageInfo = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          PageInfo(reader)
        }!!
        val nodes = reader.readList<Node>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Node> { reader ->
            Node(reader)
          }
        }!!.map { it!! }
        return UserBalanceTransactions(
          __typename = __typename,
          pageInfo = pageInfo,
          nodes = nodes
        )
      }

      fun Mapper(): ResponseFieldMapper<UserBalanceTransactions> = ResponseFieldMapper { responseReader ->
        UserBalanceTransactions.invoke(responseReader)
      }
    }
  }

  data class PageInfo(
    val __typename: String = "UserBalanceTransactionsPageInfo",
    val hasNextPage: Boolean,
    val currentPage: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], hasNextPage)
      writer.writeInt(RESPONSE_FIELDS[2], currentPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forInt("currentPage", "currentPage", null, false, null))

      /**
       * hasNextPage and currentPage are both non-null in RESPONSE_FIELDS, and the "!!" makes a
       * null value fail here at parse time.
       */
      operator fun invoke(reader: ResponseReader): PageInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val currentPage = reader.readInt(RESPONSE_FIELDS[2])!!
        return PageInfo(
          __typename = __typename,
          hasNextPage = hasNextPage,
          currentPage = currentPage
        )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { responseReader ->
        PageInfo.invoke(responseReader)
      }
    }
  }

  data class Node(
    val __typename: String = "UserBalanceTransaction",
    val id: Int,
    val amount: String,
    val balanceAmountAfter: String,
    val createdAt: Long,
    val orderId: Int?,
    val invoiceId: Int?,
    val promoTransactionId: Int?,
    val type: Type
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // The casts to CustomTypeField hold only while indexes 2, 3 and 4 stay forCustomType
      // entries; reordering RESPONSE_FIELDS would break them at runtime.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, amount)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, balanceAmountAfter)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, createdAt)
      writer.writeInt(RESPONSE_FIELDS[5], orderId)
      writer.writeInt(RESPONSE_FIELDS[6], invoiceId)
      writer.writeInt(RESPONSE_FIELDS[7], promoTransactionId)
      writer.writeObject(RESPONSE_FIELDS[8], type.marshaller())
    }

    companion object {
      /**
       * The index of each entry is used directly by the marshaller and by invoke, so inserting or
       * moving an entry means updating every RESPONSE_FIELDS index in this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL,
          null), ResponseField.forCustomType("balanceAmountAfter", "balanceAmountAfter", null,
          false, CustomType.DECIMAL, null), ResponseField.forCustomType("createdAt",
          "createdAt", null, false, CustomType.DATETIME, null), ResponseField.forInt("orderId",
          "orderId", null, true, null), ResponseField.forInt("invoiceId", "invoiceId", null,
          true, null), ResponseField.forInt("promoTransactionId", "promoTransactionId", null,
          true, null), ResponseField.forObject("type", "type", null, false, null))

      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        // The DECIMAL custom type is read as a String, so the decimal text is kept exactly as sent
        // and any arithmetic on it is left to the caller.
        val amount = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        val balanceAmountAfter = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)!!
        // The DATETIME custom type is read as a Long, which only works if the ScalarTypeAdapters
        // passed to parse maps DATETIME to Long; without such an adapter this read fails.
        val createdAt = reader.readCustomType<Long>(RESPONSE_FIELDS[4] as
            ResponseField.CustomTypeField)!!
        // orderId, invoiceId and promoTransactionId are declared nullable in RESPONSE_FIELDS and
        // are the only reads here without "!!", so a null from the server stays null.
        val orderId = reader.readInt(RESPONSE_FIELDS[5])
        val invoiceId = reader.readInt(RESPONSE_FIELDS[6])
        val promoTransactionId = reader.readInt(RESPONSE_FIELDS[7])
        val type = reader.readObject(RESPONSE_FIELDS[8]) { reader ->
          Type(reader)
        }!!
        return Node(
          __typename = __typename,
          id = id,
          amount = amount,
          balanceAmountAfter = balanceAmountAfter,
          createdAt = createdAt,
          orderId = orderId,
          invoiceId = invoiceId,
          promoTransactionId = promoTransactionId,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { responseReader ->
        Node.invoke(responseReader)
      }
    }
  }

  data class Type(
    val __typename: String = "UserBalanceTransactionType",
    val title: String,
    val `value`: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeInt(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forString("title", "title", null, false, null),
          ResponseField.forInt("value", "value", null, false, null))

      operator fun invoke(reader: ResponseReader): Type {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        // The field is named value in the schema and wrapped in backticks here to match the
        // generated property name.
        val `value` = reader.readInt(RESPONSE_FIELDS[2])!!
        return Type(
          __typename = __typename,
          title = title,
          value = value
        )
      }

      fun Mapper(): ResponseFieldMapper<Type> = ResponseFieldMapper { responseReader ->
        Type.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * This hash identifies the query document for persisted-query requests, so it has to change
     * whenever QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String = "290bc709bb118ebb0056e2edcd2989a3fad048dabe5dcb0ba3751690bd2b6f83"

    /**
     * minify strips the indentation and line breaks kept by trimMargin, so the document sent over
     * the wire is compact; the dollar signs are written as expressions so Kotlin does not read
     * them as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |query userBalanceTransactions(${'$'}perPage: Int!, ${'$'}page: Int!, ${'$'}balanceType: USER_BALANCE_TYPE!) {
      |  userBalanceTransactions(perPage: ${'$'}perPage, page: ${'$'}page, balanceType: ${'$'}balanceType) {
      |    __typename
      |    pageInfo {
      |      __typename
      |      hasNextPage
      |      currentPage
      |    }
      |    nodes {
      |      __typename
      |      id
      |      amount
      |      balanceAmountAfter
      |      createdAt
      |      orderId
      |      invoiceId
      |      promoTransactionId
      |      type {
      |        __typename
      |        title
      |        value
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "userBalanceTransactions"
    }
  }
}
