/*
 * Defines one GraphQL query and turns its JSON reply into typed Kotlin objects using the Apollo
 * runtime. The query fetches an order by id, the signed-in user's saved cards, and the seller's
 * delivery details for a chosen delivery option. The outer class holds the two variables, supplies
 * the query text, name and id, composes request bodies, and parses responses through
 * SimpleOperationResponseParser, which calls back into responseFieldMapper. Each nested class
 * mirrors one selection set and keeps three things in step: a private RESPONSE_FIELDS array, a
 * marshaller that writes fields in that array's order, and a companion invoke that reads them back
 * by the same indices. Changing a field therefore means editing the query text, the constructor,
 * RESPONSE_FIELDS, marshaller and invoke together.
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
import com.lanrivel.graph_schema.type.DELIVERY_OPTION
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SellersDeliveryInfoQuery(
    val orderId: Int,
    val deliveryOption: DELIVERY_OPTION
) : Query<SellersDeliveryInfoQuery.Data, SellersDeliveryInfoQuery.Data, Operation.Variables> {
    // Query arguments sent along with the request
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh mutable map on each call. The keys must match the $orderId and
        // $deliveryOption names declared in QUERY_DOCUMENT and the variableName entries in Data's
        // RESPONSE_FIELDS. The enum is stored here as the DELIVERY_OPTION object itself rather
        // than as its text.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["orderId"] = this@SellersDeliveryInfoQuery.orderId
            this["deliveryOption"] = this@SellersDeliveryInfoQuery.deliveryOption
        }

        // Writes the variables for the request body: orderId as an integer and deliveryOption as
        // its rawValue string, which is the form the DELIVERY_OPTION! argument in the document
        // receives.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("orderId", this@SellersDeliveryInfoQuery.orderId)
            writer.writeString("deliveryOption", this@SellersDeliveryInfoQuery.deliveryOption.rawValue)
        }
    }

    /**
     * Returns the shared minified text built once in the companion, not a copy made for this
     * instance.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Hands back the same object on each call, so callers share one Variables instance per query.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Returns the companion constant whose name() is "sellersDeliveryInfo", the same name written
     * after the query keyword in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data(it) here takes a single ResponseReader, so it resolves to Data's companion invoke
     * operator rather than the three-argument constructor. SimpleOperationResponseParser uses this
     * mapper to build the data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper.invoke { Data(it) }

    /**
     * The main parse path; the other three parse overloads funnel into it.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer, which is a BufferedSource, and parses through the
     * overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT for DECIMAL fields. The String casts in AuthUserOrder,
     * Product and Buyer rely on that adapter producing a String.
     */
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Example of the chain: parse(bytes) calls parse(bytes, DEFAULT), which wraps the bytes in a
     * Buffer and then reaches the BufferedSource overload.
     */
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document and turns automatic persisted queries off, using the scalar
     * adapters the caller supplies.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Produces the same body as composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
     * through the three-argument overload, written out in full here.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * The only overload that lets the caller choose whether to send the document text and whether
     * to use persisted queries; the other two fix these flags at false and true.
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

    /**
     * Returns a constant string shared by all instances; it does not change when orderId or
     * deliveryOption change.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the data type and the wrapped type in this Query's type parameters, so the
     * object passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the response: authUserOrder is required, while authUser and sellerDeliveryInfo may
     * be null.
     */
    data class Data(
        val authUserOrder: AuthUserOrder,
        val authUser: AuthUser?,
        val sellerDeliveryInfo: SellerDeliveryInfo?
    ) : Operation.Data {
        /**
         * Writes the fields at indices 0 to 2. For a null authUser or sellerDeliveryInfo, the ?.
         * call passes null, so the field is written as null rather than skipped.
         */
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], authUserOrder.marshaller())
                writer.writeObject(RESPONSE_FIELDS[1], authUser?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], sellerDeliveryInfo?.marshaller())
            }

        companion object {
            /**
             * The argument maps tell the runtime that authUserOrder's id comes from the orderId
             * variable and sellerDeliveryInfo's deliveryOption comes from the deliveryOption
             * variable, matching the arguments in QUERY_DOCUMENT. The fourth argument of each
             * forObject is the optional flag, which is false only for authUserOrder.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "authUserOrder",
                    "authUserOrder",
                    mapOf("id" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "orderId"
                    )),
                    false,
                    null
                ),
                ResponseField.forObject("authUser", "authUser", null, true, null),
                ResponseField.forObject(
                    "sellerDeliveryInfo",
                    "sellerDeliveryInfo",
                    mapOf("deliveryOption" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "deliveryOption"
                    )),
                    true,
                    null
                )
            )

            /**
             * The !! makes a missing or null authUserOrder throw NullPointerException while
             * building Data. A null authUser or sellerDeliveryInfo is kept as null.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                authUserOrder = reader.readObject(
                    RESPONSE_FIELDS[0]
                ) { reader ->
                    AuthUserOrder.invoke(reader)
                }!!,
                authUser = reader.readObject(
                    RESPONSE_FIELDS[1]
                ) { reader ->
                    AuthUser.invoke(reader)
                },
                sellerDeliveryInfo = reader.readObject(
                    RESPONSE_FIELDS[2]
                ) { reader ->
                    SellerDeliveryInfo.invoke(reader)
                }
            )

            /**
             * Builds the same kind of mapper that responseFieldMapper returns, for callers that
             * map only this data object.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * The order selection. __typename defaults to "Order" only for objects built by hand, because
     * invoke reads it from the response.
     */
    data class AuthUserOrder(
        val __typename: String = "Order",
        val product: Product,
        val commissionLocal: String?,
        val commissionPercentage: String?,
        val incomeLocal: String?,
        val prepaymentLocal: String,
        val priceLocal: String,
        val buyer: Buyer,
        val deliveryOption: DeliveryOption
    ) {
        /**
         * Writes the five DECIMAL fields through writeCustom so the scalar adapters can format
         * them. The casts at indices 2 to 6 succeed only while those slots hold forCustomType
         * entries.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], product.marshaller())
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, commissionLocal)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, commissionPercentage)
                writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, incomeLocal)
                writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, prepaymentLocal)
                writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, priceLocal)
                writer.writeObject(RESPONSE_FIELDS[7], buyer.marshaller())
                writer.writeObject(RESPONSE_FIELDS[8], deliveryOption.marshaller())
            }

        companion object {
            /**
             * The index order is the contract shared with marshaller and invoke: 0 is __typename,
             * 1 is product, 2 to 6 are the DECIMAL values, 7 is buyer and 8 is deliveryOption.
             * commissionLocal, commissionPercentage and incomeLocal are optional; prepaymentLocal
             * and priceLocal are required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("product", "product", null, false, null),
                ResponseField.forCustomType("commissionLocal", "commissionLocal", null, true, CustomType.DECIMAL, null),
                ResponseField.forCustomType("commissionPercentage", "commissionPercentage", null, true, CustomType.DECIMAL, null),
                ResponseField.forCustomType("incomeLocal", "incomeLocal", null, true, CustomType.DECIMAL, null),
                ResponseField.forCustomType("prepaymentLocal", "prepaymentLocal", null, false, CustomType.DECIMAL, null),
                ResponseField.forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL, null),
                ResponseField.forObject("buyer", "buyer", null, false, null),
                ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null)
            )

            /**
             * Required fields end in !!, so a null product, buyer, deliveryOption, prepaymentLocal
             * or priceLocal throws NullPointerException. The three optional DECIMAL values use a
             * nullable cast, so null passes, but an adapter result that is not a String throws
             * ClassCastException.
             */
            operator fun invoke(reader: ResponseReader): AuthUserOrder = AuthUserOrder(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                product = reader.readObject(
                    RESPONSE_FIELDS[1]
                ) { reader ->
                    Product.invoke(reader)
                }!!,
                commissionLocal = reader.readCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField) as String?,
                commissionPercentage = reader.readCustomType(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField) as String?,
                incomeLocal = reader.readCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as String?,
                prepaymentLocal = reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
                priceLocal = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!,
                buyer = reader.readObject(
                    RESPONSE_FIELDS[7]
                ) { reader ->
                    Buyer.invoke(reader)
                }!!,
                deliveryOption = reader.readObject(
                    RESPONSE_FIELDS[8]
                ) { reader ->
                    DeliveryOption.invoke(reader)
                }!!
            )

            /**
             * Wraps the companion invoke for use wherever a ResponseFieldMapper of this type is
             * expected.
             */
            fun Mapper(): ResponseFieldMapper<AuthUserOrder> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * On the Kotlin side, photos is a non-null list of non-null items, while weight may be null.
     */
    data class Product(
        val __typename: String = "OrderProduct",
        val id: Int,
        val name: String,
        val weight: String?,
        val photos: List<Photo>
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
                // weight goes through the DECIMAL adapter like the order amounts, unlike id and
                // name, which are plain scalars.
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, weight)
                // value is the photos list passed in; each Photo is written as a nested object, in
                // list order.
                writer.writeList(RESPONSE_FIELDS[4], photos) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }

        companion object {
            /**
             * photos is declared non-optional. forList carries no item type, so invoke reads each
             * item as an object itself.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forCustomType("weight", "weight", null, true, CustomType.DECIMAL, null),
                ResponseField.forList("photos", "photos", null, false, null)
            )

            /**
             * readList may return a list with null items. The !! on the list rejects a null list,
             * and map { it!! } rejects any null item. For example, photos [ {thumbnailUrl: "a"},
             * null ] throws at the second item instead of yielding a one-element list.
             */
            operator fun invoke(reader: ResponseReader): Product = Product(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                weight = reader.readCustomType(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField) as String?,
                photos = reader.readList(RESPONSE_FIELDS[4]) { reader ->
                    reader.readObject { reader ->
                        Photo.invoke(reader)
                    }
                }!!.map { it!! }
            )

            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    data class Photo(
        val __typename: String = "ProductPhoto",
        val thumbnailUrl: String
    ) {
        /**
         * Both fields are plain strings, written at indices 0 and 1.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
            )

            /**
             * Both fields end in !!, so a photo object missing thumbnailUrl fails the Product read
             * and, through it, the whole Data read.
             */
            operator fun invoke(reader: ResponseReader): Photo = Photo(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                thumbnailUrl = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Only rating may be null; it is a DECIMAL value read as String?.
     */
    data class Buyer(
        val __typename: String = "User",
        val id: Int,
        val photoUrl: String,
        val rating: String?,
        val firstName: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], photoUrl)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, rating)
                writer.writeString(RESPONSE_FIELDS[4], firstName)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("photoUrl", "photoUrl", null, false, null),
                ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL, null),
                ResponseField.forString("firstName", "firstName", null, false, null)
            )

            /**
             * The four required fields use !!. rating keeps a null from the reply and throws
             * ClassCastException only if the adapter yields a value that is not a String.
             */
            operator fun invoke(reader: ResponseReader): Buyer = Buyer(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                photoUrl = reader.readString(RESPONSE_FIELDS[2])!!,
                rating = reader.readCustomType(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField) as String?,
                firstName = reader.readString(RESPONSE_FIELDS[4])!!
            )

            fun Mapper(): ResponseFieldMapper<Buyer> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * price is a plain String field here, unlike priceLocal on the order, which goes through the
     * DECIMAL adapter.
     */
    data class DeliveryOption(
        val __typename: String = "DeliveryOption",
        val value: Int,
        val price: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], value)
                writer.writeString(RESPONSE_FIELDS[2], price)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("value", "value", null, false, null),
                ResponseField.forString("price", "price", null, false, null)
            )

            /**
             * All three fields are required; value is read with readInt, so a null or missing
             * value throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): DeliveryOption = DeliveryOption(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                value = reader.readInt(RESPONSE_FIELDS[1])!!,
                price = reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * cards allows both a null list and null entries, unlike Product.photos, which rejects both.
     */
    data class AuthUser(
        val __typename: String = "AuthUser",
        val cards: List<Card?>?,
        val primaryCardId: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // value?.forEach skips the loop when cards is null, and value?.marshaller() writes
                // a null entry as a null item instead of dropping it.
                writer.writeList(RESPONSE_FIELDS[1], cards) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                writer.writeString(RESPONSE_FIELDS[2], primaryCardId)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("cards", "cards", null, true, null),
                ResponseField.forString("primaryCardId", "primaryCardId", null, true, null)
            )

            /**
             * There is no !! on cards or its items, so a reply with cards [null, {...}] keeps the
             * null at index 0. primaryCardId may also be null.
             */
            operator fun invoke(reader: ResponseReader): AuthUser = AuthUser(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                cards = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject { reader ->
                        Card.invoke(reader)
                    }
                },
                primaryCardId = reader.readString(RESPONSE_FIELDS[2])
            )

            fun Mapper(): ResponseFieldMapper<AuthUser> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * All five fields are required, and verified is the only Boolean.
     */
    data class Card(
        val __typename: String = "UserCard",
        val id: String,
        val mask: String,
        val source: String,
        val verified: Boolean
    ) {
        /**
         * verified is written with writeBoolean to match its forBoolean entry; the other four
         * fields are plain strings.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], mask)
                writer.writeString(RESPONSE_FIELDS[3], source)
                writer.writeBoolean(RESPONSE_FIELDS[4], verified)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("mask", "mask", null, false, null),
                ResponseField.forString("source", "source", null, false, null),
                ResponseField.forBoolean("verified", "verified", null, false, null)
            )

            /**
             * A missing field throws NullPointerException. Since Card is read inside AuthUser's
             * readList lambda, that exception propagates out of the AuthUser read.
             */
            operator fun invoke(reader: ResponseReader): Card = Card(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readString(RESPONSE_FIELDS[1])!!,
                mask = reader.readString(RESPONSE_FIELDS[2])!!,
                source = reader.readString(RESPONSE_FIELDS[3])!!,
                verified = reader.readBoolean(RESPONSE_FIELDS[4])!!
            )

            fun Mapper(): ResponseFieldMapper<Card> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Every field except __typename is nullable, matching the optional flag true on indices 1 to
     * 15.
     */
    data class SellerDeliveryInfo(
        val __typename: String = "UserDeliveryInfo",
        val firstName: String?,
        val lastName: String?,
        val middleName: String?,
        val email: String?,
        val phoneNumber: String?,
        val regionId: String?,
        val regionName: String?,
        val cityName: String?,
        val cityId: String?,
        val warehouseName: String?,
        val warehouseId: String?,
        val streetId: String?,
        val streetName: String?,
        val flat: String?,
        val house: String?
    ) {
        /**
         * Writes sixteen strings in index order; nullable values pass straight through as null.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], firstName)
                writer.writeString(RESPONSE_FIELDS[2], lastName)
                writer.writeString(RESPONSE_FIELDS[3], middleName)
                writer.writeString(RESPONSE_FIELDS[4], email)
                writer.writeString(RESPONSE_FIELDS[5], phoneNumber)
                writer.writeString(RESPONSE_FIELDS[6], regionId)
                writer.writeString(RESPONSE_FIELDS[7], regionName)
                writer.writeString(RESPONSE_FIELDS[8], cityName)
                writer.writeString(RESPONSE_FIELDS[9], cityId)
                writer.writeString(RESPONSE_FIELDS[10], warehouseName)
                writer.writeString(RESPONSE_FIELDS[11], warehouseId)
                writer.writeString(RESPONSE_FIELDS[12], streetId)
                writer.writeString(RESPONSE_FIELDS[13], streetName)
                writer.writeString(RESPONSE_FIELDS[14], flat)
                writer.writeString(RESPONSE_FIELDS[15], house)
            }

        companion object {
            /**
             * Index 0 is required and indices 1 to 15 are optional; none of these fields uses a
             * custom scalar type.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("firstName", "firstName", null, true, null),
                ResponseField.forString("lastName", "lastName", null, true, null),
                ResponseField.forString("middleName", "middleName", null, true, null),
                ResponseField.forString("email", "email", null, true, null),
                ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
                ResponseField.forString("regionId", "regionId", null, true, null),
                ResponseField.forString("regionName", "regionName", null, true, null),
                ResponseField.forString("cityName", "cityName", null, true, null),
                ResponseField.forString("cityId", "cityId", null, true, null),
                ResponseField.forString("warehouseName", "warehouseName", null, true, null),
                ResponseField.forString("warehouseId", "warehouseId", null, true, null),
                ResponseField.forString("streetId", "streetId", null, true, null),
                ResponseField.forString("streetName", "streetName", null, true, null),
                ResponseField.forString("flat", "flat", null, true, null),
                ResponseField.forString("house", "house", null, true, null)
            )

            /**
             * Only __typename uses !!, so a delivery info object whose other fifteen fields are
             * all null still builds.
             */
            operator fun invoke(reader: ResponseReader): SellerDeliveryInfo = SellerDeliveryInfo(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                firstName = reader.readString(RESPONSE_FIELDS[1]),
                lastName = reader.readString(RESPONSE_FIELDS[2]),
                middleName = reader.readString(RESPONSE_FIELDS[3]),
                email = reader.readString(RESPONSE_FIELDS[4]),
                phoneNumber = reader.readString(RESPONSE_FIELDS[5]),
                regionId = reader.readString(RESPONSE_FIELDS[6]),
                regionName = reader.readString(RESPONSE_FIELDS[7]),
                cityName = reader.readString(RESPONSE_FIELDS[8]),
                cityId = reader.readString(RESPONSE_FIELDS[9]),
                warehouseName = reader.readString(RESPONSE_FIELDS[10]),
                warehouseId = reader.readString(RESPONSE_FIELDS[11]),
                streetId = reader.readString(RESPONSE_FIELDS[12]),
                streetName = reader.readString(RESPONSE_FIELDS[13]),
                flat = reader.readString(RESPONSE_FIELDS[14]),
                house = reader.readString(RESPONSE_FIELDS[15])
            )

            /**
             * Wraps the companion invoke for use wherever a ResponseFieldMapper of this type is
             * expected.
             */
            fun Mapper(): ResponseFieldMapper<SellerDeliveryInfo> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Constants shared by every instance of the query.
     */
    companion object {
        /**
         * Returned by operationId(); fixed text that does not depend on orderId or deliveryOption.
         */
        const val OPERATION_ID: String =
            "d17527370502bb5e095be07fcc08e458a26430f8ebc0c55946f3ef4e334374fb"

        /**
         * Kotlin raw strings take no backslash escapes, so ${'$'} inserts a literal dollar sign
         * for the GraphQL variables. trimMargin strips each line up to its "|" margin, and minify
         * compacts the whitespace before the text is stored. Each selection must line up with the
         * RESPONSE_FIELDS arrays of the nested classes, because invoke reads the reply by those
         * field names.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
          |query sellersDeliveryInfo(${'$'}orderId: Int!, ${'$'}deliveryOption: DELIVERY_OPTION!) {
          |  authUserOrder(id: ${'$'}orderId) {
          |    __typename
          |    product {
          |      __typename
          |      id
          |      name
          |      weight
          |      photos {
          |        __typename
          |        thumbnailUrl
          |      }
          |    }
          |    commissionLocal
          |    commissionPercentage
          |    incomeLocal
          |    prepaymentLocal
          |    priceLocal
          |    buyer {
          |      __typename
          |      id
          |      photoUrl
          |      rating
          |      firstName
          |    }
          |    deliveryOption {
          |      __typename
          |      value
          |      price
          |    }
          |  }
          |  authUser {
          |    __typename
          |    cards {
          |      __typename
          |      id
          |      mask
          |      source
          |      verified
          |    }
          |    primaryCardId
          |  }
          |  sellerDeliveryInfo(deliveryOption: ${'$'}deliveryOption) {
          |    __typename
          |    firstName
          |    lastName
          |    middleName
          |    email
          |    phoneNumber
          |    regionId
          |    regionName
          |    cityName
          |    cityId
          |    warehouseName
          |    warehouseId
          |    streetId
          |    streetName
          |    flat
          |    house
          |  }
          |}
        """.trimMargin())

        /**
         * name() must equal the operation name written after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "sellersDeliveryInfo"
        }
    }
}
