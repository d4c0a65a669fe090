/*
 * Defines a GraphQL query for custom product blocks, each holding a page of products limited by
 * perPage, and maps the reply into nested Kotlin data classes. The perPage value goes through the
 * variables object into the request body, next to the minified query text in QUERY_DOCUMENT. On
 * the way back, the parse overloads hand the bytes to SimpleOperationResponseParser, which reads
 * the data through responseFieldMapper and Data.invoke. Data.invoke then calls
 * CustomProductsBlock.invoke, BlockProducts.invoke and Node.invoke in turn, and each reads its
 * fields by index from its own RESPONSE_FIELDS array. Each marshaller walks the same arrays in the
 * same order to write a parsed object back out.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.core_remote.fragment.ProductItem
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the query's only input, perPage. As a data class, two queries with the same perPage are
 * equal and have the same hash.
 */
data class CustomProductsBlocksQuery(
  val perPage: Int
) : Query<CustomProductsBlocksQuery.Data, CustomProductsBlocksQuery.Data, Operation.Variables> {
  /**
   * Marked transient, so JVM serialization skips this field. It is built once per instance and
   * captures perPage from the enclosing query.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call. With perPage = 10 it returns {perPage=10}, which fills the
    // $perPage placeholder in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["perPage"] = perPage
    }

    // Writes the same value as an Int under the same key, so this marshaller and valueMap must be
    // changed together if a variable is added.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeInt("perPage", perPage)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data(responseReader) }

  /**
   * The other three parse overloads end here. ByteString input is first copied into an okio
   * Buffer, and the one-argument forms pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Both default forms send the full query text and leave automatic persisted queries off. Only
   * the three-argument form lets a caller change either setting.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Returns the fixed constant from the companion, which is not computed from QUERY_DOCUMENT at
   * runtime.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The response type and the wrapped type are both Data, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * customProductsBlocks is null when the server returns null for this optional list.
   */
  data class Data(
    val customProductsBlocks: List<CustomProductsBlock>?
  ) : Operation.Data {
    /**
     * Each block is written as its own object through CustomProductsBlock.marshaller. A null list
     * is passed to writeList as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(
          field = RESPONSE_FIELDS[0],
          values = customProductsBlocks
      ) { value, _listItemWriter ->
        value?.forEach { value ->
          _listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * The argument map binds productsPerPage to the operation variable perPage instead of a
       * literal, so its value comes from the query's variables.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList(
          responseName = "customProductsBlocks", 
          fieldName = "customProductsBlocks", 
          arguments = mapOf(
            "productsPerPage" to mapOf(
            "kind" to "Variable", 
            "variableName" to "perPage"
            )
          ), 
          optional = true, 
          conditions = null
        )
      )

      /**
       * A null list stays null, but a null element inside it makes it!! throw a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          customProductsBlocks = reader.readList<CustomProductsBlock>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<CustomProductsBlock> { reader ->
              CustomProductsBlock.invoke(reader)
            }
          }?.map { it!! }
      )

      /**
       * Gives the same result as invoke, wrapped as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }
    }
  }

  /**
   * Блок товаров
   */
  data class CustomProductsBlock(
    val __typename: String = "CustomBlockInfo",
    val blockId: Int,
    /**
     * Заголовок блока для вывода на экране
     */
    val blockHeader: String,
    val blockType: Int,
    /**
     * Блок товаров
     */
    val blockProducts: BlockProducts,
    /**
     * Адрес для дополнительной информации
     */
    val url: String,
    val smartcatId: Int?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. The indices here and in invoke must match the
     * array below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], blockId)
      writer.writeString(RESPONSE_FIELDS[2], blockHeader)
      writer.writeInt(RESPONSE_FIELDS[3], blockType)
      writer.writeObject(RESPONSE_FIELDS[4], blockProducts.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], url)
      writer.writeInt(RESPONSE_FIELDS[6], smartcatId)
    }

    companion object {
      /**
       * Only smartcatId is marked optional. Every other field is required and is read with !! in
       * invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("blockId", "blockId", null, false, null),
        ResponseField.forString("blockHeader", "blockHeader", null, false, null),
        ResponseField.forInt("blockType", "blockType", null, false, null),
        ResponseField.forObject("blockProducts", "blockProducts", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forInt("smartcatId", "smartcatId", null, true, null)
      )

      /**
       * A missing required field, blockProducts included, throws a NullPointerException and fails
       * the whole parse. Only smartcatId may come back null.
       */
      operator fun invoke(reader: ResponseReader): CustomProductsBlock = CustomProductsBlock(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          blockId = reader.readInt(RESPONSE_FIELDS[1])!!,
          blockHeader = reader.readString(RESPONSE_FIELDS[2])!!,
          blockType = reader.readInt(RESPONSE_FIELDS[3])!!,
          blockProducts = reader.readObject<BlockProducts>(RESPONSE_FIELDS[4]) { reader ->
            BlockProducts.invoke(reader)
          }!!,
          url = reader.readString(RESPONSE_FIELDS[5])!!,
          smartcatId = reader.readInt(RESPONSE_FIELDS[6])
      )

      fun Mapper(): ResponseFieldMapper<CustomProductsBlock> = ResponseFieldMapper { responseReader -> CustomProductsBlock(responseReader) }
    }
  }

  /**
   * Блок товаров
   */
  data class BlockProducts(
    val __typename: String = "CustomBlocksProductsPaginator",
    val nodes: List<Node>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes one object per node through Node.marshaller.
      writer.writeList(
          field = RESPONSE_FIELDS[1],
          values = nodes
      ) { value, _listItemWriter ->
        value?.forEach { value ->
          _listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, false, null)
      )

      /**
       * nodes must be present and must not contain nulls, or a NullPointerException is thrown. An
       * empty list is accepted.
       */
      operator fun invoke(reader: ResponseReader): BlockProducts = BlockProducts(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Node> { reader ->
              Node.invoke(reader)
            }
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<BlockProducts> = ResponseFieldMapper { responseReader -> BlockProducts(responseReader) }
    }
  }

  data class Node(
    val __typename: String = "Product",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go into the same writer rather than a nested object, matching the inline
      // spread in the query.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val productItem: ProductItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(productItem.marshaller())
      }

      companion object {
        /**
         * The fragment field is keyed on __typename, so the fragment data is read from the current
         * object, not from a child field.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Throws if readFragment returns null, so every node must yield ProductItem data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            productItem = reader.readFragment<ProductItem>(RESPONSE_FIELDS[0]) { reader ->
              ProductItem.invoke(reader)
            }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader is passed to Fragments.invoke, so the fragment reads its fields from the
       * node object itself.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { responseReader -> Node(responseReader) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "70c5945b29e0fc579103c674afdfab601ab23f1bba7e248006cb3e748d60b1fa"

    /**
     * trimMargin strips each leading bar, ${'$'} puts a literal dollar sign into the raw string,
     * and minify then compacts the whitespace. The productItem fragment must be in the same text
     * because nodes spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query customProductsBlocks(${'$'}perPage: Int!) {
          |  customProductsBlocks(productsPerPage: ${'$'}perPage) {
          |    __typename
          |    blockId
          |    blockHeader
          |    blockType
          |    blockProducts {
          |      __typename
          |      nodes {
          |        __typename
          |        ...productItem
          |      }
          |    }
          |    url
          |    smartcatId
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
     * Returns customProductsBlocks, the same name the query text declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "customProductsBlocks"
    }
  }
}
