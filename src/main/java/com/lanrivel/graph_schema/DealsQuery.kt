/*
 * Defines a paged GraphQL query for pending deals on the Apollo runtime API. The query holds page
 * and pageSize and exposes them as variables in two forms, a value map and an input marshaller. It
 * sends them in a request body together with the minified query document. Each response is parsed
 * by SimpleOperationResponseParser through responseFieldMapper, and each nested type's invoke
 * reads its fields from a ResponseReader in the nesting order Data, PendingDeals, then PageInfo
 * and Node, then Product (with Photo) and Buyer. The marshaller methods walk the same tree to
 * write the fields back. In each class the RESPONSE_FIELDS array serves both reading and writing,
 * so indexes must stay aligned with the field order.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.graph_schema.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The data class equals and hashCode use only page and pageSize. Two queries for the same page and
 * size therefore compare equal, while the variables object in the body is ignored.
 */
data class DealsQuery(val page: Int, val pageSize: Int) : Query<DealsQuery.Data, DealsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper once for the root object. Data(responseReader) resolves to
   * Data.invoke in its companion, which starts the recursive read.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * Data is both the response type and the wrapped type, so the value is returned unchanged,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This overload delegates with ScalarTypeAdapters.DEFAULT, which governs how custom scalars such
   * as the DECIMAL fields are converted.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a new okio Buffer so that parsing always goes through the BufferedSource
   * overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Always includes the full query document text and never asks for automatic persisted queries.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Lets callers pick both flags. For example, setting autoPersistQueries to true and
   * withQueryDocument to false sends a body that names the operation by operationId without the
   * document text.
   */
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. The keys must match the $page and $pageSize declarations in
    // QUERY_DOCUMENT; for example, DealsQuery(2, 20) yields {page=2, pageSize=20}.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["page"] = page
      result["pageSize"] = pageSize
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        /**
         * Writes the same two ints as valueMap, in the same order. Both are declared Int! in the
         * document, so neither may be omitted.
         */
        override fun marshal(writer: InputFieldWriter) {
          writer.writeInt("page", page)
          writer.writeInt("pageSize", pageSize)
        }
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Holds the paging state of a result. A caller with hasNextPage true can issue
   * DealsQuery(currentPage + 1, pageSize) to fetch the next page.
   */
  data class PageInfo(
    val __typename: String = "PaginatorPageInfo",
    val hasNextPage: Boolean,
    val currentPage: Int
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order; each index refers to the entry of the same position
     * in the array below.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this.__typename)
        it.writeBoolean(RESPONSE_FIELDS[1], this.hasNextPage)
        it.writeInt(RESPONSE_FIELDS[2], this.currentPage)
      }
    }

    companion object {
      /**
       * The fourth argument, false, marks each field as non-null, and invoke enforces this with
       * !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forInt("currentPage", "currentPage", null, false, null)
      )

      /**
       * If the response lacks a required field, its !! throws NullPointerException, so a partial
       * PageInfo is never built.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = with(reader) {
        PageInfo(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            hasNextPage = readBoolean(RESPONSE_FIELDS[1])!!,
            currentPage = readInt(RESPONSE_FIELDS[2])!!
        )
      }

      /**
       * Wraps invoke for APIs that expect a ResponseFieldMapper rather than a direct reader call.
       */
      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper {
        PageInfo(it)
      }
    }
  }

  /**
   * A thumbnail entry inside a product's photos list; both of its fields are required.
   */
  data class Photo(
    val __typename: String = "ProductPhoto",
    val thumbnailUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this.__typename)
        it.writeString(RESPONSE_FIELDS[1], this.thumbnailUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
      )

      /**
       * Reads the typename and the URL in array order, failing with !! if either is null.
       */
      operator fun invoke(reader: ResponseReader): Photo = with(reader) {
        Photo(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            thumbnailUrl = readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper {
        Photo(it)
      }
    }
  }

  /**
   * photos is nullable at two levels: the list may be absent, and any entry in it may be null.
   */
  data class Product(
    val __typename: String = "Product",
    val id: Int,
    val photos: List<Photo?>?,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this.__typename)
        it.writeInt(RESPONSE_FIELDS[1], this.id)
        // A null list leaves the lambda with nothing to write. A null entry passes a null
        // marshaller to writeObject, so its position in the list is kept.
        it.writeList(RESPONSE_FIELDS[2], this.photos) { value: List<Photo?>?, writer: ResponseWriter.ListItemWriter ->
          value?.forEach { writer.writeObject(it?.marshaller()) }
        }
        it.writeString(RESPONSE_FIELDS[3], this.name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forList("photos", "photos", null, true, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Unlike the other fields, photos has no !!, so a missing list or null items pass straight
       * into Product.
       */
      operator fun invoke(reader: ResponseReader): Product = with(reader) {
        Product(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readInt(RESPONSE_FIELDS[1])!!,
            photos = readList<Photo>(RESPONSE_FIELDS[2]) {
              // Each list item is read as a nested object with Photo.invoke.
              it.readObject<Photo> { Photo(it) }
            },
            name = readString(RESPONSE_FIELDS[3])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper {
        Product(it)
      }
    }
  }

  /**
   * The user attached to a deal; every field is required.
   */
  data class Buyer(
    val __typename: String = "User",
    val id: Int,
    val firstName: String,
    val photoUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this.__typename)
        it.writeInt(RESPONSE_FIELDS[1], this.id)
        it.writeString(RESPONSE_FIELDS[2], this.firstName)
        it.writeString(RESPONSE_FIELDS[3], this.photoUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("firstName", "firstName", null, false, null),
          ResponseField.forString("photoUrl", "photoUrl", null, false, null)
      )

      /**
       * Every field is checked with !!, so a response missing any buyer field fails here.
       */
      operator fun invoke(reader: ResponseReader): Buyer = with(reader) {
        Buyer(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readInt(RESPONSE_FIELDS[1])!!,
            firstName = readString(RESPONSE_FIELDS[2])!!,
            photoUrl = readString(RESPONSE_FIELDS[3])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Buyer> = ResponseFieldMapper {
        Buyer(it)
      }
    }
  }

  /**
   * A single deal. commissionPercentage is optional but priceLocal is required, and both DECIMAL
   * values are kept as String.
   */
  data class Node(
    val __typename: String = "Deal",
    val id: Int,
    val commissionPercentage: String?,
    val priceLocal: String,
    val product: Product,
    val buyer: Buyer
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this.__typename)
        it.writeInt(RESPONSE_FIELDS[1], this.id)
        // The cast holds because forCustomType builds a CustomTypeField, and writeCustom needs
        // that subtype to find the scalar adapter.
        it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.commissionPercentage)
        it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this.priceLocal)
        it.writeObject(RESPONSE_FIELDS[4], this.product.marshaller())
        it.writeObject(RESPONSE_FIELDS[5], this.buyer.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forCustomType("commissionPercentage", "commissionPercentage", null, true, CustomType.DECIMAL, null),
          ResponseField.forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL, null),
          ResponseField.forObject("product", "product", null, false, null),
          ResponseField.forObject("buyer", "buyer", null, false, null)
      )

      /**
       * product and buyer are required nested objects. Each is read by its own invoke, and !!
       * rejects a null.
       */
      operator fun invoke(reader: ResponseReader): Node = with(reader) {
        Node(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readInt(RESPONSE_FIELDS[1])!!,
            commissionPercentage = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
            priceLocal = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
            product = readObject<Product>(RESPONSE_FIELDS[4]) {
              Product(it)
            }!!,
            buyer = readObject<Buyer>(RESPONSE_FIELDS[5]) {
              Buyer(it)
            }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper {
        Node(it)
      }
    }
  }

  /**
   * The paginator object: one page of deals plus its PageInfo.
   */
  data class PendingDeals(
    val __typename: String = "DealsPaginator",
    val pageInfo: PageInfo,
    val nodes: List<Node>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this.__typename)
        it.writeObject(RESPONSE_FIELDS[1], this.pageInfo.marshaller())
        // Unlike photos, the nodes list holds no null entries, so each element's marshaller is
        // called directly.
        it.writeList(RESPONSE_FIELDS[2], this.nodes) { value: List<Node>?, writer: ResponseWriter.ListItemWriter ->
          value?.forEach { writer.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
          ResponseField.forList("nodes", "nodes", null, false, null)
      )

      /**
       * Reads pageInfo and then the nodes list; both are required.
       */
      operator fun invoke(reader: ResponseReader): PendingDeals = with(reader) {
        PendingDeals(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[1]) {
              PageInfo(it)
            }!!,
            nodes = readList<Node>(RESPONSE_FIELDS[2]) {
              it.readObject<Node> { Node(it) }
            }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<PendingDeals> = ResponseFieldMapper {
        PendingDeals(it)
      }
    }
  }

  data class Data(
    val pendingDeals: PendingDeals
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], this.pendingDeals.marshaller())
      }
    }

    companion object {
      /**
       * The argument map ties the server argument perPage to the pageSize variable and page to
       * page. The query's page and pageSize values resolve through these variable references.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("pendingDeals", "pendingDeals", mapOf<String, Any>(
              "perPage" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "pageSize"
              ),
              "page" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "page"
              )
          ), false, null)
      )

      /**
       * Entry point of the whole read. A null pendingDeals fails at !!, so Data always holds a
       * full paginator.
       */
      operator fun invoke(reader: ResponseReader): Data = with(reader) {
        Data(
            pendingDeals = readObject<PendingDeals>(RESPONSE_FIELDS[0]) {
              PendingDeals(it)
            }!!
        )
      }

      /**
       * Same mapper as the query's responseFieldMapper, offered for callers that reach Data
       * directly.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is what identifies the operation when a body is composed with
     * autoPersistQueries set.
     */
    const val OPERATION_ID: String =
        "81bb83bf89a9f99f83d26453c4be36bf78b7db971dcb06d974e52284dfdb3cd2"

    /**
     * ${'$'} inserts a literal dollar sign so Kotlin does not interpolate $page. trimMargin
     * removes the | margins, and minify then compacts the whitespace before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query deals(${'$'}page: Int!, ${'$'}pageSize: Int!) {
          |  pendingDeals(perPage: ${'$'}pageSize, page: ${'$'}page) {
          |    __typename
          |    pageInfo {
          |      __typename
          |      hasNextPage
          |      currentPage
          |    }
          |    nodes {
          |      __typename
          |      id
          |      commissionPercentage
          |      priceLocal
          |      product {
          |        __typename
          |        id
          |        photos {
          |          __typename
          |          thumbnailUrl
          |        }
          |        name
          |      }
          |      buyer {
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
     * The name "deals" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "deals"
    }
  }
}
