/*
 * Defines a GraphQL query that asks for the buyer and seller of one order, given the order id, and
 * turns the response back into typed objects. The query object supplies the minified query text,
 * its single orderId variable and the request body. Data, AuthUserOrder, Buyer and Seller each
 * pair a RESPONSE_FIELDS table with an invoke that reads fields by table index and a marshaller
 * that writes them back by the same indexes. Parsing starts at responseFieldMapper, which builds
 * Data, which builds AuthUserOrder, which builds Buyer and Seller. Every field is declared
 * non-optional and read with !!, so a missing or null value throws rather than yielding a partial
 * result.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only orderId is in the primary constructor, so two queries for the same order id are equal and
 * hash alike.
 */
data class UserRoleByOrderIdQuery(val orderId: Int) : Query<UserRoleByOrderIdQuery.Data, UserRoleByOrderIdQuery.Data, Operation.Variables> {
    /**
     * Marked transient for Java serialization. Because it is declared in the body rather than the
     * constructor, it also takes no part in the data class equals, hashCode or toString.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call, keyed by the same name the query text declares as
        // $orderId; for example, orderId 42 gives {"orderId": 42}.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["orderId"] = orderId
            return result
        }

        // Writes the variable as a GraphQL Int under the name "orderId". The name must match the
        // $orderId declaration in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeInt("orderId", orderId)
            }
        }
    }
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Data serves as both the raw and the wrapped type, so the value is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for reading a response: the mapper hands its reader to Data.invoke, which
     * descends into the nested types.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }

    /**
     * The other three parse overloads all end here. A ByteString is first wrapped in a Buffer, and
     * calls without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and turns off automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Same body as the overload above, but uses the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Lets the caller choose between persisted-query mode and sending the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    data class Data(val authUserOrder: AuthUserOrder) : Operation.Data {

        // Uses index 0 of RESPONSE_FIELDS, so this index must stay aligned with the array below.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer -> writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller()) }

        companion object {

            /**
             * The arguments entry binds the field's id argument to the orderId variable, mirroring
             * authUserOrder(id:$orderId) in the query text.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "authUserOrder",
                    fieldName = "authUserOrder",
                    arguments = mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "orderId"
                        )
                    ),
                    optional = false,
                    conditions = null
                )
            )

            /**
             * The !! throws a NullPointerException when authUserOrder is absent or null, even
             * though the field is declared non-optional.
             */
            operator fun invoke(reader: ResponseReader) = Data(
                authUserOrder = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) {
                    AuthUserOrder.invoke(it)
                }!!
            )

            /**
             * Builds the same mapper that responseFieldMapper returns on the query.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }
        }
    }
    /**
     * The "Order" default applies only when this class is constructed directly. invoke always
     * passes the __typename read from the response.
     */
    data class AuthUserOrder(
        val __typename: String = "Order",
        val buyer: Buyer,
        val seller: Seller
    ) {

        /**
         * Writes fields by index 0, 1 and 2, the same positions invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], buyer.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], seller.marshaller())
        }

        companion object {

            /**
             * Positions matter: 0 is __typename, 1 is buyer and 2 is seller. invoke and marshaller
             * refer to these fields by index, not by name.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "buyer",
                    fieldName = "buyer",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "seller",
                    fieldName = "seller",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Reads __typename, then buyer, then seller. Each nested object is built by its own
             * invoke from a sub-reader, and any null result throws through !!.
             */
            operator fun invoke(reader: ResponseReader): AuthUserOrder {
                return AuthUserOrder(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    buyer = reader.readObject<Buyer>(
                        RESPONSE_FIELDS[1]
                    ) {
                        Buyer.invoke(it)
                    }!!,
                    seller = reader.readObject<Seller>(RESPONSE_FIELDS[2]) {
                        Seller.invoke(it)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper.invoke { responseReader -> AuthUserOrder.invoke(responseReader) }
        }
    }
    /**
     * Seller has the same shape as Buyer. id is a Kotlin Int to match the forInt field below.
     */
    data class Seller(val __typename: String = "User", val id: Int) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
        }

        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "id",
                    fieldName = "id",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * A null __typename or id throws through !!, so a Seller is never built with missing
             * values.
             */
            operator fun invoke(reader: ResponseReader): Seller {
                return Seller(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Seller> = ResponseFieldMapper.invoke { responseReader -> Seller.invoke(responseReader) }
        }
    }
    /**
     * Has the same fields and reading logic as Seller. As a separate type, it cannot be passed
     * where a Seller is expected.
     */
    data class Buyer(
        val __typename: String = "User",
        val id: Int
    )
    {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
        }

        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "id",
                    fieldName = "id",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            operator fun invoke(reader: ResponseReader): Buyer {
                return Buyer(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Buyer> = ResponseFieldMapper.invoke { responseReader -> Buyer.invoke(responseReader) }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId().
         */
        const val OPERATION_ID = "681630d089ce79a2cebf3096af2fe719af353983294c942b92d9eb14924a66ed"
        /**
         * The ${'$'} produces a literal dollar sign so Kotlin does not read $orderId as a string
         * template. trimIndent and minify run once, when the companion object is initialized.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          query userRoleByOrderId(${'$'}orderId: Int!) {
            authUserOrder(id:${'$'}orderId) {
              __typename
              buyer {
                __typename
                id
              }
              seller {
                __typename
                id
              }
            }
          }
      """.trimIndent()
        )
        /**
         * The returned name must match the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "userRoleByOrderId"
            }
        }
    }
}
