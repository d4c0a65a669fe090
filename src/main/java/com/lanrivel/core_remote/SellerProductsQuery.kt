/*
 * Describes one paged GraphQL query that fetches a seller's catalog products and maps the JSON
 * response into nested Kotlin objects. The three constructor values become the query variables,
 * and `composeRequestBody` sends them together with the minified query text. On the way back,
 * `parse` hands the bytes to the Apollo parser, which calls `responseFieldMapper`. That mapper
 * builds `Data`, then `CatalogProducts`, then each `Node`, then `Product`, then `Fragments`, each
 * through its companion `invoke` and its own `RESPONSE_FIELDS` table. Each `marshaller` walks the
 * same tree in reverse to write the data out again.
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
import com.lanrivel.core_remote.fragment.ProductItem
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each instance stands for one page request. For example, `SellerProductsQuery(20, 1, 7)` asks for
 * page 1 with 20 products per page for owner 7, and being a data class, two queries with equal
 * values compare equal.
 */
data class SellerProductsQuery(
  val perPage: Int,
  val page: Int,
  val ownerId: Int
) : Query<SellerProductsQuery.Data, SellerProductsQuery.Data, Operation.Variables> {
  /**
   * Marked transient so that Java serialization skips this field. The anonymous object reads
   * `perPage`, `page` and `ownerId` straight from the enclosing query.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // `mutableMapOf` keeps insertion order. For the example above, this yields {perPage=20,
    // page=1, ownerId=7}, and these keys must match the variable names declared in
    // `QUERY_DOCUMENT` and in `Data`'s argument map.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("perPage", perPage)
      put("page", page)
      put("ownerId", ownerId)
    }

    // Writes the same three values as GraphQL `Int` inputs, in the same order as `valueMap`.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("perPage", perPage)
        writer.writeInt("page", page)
        writer.writeInt("ownerId", ownerId)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point the parser uses to turn the top-level "data" object into `Data`, by delegating to
   * `Data.invoke`.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Both `BufferedSource` overloads end here. The library reads the whole response, including
   * errors, and uses this query's mapper for the data part.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio `Buffer` so the `ByteString` forms share the stream-based
   * path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults give a plain request: automatic persisted queries are off and the full query text
   * is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Fixed identifier for this operation, returned next to the query text. The composer can use it
   * in place of the document when persisted queries are enabled.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns data unchanged, because this query's data type and its wrapped type are the same
   * class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the parsed response, and its only field is the paginated product list.
   */
  data class Data(
    val catalogProducts: CatalogProducts
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], catalogProducts.marshaller())
      }
    }

    companion object {
      /**
       * Each argument of kind Variable tells the library to take its value from the operation
       * variables by that name, so renaming a variable means changing it here, in `valueMap` and
       * in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("catalogProducts", "catalogProducts", mapOf(
              "perPage" to mapOf(
              "kind" to "Variable",
              "variableName" to "perPage"
          ),
              "page" to mapOf(
              "kind" to "Variable",
              "variableName" to "page"
          ),
              "ownerId" to mapOf(
              "kind" to "Variable",
              "variableName" to "ownerId"
          )
          ), false, null)
      )

      /**
       * If `catalogProducts` is absent or null, the `!!` throws `NullPointerException` instead of
       * returning partial data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val catalogProducts = readObject<CatalogProducts>(RESPONSE_FIELDS[0]) { reader ->
          CatalogProducts(reader)
        }
        Data(
            catalogProducts = catalogProducts!!
        )
      }

      /**
       * Wraps `invoke` as a reusable `ResponseFieldMapper` for callers that need the mapper
       * interface.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }
    }
  }

  data class CatalogProducts(
    val __typename: String = "CatalogProductsPaginator",
    val nodes: List<Node>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes each node through its own marshaller. The lambda tolerates a null list, although
        // `nodes` itself is non-null here.
        writer.writeList(RESPONSE_FIELDS[1], nodes) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("nodes", "nodes", null, false, null)
      )

      /**
       * Reads `__typename` first and then the list, in the order of `RESPONSE_FIELDS`. Each list
       * element is read as a nested object and built by `Node.invoke`.
       */
      operator fun invoke(reader: ResponseReader): CatalogProducts = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val nodes = readList<Node>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Node> { reader ->
            Node(reader)
          }
        }
        // A missing `__typename`, a null list or any null element makes the `!!` throw. For
        // example, a nodes array of [{...}, null] fails on the second element instead of dropping
        // it.
        CatalogProducts(
            __typename = __typename!!,
            nodes = nodes!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<CatalogProducts> = object : ResponseFieldMapper<CatalogProducts> {
        override fun map(responseReader: ResponseReader): CatalogProducts = CatalogProducts(responseReader)
      }
    }
  }

  /**
   * One entry in the paginated list, which wraps a single product.
   */
  data class Node(
    val __typename: String = "ProductItem",
    val product: Product
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], product.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("product", "product", null, false, null)
      )

      /**
       * Both fields are required. Missing `__typename` or `product` throws at the `!!` below.
       */
      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val product = readObject<Product>(RESPONSE_FIELDS[1]) { reader ->
          Product(reader)
        }
        Node(
            __typename = __typename!!,
            product = product!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = object : ResponseFieldMapper<Node> {
        override fun map(responseReader: ResponseReader): Node = Node(responseReader)
      }
    }
  }

  /**
   * The product data is carried only through the `productItem` fragment. The only field this class
   * reads directly is `__typename`.
   */
  data class Product(
    val __typename: String = "Product",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the fragment fields into the same writer instead of a nested object, because the
        // fragment's fields sit directly inside the product JSON object.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Product = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        // `Fragments` is built from the same reader, not from a child object, so it sees the
        // product's own fields alongside `__typename`.
        val fragments = Fragments(reader)
        Product(
            __typename = __typename!!,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = object : ResponseFieldMapper<Product> {
        override fun map(responseReader: ResponseReader): Product = Product(responseReader)
      }
    }

    /**
     * Holds the fragment spread `...productItem` from the query, built by the `ProductItem` type
     * from the fragment package.
     */
    data class Fragments(
      val productItem: ProductItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(productItem.marshaller())
        }
      }

      companion object {
        /**
         * A fragment entry keyed on `__typename`, which `readFragment` uses to decide whether the
         * fragment applies to the object being read.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // If the reader returns null for the fragment, the `!!` below throws, so every product
          // must satisfy `productItem`.
          val productItem = readFragment<ProductItem>(RESPONSE_FIELDS[0]) { reader ->
            ProductItem(reader)
          }
          Fragments(
              productItem = productItem!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments(responseReader)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "fc1863a73b4c3f25a66bd87bf6687687db85ec194f474a178c6b25b5c3a76829"

    /**
     * The `${'$'}` form puts a literal dollar sign into the Kotlin string for each GraphQL
     * variable. The nesting of `catalogProducts`, `nodes` and `product` must mirror `Data`,
     * `CatalogProducts`, `Node` and `Product`, whose readers expect these fields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query sellerProducts(${'$'}perPage: Int!, ${'$'}page: Int!, ${'$'}ownerId: Int!) {\n"
            + "  catalogProducts(perPage: ${'$'}perPage, page:${'$'}page, ownerId: ${'$'}ownerId) {\n"
            + "    __typename\n"
            + "    nodes {\n"
            + "      __typename\n"
            + "      product {\n"
            + "        __typename\n"
            + "        ...productItem\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment productItem on Product {\n"
            + "  __typename\n"
            + "  id\n"
            + "  categoryId\n"
            + "  name\n"
            + "  price\n"
            + "  oldPrice\n"
            + "  priceCurrency\n"
            + "  hasDiscount\n"
            + "  conditionText\n"
            + "  exchange\n"
            + "  negotiable\n"
            + "  isAdult\n"
            + "  isFavorite\n"
            + "  isFree\n"
            + "  isTop\n"
            + "  isVip\n"
            + "  owner {\n"
            + "    __typename\n"
            + "    isChatAllowed\n"
            + "    photoUrl\n"
            + "    rating\n"
            + "    id\n"
            + "  }\n"
            + "  region {\n"
            + "    __typename\n"
            + "    name\n"
            + "  }\n"
            + "  photos {\n"
            + "    __typename\n"
            + "    thumbnailUrl\n"
            + "  }\n"
            + "}"
    )

    /**
     * Name returned by `name()`, which matches the operation name written in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "sellerProducts"
    }
  }
}
