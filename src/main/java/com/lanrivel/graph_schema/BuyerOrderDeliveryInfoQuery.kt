/*
 * Defines a GraphQL query for the Apollo client that fetches one order (seller, product with
 * photos and local price), the signed-in user's saved cards, and the buyer's delivery details for
 * a chosen delivery option. The constructor values become the operation variables, and
 * composeRequestBody sends them together with QUERY_DOCUMENT. A response travels through parse
 * into SimpleOperationResponseParser, which calls responseFieldMapper; that calls Data.invoke, and
 * each nested class's invoke reads its own fields through its private RESPONSE_FIELDS array. The
 * marshaller methods walk the same tree in the other direction, writing each class back out. In
 * every class, marshaller and invoke address fields by position in RESPONSE_FIELDS, so the array
 * order, both methods and the selection in QUERY_DOCUMENT must change together.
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
import com.lanrivel.graph_schema.type.DELIVERY_OPTION
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * orderId and deliveryOption are the query's only inputs. Because variables is declared in the
 * body and not in the constructor, two instances with equal orderId and deliveryOption are equal
 * and share a hashCode.
 */
data class BuyerOrderDeliveryInfoQuery(
    val orderId: Int,
    val deliveryOption: DELIVERY_OPTION
) : Query<BuyerOrderDeliveryInfoQuery.Data, BuyerOrderDeliveryInfoQuery.Data, Operation.Variables> {
    /**
     * Returns the minified text that the companion builds once, so every instance sends the same
     * document and only the variables differ.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map from the current constructor values on each call. The enum is put in as
        // the constant itself, while marshaller below writes its rawValue string instead.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("orderId", orderId)
            put("deliveryOption", deliveryOption)
        }

        // Writes the request's variables object. The keys "orderId" and "deliveryOption" must
        // match the $orderId and $deliveryOption declared in QUERY_DOCUMENT and the variableName
        // entries in Data's RESPONSE_FIELDS.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("orderId", this@BuyerOrderDeliveryInfoQuery.orderId)
            // Sends the enum's rawValue, not its Kotlin constant name, so the server receives
            // whatever string DELIVERY_OPTION assigns to the chosen constant.
            writer.writeString("deliveryOption", this@BuyerOrderDeliveryInfoQuery.deliveryOption.rawValue)
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Returns the companion's OPERATION_NAME object, whose name matches the operation name
     * declared in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this mapper with a reader placed on the response's data object.
     * The call goes straight to Data.invoke, which recurses into the nested types.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
    }

    /**
     * The other three parse overloads all end here. The library parser reads the JSON, builds Data
     * through responseFieldMapper, and returns it inside a Response together with any errors.
     */
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a new okio Buffer so the ByteString input can reuse the BufferedSource
     * overload above.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, so DECIMAL fields are read with the default
     * adapters only. Callers that registered their own adapters must use the two-argument form.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Turns automatic persisted queries off and includes the full query text, so the server does
     * not need to know OPERATION_ID in advance.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same request as the overload above, but with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Lets the caller choose persisted queries or omit the document. With withQueryDocument false,
     * the server has only the value from operationId to identify the operation.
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
     * Data is both the raw and the wrapped type in Query<Data, Data, Variables>, so it is returned
     * unchanged, and null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * authUserOrder is required, while authUser and buyerDeliveryInfo may be null. This matches
     * the optional flags false, true, true on RESPONSE_FIELDS indices 0 to 2.
     */
    data class Data(
            val authUserOrder: AuthUserOrder,
            val authUser: AuthUser?,
            val buyerDeliveryInfo: BuyerDeliveryInfo?
    ) : Operation.Data {
        /**
         * Writes the three fields in the same index order that invoke reads them. A null authUser
         * or buyerDeliveryInfo passes a null marshaller, so that field is written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
            writer.writeObject(RESPONSE_FIELDS[1], authUser?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], buyerDeliveryInfo?.marshaller())
        }

        companion object {
            /**
             * In each arguments map, kind "Variable" marks an argument filled from the operation
             * variable named by variableName. authUserOrder's id comes from orderId and
             * buyerDeliveryInfo's deliveryOption comes from deliveryOption, while authUser takes
             * no arguments.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
                    "authUserOrder",
                    "authUserOrder",
                    mapOf<String, Any>(
                            "id" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "orderId"
                            )
                    ),
                    false,
                    null
            ), ResponseField.forObject(
                    "authUser",
                    "authUser",
                    null,
                    true,
                    null
            ), ResponseField.forObject(
                    "buyerDeliveryInfo",
                    "buyerDeliveryInfo",
                    mapOf<String, Any>(
                            "deliveryOption" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "deliveryOption"
                            )
                    ),
                    true,
                    null
            ))

            /**
             * Each field is built by its class's own invoke. The !! on authUserOrder throws
             * NullPointerException if the server returns null there; the other two fields keep a
             * null.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    authUserOrder = reader.readObject<AuthUserOrder>(RESPONSE_FIELDS[0]) {
                        AuthUserOrder.invoke(it)
                    }!!,
                    authUser = reader.readObject<AuthUser>(RESPONSE_FIELDS[1]) {
                        AuthUser.invoke(it)
                    },
                    buyerDeliveryInfo = reader.readObject<BuyerDeliveryInfo>(RESPONSE_FIELDS[2]) {
                        BuyerDeliveryInfo.invoke(it)
                    }
            )

            /**
             * Mapper does the same as invoke but wrapped as a ResponseFieldMapper. Each nested
             * class has the same helper, so any type in this tree can be parsed from a reader on
             * its own.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data.invoke(it)
            }
        }
    }

    /**
     * The "Order" default for __typename applies only when an instance is built by hand. invoke
     * always passes the value read from the response.
     */
    data class AuthUserOrder(
            val __typename: String = "Order",
            val seller: Seller,
            val product: Product,
            val priceLocal: String
    ) {
        /**
         * priceLocal is written with writeCustom, so the DECIMAL scalar adapter in use turns the
         * String back into its wire form.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], seller.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], product.marshaller())
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, priceLocal)
        }

        companion object {
            /**
             * Index 3 is a custom-type field, which is why both marshaller and invoke cast
             * RESPONSE_FIELDS[3] to CustomTypeField. The other three fields are required objects
             * or strings.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
            ), ResponseField.forObject(
                    "seller",
                    "seller",
                    null,
                    false,
                    null
            ), ResponseField.forObject(
                    "product",
                    "product",
                    null,
                    false,
                    null
            ), ResponseField.forCustomType(
                    "priceLocal",
                    "priceLocal",
                    null,
                    false,
                    CustomType.DECIMAL as ScalarType,
                    null
            ))

            /**
             * Every field of the order is required, and each !! throws NullPointerException on
             * null. priceLocal is read through the DECIMAL adapter as Any and then cast to String,
             * so that adapter must return a String or the cast throws ClassCastException.
             */
            operator fun invoke(reader: ResponseReader): AuthUserOrder = AuthUserOrder(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    seller = reader.readObject<Seller>(RESPONSE_FIELDS[1]) {
                        Seller.invoke(it)
                    }!!,
                    product = reader.readObject<Product>(RESPONSE_FIELDS[2]) {
                        Product.invoke(it)
                    }!!,
                    priceLocal = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as
                            ResponseField.CustomTypeField)!! as String
            )

            fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper.invoke {
                AuthUserOrder.invoke(it)
            }
        }
    }

    /**
     * rating is the only optional field of the seller. id is an Int and the rest are required
     * strings.
     */
    data class Seller(
            val __typename: String = "User",
            val id: Int,
            val firstName: String,
            val rating: String?,
            val photoUrl: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], firstName)
            // rating goes through the DECIMAL adapter like priceLocal, but it may be null here.
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, rating)
            writer.writeString(RESPONSE_FIELDS[4], photoUrl)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
            ), ResponseField.forInt(
                    "id",
                    "id",
                    null,
                    false,
                    null
            ), ResponseField.forString(
                    "firstName",
                    "firstName",
                    null,
                    false,
                    null
            ), ResponseField.forCustomType("rating", "rating", null, true,
                    CustomType.DECIMAL as ScalarType, null),
                    ResponseField.forString(
                            "photoUrl",
                            "photoUrl",
                            null,
                            false,
                            null
                    ))

            /**
             * The cast on rating is to String?, so a null rating passes through, but a non-null
             * value the adapter returns as anything other than String throws ClassCastException.
             * The other four fields throw NullPointerException on null.
             */
            operator fun invoke(reader: ResponseReader): Seller = Seller(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    firstName = reader.readString(RESPONSE_FIELDS[2])!!,
                    rating = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as
                            ResponseField.CustomTypeField) as String?,
                    photoUrl = reader.readString(RESPONSE_FIELDS[4])!!
            )

            fun Mapper(): ResponseFieldMapper<Seller> = ResponseFieldMapper.invoke {
                Seller.invoke(it)
            }
        }
    }

    /**
     * photos is a non-null list of non-null Photo, a stricter shape than AuthUser.cards.
     */
    data class Product(
            val __typename: String = "OrderProduct",
            val id: Int,
            val categoryId: Int,
            val name: String,
            val photos: List<Photo>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeInt(RESPONSE_FIELDS[2], categoryId)
            writer.writeString(RESPONSE_FIELDS[3], name)
            // Each photo is written as a list item through its own marshaller. The value?. check
            // skips writing items when the list handed back by the writer is null.
            writer.writeList(RESPONSE_FIELDS[4], photos) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
            ), ResponseField.forInt(
                    "id",
                    "id",
                    null,
                    false,
                    null
            ), ResponseField.forInt(
                    "categoryId",
                    "categoryId",
                    null,
                    false,
                    null
            ), ResponseField.forString(
                    "name",
                    "name",
                    null,
                    false,
                    null
            ), ResponseField.forList(
                    "photos",
                    "photos",
                    null,
                    false,
                    null
            ))

            /**
             * readList returns List<Photo?>?. The !! rejects a null list, and map { it!! } rejects
             * any null item. For example, photos [ {thumbnailUrl}, null ] throws
             * NullPointerException on the second element, and the whole response then fails to
             * parse.
             */
            operator fun invoke(reader: ResponseReader): Product = Product(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    categoryId = reader.readInt(RESPONSE_FIELDS[2])!!,
                    name = reader.readString(RESPONSE_FIELDS[3])!!,
                    photos = reader.readList<Photo>(RESPONSE_FIELDS[4]) {
                        it.readObject<Photo> {
                            Photo.invoke(it)
                        }
                    }!!.map { it!! }
            )

            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke {
                Product.invoke(it)
            }
        }
    }

    /**
     * Holds one photo entry; both fields are required strings.
     */
    data class Photo(
            val __typename: String = "ProductPhoto",
            val thumbnailUrl: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
            ), ResponseField.forString(
                    "thumbnailUrl",
                    "thumbnailUrl",
                    null,
                    false,
                    null
            ))

            /**
             * Either field being null throws NullPointerException, which also stops the enclosing
             * Product from being built.
             */
            operator fun invoke(reader: ResponseReader): Photo = Photo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    thumbnailUrl = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke {
                Photo.invoke(it)
            }
        }
    }

    /**
     * Both cards and its items are nullable and kept that way, unlike Product.photos, so callers
     * must handle a null list and null entries.
     */
    data class AuthUser(
            val __typename: String = "AuthUser",
            val primaryCardId: String?,
            val cards: List<Card?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], primaryCardId)
            // A null card entry is written as a null object through it?.marshaller(), which keeps
            // list positions unchanged.
            writer.writeList(RESPONSE_FIELDS[2], cards) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
            ), ResponseField.forString(
                    "primaryCardId",
                    "primaryCardId",
                    null,
                    true,
                    null
            ), ResponseField.forList(
                    "cards",
                    "cards",
                    null,
                    true,
                    null
            ))

            /**
             * Only __typename is required here. primaryCardId and cards pass null through as is,
             * so [cardA, null] stays a two-element list with null at index 1.
             */
            operator fun invoke(reader: ResponseReader): AuthUser = AuthUser(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    primaryCardId = reader.readString(RESPONSE_FIELDS[1]),
                    cards = reader.readList<Card>(RESPONSE_FIELDS[2]) {
                        it.readObject<Card> {
                            Card.invoke(it)
                        }
                    }
            )

            fun Mapper(): ResponseFieldMapper<AuthUser> = ResponseFieldMapper.invoke {
                AuthUser.invoke(it)
            }
        }
    }

    /**
     * Every card field is required. id is read as a String, unlike Seller.id, which is an Int.
     */
    data class Card(
            val __typename: String = "UserCard",
            val id: String,
            val mask: String,
            val source: String,
            val verified: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], mask)
            writer.writeString(RESPONSE_FIELDS[3], source)
            writer.writeBoolean(RESPONSE_FIELDS[4], verified)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
            ), ResponseField.forString(
                    "id",
                    "id",
                    null,
                    false,
                    null
            ), ResponseField.forString(
                    "mask",
                    "mask",
                    null,
                    false,
                    null
            ), ResponseField.forString(
                    "source",
                    "source",
                    null,
                    false,
                    null
            ), ResponseField.forBoolean(
                    "verified",
                    "verified",
                    null,
                    false,
                    null
            ))

            /**
             * A null in any of the five fields throws NullPointerException, and verified must
             * arrive as a JSON boolean.
             */
            operator fun invoke(reader: ResponseReader): Card = Card(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readString(RESPONSE_FIELDS[1])!!,
                    mask = reader.readString(RESPONSE_FIELDS[2])!!,
                    source = reader.readString(RESPONSE_FIELDS[3])!!,
                    verified = reader.readBoolean(RESPONSE_FIELDS[4])!!
            )

            fun Mapper(): ResponseFieldMapper<Card> = ResponseFieldMapper.invoke {
                Card.invoke(it)
            }
        }
    }

    /**
     * All fifteen address and contact fields are optional strings; only __typename is required.
     * cityId, regionId, warehouseId and streetId are strings here, not Ints.
     */
    data class BuyerDeliveryInfo(
            val __typename: String = "UserDeliveryInfo",
            val firstName: String?,
            val lastName: String?,
            val middleName: String?,
            val email: String?,
            val phoneNumber: String?,
            val cityName: String?,
            val cityId: String?,
            val regionId: String?,
            val regionName: String?,
            val warehouseId: String?,
            val warehouseName: String?,
            val streetId: String?,
            val streetName: String?,
            val flat: String?,
            val house: String?
    ) {
        /**
         * Indices 1 to 15 follow the declaration order. Adding a field means changing this method,
         * RESPONSE_FIELDS, invoke and the buyerDeliveryInfo selection in QUERY_DOCUMENT together.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], firstName)
            writer.writeString(RESPONSE_FIELDS[2], lastName)
            writer.writeString(RESPONSE_FIELDS[3], middleName)
            writer.writeString(RESPONSE_FIELDS[4], email)
            writer.writeString(RESPONSE_FIELDS[5], phoneNumber)
            writer.writeString(RESPONSE_FIELDS[6], cityName)
            writer.writeString(RESPONSE_FIELDS[7], cityId)
            writer.writeString(RESPONSE_FIELDS[8], regionId)
            writer.writeString(RESPONSE_FIELDS[9], regionName)
            writer.writeString(RESPONSE_FIELDS[10], warehouseId)
            writer.writeString(RESPONSE_FIELDS[11], warehouseName)
            writer.writeString(RESPONSE_FIELDS[12], streetId)
            writer.writeString(RESPONSE_FIELDS[13], streetName)
            writer.writeString(RESPONSE_FIELDS[14], flat)
            writer.writeString(RESPONSE_FIELDS[15], house)
        }

        companion object {
            /**
             * Every entry except __typename has its optional flag set to true, matching the
             * nullable Kotlin types.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
            ), ResponseField.forString(
                    "firstName",
                    "firstName",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "lastName",
                    "lastName",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "middleName",
                    "middleName",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "email",
                    "email",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "phoneNumber",
                    "phoneNumber",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "cityName",
                    "cityName",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "cityId",
                    "cityId",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "regionId",
                    "regionId",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "regionName",
                    "regionName",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "warehouseId",
                    "warehouseId",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "warehouseName",
                    "warehouseName",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "streetId",
                    "streetId",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "streetName",
                    "streetName",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "flat",
                    "flat",
                    null,
                    true,
                    null
            ), ResponseField.forString(
                    "house",
                    "house",
                    null,
                    true,
                    null
            ))

            /**
             * No address field uses !!, so a missing or null value becomes null instead of
             * throwing, and an empty delivery profile still parses.
             */
            operator fun invoke(reader: ResponseReader): BuyerDeliveryInfo = BuyerDeliveryInfo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    firstName = reader.readString(RESPONSE_FIELDS[1]),
                    lastName = reader.readString(RESPONSE_FIELDS[2]),
                    middleName = reader.readString(RESPONSE_FIELDS[3]),
                    email = reader.readString(RESPONSE_FIELDS[4]),
                    phoneNumber = reader.readString(RESPONSE_FIELDS[5]),
                    cityName = reader.readString(RESPONSE_FIELDS[6]),
                    cityId = reader.readString(RESPONSE_FIELDS[7]),
                    regionId = reader.readString(RESPONSE_FIELDS[8]),
                    regionName = reader.readString(RESPONSE_FIELDS[9]),
                    warehouseId = reader.readString(RESPONSE_FIELDS[10]),
                    warehouseName = reader.readString(RESPONSE_FIELDS[11]),
                    streetId = reader.readString(RESPONSE_FIELDS[12]),
                    streetName = reader.readString(RESPONSE_FIELDS[13]),
                    flat = reader.readString(RESPONSE_FIELDS[14]),
                    house = reader.readString(RESPONSE_FIELDS[15])
            )

            /**
             * Like the other Mapper helpers, this parses BuyerDeliveryInfo from a reader on its
             * own.
             */
            fun Mapper(): ResponseFieldMapper<BuyerDeliveryInfo> = ResponseFieldMapper.invoke {
                BuyerDeliveryInfo.invoke(it)
            }
        }
    }

    companion object {
        /**
         * Returned by operationId and used to identify this operation when persisted queries are
         * enabled. Nothing here derives it from QUERY_DOCUMENT, so editing the document leaves it
         * unchanged.
         */
        const val OPERATION_ID: String =
                "67c916a23050c6dd338856a7cb2bf479338976758b511696474b98eee40090b8"

        /**
         * trimMargin strips everything up to and including each leading | so source indentation
         * stays out of the text, and ${'$'} produces a literal $ that Kotlin would otherwise read
         * as a string template. minify then compacts the whitespace, and the requested fields must
         * match each class's RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      |query buyerOrderDeliveryInfo(${'$'}orderId: Int!, ${'$'}deliveryOption: DELIVERY_OPTION!) {
      |  authUserOrder(id: ${'$'}orderId) {
      |    __typename
      |    seller {
      |      __typename
      |      id
      |      firstName
      |      rating
      |      photoUrl
      |    }
      |    product {
      |      __typename
      |      id
      |      categoryId
      |      name
      |      photos {
      |        __typename
      |        thumbnailUrl
      |      }
      |    }
      |    priceLocal
      |  }
      |  authUser {
      |    __typename
      |    primaryCardId
      |    cards {
      |      __typename
      |      id
      |      mask
      |      source
      |      verified
      |    }
      |  }
      |  buyerDeliveryInfo(deliveryOption: ${'$'}deliveryOption) {
      |    __typename
      |    firstName
      |    lastName
      |    middleName
      |    email
      |    phoneNumber
      |    cityName
      |    cityId
      |    regionId
      |    regionName
      |    warehouseId
      |    warehouseName
      |    streetId
      |    streetName
      |    flat
      |    house
      |  }
      |}
      """.trimMargin()
        )

        /**
         * The name returned must match the operation name declared after "query" in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "buyerOrderDeliveryInfo"
        }
    }
}
