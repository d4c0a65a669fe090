/*
 * Fetches one page of a user's reviews, filtered by rating type, as a GraphQL query run through
 * the Apollo runtime. The query object holds four variables and exposes them both as a map and
 * through an input marshaller. It hands parsing and request-body building to Apollo helpers. A
 * parsed response goes through responseFieldMapper into Data, which reads Reviews, then each Node,
 * then its FromUser, each through a companion invoke operator that looks fields up in that type's
 * RESPONSE_FIELDS array. Each type's marshaller writes its fields back using the same array
 * indexes its reader uses.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.graph_schema.type.CustomType
import com.lanrivel.graph_schema.type.REVIEW_KIND
import com.lanrivel.graph_schema.type.ReviewRatingType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing cover only the four constructor variables, because the variables object is
 * declared in the class body rather than in the constructor.
 */
data class ReviewsQuery(val perPage: Int, val page: Int, val ratingType: ReviewRatingType, val userId: Int) : Query<ReviewsQuery.Data, ReviewsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  // Built once per query instance and kept out of serialization.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // ratingType goes into the map as the enum value itself, while the marshaller below sends its
    // rawValue string.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["perPage"] = perPage
      result["page"] = page
      result["ratingType"] = ratingType
      result["userId"] = userId
      return result
    }

    // These four keys must match the dollar-prefixed variable names in QUERY_DOCUMENT, or the
    // server cannot bind them to the reviews arguments.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("perPage", perPage)
      writer.writeInt("page", page)
      writer.writeString("ratingType", ratingType.rawValue)
      writer.writeInt("userId", userId)
    }
  }

  /**
   * Returns the same object on every call, so its values always reflect this instance's
   * constructor arguments.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Delegates to Data's companion invoke, which reads the whole response tree from the root.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * The other parse overloads chain down to this one. A ByteString is wrapped in an okio Buffer,
   * and the overloads that take no adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * The defaults are no automatic persisted-query mode and the full query text included, so the
   * server receives the whole document with each request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ):
      ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Holds the single root field reviews, which is declared non-null.
   */
  data class Data(val reviews: Reviews) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], reviews.marshaller())
    }

    companion object {
      /**
       * Each argument of the reviews field refers to a variable by name instead of a literal
       * value, so the actual numbers come from variables() when the request is built.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("reviews", "reviews", mapOf<String, Any>(
          "perPage" to mapOf(
    "kind" to "Variable",
    "variableName" to "perPage"
  ),
          "page" to mapOf(
    "kind" to "Variable",
    "variableName" to "page"
  ),
          "ratingType" to mapOf(
    "kind" to "Variable",
    "variableName" to "ratingType"
  ),
          "userId" to mapOf(
    "kind" to "Variable",
    "variableName" to "userId"
  )
  ), false, null)
        )

      /**
       * readObject returns null when reviews is absent or null, and the !! then throws a
       * NullPointerException instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(reviews = readObject<Reviews>(RESPONSE_FIELDS[0]) { reader -> Reviews(reader) }!!)
      }

      /**
       * Builds a mapper that does the same work as responseFieldMapper, and can be used when only
       * this type is needed.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  data class Reviews(
      val __typename: String = "UserReviewsPaginator",
      val nodes: List<Node>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The value null check only guards the lambda's parameter. Each node is written as a nested
      // object through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("nodes", "nodes", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Reviews = reader.run {
        // Each list item is read as a Node object. The !! after readList and the map with it!!
        // make parsing throw if the list or any element is null, so a list like [node, null] fails
        // as a whole, and nodes never holds nulls.
        Reviews(__typename = readString(RESPONSE_FIELDS[0])!!, nodes = readList<Node>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Node> { reader -> Node(reader) }
        }!!.map { it!! })
      }

      fun Mapper(): ResponseFieldMapper<Reviews> = ResponseFieldMapper { responseReader ->
        Reviews(responseReader)
      }
    }
  }

  /**
   * text is the only nullable field of a review, and every other field must be present.
   */
  data class Node(
      val __typename: String = "ReviewQL",
      val id: Int,
      val rating: Int,
      val text: String?,
      val kind: REVIEW_KIND,
      val createdAt: Long,
      val fromUser: FromUser
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], rating)
      // text may be null here, which matches the nullable flag on its ResponseField.
      writer.writeString(RESPONSE_FIELDS[3], text)
      // The enum goes out as its rawValue string, the same form the reader passes to
      // REVIEW_KIND.safeValueOf.
      writer.writeString(RESPONSE_FIELDS[4], kind.rawValue)
      // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField. The DATETIME
      // value is carried as a Long.
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, createdAt)
      writer.writeObject(RESPONSE_FIELDS[6], fromUser.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forInt("rating", "rating", null, false, null),
          ResponseField.forString("text", "text", null, true, null),
          ResponseField.forEnum("kind", "kind", null, false, null),
          ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, null),
          ResponseField.forObject("fromUser", "fromUser", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        Node(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readInt(RESPONSE_FIELDS[1])!!,
            rating = readInt(RESPONSE_FIELDS[2])!!,
            text = readString(RESPONSE_FIELDS[3]),
            kind = REVIEW_KIND.safeValueOf(readString(RESPONSE_FIELDS[4])!!),
            createdAt = readCustomType<Long>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
            fromUser = readObject<FromUser>(RESPONSE_FIELDS[6]) { reader -> FromUser(reader) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { responseReader ->
        Node(responseReader)
      }
    }
  }

  /**
   * Every field of the review author is non-null, so the reader below fails on any missing value.
   */
  data class FromUser(
      val __typename: String = "User",
      val id: Int,
      val firstName: String,
      val photoUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], firstName)
      writer.writeString(RESPONSE_FIELDS[3], photoUrl)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("firstName", "firstName", null, false, null),
          ResponseField.forString("photoUrl", "photoUrl", null, false, null)
        )

      /**
       * Each !! throws if the response leaves that author field null.
       */
      operator fun invoke(reader: ResponseReader): FromUser = reader.run {
        FromUser(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readInt(RESPONSE_FIELDS[1])!!,
            firstName = readString(RESPONSE_FIELDS[2])!!,
            photoUrl = readString(RESPONSE_FIELDS[3])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<FromUser> = ResponseFieldMapper { responseReader ->
        FromUser(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() as the fixed identifier for this operation.
     */
    const val OPERATION_ID: String =
        "f16d10e0f3343b1a635e807028a21f75a9575e8b33a8f431364a0fc05878495a"

    /**
     * trimMargin strips each line up to the bar character, and minify then compacts the text. The
     * ${'$'} form inserts a literal dollar sign, because a bare dollar sign would start a Kotlin
     * string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query reviews(${'$'}perPage:Int!, ${'$'}page:Int!, ${'$'}ratingType:ReviewRatingType!, ${'$'}userId:Int!) {
          |  reviews(perPage:${'$'}perPage, page:${'$'}page, ratingType:${'$'}ratingType, userId:${'$'}userId) {
          |    __typename
          |    nodes {
          |      __typename
          |      id
          |      rating
          |      text
          |      kind
          |      createdAt
          |      fromUser {
          |        __typename
          |        id
          |        firstName
          |        photoUrl
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name reviews matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "reviews"
    }
  }
}
