/*
 * Defines a GraphQL query, for the Apollo runtime, that asks for one user's total review count.
 * The request body is built from the minified QUERY_DOCUMENT plus the userId taken from the
 * variables object. The response flows from SimpleOperationResponseParser through
 * responseFieldMapper into Data, whose reader builds the nested ReviewsCounts. Each nested class's
 * marshaller writes its fields back out in the same order that its RESPONSE_FIELDS lists them.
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
import java.util.LinkedHashMap

/**
 * As a data class, equality and hashCode depend only on userId, because variables is declared in
 * the body rather than the constructor.
 */
data class ReviewsCountQuery (
    val userId: Int
): Query<ReviewsCountQuery.Data, ReviewsCountQuery.Data, Operation.Variables> {
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }
    override fun variables(): Operation.Variables {
        return variables
    }
    override fun name(): OperationName {
        return OPERATION_NAME
    }
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader: ResponseReader ->
            Data(responseReader)
        }
    }
    /**
     * The other parse overloads all end up here, and the parser turns the JSON into Data through
     * responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }
    /**
     * The bytes are copied into a new Buffer so they can go through the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }
    /**
     * This sends the full query text and turns off persisted queries, using whatever scalar
     * adapters the caller passes in.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }
    /**
     * This is the same as the overload above, except it always uses ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }
    /**
     * Here the caller decides whether to use persisted queries and whether to include the query
     * text.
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
    override fun operationId(): String {
        return OPERATION_ID
    }
    /**
     * Data is used for both the raw and the wrapped type, so the value is returned unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }
    data class ReviewsCounts(
        val __typename: String = "UserReviewsCounts",
        val all: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The index has to match the order in RESPONSE_FIELDS: 0 is __typename and 1 is
                // all.
                writer.writeInt(RESPONSE_FIELDS[1], all)
            }
        }
        companion object {
            /**
             * Both fields are declared with optional set to false, because the schema marks them
             * as non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("all", "all", null, false, null)
            )
            /**
             * If the reader returns null for either field, the !! throws a NullPointerException
             * instead of building an object with a missing count.
             */
            operator fun invoke(reader: ResponseReader): ReviewsCounts {
                return ReviewsCounts(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    all = reader.readInt(RESPONSE_FIELDS[1])!!
                )
            }
            fun Mapper(): ResponseFieldMapper<ReviewsCounts> {
                return ResponseFieldMapper { responseReader: ResponseReader ->
                    ReviewsCounts(responseReader)
                }
            }
        }
    }
    data class Data(
        val reviewsCounts: ReviewsCounts
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], reviewsCounts.marshaller())
            }
        }
        companion object {
            /**
             * The arguments map tells the runtime to fill the reviewsCounts userId argument from
             * the operation variable of the same name.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "reviewsCounts",
                    "reviewsCounts",
                    mapOf(
                        "userId" to mapOf("kind" to "Variable", "variableName" to "userId")
                    ),
                    false,
                    null
                )
            )
            /**
             * readObject gives the lambda a reader scoped to the nested object, and the !! rejects
             * a null reviewsCounts.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reviewsCounts = reader.readObject<ReviewsCounts>(RESPONSE_FIELDS[0]) { reader ->
                        ReviewsCounts.invoke(reader)
                    }!!
                )
            }
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader: ResponseReader ->
                    Data(responseReader)
                }
            }
        }
    }
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // A LinkedHashMap keeps the variables in insertion order, so userId = 7 produces
            // {"userId": 7}.
            val map = LinkedHashMap<String, Any?>()
            map["userId"] = userId
            return map
        }
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("userId", userId)
            }
        }
    }
    companion object {
        const val OPERATION_ID: String = "25ff00f8d24f3ca0a2217d603d81a1309e7aaad9c2b145bae12bcd3db793e4ec"
        /**
         * The query text is minified once, when the companion object is initialized, and the same
         * string is then used for every request.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query reviewsCount(${'$'}userId: Int!) {
              reviewsCounts(userId:${'$'}userId) {
                __typename
                all
              }
            }
            """.trimIndent()
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // This name must match the operation name written after the query keyword in
                // QUERY_DOCUMENT.
                return "reviewsCount"
            }
        }
    }
}
