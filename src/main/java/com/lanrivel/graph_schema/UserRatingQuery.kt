/*
 * Defines a GraphQL query that fetches one user by integer id and turns the JSON reply into typed
 * Kotlin objects. A query instance holds the userId and exposes it through a variables object. It
 * also hands the minified query text, operation id and name to the Apollo runtime. Requests are
 * built by OperationRequestBodyComposer from those pieces. Replies go through
 * SimpleOperationResponseParser, which calls Data.Mapper; that reads the user object and passes it
 * to User's reader, while each marshaller writes the same fields back in RESPONSE_FIELDS order.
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

data class UserRatingQuery(
    val userId: Int
) : Query<UserRatingQuery.Data, UserRatingQuery.Data, Operation.Variables> {
    /**
     * Marked transient so JVM serialization skips this anonymous object; everything it reports
     * comes from userId, which the data class holds itself.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // LinkedHashMap keeps insertion order; the key "userId" must match the $userId variable in
        // QUERY_DOCUMENT and the variableName in Data's RESPONSE_FIELDS.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            put("userId", this@UserRatingQuery.userId)
        }

        // Writes the same value as valueMap, typed as an Int to match the Int! declaration in the
        // query text.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("userId", this@UserRatingQuery.userId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Data serves as both the parsed and the wrapped type, so the value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer so the BufferedSource overload does the parsing;
     * the overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload always sends the full query text with automatic persisted queries off; the
     * three-argument overload below lets the caller set both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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

    data class Data(
        val user: User?
    ) : Operation.Data {
        // A null user passes a null marshaller, so the user field is written as null.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], user?.marshaller())
        }

        companion object {
            /**
             * The argument map binds the user field's id_ argument to the query variable userId
             * rather than a literal; the true flag marks the field as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "user",
                    "user",
                    mapOf(
                        "id_" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "userId"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * If the reply's user field is null, readObject skips the lambda and returns null,
             * giving Data(user = null).
             */
            operator fun invoke(reader: ResponseReader): Data {
                val _result = reader.run {
                    val user = readObject<User>(RESPONSE_FIELDS[0]) { reader ->
                        User(reader)
                    }
                    Data(
                        user = user
                    )
                }
                return _result
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }
        }
    }

    /**
     * The __typename default only applies when building a User by hand; the reader always passes
     * the value from the reply.
     */
    data class User(
        val __typename: String = "User",
        val firstName: String,
        val rating: String?,
        val photoUrl: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], firstName)
            // The schema declares rating as DECIMAL, but it is held as a String; the cast works
            // only while index 2 stays the custom-type field.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, rating)
            writer.writeString(RESPONSE_FIELDS[3], photoUrl)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("firstName", "firstName", null, false, null),
                ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL, null),
                ResponseField.forString("photoUrl", "photoUrl", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): User {
                val _result = reader.run {
                    // The !! reads throw NullPointerException if __typename, firstName or photoUrl
                    // come back null. Only rating may be absent.
                    User(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        firstName = readString(RESPONSE_FIELDS[1])!!,
                        rating = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
                        photoUrl = readString(RESPONSE_FIELDS[3])!!
                    )
                }
                return _result
            }

            fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { reader -> User(reader) }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "userRating"
        }

        const val OPERATION_ID: String =
            "e0daa34dc61d8fd26479d38ba5c9ff8ff4196c1d6029d78842f1710bb6762456"

        /**
         * The text is minified once when the class loads. trimMargin strips the '|' margins, and
         * ${'$'} yields a literal dollar sign so $userId is not read as a Kotlin string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query userRating(${'$'}userId:Int!) {
            |  user(id_:${'$'}userId) {
            |    __typename
            |    firstName
            |    rating
            |    photoUrl
            |  }
            |}
            """.trimMargin()
        )
    }
}
