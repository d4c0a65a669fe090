/*
 * Sends a GraphQL query with no variables for the authUser object, its list of cards and its
 * primaryCardId, and turns the JSON reply into nested Kotlin data classes. On parse,
 * SimpleOperationResponseParser calls responseFieldMapper, which builds Data. Data reads authUser
 * through AuthUser.invoke, and AuthUser reads each list element through Card.invoke. The
 * marshallers walk the same tree in reverse, writing each field in the order of that class's
 * RESPONSE_FIELDS. Each nested class owns a private RESPONSE_FIELDS array, and its reads and
 * writes index into that array by position.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class AuthUserCardsQuery : Query<AuthUserCardsQuery.Data, AuthUserCardsQuery.Data,
        Operation.Variables> {

    /**
     * Returns the fixed constant from the companion rather than computing anything from the query
     * text.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * This is the root of every read: the mapper hands the reader straight to Data.invoke, which
     * recurses down the tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    /**
     * The raw and wrapped data types are both Data, so the parsed object is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Copies the bytes into an okio Buffer so that this overload and the ones below all end up in
     * the BufferedSource parse.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * With autoPersistQueries false and withQueryDocument true, the request body carries the full
     * query text instead of relying on a server-side copy.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true,
            ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)
    }

    /**
     * Every field except __typename must be present, and __typename falls back to "UserCard" when
     * a Card is built by hand.
     */
    data class Card(val __typename: String = "UserCard", val id: String, val mask: String,
        val source: String, val verified: Boolean) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // The write order follows RESPONSE_FIELDS indices 0 to 4, so reordering the
                    // array means changing these lines as well.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], id)
                    writer.writeString(RESPONSE_FIELDS[2], mask)
                    writer.writeString(RESPONSE_FIELDS[3], source)
                    writer.writeBoolean(RESPONSE_FIELDS[4], verified)
                }
            }
        }

        companion object {

            /**
             * Each entry passes false as its optional flag, which matches the non-null properties
             * of the class.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
                null), ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("mask", "mask", null, false, null),
                ResponseField.forString("source", "source", null, false, null),
                ResponseField.forBoolean("verified", "verified", null, false, null))

            operator fun invoke(reader: ResponseReader): Card {
                // The !! on each read turns a null or missing field into a NullPointerException,
                // so a single incomplete card fails the whole parse.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])!!
                val mask = reader.readString(RESPONSE_FIELDS[2])!!
                val source = reader.readString(RESPONSE_FIELDS[3])!!
                val verified = reader.readBoolean(RESPONSE_FIELDS[4])!!
                return Card(__typename, id, mask, source, verified)
            }

            fun Mapper(): ResponseFieldMapper<Card> {
                return object : ResponseFieldMapper<Card> {
                    override fun map(responseReader: ResponseReader): Card {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * The cards list may be null and so may each element in it, while primaryCardId is optional.
     */
    data class AuthUser(val __typename: String = "AuthUser", val cards: List<Card?>?,
                        val primaryCardId: String?) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // When cards is null the loop is skipped, and a null element is written as a
                    // null object through item?.marshaller().
                    writer.writeList(RESPONSE_FIELDS[1], cards) { value, listItemWriter ->
                        if (value != null)
                            for (item in value) {
                                listItemWriter.writeObject(item?.marshaller())
                            }
                    }
                    writer.writeString(RESPONSE_FIELDS[2], primaryCardId)
                }
            }
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
                null), ResponseField.forList("cards", "cards", null, true, null),
                ResponseField.forString("primaryCardId", "primaryCardId", null, true, null))

            operator fun invoke(reader: ResponseReader): AuthUser {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each list element is read as a nested object and handed to Card.invoke, so card
                // fields are resolved against Card's own RESPONSE_FIELDS.
                val cards = reader.readList<Card>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<Card> { reader -> Card(reader) }
                }
                // There is no !! here, so an absent primaryCardId is kept as null rather than
                // raising an error.
                val primaryCardId = reader.readString(RESPONSE_FIELDS[2])
                return AuthUser(__typename, cards, primaryCardId)
            }

            fun Mapper(): ResponseFieldMapper<AuthUser> {
                return object : ResponseFieldMapper<AuthUser> {
                    override fun map(responseReader: ResponseReader): AuthUser {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Top-level result type, whose only field is the optional authUser object.
     */
    data class Data(val authUser: AuthUser?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null authUser gives a null marshaller, so the field is written as a null
                    // object.
                    writer.writeObject(RESPONSE_FIELDS[0], authUser?.marshaller())
                }
            }
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("authUser", "authUser", null, true,
                null))

            /**
             * The declared result is AuthUser?, so a null authUser in the reply is stored as null
             * instead of failing.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val authUser = reader.readObject<AuthUser>(RESPONSE_FIELDS[0]) { reader
                    ->
                    AuthUser.invoke(reader)
                }
                return Data(authUser)
            }

            /**
             * Returns a mapper that delegates to invoke, for callers that need a
             * ResponseFieldMapper instead of the operator function.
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

        /**
         * A fixed identifier string that operationId returns as-is.
         */
        const val OPERATION_ID = "82e48d0ff9de996da76b8a6863ef2ee5531409700e597bbf7d845dc7435f0ea6"

        /**
         * Minified once when the companion initializes. The selection set has to stay in step with
         * the RESPONSE_FIELDS arrays, because fields are read by response name. For example,
         * adding a field to cards here without a matching Card entry means that field is never
         * read.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query authUserCards {\n  authUser {\n    __typename\n    cards {\n      __typename\n      id\n      mask\n      source\n      verified\n    }\n    primaryCardId\n  }\n}")

        /**
         * Returns "authUserCards", the same name the query document declares.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "authUserCards"
        }
    }
}
