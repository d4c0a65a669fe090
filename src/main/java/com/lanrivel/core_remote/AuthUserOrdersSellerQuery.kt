/*
 * Defines a GraphQL query for the authenticated user's orders in the seller role, one page at a
 * time, and maps the JSON response onto nested immutable data classes. A query instance holds page
 * and pageSize and exposes them as variables. It supplies the minified query document and a fixed
 * operation id, and it composes request bodies through the library composer. Parsing runs through
 * SimpleOperationResponseParser and responseFieldMapper into Data.invoke, which descends into
 * AuthUserOrders, each Node and its nested objects; each marshaller writes the same structure back
 * out. Every nested class indexes a private RESPONSE_FIELDS array, so its read order, write order
 * and array order must stay aligned.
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
import com.lanrivel.graph_schema.fragment.OrderFlags
import com.lanrivel.core_remote.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two queries with the same page and pageSize are equal, so they can be used as
 * equal cache or map keys.
 */
data class AuthUserOrdersSellerQuery(
	val page: Int,
	val pageSize: Int
) : Query<AuthUserOrdersSellerQuery.Data, AuthUserOrdersSellerQuery.Data, Operation.Variables> {
	/**
	 * Returns the fixed identifier held in the companion; it is kept separate from the document
	 * text returned by queryDocument.
	 */
	override fun operationId(): String {
		return OPERATION_ID
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	/**
	 * Data is both the raw and the wrapped type in the Query signature, so the parsed value is
	 * passed through unchanged.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	/**
	 * Excluded from Java serialization, and built once per query instance; both methods read page
	 * and pageSize live from the enclosing instance rather than from copies.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Keys must match the $page and $pageSize names declared in QUERY_DOCUMENT; for example,
		// page = 2 and pageSize = 20 produce {page=2, pageSize=20}.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["page"] = page
			result["pageSize"] = pageSize
			return result
		}

		// Writes the same two ints into the variables JSON of the request body, using the same
		// names as valueMap.
		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller.invoke { writer ->
				writer.writeInt("page", page)
				writer.writeInt("pageSize", pageSize)
			}
		}
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	/**
	 * Uses the library's default scalar adapters; callers that register adapters for DECIMAL or
	 * DATETIME must use the two-argument overload instead.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> {
		return parse(source, ScalarTypeAdapters.DEFAULT)
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> {
		return parse(byteString, ScalarTypeAdapters.DEFAULT)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		// Copies the bytes into a fresh okio Buffer so that byte input goes through the same
		// BufferedSource parser.
		return parse(Buffer().write(byteString), scalarTypeAdapters)
	}

	override fun composeRequestBody(): ByteString {
		// The positional flags mean autoPersistQueries = false and withQueryDocument = true,
		// matching the named overload below, so the body carries the full query text.
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
	}

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	}

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString {
		return OperationRequestBodyComposer.compose(
			operation = this,
			autoPersistQueries = autoPersistQueries,
			withQueryDocument = withQueryDocument,
			scalarTypeAdapters = scalarTypeAdapters)
	}

	/**
	 * The mapper the library invokes on the root response object; it gives the same result as
	 * Data.Mapper().
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper.invoke {
			Data(it)
		}
	}

	/**
	 * Root of the response; it wraps the single authUserOrders field and nothing else.
	 */
	data class Data(
		val authUserOrders: AuthUserOrders
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller {
				// Index 0 is the only entry in this class's RESPONSE_FIELDS.
				it.writeObject(RESPONSE_FIELDS[0], authUserOrders.marshaller())
			}
		}

		companion object {
			/**
			 * Argument map for authUserOrders: userRole is the fixed literal seller, while perPage
			 * and page refer to the query variables by name. The server argument perPage is fed
			 * from the variable pageSize, so renaming either side requires updating this map.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forObject("authUserOrders", "authUserOrders", mapOf(
					"userRole" to "seller",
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
			 * The !! makes parsing throw a NullPointerException if the response has no
			 * authUserOrders object, since the field is declared non-optional.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				return Data(
					authUserOrders = reader.readObject<AuthUserOrders>(RESPONSE_FIELDS[0]) { reader ->
						AuthUserOrders(reader)
					}!!
				)
			}

			fun Mapper(): ResponseFieldMapper<Data> {
				return ResponseFieldMapper.invoke {
					Data(it)
				}
			}
		}
	}

	/**
	 * The default __typename only applies when an instance is built by hand; invoke always takes
	 * the value from the response.
	 */
	data class AuthUserOrders(
		val __typename: String = "AuthUserOrdersPaginator",
		val nodes: List<Node>
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller {
				it.writeString(RESPONSE_FIELDS[0], __typename)
				// Each node is written as a nested object through its own marshaller, keeping the
				// list order.
				it.writeList(RESPONSE_FIELDS[1], nodes) { value, listItemWriter ->
					value?.forEach { item ->
						listItemWriter.writeObject(item.marshaller())
					}
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("nodes", "nodes", null, false, null)
			)

			/**
			 * An empty nodes array yields an empty list. A missing nodes list, or any null element
			 * inside it, makes the !! checks throw.
			 */
			operator fun invoke(reader: ResponseReader): AuthUserOrders {
				return AuthUserOrders(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { reader ->
						reader.readObject<Node> { reader ->
							Node(reader)
						}
					}!!.map { it!! }
				)
			}

			fun Mapper(): ResponseFieldMapper<AuthUserOrders> {
				return ResponseFieldMapper.invoke {
					AuthUserOrders(it)
				}
			}
		}
	}

	/**
	 * One order as returned in nodes. Its scalar and object fields come from RESPONSE_FIELDS by
	 * index, while the orderFlags fragment is read from the same JSON object into fragments.
	 */
	data class Node(
		val __typename: String = "Order",
		val id: Int,
		val product: Product,
		val deliveryOption: DeliveryOption,
		val paymentOption: PaymentOption,
		val buyer: Buyer,
		val priceLocal: String,
		val createdAt: Long,
		val approveDeadline: Long,
		val cancellationReasonText: String?,
		val status: Status,
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller {
				it.writeString(RESPONSE_FIELDS[0], __typename)
				it.writeInt(RESPONSE_FIELDS[1], id)
				it.writeObject(RESPONSE_FIELDS[2], product.marshaller())
				it.writeObject(RESPONSE_FIELDS[3], deliveryOption.marshaller())
				it.writeObject(RESPONSE_FIELDS[4], paymentOption.marshaller())
				it.writeObject(RESPONSE_FIELDS[5], buyer.marshaller())
				// The casts are needed because RESPONSE_FIELDS is typed as ResponseField. Indices
				// 6 to 8 are the forCustomType entries for priceLocal, createdAt and
				// approveDeadline.
				it.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, priceLocal)
				it.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, createdAt)
				it.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, approveDeadline)
				it.writeString(RESPONSE_FIELDS[9], cancellationReasonText)
				it.writeObject(RESPONSE_FIELDS[10], status.marshaller())
				// The fragment is marshalled into the same writer, so its fields land in the
				// node's own object rather than under a nested key, mirroring the ...orderFlags
				// spread in the query.
				fragments.marshaller().marshal(it)
			}
		}

		/**
		 * Holds the orderFlags fragment data, parsed by OrderFlags from the same reader as the
		 * enclosing node.
		 */
		data class Fragments(
			val orderFlags: OrderFlags
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller {
					it.writeFragment(orderFlags.marshaller())
				}
			}

			companion object {
				/**
				 * A fragment entry keyed on __typename with no type conditions, through which
				 * readFragment hands the node's reader to OrderFlags.
				 */
				private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments {
					return Fragments(
						orderFlags = reader.readFragment<OrderFlags>(RESPONSE_FIELDS[0]) { reader ->
							OrderFlags(reader)
						}!!
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper.invoke {
						Fragments(it)
					}
				}
			}
		}

		companion object {
			/**
			 * Entries 0 to 10 line up one-to-one with the reads in invoke and the writes in
			 * marshaller. cancellationReasonText is the only entry marked optional (fourth
			 * argument true), matching its nullable property.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("id", "id", null, false, null),
				ResponseField.forObject("product", "product", null, false, null),
				ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null),
				ResponseField.forObject("paymentOption", "paymentOption", null, false, null),
				ResponseField.forObject("buyer", "buyer", null, false, null),
				ResponseField.forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL, null),
				ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, null),
				ResponseField.forCustomType("approveDeadline", "approveDeadline", null, false, CustomType.DATETIME, null),
				ResponseField.forString("cancellationReasonText", "cancellationReasonText", null, true, null),
				ResponseField.forObject("status", "status", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Reads fields in array order, and every !! throws on a null value except
			 * cancellationReasonText, which stays null. priceLocal is read as String and the two
			 * DATETIME fields as Long, so the scalar adapters in use must yield exactly those
			 * types. Fragments are parsed last, from the same reader.
			 */
			operator fun invoke(reader: ResponseReader): Node {
				return Node(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					id = reader.readInt(RESPONSE_FIELDS[1])!!,
					product = reader.readObject<Product>(RESPONSE_FIELDS[2]) { reader ->
						Product(reader)
					}!!,
					deliveryOption = reader.readObject<DeliveryOption>(RESPONSE_FIELDS[3]) { reader ->
						DeliveryOption(reader)
					}!!,
					paymentOption = reader.readObject<PaymentOption>(RESPONSE_FIELDS[4]) { reader ->
						PaymentOption(reader)
					}!!,
					buyer = reader.readObject<Buyer>(RESPONSE_FIELDS[5]) { reader ->
						Buyer(reader)
					}!!,
					priceLocal = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!,
					createdAt = reader.readCustomType<Long>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!,
					approveDeadline = reader.readCustomType<Long>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!,
					cancellationReasonText = reader.readString(RESPONSE_FIELDS[9]),
					status = reader.readObject<Status>(RESPONSE_FIELDS[10]) { reader ->
						Status(reader)
					}!!,
					fragments = Fragments(reader)
				)
			}

			/**
			 * Standalone mapper for reading a Node from a reader positioned on an order object.
			 */
			fun Mapper(): ResponseFieldMapper<Node> {
				return ResponseFieldMapper.invoke {
					Node(it)
				}
			}
		}
	}

	/**
	 * Product summary of an order. priceLocal uses the DECIMAL custom type and is carried as a
	 * String, like the order-level price.
	 */
	data class Product(
		val __typename: String = "OrderProduct",
		val id: Int,
		val priceLocal: String,
		val quantity: Int,
		val categoryId: Int,
		val photos: List<Photo>,
		val name: String
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller {
				it.writeString(RESPONSE_FIELDS[0], __typename)
				it.writeInt(RESPONSE_FIELDS[1], id)
				it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, priceLocal)
				it.writeInt(RESPONSE_FIELDS[3], quantity)
				it.writeInt(RESPONSE_FIELDS[4], categoryId)
				// Photos are written in list order, each as a nested object through Photo's
				// marshaller.
				it.writeList(RESPONSE_FIELDS[5], photos) { value, listItemWriter ->
					value?.forEach { item ->
						listItemWriter.writeObject(item.marshaller())
					}
				}
				it.writeString(RESPONSE_FIELDS[6], name)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("id", "id", null, false, null),
				ResponseField.forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL, null),
				ResponseField.forInt("quantity", "quantity", null, false, null),
				ResponseField.forInt("categoryId", "categoryId", null, false, null),
				ResponseField.forList("photos", "photos", null, false, null),
				ResponseField.forString("name", "name", null, false, null)
			)

			/**
			 * An empty photos array gives an empty list, while a null list or a null photo throws
			 * through the !! checks.
			 */
			operator fun invoke(reader: ResponseReader): Product {
				return Product(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					id = reader.readInt(RESPONSE_FIELDS[1])!!,
					priceLocal = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
					quantity = reader.readInt(RESPONSE_FIELDS[3])!!,
					categoryId = reader.readInt(RESPONSE_FIELDS[4])!!,
					photos = reader.readList<Photo>(RESPONSE_FIELDS[5]) { reader ->
						reader.readObject<Photo> { reader ->
							Photo(reader)
						}
					}!!.map { it!! },
					name = reader.readString(RESPONSE_FIELDS[6])!!
				)
			}

			fun Mapper(): ResponseFieldMapper<Product> {
				return ResponseFieldMapper.invoke {
					Product(it)
				}
			}
		}
	}

	/**
	 * A single product image, of which only the thumbnail URL is selected by the query.
	 */
	data class Photo(
		val __typename: String = "ProductPhoto",
		val thumbnailUrl: String
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller {
				it.writeString(RESPONSE_FIELDS[0], __typename)
				it.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Photo {
				return Photo(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					thumbnailUrl = reader.readString(RESPONSE_FIELDS[1])!!
				)
			}

			fun Mapper(): ResponseFieldMapper<Photo> {
				return ResponseFieldMapper.invoke {
					Photo(it)
				}
			}
		}
	}

	/**
	 * Carries only the integer value field; no label is selected for it in the query.
	 */
	data class DeliveryOption(
		val __typename: String = "DeliveryOption",
		val value: Int
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller {
				it.writeString(RESPONSE_FIELDS[0], __typename)
				it.writeInt(RESPONSE_FIELDS[1], value)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("value", "value", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): DeliveryOption {
				return DeliveryOption(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					value = reader.readInt(RESPONSE_FIELDS[1])!!
				)
			}

			fun Mapper(): ResponseFieldMapper<DeliveryOption> {
				return ResponseFieldMapper.invoke {
					DeliveryOption(it)
				}
			}
		}
	}

	/**
	 * Same shape as DeliveryOption, with its own RESPONSE_FIELDS and typename default.
	 */
	data class PaymentOption(
		val __typename: String = "PaymentOption",
		val value: Int
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller {
				it.writeString(RESPONSE_FIELDS[0], __typename)
				it.writeInt(RESPONSE_FIELDS[1], value)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("value", "value", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): PaymentOption {
				return PaymentOption(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					value = reader.readInt(RESPONSE_FIELDS[1])!!
				)
			}

			fun Mapper(): ResponseFieldMapper<PaymentOption> {
				return ResponseFieldMapper.invoke {
					PaymentOption(it)
				}
			}
		}
	}

	/**
	 * The buyer of the order, reduced to id and photo URL; both are required, so a null photoUrl
	 * fails parsing.
	 */
	data class Buyer(
		val __typename: String = "User",
		val id: Int,
		val photoUrl: String
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller {
				it.writeString(RESPONSE_FIELDS[0], __typename)
				it.writeInt(RESPONSE_FIELDS[1], id)
				it.writeString(RESPONSE_FIELDS[2], photoUrl)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("id", "id", null, false, null),
				ResponseField.forString("photoUrl", "photoUrl", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Buyer {
				return Buyer(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					id = reader.readInt(RESPONSE_FIELDS[1])!!,
					photoUrl = reader.readString(RESPONSE_FIELDS[2])!!
				)
			}

			fun Mapper(): ResponseFieldMapper<Buyer> {
				return ResponseFieldMapper.invoke {
					Buyer(it)
				}
			}
		}
	}

	/**
	 * Order status, with both a display title and an integer value; all three fields are required.
	 */
	data class Status(
		val __typename: String = "OrderStatus",
		val title: String,
		val value: Int
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller {
				it.writeString(RESPONSE_FIELDS[0], __typename)
				it.writeString(RESPONSE_FIELDS[1], title)
				it.writeInt(RESPONSE_FIELDS[2], value)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("title", "title", null, false, null),
				ResponseField.forInt("value", "value", null, false, null)
			)

			/**
			 * Reads __typename, title and value in array order; a null in any of them throws.
			 */
			operator fun invoke(reader: ResponseReader): Status {
				return Status(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					title = reader.readString(RESPONSE_FIELDS[1])!!,
					value = reader.readInt(RESPONSE_FIELDS[2])!!
				)
			}

			fun Mapper(): ResponseFieldMapper<Status> {
				return ResponseFieldMapper.invoke {
					Status(it)
				}
			}
		}
	}

	/**
	 * Shared constants: the operation id, the query text and the operation name. QUERY_DOCUMENT is
	 * minified once when the companion is initialized.
	 */
	companion object {
		const val OPERATION_ID: String = "cce74697617d2c453b2cc13ba8c80dd36c4b52d930c5299e61a09071fed85c73"

		/**
		 * The ${'$'} sequences put a literal dollar sign into the raw string for the variable
		 * names. Every field selected here must have a matching RESPONSE_FIELDS entry in the class
		 * for that level, or reads and writes will drift.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			  query authUserOrdersSeller(${'$'}page:Int!, ${'$'}pageSize:Int!) {
			    authUserOrders(userRole: seller, perPage:${'$'}pageSize, page:${'$'}page) {
			      __typename
			      nodes {
			        __typename
			        id
			        product {
			          __typename
			          id
			          priceLocal
			          quantity
			          categoryId
			          photos {
			            __typename
			            thumbnailUrl
			          }
			          name
			        }
			        deliveryOption {
			          __typename
			          value
			        }
			        paymentOption {
			          __typename
			          value
			        }
			        buyer {
			          __typename
			          id
			          photoUrl
			        }
			        priceLocal
			        createdAt
			        ...orderFlags
			        approveDeadline
			        cancellationReasonText
			        status {
			          __typename
			          title
			          value
			        }
			      }
			    }
			  }
			  fragment orderFlags on Order {
			    __typename
			    canBePaidByAuthUser
			    canBeApprovedByAuthUser
			    canBeCancelledByAuthUser
			    canBeMarkedAsReceivedByAuthUser
			    canBeReviewedByAuthUser
			    isOpponentLeftReview
			  }
			  
			""".trimIndent()
		)

		/**
		 * Must equal the operation name declared in QUERY_DOCUMENT, authUserOrdersSeller.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "authUserOrdersSeller"
			}
		}
	}
}
