/*
 * Defines an Apollo GraphQL query that sends one integer userId and reads back a reviews-count
 * object. The query class supplies the minified document, a fixed operation id and name, and its
 * variables. Apollo's composer turns these into a request body. The parse overloads hand the
 * response to SimpleOperationResponseParser, which calls Data.Mapper and then ReviewsCounts.invoke
 * to build the result. Each nested type keeps a RESPONSE_FIELDS array whose indices are shared by
 * its reader and its marshaller, so both must follow the same order.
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

import okio.Buffer
import okio.ByteString

data class ReviewsCountQuery(val userId: Int) : Query<ReviewsCountQuery.Data, ReviewsCountQuery.Data, Operation.Variables> {
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // The key must match the $userId name declared in QUERY_DOCUMENT and the variableName
            // in Data's field arguments.
            result["userId"] = this@ReviewsCountQuery.userId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Written as a non-null Int to match the Int! declaration in the query text.
            return InputFieldMarshaller { writer -> writer.writeInt("userId", this@ReviewsCountQuery.userId) }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

    /**
     * Data serves as both the raw and the wrapped type, so it passes through unchanged, including
     * null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The byte-string overload copies into an okio Buffer and reuses the stream path, so all
        // parsing runs through SimpleOperationResponseParser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: okio.BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The default request has autoPersistQueries off and withQueryDocument on, so the full
        // query text is sent.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return this.composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class Data(
        val reviewsCounts: ReviewsCounts
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], reviewsCounts.marshaller()) }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "reviewsCounts", "reviewsCounts",
                    mapOf("userId" to mapOf("kind" to "Variable", "variableName" to "userId")),
                    false, null
                )
            )

            fun invoke(reader: ResponseReader): Data {
                // The field is declared non-optional, and the !! throws if the server returns null
                // or omits it.
                val reviewsCounts =
                    reader.readObject(RESPONSE_FIELDS[0]) { reader -> ReviewsCounts.invoke(reader) }!!

                return Data(reviewsCounts)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> Data.invoke(reader) }
            }
        }
    }

    /**
     * The "UserReviewsCounts" default applies only to direct construction; invoke always passes
     * the value read from the response.
     */
    data class ReviewsCounts(
        val __typename: String = "UserReviewsCounts",
        val all: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes follow RESPONSE_FIELDS order: index 0 is __typename and index 1 is all.
                writer.writeInt(RESPONSE_FIELDS[1], all)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("all", "all", null, false, null)
            )

            fun invoke(reader: ResponseReader): ReviewsCounts {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // A null or missing count throws here rather than defaulting to zero.
                val all = reader.readInt(RESPONSE_FIELDS[1])!!

                return ReviewsCounts(__typename, all)
            }

            fun Mapper(): ResponseFieldMapper<ReviewsCounts> {
                return ResponseFieldMapper { reader -> ReviewsCounts.invoke(reader) }
            }
        }
    }

    companion object {
        /**
         * This fixed id is returned as-is by operationId(); it is never computed from
         * QUERY_DOCUMENT at runtime.
         */
        const val OPERATION_ID = "25ff00f8d24f3ca0a2217d603d81a1309e7aaad9c2b145bae12bcd3db793e4ec"

        /**
         * Evaluated once when the companion loads. ${'$'} emits a literal dollar sign that Kotlin
         * would otherwise treat as a template, and trimMargin strips the | prefixes before
         * minifying.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
            |query reviewsCount(${'$'}userId: Int!) {
            |  reviewsCounts(userId:${'$'}userId) {
            |    __typename
            |    all
            |  }
            |}
            """.trimMargin()
        )

        val OPERATION_NAME = object : OperationName {
            // Matches the operation name written in the query text.
            override fun name(): String = "reviewsCount"
        }
    }
}
