/*
 * Defines a GraphQL query, for the Apollo Android runtime, that fetches one order by integer id
 * for the authenticated user, together with that order's buyer. The query object gives the client
 * its id, text, name and variables; composeRequestBody turns it into a request body, and parse
 * turns the JSON reply into a Data tree. Reading goes top-down: Data reads authUserOrder, and
 * AuthUserOrder reads its own fields, the buyer object and the orderInfo fragment. Each type has a
 * marshaller that writes the same fields back, and its reader and marshaller both index its
 * RESPONSE_FIELDS array by position, so the two must stay aligned.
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
import com.lanrivel.core_remote.fragment.OrderInfo
import com.lanrivel.core_remote.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GettingOrderInfoAsSellerQuery(

        val orderId: Int

) : Query<GettingOrderInfoAsSellerQuery.Data, GettingOrderInfoAsSellerQuery.Data, Operation.Variables> {

    /**
     * Returns the fixed constant from the companion, which the client can send in place of the
     * full text when queries are persisted.
     */
    override fun operationId(): String =
            OPERATION_ID

    override fun queryDocument(): String =
            QUERY_DOCUMENT

    override fun name(): OperationName =
            OPERATION_NAME

    override fun variables(): Operation.Variables =
            variables

    /**
     * valueMap and marshaller must agree: both expose the single key "orderId". That key matches
     * the $orderId variable in QUERY_DOCUMENT and the argument map in Data.RESPONSE_FIELDS.
     */
    @Transient
    private val variables: Operation.Variables =
            object : Operation.Variables() {
                override fun valueMap(): Map<String, Any?> =
                        mapOf(
                                "orderId" to orderId
                        )

                // Writes orderId as a JSON integer under the same name, so orderId = 42 gives a
                // variables object of {"orderId":42}.
                override fun marshaller(): InputFieldMarshaller =
                        InputFieldMarshaller { writer ->
                            writer.writeInt("orderId", orderId)
                        }
            }

    /**
     * The runtime calls this with a reader on the response's data object, and the work is handed
     * to Data's companion invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper { responseReader ->
                Data(responseReader)
            }

    /**
     * Reads the JSON body and builds Data through responseFieldMapper, using the given adapters
     * for custom scalars such as the buyer's DECIMAL rating.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing. The
     * two overloads below without an adapters argument fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads pass autoPersistQueries = false and withQueryDocument = true, so their
     * body always carries the full query text. Only the three-argument form lets a caller change
     * either flag.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data serves as both the raw and the wrapped result type, so wrapping returns its argument
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? =
            data

    /**
     * Root of the response tree. Because authUserOrder is non-null, a reply without it throws
     * while mapping instead of producing a Data.
     */
    data class Data(
            val authUserOrder: AuthUserOrder
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
                }

        companion object {
            /**
             * The argument map binds the field's id argument to the query variable orderId,
             * mirroring authUserOrder(id: $orderId) in the document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(
                            ResponseField.forObject(
                                    "authUserOrder",
                                    "authUserOrder",
                                    mapOf(
                                            "id" to mapOf(
                                                    "kind" to "Variable",
                                                    "variableName" to "orderId"
                                            )
                                    ),
                                    false,
                                    null
                            )
                    )

            /**
             * The !! turns a null authUserOrder into a NullPointerException during mapping.
             */
            operator fun invoke(reader: ResponseReader): Data =
                    Data(
                            authUserOrder = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) { authUserOrderReader ->
                                AuthUserOrder(authUserOrderReader)
                            }!!
                    )

            fun Mapper(): ResponseFieldMapper<Data> =
                    ResponseFieldMapper { responseReader ->
                        invoke(responseReader)
                    }
        }
    }

    /**
     * The buyer of the order. rating is the only nullable field; it is declared as the DECIMAL
     * custom type but held as a String, so its text depends on the adapter registered for DECIMAL.
     */
    data class Buyer(
            val __typename: String = "User",
            val id: Int,
            val firstName: String,
            val photoUrl: String,
            val rating: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeInt(RESPONSE_FIELDS[1], id)
                    writer.writeString(RESPONSE_FIELDS[2], firstName)
                    writer.writeString(RESPONSE_FIELDS[3], photoUrl)
                    // The cast to CustomTypeField holds because index 4 is built with
                    // forCustomType.
                    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, rating)
                }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(
                            ResponseField.forString("__typename", "__typename", null, false, null),
                            ResponseField.forInt("id", "id", null, false, null),
                            ResponseField.forString("firstName", "firstName", null, false, null),
                            ResponseField.forString("photoUrl", "photoUrl", null, false, null),
                            ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL, null)
                    )

            /**
             * Reads each field by position in RESPONSE_FIELDS. A null __typename, id, firstName or
             * photoUrl throws at its !!, while a null rating passes through as null.
             */
            operator fun invoke(reader: ResponseReader): Buyer =
                    Buyer(
                            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            id = reader.readInt(RESPONSE_FIELDS[1])!!,
                            firstName = reader.readString(RESPONSE_FIELDS[2])!!,
                            photoUrl = reader.readString(RESPONSE_FIELDS[3])!!,
                            rating = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                    )

            fun Mapper(): ResponseFieldMapper<Buyer> =
                    ResponseFieldMapper { reader ->
                        invoke(reader)
                    }
        }
    }

    /**
     * The order returned by the query, holding its type name, its buyer, and the orderInfo
     * fragment's fields in fragments.
     */
    data class AuthUserOrder(
            val __typename: String = "Order",
            val buyer: Buyer,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], buyer.marshaller())
                    // The fragment marshaller writes into the same writer. The orderInfo fields
                    // therefore land beside __typename and buyer in one object rather than in a
                    // nested one.
                    fragments.marshaller().marshal(writer)
                }

        data class Fragments(
                val orderInfo: OrderInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller =
                    ResponseFieldMarshaller { writer ->
                        writer.writeFragment(orderInfo.marshaller())
                    }

            companion object {
                /**
                 * The single fragment entry is keyed on __typename, and readFragment uses it with
                 * the order's own reader.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> =
                        arrayOf(
                                ResponseField.forFragment("__typename", "__typename", null)
                        )

                /**
                 * OrderInfo reads its fields from the order object itself. The !! makes a null
                 * fragment result throw.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                        Fragments(
                                orderInfo = reader.readFragment<OrderInfo>(RESPONSE_FIELDS[0]) { orderInfoReader ->
                                    OrderInfo(orderInfoReader)
                                }!!
                        )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                        ResponseFieldMapper { reader ->
                            invoke(reader)
                        }
            }
        }

        companion object {
            /**
             * invoke and the marshaller use index 0 for __typename and index 1 for buyer; the
             * fragment's fields come in through Fragments instead.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(
                            ResponseField.forString("__typename", "__typename", null, false, null),
                            ResponseField.forObject("buyer", "buyer", null, false, null),
                            ResponseField.forString("__typename", "__typename", null, false, null)
                    )

            /**
             * Fragments gets the same reader as the order, not a nested one, because orderInfo is
             * spread directly into authUserOrder in the query.
             */
            operator fun invoke(reader: ResponseReader): AuthUserOrder =
                    AuthUserOrder(
                            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            buyer = reader.readObject<Buyer>(RESPONSE_FIELDS[1]) { buyerReader ->
                                Buyer(buyerReader)
                            }!!,
                            fragments = Fragments(reader)
                    )

            fun Mapper(): ResponseFieldMapper<AuthUserOrder> =
                    ResponseFieldMapper { reader ->
                        invoke(reader)
                    }
        }
    }

    companion object {
        /**
         * Returned by operationId() and tied to the query text below; editing QUERY_DOCUMENT
         * without changing this leaves the two out of step.
         */
        const val OPERATION_ID: String = "920f6f6d350bc91374cfd4ac87a5e42f15543bb1cfe84f53ca0c13bcf7ca727c"

        /**
         * The returned name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName =
                object : OperationName {
                    override fun name(): String =
                            "gettingOrderInfoAsSeller"
                }

        /**
         * The document defines both fragments it uses: orderInfo, and orderFlags, which is spread
         * inside orderInfo. A GraphQL request must include every fragment it references. ${'$'}
         * writes a literal dollar sign in the Kotlin string, trimMargin strips the "|" prefixes,
         * and minify compacts the whitespace.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      |query gettingOrderInfoAsSeller(${'$'}orderId: Int!) {
      |  authUserOrder(id: ${'$'}orderId) {
      |    __typename
      |    ...orderInfo
      |    buyer {
      |      __typename
      |      id
      |      firstName
      |      photoUrl
      |      rating
      |    }
      |  }
      |}
      |fragment orderInfo on Order {
      |  __typename
      |  id
      |  status {
      |    __typename
      |    title
      |    value
      |  }
      |  commissionLocal
      |  commissionPercentage
      |  incomeLocal
      |  prepaymentLocal
      |  createdAt
      |  priceLocal
      |  deliveryOption {
      |    __typename
      |    value
      |    price
      |  }
      |  paymentOption {
      |    __typename
      |    value
      |  }
      |  product {
      |    __typename
      |    id
      |    categoryId
      |    signedId
      |    name
      |    priceLocal
      |    quantity
      |    photos {
      |      __typename
      |      thumbnailUrl
      |    }
      |  }
      |  deliveryInfo {
      |    __typename
      |    phone
      |    cityName
      |    streetName
      |    intDocNumber
      |  }
      |  comment
      |  ...orderFlags
      |  approveDeadline
      |  sendingDeadline
      |  cancellationReasonText
      |}
      |fragment orderFlags on Order {
      |  __typename
      |  canBePaidByAuthUser
      |  canBeApprovedByAuthUser
      |  canBeCancelledByAuthUser
      |  canBeMarkedAsReceivedByAuthUser
      |  canBeReviewedByAuthUser
      |  isOpponentLeftReview
      |}
        """.trimMargin()
        )
    }
}
