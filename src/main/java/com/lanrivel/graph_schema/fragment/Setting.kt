/*
 * Holds a notification-channel setting with email and phone flags and converts it to and from a
 * GraphQL response. The companion invoke reads the three fields in RESPONSE_FIELDS order. The
 * marshaller writes them back in that same order against the same descriptors. Mapper wraps invoke
 * for callers that need a ResponseFieldMapper.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class Setting(
  val __typename: String = "UserNotificationSettingsChannels",
  val email: Boolean,
  val phone: Boolean
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Setting.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@Setting.email)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@Setting.phone)
    }
  }

  companion object {
    /**
     * Shared by reading and writing: index 0 is __typename, 1 is email and 2 is phone, each
     * non-optional with no arguments or conditions.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("email", "email", null, false, null),
      ResponseField.forBoolean("phone", "phone", null, false, null)
    )

    /**
     * Selects exactly the three fields the descriptors name.
     */
    val FRAGMENT_DEFINITION: String = "fragment setting on UserNotificationSettingsChannels {\n"+
        "  __typename\n"+
        "  email\n"+
        "  phone\n"+
        "}"

    operator fun invoke(reader: ResponseReader): Setting {
      // Every read is forced with !!, so a null or absent value throws instead of yielding a
      // Setting, and the read __typename replaces the default.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val email = reader.readBoolean(RESPONSE_FIELDS[1])!!
      val phone = reader.readBoolean(RESPONSE_FIELDS[2])!!
      return Setting(
        __typename = __typename,
        email = email,
        phone = phone
      )
    }

    fun Mapper(): ResponseFieldMapper<Setting> {
      return ResponseFieldMapper<Setting> { reader ->
        Setting(reader)
      }
    }
  }
}
