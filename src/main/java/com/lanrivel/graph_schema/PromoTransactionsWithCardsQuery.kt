/*
 * Defines a GraphQL query for the Apollo runtime that fetches one promo transaction by an integer
 * id, together with the authUser object's cards and primaryCardId. The outer class supplies the
 * query text, the variables and the request body. When a response arrives,
 * SimpleOperationResponseParser calls into Data's companion invoke, which reads its fields and
 * then builds AuthUser, Card and PromoTransaction in turn. Each invoke reads fields in the order
 * of its own RESPONSE_FIELDS array, and each marshaller writes them back at the same indexes, so
 * reading and writing stay paired by array position. The transaction's own fields are read and
 * written by the separately defined promoTransaction fragment type.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The single Int is the only input. Because this is a data class, two queries with the same id are
 * equal. The id feeds both the variables map and the variables marshaller below.
 */
data class PromoTransactionsWithCardsQuery(
  val id: Int
) : Query<PromoTransactionsWithCardsQuery.Data, PromoTransactionsWithCardsQuery.Data, Operation.Variables> {
  /**
   * Returns the text minified once in the companion. Request bodies composed with
   * withQueryDocument true embed this text.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds a new mapper on each call that hands the reader to Data's companion invoke. That is
   * where reading of the response tree begins.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = PromoTransactionsWithCardsQuery.Data(responseReader)
  }

  /**
   * The other three parse overloads all end up here. They supply ScalarTypeAdapters.DEFAULT or
   * wrap a ByteString in an okio Buffer.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("id", id)
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("id", id)
      }
    }
  }

  /**
   * Fixed defaults: persisted queries off and the full query document included. Only the scalar
   * adapters come from the caller.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that passes the caller's two flags through unchanged. The two overloads
   * above fix them at false and true.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is returned unchanged, with no wrapping.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Both root properties are nullable and their fields are optional. A null from the server leaves
   * the property null instead of failing the parse.
   */
  data class Data(
    val promoTransaction: PromoTransaction?,
    val authUser: AuthUser?
  ) : Operation.Data {
    /**
     * A null child passes a null marshaller to writeObject. Writes follow RESPONSE_FIELDS index
     * order.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], promoTransaction?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], authUser?.marshaller())
    }

    companion object {
      /**
       * The transactionId argument holds no literal. The map with kind Variable refers to the
       * operation's variable named id, so the value given to the constructor is sent as
       * transactionId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "promoTransaction",
          fieldName = "promoTransaction",
          arguments = mapOf<String, Any>(
          "transactionId" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "id")),
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "authUser",
          fieldName = "authUser",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Each readObject gives its lambda a nested reader scoped to that child object. The child's
       * own invoke builds the model from that reader.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val promoTransaction = reader.readObject<PromoTransaction>(RESPONSE_FIELDS[0]) {
          PromoTransaction(it)
        }
        val authUser = reader.readObject<AuthUser>(RESPONSE_FIELDS[1]) {
          AuthUser(it)
        }
        return Data(
          promoTransaction = promoTransaction,
          authUser = authUser
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, the same thing responseFieldMapper() builds for the
       * root.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }

  /**
   * The __typename default applies only when an instance is built directly. invoke always passes
   * the value read from the response.
   */
  data class AuthUser(
    val __typename: String = "AuthUser",
    val cards: List<Card?>?,
    val primaryCardId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When cards is null, value?.forEach writes no items. A null entry passes a null marshaller,
      // so the list keeps its positions.
      writer.writeList(RESPONSE_FIELDS[1], cards) { value, listItemWriter ->
        value?.forEach { card ->
          listItemWriter.writeObject(card?.marshaller())
        }
      }
      writer.writeString(RESPONSE_FIELDS[2], primaryCardId)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "cards",
          fieldName = "cards",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "primaryCardId",
          fieldName = "primaryCardId",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): AuthUser {
        // __typename is declared non-optional, so !! turns a missing value into a
        // NullPointerException instead of a silently null property.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list element gets its own item reader, whose readObject builds one Card. The
        // declared type List<Card?>? lets both the list and its entries be null.
        val cards = reader.readList<Card>(RESPONSE_FIELDS[1]) {
          it.readObject<Card> {
            Card(it)
          }
        }
        val primaryCardId = reader.readString(RESPONSE_FIELDS[2])
        return AuthUser(
          __typename = __typename,
          cards = cards,
          primaryCardId = primaryCardId
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthUser> = ResponseFieldMapper {
        AuthUser(it)
      }
    }
  }

  /**
   * Every property except the defaulted __typename must be given, since all five fields are
   * non-optional.
   */
  data class Card(
    val __typename: String = "UserCard",
    val id: String,
    val mask: String,
    val source: String,
    val verified: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], mask)
      writer.writeString(RESPONSE_FIELDS[3], source)
      writer.writeBoolean(RESPONSE_FIELDS[4], verified)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "mask",
          fieldName = "mask",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "source",
          fieldName = "source",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forBoolean(
          responseName = "verified",
          fieldName = "verified",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Card {
        // Every Card read is forced with !!. A card in the response that lacks any of these fields
        // throws NullPointerException during parsing and fails the whole response.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val mask = reader.readString(RESPONSE_FIELDS[2])!!
        val source = reader.readString(RESPONSE_FIELDS[3])!!
        // readBoolean returns a nullable value. It is forced only when the Card is built below.
        val verified = reader.readBoolean(RESPONSE_FIELDS[4])
        return Card(
          __typename = __typename,
          id = id,
          mask = mask,
          source = source,
          verified = verified!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Card> = ResponseFieldMapper {
        Card(it)
      }
    }
  }

  /**
   * Only the typename is kept here. Product, promos, price and the pay and cancel flags live in
   * the fragment object inside fragments.
   */
  data class PromoTransaction(
    val __typename: String = "ProductPromoTransaction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into this same writer, so they land at this object's
      // level instead of inside a nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val promoTransaction: com.lanrivel.graph_schema.fragment.PromoTransaction
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(promoTransaction.marshaller())
      }

      companion object {
        /**
         * The fragment read uses __typename as its field key and has no conditions attached.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes the fragment mandatory. If readFragment yields null, parsing throws
          // NullPointerException instead of building a PromoTransaction without data.
          val promoTransaction =
              reader.readFragment<com.lanrivel.graph_schema.fragment.PromoTransaction>(RESPONSE_FIELDS[0]) {
            com.lanrivel.graph_schema.fragment.PromoTransaction(it)
          }!!
          return Fragments(
            promoTransaction = promoTransaction
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * __typename is read first. Then the same reader, not a nested one, goes to Fragments,
       * because the fragment's fields sit beside __typename in the same response object.
       */
      operator fun invoke(reader: ResponseReader): PromoTransaction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return PromoTransaction(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<PromoTransaction> = ResponseFieldMapper {
        PromoTransaction(it)
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "c460537126ee543593df8697273c121dcdff3729fa44d13154faf482992fb1de"

    /**
     * trimMargin strips each line up to and including its leading "|", and the minifier then
     * condenses the text. This runs once, when the companion initializes. ${'$'} produces a
     * literal dollar sign so Kotlin does not treat $id as string interpolation. The fragment
     * definition follows the query, so the ...promoTransaction spread is defined in the same
     * document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query promoTransactionsWithCards(${'$'}id: Int!) {
          |  promoTransaction(transactionId: ${'$'}id) {
          |    __typename
          |    ...promoTransaction
          |  }
          |  authUser {
          |    __typename
          |    cards {
          |      __typename
          |      id
          |      mask
          |      source
          |      verified
          |    }
          |    primaryCardId
          |  }
          |}
          |fragment promoTransaction on ProductPromoTransaction {
          |  __typename
          |  product {
          |    __typename
          |    photos {
          |      __typename
          |      thumbnailUrl
          |    }
          |    name
          |    price
          |  }
          |  promos {
          |    __typename
          |    type
          |    duration
          |    isActivated
          |    extraDuration
          |    price
          |  }
          |  price
          |  canBePaid
          |  canBeCanceled
          |}
          """.trimMargin()
        )

    /**
     * Returns the same name that the query declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "promoTransactionsWithCards"
    }
  }
}
