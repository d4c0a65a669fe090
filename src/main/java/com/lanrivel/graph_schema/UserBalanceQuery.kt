/*
 * Defines a GraphQL query that fetches the user's balance for one balance type, along with typed
 * models for its response. To send a request, OperationRequestBodyComposer builds the body from
 * this operation's document, name and variables. To read a reply, SimpleOperationResponseParser
 * calls responseFieldMapper, so Data reads UserBalance and UserBalance reads Type. Each model
 * keeps a RESPONSE_FIELDS array whose order matches its reader calls and its marshaller writes.
 * The only variable is balanceType, which is sent as its raw enum value.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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

/**
 * As a data class, equality and hashCode depend only on balanceType, because properties declared
 * in the body are left out.
 */
data class UserBalanceQuery(
  val balanceType: USER_BALANCE_TYPE
) : Query<UserBalanceQuery.Data, UserBalanceQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The value map holds the enum itself, while the marshaller below writes its rawValue
      // string.
      result["balanceType"] = balanceType
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        // The key must match the $balanceType variable declared in QUERY_DOCUMENT, or the server
        // sees the variable as missing.
        it.writeString("balanceType", balanceType.rawValue)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this at the response root, so Data reads the top-level userBalance field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * The ByteString and default-adapter overloads below all lead here, wrapping bytes in an okio
   * Buffer or passing ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both fixed overloads send the full query text with persisted queries off; only the
   * three-argument form lets a caller change that.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the argument unchanged because this query's raw and wrapped data types are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val userBalance: UserBalance?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null userBalance is written as a null object, matching the field being declared
      // nullable.
      it.writeObject(RESPONSE_FIELDS[0], userBalance?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the server argument balanceType to the operation variable of the
       * same name, so each balance type gets its own result; true marks the field as optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("userBalance", "userBalance", mapOf<String, Any>(
                "balanceType" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "balanceType"
                    )
            ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          userBalance = reader.readObject<UserBalance>(RESPONSE_FIELDS[0]) {
            UserBalance(it)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        UserBalanceQuery.Data(it)
      }
    }
  }

  /**
   * Custom scalars arrive through adapters: DECIMAL is mapped to String for amount, and DATETIME
   * is mapped to Long for payOffDeadline.
   */
  data class UserBalance(
    val __typename: String = "UserBalance",
    val amount: String,
    val payOffDeadline: Long?,
    val type: Type
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              // The casts are needed because writeCustom accepts only CustomTypeField, and indices
              // 1 and 2 were built with forCustomType.
              it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
              it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, payOffDeadline)
              it.writeObject(RESPONSE_FIELDS[3], type.marshaller())
          }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL as ScalarType, null),
        ResponseField.forCustomType("payOffDeadline", "payOffDeadline", null, true, CustomType.DATETIME as ScalarType, null),
        ResponseField.forObject("type", "type", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UserBalance = UserBalance(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              amount = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              payOffDeadline = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
              type = reader.readObject<Type>(RESPONSE_FIELDS[3]) { Type(it) }!!
          )

      fun Mapper(): ResponseFieldMapper<UserBalance> = ResponseFieldMapper {
        UserBalanceQuery.UserBalance(it)
      }
    }
  }

  data class Type(
    val __typename: String = "UserBalanceType",
    val title: String,
    val value: Int
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order; value goes out as an Int.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              it.writeString(RESPONSE_FIELDS[1], title)
              it.writeInt(RESPONSE_FIELDS[2], value)
          }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Type = Type(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              title = reader.readString(RESPONSE_FIELDS[1])!!,
              value = reader.readInt(RESPONSE_FIELDS[2])!!
          )

      fun Mapper(): ResponseFieldMapper<Type> = ResponseFieldMapper {
        UserBalanceQuery.Type(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "a66d6d4bf3b931b5c9d7b8c0acf01898c4ab6ad1c603ce152f83894b392e7f3a"

    /**
     * The escaped \$ keeps Kotlin from treating $balanceType as a template, so the literal GraphQL
     * variable survives minification.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query userBalance(\$balanceType: USER_BALANCE_TYPE!) {\n  userBalance(balanceType: \$balanceType) {\n    __typename\n    amount\n    payOffDeadline\n    type {\n      __typename\n      title\n      value\n    }\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the same name that the query document declares after the query keyword.
      override fun name(): String = "userBalance"
    }
  }
}
