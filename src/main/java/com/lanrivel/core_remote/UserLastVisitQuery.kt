/*
 * Defines one GraphQL query that asks for a user's lastVisit by integer id, and maps the JSON
 * reply back into typed Kotlin objects. The query instance holds userId. variables() offers that
 * id both as a map and through a marshaller that writes it as the Int variable. Request bodies are
 * built by OperationRequestBodyComposer from this query's document, name and variables. Replies go
 * through SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data in
 * turn reads the nested User; the marshallers write the same fields back in the same order.
 */
package com.lanrivel.core_remote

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
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.lanrivel.core_remote.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * userId is the only constructor state, so as a data class two queries with the same id are equal.
 */
data class UserLastVisitQuery(val userId: Int) : Query<UserLastVisitQuery.Data, UserLastVisitQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The overloads without adapters pass ScalarTypeAdapters.DEFAULT, so a custom DATETIME adapter
     * has to be supplied through the two-argument forms.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so the ByteString path reuses the BufferedSource
        // parser.
        val buffer = Buffer().write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The default body passes false for automatic persisted queries and true for including the
        // query document.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Builds the same mapper as Data.Mapper(); both delegate to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader: ResponseReader ->
            Data.invoke(responseReader)
        }
    }

    data class Data(val user: User?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller(
                fun(writer: ResponseWriter) {
                    // The nullable user is written as null when absent, which matches the optional
                    // "user" field declared below.
                    writer.writeObject(RESPONSE_FIELDS[0], user?.marshaller())
                })
        }

        companion object {
            /**
             * The user field's argument id_ is bound to the variable userId rather than to a
             * literal, so its value comes from variables() when the request is sent; the true flag
             * marks the field optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "user",
                    "user",
                    mapOf("id_" to mapOf("kind" to "Variable", "variableName" to "userId")),
                    true,
                    null
                )
            )

            operator fun invoke(responseReader: ResponseReader): Data {
                // The sub-reader lambda builds the nested User from the "user" object of the
                // response.
                val data: User? = responseReader.readObject(RESPONSE_FIELDS[0]) { subReader: ResponseReader ->
                    User.invoke(subReader)
                }
                return Data(data)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader: ResponseReader ->
                    Data.invoke(responseReader)
                }
            }
        }
    }

    /**
     * __typename defaults to "User", so a caller can build an instance by passing only lastVisit.
     */
    data class User(val __typename: String = "User", val lastVisit: Long?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller(
                fun(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // The cast is needed because the array is typed as ResponseField, so index 1
                    // must stay the custom-type field.
                    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, lastVisit)
                })
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("lastVisit", "lastVisit", null, true, CustomType.DATETIME, null)
            )

            /**
             * The !! throws if __typename is missing, matching its non-optional declaration, while
             * lastVisit may be null.
             */
            operator fun invoke(responseReader: ResponseReader): User {
                return User(
                    responseReader.readString(RESPONSE_FIELDS[0])!!,
                    responseReader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                )
            }

            fun Mapper(): ResponseFieldMapper<User> {
                return ResponseFieldMapper { responseReader: ResponseReader ->
                    User.invoke(responseReader)
                }
            }
        }
    }

    @Transient
    private val variables: Operation.Variables = object: Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // Builds a fresh LinkedHashMap on each call, holding the single key userId.
            val map = LinkedHashMap<String, Any?>()
            map["userId"] = userId
            return map
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller(
                fun(writer: InputFieldWriter) {
                    // The non-null Int matches the Int! type declared for $userId in the document.
                    writer.writeInt("userId", userId)
                }
            )
        }
    }

    companion object {
        const val OPERATION_ID: String = "0f0afb8c45c6cac668664928bd5439666e50e0bfd03c7565dea285bc91b23106"
        
        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string, so the document reads $userId,
         * and minify collapses the whitespace before the document is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query userLastVisit(${'$'}userId:Int!) {\n" +
                "  user(id_:${'$'}userId) {\n" +
                "    __typename\n" +
                "    lastVisit\n" +
                "  }\n" +
                "}"
        )
        
        /**
         * Must match the userLastVisit name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name(): String {
                return "userLastVisit"
            }
        }
    }
}
