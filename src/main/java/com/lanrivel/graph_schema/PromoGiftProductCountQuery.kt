/*
 * Defines a GraphQL query, for an Apollo client, that takes no variables and fetches the user's
 * promo gifts, along with the code that reads and writes its response. Parsing goes through
 * SimpleOperationResponseParser, which uses responseFieldMapper: Data.Mapper reads the
 * userPromoGifts list and passes each element to UserPromoGift.invoke. The marshaller methods
 * write the same fields back in the opposite direction. Each class reads fields by index into its
 * own RESPONSE_FIELDS array, so that array's order must match the reads, the writes and the fields
 * listed in QUERY_DOCUMENT.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.graph_schema.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class PromoGiftProductCountQuery : Query<PromoGiftProductCountQuery.Data,PromoGiftProductCountQuery.Data,Operation.Variables>{
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables {
       return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
      return Data.Mapper()
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * The ByteString and default-adapter overloads all lead to the BufferedSource overload that
     * takes adapters, so parsing happens in one place.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
       return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
      return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Both short forms pass autoPersistQueries=false and withQueryDocument=true, so the full query
     * text is always sent with the request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            this, false, true, scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            this, false, true, ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

  override fun operationId(): String {
       return OPERATION_ID
  }

    /**
     * Data is both the raw and the wrapped type, so it is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
       return data
      }

    /**
     * __typename defaults to "ProductPromoGift", but the reader always supplies the value found in
     * the response.
     */
    data class UserPromoGift(
        val __typename : String = "ProductPromoGift",
        val amount : Int,
        val amountLeft : Int,
        val endAt : Long?,
        val isActive : Boolean

    ){
        /**
         * Writes the fields in the order of RESPONSE_FIELDS, with endAt going through the
         * custom-type path so the DATETIME adapter handles it.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeInt(RESPONSE_FIELDS[1], amount)
                it.writeInt(RESPONSE_FIELDS[2], amountLeft)
                it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, endAt)
                it.writeBoolean(RESPONSE_FIELDS[4],isActive)
            }

        }

        companion object{
            /**
             * Only endAt is declared optional; the other four are required, and the reader
             * enforces this with !!.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("amount","amount",null, false, null),
                ResponseField.forInt("amountLeft","amountLeft",null, false, null),
                ResponseField.forCustomType("endAt", "endAt", null, true, CustomType.DATETIME, null),
                ResponseField.forBoolean("isActive", "isActive", null, false, null),
            )

            /**
             * A null in any required field makes !! throw NullPointerException and fails the whole
             * parse. endAt must come back from the DATETIME adapter as a Long. A null endAt stays
             * null, because null casts to Long?.
             */
            operator fun invoke(reader : ResponseReader) : UserPromoGift{
                return UserPromoGift(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    amount = reader.readInt(RESPONSE_FIELDS[1])!!,
                    amountLeft = reader.readInt(RESPONSE_FIELDS[2])!!,
                    endAt = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField) as Long? ,
                    isActive = reader.readBoolean(RESPONSE_FIELDS[4])!!,
                )
            }

            fun Mapper(): ResponseFieldMapper<UserPromoGift> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }


        }
    }



    data class Data(val userPromoGifts: List<UserPromoGift>): Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // A null list writes no items, because of value?.forEach; each gift is written as
                // a nested object through its own marshaller.
                it.writeList(RESPONSE_FIELDS[0], userPromoGifts) { value: List<UserPromoGift>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    value?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }

        companion object{
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList("userPromoGifts","userPromoGifts",null,false,null)
            )

            /**
             * If the list is missing or null, the outer !! throws. A null element makes it!!
             * throw. An empty array gives Data with an empty list.
             */
            operator fun invoke(reader: ResponseReader) : Data {
                return Data(reader.readList(RESPONSE_FIELDS[0]){
                    it.readObject {
                        UserPromoGift.invoke(it)
                    }
                }!!.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }


        }
    }


    companion object {
        const val OPERATION_ID = "866329c81bf1aea7da8e2f153038f61a7be22683fc3b76fdb86381f025dd04b6"
        /**
         * Whitespace is minified once, when the companion is initialised. The field order here
         * matches UserPromoGift.RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        query promoGiftProductCount {
          userPromoGifts {
            __typename
            amount
            amountLeft
            endAt
            isActive
          }
        }
        """.trimIndent()
        )
        /**
         * This name must match the name declared in QUERY_DOCUMENT, promoGiftProductCount.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "promoGiftProductCount"
            }
        }
    }
}
