/*
 * Defines one GraphQL query for the Apollo client that fetches a product by productId and the
 * signed-in user's order by orderId, and turns the JSON reply into typed Kotlin objects. A caller
 * builds the query from two ints, and composeRequestBody serializes the query text together with
 * the values from variables(). Every parse overload ends in SimpleOperationResponseParser, which
 * calls responseFieldMapper, then Data.invoke, then the invoke of each nested type (Product,
 * Photo, AuthUserOrder, DeliveryOption, DeliveryInfo, Buyer). Each nested type keeps a private
 * RESPONSE_FIELDS array that is shared, by index, by its invoke reader and its marshaller writer,
 * so the order of the array entries, the constructor parameters and both methods must stay
 * aligned.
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
import com.lanrivel.core_remote.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because variables is declared in the class body rather than the constructor, equals, hashCode
 * and copy of this data class depend only on productId and orderId.
 */
data class OrderConfirmedDataQuery(
    val productId: Int,
    val orderId: Int
) :
    Query<OrderConfirmedDataQuery.Data, OrderConfirmedDataQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the $productId and $orderId names declared in QUERY_DOCUMENT; for
        // example, OrderConfirmedDataQuery(5, 9) yields {"productId": 5, "orderId": 9}.
        override fun valueMap(): Map<String, Any> {
            return mapOf(
                "productId" to productId,
                "orderId" to orderId
            )
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same two values as ints into the request's variables object; both are
            // always written because the document declares them Int! (non-null).
            return InputFieldMarshaller { writer ->
                writer.writeInt("productId", productId)
                writer.writeInt("orderId", orderId)
            }
        }
    }

    companion object {
        /**
         * The name matches the one after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "orderConfirmedData"
        }

        /**
         * Minifying compacts the whitespace of the text that is sent. The document asks for
         * __typename on every selected object, which lets each nested invoke fill its required
         * __typename field.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query orderConfirmedData(${'$'}productId:Int!, ${'$'}orderId:Int!) {
              product(id_:${'$'}productId) {
                __typename
                signedId
                price
                priceCurrency
                name
                photos {
                  __typename
                  thumbnailUrl
                }
              }
              authUserOrder(id:${'$'}orderId) {
                __typename
                sendingDeadline
                deliveryOption {
                  __typename
                  value
                }
                deliveryInfo {
                  __typename
                  intDocNumber
                }
                buyer {
                  __typename
                  id
                  firstName
                  showPhoneNumber
                  rating
                  photoUrl
                  lastVisit
                }
              }
            }
        """.trimIndent()
        )

        /**
         * Returned unchanged by operationId().
         */
        const val OPERATION_ID = "813d3c777e5139bff2e6d6bbad25de7fe636e7bd50d08ed503af7cf6c0080c6e"
    }

    /**
     * Returns the minified text, not the indented source above.
     */
    override fun queryDocument(): String = OrderConfirmedDataQuery.QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser uses this mapper as the entry point for the response's data object; it delegates
     * to Data.invoke, which then walks every nested type.
     */
    override fun responseFieldMapper() = ResponseFieldMapper<Data> { reader ->
        Data.invoke(reader)
    }

    /**
     * Hands this operation to SimpleOperationResponseParser, so parsing goes through
     * responseFieldMapper and wrapData with the given scalar adapters.
     */
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer, so this overload shares the BufferedSource path above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT for the DECIMAL and DATETIME fields; callers with their own
     * adapters need the overload that takes scalarTypeAdapters.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always builds the body without the persisted-query flag and with the full query text
     * included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same body as the overload above, but with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * This is the only overload that lets the caller choose both the persisted-query flag and
     * whether the query text is included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the parsed type and the result type, so it is passed through unchanged, and a
     * null stays null.
     */
    override fun wrapData(data: Data?) = data

    /**
     * product may be null because its response field is declared nullable, while authUserOrder is
     * required.
     */
    data class Data(
        val product: Product?,
        val authUserOrder: AuthUserOrder
    ) : Operation.Data {
        /**
         * Writes the two fields in RESPONSE_FIELDS order; a null product is written as a null
         * object.
         */
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
                it.writeObject(
                    RESPONSE_FIELDS[1], authUserOrder.marshaller()
                )
            }

        companion object {

            /**
             * Each arguments map links a field argument to a query variable (id_ to productId for
             * product, id to orderId for authUserOrder); the boolean after it is the nullability
             * flag, true only for product.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "product",
                    "product",
                    mapOf(
                        "id_" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "productId"
                        )
                    ),
                    true,
                    null
                ),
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
             * A missing or null product becomes null. A missing or null authUserOrder makes the !!
             * throw NullPointerException, which fails the whole parse.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val product = readObject<Product>(RESPONSE_FIELDS[0]) { reader ->
                    Product(reader)
                }
                val authUserOrder = readObject<AuthUserOrder>(RESPONSE_FIELDS[1]) { reader ->
                    AuthUserOrder(reader)
                }!!
                Data(product, authUserOrder)
            }

            /**
             * Produces the same mapping as the query's responseFieldMapper, for callers that need
             * a mapper for Data alone.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * price is an optional DECIMAL scalar held as a String, and photos may be null or contain null
     * entries; the other fields are required.
     */
    data class Product(
        val __typename: String = "Product",

        val signedId: String,

        val price: String?,

        val priceCurrency: String,

        val name: String,

        val photos: List<Photo?>?
    ) {
        /**
         * The casts are needed because writeCustom takes a CustomTypeField; if the entry at index
         * 2 is changed to another field kind, the cast throws ClassCastException.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], signedId)
            it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, price)
            it.writeString(RESPONSE_FIELDS[3], priceCurrency)
            it.writeString(RESPONSE_FIELDS[4], name)
            // A null photos list is written as null, and each null photo inside it is written as a
            // null object.
            it.writeList(RESPONSE_FIELDS[5], photos) { item, listItemWriter ->
                item?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {

            /**
             * Indices 0 to 5 follow the constructor order; invoke and marshaller both look fields
             * up by position, so reordering the array without updating both methods pairs values
             * with the wrong fields.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("signedId", "signedId", null, false, null),
                ResponseField.forCustomType(
                    "price",
                    "price",
                    null,
                    true,
                    CustomType.DECIMAL,
                    null
                ),
                ResponseField.forString("priceCurrency", "priceCurrency", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forList("photos", "photos", null, true, null)
            )

            /**
             * Each required field uses !!, so a missing or null value throws NullPointerException;
             * price and photos keep null.
             */
            operator fun invoke(reader: ResponseReader): Product = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val signedId = readString(RESPONSE_FIELDS[1])!!
                val price = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                val priceCurrency = readString(RESPONSE_FIELDS[3])!!
                val name = readString(RESPONSE_FIELDS[4])!!
                // Each list element is read as a Photo object, and an element that is null in the
                // JSON stays null in the list.
                val photos = readList<Photo>(RESPONSE_FIELDS[5]) { reader ->
                    reader.readObject<Photo> { reader ->
                        Photo(reader)
                    }
                }
                Product(__typename, signedId, price, priceCurrency, name, photos)
            }

            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper<Product> { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Both fields are required, and __typename defaults to "ProductPhoto" only when the object is
     * built in Kotlin; parsing always takes __typename from the response.
     */
    data class Photo(
        val __typename: String = "ProductPhoto",

        val thumbnailUrl: String
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
            )

            /**
             * Both reads use !!, so a photo object without thumbnailUrl fails the parse.
             */
            operator fun invoke(reader: ResponseReader): Photo = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val thumbnailUrl = readString(RESPONSE_FIELDS[1])!!
                Photo(__typename, thumbnailUrl)
            }

            fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper<Photo> { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * sendingDeadline is a required DATETIME scalar held as a Long, and the three nested objects
     * are all required.
     */
    data class AuthUserOrder(
        val __typename: String = "Order",

        val sendingDeadline: Long,

        val deliveryOption: DeliveryOption,

        val deliveryInfo: DeliveryInfo,

        val buyer: Buyer
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast to CustomTypeField matches the forCustomType entry at index 1.
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, sendingDeadline)
            it.writeObject(RESPONSE_FIELDS[2], deliveryOption.marshaller())
            it.writeObject(RESPONSE_FIELDS[3], deliveryInfo.marshaller())
            it.writeObject(RESPONSE_FIELDS[4], buyer.marshaller())
        }

        companion object {

            /**
             * The nullability flag is false for every entry here, which matches the non-null
             * constructor types and the !! reads in invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "sendingDeadline",
                    "sendingDeadline",
                    null,
                    false,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null),
                ResponseField.forObject("deliveryInfo", "deliveryInfo", null, false, null),
                ResponseField.forObject("buyer", "buyer", null, false, null)
            )

            /**
             * Every field is required, so any missing or null value, including a null nested
             * object, throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): AuthUserOrder = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The value comes from the adapter that the ScalarTypeAdapters passed to parse
                // maps to CustomType.DATETIME, and it is typed here as Long.
                val sendingDeadline = readCustomType<Long>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val deliveryOption = readObject<DeliveryOption>(RESPONSE_FIELDS[2]) { reader ->
                    DeliveryOption(reader)
                }!!
                val deliveryInfo = readObject<DeliveryInfo>(RESPONSE_FIELDS[3]) { reader ->
                    DeliveryInfo(reader)
                }!!
                val buyer = readObject<Buyer>(RESPONSE_FIELDS[4]) { reader ->
                    Buyer(reader)
                }!!
                AuthUserOrder(__typename, sendingDeadline, deliveryOption, deliveryInfo, buyer)
            }

            fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper<AuthUserOrder> { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * value is a required Int read with readInt.
     */
    data class DeliveryOption(
        val __typename: String = "DeliveryOption",

        val value: Int
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], value)
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("value", "value", null, false, null)
            )

            /**
             * Both reads use !!, so a null value fails the parse.
             */
            operator fun invoke(reader: ResponseReader): DeliveryOption = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val value = readInt(RESPONSE_FIELDS[1])!!
                DeliveryOption(__typename, value)
            }

            fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper<DeliveryOption> { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * intDocNumber is the only optional field; a null is kept on read and written back as null.
     */
    data class DeliveryInfo(
        val __typename: String = "DeliveryInfo",

        val intDocNumber: String?
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], intDocNumber)
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("intDocNumber", "intDocNumber", null, true, null)
            )

            /**
             * Only __typename is forced non-null; intDocNumber passes through as read.
             */
            operator fun invoke(reader: ResponseReader): DeliveryInfo = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val intDocNumber = readString(RESPONSE_FIELDS[1])
                DeliveryInfo(__typename, intDocNumber)
            }

            fun Mapper(): ResponseFieldMapper<DeliveryInfo> = ResponseFieldMapper<DeliveryInfo> { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * rating (a DECIMAL held as a String) and lastVisit (a DATETIME held as a Long) may be null;
     * id, firstName, showPhoneNumber and photoUrl are required.
     */
    data class Buyer(
        val __typename: String = "User",

        val id: Int,

        val firstName: String,

        val showPhoneNumber: Boolean,

        val rating: String?,

        val photoUrl: String,

        val lastVisit: Long?
    ) {
        /**
         * The two writeCustom calls need casts at indices 4 and 6, which are the forCustomType
         * entries, and a null rating or lastVisit is written as null.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], id)
            it.writeString(RESPONSE_FIELDS[2], firstName)
            it.writeBoolean(RESPONSE_FIELDS[3], showPhoneNumber)
            it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, rating)
            it.writeString(RESPONSE_FIELDS[5], photoUrl)
            it.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, lastVisit)
        }

        companion object {

            /**
             * Seven entries whose order matches the Buyer constructor; the nullability flag is
             * true only for rating and lastVisit.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("firstName", "firstName", null, false, null),
                ResponseField.forBoolean("showPhoneNumber", "showPhoneNumber", null, false, null),
                ResponseField.forCustomType(
                    "rating",
                    "rating",
                    null,
                    true,
                    CustomType.DECIMAL,
                    null
                ),
                ResponseField.forString("photoUrl", "photoUrl", null, false, null),
                ResponseField.forCustomType(
                    "lastVisit",
                    "lastVisit",
                    null,
                    true,
                    CustomType.DATETIME,
                    null
                )
            )

            /**
             * Required fields use !!, while both custom scalars are read without it, so a buyer
             * with no rating or last visit still parses.
             */
            operator fun invoke(reader: ResponseReader): Buyer = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])!!
                val firstName = readString(RESPONSE_FIELDS[2])!!
                val showPhoneNumber = readBoolean(RESPONSE_FIELDS[3])!!
                val rating = readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                val photoUrl = readString(RESPONSE_FIELDS[5])!!
                val lastVisit = readCustomType<Long>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
                Buyer(__typename, id, firstName, showPhoneNumber, rating, photoUrl, lastVisit)
            }

            /**
             * Wraps invoke for callers that need a mapper for Buyer on its own.
             */
            fun Mapper(): ResponseFieldMapper<Buyer> = ResponseFieldMapper<Buyer> { reader ->
                invoke(reader)
            }
        }
    }
}
