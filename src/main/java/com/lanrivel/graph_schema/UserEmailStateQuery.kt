/*
 * Defines a GraphQL query with no variables that asks for the current authUser's __typename, email
 * and isEmailVerified, and maps between that JSON and typed Kotlin objects. The Apollo runtime
 * builds the request body from this operation's id, minified document and empty variables. On the
 * way back, parse hands the response to SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data, and Data's reader in turn builds AuthUser. Each nested type
 * keeps a RESPONSE_FIELDS array whose indexes are shared by its reader and its marshaller, so
 * entries must stay in the same order in both.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class UserEmailStateQuery : Query<UserEmailStateQuery.Data, UserEmailStateQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped type, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name() = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * Every other parse overload ends here: ByteString input is first wrapped in a Buffer, and a
     * missing adapter argument becomes ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Going by the named call below, the positional flags mean autoPersistQueries = false and
     * withQueryDocument = true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * authUser is nullable because its response field is declared nullable, so callers must handle
     * a null user.
     */
    data class Data(val authUser: AuthUser?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { it.writeObject(RESPONSE_FIELDS[0], authUser?.marshaller()) }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("authUser", "authUser", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda builds AuthUser from the nested reader that readObject supplies for
                // the authUser object.
                val authUser = reader.readObject<AuthUser>(RESPONSE_FIELDS[0]) {
                    AuthUser(it)
                }
                return Data(authUser)
            }

            fun Mapper() = ResponseFieldMapper<Data> { invoke(it) }
        }
    }

    /**
     * The __typename default lets callers build an instance without it, while the reader always
     * passes the value it read.
     */
    data class AuthUser(
        val __typename: String = "AuthUser",
        val email: String?,
        val isEmailVerified: Boolean?
    ) {
        /**
         * Writes use the same indexes as invoke, for example index 1 is email in both.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], email)
            it.writeBoolean(RESPONSE_FIELDS[2], isEmailVerified)
        }

        companion object {
            /**
             * Only __typename is declared non-null, which is why the reader applies !! to it
             * alone.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("email", "email", null, true, null),
                    ResponseField.forBoolean("isEmailVerified", "isEmailVerified", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AuthUser {
                // A response without __typename throws a NullPointerException here instead of
                // producing a partial AuthUser.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val email = reader.readString(RESPONSE_FIELDS[1])
                val isEmailVerified = reader.readBoolean(RESPONSE_FIELDS[2])
                return AuthUser(__typename, email, isEmailVerified)
            }

            fun Mapper() = ResponseFieldMapper<AuthUser> { invoke(it) }
        }
    }

    companion object {
        /**
         * operationId() returns this value, so the body composer can read it from the operation.
         */
        const val OPERATION_ID = "d6d4ff7662017bda33266f8aa78173fb9d895d2951985fc76f597b79338f056d"

        /**
         * Minified once at class initialization; its selection set must match the three fields
         * AuthUser reads.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query userEmailState {\n" +
                        "  authUser {\n" +
                        "    __typename\n" +
                        "    email\n" +
                        "    isEmailVerified\n" +
                        "  }\n" +
                        "}"
        )

        /**
         * Must match the query name inside QUERY_DOCUMENT, since name() reports it for this
         * operation.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "userEmailState"
        }
    }
}
