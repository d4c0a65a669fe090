/*
 * Defines a GraphQL query for the Apollo client that fetches authUser and its
 * notificationSettingsList, where each entry carries a title, subtitle, field name and email and
 * phone flags. The query takes no variables, and request bodies are built from the minified query
 * text. SimpleOperationResponseParser parses responses through Data.Mapper, which reads Data, then
 * AuthUser, then each NotificationSettingsList in turn. Each nested type pairs an invoke reader
 * with a marshaller, and both use the same RESPONSE_FIELDS array in the same order.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class NotificationsConfigQuery : Query<NotificationsConfigQuery.Data, NotificationsConfigQuery.Data, Operation.Variables> {
  /**
   * One settings entry. All six fields are non-null and have no optional flag, so the response
   * must supply every one of them.
   */
  data class NotificationSettingsList(
    val __typename: String = "UserNotificationSettingsQL",
    val title: String,
    val subTitle: String,
    val fieldName: String,
    val email: Boolean,
    val phone: Boolean
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, index 0 through 5, the same order invoke reads
     * them in. If one side changes, the other must change with it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], title)
      it.writeString(RESPONSE_FIELDS[2], subTitle)
      it.writeString(RESPONSE_FIELDS[3], fieldName)
      it.writeBoolean(RESPONSE_FIELDS[4], this.email)
      it.writeBoolean(RESPONSE_FIELDS[5], this.phone)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("subTitle", "subTitle", null, false, null),
        ResponseField.forString("fieldName", "fieldName", null, false, null),
        ResponseField.forBoolean("email", "email", null, false, null),
        ResponseField.forBoolean("phone", "phone", null, false, null)
      )

      /**
       * Each !! throws if a field is null or missing. For example, an entry with email set to null
       * makes the whole parse fail rather than producing a partial entry.
       */
      operator fun invoke(reader: ResponseReader): NotificationSettingsList = reader.run {
        NotificationSettingsList(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          title = readString(RESPONSE_FIELDS[1])!!,
          subTitle = readString(RESPONSE_FIELDS[2])!!,
          fieldName = readString(RESPONSE_FIELDS[3])!!,
          email = readBoolean(RESPONSE_FIELDS[4])!!,
          phone = readBoolean(RESPONSE_FIELDS[5])!!
        )
      }

      /**
       * Wraps invoke so the reader can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSettingsList> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The user object holding the settings list; the list itself is marked non-optional in
   * RESPONSE_FIELDS.
   */
  data class AuthUser(
    val __typename: String = "AuthUser",
    val notificationSettingsList: List<NotificationsConfigQuery.NotificationSettingsList>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes each list entry as a nested object using that entry's own marshaller.
      it.writeList(RESPONSE_FIELDS[1], notificationSettingsList) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("notificationSettingsList", "notificationSettingsList", null, false, null)
      )

      /**
       * A null list throws at the first !!, and a null element throws inside map, so the result
       * never holds nulls. An empty list in the response gives an empty list.
       */
      operator fun invoke(reader: ResponseReader): AuthUser = reader.run {
        AuthUser(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          notificationSettingsList = readList<NotificationSettingsList>(RESPONSE_FIELDS[1]) { listItemReader ->
                listItemReader.readObject<NotificationSettingsList> { reader ->
                  NotificationSettingsList(reader)
                }
              }!!
              .map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthUser> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Root of the response. authUser is the only field declared optional, so a null authUser gives
   * Data(null) instead of an error.
   */
  data class Data(
    val authUser: AuthUser?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Writes a null object when authUser is null, because the safe call skips the marshaller.
      it.writeObject(RESPONSE_FIELDS[0], authUser?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("authUser", "authUser", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          authUser = readObject<AuthUser>(RESPONSE_FIELDS[0]) { reader ->
            AuthUser(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The raw data and the wrapped data are the same type here, so the data passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Every other parse overload ends here. A ByteString is first written into a new Buffer, and a
   * call without adapters uses ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short composeRequestBody forms send the full query text and turn automatic persisted
   * queries off. Only the three-argument form lets a caller change these settings.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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

  companion object {
    // Returned as is by operationId and sent as part of the request body.
    const val OPERATION_ID =
        "6fdb36da4a28f68e6daf9c1b2fa9d381877643a8381787a378d1bfe3a244bc56"

    // The selected field names must match the RESPONSE_FIELDS entries in each type, since the
    // readers look up response keys by those names.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query notificationsConfig {
        |  authUser {
        |    __typename
        |    notificationSettingsList {
        |      __typename
        |      title
        |      subTitle
        |      fieldName
        |      email
        |      phone
        |    }
        |  }
        |}
      """.trimMargin()
    )

    // Gives the same operation name that the query text declares.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "notificationsConfig"
    }
  }
}
