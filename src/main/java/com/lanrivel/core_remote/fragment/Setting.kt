/*
 * Holds the email and phone notification-channel flags from the GraphQL "setting" fragment. Apollo
 * builds it from a ResponseReader through invoke or Mapper, and marshaller writes it back out.
 * Reading and writing both address fields by position in RESPONSE_FIELDS, so the array order, the
 * reader calls and the writer calls must stay aligned.
 */
package com.lanrivel.core_remote.fragment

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
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], email)
    writer.writeBoolean(RESPONSE_FIELDS[2], phone)
  }

  companion object {
    /**
     * Each field is declared non-nullable (the false argument), which matches the !! reads in
     * invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("email", "email", null, false, null),
      ResponseField.forBoolean("phone", "phone", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment setting on UserNotificationSettingsChannels {
        |  __typename
        |  email
        |  phone
        |}""".trimMargin()

    /**
     * A null or absent field throws a NullPointerException through !! instead of falling back to a
     * default value.
     */
    operator fun invoke(reader: ResponseReader): Setting = Setting(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      email = reader.readBoolean(RESPONSE_FIELDS[1])!!,
      phone = reader.readBoolean(RESPONSE_FIELDS[2])!!
    )

    fun Mapper(): ResponseFieldMapper<Setting> = ResponseFieldMapper { reader -> invoke(reader) }
  }
}
