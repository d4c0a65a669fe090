/*
 * Defines an Apollo GraphQL query that fetches one page of favorite products for the given perPage
 * and page values, and maps the JSON response into nested immutable data classes. The query object
 * supplies the minified document, its id, its name and its variables. Parsing passes the source to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data; Data then reads
 * FavoriteProducts, each Node, and the CatalogProductItem fragment through their companion invoke
 * functions. The marshaller methods write the same tree back out through a writer, and each class
 * reads and writes by index into its own RESPONSE_FIELDS, so the order of the entries matters.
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
import com.lanrivel.graph_schema.fragment.CatalogProductItem
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FavoriteProductsQuery(
  val perPage: Int,
  val page: Int
) : Query<FavoriteProductsQuery.Data, FavoriteProductsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped result type, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The arguments follow the order of the three-argument overload below: autoPersistQueries is
   * false and withQueryDocument is true, so the full query text goes into the request body.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Built once per instance and excluded from Java serialization; its closures read perPage and
   * page from the enclosing query.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $perPage and $page names declared in QUERY_DOCUMENT and the
    // variableName entries in Data's RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("perPage", perPage)
        put("page", page)
      }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("perPage", perPage)
      writer.writeInt("page", page)
    }
  }

  data class Data(
    val favoriteProducts: FavoriteProducts
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], favoriteProducts.marshaller())
    }

    companion object {
      /**
       * The field arguments refer to the operation's variables by name rather than holding literal
       * numbers, so the field takes whatever perPage and page this query instance carries.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("favoriteProducts", "favoriteProducts", mapOf<String, Any?>(
            "perPage" to mapOf<String, Any?>(
                "kind" to "Variable", 
                "variableName" to "perPage"
              ), 
            "page" to mapOf<String, Any?>(
                "kind" to "Variable", 
                "variableName" to "page"
              )
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-optional, so a null favoriteProducts in the response throws a
        // NullPointerException here instead of producing a partial Data.
        val favoriteProducts = reader.readObject<FavoriteProducts>(RESPONSE_FIELDS[0]) {
          FavoriteProducts(it)
        }!!


        return Data(
          favoriteProducts = favoriteProducts
        )
      }

      @JvmStatic
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class FavoriteProducts(
    val __typename: String = "CatalogProductsPaginator",
    val nodes: List<Node>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
              // Each node writes itself through its own marshaller; a null list makes the safe
              // call skip the loop.
              writer.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it.marshaller())
                  }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FavoriteProducts {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Both the list and every element must be non-null: a response with nodes [x, null] fails
        // at the inner !!, and a missing nodes array fails at the outer one.
        val nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Node> { objectReader ->
            Node(objectReader)
          }
        }!!.map { it!! }

        return FavoriteProducts(
          __typename = __typename,
          nodes = nodes
        )
      }

      @JvmStatic
      fun Mapper(): ResponseFieldMapper<FavoriteProducts> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Node(
    val __typename: String = "ProductItem",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
              // The fragment writes into the same writer as the node, so its fields land in the
              // node's JSON object rather than in a nested one.
              fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is read or written by Node itself; the fragment fields are handled by
       * Fragments.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, so the fragment's fields come from the same JSON
        // object as this node's __typename.
        val fragments = Fragments.invoke(reader)

        return Node(
          __typename = __typename,
          fragments = fragments
        )
      }

      @JvmStatic
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val catalogProductItem: CatalogProductItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(catalogProductItem.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // RESPONSE_FIELDS[0] is a fragment field keyed on __typename. The result is forced
          // non-null, so a node for which readFragment returns null throws instead of building a
          // Node without product data.
          val catalogProductItem = reader.readFragment<CatalogProductItem>(RESPONSE_FIELDS[0]) {
            CatalogProductItem.invoke(it)
          }!!


          return Fragments(
            catalogProductItem = catalogProductItem
          )
        }

        @JvmStatic
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used by the request composer when persisted queries are
     * enabled.
     */
    const val OPERATION_ID: String = "746ce034afaa5dd292c533fed6cf88409e5c29799242667772a73989234159e9"

    /**
     * trimMargin strips everything up to and including each leading "|", and minify then compacts
     * the text once, when the class is initialised. The expression ${'$'} yields a literal dollar
     * sign, because a bare "$" would start a Kotlin string template.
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
     * Returned by name() and matches the operation name in the first line of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "favoriteProducts"
    }
  }
}
