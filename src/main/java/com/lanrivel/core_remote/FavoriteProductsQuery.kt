/*
 * Defines a paged GraphQL query for favorite products, built on Apollo's Query contract. A caller
 * constructs it with perPage and page, which are exposed as variables both as a map and through an
 * input marshaller. composeRequestBody writes those variables into the request body alongside the
 * minified query document. Responses go the other way: each parse overload ends in
 * SimpleOperationResponseParser, and the Data, FavoriteProducts, Node and Fragments readers then
 * run in nesting order, each reading fields by their positions in its own RESPONSE_FIELDS array.
 * The marshaller methods write the same tree back out in the same field order.
 */
package com.lanrivel.core_remote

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
import com.lanrivel.core_remote.fragment.CatalogProductItem
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only the two constructor values are data-class properties, so equals, hashCode and copy consider
 * perPage and page and ignore the variables object declared in the body.
 */
data class FavoriteProductsQuery(
  val perPage: Int,
  val page: Int
) : Query<FavoriteProductsQuery.Data, FavoriteProductsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables()
      {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("perPage", perPage)
      put("page", page)
    }


    // Writes the same two values as Int inputs; the names must match the $perPage and $page
    // variables declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("perPage", perPage)
      writer.writeInt("page", page)
    }
  }

  /**
   * Returns a new mapper on each call, which builds Data directly from the top-level reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the ByteString path reuses the BufferedSource
   * overload; the two overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text with automatic persisted queries turned off. The parameterless
   * overload does the same with the default scalar adapters, while the three-argument overload
   * lets the caller choose both flags.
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
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Data is both the operation's data type and its wrapped type, so the value is passed through
   * unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val favoriteProducts: FavoriteProducts
  ) : Operation.Data {
    /**
     * Writes favoriteProducts as a nested object through its own marshaller, under the single
     * field at index 0.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], favoriteProducts.marshaller())
    }

    companion object {
      /**
       * The arguments refer to the query's perPage and page variables by name rather than holding
       * literal numbers, and optional = false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "favoriteProducts",
          fieldName = "favoriteProducts",
          arguments = mapOf(
            "perPage" to mapOf(
              "kind" to "Variable",
              "variableName" to "perPage"
            ),
            "page" to mapOf(
              "kind" to "Variable",
              "variableName" to "page"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! turns a null favoriteProducts into a NullPointerException instead of an empty
        // result.
        val favoriteProducts = reader.readObject<FavoriteProducts>(RESPONSE_FIELDS[0]) { reader ->
            FavoriteProducts.invoke(reader)
        }!!

        return Data(
          favoriteProducts = favoriteProducts
        )
      }

      /**
       * Does the same mapping as invoke, packaged as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  data class FavoriteProducts(
    val __typename: String = "CatalogProductsPaginator",
    val nodes: List<Node>
  ) {
    /**
     * Field order matters here: index 0 is __typename and index 1 is nodes, and the writer and the
     * reader both use these indices.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each node is written as one list item through its own marshaller. The null check is there
      // because the list callback receives the list as nullable.
      writer.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter ->
         value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList(
          responseName = "nodes",
          fieldName = "nodes",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): FavoriteProducts {
        // The read value is always passed to the constructor, so the "CatalogProductsPaginator"
        // default applies only when an instance is built directly.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The first !! fails when the list itself is missing, and map { it!! } fails on any null
        // element. An empty list comes through as an empty list.
        val nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Node> { reader ->
            Node.invoke(reader)
          }
        }!!.map { it!! }

        return FavoriteProducts(
          __typename = __typename,
          nodes = nodes
        )
      }

      fun Mapper(): ResponseFieldMapper<FavoriteProducts> = ResponseFieldMapper { responseReader ->
        FavoriteProducts.invoke(responseReader)
      }
    }
  }

  data class Node(
    val __typename: String = "ProductItem",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields go through the same writer as __typename, so they land in this node's
     * object rather than in a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val catalogProductItem: CatalogProductItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(catalogProductItem.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename with conditions set to null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // CatalogProductItem reads from the same reader as the node itself, and the !! throws if
          // readFragment yields null.
          val catalogProductItem = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            CatalogProductItem.invoke(reader)
          }!!

          return Fragments(
            catalogProductItem = catalogProductItem
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Passes the node's own reader on, so the fragment's fields come from the same JSON object
        // as __typename rather than from a child object.
        val fragments = Fragments.invoke(reader)

        return Node(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { responseReader ->
        Node.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this value unchanged; it is a fixed constant and does not depend on
     * the variables.
     */
    const val OPERATION_ID: String =
        "746ce034afaa5dd292c533fed6cf88409e5c29799242667772a73989234159e9"

    /**
     * trimMargin strips everything up to each leading |. Each ${'$'} yields a literal dollar sign,
     * so the GraphQL variables are not read as Kotlin string templates. The minifier runs once,
     * when the companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query favoriteProducts(${'$'}perPage: Int!, ${'$'}page: Int!) {
      |  favoriteProducts(perPage: ${'$'}perPage, page: ${'$'}page) {
      |    __typename
      |    nodes {
      |      __typename
      |      ...catalogProductItem
      |    }
      |  }
      |}
      |fragment catalogProductItem on ProductItem {
      |  __typename
      |  product {
      |    __typename
      |    ...productItem
      |  }
      |}
      |fragment productItem on Product {
      |  __typename
      |  id
      |  categoryId
      |  name
      |  price
      |  oldPrice
      |  priceCurrency
      |  hasDiscount
      |  conditionText
      |  exchange
      |  negotiable
      |  isAdult
      |  isFavorite
      |  isFree
      |  isTop
      |  isVip
      |  owner {
      |    __typename
      |    isChatAllowed
      |    photoUrl
      |    rating
      |    id
      |  }
      |  region {
      |    __typename
      |    name
      |  }
      |  photos {
      |    __typename
      |    thumbnailUrl
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name "favoriteProducts" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "favoriteProducts"
    }
  }
}
