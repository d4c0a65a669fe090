/*
 * Defines a GraphQL query with no variables that selects the authUser object, together with the
 * models its response is read into and written back out from. Parsing starts in the parse
 * overloads and goes through SimpleOperationResponseParser into responseFieldMapper. That mapper
 * builds Data, then AuthUser, then the nested Region and SocialAuth entries, each one from its own
 * companion invoke. Every model keeps a private $responseFields array that both its invoke and its
 * marshaller index by position, so the array order, the selection order in QUERY_DOCUMENT and
 * those indices must change together. Request bodies are built from this same instance by
 * OperationRequestBodyComposer.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.core_remote.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type because wrapData hands its argument back
 * unchanged, and the variables type is the shared empty set.
 */
class AuthUserQuery : Query<AuthUserQuery.Data, AuthUserQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Returned by operationId(); OperationRequestBodyComposer takes the operation id from
         * there when a body is composed with autoPersistQueries set.
         */
        const val OPERATION_ID: String = "2ea3685745e94ccfdc37378a083a6f3ddfa9a0dd304670c28ac5fb6a308fc4cf"
        /**
         * Name reported for this operation through name(); it is an anonymous object because
         * OperationName is an interface.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() : String {
                return "authUser"
            }
        }
        /**
         * Minified once, when the companion is initialised. Every object level selects __typename,
         * so the models fill their __typename properties from the response instead of falling back
         * on their defaults.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query authUser {\n" +
                "  authUser {\n" +
                "    __typename\n" +
                "    id\n" +
                "    firstName\n" +
                "    lastName\n" +
                "    photoUrl\n" +
                "    lastVisit\n" +
                "    dateJoined\n" +
                "    productCount\n" +
                "    phoneNumber\n" +
                "    email\n" +
                "    rating\n" +
                "    lang\n" +
                "    region {\n" +
                "      __typename\n" +
                "      id\n" +
                "      name\n" +
                "      nameUk\n" +
                "    }\n" +
                "    username\n" +
                "    isEmailVerified\n" +
                "    socialAuth {\n" +
                "      __typename\n" +
                "      id\n" +
                "      firstName\n" +
                "      lastName\n" +
                "      email\n" +
                "      provider\n" +
                "      photoUrl\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )
    }

    override fun name() : OperationName {
        return OPERATION_NAME
    }

    /**
     * Reading starts here: the parser hands this mapper the reader for the top-level data object,
     * and Data.invoke reads downward from it, exactly as Data.Mapper() does.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader ->
            Data.invoke(
                    responseReader
            )
        }
    }


    override fun queryDocument() : String {
        return QUERY_DOCUMENT
    }


    /**
     * The other parse overloads all end here. The parser reads the response envelope, passes the
     * data object to responseFieldMapper and uses scalarTypeAdapters to convert the DATETIME and
     * DECIMAL fields; an IOException from the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }


    /**
     * Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does the work;
     * the buffer is local to each call.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> {
        return this.parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT. Callers that register adapters for CustomType.DATETIME or
     * DECIMAL must use the two-argument overload for those adapters to apply.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return this.parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Same DEFAULT shortcut for raw bytes: it goes through the ByteString overload and then the
     * buffered one.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Always includes the full query text and never asks for automatic persisted queries, whatever
     * adapters are passed.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer
                .compose(
                     operation = this,
                     autoPersistQueries = false,
                     withQueryDocument = true,
                     scalarTypeAdapters = scalarTypeAdapters
                )
    }

    /**
     * Same body as the one-argument form, with ScalarTypeAdapters.DEFAULT filled in.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer
                .compose(
                        operation = this,
                        autoPersistQueries = false,
                        withQueryDocument = true,
                        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
                )
    }

    /**
     * Passes both flags straight through, so the composer decides from them whether the query
     * text, OPERATION_ID or both go into the body.
     */
    override fun composeRequestBody
            (autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters:
            ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer
                .compose(
                        operation = this,
                        autoPersistQueries = autoPersistQueries,
                        withQueryDocument = withQueryDocument,
                        scalarTypeAdapters = scalarTypeAdapters
                )
    }

    /**
     * No wrapping: the parsed Data is itself the operation's result.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The query takes no arguments, so every call returns the shared empty variables.
     */
    override fun variables() : Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun operationId() : String {
        return OPERATION_ID
    }

    /**
     * Root of the response. Because authUser is nullable, a response of {"authUser": null} yields
     * Data(authUser = null) instead of failing.
     */
    data class Data(
        val authUser: AuthUser?
    )  : Operation.Data {
        /**
         * Writes the single authUser field; a null authUser is written as a null object rather
         * than being left out.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer ->
                    run {
                        writer.writeObject(
                            `$responseFields`[0],
                            authUser?.marshaller()
                        )
                    }
            }
        }

        companion object {
            /**
             * One entry, declared nullable through the fourth argument true, to match the nullable
             * authUser property.
             */
            private val `$responseFields`: Array<ResponseField> = arrayOf(
                ResponseField.forObject("authUser", "authUser", null, true, null)
            )

            /**
             * readObject runs the lambda only when the object is present, so a null authUser in
             * the response stays null and AuthUser.invoke is never called for it.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    authUser = reader.readObject<AuthUser>(
                        `$responseFields`[0]) { reader ->
                            AuthUser.invoke(
                                reader
                            )
                        }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { responseReader ->
                    Data.invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * Properties follow the query's selection order. Each property without ? matches an entry
     * marked non-null in $responseFields and is forced with !! in invoke.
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
        val socialAuth: List<SocialAuth?>?
    ) {
        /**
         * Writes each property under its ResponseField in array order. The indices here must match
         * the ones in invoke, or values end up under the wrong field names.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer ->
                    run {
                        writer.writeString(`$responseFields`[0], __typename)
                        writer.writeInt(`$responseFields`[1], id)
                        writer.writeString(`$responseFields`[2], firstName)
                        writer.writeString(`$responseFields`[3], lastName)
                        writer.writeString(`$responseFields`[4], photoUrl)
                        // The casts are needed because writeCustom takes a CustomTypeField.
                        // Indices 5, 6 and 10 are the only entries built with forCustomType, so
                        // the casts hold only while the array keeps those entries at those
                        // positions.
                        writer.writeCustom(`$responseFields`[5] as
                                ResponseField.CustomTypeField, lastVisit)
                        writer.writeCustom(`$responseFields`[6] as
                                ResponseField.CustomTypeField, dateJoined)
                        writer.writeInt(`$responseFields`[7], productCount)
                        writer.writeString(`$responseFields`[8], phoneNumber)
                        writer.writeString(`$responseFields`[9], email)
                        writer.writeCustom(`$responseFields`[10] as
                                ResponseField.CustomTypeField, rating)
                        writer.writeString(`$responseFields`[11], lang)
                        writer.writeObject(
                            `$responseFields`[12],
                            region?.marshaller()
                        )
                        writer.writeString(`$responseFields`[13], username)
                        writer.writeBoolean(`$responseFields`[14], isEmailVerified)
                        // Each item is written through its own marshaller, and a null item is
                        // written as a null object in its place, so [null, x] comes out as two
                        // elements. When socialAuth itself is null, the lambda receives null
                        // values and writes no items.
                        writer.writeList(
                            `$responseFields`[15],
                            socialAuth
                        ) { values, listItemWriter ->
                            if (values != null) {
                                for (item in values) {
                                    listItemWriter.writeObject(item?.marshaller())
                                }
                            }
                        }
                    }
            }
        }

        companion object {
            /**
             * Index order: 0 __typename, 1 id, 2 firstName, 3 lastName, 4 photoUrl, 5 lastVisit, 6
             * dateJoined, 7 productCount, 8 phoneNumber, 9 email, 10 rating, 11 lang, 12 region,
             * 13 username, 14 isEmailVerified, 15 socialAuth. The fourth argument marks a field
             * optional, and DATETIME and DECIMAL tie lastVisit, dateJoined and rating to the
             * scalar adapters.
             */
            private val `$responseFields`: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("firstName", "firstName", null, false, null),
                ResponseField.forString("lastName", "lastName", null, false, null),
                ResponseField.forString("photoUrl", "photoUrl", null, false, null),
                ResponseField.forCustomType("lastVisit", "lastVisit", null, true, CustomType.DATETIME , null),
                ResponseField.forCustomType("dateJoined", "dateJoined", null, false, CustomType.DATETIME , null),
                ResponseField.forInt("productCount", "productCount", null, false, null),
                ResponseField.forString("phoneNumber", "phoneNumber", null, false, null),
                ResponseField.forString("email", "email", null, true, null),
                ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL , null),
                ResponseField.forString("lang", "lang", null, false, null),
                ResponseField.forObject("region", "region", null, true, null),
                ResponseField.forString("username", "username", null, false, null),
                ResponseField.forBoolean("isEmailVerified", "isEmailVerified", null, true, null),
                ResponseField.forList("socialAuth", "socialAuth", null, true, null)
            )

            /**
             * Reads the fields in index order. If any required field, that is one forced with !!
             * such as id, firstName, dateJoined or username, arrives as null, a
             * NullPointerException is thrown out of this call. The DATETIME adapter must yield a
             * Long and the DECIMAL adapter a String, because the type arguments of readCustomType
             * are not checked here.
             */
            operator fun invoke(reader: ResponseReader): AuthUser {
                return AuthUser(
                    __typename = reader.readString(`$responseFields`[0])!!,
                    id = reader.readInt(`$responseFields`[1])!!,
                    firstName = reader.readString(`$responseFields`[2])!!,
                    lastName = reader.readString(`$responseFields`[3])!!,
                    photoUrl = reader.readString(`$responseFields`[4])!!,
                    lastVisit = reader.readCustomType<Long>
                        (`$responseFields`[5] as ResponseField.CustomTypeField),
                    dateJoined = reader.readCustomType<Long>
                        (`$responseFields`[6] as ResponseField.CustomTypeField)!!,
                    productCount = reader.readInt(`$responseFields`[7])!!,
                    phoneNumber = reader.readString(`$responseFields`[8])!!,
                    email = reader.readString(`$responseFields`[9]),
                    rating = reader.readCustomType<String>(
                        `$responseFields`[10] as ResponseField.CustomTypeField),
                    lang = reader.readString(`$responseFields`[11])!!,
                    region = reader.readObject<Region>(`$responseFields`[12]) { reader ->
                        Region.invoke(
                            reader
                        )
                    },
                    username = reader.readString(`$responseFields`[13])!!,
                    isEmailVerified = reader.readBoolean(`$responseFields`[14]),
                    socialAuth = reader.readList<SocialAuth>(
                        `$responseFields`[15]
                    ) { listItemReader ->
                        listItemReader.readObject<SocialAuth> { reader ->
                            SocialAuth.invoke(
                                reader
                            )
                        }
                    }
                )
            }

            /**
             * Reads a single AuthUser outside the query path by delegating to invoke.
             */
            fun Mapper(): ResponseFieldMapper<AuthUser> {
                return ResponseFieldMapper.invoke { responseReader ->
                    AuthUser.invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * One entry of the socialAuth list. Only __typename, id and provider are required; every other
     * field may be null.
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
         * Writes the seven fields in $responseFields order; null strings are passed through as
         * nulls.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer ->
                    run {
                        writer.writeString(`$responseFields`[0], __typename)
                        writer.writeInt(`$responseFields`[1], id)
                        writer.writeString(`$responseFields`[2], firstName)
                        writer.writeString(`$responseFields`[3], lastName)
                        writer.writeString(`$responseFields`[4], email)
                        writer.writeString(`$responseFields`[5], provider)
                        writer.writeString(`$responseFields`[6], photoUrl)
                    }
            }
        }

        companion object {
            /**
             * The non-null flags are false for __typename, id and provider and true for the rest,
             * matching the !! uses in invoke.
             */
            private val `$responseFields`: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("firstName", "firstName", null, true, null),
                ResponseField.forString("lastName", "lastName", null, true, null),
                ResponseField.forString("email", "email", null, true, null),
                ResponseField.forString("provider", "provider", null, false, null),
                ResponseField.forString("photoUrl", "photoUrl", null, true, null)
            )

            /**
             * For example, an item with __typename "UserSocialAuth", id 3, provider "p" and the
             * other keys null yields SocialAuth(id = 3, provider = "p") with the three names and
             * photoUrl null. A null provider throws a NullPointerException instead.
             */
            operator fun invoke(reader: ResponseReader): SocialAuth {
                return SocialAuth(
                    __typename = reader.readString(`$responseFields`[0])!!,
                    id = reader.readInt(`$responseFields`[1])!!,
                    firstName = reader.readString(`$responseFields`[2]),
                    lastName = reader.readString(`$responseFields`[3]),
                    email = reader.readString(`$responseFields`[4]),
                    provider = reader.readString(`$responseFields`[5])!!,
                    photoUrl = reader.readString(`$responseFields`[6])
                )
            }

            /**
             * Mapper for reading one SocialAuth on its own, delegating to invoke.
             */
            fun Mapper(): ResponseFieldMapper<SocialAuth> {
                return ResponseFieldMapper.invoke { responseReader ->
                    SocialAuth.invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * Every field is required here. The region as a whole can still be absent, because AuthUser
     * declares its region entry nullable.
     */
    data class Region(
        val __typename: String = "Region",
        val id: Int,
        val name: String,
        val nameUk: String
    ) {
        /**
         * Writes the four fields by the same indices that invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer ->
                    run {
                        writer.writeString(`$responseFields`[0], __typename)
                        writer.writeInt(`$responseFields`[1], id)
                        writer.writeString(`$responseFields`[2], name)
                        writer.writeString(`$responseFields`[3], nameUk)
                    }
            }
        }

        companion object {
            /**
             * All four entries are marked non-null, so any null among them fails in invoke.
             */
            private val `$responseFields`: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("nameUk", "nameUk", null, false, null)
            )

            /**
             * Each read is forced with !!. For example, a region with nameUk null throws a
             * NullPointerException, which also ends the enclosing AuthUser.invoke.
             */
            operator fun invoke(reader: ResponseReader): Region {
                return Region(
                    __typename = reader.readString(`$responseFields`[0])!!,
                    id = reader.readInt(`$responseFields`[1])!!,
                    name = reader.readString(`$responseFields`[2])!!,
                    nameUk = reader.readString(`$responseFields`[3])!!
                )
            }

            /**
             * Mapper for reading one Region on its own, delegating to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Region> {
                return ResponseFieldMapper.invoke { responseReader ->
                    Region.invoke(
                        responseReader
                    )
                }
            }
        }
    }
}
