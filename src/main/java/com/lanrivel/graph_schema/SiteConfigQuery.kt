/*
 * Defines the GraphQL siteConfig query for the Apollo client, which takes no variables and fetches
 * one siteConfig object. Request bodies come from OperationRequestBodyComposer, and
 * SimpleOperationResponseParser reads responses through responseFieldMapper(), which yields
 * Data.Mapper. Data.invoke reads siteConfig and hands its nested reader to SiteConfig.invoke,
 * which reads __typename and three DECIMAL scalars as nullable strings. Each nested type reaches
 * its fields by index into its own RESPONSE_FIELDS, so reads and writes follow that array's order.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data is both the parsed and the wrapped type, so wrapData passes it through unchanged and
 * callers receive the parsed Data directly.
 */
class SiteConfigQuery : Query<SiteConfigQuery.Data, SiteConfigQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query document declares no arguments, so the shared empty variables object is sent.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * Base parse path that the other three overloads end in; the parser builds Data through
     * responseFieldMapper().
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a fresh okio Buffer so byte input reuses the BufferedSource parse
     * path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false and true, in the order of the three-argument overload below, asks for no
     * persisted-query hash and includes the full query document.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * siteConfig is non-null: if the response carries null for it, the !! in invoke throws a
     * NullPointerException instead of building Data.
     */
    @Suppress("UNCHECKED_CAST")
    data class Data(
        val siteConfig: SiteConfig
    ) : Operation.Data {

        // Serializes back into the response shape, delegating the nested object to SiteConfig's
        // own marshaller.
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], siteConfig.marshaller())
            }

        companion object {
            /**
             * Index 0 is shared by invoke and marshaller; optional false here matches the non-null
             * property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "siteConfig", // fieldName
                    "siteConfig", // fieldAlias
                    null, // arguments
                    false, // optional
                    null // conditions
                )
            )

            /**
             * readObject gives the lambda a reader scoped to the siteConfig object, so
             * SiteConfig.invoke only sees the nested fields.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val siteConfig = reader.readObject(RESPONSE_FIELDS[0]) { siteConfigReader ->
                    SiteConfig(siteConfigReader)
                }!!
                return Data(
                    siteConfig = siteConfig
                )
            }

            /**
             * Capitalized factory so call sites read like a constructor; each call returns a new
             * mapper over Data.invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data(reader)
            }
        }
    }

    /**
     * The three DECIMAL fields are declared as String? and read with readCustomType<String>, and
     * each may be null because its field is optional; the __typename default only applies when the
     * class is built directly, since invoke always passes the value it read.
     */
    @Suppress("UNCHECKED_CAST")
    data class SiteConfig(
        val __typename: String = "SiteConfig",
        val defaultCommissionPercentage: String?,
        val maxCommissionLocal: String?,
        val minCommissionLocal: String?
    ) {

        /**
         * The casts are needed because RESPONSE_FIELDS is typed as plain ResponseField while
         * writeCustom takes a CustomTypeField; indices 1 to 3 are built with forCustomType, so
         * they hold that subtype.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0], __typename
                )
                writer.writeCustom(
                    RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, defaultCommissionPercentage
                )
                writer.writeCustom(
                    RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, maxCommissionLocal
                )
                writer.writeCustom(
                    RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, minCommissionLocal
                )
            }

        companion object {
            /**
             * Order fixes the indices: 0 is the required __typename, 1 to 3 are the optional
             * DECIMAL fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", // fieldName
                    "__typename", // fieldAlias
                    null, // arguments
                    false, // optional
                    null // conditions
                ),
                ResponseField.forCustomType(
                    "defaultCommissionPercentage", // fieldName
                    "defaultCommissionPercentage", // fieldAlias
                    null, // arguments
                    true, // optional
                    CustomType.DECIMAL, // scalarType
                    null // conditions
                ),
                ResponseField.forCustomType(
                    "maxCommissionLocal", // fieldName
                    "maxCommissionLocal", // fieldAlias
                    null, // arguments
                    true, // optional
                    CustomType.DECIMAL, // scalarType
                    null // conditions
                ),
                ResponseField.forCustomType(
                    "minCommissionLocal", // fieldName
                    "minCommissionLocal", // fieldAlias
                    null, // arguments
                    true, // optional
                    CustomType.DECIMAL, // scalarType
                    null // conditions
                )
            )

            /**
             * A missing or null __typename throws via !!, while null DECIMAL values pass through
             * as null.
             */
            operator fun invoke(reader: ResponseReader): SiteConfig {
                return SiteConfig(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    defaultCommissionPercentage = reader.readCustomType<String>(
                        RESPONSE_FIELDS[1] as ResponseField.CustomTypeField
                    ),
                    maxCommissionLocal = reader.readCustomType<String>(
                        RESPONSE_FIELDS[2] as ResponseField.CustomTypeField
                    ),
                    minCommissionLocal = reader.readCustomType<String>(
                        RESPONSE_FIELDS[3] as ResponseField.CustomTypeField
                    )
                )
            }

            fun Mapper(): ResponseFieldMapper<SiteConfig> = ResponseFieldMapper { reader ->
                SiteConfig(reader)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "3576270acc3785205f68c48509264b28370b84dd2b819f53b5bfcd57f184a6b7"

        /**
         * Minified once when the companion object loads, stripping the indentation so the request
         * body carries a compact document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
                query siteConfig {
                  siteConfig {
                    __typename
                    defaultCommissionPercentage
                    maxCommissionLocal
                    minCommissionLocal
                  }
                }
            """.trimIndent()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "siteConfig"
        }
    }
}
