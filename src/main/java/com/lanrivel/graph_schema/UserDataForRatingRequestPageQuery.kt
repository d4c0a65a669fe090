/*
 * Apollo query for one user's first name and photo, keyed by userId, its only variable. The
 * variables object supplies userId both to valueMap and to the JSON marshaller, and
 * RESPONSE_FIELDS ties the server's id_ argument to that variable. SimpleOperationResponseParser
 * parses responses through Data.Mapper, which builds Data and, inside it, User. All parse and
 * composeRequestBody overloads funnel into the two that take adapters. Because this is a data
 * class with userId as its only constructor property, two queries with the same userId are equal
 * and share a hash code.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The name and photo of the user that a review is left for.
 */
data class UserDataForRatingRequestPageQuery(
    val userId: Int
) : Query<UserDataForRatingRequestPageQuery.Data, UserDataForRatingRequestPageQuery.Data, Operation.Variables> {
    /**
     * Transient keeps this object out of Java serialization; it is built once per query instance,
     * when the query is constructed.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Insertion-ordered map of variable names to values, holding only userId here.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            put("userId", this@UserDataForRatingRequestPageQuery.userId)
        }

        // Writes userId as an Int, matching the Int! type that the query text declares.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("userId", this@UserDataForRatingRequestPageQuery.userId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Default body: sends the query text and does not use automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Callers set both flags themselves, for example autoPersistQueries true with
     * withQueryDocument false.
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
     * user is null when the server returns no user for the id, since the field is nullable.
     */
    data class Data(
        val user: User?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], user?.marshaller())
        }

        companion object {
            /**
             * Maps the field's id_ argument to the userId variable, mirroring user(id_:$userId) in
             * the query text.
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
             * Reads the user object, or null when it is absent, and wraps it in Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val _result = reader.run {
                    // This lambda's reader is the nested object's reader, which shadows the outer
                    // one.
                    val user = readObject<User>(RESPONSE_FIELDS[0]) { reader ->
                        User(reader)
                    }
                    Data(
                        user = user
                    )
                }
                return _result
            }

            /**
             * Each call builds a new mapper that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }
        }
    }

    /**
     * __typename defaults to User; firstName and photoUrl are required and non-null.
     */
    data class User(
        val __typename: String = "User",
        val firstName: String,
        val photoUrl: String
    ) {
        /**
         * Writes the three fields in RESPONSE_FIELDS order, the same order the reader uses.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], firstName)
            writer.writeString(RESPONSE_FIELDS[2], photoUrl)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("firstName", "firstName", null, false, null),
                ResponseField.forString("photoUrl", "photoUrl", null, false, null)
            )

            /**
             * Each !! throws if the response lacks that string, so a user without firstName or
             * photoUrl fails parsing instead of producing a partial User.
             */
            operator fun invoke(reader: ResponseReader): User {
                val _result = reader.run {
                    User(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        firstName = readString(RESPONSE_FIELDS[1])!!,
                        photoUrl = readString(RESPONSE_FIELDS[2])!!
                    )
                }
                return _result
            }

            fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { reader -> User(reader) }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "userDataForRatingRequestPage"
        }

        /**
         * Returned by operationId for every request of this query.
         */
        const val OPERATION_ID: String =
            "0ecd04dbeb18a4c475777d680548546555843685b125687db9e46038d426ebc7"

        /**
         * trimMargin strips the bars and indentation, the minifier then compacts the text once at
         * class load, and the dollar escape produces the literal sign before userId.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query userDataForRatingRequestPage(${'$'}userId:Int!) {
            |  user(id_:${'$'}userId) {
            |    __typename
            |    firstName
            |    photoUrl
            |  }
            |}
            """.trimMargin()
        )
    }
}
