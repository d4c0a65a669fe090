/*
 * Fetches one authUserProduct item for an integer productId through GraphQL, with its fields
 * chosen by the authUserProduct fragment. The query object gives the Apollo runtime its id,
 * document and variables, and the runtime builds the request body from them. Responses come back
 * through parse into Data, which reads authUserProduct, which hands the same reader to Fragments
 * to build the fragment model. The marshaller methods walk that chain in reverse to write a model
 * back out, and the !! reads make a null object or fragment fail while parsing.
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
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only productId is a constructor property, so the data class equals, hashCode and toString
 * compare and print just that id, not the variables field.
 */
data class UpdateAuthUserProductInfoQuery(
    val productId: Int
) : Query<UpdateAuthUserProductInfoQuery.Data, UpdateAuthUserProductInfoQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped type, so the parsed value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * The other parse overloads all end here; SimpleOperationResponseParser reads the JSON and
     * builds Data through responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // A ByteString is wrapped in an okio Buffer so it can be read as a BufferedSource by the
        // overload above.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, the full query text is sent in the
     * body along with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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

    data class Data(
        val authUserProduct: AuthUserProduct
    ) : Operation.Data {
        /**
         * Writes authUserProduct under the single field description, with the nested marshaller
         * producing its contents.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], authUserProduct.marshaller())
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
            /**
             * The !! turns a null authUserProduct in the response into a NullPointerException,
             * matching the field's non-optional flag below.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    authUserProduct = reader.readObject<AuthUserProduct>(RESPONSE_FIELDS[0]) { reader ->
                        AuthUserProduct(reader)
                    }!!
                )
            }
            /**
             * The argument map binds the server argument id to the query variable productId, so
             * the server receives id = productId instead of a fixed value.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "authUserProduct",
                    "authUserProduct",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "productId"
                        )
                    ),
                    false,
                    null
                )
            )
        }
    }

    data class AuthUserProduct(
        val __typename: String = "AuthUserProductItem",
        val fragments: Fragments
    ) {
        /**
         * __typename is written first, then the fragment's fields go into the same writer, because
         * the fragment shares this object's level and has no key of its own.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<AuthUserProduct> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
            /**
             * The same reader goes to Fragments, so the fragment fields are read from this object,
             * not from a nested one.
             */
            operator fun invoke(reader: ResponseReader): AuthUserProduct {
                return AuthUserProduct(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val authUserProduct: com.lanrivel.core_remote.fragment.AuthUserProduct
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(authUserProduct.marshaller())
            }

            companion object {
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    invoke(reader)
                }
                /**
                 * The fragment read builds the shared fragment model from the current reader, and
                 * !! makes parsing fail if it yields null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        authUserProduct = reader.readFragment<com.lanrivel.core_remote.fragment.AuthUserProduct>(
                            RESPONSE_FIELDS[0]
                        ) { reader ->
                            com.lanrivel.core_remote.fragment.AuthUserProduct(reader)
                        }!!
                    )
                }
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    companion object {
        /**
         * Returned by operationId().
         */
        const val OPERATION_ID: String = "8771848d0b7411bd51ef8faed1028ac1fee6423c6248bf8318dd849357457001"
        /**
         * trimMargin strips everything up to each leading '|', and ${'$'} yields a literal dollar
         * sign so $productId stays in the GraphQL text instead of being read as a Kotlin template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query updateAuthUserProductInfo(${'$'}productId: Int!) {
            |  authUserProduct(id: ${'$'}productId) {
            |    __typename
            |    ...authUserProduct
            |  }
            |}
            |fragment authUserProduct on AuthUserProductItem {
            |  __typename
            |  product {
            |    __typename
            |    id
            |    name
            |    price
            |    isFree
            |    priceCurrency
            |    hasDiscount
            |    oldPrice
            |    isAdult
            |    isTop
            |    isVip
            |    isFavorite
            |    photos {
            |      __typename
            |      url
            |    }
            |  }
            |  authProduct {
            |    __typename
            |    viewCount
            |    favoriteCount
            |    canBeActivated
            |    statusEnum {
            |      __typename
            |      title
            |      value
            |    }
            |    canBeEdited
            |    canBeDeleted
            |    canBeHidden
            |    canBeMarkedSold
            |    canBePromoted
            |    shouldUpdatedAtBeRefreshed
            |  }
            |}
            """.trimMargin()
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "updateAuthUserProductInfo"
        }
    }

    /**
     * kotlin.jvm.Transient keeps this field out of Java serialization. It is rebuilt from
     * productId each time an instance is constructed.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the variable under the same name the query document declares, $productId.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("productId", productId)
        }

        // For productId = 42 this returns {"productId": 42}, a fresh map on each call.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("productId", productId)
        }
    }
}
