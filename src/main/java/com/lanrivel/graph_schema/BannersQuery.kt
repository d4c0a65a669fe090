/*
 * Defines a GraphQL query with no variables that fetches a list of banners, along with the typed
 * model its response is read into and written back out from. A request body is built from the
 * minified query document and the operation id. The server's reply goes through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data builds
 * each Banner from a nested reader. Each RESPONSE_FIELDS array sets the field names and
 * nullability for both reading and marshalling, so every index used in a read or write must point
 * at the matching entry.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class BannersQuery : Query<BannersQuery.Data, BannersQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper with a reader positioned on the top-level data object, and the
   * mapper hands off to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Data is both the raw and the wrapped type here, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Wraps the bytes in an okio Buffer so they can be parsed by the BufferedSource overload.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Matching the parameter order of the three-argument overload, this turns off auto-persisting
    // and includes the full query document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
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
   * __typename defaults to "Banner", but when built from a reader it takes whatever string the
   * response held.
   */
  data class Banner(
    val __typename: String = "Banner",
    val title: String?,
    val url: String?,
    val imageUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this.title)
        writer.writeString(RESPONSE_FIELDS[2], this.url)
        writer.writeString(RESPONSE_FIELDS[3], this.imageUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("url", "url", null, true, null),
          ResponseField.forString("imageUrl", "imageUrl", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper<Banner> { responseReader ->
        Banner(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Banner {
        // __typename is declared non-optional, so a missing or null value raises
        // NullPointerException here and aborts parsing of the whole response.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])
        val url = reader.readString(RESPONSE_FIELDS[2])
        // imageUrl is non-optional like __typename, while title and url may come back null.
        val imageUrl = reader.readString(RESPONSE_FIELDS[3])!!
        return Banner(__typename, title, url, imageUrl)
      }
    }
  }

  data class Data(
    val banners: List<Banner>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], this.banners) { value, listItemWriter ->
          value?.forEach { banner ->
            listItemWriter.writeObject(banner.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
          ResponseField.forList("banners", "banners", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { responseReader ->
        Data(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Data {
        // Each list item is read as a nested object through Banner.invoke. A null list, or any
        // null element, makes the !! checks throw, so Data never holds nulls.
        val banners = reader.readList<Banner>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<Banner> { reader ->
            Banner(reader)
          }
        }!!.map { it!! }
        return Data(banners)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "6ffdc11f81d383ae3640dc1834bb55bf176addeb64b9e5516d4e5251b29af6d8"

    /**
     * trimMargin strips the leading "|" markers, and the minifier then compacts the whitespace
     * before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query banners {
          |  banners {
          |    __typename
          |    title
          |    url
          |    imageUrl
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name must match the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "banners"
    }
  }
}
