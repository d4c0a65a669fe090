/*
 * Holds basic user fields (id, first name, photo URL) and converts them to and from a GraphQL
 * response. The companion invoke reads the four fields in RESPONSE_FIELDS order and builds the
 * data class. The marshaller writes them in the same order against the same descriptors. Mapper
 * wraps invoke for callers expecting a ResponseFieldMapper.
 */
package com.lanrivel.graph_schema.fragment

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
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@UserInfo.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@UserInfo.id)
      writer.writeString(RESPONSE_FIELDS[2], this@UserInfo.firstName)
      writer.writeString(RESPONSE_FIELDS[3], this@UserInfo.photoUrl)
    }
  }

  companion object {
    /**
     * Index 0 is __typename, 1 is id, 2 is firstName and 3 is photoUrl, all non-optional with no
     * arguments or conditions, and read and write both index into this array.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("firstName", "firstName", null, false, null),
      ResponseField.forString("photoUrl", "photoUrl", null, false, null)
    )

    /**
     * Selects exactly the four fields the descriptors name.
     */
    val FRAGMENT_DEFINITION: String = "fragment userInfo on User {\n"+
        "  __typename\n"+
        "  id\n"+
        "  firstName\n"+
        "  photoUrl\n"+
        "}"

    operator fun invoke(reader: ResponseReader): UserInfo {
      // Each read is forced with !!, so any null or missing field throws; the __typename read from
      // the response overrides the "User" default.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val firstName = reader.readString(RESPONSE_FIELDS[2])!!
      val photoUrl = reader.readString(RESPONSE_FIELDS[3])!!
      return UserInfo(
        __typename = __typename,
        id = id,
        firstName = firstName,
        photoUrl = photoUrl
      )
    }

    fun Mapper(): ResponseFieldMapper<UserInfo> {
      return ResponseFieldMapper<UserInfo> { reader ->
        UserInfo(reader)
      }
    }
  }
}
