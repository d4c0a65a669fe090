/*
 * Asks a GraphQL server, through the Apollo runtime, whether the product with a given integer ID
 * can be promoted. The ID is the query's only variable: it is exposed as a value map and written
 * by an InputFieldMarshaller when a request body is composed. Every parse overload ends in
 * SimpleOperationResponseParser, which reads the reply through responseFieldMapper into Data. Data
 * holds a single Boolean described by RESPONSE_FIELDS. The query text, operation name and
 * operation ID are companion constants shared by every instance.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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

data class CanProductBePromotedQuery(val productId: Int) :
    Query<CanProductBePromotedQuery.Data, CanProductBePromotedQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result: MutableMap<String, Any> = LinkedHashMap()
            // The key must match the $productId variable declared in QUERY_DOCUMENT, or the server
            // gets no value for it.
            result["productId"] = productId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    // Uses the same variable name as valueMap(), so both views of the variables
                    // agree.
                    writer.writeInt("productId", productId)
                }
            }
        }
    }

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
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                // Delegates to Data.invoke, which Data.Mapper() also calls, so the reading logic
                // lives in one place.
                return Data.invoke(responseReader)
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing.
        return parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes false for auto-persisting and true for including the query document, so the full
        // query text is sent.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes the caller's flags straight through to the composer.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun wrapData(data: Data?): Data? {
        // Returns the data unchanged, so the wrapped and raw data types are the same Data class.
        return data
    }

    /** @param canProductBePromoted Whether the product can be promoted.
     */
    data class Data(val canProductBePromoted: Boolean) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Uses the same descriptor that invoke reads with, so writing and reading Data
                    // stay symmetric.
                    writer.writeBoolean(RESPONSE_FIELDS[0], canProductBePromoted)
                }
            }
        }

        companion object {
            /**
             * The field is requested with a productId argument bound to the query variable. The
             * false and null arguments mark it as non-optional and give it no conditions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean("canProductBePromoted", "canProductBePromoted", mapOf(
                    "productId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "productId")), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                val canProductBePromoted = reader.readBoolean(RESPONSE_FIELDS[0])
                // The `!!` turns a null read into a NullPointerException, so a Data value always
                // carries a real Boolean.
                return Data(canProductBePromoted!!)
            }

            /**
             * Builds a new mapper on each call that behaves the same as responseFieldMapper().
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "0b12cf651b2fa214e35f9526f41a527085f5acad2db2b346db49441c0025cbcd"
        /**
         * The text is minified once, when the class is initialised. In it, ${'$'} yields a literal
         * dollar sign inside the raw string, and trimIndent drops the indentation before
         * minifying.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
    query canProductBePromoted(${'$'}productId: Int!) {
      canProductBePromoted(productId: ${'$'}productId)
    }
    """.trimIndent())
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // Matches the operation name declared in QUERY_DOCUMENT.
                return "canProductBePromoted"
            }
        }
    }
}
