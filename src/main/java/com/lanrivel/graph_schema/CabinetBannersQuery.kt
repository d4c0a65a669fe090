/*
 * Apollo query with no variables that fetches the cabinetBanners list and maps each entry to a
 * BANNER value. Requests are built by OperationRequestBodyComposer with the minified
 * QUERY_DOCUMENT. Responses go through SimpleOperationResponseParser, which calls back into
 * responseFieldMapper to build Data from the reader. The ByteString and default-adapter overloads
 * of parse and composeRequestBody all funnel into the two overloads that take adapters, so a
 * change to those two reaches every path.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanrivel.graph_schema.type.BANNER
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The banners the signed-in user's cabinet shows (commission, low order success rate).
 */
class CabinetBannersQuery : Query<CabinetBannersQuery.Data, CabinetBannersQuery.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Each call returns a new, stateless mapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Default body: no automatic persisted query, and the query text included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    override fun wrapData(data: Data?): Data? = data

    /**
     * cabinetBanners is null when the server sends null, because the field is declared nullable in
     * RESPONSE_FIELDS.
     */
    data class Data(val cabinetBanners: List<BANNER>?) : Operation.Data {
        /**
         * Writes each banner back as its rawValue string, the same form that the reader parses.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0], cabinetBanners) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it.rawValue) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList("cabinetBanners", "cabinetBanners", null, true, null)
            )

            /**
             * Each string becomes a BANNER through safeValueOf; the !! throws if the reader yields
             * a null element, so such a list fails parsing.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readList(RESPONSE_FIELDS[0]) { BANNER.safeValueOf(it.readString()) }?.map { it!! }
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Also used as the operation id, and equal to the operation name.
         */
        const val OPERATION_ID = "cabinetBanners"

        /**
         * Minified once at class load, then returned by queryDocument for every request.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        query cabinetBanners {
          cabinetBanners
        }
        """.trimIndent()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "cabinetBanners"
        }
    }
}
