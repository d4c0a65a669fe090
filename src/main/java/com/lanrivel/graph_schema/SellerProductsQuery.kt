/*
 * Sends a paginated GraphQL query for one owner's catalog products and turns the JSON reply into
 * typed Kotlin objects. The query holds three integer arguments and exposes them through a
 * variables object. It also hands itself to Apollo's request composer and response parser. A parse
 * call goes to SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then
 * CatalogProducts, each Node, each Product and finally the ProductItem fragment, through nested
 * invoke(reader) calls. Each nested type also has a marshaller that writes its fields back in the
 * order of its own RESPONSE_FIELDS.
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
import com.lanrivel.graph_schema.fragment.ProductItem

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality and hashCode depend only on perPage, page and ownerId, so two queries
 * with the same three numbers compare equal.
 */
data class SellerProductsQuery(val perPage: Int, val page: Int, val ownerId: Int) : Query<SellerProductsQuery.Data, SellerProductsQuery.Data, Operation.Variables> {
  
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // Keys must match the $-variable names in QUERY_DOCUMENT; for perPage=20, page=1, ownerId=7
      // this returns {perPage=20, page=1, ownerId=7}.
      val result = mutableMapOf<String, Any?>()
      result["perPage"] = perPage
      result["page"] = page
      result["ownerId"] = ownerId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes the same three values into the request's variables, in the order perPage, page,
      // ownerId.
      return InputFieldMarshaller {
        writer ->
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
   * Each call returns a new mapper that only calls Data.invoke on the root reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
      // Wrapping the bytes in an okio Buffer sends both ByteString overloads down the
      // BufferedSource path below.
      return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(byteString: ByteString): Response<Data> {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no custom scalar adapters.
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
      // The parser reads the JSON and builds Data through this query's responseFieldMapper.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
      // Fixed flags: automatic persisted queries are off and the full query text is included in
      // the body.
      return OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )
  }

  override fun composeRequestBody(): ByteString {
      return OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )
  }

  /**
   * This is the only overload that passes the caller's own flags to the composer unchanged.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
      return OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the data as it is, because this query's result type and its data type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val catalogProducts: CatalogProducts) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
            writer.writeObject(RESPONSE_FIELDS[0], catalogProducts.marshaller())
        }
    }

      companion object {
        /**
         * Each argument is marked as a Variable, so Apollo takes perPage, page and ownerId for
         * catalogProducts from the operation variables of the same names.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("catalogProducts", "catalogProducts", mapOf(Pair("perPage", mapOf(Pair("kind", "Variable"), Pair("variableName", "perPage"))), Pair("page", mapOf(Pair("kind", "Variable"), Pair("variableName", "page"))), Pair("ownerId", mapOf(Pair("kind", "Variable"), Pair("variableName", "ownerId")))), false, null)
        )

        operator fun invoke(reader: ResponseReader): Data = reader.run {
            val catalogProducts = readObject<CatalogProducts>(RESPONSE_FIELDS[0]) { reader ->
                CatalogProducts.invoke(reader) }
          // The field is declared non-null, so a null catalogProducts in the response makes !!
          // throw NullPointerException.
          Data(catalogProducts = catalogProducts!!)
        }

        fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
        }
      }

  data class CatalogProducts(
    val __typename: String = "CatalogProductsPaginator",
    val nodes: List<Node>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes every node as a nested object; if the list is null, value?.forEach writes no
            // items.
            writer.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, false, null)
      )

      operator fun invoke(reader: ResponseReader) = reader.run {
          CatalogProducts(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          nodes = readList(RESPONSE_FIELDS[1]) { reader -> reader.readObject<Node> { reader -> Node.invoke(reader) } }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<CatalogProducts> = ResponseFieldMapper { CatalogProducts.invoke(it) }
      }
    }

  data class Node(
    val __typename: String = "ProductItem",
    val product: Product
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], product.marshaller())
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("product", "product", null, false, null)
      )

      operator fun invoke(reader: ResponseReader) = reader.run {
          Node(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          product = readObject<Product>(RESPONSE_FIELDS[1]) { reader -> Product.invoke(reader) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { Node.invoke(it) }
      }
    }

  data class Product(
    val __typename: String = "Product",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes into the same writer, not as a nested object, so its fields sit
            // beside product's __typename.
            fragments.marshaller().marshal(writer)
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader) = reader.run {
          Product(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { Product.invoke(it) }
      }

  data class Fragments(val productItem: ProductItem) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
            val marshaller = productItem.marshaller()
            writer.writeFragment(marshaller)
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

      operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // If readFragment returns null for this fragment, !! below turns it into an exception.
          val productItem = reader.readFragment<ProductItem>(RESPONSE_FIELDS[0]) { reader -> ProductItem.invoke(reader) }
          Fragments(
            productItem = productItem!!
          )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
      }
    }
    }

  
companion object {
    /**
     * Returned by operationId() and used as this operation's identifier.
     */
    const val OPERATION_ID: String = "fc1863a73b4c3f25a66bd87bf6687687db85ec194f474a178c6b25b5c3a76829"

    /**
     * Minified once when the companion object is initialized. The text defines the productItem
     * fragment, and Fragments reads it through ProductItem.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              "query sellerProducts(${'$'}perPage: Int!, ${'$'}page: Int!, ${'$'}ownerId: Int!) {\n  catalogProducts(perPage: ${'$'}perPage, page:${'$'}page, ownerId: ${'$'}ownerId) {\n    __typename\n    nodes {\n      __typename\n      product {\n        __typename\n        ...productItem\n      }\n    }\n  }\n}\nfragment productItem on Product {\n  __typename\n  id\n  categoryId\n  name\n  price\n  oldPrice\n  priceCurrency\n  hasDiscount\n  conditionText\n  exchange\n  negotiable\n  isAdult\n  isFavorite\n  isFree\n  isTop\n  isVip\n  owner {\n    __typename\n    isChatAllowed\n    photoUrl\n    rating\n    id\n  }\n  region {\n    __typename\n    name\n  }\n  photos {\n    __typename\n    thumbnailUrl\n  }\n}"
          )

          val OPERATION_NAME: OperationName = object : OperationName {
          // Must stay equal to the operation name sellerProducts in QUERY_DOCUMENT.
          override fun name(): String = "sellerProducts"
        }
      }
    }
