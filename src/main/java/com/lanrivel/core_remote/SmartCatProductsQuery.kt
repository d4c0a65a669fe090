/*
 * Builds a GraphQL query for one page of products in a smart category, filtered by search text
 * and, optionally, by filters, a category and a sort order. It also turns the response back into a
 * tree of immutable data classes. Apollo reads the query text and variables through
 * queryDocument() and variables(), or composeRequestBody(), and sends them. The response bytes go
 * through parse() into responseFieldMapper(), which builds Data, then SmartcatProducts, then each
 * Node, Product and Fragments, and a SortingList per sort option. Each class keeps a
 * RESPONSE_FIELDS array whose index order is shared by its reader and its marshaller, so an entry
 * cannot be reordered or removed on one side only.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.core_remote.fragment.ProductItem
import com.lanrivel.core_remote.type.FilterInput
import com.lanrivel.graph_schema.type.SORTING_ENUM
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each Input parameter left at Input.absent() is left out of both the variable map and the
 * marshalled variables. An Input that is defined but holds null is still written, with a null
 * value.
 */
data class SmartCatProductsQuery(
	val perPage: Int,
	val searchText: String,
	val page: Int,
	val filters: Input<List<FilterInput?>> = Input.absent(),
	val smartCatId: Int,
	val categoryId: Input<Int> = Input.absent(),
	val sort: Input<SORTING_ENUM> = Input.absent()
) : Query<SmartCatProductsQuery.Data, SmartCatProductsQuery.Data, Operation.Variables> {

    companion object {
		/**
		 * Returned unchanged by operationId().
		 */
		const val OPERATION_ID: String =
				"d12f3a7dceaa77bc9b265f591eacf7371baa902e5b1e572933ca89e4102298b3"
		
	/**
	 * Every variable declared here must match a key written by valueMap() and marshaller(). The
	 * productItem fragment lists the fields that ProductItem reads from each product.
	 */
	val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
	query smartCatProducts(${'$'}perPage: Int!, ${'$'}searchText: String!, ${'$'}page: Int!, ${'$'}filters: [FilterInput], ${'$'}smartCatId: Int!, ${'$'}categoryId: Int, ${'$'}sort: SORTING_ENUM) {
	  smartcatProducts(perPage: ${'$'}perPage, page: ${'$'}page, filters: ${'$'}filters, categoryId: ${'$'}categoryId, smartcatId: ${'$'}smartCatId, searchText: ${'$'}searchText, sort: ${'$'}sort) {
	    __typename
	    nodes {
	      __typename
	      product {
	        __typename
	        ...productItem
	      }
	    }
	    sortingList {
	      __typename
	      title
	      value
	      selected
	    }
	  }
	}
	fragment productItem on Product {
	  __typename
	  id
	  categoryId
	  name
	  price
	  oldPrice
	  priceCurrency
	  hasDiscount
	  conditionText
	  exchange
	  negotiable
	  isAdult
	  isFavorite
	  isFree
	  isTop
	  isVip
	  owner {
	    __typename
	    isChatAllowed
	    photoUrl
	    rating
	    id
	  }
	  region {
	    __typename
	    name
	  }
	  photos {
	    __typename
	    thumbnailUrl
	  }
	}
	""".trimIndent()
		)
		
	/**
	 * Returned by name(); the string matches the operation name in QUERY_DOCUMENT.
	 */
	val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "smartCatProducts"
	}
    }
	
	/**
	 * Marked transient so it is left out of Java serialization of the query. The anonymous object
	 * reads the enclosing query's val properties, so it always reflects the values passed to the
	 * constructor.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Required variables are always put in the map; optional ones only when defined. Example:
		// with categoryId = Input.optional(5) and filters and sort absent, the map holds five
		// keys: perPage, searchText, page, smartCatId and categoryId.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["perPage"] = perPage
			result["searchText"] = searchText
			result["page"] = page
			if (filters.defined) {
				result["filters"] = filters.value
			}
			result["smartCatId"] = smartCatId
			if (categoryId.defined) {
				result["categoryId"] = categoryId.value
			}
			if (sort.defined) {
				result["sort"] = sort.value
			}
			return result
		}
		
		// Writes the same variables under the same defined checks as valueMap(), so the two views
		// of the variables stay in step.
		override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
			override fun marshal(writer: InputFieldWriter) {
				writer.writeInt("perPage", perPage)
				writer.writeString("searchText", searchText)
				writer.writeInt("page", page)
				if (filters.defined) {
					// A defined but null list is written as null. Otherwise each FilterInput
					// element is written through its own marshaller, and a null element is written
					// as a null object.
					writer.writeList("filters", filters.value?.let { filters
							->
						object : InputFieldWriter.ListWriter {
							override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
								filters.forEach { filters -> listItemWriter.writeObject(filters
										?.marshaller()) }
							}
						}})
				}
				writer.writeInt("smartCatId", smartCatId)
				if (categoryId.defined) {
					writer.writeInt("categoryId", categoryId.value)
				}
				if (sort.defined) {
					// The enum is sent as its raw schema string, or as null when the Input is
					// defined but empty.
					writer.writeString("sort", sort.value?.rawValue)
				}
			}
		}
	}

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Delegates to Data's invoke operator, which reads the single root field and then descends
     * into the nested classes.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
		responseReader -> Data(responseReader)
	}

    /**
     * Every parse overload ends here. The ByteString forms wrap the bytes in a Buffer, and the
     * forms without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source,
            ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
            ScalarTypeAdapters.DEFAULT)

    /**
     * These first two variants always send the full query text and never use automatic persisted
     * queries. Only the three-argument variant lets the caller choose.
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

    override fun operationId(): String = OPERATION_ID

    /**
     * Root of the parsed response. The smartcatProducts field is required, so a response without
     * it fails while being read instead of producing a Data.
     */
    data class Data(
		val smartcatProducts: SmartcatProducts
	) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeObject(RESPONSE_FIELDS[0], smartcatProducts.marshaller())
			}
		}
	
        companion object {
			/**
			 * Each argument refers to a query variable by name. The schema argument smartcatId
			 * takes the variable smartCatId, so these names must match the keys in valueMap().
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject(
					"smartcatProducts", "smartcatProducts", mapOf(
					"perPage" to mapOf(
					"kind" to "Variable",
					"variableName" to "perPage"
					),
					"page" to mapOf(
					"kind" to "Variable",
					"variableName" to "page"
					),
					"filters" to mapOf(
					"kind" to "Variable",
					"variableName" to "filters"
					),
					"categoryId" to mapOf(
					"kind" to "Variable",
					"variableName" to "categoryId"
					),
					"smartcatId" to mapOf(
					"kind" to "Variable",
					"variableName" to "smartCatId"
					),
					"searchText" to mapOf(
					"kind" to "Variable",
					"variableName" to "searchText"
					),
					"sort" to mapOf(
					"kind" to "Variable",
					"variableName" to "sort"
					)
				), false, null
				)
			)
			
	/**
	 * A null or missing root object makes the !! throw a NullPointerException while the response
	 * is being read.
	 */
	operator fun invoke(reader: ResponseReader): Data = Data(
				smartcatProducts = reader.readObject<SmartcatProducts>(RESPONSE_FIELDS[0]) { reader ->
					SmartcatProducts(reader)
				}!!
			)

	fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader)
				}
			
		}
	}

    /**
     * One page of results: the product nodes plus the sort options offered for them.
     */
    data class SmartcatProducts(
		val __typename: String = "CatalogProductsPaginator",
		val nodes: List<Node>,
		val sortingList: List<SortingList>
	) {
        companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("nodes", "nodes", null, false, null),
				ResponseField.forList("sortingList", "sortingList", null, false, null)
			)
			
	/**
	 * An empty list gives an empty Kotlin list. A null list, or any null element, makes a !!
	 * throw, so every node and every sort option must be present.
	 */
	operator fun invoke(reader: ResponseReader): SmartcatProducts = SmartcatProducts(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { reader ->
					reader.readObject<Node> { reader ->
					Node(reader)
				}
			}!!.map { it!! },
				sortingList = reader.readList<SortingList>(RESPONSE_FIELDS[2]) { reader ->
					reader.readObject<SortingList> { reader ->
					SortingList(reader)
				}
			}!!.map { it!! }
			)

	fun Mapper(): ResponseFieldMapper<SmartcatProducts> = ResponseFieldMapper { responseReader -> SmartcatProducts(responseReader)
				}
			
		}
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// Each list element is written through its own marshaller, in list order, so
				// re-marshalling keeps the response's ordering.
				writer.writeList(RESPONSE_FIELDS[1], nodes
					) { list, listItemWriter -> list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
				writer.writeList(RESPONSE_FIELDS[2], sortingList
					) { list, listItemWriter -> list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
			}
		}
    }

    /**
     * Wraps the product of one result entry.
     */
    data class Node(
		val __typename: String = "ProductItem",
		val product: Product
	) {
        companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("product", "product", null, false, null)
			)
			
	/**
	 * Both fields are required. A null product throws at the !!.
	 */
	operator fun invoke(reader: ResponseReader): Node = Node(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				product = reader.readObject<Product>(RESPONSE_FIELDS[1]) { reader ->
					Product(reader)
				}!!
			)

	fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { responseReader -> Node(responseReader)
				}
			
		}
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeObject(RESPONSE_FIELDS[1], product.marshaller())
			}
		}
    }

    /**
     * The product's own fields are not held here but in the ProductItem fragment inside fragments.
     */
    data class Product(
		val __typename: String = "Product",
		val fragments: Fragments
	) {
        companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)
			
	/**
	 * Fragments is read from the same reader as __typename, because fragment fields sit at the
	 * same level of the JSON object as __typename, not in a nested object.
	 */
	operator fun invoke(reader: ResponseReader): Product = Product(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

	fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { responseReader -> Product(responseReader)
				}
			
		}
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// The fragment's fields are written into the same writer, keeping the output flat
				// in the same way the input was read.
				fragments.marshaller().marshal(writer)
			}
		}
    /**
     * Holds the ProductItem fragment parsed from the enclosing product object.
     */
    data class Fragments(
		val productItem: ProductItem
	) {
        companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forFragment("__typename", "__typename", null)
			)
			
	/**
	 * readFragment gives null when the fragment does not apply to the object, and then the !!
	 * throws.
	 */
	operator fun invoke(reader: ResponseReader): Fragments = Fragments(
				productItem = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> ProductItem(reader)
				}!!
			)

	fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> Fragments(responseReader)
				}
			
		}
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeFragment(productItem.marshaller())
			}
		}
    }
}

    /**
     * One sort option as returned by the server. selected marks the option currently in effect for
     * this result.
     */
    data class SortingList(
		val __typename: String = "Sorting",
		val title: String,
		val value: String,
		val selected: Boolean
	) {
        companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("title", "title", null, false, null),
				ResponseField.forString("value", "value", null, false, null),
				ResponseField.forBoolean("selected", "selected", null, false, null)
			)
			
	/**
	 * All four fields are required, and any null value throws at its !!.
	 */
	operator fun invoke(reader: ResponseReader): SortingList = SortingList(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				title = reader.readString(RESPONSE_FIELDS[1])!!,
				value = reader.readString(RESPONSE_FIELDS[2])!!,
				selected = reader.readBoolean(RESPONSE_FIELDS[3])!!
			)

	fun Mapper(): ResponseFieldMapper<SortingList> = ResponseFieldMapper { responseReader -> SortingList(responseReader)
				}
			
		}
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], title)
				writer.writeString(RESPONSE_FIELDS[2], value)
				writer.writeBoolean(RESPONSE_FIELDS[3], selected)
			}
		}
    }
}
