/*
 * Describes one GraphQL query for the Apollo runtime that fetches a user's lastVisit value by
 * integer id. The constructor's userId feeds one variables object, which supplies both the value
 * map and the writer that emits it as an Int. Request bodies come from
 * OperationRequestBodyComposer. Responses go through SimpleOperationResponseParser into
 * Data.invoke, which reads the nullable user object through User.invoke. Data and User each pair a
 * reader with a marshaller over the same RESPONSE_FIELDS array, so field order and indices must
 * stay aligned between the two.
 */
package com.lanrivel.graph_schema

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
import com.lanrivel.graph_schema.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UserLastVisitQuery(
  val userId: Int
) : Query<UserLastVisitQuery.Data, UserLastVisitQuery.Data, Operation.Variables> {
  /**
   * Declared in the class body rather than the constructor, so it takes no part in the data class
   * equals, hashCode or copy; it captures userId at construction.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order, so iterating the map yields its single key userId in a
    // fixed order.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      put("userId", userId)
    }

    // Writes the value under the same name as the $userId variable in QUERY_DOCUMENT, so renaming
    // one without the other breaks the binding.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeInt("userId", userId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and delegates to the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the one without arguments always send the full document and never ask for
   * auto-persisted queries; only the three-argument overload lets callers change both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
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
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is returned unchanged, because one Data type fills both type parameters.
   */
  override fun wrapData(data: Data?): Data? = data

  data class User(
    val __typename: String = "User",
    val lastVisit: Long?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // lastVisit goes through the custom-scalar path tied to CustomType.DATETIME, so the adapters
      // passed to parse or compose decide its wire form.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, lastVisit)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("lastVisit", "lastVisit", null, true, CustomType.DATETIME,
          null)
        )

      operator fun invoke(reader: ResponseReader): User = reader.run {
        // __typename is declared non-null in RESPONSE_FIELDS, so a missing value throws
        // NullPointerException here.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads the scalar as a Long, which is null when the response carries no value, matching
        // the optional flag on the field.
        val lastVisit = readCustomType<Long>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        User(__typename, lastVisit)
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class Data(
    val user: User?,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null user writes a null object.
      it.writeObject(RESPONSE_FIELDS[0], user?.marshaller())
    }

    companion object {
      /**
       * The argument map names the field argument id_ and points it at the variable userId,
       * mirroring user(id_:$userId) in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("user", "user", mapOf<String, Any>(
              "id_" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "userId"
                  )
          ), true, null)
        )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // Yields null when the response has no user; otherwise User.invoke reads the nested
        // fields.
        val user = readObject<User>(RESPONSE_FIELDS[0]) {
          User.invoke(it)
        }
        Data(user)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "0f0afb8c45c6cac668664928bd5439666e50e0bfd03c7565dea285bc91b23106"

    /**
     * Minified once when the companion object is initialized; the ${'$'} escapes keep a literal
     * dollar sign in the GraphQL variable names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query userLastVisit(${'$'}userId:Int!) {
          |  user(id_:${'$'}userId) {
          |    __typename
          |    lastVisit
          |  }
          |}""".trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "userLastVisit"
    }
  }
}
