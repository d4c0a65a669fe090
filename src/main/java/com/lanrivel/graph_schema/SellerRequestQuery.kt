/*
 * Fetches, for one integer user id, both that user's review count and profile in a single GraphQL
 * request built on Apollo's runtime API. SellerRequestQuery holds the id and exposes it as the
 * userId variable. Apollo composes the request body from QUERY_DOCUMENT, OPERATION_ID and those
 * variables, then parses the JSON reply through responseFieldMapper into Data. Data reads
 * reviewsCounts and user through their companion invoke functions. Each nested class keeps a
 * RESPONSE_FIELDS array whose indexes are shared by its reader and its marshaller, so index n
 * names the same field in both.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SellerRequestQuery(
  val userId: Int
) : Query<SellerRequestQuery.Data, SellerRequestQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization of the query leaves this object out; it captures userId
   * from the enclosing instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new one-entry map on every call; the key must match the $userId variable declared
    // in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("userId", userId)
    }

    // The document declares the variable as Int!, which fits the non-nullable Int property written
    // here.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("userId", userId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data(responseReader)
  }

  /**
   * SimpleOperationResponseParser drives the parse and uses this query's responseFieldMapper to
   * build Data from the reply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the byte and stream overloads share one parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false then true means no automatic persisted query and the full query document
   * included, as the parameter names of the three-argument overload show.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    this,
    false,
    true,
    scalarTypeAdapters
  )

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    this,
    false,
    true,
    ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller pick both flags, for example leaving out QUERY_DOCUMENT and relying on the
   * operation id instead.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    this,
    autoPersistQueries,
    withQueryDocument,
    scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type in Query's generics, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The nullable properties lastVisit, rating and regionId are exactly the fields flagged optional
   * in RESPONSE_FIELDS; all others are required.
   */
  data class User(
    val __typename: String = "User",
    val id: Int,
    val firstName: String,
    val lastName: String,
    val photoUrl: String,
    val lastVisit: Long?,
    val dateJoined: Long,
    val rating: String?,
    val productCount: Int,
    val regionId: Int?,
    val username: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], firstName)
      writer.writeString(RESPONSE_FIELDS[3], lastName)
      writer.writeString(RESPONSE_FIELDS[4], photoUrl)
      // DATETIME values are carried as Long and the DECIMAL rating as String, matching the types
      // read in invoke.
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, lastVisit)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, dateJoined)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, rating)
      writer.writeInt(RESPONSE_FIELDS[8], productCount)
      writer.writeInt(RESPONSE_FIELDS[9], regionId)
      writer.writeString(RESPONSE_FIELDS[10], username)
    }

    companion object {
      /**
       * Arguments are response name, field name, field arguments, optional flag and conditions.
       * Order matters: invoke and marshaller both index this array, so inserting a field shifts
       * every later index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forString("lastName", "lastName", null, false, null),
        ResponseField.forString("photoUrl", "photoUrl", null, false, null),
        ResponseField.forCustomType("lastVisit", "lastVisit", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("dateJoined", "dateJoined", null, false, CustomType.DATETIME,
            null),
        ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL, null),
        ResponseField.forInt("productCount", "productCount", null, false, null),
        ResponseField.forInt("regionId", "regionId", null, true, null),
        ResponseField.forString("username", "username", null, false, null)
      )

      /**
       * Required fields use !!, so a null or missing value for any of them, for example
       * dateJoined, throws NullPointerException and fails the parse.
       */
      operator fun invoke(reader: ResponseReader): User = reader.run {
        User(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readInt(RESPONSE_FIELDS[1])!!,
          firstName = readString(RESPONSE_FIELDS[2])!!,
          lastName = readString(RESPONSE_FIELDS[3])!!,
          photoUrl = readString(RESPONSE_FIELDS[4])!!,
          lastVisit = readCustomType<Long>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
          dateJoined = readCustomType<Long>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!,
          rating = readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField),
          productCount = readInt(RESPONSE_FIELDS[8])!!,
          regionId = readInt(RESPONSE_FIELDS[9]),
          username = readString(RESPONSE_FIELDS[10])!!
        )
      }

      /**
       * Wraps invoke for Apollo APIs that expect a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke { responseReader ->
        User(responseReader)
      }
    }
  }

  /**
   * Carries the single total count returned for the requested user.
   */
  data class ReviewsCounts(
    val __typename: String = "UserReviewsCounts",
    val all: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], all)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("all", "all", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ReviewsCounts = reader.run {
        ReviewsCounts(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          all = readInt(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<ReviewsCounts> = ResponseFieldMapper.invoke {
          responseReader ->
        ReviewsCounts(responseReader)
      }
    }
  }

  /**
   * reviewsCounts is required while user may be null, so an unknown id can still yield Data with
   * user set to null.
   */
  data class Data(
    val reviewsCounts: ReviewsCounts,
    val user: User?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], reviewsCounts.marshaller())
      // When user is null, a null marshaller is passed and the field is written as null.
      writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
    }

    companion object {
      /**
       * The argument maps tell Apollo that both fields take the userId variable; the user field
       * names its argument id_, matching the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("reviewsCounts", "reviewsCounts", mapOf<String, Any>(
            "userId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "userId"
            )
        ), false, null),
        ResponseField.forObject("user", "user", mapOf<String, Any>(
            "id_" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "userId"
            )
        ), true, null)
      )

      /**
       * Each nested object is read with its own reader; a missing reviewsCounts hits !! and
       * throws, while a missing user becomes null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          reviewsCounts = readObject<ReviewsCounts>(RESPONSE_FIELDS[0]) { reader ->
              ReviewsCounts(reader)
          }!!,
          user = readObject<User>(RESPONSE_FIELDS[1]) { reader ->
              User(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() as this operation's fixed identifier.
     */
    const val OPERATION_ID: String =
        "f1f2f0a6ebce2a59e5b55bf08ca58da27bdb1e9438ea113dc52d5ef8354a4954"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ starts a Kotlin string template;
     * trimMargin strips the | margins, then minify compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query sellerRequest(${'$'}userId: Int!) {
          |  reviewsCounts(userId: ${'$'}userId) {
          |    __typename
          |    all
          |  }
          |  user(id_:${'$'}userId) {
          |    __typename
          |    id
          |    firstName
          |    lastName
          |    photoUrl
          |    lastVisit
          |    dateJoined
          |    rating
          |    productCount
          |    regionId
          |    username
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name matches the one declared in QUERY_DOCUMENT, sellerRequest.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "sellerRequest"
    }
  }
}
