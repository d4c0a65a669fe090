/*
 * Defines a GraphQL query that sends one integer variable, orderId, and turns the JSON response
 * into nested data classes: Data holds AuthUserOrder, which holds Buyer and Seller. Request bodies
 * come from OperationRequestBodyComposer, which combines the minified QUERY_DOCUMENT with the
 * variables marshaller. Responses go through SimpleOperationResponseParser, which calls
 * responseFieldMapper; Data.invoke then reads each nested object in turn through its own invoke.
 * Each nested class keeps a private RESPONSE_FIELDS array whose indexes both its reader and its
 * marshaller use, so the array order ties the two together.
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
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

public data class UserRoleByOrderIdQuery(
  public val orderId: Int
) : Query<UserRoleByOrderIdQuery.Data, UserRoleByOrderIdQuery.Data, Operation.Variables> {
  /**
   * Marked transient so this anonymous object is left out of JVM serialization of the query. Both
   * of its methods capture orderId from the enclosing instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
          // The map form of the variables, keyed by the same name as $orderId in the document. For
          // orderId = 42 it yields {"orderId": 42}.
          override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
              put("orderId", orderId)
          }

          // Writes the variable as a JSON integer under "orderId". The key must match the $orderId
          // declared in QUERY_DOCUMENT, or the server sees the variable as missing.
          override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
              writer.writeInt("orderId", orderId)
            }
          }
      }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }

  /**
   * All four parse overloads end here, so every response is read by the same mapper chain that
   * starts at Data.invoke.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer, which is a BufferedSource, and hands it to the overload
   * above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT. The fields read here are only
   * String and Int.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full document text and never asks for persisted-query handling. It differs
   * from the next overload only in taking the adapters as an argument.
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
   * Passes both flags through unchanged, so the caller decides whether the document text and the
   * persisted-query extension go into the body.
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
   * The data type and the wrapped type are the same, so no unwrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The default "User" only applies when code constructs the object directly; the reader path
   * always passes the value read from the response.
   */
  public data class Buyer(
    public val __typename: String = "User",
    public val id: Int
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * Both fields are declared non-optional, and the !! throws NullPointerException if either
       * one is absent or null in the response.
       */
      public operator fun invoke(reader: ResponseReader): Buyer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        return Buyer(__typename, id)
      }

      public fun Mapper(): ResponseFieldMapper<Buyer> = ResponseFieldMapper.invoke { reader ->
          Buyer.invoke(reader)
        }
    }
  }

  /**
   * Has the same shape as Buyer but is a separate type with its own field array, matching the
   * distinct seller selection in the query.
   */
  public data class Seller(
    public val __typename: String = "User",
    public val id: Int
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Seller {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        return Seller(__typename, id)
      }

      public fun Mapper(): ResponseFieldMapper<Seller> = ResponseFieldMapper.invoke { reader ->
          Seller.invoke(reader)
        }
    }
  }

  public data class AuthUserOrder(
    public val __typename: String = "Order",
    public val buyer: Buyer,
    public val seller: Seller
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Nested objects are written through their own marshallers, so each class only knows its own
      // fields.
      writer.writeObject(RESPONSE_FIELDS[1], buyer.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], seller.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("buyer", "buyer", null, false, null),
        ResponseField.forObject("seller", "seller", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): AuthUserOrder {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject gives the lambda a reader scoped to the buyer object. A null buyer makes the
        // !! throw instead of producing a partial AuthUserOrder.
        val buyer = reader.readObject<Buyer>(RESPONSE_FIELDS[1]) { reader ->
          Buyer.invoke(reader)
        }!!
        val seller = reader.readObject<Seller>(RESPONSE_FIELDS[2]) { reader ->
          Seller.invoke(reader)
        }!!
        return AuthUserOrder(__typename, buyer, seller)
      }

      public fun Mapper(): ResponseFieldMapper<AuthUserOrder> =
          ResponseFieldMapper.invoke { reader ->
          AuthUserOrder.invoke(reader)
        }
    }
  }

  public data class Data(
    public val authUserOrder: AuthUserOrder
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
    }

    public companion object {
      /**
       * The arguments map records that the id argument is bound to the variable orderId, not a
       * literal, matching authUserOrder(id:$orderId) in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("authUserOrder", "authUserOrder", mapOf<String, Any>("id" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "orderId"
              )
            ), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // A null authUserOrder, for example when no order matches the id, throws at the !! rather
        // than yielding Data with a null field.
        val authUserOrder = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { reader ->
          AuthUserOrder.invoke(reader)
        }!!
        return Data(authUserOrder)
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
          Data.invoke(reader)
        }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "681630d089ce79a2cebf3096af2fe719af353983294c942b92d9eb14924a66ed"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, where a bare $orderId would be read
     * as a Kotlin template. trimMargin cuts each line up to '|', and the minifier then collapses
     * the whitespace.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query userRoleByOrderId(${'$'}orderId: Int!) {
          |  authUserOrder(id:${'$'}orderId) {
          |    __typename
          |    buyer {
          |      __typename
          |      id
          |    }
          |    seller {
          |      __typename
          |      id
          |    }
          |  }
          |}
          """.trimMargin())

    /**
     * Returns the same name that follows "query" in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "userRoleByOrderId"
          }
  }
}
