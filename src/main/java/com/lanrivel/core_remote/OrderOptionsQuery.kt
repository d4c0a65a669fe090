/*
 * Describes one GraphQL query that fetches the delivery and payment option values of an order by
 * its integer id, and converts between that query, its JSON request body and typed result objects.
 * The outer class supplies the query text, the single orderId variable and the operation name. The
 * parse overloads go through SimpleOperationResponseParser, which calls responseFieldMapper and
 * builds Data, then AuthUserOrder, then DeliveryOption and PaymentOption from the top down. Each
 * nested type keeps a private RESPONSE_FIELDS array, and its invoke reader and marshaller writer
 * must index the same positions in it.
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
 * Equality and hashing come only from orderId, because variables is declared in the body rather
 * than the constructor, so two queries for the same order compare equal.
 */
data class OrderOptionsQuery(
        val orderId: Int
) : Query<OrderOptionsQuery.Data, OrderOptionsQuery.Data, Operation.Variables> {
    /**
     * Transient keeps the anonymous variables object out of Java serialization; it reads orderId
     * through this@OrderOptionsQuery each time rather than holding its own copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "orderId" must match the $orderId name in QUERY_DOCUMENT and the variableName in
        // Data.RESPONSE_FIELDS; for orderId = 42 this returns {orderId=42}.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["orderId"] = this@OrderOptionsQuery.orderId
            return result
        }

        // Writes the same value into the request's variables JSON, for example "orderId":42 when
        // orderId is 42.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("orderId", this@OrderOptionsQuery.orderId)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser uses this to build the typed result from the top-level data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
    }

    /**
     * Data and wrapped data are the same type here, so the value passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
     * actual parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional false and true are autoPersistQueries and withQueryDocument, so the body
     * carries the full query text and does not request a persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes the caller's flags straight through, unlike the two overloads above that fix them to
     * false and true.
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

    companion object {
        const val OPERATION_ID: String =
                ("7d0fcf2a61981389ceacf9177a593b145b7d99f0dac91bccae671b0712a7e1f1")

        /**
         * Built once when the companion loads: trimMargin strips each line up to its '|', then
         * minify collapses the whitespace, and ${'$'} keeps $orderId as a literal GraphQL variable
         * instead of a Kotlin template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      |query OrderOptions(${'$'}orderId: Int!) {
      |  authUserOrder(id: ${'$'}orderId) {
      |    __typename
      |    deliveryOption {
      |      __typename
      |      value
      |    }
      |    paymentOption {
      |      __typename
      |      value
      |    }
      |  }
      |}
    """.trimMargin()
        )

        /**
         * Its name must match the operation name "OrderOptions" in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "OrderOptions"
        }
    }

    data class Data(
            val authUserOrder: AuthUserOrder
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
        }

        companion object {
            /**
             * The argument map binds the id argument of authUserOrder to the orderId variable
             * instead of a constant, matching the query text.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("authUserOrder", "authUserOrder", mapOf<String, Any?>(
                            "id" to mapOf<String, Any?>(
                                    "kind" to "Variable",
                                    "variableName" to "orderId"
                            )
                    ), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The !! turns a null authUserOrder in the response into a NullPointerException,
                // so parsing fails instead of producing a Data with no order.
                val authUserOrder = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { reader ->
                    AuthUserOrder.invoke(reader)
                }!!
                return Data(
                        authUserOrder = authUserOrder
                )
            }

            /**
             * Builds the same mapping as responseFieldMapper in the outer class, both calling
             * Data.invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data.invoke(it)
            }
        }
    }

    /**
     * The "Order" default for __typename matters only for direct construction; invoke always
     * passes the value read from the response.
     */
    data class AuthUserOrder(
            val __typename: String = "Order",
            val deliveryOption: DeliveryOption,
            val paymentOption: PaymentOption
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order, each nested object through its own marshaller,
         * mirroring invoke so that a parsed object can be written back.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AuthUserOrder.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@AuthUserOrder.deliveryOption.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], this@AuthUserOrder.paymentOption.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null),
                    ResponseField.forObject("paymentOption", "paymentOption", null, false, null)
            )

            /**
             * Reads the three fields in array order, and a null in any of them throws at its !!.
             */
            operator fun invoke(reader: ResponseReader): AuthUserOrder {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val deliveryOption = reader.readObject<DeliveryOption>(RESPONSE_FIELDS[1]) { reader ->
                    DeliveryOption.invoke(reader)
                }!!
                // DeliveryOption and PaymentOption share one field layout, so only indexes 1 and 2
                // here decide which option ends up in which property.
                val paymentOption = reader.readObject<PaymentOption>(RESPONSE_FIELDS[2]) { reader ->
                    PaymentOption.invoke(reader)
                }!!
                return AuthUserOrder(
                        __typename = __typename,
                        deliveryOption = deliveryOption,
                        paymentOption = paymentOption
                )
            }

            fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper.invoke {
                AuthUserOrder.invoke(it)
            }
        }
    }

    /**
     * Holds the paymentOption object as an integer value plus its __typename, with no meaning
     * given to the number here.
     */
    data class PaymentOption(
            val __typename: String = "PaymentOption",
            val value: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PaymentOption.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@PaymentOption.value)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("value", "value", null, false, null)
            )

            /**
             * readInt returns Int?, and the !! rejects a null, so value is a plain Int once
             * parsed.
             */
            operator fun invoke(reader: ResponseReader): PaymentOption {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val value = reader.readInt(RESPONSE_FIELDS[1])!!
                return PaymentOption(
                        __typename = __typename,
                        value = value
                )
            }

            fun Mapper(): ResponseFieldMapper<PaymentOption> = ResponseFieldMapper.invoke {
                PaymentOption.invoke(it)
            }
        }
    }

    /**
     * Same layout as PaymentOption, differing only in the default __typename.
     */
    data class DeliveryOption(
            val __typename: String = "DeliveryOption",
            val value: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@DeliveryOption.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@DeliveryOption.value)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("value", "value", null, false, null)
            )

            /**
             * Reads __typename first and then value, in the same order that the marshaller above
             * writes them.
             */
            operator fun invoke(reader: ResponseReader): DeliveryOption {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val value = reader.readInt(RESPONSE_FIELDS[1])!!
                return DeliveryOption(
                        __typename = __typename,
                        value = value
                )
            }

            fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper.invoke {
                DeliveryOption.invoke(it)
            }
        }
    }
}
