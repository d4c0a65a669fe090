/*
 * Defines one GraphQL query that loads a product and an order by two integer ids, together with
 * the typed models for its result. The outer class gives the Apollo runtime the query text, id,
 * name and variables; composeRequestBody builds the request, and the parse overloads turn response
 * bytes into a Response<Data>. Parsing starts at Data.invoke and moves down into Product,
 * AuthUserOrder and their nested types. Each type reads its fields in the order of its own
 * RESPONSE_FIELDS array, and its marshaller writes them back through the same array. Required
 * fields are unwrapped with !!, so a null where a value is required throws during parsing.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two queries with the same productId and orderId are equal. These two values
 * feed the variables object below and must match the $productId and $orderId declared in
 * QUERY_DOCUMENT.
 */
data class OrderConfirmedDataQuery(val productId: Int, val orderId: Int) : Query<OrderConfirmedDataQuery.Data, OrderConfirmedDataQuery.Data, Operation.Variables> {
    /**
     * On the JVM this marks the backing field transient, so Java serialization of the query, if
     * used, skips this anonymous object.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the variable names in QUERY_DOCUMENT and the "variableName" entries
        // in Data.RESPONSE_FIELDS. For productId=5 and orderId=9 the map is {productId=5,
        // orderId=9}, with keys in insertion order.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("productId", productId)
            put("orderId", orderId)
        }

        // Writes the same two values as GraphQL Int inputs in the same order as valueMap; change
        // the two together so the map and the serialized variables cannot disagree.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer ->
            writer.writeInt("productId", productId)
            writer.writeInt("orderId", orderId)
        }
    }

    /**
     * Returns the minified text, which is computed once in the companion object and not again on
     * each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point the runtime uses to build the typed result; it hands the root reader to
     * Data.invoke, which recursively builds every nested model.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        responseReader ->
        OrderConfirmedDataQuery.Data(responseReader)
    }

    /**
     * All other parse overloads funnel into this one; an IOException while reading the source
     * propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer, which is itself a BufferedSource, so the
     * source-based overload can read it.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters for custom scalars such
     * as DECIMAL and DATETIME.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, the body always carries the full
     * QUERY_DOCUMENT text.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * The general form lets callers choose, for example, to send OPERATION_ID with automatic
     * persisted queries instead of always embedding the query text.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Returns the fixed OPERATION_ID constant unchanged.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The operation's data type and its wrapped type are the same Data class, so this passes the
     * value through, and null stays null.
     */
    override fun wrapData(data: OrderConfirmedDataQuery.Data?): Data? = data

    /**
     * The default __typename only applies when code builds a Photo directly; invoke always passes
     * the value read from the response.
     */
    data class Photo(val __typename: String = "ProductPhoto", val thumbnailUrl: String) {
        /**
         * Writes index 0 then index 1 of RESPONSE_FIELDS, mirroring the order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(Photo.RESPONSE_FIELDS[0], this@Photo.__typename)
            writer.writeString(Photo.RESPONSE_FIELDS[1], this@Photo.thumbnailUrl)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
            )
            /**
             * Both fields are declared non-nullable, so !! throws a NullPointerException if either
             * is absent or null in the response.
             */
            operator fun invoke(reader: ResponseReader): Photo = Photo(reader.readString(Photo.RESPONSE_FIELDS[0])!!, reader.readString(Photo.RESPONSE_FIELDS[1])!!)

            /**
             * Wraps invoke for callers that need a ResponseFieldMapper rather than a direct call.
             */
            fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper {
                responseReader ->
                Photo.invoke(responseReader)
            }
        }
    }

    /**
     * price and photos are nullable here because their ResponseField entries pass true for
     * nullability; the other fields are required.
     */
    data class Product(val __typename: String = "Product", val signedId: String, val price: String?, val priceCurrency: String, val name: String, val photos: List<Photo>?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(Product.RESPONSE_FIELDS[0], this@Product.__typename)
            writer.writeString(Product.RESPONSE_FIELDS[1], this@Product.signedId)
            // The cast is needed because writeCustom takes a CustomTypeField; it succeeds only
            // while index 2 is built with forCustomType, so reordering the array would cause a
            // ClassCastException.
            writer.writeCustom(Product.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Product.price)
            writer.writeString(Product.RESPONSE_FIELDS[3], this@Product.priceCurrency)
            writer.writeString(Product.RESPONSE_FIELDS[4], this@Product.name)
            // The callback iterates only when the list is non-null, so a product without photos
            // writes no list items.
            writer.writeList(Product.RESPONSE_FIELDS[5], this@Product.photos) {
                value, listItemWriter ->
                if (value != null) {
                    for (item in value) {
                        // Each Photo writes itself through its own marshaller, so nested objects
                        // serialize recursively.
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Array position is the contract: invoke and marshaller both address fields by index,
             * so adding or reordering entries means updating both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("signedId", "signedId", null, false, null),
                    ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL as ScalarType, null),
                    ResponseField.forString("priceCurrency", "priceCurrency", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forList("photos", "photos", null, true, null)
            )
            /**
             * price is a DECIMAL scalar but is read as a String. A null photos list stays null
             * through ?.map, but any null element inside a present list makes it!! throw.
             */
            operator fun invoke(reader: ResponseReader): Product = Product(reader.readString(Product.RESPONSE_FIELDS[0])!!, reader.readString(Product.RESPONSE_FIELDS[1])!!, reader.readCustomType<String>(Product.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField), reader.readString(Product.RESPONSE_FIELDS[3])!!, reader.readString(Product.RESPONSE_FIELDS[4])!!, reader.readList<Photo>(Product.RESPONSE_FIELDS[5]) {
                listItemReader ->
                listItemReader.readObject<Photo> { reader -> Photo.invoke(reader) }
            }?.map { it!! })

            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper {
                responseReader ->
                Product.invoke(responseReader)
            }
        }
    }

    /**
     * value is a required Int; the type carries no other data besides __typename.
     */
    data class DeliveryOption(val __typename: String = "DeliveryOption", val value: Int) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DeliveryOption.RESPONSE_FIELDS[0], this@DeliveryOption.__typename)
            writer.writeInt(DeliveryOption.RESPONSE_FIELDS[1], this@DeliveryOption.value)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("value", "value", null, false, null)
            )
            /**
             * readInt returns a nullable Int, and !! turns a missing value into a parse failure.
             */
            operator fun invoke(reader: ResponseReader): DeliveryOption = DeliveryOption(reader.readString(DeliveryOption.RESPONSE_FIELDS[0])!!, reader.readInt(DeliveryOption.RESPONSE_FIELDS[1])!!)

            fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper {
                responseReader ->
                DeliveryOption.invoke(responseReader)
            }
        }
    }

    /**
     * intDocNumber may be null; it is declared nullable both here and in RESPONSE_FIELDS.
     */
    data class DeliveryInfo(val __typename: String = "DeliveryInfo", val intDocNumber: String?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DeliveryInfo.RESPONSE_FIELDS[0], this@DeliveryInfo.__typename)
            writer.writeString(DeliveryInfo.RESPONSE_FIELDS[1], this@DeliveryInfo.intDocNumber)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("intDocNumber", "intDocNumber", null, true, null)
            )
            /**
             * Only __typename is unwrapped with !!; intDocNumber is passed through as read, so
             * null is kept.
             */
            operator fun invoke(reader: ResponseReader): DeliveryInfo = DeliveryInfo(reader.readString(DeliveryInfo.RESPONSE_FIELDS[0])!!, reader.readString(DeliveryInfo.RESPONSE_FIELDS[1]))

            fun Mapper(): ResponseFieldMapper<DeliveryInfo> = ResponseFieldMapper {
                responseReader ->
                DeliveryInfo.invoke(responseReader)
            }
        }
    }

    /**
     * rating is a DECIMAL scalar held as String and lastVisit is a DATETIME scalar held as Long;
     * both are nullable, and the other fields are required.
     */
    data class Buyer(val __typename: String = "User", val id: Int, val firstName: String, val showPhoneNumber: Boolean, val rating: String?, val photoUrl: String, val lastVisit: Long?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(Buyer.RESPONSE_FIELDS[0], this@Buyer.__typename)
            writer.writeInt(Buyer.RESPONSE_FIELDS[1], this@Buyer.id)
            writer.writeString(Buyer.RESPONSE_FIELDS[2], this@Buyer.firstName)
            writer.writeBoolean(Buyer.RESPONSE_FIELDS[3], this@Buyer.showPhoneNumber)
            // Passes a nullable String through the DECIMAL custom field; the cast depends on index
            // 4 being built with forCustomType.
            writer.writeCustom(Buyer.RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Buyer.rating)
            writer.writeString(Buyer.RESPONSE_FIELDS[5], this@Buyer.photoUrl)
            // Passes a nullable Long through the DATETIME custom field; how it becomes JSON
            // depends on the supplied ScalarTypeAdapters.
            writer.writeCustom(Buyer.RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@Buyer.lastVisit)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forString("firstName", "firstName", null, false, null),
                    ResponseField.forBoolean("showPhoneNumber", "showPhoneNumber", null, false, null),
                    ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL as ScalarType, null),
                    ResponseField.forString("photoUrl", "photoUrl", null, false, null),
                    ResponseField.forCustomType("lastVisit", "lastVisit", null, true, CustomType.DATETIME as ScalarType, null)
            )
            /**
             * Reads all seven fields in index order. Five of them are unwrapped with !!, while
             * rating and lastVisit may stay null.
             */
            operator fun invoke(reader: ResponseReader): Buyer = Buyer(reader.readString(Buyer.RESPONSE_FIELDS[0])!!, reader.readInt(Buyer.RESPONSE_FIELDS[1])!!, reader.readString(Buyer.RESPONSE_FIELDS[2])!!, reader.readBoolean(Buyer.RESPONSE_FIELDS[3])!!, reader.readCustomType<String>(Buyer.RESPONSE_FIELDS[4] as ResponseField.CustomTypeField), reader.readString(Buyer.RESPONSE_FIELDS[5])!!, reader.readCustomType<Long>(Buyer.RESPONSE_FIELDS[6] as ResponseField.CustomTypeField))

            fun Mapper(): ResponseFieldMapper<Buyer> = ResponseFieldMapper {
                responseReader ->
                Buyer.invoke(responseReader)
            }
        }
    }

    /**
     * Every field is required: sendingDeadline is a DATETIME scalar held as Long, and the three
     * nested objects must all be present.
     */
    data class AuthUserOrder(
            val __typename: String = "Order",
            val sendingDeadline: Long,
            val deliveryOption: DeliveryOption,
            val deliveryInfo: DeliveryInfo,
            val buyer: Buyer
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(AuthUserOrder.RESPONSE_FIELDS[0], this@AuthUserOrder.__typename)
            // The cast relies on index 1 being the DATETIME custom field; the Long is converted
            // through the scalar adapters.
            writer.writeCustom(AuthUserOrder.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AuthUserOrder.sendingDeadline)
            // Each nested object supplies its own marshaller, so the writer recurses into
            // DeliveryOption, DeliveryInfo and Buyer in turn.
            writer.writeObject(AuthUserOrder.RESPONSE_FIELDS[2], this@AuthUserOrder.deliveryOption.marshaller())
            writer.writeObject(AuthUserOrder.RESPONSE_FIELDS[3], this@AuthUserOrder.deliveryInfo.marshaller())
            writer.writeObject(AuthUserOrder.RESPONSE_FIELDS[4], this@AuthUserOrder.buyer.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("sendingDeadline", "sendingDeadline", null, false, CustomType.DATETIME as ScalarType, null),
                    ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null),
                    ResponseField.forObject("deliveryInfo", "deliveryInfo", null, false, null),
                    ResponseField.forObject("buyer", "buyer", null, false, null)
            )
            /**
             * Each readObject lambda gets a reader scoped to that nested object, which shadows the
             * outer reader name. Because every result is unwrapped with !!, a missing
             * deliveryOption, deliveryInfo or buyer fails the whole parse, not just this order.
             */
            operator fun invoke(reader: ResponseReader): AuthUserOrder = AuthUserOrder(reader.readString(AuthUserOrder.RESPONSE_FIELDS[0])!!, reader.readCustomType<Long>(AuthUserOrder.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!, reader.readObject<DeliveryOption>(AuthUserOrder.RESPONSE_FIELDS[2]) {
                reader -> DeliveryOption.invoke(reader)
            }!!, reader.readObject<DeliveryInfo>(AuthUserOrder.RESPONSE_FIELDS[3]) {
                reader -> DeliveryInfo.invoke(reader)
            }!!, reader.readObject<Buyer>(AuthUserOrder.RESPONSE_FIELDS[4]) {
                reader -> Buyer.invoke(reader)
            }!!)

            fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper {
                responseReader ->
                AuthUserOrder.invoke(responseReader)
            }
        }
    }

    /**
     * Root of the result: product may be null, while authUserOrder is required.
     */
    data class Data(val product: Product?, val authUserOrder: AuthUserOrder) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(OrderConfirmedDataQuery.Data.RESPONSE_FIELDS[0], this@Data.product?.marshaller())
            writer.writeObject(OrderConfirmedDataQuery.Data.RESPONSE_FIELDS[1], this@Data.authUserOrder.marshaller())
        }

        companion object {
            /**
             * Each argument map links a field argument to a query variable: product takes "id_"
             * from productId and authUserOrder takes "id" from orderId. These names must match the
             * arguments written in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                            "product",
                            "product",
                            mapOf("id_" to mapOf("kind" to "Variable", "variableName" to "productId")),
                            true,
                            null
                    ),
                    ResponseField.forObject(
                            "authUserOrder",
                            "authUserOrder",
                            mapOf("id" to mapOf("kind" to "Variable", "variableName" to "orderId")),
                            false,
                            null
                    )
            )
            /**
             * product is read without !!, so a null product yields Data(product = null, ...).
             * authUserOrder is unwrapped, so a null order fails parsing.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<OrderConfirmedDataQuery.Product>(OrderConfirmedDataQuery.Data.RESPONSE_FIELDS[0]) {
                reader -> OrderConfirmedDataQuery.Product.invoke(reader)
            }, reader.readObject<OrderConfirmedDataQuery.AuthUserOrder>(OrderConfirmedDataQuery.Data.RESPONSE_FIELDS[1]) {
                reader -> OrderConfirmedDataQuery.AuthUserOrder.invoke(reader)
            }!!)

            /**
             * Builds a mapper directly from Data.invoke; it does the same work as
             * responseFieldMapper on the outer query.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                responseReader ->
                Data.invoke(responseReader)
            }
        }
    }

    companion object {
        /**
         * Compile-time constant returned unchanged by operationId().
         */
        const val OPERATION_ID: String = "813d3c777e5139bff2e6d6bbad25de7fe636e7bd50d08ed503af7cf6c0080c6e"

        /**
         * The escaped \$ keeps a literal $ in the Kotlin string, and minify strips the newlines
         * and indentation before the text is used. Every selection, including each __typename,
         * must match an entry in the corresponding RESPONSE_FIELDS array, or the readers will not
         * find their fields.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query orderConfirmedData(\$productId:Int!, \$orderId:Int!) {\n" +
                        "  product(id_:\$productId) {\n" +
                        "    __typename\n" +
                        "    signedId\n" +
                        "    price\n" +
                        "    priceCurrency\n" +
                        "    name\n" +
                        "    photos {\n" +
                        "      __typename\n" +
                        "      thumbnailUrl\n" +
                        "    }\n" +
                        "  }\n" +
                        "  authUserOrder(id:\$orderId) {\n" +
                        "    __typename\n" +
                        "    sendingDeadline\n" +
                        "    deliveryOption {\n" +
                        "      __typename\n" +
                        "      value\n" +
                        "    }\n" +
                        "    deliveryInfo {\n" +
                        "      __typename\n" +
                        "      intDocNumber\n" +
                        "    }\n" +
                        "    buyer {\n" +
                        "      __typename\n" +
                        "      id\n" +
                        "      firstName\n" +
                        "      showPhoneNumber\n" +
                        "      rating\n" +
                        "      photoUrl\n" +
                        "      lastVisit\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
        )

        /**
         * Returns the same name that follows the query keyword in QUERY_DOCUMENT, so the two
         * should be kept in step.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "orderConfirmedData"
        }
    }
}
