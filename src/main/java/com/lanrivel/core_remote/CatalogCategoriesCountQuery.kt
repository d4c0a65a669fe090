/*
 * Sends a GraphQL query through Apollo that asks for per-category product counts under a list of
 * filters, an optional search text and an optional smart category id. The query class supplies the
 * document, id and name, turns its variables into a request body through
 * OperationRequestBodyComposer, and parses responses through SimpleOperationResponseParser. The
 * parsed data goes from Data into its catalogFilters object and then into each
 * CategoryProductsCount entry. Each level reads and writes its fields by position in its own
 * RESPONSE_FIELDS array, so readers, marshallers and arrays must stay in the same order.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.core_remote.type.FilterInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CatalogCategoriesCountQuery(
	val filters: List<FilterInput>,
	val searchText: Input<String> = Input.absent(),
	val smartCatId: Input<Int> = Input.absent()
) : Query<CatalogCategoriesCountQuery.Data, CatalogCategoriesCountQuery.Data, Operation.Variables> {
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Both short overloads turn off automatic persisted queries and include the full query text in
	 * the body.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			composeRequestBody(false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
			composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

	override fun variables(): Operation.Variables = variables

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

	override fun wrapData(data: Data?): Data? = data

	/**
	 * Every other parse overload ends here, with the default scalar adapters filled in where the
	 * caller gave none.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
	Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	/**
	 * The ByteString is written into a fresh Buffer so that it can be read as a BufferedSource.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
	Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(byteString: ByteString): Response<Data> =
			parse(byteString, ScalarTypeAdapters.DEFAULT)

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

	data class CatalogFilters(
		val __typename: String = "CatalogFilters",
		val categoryProductsCount: List<CategoryProductsCount>
	) {
		// Writes __typename and then the list, and each list item delegates to its own marshaller;
		// the indexes match the order of RESPONSE_FIELDS.
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeList(RESPONSE_FIELDS[1], categoryProductsCount) { value, listItemWriter ->
				value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
		}

		companion object {
			fun Mapper(): ResponseFieldMapper<CatalogFilters> = ResponseFieldMapper {
				invoke(it)
			}

			/**
			 * The !! calls throw NullPointerException when __typename or the list is missing, and
			 * map { it!! } also throws on any null list element, so a partial response fails here
			 * instead of yielding nulls.
			 */
			operator fun invoke(reader: ResponseReader): CatalogFilters = CatalogFilters(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					categoryProductsCount = reader.readList<CategoryProductsCount>(RESPONSE_FIELDS[1]) {
						it.readObject<CategoryProductsCount> { CategoryProductsCount(it) }
					}!!.map { it!! }
			)

			/**
			 * The false argument marks each field as non-optional. The order sets the indexes 0
			 * and 1 that the reader and marshaller use.
			 */
			private val RESPONSE_FIELDS:
					Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
					null, false, null), ResponseField.forList("categoryProductsCount",
					"categoryProductsCount", null, false, null))
		}
	}

	data class Data(
			val catalogFilters: CatalogFilters
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller =
				ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0],
				catalogFilters.marshaller()) }

		companion object {
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

			operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<CatalogFilters>(RESPONSE_FIELDS[0]) {
				CatalogFilters(it) }!!)

			/**
			 * The argument map binds each server argument to a query variable. The server argument
			 * is spelled smartcatId and the variable smartCatId, as in QUERY_DOCUMENT.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("catalogFilters",
					"catalogFilters", mapOf("filters" to mapOf("kind" to "Variable", "variableName"
			to "filters"), "searchText" to mapOf("kind" to "Variable", "variableName" to "searchText"),
					"smartcatId" to mapOf("kind" to "Variable", "variableName" to "smartCatId")), false, null))
		}
	}

	data class CategoryProductsCount(
			val __typename: String = "CategoryProductCount",
			val categoryId: Int,
			val productCount: Int
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], categoryId)
			writer.writeInt(RESPONSE_FIELDS[2], productCount)
		}

		companion object {
			fun Mapper(): ResponseFieldMapper<CategoryProductsCount> = ResponseFieldMapper {
				invoke(it)
			}

			/**
			 * Both counts are forced non-null, so a null categoryId or productCount in the
			 * response throws.
			 */
			operator fun invoke(reader: ResponseReader): CategoryProductsCount = CategoryProductsCount(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					categoryId = reader.readInt(RESPONSE_FIELDS[1])!!,
					productCount = reader.readInt(RESPONSE_FIELDS[2])!!
			)

			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
					null, false, null), ResponseField.forInt("categoryId", "categoryId", null, false, null),
					ResponseField.forInt("productCount", "productCount", null, false, null))
		}
	}

	companion object {
		const val OPERATION_ID: String =
				"c1d0b38896eaedbf80f6023f4200aa6986def0be5181d03a7aa6e44f29e3da29"

		/**
		 * trimMargin first strips the leading | margins, and minify then compacts the whitespace.
		 * The ${'$'} pieces produce literal $ signs so Kotlin does not treat the GraphQL variables
		 * as string templates.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""query catalogCategoriesCount(${'$'}filters: [FilterInput!]!, ${'$'}searchText: String, ${'$'}smartCatId: Int) {
				  |  catalogFilters(filters: ${'$'}filters, searchText: ${'$'}searchText, smartcatId: ${'$'}smartCatId) {
				  |    __typename
				  |    categoryProductsCount {
				  |      __typename
				  |      categoryId
				  |      productCount
				  |    }
				  |  }
				  |}""".trimMargin()
		)

		/**
		 * The name string matches the operation name in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "catalogCategoriesCount"
		}
	}

	/**
	 * The field is rebuilt from the constructor properties and marked transient, so JVM
	 * serialization of the query skips it.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// filters is always present. For example, with searchText left at Input.absent() the map
		// holds only filters and any defined smartCatId. A defined Input whose value is null is
		// written as an explicit null rather than left out.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			this["filters"] = this@CatalogCategoriesCountQuery.filters
			if (this@CatalogCategoriesCountQuery.searchText.defined) {
				this["searchText"] = this@CatalogCategoriesCountQuery.searchText.value
			}
			if (this@CatalogCategoriesCountQuery.smartCatId.defined) {
				this["smartCatId"] = this@CatalogCategoriesCountQuery.smartCatId.value
			}
		}

		// Follows the same rules as valueMap. Each FilterInput is written through its own
		// marshaller, and absent optional inputs are skipped so that they do not appear in the
		// request at all.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			writer.writeList("filters") { listItemWriter ->
				this@CatalogCategoriesCountQuery.filters.forEach { value ->
					listItemWriter.writeObject(value.marshaller()) } }
			if (this@CatalogCategoriesCountQuery.searchText.defined) {
				writer.writeString("searchText", this@CatalogCategoriesCountQuery.searchText.value)
			}
			if (this@CatalogCategoriesCountQuery.smartCatId.defined) {
				writer.writeInt("smartCatId", this@CatalogCategoriesCountQuery.smartCatId.value)
			}
		}
	}
}
