/*
 * Fetches a single product by integer id through the authUserProduct GraphQL field using Apollo,
 * and maps the JSON reply into a tree of immutable data classes. The query object supplies the
 * document text, operation id, name and the single id variable, which Apollo uses to build the
 * request body through composeRequestBody. It reads the reply through parse and
 * responseFieldMapper. Reading starts at Data.invoke and descends through AuthUserProduct into
 * Product, whose fields come from the ProductFullInfo fragment, and into AuthProduct with its
 * status, moderation comments and promo slots. Each nested class keeps a RESPONSE_FIELDS array
 * whose indexes are shared by its invoke reader and its marshaller writer, so one index names the
 * same field in both directions.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.core_remote.fragment.ProductFullInfo
import com.lanrivel.core_remote.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class keyed only on id, two queries built with the same id are equal and share a
 * hashCode, e.g. AuthUserProductQuery(7) == AuthUserProductQuery(7), while AuthUserProductQuery(8)
 * is a different operation.
 */
data class AuthUserProductQuery(val id: Int) : Query<AuthUserProductQuery.Data, AuthUserProductQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Returned by operationId() and handed to OperationRequestBodyComposer through this
         * operation, which can send it to identify the query when automatic persisted queries are
         * enabled, so it has to stay in step with QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "d965f704065878d4af93d4aff29566927b2db8a7776f456e7e10174609aa4739"
        /**
         * Minified once when the companion is initialised, so whitespace is not sent on every
         * request; the ${'$'} escape puts a literal dollar sign into the text so Kotlin does not
         * read $id as a string template. The productFullInfo fragment has to travel in the same
         * document because the product selection spreads it, and every field name here must match
         * a RESPONSE_FIELDS name below, or the reader finds no value and the !! reads throw.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
    query authUserProduct(${'$'}id: Int!) {
      authUserProduct(id: ${'$'}id) {
        __typename
        product {
          __typename
          ...productFullInfo
        }
        authProduct {
          __typename
          viewCount
          favoriteCount
          canBeActivated
          statusEnum {
            __typename
            title
            value
          }
          moderationCommentsV2 {
            __typename
            explanation
            link
            linkTitle
          }
          promo {
            __typename
            top {
              __typename
              isActivated
              endAt
            }
            vip {
              __typename
              isActivated
              endAt
            }
          }
          canBeEdited
          canBeHidden
          canBeDeleted
          canBePromoted
          canBeMarkedSold
          shouldUpdatedAt
          shouldUpdatedAtBeRefreshed
        }
      }
    }
    fragment productFullInfo on Product {
      __typename
      id
      categoryId
      name
      price
      isFree
      isFavorite
      priceCurrency
      description
      updatedAt
      conditionText
      exchange
      slug
      negotiable
      priceLocal
      isVisible
      isAdult
      signedId
      shouldShowPhoneNumber
      isMultiple
      status {
        __typename
        title
        value
      }
      isMultiple
      conversionInfo {
        __typename
        maxEvopayPriceLocal
        maxEvopayFormattedPriceLocal
        showEvopayUnavailableBlock
      }
      isVisible
      deliveryOptions {
        __typename
        value
        title
        price
      }
      hasDiscount
      oldPrice
      region {
        __typename
        name
        nameF2
      }
      attributes {
        __typename
        title
        values {
          __typename
          value
        }
      }
      photos {
        __typename
        url
      }
      owner {
        __typename
        id
        firstName
        lastName
        photoUrl
        showPhoneNumber
        isChatAllowed
        dateJoined
        lastVisit
        productCount
        username
        rating
      }
    }
    """.trimIndent()
        )

        /**
         * The name returned here matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "authUserProduct"
            }
        }
    }

    // Variables sent with the request: the product id.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Used where variables are needed as plain values, for example to resolve the id argument
        // declared in Data.RESPONSE_FIELDS; the @Transient on the field keeps this anonymous
        // object out of Java serialization of the query.
        override fun valueMap(): Map<String, Any?> = mapOf<String, Any?>(
            "id" to      id
        )

        // Writes the variables JSON for the request body, e.g. id = 42 becomes
        // "variables":{"id":42}.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
                writer -> writer.writeInt("id", id)
        }
    }
    /**
     * The raw and wrapped data types are both Data, so the parsed result is passed on unchanged.
     */
    override fun wrapData(data: AuthUserProductQuery.Data?): AuthUserProductQuery.Data? = data
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Delegates to Apollo's SimpleOperationResponseParser, which reads data and errors from the
     * JSON and builds Data through responseFieldMapper; malformed or truncated input surfaces as
     * IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<AuthUserProductQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource by the
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<AuthUserProductQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * For callers without custom adapters, DEFAULT adapters are used; the DATETIME fields are
     * still cast to Long? after reading.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<AuthUserProductQuery.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<AuthUserProductQuery.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always sends the full query text and never the persisted-query form, with the caller's
     * scalar adapters used to encode variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same body as the overload above but with DEFAULT scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Lets the caller choose the persisted-query mode; with autoPersistQueries true and
     * withQueryDocument false the body identifies the query by operationId() alone.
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
     * Entry point used by the parser: each response is turned into Data by Data.invoke, which
     * pulls in every nested type in turn.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<AuthUserProductQuery.Data> =
        ResponseFieldMapper.invoke { Data(it) }

    /**
     * Root of the result tree; its one required field holds the whole reply for the requested id.
     */
    data class Data(
        val authUserProduct: AuthUserProductQuery.AuthUserProduct
    ) : Operation.Data {
        /**
         * Writes the tree back in response shape, used when Apollo needs to store or re-emit the
         * data.
         */
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], authUserProduct.marshaller())
            }

        companion object {
            /**
             * The arguments map marks the id argument as a reference to the variable named id, so
             * its value is taken from variables() rather than being fixed in the field definition.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forObject(
                    responseName = "authUserProduct",
                    fieldName = "authUserProduct",
                    arguments = mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ),
                    optional = false,
                    conditions = null
                )
            )

            /**
             * A missing or null authUserProduct object fails the !! with a NullPointerException,
             * matching optional = false on the field.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    authUserProduct = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        AuthUserProduct.Companion(reader)
                    }!!
                )
            }

            /**
             * Wraps invoke so this type can be passed where Apollo expects a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Holds only __typename directly; every other product field lives in fragments, read from the
     * same JSON object rather than from a nested one.
     */
    data class Product(
        val __typename: String = "Product",
        val fragments: Fragments
    ) {
        /**
         * The fragment's fields are written into the same object right after __typename, so the
         * written shape is flat like the received one.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments(reader) is given the same reader positioned on the product object, which
             * is how fragment fields sitting beside __typename are found.
             */
            operator fun invoke(reader: ResponseReader): Product {
                return Product(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Groups the fragments spread on product; only productFullInfo is selected, so it is the
         * single member.
         */
        data class Fragments(
            val productFullInfo: ProductFullInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeFragment(productFullInfo.marshaller())
                }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * readFragment calls ProductFullInfo(reader) on the current object; the field has
                 * no conditions, so the fragment is always read, and a null result fails the !!
                 * check.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        productFullInfo = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            ProductFullInfo(reader)
                        }!!
                    )
                }

                /**
                 * Adapter form of invoke, matching the Mapper helpers on the other types.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

            }
        }
    }

    /**
     * Status as a title and value pair of strings; all three fields are required, so a null for
     * any of them throws in invoke.
     */
    data class StatusEnum(
        val __typename: String = "ProductStatus",
        val title: String,
        val value: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], title)
                writer.writeString(RESPONSE_FIELDS[2], value)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("value", "value", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): StatusEnum {
                return StatusEnum(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    title = reader.readString(RESPONSE_FIELDS[1])!!,
                    value = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<StatusEnum> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * One moderation remark: explanation is required, while link and linkTitle may be null and are
     * passed through as null.
     */
    data class ModerationCommentsV2(
        val __typename: String = "ModerationComment",
        val explanation: String,
        val link: String?,
        val linkTitle: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], explanation)
                writer.writeString(RESPONSE_FIELDS[2], link)
                writer.writeString(RESPONSE_FIELDS[3], linkTitle)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("explanation", "explanation", null, false, null),
                ResponseField.forString("link", "link", null, true, null),
                ResponseField.forString("linkTitle", "linkTitle", null, true, null)
            )

            /**
             * Only __typename and explanation use !!, so a comment without a link reads fine with
             * link and linkTitle left null.
             */
            operator fun invoke(reader: ResponseReader): ModerationCommentsV2 {
                return ModerationCommentsV2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    explanation = reader.readString(RESPONSE_FIELDS[1])!!,
                    link = reader.readString(RESPONSE_FIELDS[2]),
                    linkTitle = reader.readString(RESPONSE_FIELDS[3])
                )
            }

            fun Mapper(): ResponseFieldMapper<ModerationCommentsV2> =
                ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * endAt is read through the DATETIME custom scalar and then cast with as Long?, so the scalar
     * adapters given to parse must produce a Long for DATETIME or the cast throws
     * ClassCastException; null passes the cast.
     */
    data class Top(
        val __typename: String = "ProductPromo",
        val isActivated: Boolean,
        val endAt: Long?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isActivated)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
                    endAt)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isActivated", "isActivated", null, false, null),
                ResponseField.forCustomType("endAt", "endAt", null, true,
                    CustomType.DATETIME, null)
            )

            /**
             * isActivated is required and read with !!, while a missing endAt gives null.
             */
            operator fun invoke(reader: ResponseReader): Top {
                return Top(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    isActivated = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                    endAt = reader.readCustomType<Long>(RESPONSE_FIELDS[2]
                        as ResponseField.CustomTypeField) as Long?
                )
            }

            fun Mapper(): ResponseFieldMapper<Top> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Same fields and reading rules as Top, kept as a separate class because the query selects it
     * under a different name.
     */
    data class Vip(
        val __typename: String = "ProductPromo",
        val isActivated: Boolean,
        val endAt: Long?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isActivated)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
                    endAt)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isActivated", "isActivated", null, false, null),
                ResponseField.forCustomType("endAt", "endAt", null, true,
                    CustomType.DATETIME, null)
            )

            operator fun invoke(reader: ResponseReader): Vip {
                return Vip(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    isActivated = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                    endAt = reader.readCustomType<Long>(RESPONSE_FIELDS[2]
                        as ResponseField.CustomTypeField) as Long?
                )
            }

            fun Mapper(): ResponseFieldMapper<Vip> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Either promo slot can be null; marshaller then writes a null object for it through the safe
     * call instead of failing.
     */
    data class Promo(
        val __typename: String = "ProductPromosByType",
        val top: AuthUserProductQuery.Top?,
        val vip: AuthUserProductQuery.Vip?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], top?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], vip?.marshaller())
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("top", "top", null, true, null),
                ResponseField.forObject("vip", "vip", null, true, null)
            )

            /**
             * Top and Vip are read only when their objects are present, since readObject returns
             * null for a null field and no !! is applied.
             */
            operator fun invoke(reader: ResponseReader): Promo {
                return Promo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    top = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        AuthUserProductQuery.Top(reader)
                    },
                    vip = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                        AuthUserProductQuery.Vip(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Promo> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Per-owner details shown next to the product: counters, permission flags, status, moderation
     * remarks, promos and a refresh time.
     */
    data class AuthProduct(
        val __typename: String = "AuthUserProduct",
        val viewCount: Int,
        val favoriteCount: Int,
        val canBeActivated: Boolean,
        val statusEnum: AuthUserProductQuery.StatusEnum,
        val moderationCommentsV2: List<AuthUserProductQuery.ModerationCommentsV2?>?,
        val promo: AuthUserProductQuery.Promo?,
        val canBeEdited: Boolean,
        val canBeHidden: Boolean,
        val canBeDeleted: Boolean,
        val canBePromoted: Boolean,
        val canBeMarkedSold: Boolean,
        val shouldUpdatedAt: Long?,
        val shouldUpdatedAtBeRefreshed: Boolean
    ) {

        /**
         * Writes fields in RESPONSE_FIELDS order; index 12 is cast to CustomTypeField because
         * DATETIME values go through the scalar adapters rather than a plain writer call.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], viewCount)
                writer.writeInt(RESPONSE_FIELDS[2], favoriteCount)
                writer.writeBoolean(RESPONSE_FIELDS[3], canBeActivated)
                writer.writeObject(RESPONSE_FIELDS[4], statusEnum.marshaller())
                // A null list is written as null; inside a list a null item is written as a null
                // object, so positions in the list are kept.
                writer.writeList(RESPONSE_FIELDS[5], moderationCommentsV2) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
                writer.writeObject(RESPONSE_FIELDS[6], promo?.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[7], canBeEdited)
                writer.writeBoolean(RESPONSE_FIELDS[8], canBeHidden)
                writer.writeBoolean(RESPONSE_FIELDS[9], canBeDeleted)
                writer.writeBoolean(RESPONSE_FIELDS[10], canBePromoted)
                writer.writeBoolean(RESPONSE_FIELDS[11], canBeMarkedSold)
                writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField,
                    shouldUpdatedAt)
                writer.writeBoolean(RESPONSE_FIELDS[13], shouldUpdatedAtBeRefreshed)
            }

        companion object {
            /**
             * Fourteen entries, indexes 0 to 13; adding or reordering a field means changing
             * invoke and marshaller at the same index, or values land under the wrong names.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("viewCount", "viewCount", null, false, null),
                ResponseField.forInt("favoriteCount", "favoriteCount", null, false, null),
                ResponseField.forBoolean("canBeActivated", "canBeActivated", null, false, null),
                ResponseField.forObject("statusEnum", "statusEnum", null, false, null),
                ResponseField.forList("moderationCommentsV2", "moderationCommentsV2", null, true, null),
                ResponseField.forObject("promo", "promo", null, true, null),
                ResponseField.forBoolean("canBeEdited", "canBeEdited", null, false, null),
                ResponseField.forBoolean("canBeHidden", "canBeHidden", null, false, null),
                ResponseField.forBoolean("canBeDeleted", "canBeDeleted", null, false, null),
                ResponseField.forBoolean("canBePromoted", "canBePromoted", null, false, null),
                ResponseField.forBoolean("canBeMarkedSold", "canBeMarkedSold", null, false, null),
                ResponseField.forCustomType("shouldUpdatedAt", "shouldUpdatedAt", null, true,
                    CustomType.DATETIME, null),
                ResponseField.forBoolean("shouldUpdatedAtBeRefreshed", "shouldUpdatedAtBeRefreshed",
                        null, false, null)
            )

            /**
             * Every non-null field uses !!, so a null counter or flag throws at parse time;
             * moderationCommentsV2 can be null as a whole and hold null items, and promo and
             * shouldUpdatedAt may be null.
             */
            operator fun invoke(reader: ResponseReader): AuthProduct {
                return AuthProduct(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    viewCount = reader.readInt(RESPONSE_FIELDS[1])!!,
                    favoriteCount = reader.readInt(RESPONSE_FIELDS[2])!!,
                    canBeActivated = reader.readBoolean(RESPONSE_FIELDS[3])!!,
                    statusEnum = reader.readObject(RESPONSE_FIELDS[4]) { reader ->
                        AuthUserProductQuery.StatusEnum(reader)
                    }!!,
                    moderationCommentsV2 = reader.readList(RESPONSE_FIELDS[5]) { listItemReader ->
                        listItemReader.readObject { reader ->
                            AuthUserProductQuery.ModerationCommentsV2(reader)
                        }
                    },
                    promo = reader.readObject(RESPONSE_FIELDS[6]) { reader ->
                        AuthUserProductQuery.Promo(reader)
                    },
                    canBeEdited = reader.readBoolean(RESPONSE_FIELDS[7])!!,
                    canBeHidden = reader.readBoolean(RESPONSE_FIELDS[8])!!,
                    canBeDeleted = reader.readBoolean(RESPONSE_FIELDS[9])!!,
                    canBePromoted = reader.readBoolean(RESPONSE_FIELDS[10])!!,
                    canBeMarkedSold = reader.readBoolean(RESPONSE_FIELDS[11])!!,
                    shouldUpdatedAt = reader.readCustomType<Long>(RESPONSE_FIELDS[12]
                        as ResponseField.CustomTypeField) as Long?,
                    shouldUpdatedAtBeRefreshed = reader.readBoolean(RESPONSE_FIELDS[13])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<AuthProduct> = ResponseFieldMapper { invoke(it) }

        }
    }

    /**
     * Pairs the public product view with its per-owner details; both are required, so a reply
     * missing either one fails in invoke.
     */
    data class AuthUserProduct(
        val __typename: String = "AuthUserProductItem",
        val product: AuthUserProductQuery.Product,
        val authProduct: AuthUserProductQuery.AuthProduct
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], product.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], authProduct.marshaller())
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("product", "product", null, false, null),
                ResponseField.forObject("authProduct", "authProduct", null, false, null)
            )

            /**
             * The product and authProduct objects are read in order, each by its own invoke, and a
             * null for either fails the !! check.
             */
            operator fun invoke(reader: ResponseReader): AuthUserProduct {
                return AuthUserProduct(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    product = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        AuthUserProductQuery.Product(reader)
                    }!!,
                    authProduct = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                        AuthUserProductQuery.AuthProduct(reader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<AuthUserProduct> = ResponseFieldMapper { invoke(it) }
        }
    }
}
