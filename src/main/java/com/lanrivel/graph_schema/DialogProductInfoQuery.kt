/*
 * Fetches one product by its integer id over GraphQL and turns the response into typed Kotlin
 * objects, and can write those objects back out. The query object holds the id and exposes it as
 * the only variable. It also supplies the query text, name and identifier that the Apollo client
 * uses to build a request. On the way back, Data reads a nullable product, Product reads its owner
 * and its delivery options, and each nested class reads its own fields. Each nested class keeps a
 * private RESPONSE_FIELDS array, and its reader and marshaller must use the same indices into it.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class DialogProductInfoQuery(
  val productId: Int
) : Query<DialogProductInfoQuery.Data, DialogProductInfoQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The wrapped type and the data type are both Data, so the value is passed through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The root reader goes to Data.invoke, which then descends into Product, Owner and
   * DeliveryOption in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * The shared parser reads the JSON and uses responseFieldMapper for the data part, so changes to
   * field reading belong in the nested invoke functions.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next fall back to the default scalar adapters, which is enough because
   * the query uses only built-in scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The body carries the full query text and disables automatic persisted queries; only the
   * three-argument overload lets a caller choose otherwise.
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The key must match the $productId name in QUERY_DOCUMENT and the variableName in Data's
      // field arguments, or the server gets an unbound variable.
      result["productId"] = productId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // The id is written as an Int, matching the Int! type declared in the query.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeInt("productId", productId)
      }
    }
  }

  data class Owner(
    val __typename: String = "User",
    val id: Int
  ) {
    /**
     * The fields are written in RESPONSE_FIELDS order: index 0 is __typename and index 1 is id.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@Owner.__typename)
      it.writeInt(RESPONSE_FIELDS[1], this@Owner.id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename", "__typename", null,
          false, null
        ),
        ResponseField.forInt(
          "id", "id", null, false,
          null
        )
      )

      operator fun invoke(reader: ResponseReader): Owner {
        // The !! throws if the response lacks __typename or id, because both fields are declared
        // non-nullable (the false flag).
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val `id` = reader.readInt(RESPONSE_FIELDS[1])!!
        return Owner(
          `__typename` = `__typename`,
          `id` = `id`
        )
      }

      @JvmName("Mapper")
      fun mapper(): ResponseFieldMapper<Owner> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val `value`: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@DeliveryOption.__typename)
      it.writeInt(RESPONSE_FIELDS[1], this@DeliveryOption.value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename", "__typename", null,
          false, null
        ),
        ResponseField.forInt(
          "value", "value", null, false,
          null
        )
      )

      /**
       * Reading works as it does in Owner: a missing __typename or value ends in a
       * NullPointerException, not a default.
       */
      operator fun invoke(reader: ResponseReader): DeliveryOption {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val `value` = reader.readInt(RESPONSE_FIELDS[1])!!
        return DeliveryOption(
          `__typename` = `__typename`,
          `value` = `value`
        )
      }

      @JvmName("Mapper")
      fun mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  data class Product(
    val __typename: String = "Product",
    val owner: Owner,
    val deliveryOptions: List<DeliveryOption>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@Product.__typename)
      it.writeObject(RESPONSE_FIELDS[1], this@Product.owner.marshaller())
      // Each list element is written with its own marshaller inside the list writer's callback.
      it.writeList(RESPONSE_FIELDS[2], this@Product.deliveryOptions) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename", "__typename", null,
          false, null
        ),
        ResponseField.forObject(
          "owner", "owner", null,
          false, null
        ),
        ResponseField.forList(
          "deliveryOptions", "deliveryOptions",
          null, false, null
        )
      )

      operator fun invoke(reader: ResponseReader): Product {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        // owner is read as a nested object through Owner.invoke, and a null owner fails here.
        val `owner` = reader.readObject<Owner>(RESPONSE_FIELDS[1]) { reader ->
          Owner.invoke(reader)
        }!!
        // Both the list and every element must be present. For example, a response with
        // deliveryOptions [ {…}, null ] throws at map { it!! }, and an empty list gives an empty
        // List.
        val `deliveryOptions` = reader.readList<DeliveryOption>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<DeliveryOption> { reader ->
            DeliveryOption.invoke(reader)
          }
        }!!.map { it!! }
        return Product(
          `__typename` = `__typename`,
          `owner` = `owner`,
          `deliveryOptions` = `deliveryOptions`
        )
      }

      @JvmName("Mapper")
      fun mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  data class Data(
    val product: Product?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      // product may be null, in which case writeObject receives a null marshaller and writes a
      // null field.
      it.writeObject(RESPONSE_FIELDS[0], this@Data.product?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's id_ argument to the productId variable, and the true
       * flag marks product as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "product", "product",
          mapOf<String, Any?>("id_" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
              "productId")), true, null
        )
      )

      /**
       * Unlike the nested readers there is no !! here, so a missing product yields Data(product =
       * null) and not an error.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val `product` = reader.readObject<Product>(RESPONSE_FIELDS[0]) { reader ->
          Product.invoke(reader)
        }
        return Data(
          `product` = `product`
        )
      }

      @JvmName("Mapper")
      fun mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * This fixed identifier is what operationId() returns for the operation.
     */
    const val OPERATION_ID: String =
        "ee5fea8c09b2d5827c07d03a3e25a990745ea977bd35379980dad1a29df0280f"

    /**
     * ${'$'} puts a literal dollar sign into the raw string. trimMargin strips the | margins, and
     * the minifier then removes the extra whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query dialogProductInfo(${'$'}productId: Int!) {
          |  product(id_: ${'$'}productId) {
          |    __typename
          |    owner {
          |      __typename
          |      id
          |    }
          |    deliveryOptions {
          |      __typename
          |      value
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * This name must stay equal to the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "dialogProductInfo"
    }
  }
}
