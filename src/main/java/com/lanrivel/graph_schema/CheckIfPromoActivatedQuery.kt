/*
 * Builds and decodes one Apollo GraphQL query that takes a single integer id and returns, through
 * the chain authUserProduct → authProduct → promo, the activation flag and end time of the top and
 * vip promotions. The id reaches the request both through the variables object and through the
 * request body that composeRequestBody builds together with the minified QUERY_DOCUMENT. On the
 * way back, SimpleOperationResponseParser hands a reader to responseFieldMapper, and Data.invoke
 * then walks down the nested classes one level at a time. In each nested class, the invoke and
 * marshaller methods index their own RESPONSE_FIELDS array by position, so each array's order must
 * stay as it is.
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
import com.lanrivel.graph_schema.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data class over the single id, so two queries with the same id are equal and hash alike; id is
 * the only value sent as a variable.
 */
data class CheckIfPromoActivatedQuery (
        val id: Int
    ) : Query<CheckIfPromoActivatedQuery.Data, CheckIfPromoActivatedQuery.Data, Operation.Variables> {
    
        /**
         * Returns the fixed identifier held in the companion; the body composer uses it when
         * automatic persisted queries are enabled.
         */
        override fun operationId(): String {
            return OPERATION_ID
        }
    
        override fun queryDocument(): String {
            return QUERY_DOCUMENT
        }
    
        override fun name(): OperationName {
            return OPERATION_NAME
        }
    
        /**
         * Hands back the same variables object on every call; that object reads id at the moment
         * of each call.
         */
        override fun variables(): Operation.Variables = variables
    
        @Transient
        private val variables: Operation.Variables = object : Operation.Variables() {
            // Builds a new one-entry map on each call, for example id = 42 gives {"id": 42}; the
            // key must match the $id variable declared in QUERY_DOCUMENT.
            override fun valueMap(): Map<String, Any> {
                val result = mutableMapOf<String, Any>()
                result["id"] = id
                return result
            }
    
            // Writes the same id as an Int under the name "id" when the variables JSON is
            // serialized.
            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller {
                writer ->
                    writer.writeInt("id", id)
                }
            }
        }
    
        /**
         * Root entry point for decoding: the parser calls this with a reader positioned on the
         * response's data object.
         */
        override fun responseFieldMapper(): ResponseFieldMapper<Data> {
            return ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
        }
    
        /**
         * Identity, because this query uses Data both for the parsed data and for the wrapped
         * result.
         */
        override fun wrapData(data: Data?): Data? = data
    
        /**
         * The adapters passed here are what turn the DATETIME endAt values into Long inside Top
         * and Vip.
         */
        override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
            return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
        }
    
        /**
         * Wraps the bytes in an okio Buffer so that decoding takes the same path as the
         * source-based overload.
         */
        override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> {
            return parse(Buffer().write(byteString), scalarTypeAdapters)
        }
    
        /**
         * Delegates with ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters.
         */
        override fun parse(source: BufferedSource): Response<Data> {
            return parse(source, ScalarTypeAdapters.DEFAULT)
        }
    
        override fun parse(byteString: ByteString): Response<Data> {
            return parse(byteString, ScalarTypeAdapters.DEFAULT)
        }
        /**
         * Always embeds the full query document and never relies on a persisted hash, whatever
         * adapters are passed.
         */
        override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
            return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
            )
        }
    
        override fun composeRequestBody(): ByteString {
            return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
            )
        }
    
        /**
         * Lets the caller choose persisted-query mode and whether the document text is sent; other
         * overloads fix both choices.
         */
        override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
        ): ByteString {
            return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters
            )
        }
    
        /**
         * Root of the decoded result; its one field is non-null.
         */
        data class Data(
            /**
             * Получение информации о выданном купленном товаре пользователя
             */
            val authUserProduct: AuthUserProduct
        ) : Operation.Data {
    
            /**
             * Serializes back through the same field definition that invoke reads, so the written
             * shape mirrors the response.
             */
            override fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeObject(RESPONSE_FIELDS[0], authUserProduct.marshaller())
                }
            }
    
            companion object {
    
                /**
                 * The argument map tells Apollo that the field's id argument takes its value from
                 * the variable named "id", which also makes the argument part of how this field is
                 * identified.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("authUserProduct", "authUserProduct", mapOf<String, Any>(
                "id" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "id")), false, null))
    
                /**
                 * readObject yields null when the field is null or missing; the !! then throws a
                 * NullPointerException instead of producing a Data with no product.
                 */
                operator fun invoke(reader: ResponseReader): Data = reader.run {
                    Data(
                        authUserProduct = readObject<AuthUserProduct>(RESPONSE_FIELDS[0]) { reader ->
                            AuthUserProduct(reader)
                        }!!
                    )
                }
    
                /**
                 * Builds the same mapper as responseFieldMapper, for callers that start from Data
                 * directly.
                 */
                fun Mapper(): ResponseFieldMapper<Data> {
                    return ResponseFieldMapper { responseReader -> Data.invoke(responseReader)}
                }
            }
    
        }
    
        /**
         * Получение информации о выданном купленном товаре пользователя
         */
        data class AuthUserProduct(
            val __typename: String = "AuthUserProductItem",
            /**
             * Купленные товары (авторизованный) пользователя
             */
            val authProduct: AuthProduct
        ) {
            /**
             * Writes __typename first and then the nested object, using indexes 0 and 1 just as
             * invoke does.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], authProduct.marshaller())
                }
            }
    
            companion object {
    
                /**
                 * Index 0 is __typename and index 1 is authProduct; both are declared
                 * non-nullable.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("authProduct", "authProduct", null, false, null))
    
                /**
                 * __typename is taken from the response, so the constructor default applies only
                 * to objects built by hand; a null value for either field throws.
                 */
                operator fun invoke(reader: ResponseReader): AuthUserProduct = reader.run {
                    AuthUserProduct(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        authProduct = readObject<AuthProduct>(RESPONSE_FIELDS[1]) { reader ->
                            AuthProduct(reader)
                        }!!
                    )
                }
    
                fun Mapper(): ResponseFieldMapper<AuthUserProduct> {
                    return ResponseFieldMapper { responseReader -> AuthUserProduct.invoke(responseReader)}
                }
            }
    
        }
    
        /**
         * Купленные товары (авторизованный) пользователя
         */
        data class AuthProduct(
            val __typename: String = "AuthUserProduct",
            /**
             * Проверка акций пользователю (авторизованный)
             */
            val promo: Promo?
        ) {
            /**
             * A null promo is written as an explicit null rather than skipped.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], promo?.marshaller())
                }
            }
    
            companion object {
    
                /**
                 * Only promo is marked nullable here, matching the missing !! on it in invoke.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("promo", "promo", null, true, null))
    
                /**
                 * A missing or null promo leaves promo as null instead of failing the whole
                 * decode.
                 */
                operator fun invoke(reader: ResponseReader): AuthProduct = reader.run {
                    AuthProduct(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        promo = readObject<Promo>(RESPONSE_FIELDS[1]) { reader ->
                            Promo(reader)
                        }
                    )
                }
    
                fun Mapper(): ResponseFieldMapper<AuthProduct> {
                    return ResponseFieldMapper { responseReader -> AuthProduct.invoke(responseReader)}
                }
            }
    
        }
    
        /**
         * Проверка акций пользователю (авторизованный)
         */
        data class Promo(
            val __typename: String = "ProductPromosByType",
            /**
             * Продвижение в топ
             */
            val top: Top?,
            /**
             * Продвижение в VIP
             */
            val vip: Vip?
        ) {
            /**
             * Writes top and vip independently; either one may be null without affecting the
             * other.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], top?.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[2], vip?.marshaller())
                }
            }
    
            companion object {
    
                /**
                 * Order: __typename, top, vip; both promotion objects are nullable.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("top", "top", null, true, null),
                    ResponseField.forObject("vip", "vip", null, true, null))
    
                /**
                 * top and vip are decoded independently, so a response may carry one promotion,
                 * both, or neither.
                 */
                operator fun invoke(reader: ResponseReader): Promo = reader.run {
                    Promo(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        top = readObject<Top>(RESPONSE_FIELDS[1]) { reader ->
                            Top(reader)
                        },
                        vip = readObject<Vip>(RESPONSE_FIELDS[2]) { reader ->
                            Vip(reader)
                        }
                    )
                }
    
                fun Mapper(): ResponseFieldMapper<Promo> {
                    return ResponseFieldMapper { responseReader -> Promo.invoke(responseReader)}
                }
            }
    
        }
    
        /**
         * Продвижение в VIP
         */
        data class Vip(
            val __typename: String = "ProductPromo",
            val isActivated: Boolean,
            /**
             * Время окончания продвижения
             */
            val endAt: Long?
        ) {
            /**
             * Same layout as Top: typename, flag, then end time.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeBoolean(RESPONSE_FIELDS[1], isActivated)
                    // The cast succeeds only because index 2 was built with forCustomType;
                    // reordering RESPONSE_FIELDS would make this cast throw.
                    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, endAt)
                }
            }
    
            companion object {
    
                /**
                 * endAt is declared as the DATETIME custom scalar, so its conversion to Long
                 * depends on the supplied ScalarTypeAdapters.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("isActivated", "isActivated", null, false, null),
                    ResponseField.forCustomType("endAt", "endAt", null, true, CustomType.DATETIME, null))
    
                /**
                 * isActivated must be present, because !! throws on null; endAt passes through the
                 * DATETIME adapter and stays null when the server omits it.
                 */
                operator fun invoke(reader: ResponseReader): Vip = reader.run {
                    Vip(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        isActivated = readBoolean(RESPONSE_FIELDS[1])!!,
                        endAt = readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                    )
                }
    
                fun Mapper(): ResponseFieldMapper<Vip> {
                    return ResponseFieldMapper { responseReader -> Vip.invoke(responseReader)}
                }
            }
    
        }
    
        /**
         * Продвижение в топ
         */
        data class Top(
            val __typename: String = "ProductPromo",
            val isActivated: Boolean,
            /**
             * Время окончания продвижения
             */
            val endAt: Long?
        ) {
            /**
             * Mirrors Vip.marshaller; here too, index 2 must be the custom-type field for the cast
             * to hold.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeBoolean(RESPONSE_FIELDS[1], isActivated)
                    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, endAt)
                }
            }
    
            companion object {
    
                /**
                 * Declared the same way as Vip, since both share the ProductPromo shape in
                 * QUERY_DOCUMENT.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("isActivated", "isActivated", null, false, null),
                    ResponseField.forCustomType("endAt", "endAt", null, true, CustomType.DATETIME, null))
    
                /**
                 * A null isActivated throws, while a null endAt yields a Top with no end time.
                 */
                operator fun invoke(reader: ResponseReader): Top = reader.run {
                    Top(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        isActivated = readBoolean(RESPONSE_FIELDS[1])!!,
                        endAt = readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                    )
                }
    
                fun Mapper(): ResponseFieldMapper<Top> {
                    return ResponseFieldMapper { responseReader -> Top.invoke(responseReader)}
                }
            }
    
        }
    
        companion object {
            /**
             * Fixed identifier returned by operationId().
             */
            const val OPERATION_ID: String =
                    "da1078f4e9697edc3b8891d453615b7992024a7aa4d99b5a1886bd64c8d95d05"
    
            /**
             * Built once when the class loads; trimMargin strips the leading | markers, ${'$'}
             * puts a literal $ into the raw string, and minify shrinks the result before it goes
             * into request bodies.
             */
            val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              """
              |query checkIfPromoActivated(${'$'}id: Int!) {
              |  authUserProduct(id: ${'$'}id) {
              |    __typename
              |    authProduct {
              |      __typename
              |      promo {
              |        __typename
              |        top {
              |          __typename
              |          isActivated
              |          endAt
              |        }
              |        vip {
              |          __typename
              |          isActivated
              |          endAt
              |        }
              |      }
              |    }
              |  }
              |}
              """.trimMargin()
            )
    
            /**
             * The name returned here must match the operation name declared in QUERY_DOCUMENT,
             * "checkIfPromoActivated".
             */
            val OPERATION_NAME: OperationName = object : OperationName {
                override fun name(): String {
                    return "checkIfPromoActivated"
                }
            }
        }
    }
