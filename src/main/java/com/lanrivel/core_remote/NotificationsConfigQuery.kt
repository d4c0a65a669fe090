/*
 * Defines one GraphQL read with no variables that fetches the authUser object, its
 * notificationSettings and six per-channel groups that each carry the setting fragment, and maps
 * the JSON reply into immutable Kotlin values. Requests go out through composeRequestBody, which
 * embeds the minified document held in the companion. Replies come back through the parse
 * overloads, which all reach one library parser; that parser calls responseFieldMapper, then
 * Data.invoke, then each nested invoke down to Setting. Each nested type pairs an invoke that
 * reads fields by position in its RESPONSE_FIELDS array with a marshaller that writes them back in
 * the same order, so those arrays, the reads and the writes must stay aligned.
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
import com.lanrivel.core_remote.fragment.Setting

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class NotificationsConfigQuery : Query<NotificationsConfigQuery.Data, NotificationsConfigQuery.Data, Operation.Variables> {

    /**
     * The same text is returned on every call because the document is minified only once, when the
     * companion initialises.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query declares no variables, so the library's shared empty instance is returned and
     * there is nothing to serialise for variables.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this mapper with a reader over the top-level data object. Data(it) resolves
     * to the companion invoke, not the constructor, because its argument is a ResponseReader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { Data(it) }

    /**
     * The other three parse overloads all end here. The library parser reads the reply from the
     * source and hands its data object to responseFieldMapper, so the result is built top-down
     * from Data.invoke.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Uses the default scalar adapters; call the two-argument overload when custom scalar mapping
     * is needed.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer so the ByteString path reuses the streaming
     * parser. For example, parse(bytes) adds the default adapters, comes here, and then reaches
     * the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * This is the default body: automatic persisted queries are off and the full query text is
     * included, so the server needs nothing registered in advance.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Uses the same defaults as the no-argument form, but with caller-supplied adapters passed on
     * to the composer.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Gives full control. With autoPersistQueries true, the composer adds a persisted-query entry
     * built from operationId(). With withQueryDocument false, the text is left out, and the
     * request then only works if the server already knows that identifier.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the raw and the wrapped type, so the value passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * This is the root of the reply. authUser is nullable because its response field is declared
     * optional, so a null authUser gives Data(null) instead of an exception.
     */
    data class Data(val authUser: AuthUser?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // A null authUser writes null for the field instead of a nested object.
            it.writeObject(RESPONSE_FIELDS[0], authUser?.marshaller())
        }

        companion object {

            /**
             * The nullability flag true is what lets readObject return null here without the !!
             * used in the deeper types.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("authUser", "authUser", null, true, null))

            /**
             * readObject opens a nested reader positioned on authUser and passes it to
             * AuthUser.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(authUser = reader.readObject<AuthUser>(RESPONSE_FIELDS[0]) { AuthUser(it) })

            /**
             * Does the same work as invoke, but wrapped as a mapper for callers that expect one.
             */
            fun Mapper() = ResponseFieldMapper.invoke<Data> { Data.invoke(it) }
        }
    }

    /**
     * The __typename default only applies to instances built by hand; parsing always fills it from
     * the reply.
     */
    data class AuthUser(
        val __typename: String = "AuthUser",
        val notificationSettings: NotificationSettings
    ) {
        /**
         * Writes in RESPONSE_FIELDS order: the type name first, then the settings object through
         * its own marshaller.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this.__typename)
            it.writeObject(RESPONSE_FIELDS[1], notificationSettings.marshaller())
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("notificationSettings", "notificationSettings", null, false, null)
            )

            /**
             * Both fields are flagged non-null. The !! turns a null in the reply into a
             * NullPointerException, so the parse fails instead of producing a partial AuthUser.
             */
            operator fun invoke(reader: ResponseReader): AuthUser = AuthUser(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject<NotificationSettings>(RESPONSE_FIELDS[1]) { NotificationSettings(it) }!!)

            fun Mapper() = ResponseFieldMapper.invoke<AuthUser> { AuthUser.invoke(it) }
        }
    }

    /**
     * Holds six channel groups. Each group is its own class, even though all of them share one
     * GraphQL type. Adding a channel therefore needs a new class, a RESPONSE_FIELDS entry, a read,
     * a write and a selection in the document.
     */
    data class NotificationSettings(
        val __typename: String = "UserNotificationSettings",
        val newMessages: NewMessages,
        val ordersReviews: OrdersReviews,
        val myProducts: MyProducts,
        val promotionsRecommendations: PromotionsRecommendations,
        val requestsSubscriptions: RequestsSubscriptions,
        val info: Info
    ) {
        /**
         * Indexes 1 through 6 must match those in invoke and in RESPONSE_FIELDS; swapping two
         * would write one channel's data under another channel's name.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this.__typename)
            it.writeObject(RESPONSE_FIELDS[1], newMessages.marshaller())
            it.writeObject(RESPONSE_FIELDS[2], ordersReviews.marshaller())
            it.writeObject(RESPONSE_FIELDS[3], myProducts.marshaller())
            it.writeObject(RESPONSE_FIELDS[4], promotionsRecommendations.marshaller())
            it.writeObject(RESPONSE_FIELDS[5], requestsSubscriptions.marshaller())
            it.writeObject(RESPONSE_FIELDS[6], info.marshaller())
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("newMessages", "newMessages", null, false, null),
                ResponseField.forObject("ordersReviews", "ordersReviews", null, false, null),
                ResponseField.forObject("myProducts", "myProducts", null, false, null),
                ResponseField.forObject("promotionsRecommendations", "promotionsRecommendations", null, false, null),
                ResponseField.forObject("requestsSubscriptions", "requestsSubscriptions", null, false, null),
                ResponseField.forObject("info", "info", null, false, null)
            )

            /**
             * Reads by index; for example, RESPONSE_FIELDS[4] is promotionsRecommendations. A null
             * for any channel in the reply throws at that channel's !!.
             */
            operator fun invoke(reader: ResponseReader): NotificationSettings = NotificationSettings(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                newMessages = reader.readObject<NewMessages>(RESPONSE_FIELDS[1]) { NewMessages(it) }!!,
                ordersReviews = reader.readObject<OrdersReviews>(RESPONSE_FIELDS[2]) { OrdersReviews(it) }!!,
                myProducts = reader.readObject<MyProducts>(RESPONSE_FIELDS[3]) { MyProducts(it) }!!,
                promotionsRecommendations = reader.readObject<PromotionsRecommendations>(RESPONSE_FIELDS[4]) { PromotionsRecommendations(it) }!!,
                requestsSubscriptions = reader.readObject<RequestsSubscriptions>(RESPONSE_FIELDS[5]) { RequestsSubscriptions(it) }!!,
                info = reader.readObject<Info>(RESPONSE_FIELDS[6]) { Info(it) }!!
            )

            fun Mapper() = ResponseFieldMapper.invoke<NotificationSettings> { NotificationSettings.invoke(it) }
        }
    }

    /**
     * Represents one channel group. Its own field is only the type name; everything the setting
     * fragment selects is held in fragments.
     */
    data class NewMessages(
        val __typename: String = "UserNotificationSettingsChannels",
        val fragments: Fragments
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this.__typename)
            // The fragment marshaller gets the same writer, so its fields land beside __typename
            // in this object instead of in a nested one, which mirrors the ...setting spread in
            // the document.
            this.fragments.marshaller().marshal(it)
        }

        /**
         * Wraps the fragment spread: it holds one Setting built from the same JSON object as the
         * enclosing channel.
         */
        data class Fragments(val setting: Setting) {
            fun marshaller() = ResponseFieldMarshaller {
                it.writeFragment(setting.marshaller())
            }

            companion object {

                /**
                 * Declares the fragment at this object's level; readFragment hands Setting.invoke
                 * a reader over this same object, not a child.
                 */
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! turns a null fragment result into a NullPointerException, so a
                    // channel without the setting data fails the whole parse.
                    val setting = reader.readFragment<Setting>(RESPONSE_FIELDS[0]) { Setting.invoke(it) }!!
                    return Fragments(setting = setting)
                }

                fun Mapper() = ResponseFieldMapper.invoke<Fragments> { Fragments.invoke(it) }
            }
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Passes its own reader to Fragments.invoke, not a nested one, because the spread
             * fields sit directly in this object. The type name is read first, then the fragment.
             */
            operator fun invoke(reader: ResponseReader): NewMessages = NewMessages(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )

            fun Mapper() = ResponseFieldMapper.invoke<NewMessages> { NewMessages.invoke(it) }
        }
    }

    /**
     * Has the same shape, parsing and writing as NewMessages, but for the ordersReviews group; a
     * change to the shared pattern has to be repeated in each channel class.
     */
    data class OrdersReviews(
        val __typename: String = "UserNotificationSettingsChannels",
        val fragments: Fragments
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this.__typename)
            // Writes the fragment fields flat into this object, right after the type name.
            this.fragments.marshaller().marshal(it)
        }

        data class Fragments(val setting: Setting) {
            fun marshaller() = ResponseFieldMarshaller {
                it.writeFragment(setting.marshaller())
            }

            companion object {

                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A missing setting fragment throws here, the same as in the other channel
                    // classes.
                    val setting = reader.readFragment<Setting>(RESPONSE_FIELDS[0]) { Setting.invoke(it) }!!
                    return Fragments(setting = setting)
                }

                fun Mapper() = ResponseFieldMapper.invoke<Fragments> { Fragments.invoke(it) }
            }
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the type name, then the fragment from this same reader.
             */
            operator fun invoke(reader: ResponseReader): OrdersReviews = OrdersReviews(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )

            fun Mapper() = ResponseFieldMapper.invoke<OrdersReviews> { OrdersReviews.invoke(it) }
        }
    }

    /**
     * Has the same shape as NewMessages, but for the myProducts group, filled from
     * RESPONSE_FIELDS[3] of NotificationSettings.
     */
    data class MyProducts(
        val __typename: String = "UserNotificationSettingsChannels",
        val fragments: Fragments
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this.__typename)
            this.fragments.marshaller().marshal(it)
        }

        data class Fragments(val setting: Setting) {
            fun marshaller() = ResponseFieldMarshaller {
                it.writeFragment(setting.marshaller())
            }

            companion object {

                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A missing setting fragment throws here and fails the parse.
                    val setting = reader.readFragment<Setting>(RESPONSE_FIELDS[0]) { Setting.invoke(it) }!!
                    return Fragments(setting = setting)
                }

                fun Mapper() = ResponseFieldMapper.invoke<Fragments> { Fragments.invoke(it) }
            }
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Uses the same reader for the type name and the fragment, because the spread fields
             * are not nested.
             */
            operator fun invoke(reader: ResponseReader): MyProducts = MyProducts(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )

            fun Mapper() = ResponseFieldMapper.invoke<MyProducts> { MyProducts.invoke(it) }
        }
    }

    /**
     * Has the same shape as NewMessages, but for the promotionsRecommendations group, filled from
     * RESPONSE_FIELDS[4] of NotificationSettings.
     */
    data class PromotionsRecommendations(
        val __typename: String = "UserNotificationSettingsChannels",
        val fragments: Fragments
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this.__typename)
            this.fragments.marshaller().marshal(it)
        }

        data class Fragments(val setting: Setting) {
            fun marshaller() = ResponseFieldMarshaller {
                it.writeFragment(setting.marshaller())
            }

            companion object {

                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A missing setting fragment throws here and fails the parse.
                    val setting = reader.readFragment<Setting>(RESPONSE_FIELDS[0]) { Setting.invoke(it) }!!
                    return Fragments(setting = setting)
                }

                fun Mapper() = ResponseFieldMapper.invoke<Fragments> { Fragments.invoke(it) }
            }
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the type name first, then hands this same reader to the fragment.
             */
            operator fun invoke(reader: ResponseReader): PromotionsRecommendations = PromotionsRecommendations(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )

            fun Mapper() = ResponseFieldMapper.invoke<PromotionsRecommendations> { PromotionsRecommendations.invoke(it) }
        }
    }

    /**
     * Has the same shape as NewMessages, but for the requestsSubscriptions group, filled from
     * RESPONSE_FIELDS[5] of NotificationSettings.
     */
    data class RequestsSubscriptions(
        val __typename: String = "UserNotificationSettingsChannels",
        val fragments: Fragments
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this.__typename)
            this.fragments.marshaller().marshal(it)
        }

        data class Fragments(val setting: Setting) {
            fun marshaller() = ResponseFieldMarshaller {
                it.writeFragment(setting.marshaller())
            }

            companion object {

                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A missing setting fragment throws here and fails the parse.
                    val setting = reader.readFragment<Setting>(RESPONSE_FIELDS[0]) { Setting.invoke(it) }!!
                    return Fragments(setting = setting)
                }

                fun Mapper() = ResponseFieldMapper.invoke<Fragments> { Fragments.invoke(it) }
            }
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the type name first, then hands this same reader to the fragment.
             */
            operator fun invoke(reader: ResponseReader): RequestsSubscriptions = RequestsSubscriptions(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )

            fun Mapper() = ResponseFieldMapper.invoke<RequestsSubscriptions> { RequestsSubscriptions.invoke(it) }
        }
    }

    /**
     * Has the same shape as NewMessages, but for the info group, the last entry, read from
     * RESPONSE_FIELDS[6] of NotificationSettings.
     */
    data class Info(
        val __typename: String = "UserNotificationSettingsChannels",
        val fragments: Fragments
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this.__typename)
            this.fragments.marshaller().marshal(it)
        }

        data class Fragments(val setting: Setting) {
            fun marshaller() = ResponseFieldMarshaller {
                it.writeFragment(setting.marshaller())
            }

            companion object {

                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A missing setting fragment throws here and fails the parse.
                    val setting = reader.readFragment<Setting>(RESPONSE_FIELDS[0]) { Setting.invoke(it) }!!
                    return Fragments(setting = setting)
                }

                fun Mapper() = ResponseFieldMapper.invoke<Fragments> { Fragments.invoke(it) }
            }
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the type name first, then hands this same reader to the fragment.
             */
            operator fun invoke(reader: ResponseReader): Info = Info(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )

            fun Mapper() = ResponseFieldMapper.invoke<Info> { Info.invoke(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId(). The request composer uses it as the identifier when automatic
         * persisted queries are on, so it has to stay in step with the document the server
         * expects.
         */
        const val OPERATION_ID = "240f4ff52cd610dc99386bc83d159c31d0656e59c37a435715d63fe8d4f251b1"

        /**
         * Minified once at companion initialisation. Any edit to this text must keep the
         * selections in step with every RESPONSE_FIELDS array and invoke above, because the parser
         * reads only the fields those declare. The fragment's type condition,
         * UserNotificationSettingsChannels, is also the default __typename of each channel class.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query notificationsConfig {\n" +
                "  authUser {\n" +
                "    __typename\n" +
                "    notificationSettings {\n" +
                "      __typename\n" +
                "      newMessages {\n" +
                "        __typename\n" +
                "        ...setting\n" +
                "      }\n" +
                "      ordersReviews {\n" +
                "        __typename\n" +
                "        ...setting\n" +
                "      }\n" +
                "      myProducts {\n" +
                "        __typename\n" +
                "        ...setting\n" +
                "      }\n" +
                "      promotionsRecommendations {\n" +
                "        __typename\n" +
                "        ...setting\n" +
                "      }\n" +
                "      requestsSubscriptions {\n" +
                "        __typename\n" +
                "        ...setting\n" +
                "      }\n" +
                "      info {\n" +
                "        __typename\n" +
                "        ...setting\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment setting on UserNotificationSettingsChannels {\n" +
                "  __typename\n" +
                "  email\n" +
                "  phone\n" +
                "}"
        )

        /**
         * The anonymous name matches the operation name written in the document,
         * notificationsConfig.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "notificationsConfig"
        }
    }
}
