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
import com.lanrivel.graph_schema.type.CustomType
import com.lanrivel.graph_schema.type.PRODUCT_PROMO_TYPE
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Apollo operation that fetches the promos activated for one product; the query takes a single
 * non-null Int argument, productId.
 */
data class ActivatedPromosQuery(val productId: Int) : Query<ActivatedPromosQuery.Data, ActivatedPromosQuery.Data, Operation.Variables> {
    /**
     * Marked transient so the anonymous variables object is left out of Java serialization; both
     * of its methods read productId from this query.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["productId"] = this@ActivatedPromosQuery.productId
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer -> writer.writeInt("productId", this@ActivatedPromosQuery.productId) }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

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

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class ActivatedPromo(
            val __typename: String = "ProductPromo",
            val type: PRODUCT_PROMO_TYPE,
            val duration: Int,
            val extraDuration: Int?,
            val startAt: Long?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.type.rawValue)
            writer.writeInt(RESPONSE_FIELDS[2], this.duration)
            writer.writeInt(RESPONSE_FIELDS[3], this.extraDuration)
            // startAt goes through the DATETIME custom-type adapter, so a Long must be registered
            // for that scalar in the ScalarTypeAdapters used to parse and write.
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this.startAt)
        }

        companion object {
            /**
             * The order of these fields is the order that the marshaller and invoke index by
             * position, so adding or moving a field means updating both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum("type", "type", null, false, null), ResponseField.forInt("duration", "duration", null, false, null), ResponseField.forInt("extraDuration", "extraDuration", null, true, null), ResponseField.forCustomType("startAt", "startAt", null, true, CustomType.DATETIME, null))

            operator fun invoke(reader: ResponseReader): ActivatedPromo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                // Nulls are not accepted here because the type field is declared non-null; any
                // wire value goes through safeValueOf rather than a strict lookup.
                val type = PRODUCT_PROMO_TYPE.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
                val duration = reader.readInt(RESPONSE_FIELDS[2])
                val extraDuration = reader.readInt(RESPONSE_FIELDS[3])
                val startAt = reader.readCustomType<Long>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                // The !! on __typename and duration matches their non-null declarations, so a
                // response missing either one throws instead of building a partial promo.
                return ActivatedPromo(__typename!!, type, duration!!, extraDuration, startAt)
            }

            fun Mapper(): ResponseFieldMapper<ActivatedPromo> = ResponseFieldMapper { reader -> ActivatedPromo(reader) }
        }
    }

    @Suppress("NAME_SHADOWING")
    data class Data(val activatedPromos: List<ActivatedPromo>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0], activatedPromos) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
        }

        companion object {
            /**
             * The argument map binds productId to the query variable of the same name, so renaming
             * the variable means renaming it here as well.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("activatedPromos", "activatedPromos", mapOf(Pair("productId", mapOf(Pair("kind", "Variable"), Pair("variableName", "productId")))), false, null))

            operator fun invoke(reader: ResponseReader): Data {
                val activatedPromos = reader.readList<ActivatedPromo>(RESPONSE_FIELDS[0]) { reader -> reader.readObject<ActivatedPromo> { reader -> ActivatedPromo(reader) } }
                // Both the list and each of its items are declared non-null, so a null anywhere
                // throws here and never yields an empty or shortened list.
                return Data(activatedPromos!!.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }
        }
    }

    companion object {
        /**
         * Sent in place of the document when persisted queries are on, so it must change whenever
         * QUERY_DOCUMENT changes.
         */
        const val OPERATION_ID: String = "2510058179934a4c857ac16dfaaa7323badc37927009da4c9fb1e0fcda719313"

        /**
         * The document declares $productId as Int!, which is why the variables always write it as
         * a plain Int and never as null.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query activatedPromos(\$productId: Int!) {\n  activatedPromos(productId: \$productId) {\n    __typename\n    type\n    duration\n    extraDuration\n    startAt\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "activatedPromos"
        }
    }
}
