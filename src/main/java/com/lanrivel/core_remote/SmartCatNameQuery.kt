/*
 * Defines a GraphQL query that takes one integer id, uses it as the variable of a smartcat lookup,
 * and turns the response into typed Kotlin objects. A caller builds SmartCatNameQuery(id), and the
 * Apollo client asks it for the document, variables and request body. On reply, parse runs
 * SimpleOperationResponseParser with this operation, whose responseFieldMapper reads through
 * Data.invoke and then, for a present object, Smartcat.invoke. The marshallers go the other way
 * through the same RESPONSE_FIELDS arrays, so readers and writers must keep those indices in step.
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
import okio.BufferedSource
import okio.ByteString

data class SmartCatNameQuery(
    val id: Int
) : Query<SmartCatNameQuery.Data, SmartCatNameQuery.Data, Operation.Variables> {
    companion object {
        const val OPERATION_ID: String =
                "ee4241d81ea3628d8d10f9935e28547ad49f871e630a4ad9fc91315f0b2deead";

        /**
         * The document is minified once, when the companion loads, so every instance shares it.
         * ${'$'} emits a literal dollar so Kotlin does not treat $id as a template, and trimMargin
         * strips the "|" margins before minifying.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """query smartCatName(${'$'}id:Int!) {
        |  smartcat(id:${'$'}id) {
        |    __typename
        |    name
        |  }
        |}""".trimMargin()
        );

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "smartCatName"
            }
        }
    }

    /**
     * This anonymous object captures the constructor's id, so valueMap and marshaller always
     * report the instance's own value; for example, SmartCatNameQuery(7) yields {"id": 7}. Because
     * it is not a constructor parameter, the data class leaves it out of equals and hashCode.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = id
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller({ writer ->
                writer.writeInt("id", id)
            })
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
        return ResponseFieldMapper({ responseReader ->
            Data.invoke(responseReader)
        })
    }

    /**
     * Every parse overload ends here. The ByteString forms wrap the bytes in a Buffer, and the
     * forms without adapters fill in ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    /**
     * By default the document text is included and automatic persisted queries are off. The
     * three-argument overload lets callers choose both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
            )

    override fun composeRequestBody(): ByteString =
            composeRequestBody(ScalarTypeAdapters.DEFAULT)


    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the operation's data and its wrapped type, so wrapping returns its input
     * unchanged and a null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val smartcat: Smartcat?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ writer ->
                writer.writeObject(RESPONSE_FIELDS[0], smartcat?.marshaller())
            })
        }

        companion object {
            /**
             * The arguments map binds smartcat's id argument to the operation variable named id,
             * the same key that valueMap fills.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "smartcat",
                    "smartcat",
                    mapOf(
                        "id" to
                                mapOf(
                                    "kind" to "Variable", "variableName" to "id"
                                )
                    ),
                    true, null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                val smartcat = reader.readObject<Smartcat>(RESPONSE_FIELDS[0]) { reader ->
                    Smartcat.invoke(reader)
                }

                return Data(smartcat)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper({ responseReader ->
                    Data.invoke(responseReader)
                })
            }
        }
    }

    data class Smartcat(
        val __typename: String = "Smartcat",
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
            })
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", null, false, null
                ),
                ResponseField.forString("name", "name", null,
                    false, null)
            )

            operator fun invoke(reader: ResponseReader): Smartcat {
                // Both fields are declared non-optional, so !! throws NullPointerException when
                // the response lacks __typename or name, rather than building a partial Smartcat.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = reader.readString(RESPONSE_FIELDS[1])!!

                return Smartcat(__typename, name)
            }

            fun Mapper(): ResponseFieldMapper<Smartcat> {
                return ResponseFieldMapper({ responseReader ->
                    Smartcat.invoke(responseReader)
                })
            }
        }
    }
}
