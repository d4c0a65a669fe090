/*
 * Builds the GraphQL query "sellerRequest" for one integer userId and turns the JSON reply into
 * typed Kotlin objects. On the way out, the variables object supplies userId both as a map and
 * through a marshaller, and every composeRequestBody overload hands this operation to
 * OperationRequestBodyComposer. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data; Data then builds
 * ReviewsCounts and User through their companion invoke(reader) functions. Each nested type keeps
 * a RESPONSE_FIELDS array whose indices are shared by its invoke and marshaller, so both must keep
 * the same order. The field names in QUERY_DOCUMENT must match those descriptors.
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
import com.lanrivel.core_remote.type.CustomType
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * userId is the only input; as a data class, two queries with the same userId compare equal and
 * share a hash code.
 */
data class SellerRequestQuery (val userId: Int) : Query<SellerRequestQuery.Data, SellerRequestQuery.Data, Operation.Variables> {
    /**
     * On the JVM this marks the backing field transient, so Java serialization skips the anonymous
     * variables object.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // The key must match the $userId variable declared in QUERY_DOCUMENT, or the server
            // will not bind the value.
            return mutableMapOf<String, Any>("userId" to userId)
        }


        override fun marshaller(): InputFieldMarshaller {
            // Writes the same single Int as valueMap, under the same name, for the request body
            // composer.
            return InputFieldMarshaller { writer -> writer.writeInt("userId",userId) }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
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


    /**
     * Returns a new mapper on each call; every mapping delegates to Data.invoke, so response
     * parsing rules live in the companion objects.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data(responseReader)
            }
        }
    }


    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The other three parse overloads all funnel into this one.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }


    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }


    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }


    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }


    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // By the parameter order of the three-argument overload, this asks for no auto-persisted
        // query and for the full query document in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }


    override fun composeRequestBody(): ByteString {
        // Same request body as above, using the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }


    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }


    /**
     * Data is both the raw and the wrapped type here, so the value passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * reviewsCounts is non-null and user is nullable, matching the optional flags false and true
     * in RESPONSE_FIELDS.
     */
    data class Data(val reviewsCounts: ReviewsCounts, val user: User?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], reviewsCounts.marshaller())
                // When user is null, null is passed as the object marshaller, so the field is
                // written without a nested object.
                writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
            }
        }


        companion object {
            /**
             * Both fields take the one userId variable, passed as argument "userId" to
             * reviewsCounts and as "id_" to user. The server therefore looks both up with the same
             * value, for example 42 for each.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("reviewsCounts", "reviewsCounts", mapOf("userId" to mapOf("kind" to "Variable", "variableName" to "userId")), false, null), ResponseField.forObject("user", "user", mapOf("id_" to mapOf("kind" to "Variable", "variableName" to "userId")), true, null))
            operator fun invoke(reader: ResponseReader): Data {
                // The !! throws NullPointerException when reviewsCounts is absent or null, while a
                // null user is kept as null.
                return Data(reader.readObject<ReviewsCounts>(RESPONSE_FIELDS[0]) { reader -> ReviewsCounts(reader) }!!, reader.readObject<User>(RESPONSE_FIELDS[1]) { reader -> User(reader) })
            }


            /**
             * Gives the same result as responseFieldMapper() and is usable where only the Data
             * type is at hand.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data(responseReader)
                    }
                }
            }
        }
    }

    /**
     * The __typename default applies only when code constructs the object; invoke always passes
     * the value read from the response.
     */
    data class ReviewsCounts(val __typename: String = "UserReviewsCounts", val all: Int) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@ReviewsCounts.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], this@ReviewsCounts.all)
            }
        }


        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("all", "all", null, false, null))
            operator fun invoke(reader: ResponseReader): ReviewsCounts {
                // Both fields are required, so a reply without __typename or all fails with
                // NullPointerException instead of yielding a partial object.
                return ReviewsCounts(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!)
            }


            fun Mapper(): ResponseFieldMapper<ReviewsCounts> {
                return object : ResponseFieldMapper<ReviewsCounts> {
                    override fun map(responseReader: ResponseReader): ReviewsCounts {
                        return ReviewsCounts(responseReader)
                    }
                }
            }
        }
    }

    /**
     * lastVisit, rating and regionId are the nullable fields, matching the entries flagged
     * optional at indices 5, 7 and 9.
     */
    data class User(val __typename: String = "User", val id: Int, val firstName: String, val lastName: String, val photoUrl: String, val lastVisit: Long?, val dateJoined: Long, val rating: String?, val productCount: Int, val regionId: Int?, val username: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@User.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], this@User.id)
                writer.writeString(RESPONSE_FIELDS[2], this@User.firstName)
                writer.writeString(RESPONSE_FIELDS[3], this@User.lastName)
                writer.writeString(RESPONSE_FIELDS[4], this@User.photoUrl)
                // RESPONSE_FIELDS is typed as ResponseField, so the custom-type entries must be
                // cast before writeCustom accepts them.
                writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@User.lastVisit)
                writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@User.dateJoined)
                writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@User.rating)
                writer.writeInt(RESPONSE_FIELDS[8], this@User.productCount)
                writer.writeInt(RESPONSE_FIELDS[9], this@User.regionId)
                writer.writeString(RESPONSE_FIELDS[10], this@User.username)
            }
        }


        companion object {
            /**
             * The two DATETIME fields are read as Long and the DECIMAL field as String. The
             * conversion from JSON depends on the adapters registered for those CustomType values
             * in the ScalarTypeAdapters used at parse time.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("firstName", "firstName", null, false, null), ResponseField.forString("lastName", "lastName", null, false, null), ResponseField.forString("photoUrl", "photoUrl", null, false, null), ResponseField.forCustomType("lastVisit", "lastVisit", null, true, CustomType.DATETIME, null), ResponseField.forCustomType("dateJoined", "dateJoined", null, false, CustomType.DATETIME, null), ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL, null), ResponseField.forInt("productCount", "productCount", null, false, null), ResponseField.forInt("regionId", "regionId", null, true, null), ResponseField.forString("username", "username", null, false, null))
            operator fun invoke(reader: ResponseReader): User {
                // Only the nullable entries at indices 5, 7 and 9 skip !!. For example,
                // "regionId": null gives regionId = null, but a missing or null "dateJoined"
                // throws NullPointerException.
                return User(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3])!!, reader.readString(RESPONSE_FIELDS[4])!!, reader.readCustomType<Long>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField), reader.readCustomType<Long>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!, reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField), reader.readInt(RESPONSE_FIELDS[8])!!, reader.readInt(RESPONSE_FIELDS[9]), reader.readString(RESPONSE_FIELDS[10])!!)
            }


            fun Mapper(): ResponseFieldMapper<User> {
                return object : ResponseFieldMapper<User> {
                    override fun map(responseReader: ResponseReader): User {
                        return User(responseReader)
                    }
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID = "f1f2f0a6ebce2a59e5b55bf08ca58da27bdb1e9438ea113dc52d5ef8354a4954"
        /**
         * Minified once, when the companion object initializes. The \$ escapes keep Kotlin from
         * treating $userId as a string template, so the query text holds the literal variable.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query sellerRequest(\$userId: Int!) {\n" +
                        "  reviewsCounts(userId: \$userId) {\n" +
                        "    __typename\n" +
                        "    all\n" +
                        "  }\n" +
                        "  user(id_:\$userId) {\n" +
                        "    __typename\n" +
                        "    id\n" +
                        "    firstName\n" +
                        "    lastName\n" +
                        "    photoUrl\n" +
                        "    lastVisit\n" +
                        "    dateJoined\n" +
                        "    rating\n" +
                        "    productCount\n" +
                        "    regionId\n" +
                        "    username\n" +
                        "  }\n" +
                        "}")
        /**
         * Returns the same name as the one declared in the query document's first line.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "sellerRequest"
            }
        }
    }
}
