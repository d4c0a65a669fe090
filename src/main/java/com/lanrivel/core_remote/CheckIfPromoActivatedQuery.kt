/*
 * Requests the promotion state of one user product by its integer id and turns the GraphQL
 * response into nested immutable Kotlin objects. The query class gives Apollo's request composer
 * the document text, operation id, name and the single id variable. Every parse overload ends in
 * one parser call that drives responseFieldMapper. Reading goes down from Data to AuthUserProduct,
 * AuthProduct and Promo, then to Top and Vip, each level's invoke reading its own RESPONSE_FIELDS.
 * Each marshaller walks the same tree back out with the same descriptors and indices.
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
 * As a data class, equality, hashCode and copy depend only on id, so two queries for the same id
 * compare equal; the variables object below is derived from id and takes no part in that equality.
 */
data class CheckIfPromoActivatedQuery(val id: Int) : Query<CheckIfPromoActivatedQuery.Data, CheckIfPromoActivatedQuery.Data, Operation.Variables> {
    /**
     * Transient keeps this anonymous object out of Java serialization of the query.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call; with id = 42 it returns {id=42}, and the key matches the
        // $id variable declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = id
            return result
        }

        // Writes the same id as an Int under the name id when the request's variables are
        // serialized; this name must stay in step with valueMap and with $id in the document.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                it.writeInt("id", id)
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * By default this sends the full query text with persisted queries off and the default scalar
     * adapters; the overloads below let callers pass other adapters or turn automatic persisted
     * queries on.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Hands the root reader to Data.invoke, which reads the whole result tree from the top down.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader: ResponseReader -> Data.invoke(reader) }

    /**
     * Data is already the query's result type, so it is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * All parse overloads lead to the BufferedSource variant; a ByteString is first written into a
     * new okio Buffer.
     */
    override fun parse(byteString: ByteString): Response<Data> = @Suppress("DEPRECATION")parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource): Response<Data> = @Suppress("DEPRECATION")parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = @Suppress("DEPRECATION")parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Parses with this query's responseFieldMapper and the given adapters, so how the endAt custom
     * scalars decode depends on the adapters passed in.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    companion object {
        const val OPERATION_ID: String = "da1078f4e9697edc3b8891d453615b7992024a7aa4d99b5a1886bd64c8d95d05"

        // Minified once, when the companion is initialized. The fields selected here are the ones
        // the nested RESPONSE_FIELDS arrays read, so adding or removing a field means changing
        // both, along with the matching data class.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query checkIfPromoActivated(\$id: Int!) {\n"
                        + "  authUserProduct(id: \$id) {\n"
                        + "    __typename\n"
                        + "    authProduct {\n"
                        + "      __typename\n"
                        + "      promo {\n"
                        + "        __typename\n"
                        + "        top {\n"
                        + "          __typename\n"
                        + "          isActivated\n"
                        + "          endAt\n"
                        + "        }\n"
                        + "        vip {\n"
                        + "          __typename\n"
                        + "          isActivated\n"
                        + "          endAt\n"
                        + "        }\n"
                        + "      }\n"
                        + "    }\n"
                        + "  }\n"
                        + "}"
        )

        // Returned by name(); matches the operation name written in QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "checkIfPromoActivated"
            }
        }
    }

    /**
     * Root of the result. authUserProduct is non-null, so a response where it is null or missing
     * fails inside invoke and yields no Data.
     */
    data class Data(val authUserProduct: AuthUserProduct) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], authUserProduct.marshaller())
            }
        }

        companion object {
            /**
             * The argument map binds the field's id argument to the $id variable instead of a
             * literal, so the value is taken from variables() when the field is resolved.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                            "authUserProduct",
                            "authUserProduct",
                            mapOf(
                                    "id" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "id"
                                    )
                            ),
                            false,
                            null
                    )
            )

            /**
             * The !! turns a null authUserProduct into a NullPointerException, which aborts the
             * whole parse.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        reader.readObject(RESPONSE_FIELDS[0]) { reader -> AuthUserProduct.invoke(reader) }!!
                )
            }

            /**
             * Gives the same result as invoke, wrapped as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> Data.invoke(reader) }
            }
        }
    }

    /**
     * The __typename default applies only when an instance is built by hand; invoke always passes
     * the value read from the response.
     */
    data class AuthUserProduct(val __typename: String = "AuthUserProductItem", val authProduct: AuthProduct) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], authProduct.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject(
                            "authProduct",
                            "authProduct",
                            null,
                            false,
                            null
                    )
            )

            /**
             * Both fields are required, so a missing __typename or authProduct throws. The
             * argument order follows the constructor and the RESPONSE_FIELDS indices.
             */
            operator fun invoke(reader: ResponseReader): AuthUserProduct {
                return AuthUserProduct(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject(RESPONSE_FIELDS[1]) { reader -> AuthProduct.invoke(reader) }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<AuthUserProduct> {
                return ResponseFieldMapper { reader -> AuthUserProduct.invoke(reader) }
            }
        }
    }

    /**
     * promo is nullable, matching the true optional flag on its descriptor below.
     */
    data class AuthProduct(val __typename: String = "AuthUserProduct", val promo: Promo?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A missing promo passes null to writeObject instead of a marshaller.
                writer.writeObject(RESPONSE_FIELDS[1], promo?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject(
                            "promo",
                            "promo",
                            null,
                            true,
                            null
                    )
            )

            /**
             * Unlike the levels above, promo has no !!. For example,
             * {"__typename":"AuthUserProduct","promo":null} yields AuthProduct("AuthUserProduct",
             * null) instead of an error.
             */
            operator fun invoke(reader: ResponseReader): AuthProduct {
                return AuthProduct(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject(RESPONSE_FIELDS[1]) { reader -> Promo.invoke(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<AuthProduct> {
                return ResponseFieldMapper { reader -> AuthProduct.invoke(reader) }
            }
        }
    }

    /**
     * top and vip are read independently of each other, so either, both or neither may be null.
     */
    data class Promo(val __typename: String = "ProductPromosByType", val top: Top?, val vip: Vip?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], top?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], vip?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject(
                            "top",
                            "top",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forObject(
                            "vip",
                            "vip",
                            null,
                            true,
                            null
                    )
            )

            /**
             * Indices 1 and 2 must line up with top and vip in RESPONSE_FIELDS, or each value
             * would be built from the other field.
             */
            operator fun invoke(reader: ResponseReader): Promo {
                return Promo(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject(RESPONSE_FIELDS[1]) { reader -> Top.invoke(reader) },
                        reader.readObject(RESPONSE_FIELDS[2]) { reader -> Vip.invoke(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Promo> {
                return ResponseFieldMapper { reader -> Promo.invoke(reader) }
            }
        }
    }

    /**
     * isActivated must be present in the response, while endAt may be absent or null.
     */
    data class Top(val __typename: String = "ProductPromo", val isActivated: Boolean, val endAt: Long?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isActivated)
                // The cast is needed because writeCustom takes a CustomTypeField; index 2 is the
                // only descriptor here built with forCustomType.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, endAt)
            }
        }

        companion object {
            /**
             * endAt is declared with the DATETIME custom scalar, so its raw value goes through
             * whatever adapter the parse call supplied.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("isActivated", "isActivated", null, false, null),
                    ResponseField.forCustomType("endAt", "endAt", null, true, CustomType.DATETIME, null)
            )

            /**
             * readCustomType<Long> expects the DATETIME adapter to produce a Long, and a missing
             * isActivated throws through the !!.
             */
            operator fun invoke(reader: ResponseReader): Top {
                return Top(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readBoolean(RESPONSE_FIELDS[1])!!,
                        reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                )
            }

            fun Mapper(): ResponseFieldMapper<Top> {
                return ResponseFieldMapper { reader -> Top.invoke(reader) }
            }
        }
    }

    /**
     * Same shape and rules as Top, filled from the vip field.
     */
    data class Vip(val __typename: String = "ProductPromo", val isActivated: Boolean, val endAt: Long?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isActivated)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, endAt)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("isActivated", "isActivated", null, false, null),
                    ResponseField.forCustomType("endAt", "endAt", null, true, CustomType.DATETIME, null)
            )

            /**
             * Reads in the same order as Top: __typename, then isActivated, then endAt.
             */
            operator fun invoke(reader: ResponseReader): Vip {
                return Vip(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readBoolean(RESPONSE_FIELDS[1])!!,
                        reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                )
            }

            fun Mapper(): ResponseFieldMapper<Vip> {
                return ResponseFieldMapper { reader -> Vip.invoke(reader) }
            }
        }
    }
}
