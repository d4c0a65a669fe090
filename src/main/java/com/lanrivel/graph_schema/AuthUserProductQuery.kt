/*
 * Defines one GraphQL query that fetches the authUserProduct record for a single integer id and
 * maps the JSON reply into nested immutable Kotlin objects. The outer class gives Apollo the query
 * text, a fixed operation id and name, the single "id" variable, and the entry points for building
 * request bodies and parsing responses. Every parse overload ends in
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper. Each nested class
 * pairs a private RESPONSE_FIELDS array with an invoke that reads fields by index and a marshaller
 * that writes them back in the same index order, so the array, the reader and the writer must stay
 * aligned. Required fields are read with !!, so a null in any of them makes the whole parse throw.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.graph_schema.fragment.ProductFullInfo
import com.lanrivel.graph_schema.type.CustomType
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The primary constructor holds only id, so equals, hashCode and copy depend on id alone: two
 * queries for the same id are equal. Data is used both as the parsed type and as the wrapped type,
 * which is why wrapData can return its argument unchanged.
 */
data class AuthUserProductQuery(
    val id: Int
) : Query<AuthUserProductQuery.Data, AuthUserProductQuery.Data, Operation.Variables> {
    /**
     * Returns the OPERATION_ID constant. It does not depend on id, so every instance reports the
     * same value.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the text minified once in the companion, so the whitespace stripping is not repeated
     * on each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call. For id = 42 it yields {"id"=42}. The key has to match the
        // $id variable declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            return mutableMapOf(
            "id" to this@AuthUserProductQuery.id
            )
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same single value as valueMap, as an Int input named "id", when the
            // variables are serialized into the request body. If a variable is added, both methods
            // must change together.
            return InputFieldMarshaller { writer ->
                writer.writeInt("id", this@AuthUserProductQuery.id)
            }
        }
    }

    /**
     * Returns the one object created with this instance, so repeated calls see the same variables.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Hands the root reader to Data.invoke. This does the same as Data.Mapper() and is what the
     * parser uses to build the result.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    /**
     * Identity mapping: nothing is reshaped, and a null argument is returned as null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * All other parse overloads end here. SimpleOperationResponseParser reads the reply from
     * source, builds Data through responseFieldMapper, and uses the given adapters for custom
     * scalars such as the DATETIME fields shouldUpdatedAt and endAt.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer, which is itself a BufferedSource, then delegates to
     * the overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument BufferedSource overload, with ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Same as the two-argument ByteString overload, with ScalarTypeAdapters.DEFAULT, going through
     * Buffer and then SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Composes the request body with persisted queries off and the full query text included. The
     * variables part comes from variables().
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Produces the same body as the overload above, but always with ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Leaves both switches to the caller. With withQueryDocument false, the body carries no query
     * text, so the operation can only be identified through operationId.
     */
    @Throws(IOException::class)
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

    /**
     * Root of the reply: a single required authUserProduct object. Of the classes here, only Data
     * implements Operation.Data; the others are reached through it.
     */
    data class Data(
        val authUserProduct: AuthUserProduct
    ) : Operation.Data {
        // Writes the single root field through AuthUserProduct.marshaller, the reverse of invoke
        // below.
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0],authUserProduct.marshaller())
            }
        }

        companion object {
            /**
             * The argument map marks the field's id argument as the operation variable named id.
             * Its value is therefore taken from variables() rather than fixed in the field; with
             * id = 42 the field reads as authUserProduct(id: 42). Optional is false, which matches
             * the !! in invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("authUserProduct",
                "authUserProduct",
                mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                    "id")),
                false,null))

            /**
             * Reads field 0 as an object through AuthUserProduct.invoke. If the reply holds null
             * there, !! throws NullPointerException, so a missing record fails the whole parse
             * instead of producing an empty Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(authUserProduct = reader.readObject<AuthUserProduct>(RESPONSE_FIELDS[0]) {
                    authUserProductReader->AuthUserProduct.invoke(authUserProductReader)}!! ) }

            /**
             * Mapper with the same effect as responseFieldMapper() on the query.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
        }
    }

    /**
     * Pairs the product with its owner-side state. The __typename default applies only when an
     * instance is built in code, because invoke always takes the value from the reply.
     */
    data class AuthUserProduct(
        val __typename: String ="AuthUserProductItem",
        val product: Product,
        val authProduct: AuthProduct
    ) {
        /**
         * Writes __typename, product and authProduct in RESPONSE_FIELDS order. Index i in this
         * marshaller must name the same field as index i in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0],__typename)
                writer.writeObject(RESPONSE_FIELDS[1],product.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2],authProduct.marshaller())
            }
        }

        companion object {
            /**
             * Three entries, none optional. The fragment content of the product is not listed
             * here; it sits one level down, in Product.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
                false, null), ResponseField.forObject("product", "product", null, false,
                null),ResponseField.forObject("authProduct", "authProduct", null,
                false, null))

            operator fun invoke(reader: ResponseReader):
                AuthUserProduct {
                // All three reads use !!, so a null __typename, product or authProduct throws
                // NullPointerException during parsing.
                return AuthUserProduct(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    product = reader.readObject<Product>(RESPONSE_FIELDS[1]) {
                    productReader->Product.invoke(productReader)}!! , authProduct =
                    reader.readObject<AuthProduct>(RESPONSE_FIELDS[2]) {
                    authProductReader->AuthProduct.invoke(authProductReader)}!! ) }

            /**
             * Mapper form of invoke, for callers that need a ResponseFieldMapper for this type
             * alone.
             */
            fun Mapper(): ResponseFieldMapper<AuthUserProduct> = ResponseFieldMapper { AuthUserProduct.invoke(it) }
        }
    }

    /**
     * Holds the product's __typename plus a Fragments holder. The fragment's fields are read from
     * the same object as __typename, not from a nested key.
     */
    data class Product(
        val __typename: String ="Product",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0],__typename)
                // The fragment writer is given this same writer, not a child object. This mirrors
                // invoke, which passes the Product-level reader to Fragments.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf( ResponseField.forString("__typename", "__typename", null,
                false, null), ResponseField.forString("__typename", "__typename", null, false,
                null))

            /**
             * Fragments.invoke receives the reader for this Product object itself, so
             * ProductFullInfo reads its fields next to __typename, at the same level.
             */
            operator fun invoke(reader: ResponseReader): Product { return Product(__typename
                    = reader.readString(RESPONSE_FIELDS[0])!!  , fragments =
                    Fragments.invoke(reader)  ) }

            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { Product.invoke(it) }
        }

        /**
         * Groups the named fragment spreads selected on Product; here there is only
         * productFullInfo. Its selection set is the fragment definition at the end of
         * QUERY_DOCUMENT.
         */
        data class Fragments(
            val productFullInfo: ProductFullInfo
        ) {
            /**
             * writeFragment merges the fragment's fields into the current object instead of
             * nesting them under a key.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(productFullInfo.marshaller())
                }
            }

            companion object {
                /**
                 * Keyed on __typename, with null conditions. Whatever readFragment returns for
                 * this entry, a null result is rejected by the !! in invoke.
                 */
                private val RESPONSE_FIELDS = arrayOf( ResponseField.forFragment("__typename", "__typename",
                    null))

                /**
                 * Builds ProductFullInfo from the same object's reader. A null result throws
                 * NullPointerException through !!, ending the parse.
                 */
                operator fun invoke(reader: ResponseReader): Fragments { return Fragments(productFullInfo = reader.readFragment<ProductFullInfo>(RESPONSE_FIELDS[0]) { productFullInfoReader -> ProductFullInfo.invoke(productFullInfoReader) }!!  ) }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
            }
        }
    }

    /**
     * Owner-side counters, flags and promotion state for the product. The nullable properties are
     * moderationCommentsV2, promo and shouldUpdatedAt, matching the entries flagged optional in
     * RESPONSE_FIELDS. viewCount carries a deprecation annotation but is still required and is
     * read and written like the rest.
     */
    data class AuthProduct(
        val __typename: String ="AuthUserProduct",
        @Deprecated(message = "Use statz service data instead")
        val viewCount: Int,
        val favoriteCount: Int,
        val canBeActivated: Boolean,
        val statusEnum: StatusEnum,
        val moderationCommentsV2: List<ModerationCommentsV2?>?,
        val promo: Promo?,
        val canBeEdited: Boolean,
        val canBeHidden: Boolean,
        val canBeDeleted: Boolean,
        val canBePromoted: Boolean,
        val canBeMarkedSold: Boolean,
        val shouldUpdatedAt: Long?,
        val shouldUpdatedAtBeRefreshed: Boolean
    ) {
        /**
         * Fourteen writes, one per RESPONSE_FIELDS entry, in index order 0 to 13.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0],__typename)
                writer.writeInt(RESPONSE_FIELDS[1],viewCount)
                writer.writeInt(RESPONSE_FIELDS[2],favoriteCount)
                writer.writeBoolean(RESPONSE_FIELDS[3],canBeActivated)
                writer.writeObject(RESPONSE_FIELDS[4],statusEnum.marshaller())
                // A null list is passed through as null. Inside a list, each element's marshaller,
                // or null for a null element, goes to writeObject, so a two-element list [a, null]
                // hands over one marshaller and one null, keeping positions.
                writer.writeList(RESPONSE_FIELDS[5],moderationCommentsV2
                ) { value, listItemWriter -> value?.forEach { it-> listItemWriter.writeObject(it?.marshaller() ) } }
                writer.writeObject(RESPONSE_FIELDS[6],promo?.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[7],canBeEdited)
                writer.writeBoolean(RESPONSE_FIELDS[8],canBeHidden)
                writer.writeBoolean(RESPONSE_FIELDS[9],canBeDeleted)
                writer.writeBoolean(RESPONSE_FIELDS[10],canBePromoted)
                writer.writeBoolean(RESPONSE_FIELDS[11],canBeMarkedSold)
                // The cast is needed because the array is typed as plain ResponseField. It holds
                // only while index 12 stays the forCustomType entry; otherwise it throws
                // ClassCastException.
                writer.writeCustom(RESPONSE_FIELDS[12] as
                    ResponseField.CustomTypeField, shouldUpdatedAt)
                writer.writeBoolean(RESPONSE_FIELDS[13],shouldUpdatedAtBeRefreshed)
            }
        }

        companion object {
            /**
             * Index map: 0 __typename, 1 viewCount, 2 favoriteCount, 3 canBeActivated, 4
             * statusEnum, 5 moderationCommentsV2, 6 promo, 7 to 11 canBeEdited through
             * canBeMarkedSold, 12 shouldUpdatedAt, 13 shouldUpdatedAtBeRefreshed. Inserting a
             * field means renumbering both marshaller and invoke.
             */
            private val RESPONSE_FIELDS = arrayOf( ResponseField.forString("__typename", "__typename", null,
                false, null), ResponseField.forInt("viewCount", "viewCount", null, false, null),
                ResponseField.forInt("favoriteCount", "favoriteCount", null, false, null),
                ResponseField.forBoolean("canBeActivated", "canBeActivated", null, false, null),
                ResponseField.forObject("statusEnum", "statusEnum", null, false,
                null), ResponseField.forList("moderationCommentsV2", "moderationCommentsV2", null, true,
                null), ResponseField.forObject("promo", "promo", null, true,
                null), ResponseField.forBoolean("canBeEdited", "canBeEdited", null,
                false, null), ResponseField.forBoolean("canBeHidden", "canBeHidden", null, false,
                null), ResponseField.forBoolean("canBeDeleted", "canBeDeleted", null, false, null),
                ResponseField.forBoolean("canBePromoted", "canBePromoted", null, false, null),
                ResponseField.forBoolean("canBeMarkedSold", "canBeMarkedSold", null, false, null),
                ResponseField.forCustomType("shouldUpdatedAt", "shouldUpdatedAt", null, true,
                CustomType.DATETIME,null), ResponseField.forBoolean("shouldUpdatedAtBeRefreshed",
                "shouldUpdatedAtBeRefreshed", null, false, null))

            /**
             * Reads by the same indices. Required scalars and statusEnum use !! and throw on null,
             * while the comment list, promo and shouldUpdatedAt stay nullable. shouldUpdatedAt
             * comes from whatever adapter is registered for CustomType.DATETIME and is taken as a
             * Long.
             */
            operator fun invoke(reader: ResponseReader): AuthProduct { return AuthProduct(__typename
                    = reader.readString(RESPONSE_FIELDS[0])!!  , viewCount =
                    reader.readInt(RESPONSE_FIELDS[1])!!  , favoriteCount =
                    reader.readInt(RESPONSE_FIELDS[2])!!  , canBeActivated =
                    reader.readBoolean(RESPONSE_FIELDS[3])!!  , statusEnum =
                    reader.readObject<StatusEnum>(RESPONSE_FIELDS[4]) {
                statusEnumReader->StatusEnum.invoke(statusEnumReader)}!!   , moderationCommentsV2 =
                    reader.readList<ModerationCommentsV2>(RESPONSE_FIELDS[5]) {
                // Each list element is read as an object through ModerationCommentsV2.invoke. The
                // element type is nullable, so the list may hold null entries.
                moderationCommentsV2Reader->moderationCommentsV2Reader.readObject<ModerationCommentsV2> {
                   moderationCommentReader->ModerationCommentsV2.invoke(moderationCommentReader) } }, promo =
                    reader.readObject<Promo>(RESPONSE_FIELDS[6]) {
                // promo has no !!, so a null promo in the reply becomes null here instead of
                // failing the parse.
                promoReader->Promo.invoke(promoReader)}  , canBeEdited =
                    reader.readBoolean(RESPONSE_FIELDS[7])!!  , canBeHidden =
                    reader.readBoolean(RESPONSE_FIELDS[8])!!  , canBeDeleted =
                    reader.readBoolean(RESPONSE_FIELDS[9])!!  , canBePromoted =
                    reader.readBoolean(RESPONSE_FIELDS[10])!!  , canBeMarkedSold =
                    reader.readBoolean(RESPONSE_FIELDS[11])!!  , shouldUpdatedAt =
                    reader.readCustomType<Long>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)
                    , shouldUpdatedAtBeRefreshed =
                    reader.readBoolean(RESPONSE_FIELDS[13])!!  ) }

            /**
             * Mapper form of invoke for this type.
             */
            fun Mapper(): ResponseFieldMapper<AuthProduct> = ResponseFieldMapper { AuthProduct.invoke(it) }
        }
    }

    /**
     * A status given as a title and a value, both required strings, plus __typename.
     */
    data class StatusEnum(
        val __typename: String ="ProductStatus",
        val title: String,
        val value: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0],__typename)
                writer.writeString(RESPONSE_FIELDS[1],title)
                writer.writeString(RESPONSE_FIELDS[2],value)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf( ResponseField.forString("__typename", "__typename", null,
                false, null), ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("value", "value", null, false, null))

            /**
             * All three strings use !!, so a null in any of them throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): StatusEnum { return StatusEnum(__typename
                    = reader.readString(RESPONSE_FIELDS[0])!!  , title =
                    reader.readString(RESPONSE_FIELDS[1])!!  , value =
                    reader.readString(RESPONSE_FIELDS[2])!!  ) }

            fun Mapper(): ResponseFieldMapper<StatusEnum> = ResponseFieldMapper { StatusEnum.invoke(it) }
        }
    }

    /**
     * One moderation note. explanation is required; link and linkTitle may be null.
     */
    data class ModerationCommentsV2(
        val __typename: String ="ModerationComment",
        val explanation: String,
        val link: String?,
        val linkTitle: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0],__typename)
                writer.writeString(RESPONSE_FIELDS[1],explanation)
                // writeString accepts null here, so an absent link or linkTitle is written as
                // null.
                writer.writeString(RESPONSE_FIELDS[2],link)
                writer.writeString(RESPONSE_FIELDS[3],linkTitle)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf( ResponseField.forString("__typename", "__typename", null,
                false, null), ResponseField.forString("explanation", "explanation", null, false,
                null), ResponseField.forString("link", "link", null, true, null),
                ResponseField.forString("linkTitle", "linkTitle", null, true, null))

            /**
             * link and linkTitle are read without !!, so their absence yields null, while a null
             * explanation throws.
             */
            operator fun invoke(reader: ResponseReader): ModerationCommentsV2 { return ModerationCommentsV2(__typename
                    = reader.readString(RESPONSE_FIELDS[0])!!  , explanation =
                    reader.readString(RESPONSE_FIELDS[1])!!  , link =
                    reader.readString(RESPONSE_FIELDS[2])  , linkTitle =
                    reader.readString(RESPONSE_FIELDS[3])  ) }

            fun Mapper(): ResponseFieldMapper<ModerationCommentsV2> = ResponseFieldMapper { ModerationCommentsV2.invoke(it) }
        }
    }

    /**
     * Promotion holder with two optional slots, top and vip, of identical shape. Each can be null
     * on its own: with only top set, the result is Promo(top=..., vip=null).
     */
    data class Promo(
        val __typename: String ="ProductPromosByType",
        val top: Top?,
        val vip: Vip?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0],__typename)
                // The safe call passes a null marshaller when top is absent, so the field is
                // written as null; vip below works the same way.
                writer.writeObject(RESPONSE_FIELDS[1],top?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2],vip?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf( ResponseField.forString("__typename", "__typename", null,
                false, null), ResponseField.forObject("top", "top", null, true, null),
                ResponseField.forObject("vip", "vip", null, true, null))

            /**
             * top and vip are read without !!, so each becomes null when the reply holds null for
             * it.
             */
            operator fun invoke(reader: ResponseReader): Promo { return Promo(__typename =
                    reader.readString(RESPONSE_FIELDS[0])!!  , top =
                    reader.readObject<Top>(RESPONSE_FIELDS[1]) {
                topReader->Top.invoke(topReader)} , vip =
                    reader.readObject<Vip>(RESPONSE_FIELDS[2]) {
                vipReader->Vip.invoke(vipReader)} ) }

            fun Mapper(): ResponseFieldMapper<Promo> = ResponseFieldMapper { Promo.invoke(it) }
        }
    }

    /**
     * One promotion slot. endAt is a nullable DATETIME read as Long, and extraDuration is a
     * nullable Int; id, isActivated, autorenew and duration are required.
     */
    data class Top(
        val __typename: String ="ProductPromo",
        val id: Int,
        val isActivated: Boolean,
        val endAt: Long?,
        val autorenew: Boolean,
        val duration: Int,
        val extraDuration: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0],__typename)
                writer.writeInt(RESPONSE_FIELDS[1],id)
                writer.writeBoolean(RESPONSE_FIELDS[2],isActivated)
                // Same cast rule as in AuthProduct: it only works while index 3 is the
                // forCustomType entry.
                writer.writeCustom(RESPONSE_FIELDS[3] as
                    ResponseField.CustomTypeField, endAt)
                writer.writeBoolean(RESPONSE_FIELDS[4],autorenew)
                writer.writeInt(RESPONSE_FIELDS[5],duration)
                writer.writeInt(RESPONSE_FIELDS[6],extraDuration)
            }
        }

        companion object {
            /**
             * Same seven-entry layout as in Vip. A change to one selection in QUERY_DOCUMENT must
             * be repeated in both classes, since each field of Promo has its own type.
             */
            private val RESPONSE_FIELDS = arrayOf( ResponseField.forString("__typename", "__typename", null,
                false, null), ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forBoolean("isActivated", "isActivated", null, false, null),
                ResponseField.forCustomType("endAt", "endAt", null, true,
                CustomType.DATETIME,null), ResponseField.forBoolean("autorenew",
                "autorenew", null, false, null), ResponseField.forInt("duration", "duration", null,
                false, null), ResponseField.forInt("extraDuration", "extraDuration", null, true,
                null))

            /**
             * endAt and extraDuration are read without !!, so their absence yields null. The other
             * five fields throw NullPointerException on null.
             */
            operator fun invoke(reader: ResponseReader): Top { return Top(__typename =
                    reader.readString(RESPONSE_FIELDS[0])!!  , id =
                    reader.readInt(RESPONSE_FIELDS[1])!!  , isActivated =
                    reader.readBoolean(RESPONSE_FIELDS[2])!!  , endAt =
                    reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                    , autorenew = reader.readBoolean(RESPONSE_FIELDS[4])!!  , duration =
                    reader.readInt(RESPONSE_FIELDS[5])!!  , extraDuration =
                    reader.readInt(RESPONSE_FIELDS[6])  ) }

            fun Mapper(): ResponseFieldMapper<Top> = ResponseFieldMapper { Top.invoke(it) }
        }
    }

    /**
     * Same shape and the same null rules as Top, used for the vip slot of Promo.
     */
    data class Vip(
        val __typename: String ="ProductPromo",
        val id: Int,
        val isActivated: Boolean,
        val endAt: Long?,
        val autorenew: Boolean,
        val duration: Int,
        val extraDuration: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0],__typename)
                writer.writeInt(RESPONSE_FIELDS[1],id)
                writer.writeBoolean(RESPONSE_FIELDS[2],isActivated)
                writer.writeCustom(RESPONSE_FIELDS[3] as
                    ResponseField.CustomTypeField, endAt)
                writer.writeBoolean(RESPONSE_FIELDS[4],autorenew)
                writer.writeInt(RESPONSE_FIELDS[5],duration)
                writer.writeInt(RESPONSE_FIELDS[6],extraDuration)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf( ResponseField.forString("__typename", "__typename", null,
                false, null), ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forBoolean("isActivated", "isActivated", null, false, null),
                ResponseField.forCustomType("endAt", "endAt", null, true,
                CustomType.DATETIME,null), ResponseField.forBoolean("autorenew",
                "autorenew", null, false, null), ResponseField.forInt("duration", "duration", null,
                false, null), ResponseField.forInt("extraDuration", "extraDuration", null, true,
                null))

            /**
             * Reads in the same index order as Top. Only endAt and extraDuration may come back
             * null.
             */
            operator fun invoke(reader: ResponseReader): Vip { return Vip(__typename =
                    reader.readString(RESPONSE_FIELDS[0])!!  , id =
                    reader.readInt(RESPONSE_FIELDS[1])!!  , isActivated =
                    reader.readBoolean(RESPONSE_FIELDS[2])!!  , endAt =
                    reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                    , autorenew = reader.readBoolean(RESPONSE_FIELDS[4])!!  , duration =
                    reader.readInt(RESPONSE_FIELDS[5])!!  , extraDuration =
                    reader.readInt(RESPONSE_FIELDS[6])  ) }

            /**
             * Mapper form of invoke for this type.
             */
            fun Mapper(): ResponseFieldMapper<Vip> = ResponseFieldMapper { Vip.invoke(it) }
        }
    }

    companion object {
        /**
         * Fixed hex string, not computed from QUERY_DOCUMENT at runtime, so editing the query text
         * leaves it unchanged.
         */
        const val OPERATION_ID: String =
                "47db671ec38005a29d9e300e4393f1a9fe141679619941260f8f2070177dc5bf"

        /**
         * trimMargin strips each line up to its '|', then minify collapses whitespace, so the text
         * sent is compact. ${'$'} yields a literal dollar sign that Kotlin would otherwise read as
         * a template. The fragment definition follows the query because the ...productFullInfo
         * spread needs it in the same document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                    """
                    |query authUserProduct(${'$'}id: Int!) {
                    |  authUserProduct(id: ${'$'}id) {
                    |    __typename
                    |    product {
                    |      __typename
                    |      ...productFullInfo
                    |    }
                    |    authProduct {
                    |      __typename
                    |      viewCount
                    |      favoriteCount
                    |      canBeActivated
                    |      statusEnum {
                    |        __typename
                    |        title
                    |        value
                    |      }
                    |      moderationCommentsV2 {
                    |        __typename
                    |        explanation
                    |        link
                    |        linkTitle
                    |      }
                    |      promo {
                    |        __typename
                    |        top {
                    |          __typename
                    |          id
                    |          isActivated
                    |          endAt
                    |          autorenew
                    |          duration
                    |          extraDuration
                    |        }
                    |        vip {
                    |          __typename
                    |          id
                    |          isActivated
                    |          endAt
                    |          autorenew
                    |          duration
                    |          extraDuration
                    |        }
                    |      }
                    |      canBeEdited
                    |      canBeHidden
                    |      canBeDeleted
                    |      canBePromoted
                    |      canBeMarkedSold
                    |      shouldUpdatedAt
                    |      shouldUpdatedAtBeRefreshed
                    |    }
                    |  }
                    |}
                    |fragment productFullInfo on Product {
                    |  __typename
                    |  id
                    |  categoryId
                    |  name
                    |  price
                    |  isFree
                    |  isFavorite
                    |  priceCurrency
                    |  description
                    |  updatedAt
                    |  conditionText
                    |  exchange
                    |  slug
                    |  negotiable
                    |  priceLocal
                    |  isVisible
                    |  isAdult
                    |  signedId
                    |  shouldShowPhoneNumber
                    |  isMultiple
                    |  status {
                    |    __typename
                    |    title
                    |    value
                    |  }
                    |  isMultiple
                    |  conversionInfo {
                    |    __typename
                    |    maxEvopayPriceLocal
                    |    maxEvopayFormattedPriceLocal
                    |    showEvopayUnavailableBlock
                    |  }
                    |  isVisible
                    |  deliveryOptionsByPaymentOptions {
                    |    __typename
                    |    paymentOption {
                    |      __typename
                    |      title
                    |      value
                    |    }
                    |    deliveryOptions {
                    |      __typename
                    |      title
                    |      value
                    |      price
                    |      oldPrice
                    |    }
                    |  }
                    |  hasDiscount
                    |  oldPrice
                    |  region {
                    |    __typename
                    |    name
                    |    nameF2
                    |  }
                    |  attributes {
                    |    __typename
                    |    title
                    |    values {
                    |      __typename
                    |      value
                    |    }
                    |  }
                    |  photos {
                    |    __typename
                    |    url
                    |  }
                    |  owner {
                    |    __typename
                    |    id
                    |    firstName
                    |    lastName
                    |    photoUrl
                    |    showPhoneNumber
                    |    isChatAllowed
                    |    dateJoined
                    |    lastVisit
                    |    productCount
                    |    username
                    |    rating
                    |  }
                    |  shouldShowFreeDeliveryBanner
                    |}
                    """.trimMargin()
                )

        /**
         * Anonymous OperationName whose name() matches the name after the query keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "authUserProduct"
        }
    }
}
