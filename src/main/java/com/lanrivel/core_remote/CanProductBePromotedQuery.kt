/*
 * Describes a GraphQL query, for the Apollo client runtime, that asks whether the product with a
 * given integer ID can be promoted. The query instance supplies the minified document, a fixed
 * operation id and name, and the productId variable, which OperationRequestBodyComposer serializes
 * into the request body. Response bytes pass through the parse overloads into
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper by reading one
 * non-null Boolean field. Data can also write itself back through its marshaller, using the same
 * field definition.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * productId is the only input, so two queries with the same productId are equal as data classes.
 */
data class CanProductBePromotedQuery(
    val productId: Int,
) : Query<CanProductBePromotedQuery.Data, CanProductBePromotedQuery.Data, Operation.Variables> {
  companion object {
    const val OPERATION_ID: String =
        "0b12cf651b2fa214e35f9526f41a527085f5acad2db2b346db49441c0025cbcd"

    /**
     * Minified once when the companion is initialized; the document declares $productId as Int!,
     * which matches the single variable written below.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        query canProductBePromoted(${'$'}productId: Int!) {
          canProductBePromoted(productId: ${'$'}productId)
        }
        """.trimIndent()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "canProductBePromoted"
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Kept out of JVM serialization; the object reads productId from this instance on each call
   * rather than storing a copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call with exactly one entry, "productId".
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["productId"] = productId
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("productId", productId)
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Delegates to Data.invoke, so parsing and Data.Mapper share one read path.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that every parse overload ends in the BufferedSource
   * version.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query
   * document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Returns the value unchanged because the query's data and wrapped data types are the same.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Whether the product can be promoted
   */
  data class Data(
    val canProductBePromoted: Boolean,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeBoolean(RESPONSE_FIELDS[0], this.canProductBePromoted)
    }

    companion object {
      /**
       * The argument map binds the field's productId argument to the operation variable of the
       * same name; optional is false, so a null value is not expected.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forBoolean(
              responseName = "canProductBePromoted",
              fieldName = "canProductBePromoted",
              arguments = mapOf(
                  "productId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "productId",
                    ),
                ),
              optional = false,
              conditions = null
            )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws a NullPointerException if the reader returns null for this field, so a
        // null or missing value fails parsing.
        val canProductBePromoted = reader.readBoolean(RESPONSE_FIELDS[0])!!
        return Data(
          canProductBePromoted = canProductBePromoted
        )
      }

      /**
       * Gives the same result as the query's responseFieldMapper, because both call invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }
}
