/*
 * Models an Order's action-permission flags as an Apollo GraphQL fragment, converting between the
 * response and a Kotlin value in both directions. Reading goes through Mapper or invoke, which
 * pull each field from a ResponseReader. Writing goes through marshaller, which pushes the same
 * fields to a writer. Both directions index into the shared RESPONSE_FIELDS array by position, so
 * the array order, the property order and the fragment text must stay aligned.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * __typename defaults to "Order", so direct construction needs only the six flags. Every flag is a
 * non-null Boolean, so a constructed value never holds an unknown flag.
 */
data class OrderFlags(
    val __typename: String = "Order",
    val canBePaidByAuthUser: Boolean,
    val canBeApprovedByAuthUser: Boolean,
    val canBeCancelledByAuthUser: Boolean,
    val canBeMarkedAsReceivedByAuthUser: Boolean,
    val canBeReviewedByAuthUser: Boolean,
    val isOpponentLeftReview: Boolean
) : GraphqlFragment {
    /**
     * Each property is written to the descriptor at the same index that invoke reads it from. If
     * RESPONSE_FIELDS were reordered without updating these indices, values would be written under
     * the wrong keys.
     */
    override fun marshaller() = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@OrderFlags.__typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], this@OrderFlags.canBePaidByAuthUser)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@OrderFlags.canBeApprovedByAuthUser)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@OrderFlags.canBeCancelledByAuthUser)
        writer.writeBoolean(RESPONSE_FIELDS[4], this@OrderFlags.canBeMarkedAsReceivedByAuthUser)
        writer.writeBoolean(RESPONSE_FIELDS[5], this@OrderFlags.canBeReviewedByAuthUser)
        writer.writeBoolean(RESPONSE_FIELDS[6], this@OrderFlags.isOpponentLeftReview)
    }

    companion object {
        /**
         * Each entry gives the response name, field name, no arguments, non-optional and no
         * conditions. Positions 0 through 6 follow the declared property order.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("canBePaidByAuthUser",
                "canBePaidByAuthUser",
                null,
                false,
                null),
            ResponseField.forBoolean("canBeApprovedByAuthUser",
                "canBeApprovedByAuthUser",
                null,
                false,
                null),
            ResponseField.forBoolean("canBeCancelledByAuthUser",
                "canBeCancelledByAuthUser",
                null,
                false,
                null),
            ResponseField.forBoolean("canBeMarkedAsReceivedByAuthUser",
                "canBeMarkedAsReceivedByAuthUser",
                null,
                false,
                null),
            ResponseField.forBoolean("canBeReviewedByAuthUser",
                "canBeReviewedByAuthUser",
                null,
                false,
                null),
            ResponseField.forBoolean("isOpponentLeftReview",
                "isOpponentLeftReview",
                null,
                false,
                null)
        )

        /**
         * trimMargin strips everything up to and including each "|", leaving the query text used
         * when this fragment is spread into an operation.
         */
        val FRAGMENT_DEFINITION: String = """
      |fragment orderFlags on Order {
      |  __typename
      |  canBePaidByAuthUser
      |  canBeApprovedByAuthUser
      |  canBeCancelledByAuthUser
      |  canBeMarkedAsReceivedByAuthUser
      |  canBeReviewedByAuthUser
      |  isOpponentLeftReview
      |}
      """.trimMargin()

        /**
         * Property type mapper used for de-serializing [OrderFlags] objects from
         * JSON representations via [invoke]
         */
        fun Mapper(): ResponseFieldMapper<OrderFlags> = ResponseFieldMapper { responseReader ->
            OrderFlags(responseReader)
        }

        /**
         * Factory method for an instance of [OrderFlags] using a [ResponseReader] to
         * read in the raw JSON response data
         */
        operator fun invoke(reader: ResponseReader): OrderFlags = reader.run {
            // Every read is forced with !!, so a missing or null field throws a
            // NullPointerException rather than yielding a partial object. This is consistent with
            // each field being declared non-optional.
            OrderFlags(
                __typename = readString(RESPONSE_FIELDS[0])!!,
                canBePaidByAuthUser = readBoolean(RESPONSE_FIELDS[1])!!,
                canBeApprovedByAuthUser = readBoolean(RESPONSE_FIELDS[2])!!,
                canBeCancelledByAuthUser = readBoolean(RESPONSE_FIELDS[3])!!,
                canBeMarkedAsReceivedByAuthUser = readBoolean(RESPONSE_FIELDS[4])!!,
                canBeReviewedByAuthUser = readBoolean(RESPONSE_FIELDS[5])!!,
                isOpponentLeftReview = readBoolean(RESPONSE_FIELDS[6])!!
            )
        }
    }
}
