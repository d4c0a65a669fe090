/*
 * Defines a GraphQL query without variables that reads the refresh count from the
 * authUserProductsCounts object, for use with the Apollo client runtime.
 * OperationRequestBodyComposer builds the request body from this instance's id, minified document,
 * name and empty variables. SimpleOperationResponseParser turns the response into Data through
 * responseFieldMapper, and Data then reads the nested AuthUserProductsCounts. Each parse or
 * compose overload that takes no scalar adapters passes ScalarTypeAdapters.DEFAULT to its fuller
 * form.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class AuthUserRefreshProductCountQuery :
    Query<AuthUserRefreshProductCountQuery.Data, AuthUserRefreshProductCountQuery.Data, Operation.Variables> {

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
     * Returns its input unchanged, since the query uses Data as both its data type and its wrapped
     * type.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Delegates to Data.invoke, which reads the single top-level object field and then its
        // nested fields.
        return ResponseFieldMapper { reader: ResponseReader -> Data.invoke(reader) }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {
        // Uses the defaults autoPersistQueries false and withQueryDocument true, so the body
        // includes the full query text.
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        // The composer takes the id, document, name and variables from this instance through its
        // overridden getters.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class Data(val authUserProductsCounts: AuthUserProductsCounts) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer: ResponseWriter ->
                writer.writeObject(RESPONSE_FIELDS[0], authUserProductsCounts.marshaller())
            }
        }

        companion object {
            /**
             * The marshaller and invoke both read index 0, so this array's order is the field
             * order for this level.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(ResponseField.forObject("authUserProductsCounts", "authUserProductsCounts", null, false, null))

            operator fun invoke(reader: ResponseReader): Data {
                // The field is declared non-optional, and the !! turns a null read into a
                // NullPointerException rather than a Data without counts.
                val authUserProductsCountsField = reader.readObject<AuthUserProductsCounts>(RESPONSE_FIELDS[0]) { objectReader ->
                    AuthUserProductsCounts.invoke(objectReader)
                }!!
                return Data(authUserProductsCountsField)
            }

            /**
             * Gives the same result as invoke, wrapped as a ResponseFieldMapper for callers that
             * need a mapper object.
             */
            fun Mapper(): ResponseFieldMapper<Data> =
                ResponseFieldMapper {
                        reader: ResponseReader ->
                    invoke(reader)
                }
        }
    }

    /**
     * When built through invoke, __typename comes from the response and the constructor default is
     * not used.
     */
    data class AuthUserProductsCounts(
        val __typename: String = "AuthUserProductsCounts",
        val refresh: Int,
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Index 0 is __typename and index 1 is refresh, matching the RESPONSE_FIELDS
                // order.
                writer.writeInt(RESPONSE_FIELDS[1], refresh)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("refresh", "refresh", null, false, null)
                )

            operator fun invoke(reader: ResponseReader): AuthUserProductsCounts {
                // Both fields are declared non-optional, and each !! throws if the reader returns
                // null for it.
                return AuthUserProductsCounts(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    refresh = reader.readInt(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<AuthUserProductsCounts> =
                ResponseFieldMapper { reader: ResponseReader ->
                    invoke(reader)
                }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId().
         */
        const val OPERATION_ID: String = "ba37ec3ad4560cb881c3ca327b3eb3c7a89f82ce3a3794c73aa458b67c809efe"

        /**
         * Minified once, when the companion object is initialised, so queryDocument() returns the
         * compact text every time it is called.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query authUserRefreshProductCount {\n" +
                "  authUserProductsCounts {\n" +
                "    __typename\n" +
                "    refresh\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String {
                    // Matches the operation name declared in QUERY_DOCUMENT.
                    return "authUserRefreshProductCount"
                }
            }
    }
}
