/*
 * Defines a GraphQL query with no variables that reads one required object,
 * authUserProductsCounts, holding __typename and four integer counts. Every parse overload ends in
 * SimpleOperationResponseParser with this operation, which builds Data through
 * responseFieldMapper. Data then reads the nested object through AuthUserProductsCounts.invoke.
 * The marshallers walk the same fields the other way to write Data back out, and request bodies
 * are composed from the minified QUERY_DOCUMENT with the empty variables.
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

class AuthUserProductCountsQuery :
    Query<AuthUserProductCountsQuery.Data, AuthUserProductCountsQuery.Data,
      Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the parsed and the wrapped type, so parsed data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The response parser uses this to turn the top-level reader into Data; it builds the same
   * mapper as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
   * parsing.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Overloads without adapters use ScalarTypeAdapters.DEFAULT, which is enough because every field
   * here is a String or an Int.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to autoPersistQueries=false and withQueryDocument=true, so the full query text goes
   * into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
      ScalarTypeAdapters.DEFAULT)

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

  data class Data(
    val authUserProductsCounts: AuthUserProductsCounts
  ) : Operation.Data {
    // Writes the nested object at RESPONSE_FIELDS[0] through its own marshaller, mirroring how
    // invoke reads it.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0],
          authUserProductsCounts.marshaller()
      )
    }

    companion object {
      /**
       * The field is non-optional (false) and has no arguments or conditions; index 0 is shared by
       * invoke and marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("authUserProductsCounts",
              "authUserProductsCounts", null, false, null
          )
      )

      /**
       * The !! throws NullPointerException if the response holds null for this object, so such a
       * response fails here instead of yielding Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            AuthUserProductsCounts(reader)
          }!!
      )

      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> =
        ResponseFieldMapper { Data(it) }
    }
  }

  data class AuthUserProductsCounts(
    val __typename: String = "AuthUserProductsCounts",
    val active: Int,
    val moderation: Int,
    val deactivated: Int,
    val sold: Int
  ) {
    /**
     * Writes in the same index order that RESPONSE_FIELDS defines and invoke reads; changing the
     * array without updating both breaks the round trip.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], active)
      writer.writeInt(RESPONSE_FIELDS[2], moderation)
      writer.writeInt(RESPONSE_FIELDS[3], deactivated)
      writer.writeInt(RESPONSE_FIELDS[4], sold)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename",
              "__typename", null, false, null
          ),
          ResponseField.forInt("active",
              "active", null, false, null
          ),
          ResponseField.forInt("moderation",
              "moderation", null, false, null
          ),
          ResponseField.forInt("deactivated",
              "deactivated", null, false, null
          ),
          ResponseField.forInt("sold",
              "sold", null, false, null
          )
      )

      /**
       * Reads each field in array order; a null or absent value, for example for sold, makes its
       * !! throw and fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): AuthUserProductsCounts {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val active = reader.readInt(RESPONSE_FIELDS[1])!!
        val moderation = reader.readInt(RESPONSE_FIELDS[2])!!
        val deactivated = reader.readInt(RESPONSE_FIELDS[3])!!
        val sold = reader.readInt(RESPONSE_FIELDS[4])!!
        return AuthUserProductsCounts(
            __typename = __typename,
            active = active,
            moderation = moderation,
            deactivated = deactivated,
            sold = sold
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthUserProductsCounts> = ResponseFieldMapper { reader ->
        AuthUserProductsCounts(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "132233c9157db536c18a11eee554489b1b6693c7194bd40d307e16a20d1ad21b"

    /**
     * Minified once when the companion initialises, so the whitespace of the raw literal does not
     * reach the request body.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query authUserProductCounts {
        |  authUserProductsCounts {
        |    __typename
        |    active
        |    moderation
        |    deactivated
        |    sold
        |  }
        |}
        """.trimMargin())

    /**
     * Matches the operation name written inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "authUserProductCounts"
    }
  }
}
