/*
 * Defines a GraphQL query with no variables that selects the authUser field and its nested region,
 * promBinding and socialAuth objects, and converts between the JSON response and Kotlin data
 * classes. Requests are built from the minified QUERY_DOCUMENT by OperationRequestBodyComposer.
 * Responses enter through the parse overloads, which all hand bytes to
 * SimpleOperationResponseParser; that parser builds Data through Data.Mapper, which descends into
 * AuthUser, Region, PromBinding and SocialAuth through their invoke functions. Each class keeps a
 * private RESPONSE_FIELDS array that both invoke (reading) and marshaller (writing) index by
 * position, so the query text, array order, constructor and both functions must change together.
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
import com.lanrivel.graph_schema.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the parsed data type and the wrapped result type, which is why wrapData can
 * return its argument unchanged; Operation.Variables is used because the query declares no
 * variables.
 */
class AuthUserQuery : Query<AuthUserQuery.Data, AuthUserQuery.Data, Operation.Variables> {

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query text declares no variables, so the shared empty instance is returned and no
     * variable values go into the request body.
     */
    override fun variables(): Operation. Variables = Operation.EMPTY_VARIABLES
    override fun name(): OperationName = OPERATION_NAME

    /**
     * SimpleOperationResponseParser uses this mapper to turn the top-level data object into Data;
     * each call makes a new mapper, but the mapper holds no state of its own.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Every parse overload ends up here, so all entry points share one parsing path and the same
     * mappers; the result is a Response wrapping the Data built by responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }
    /**
     * The ByteString is written into a fresh okio Buffer so it can be read as a BufferedSource and
     * follow the same path as streamed input.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used, so the DATETIME and DECIMAL
     * values read in AuthUser.invoke depend on what those default adapters produce.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * All three composeRequestBody overloads delegate to the same composer; this one and the
     * no-argument one fix autoPersistQueries to false and withQueryDocument to true, and differ
     * only in where the scalar adapters come from.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }
    override fun composeRequestBody( ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Only this overload lets the caller choose both flags; the other two are this call with
     * autoPersistQueries false and withQueryDocument true.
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

    /**
     * Returns the fixed OPERATION_ID constant; it is not derived from QUERY_DOCUMENT at runtime,
     * so editing the query text leaves it unchanged.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Identity mapping: the data and wrapped types are both Data, so no conversion is needed, and
     * a null input gives null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the parsed tree; authUser is nullable because its ResponseField is declared
     * optional, so a JSON null there produces Data(authUser = null) rather than an error.
     */
    data class Data(
        val authUser: AuthUser?
    ) : Operation.Data {
        /**
         * Writes authUser back under the same ResponseField used for reading; when authUser is
         * null, writeObject receives a null marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], authUser?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "authUser",
                    "authUser",
                    null,
                    true,
                    null
                )
            )

            /**
             * Lets Data(reader) read like a constructor call; the lambda hands a reader for the
             * nested object to AuthUser.invoke, which does the field-by-field work.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    authUser = reader.readObject(RESPONSE_FIELDS[0]) { reader -> AuthUser.invoke(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {responseReader -> invoke(responseReader) }
            }
        }
    }

    /**
     * Properties follow the order of the query selection and of RESPONSE_FIELDS, and each
     * property's nullability matches its field's optional flag: email is optional and String?,
     * phoneNumber is required and String. The __typename default applies only when an instance is
     * built in code, because invoke always passes the value read from the response.
     */
    data class AuthUser(
        val __typename: String = "AuthUser",
        val id: Int,
        val firstName: String,
        val lastName: String,
        val photoUrl: String,
        val lastVisit: Long?,
        val dateJoined: Long,
        val productCount: Int,
        val phoneNumber: String,
        val email: String?,
        val rating: String?,
        val lang: String,
        val region: Region?,
        val username: String,
        val isEmailVerified: Boolean?,
        val promBinding: PromBinding?,
        val socialAuth: List<SocialAuth?>?
    ) {
        /**
         * Returns a callback that writes every property in RESPONSE_FIELDS order; index i here
         * must name the same field as index i in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], firstName)
                writer.writeString(RESPONSE_FIELDS[3], lastName)
                writer.writeString(RESPONSE_FIELDS[4], photoUrl)
                // The cast is needed because writeCustom takes a CustomTypeField; entries 5, 6 and
                // 10 are built with forCustomType, so these casts hold.
                writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, lastVisit)
                writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, dateJoined)
                writer.writeInt(RESPONSE_FIELDS[7], productCount)
                writer.writeString(RESPONSE_FIELDS[8], phoneNumber)
                writer.writeString(RESPONSE_FIELDS[9], email)
                // rating is stored as a String although its field carries the DECIMAL custom type;
                // the readCustomType<String> call in invoke must stay in step with this.
                writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, rating)
                writer.writeString(RESPONSE_FIELDS[11], lang)
                writer.writeObject(RESPONSE_FIELDS[12], region?.marshaller())
                writer.writeString(RESPONSE_FIELDS[13], username)
                writer.writeBoolean(RESPONSE_FIELDS[14], isEmailVerified)
                writer.writeObject(RESPONSE_FIELDS[15], promBinding?.marshaller())
                // Each element is written through its own marshaller, and a null element passes a
                // null marshaller; the value?. guard skips iteration when the list itself is null.
                writer.writeList(RESPONSE_FIELDS[16], socialAuth) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Entries are addressed by position from both invoke and marshaller, so inserting a
             * field shifts every later index in both; the boolean argument marks the field
             * optional.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("firstName", "firstName", null, false, null),
                ResponseField.forString("lastName", "lastName", null, false, null),
                ResponseField.forString("photoUrl", "photoUrl", null, false, null),
                ResponseField.forCustomType(
                    "lastVisit",
                    "lastVisit",
                    null,
                    true,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forCustomType(
                    "dateJoined",
                    "dateJoined",
                    null,
                    false,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forInt("productCount", "productCount", null, false, null),
                ResponseField.forString("phoneNumber", "phoneNumber", null, false, null),
                ResponseField.forString("email", "email", null, true, null),
                ResponseField.forCustomType(
                    "rating",
                    "rating",
                    null,
                    true,
                    CustomType.DECIMAL,
                    null
                ),
                ResponseField.forString("lang", "lang", null, false, null),
                ResponseField.forObject("region", "region", null, true, null),
                ResponseField.forString("username", "username", null, false, null),
                ResponseField.forBoolean("isEmailVerified", "isEmailVerified", null, true, null),
                ResponseField.forObject("promBinding", "promBinding", null, true, null),
                ResponseField.forList("socialAuth", "socialAuth", null, true, null)
            )

            /**
             * Reads the fields in array order; required ones use !!, so a missing or null value
             * throws NullPointerException and fails the whole parse, while optional ones stay
             * null.
             */
            operator fun invoke(reader: ResponseReader): AuthUser {
                // dateJoined is read as Any and converted through Number.toLong(), so any numeric
                // adapter result is accepted: a Double 1.7E12 becomes 1700000000000L and an Int 5
                // becomes 5L, while a null value throws and a non-numeric one fails the cast.
                // lastVisit is requested directly as Long?, and socialAuth is read one element at
                // a time, with each element becoming a SocialAuth.
                return AuthUser(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    firstName = reader.readString(RESPONSE_FIELDS[2])!!,
                    lastName = reader.readString(RESPONSE_FIELDS[3])!!,
                    photoUrl = reader.readString(RESPONSE_FIELDS[4])!!,
                    lastVisit = reader.readCustomType<Long>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
                    dateJoined = (reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!! as Number).toLong(),
                    productCount = reader.readInt(RESPONSE_FIELDS[7])!!,
                    phoneNumber = reader.readString(RESPONSE_FIELDS[8])!!,
                    email = reader.readString(RESPONSE_FIELDS[9]),
                    rating = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField),
                    lang = reader.readString(RESPONSE_FIELDS[11])!!,
                    region = reader.readObject<Region>(RESPONSE_FIELDS[12]) { reader -> Region.invoke(reader) },
                    username = reader.readString(RESPONSE_FIELDS[13])!!,
                    isEmailVerified = reader.readBoolean(RESPONSE_FIELDS[14]),
                    promBinding = reader.readObject<PromBinding>(RESPONSE_FIELDS[15]) { reader -> PromBinding.invoke(reader) },
                    socialAuth = reader.readList<SocialAuth>(RESPONSE_FIELDS[16]) { reader -> reader.readObject<SocialAuth> { reader -> SocialAuth.invoke(reader)}  }
                )
            }

            /**
             * Wraps invoke in a ResponseFieldMapper so an AuthUser can be parsed on its own with
             * the same rules as when nested inside Data.
             */
            fun Mapper(): ResponseFieldMapper<AuthUser> {
                return ResponseFieldMapper {responseReader -> invoke(responseReader) }
            }
        }
    }

    /**
     * All four fields are required, so invoke throws if any one is null; AuthUser.region is null
     * only when the region value itself is null.
     */
    data class Region(
        val __typename: String = "Region",
        val id: Int,
        val name: String,
        val nameUk: String
    ) {
        /**
         * Writes indices 0 to 3 in the same order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeString(RESPONSE_FIELDS[3], nameUk)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("nameUk", "nameUk", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Region {
                return Region(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    name = reader.readString(RESPONSE_FIELDS[2])!!,
                    nameUk = reader.readString(RESPONSE_FIELDS[3])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Region> {
                return ResponseFieldMapper {responseReader -> invoke(responseReader) }
            }
        }
    }

    /**
     * The __typename default differs from the Kotlin class name and is the value written as
     * __typename when an instance built in code is marshalled; both ids are required and read with
     * !!.
     */
    data class PromBinding(
        val __typename: String = "PromCompanyBinding",
        val promId: Int,
        val userId: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], promId)
                writer.writeInt(RESPONSE_FIELDS[2], userId)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("promId", "promId", null, false, null),
                ResponseField.forInt("userId", "userId", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PromBinding {
                return PromBinding(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    promId = reader.readInt(RESPONSE_FIELDS[1])!!,
                    userId = reader.readInt(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<PromBinding> {
                return ResponseFieldMapper {responseReader -> invoke(responseReader) }
            }
        }
    }

    /**
     * Element type of AuthUser.socialAuth; only __typename, id and provider are required, and the
     * other four strings may each be null independently.
     */
    data class SocialAuth(
        val __typename: String = "UserSocialAuth",
        val id: Int,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val provider: String,
        val photoUrl: String?
    ) {
        /**
         * Optional strings are passed to writeString as they are, so a null property is written as
         * null for that field.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], this.firstName)
                writer.writeString(RESPONSE_FIELDS[3], this.lastName)
                writer.writeString(RESPONSE_FIELDS[4], this.email)
                writer.writeString(RESPONSE_FIELDS[5], provider)
                writer.writeString(RESPONSE_FIELDS[6], this.photoUrl)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("firstName", "firstName", null, true, null),
                ResponseField.forString("lastName", "lastName", null, true, null),
                ResponseField.forString("email", "email", null, true, null),
                ResponseField.forString("provider", "provider", null, false, null),
                ResponseField.forString("photoUrl", "photoUrl", null, true, null)
            )

            /**
             * Called once for each list element from the readList lambda in AuthUser.invoke; a
             * missing id or provider throws and fails the whole response.
             */
            operator fun invoke(reader: ResponseReader): SocialAuth {
                return SocialAuth(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    firstName = reader.readString(RESPONSE_FIELDS[2]),
                    lastName = reader.readString(RESPONSE_FIELDS[3]),
                    email = reader.readString(RESPONSE_FIELDS[4]),
                    provider = reader.readString(RESPONSE_FIELDS[5])!!,
                    photoUrl = reader.readString(RESPONSE_FIELDS[6])
                )
            }

            fun Mapper(): ResponseFieldMapper<SocialAuth> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Constants shared by every AuthUserQuery instance; QUERY_DOCUMENT is minified once, when the
     * companion object is initialized.
     */
    companion object {
        const val OPERATION_ID = "81985363497bdd9fc432969181ee81df5621a715f3131087187edfecc52782eb"
        /**
         * The selection set lists fields in the same order as the RESPONSE_FIELDS arrays, so a
         * field added here needs a matching ResponseField, constructor property, read in invoke
         * and write in marshaller; minify only compacts whitespace, so the text sent keeps these
         * names.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        query authUser {
          authUser {
            __typename
            id
            firstName
            lastName
            photoUrl
            lastVisit
            dateJoined
            productCount
            phoneNumber
            email
            rating
            lang
            region {
              __typename
              id
              name
              nameUk
            }
            username
            isEmailVerified
            promBinding {
              __typename
              promId
              userId
            }
            socialAuth {
              __typename
              id
              firstName
              lastName
              email
              provider
              photoUrl
            }
          }
        }
        """
        )
        /**
         * Returned by name(); the string matches the operation name in the query document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "authUser"
        }
    }
}
