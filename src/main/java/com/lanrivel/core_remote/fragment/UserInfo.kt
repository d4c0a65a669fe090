/*
 * Maps the GraphQL "userInfo" fragment on User to a data class and back. Parsing goes through
 * invoke, which Mapper wraps for Apollo's mapper API. marshaller writes the same four fields back
 * out. Reading and writing both index RESPONSE_FIELDS, so positions 0 to 3 must keep the order
 * __typename, id, firstName, photoUrl.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class UserInfo(
  val __typename: String = "User",
  val id: Int,
  val firstName: String,
  val photoUrl: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // Index 1 is declared with forInt, so both the reader and this writer treat id as an integer
    // rather than a string.
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], firstName)
    writer.writeString(RESPONSE_FIELDS[3], photoUrl)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("firstName", "firstName", null, false, null),
      ResponseField.forString("photoUrl", "photoUrl", null, false, null)
    )

    /**
     * The server shapes its reply from this query text, while parsing follows RESPONSE_FIELDS, so
     * both must list the same fields.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment userInfo on User {
        |  __typename
        |  id
        |  firstName
        |  photoUrl
        |}""".trimMargin()

    /**
     * Every field is read with !!, so a null or missing value throws instead of producing a
     * partial object.
     */
    operator fun invoke(reader: ResponseReader): UserInfo = UserInfo(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readInt(RESPONSE_FIELDS[1])!!,
      firstName = reader.readString(RESPONSE_FIELDS[2])!!,
      photoUrl = reader.readString(RESPONSE_FIELDS[3])!!
    )

    fun Mapper(): ResponseFieldMapper<UserInfo> = ResponseFieldMapper { reader -> invoke(reader) }
  }
}
