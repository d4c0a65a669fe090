/*
 * Converts a GraphQL `productItem` fragment on `Product` between Apollo response readers and
 * writers and a tree of Kotlin data classes. Each class keeps a private `RESPONSE_FIELDS` array of
 * field descriptors. Its companion `invoke` reads those fields by index, in order, into
 * constructor arguments, and `marshaller` writes the properties back under the same indexes. The
 * outer class hands each nested object (`Owner`, `Region`, `Photo`) to that class's own `invoke`
 * and `marshaller`. Because the link is positional, the array order, the constructor parameter
 * order, the `invoke` arguments and the marshaller indexes must all change together, along with
 * the selection text in `FRAGMENT_DEFINITION`.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.lanrivel.core_remote.type.CustomType

/**
 * Each nullable property matches a descriptor whose fourth argument is `true`, marking the field
 * optional. `price` and `oldPrice` are DECIMAL custom fields held as strings, so they are read and
 * written through the custom-type calls rather than `readString` and `writeString`.
 */
data class ProductItem(
    val __typename: String = "Product",
    val id: Int,
    val categoryId: Int,
    val name: String,
    val price: String?,
    val oldPrice: String?,
    val priceCurrency: String,
    val hasDiscount: Boolean,
    val conditionText: String?,
    val exchange: Boolean,
    val negotiable: Boolean,
    val isAdult: Boolean,
    val isFavorite: Boolean?,
    val isFree: Boolean,
    val isTop: Boolean,
    val isVip: Boolean,
    val owner: Owner,
    val region: Region?,
    val photos: List<Photo?>?
) : GraphqlFragment {
  /**
   * Writes the fields in descriptor order. Nested objects go through their own marshallers, so a
   * null `region` passes a null marshaller instead of an object.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], categoryId)
      writer.writeString(RESPONSE_FIELDS[3], name)
      // The cast to `CustomTypeField` holds only because indexes 4 and 5 were built with
      // `forCustomType`. Reordering the array would make this cast throw.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, price)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, oldPrice)
      writer.writeString(RESPONSE_FIELDS[6], priceCurrency)
      writer.writeBoolean(RESPONSE_FIELDS[7], hasDiscount)
      writer.writeString(RESPONSE_FIELDS[8], conditionText)
      writer.writeBoolean(RESPONSE_FIELDS[9], exchange)
      writer.writeBoolean(RESPONSE_FIELDS[10], negotiable)
      writer.writeBoolean(RESPONSE_FIELDS[11], isAdult)
      // `isFavorite` is the only nullable Boolean here, and a null value is handed to the writer
      // as is.
      writer.writeBoolean(RESPONSE_FIELDS[12], isFavorite)
      writer.writeBoolean(RESPONSE_FIELDS[13], isFree)
      writer.writeBoolean(RESPONSE_FIELDS[14], isTop)
      writer.writeBoolean(RESPONSE_FIELDS[15], isVip)
      writer.writeObject(RESPONSE_FIELDS[16], owner.marshaller())
      writer.writeObject(RESPONSE_FIELDS[17], region?.marshaller())
      // A null `photos` list is written as null. Inside a list, a null `Photo` entry yields a null
      // marshaller, so the entry is written as a null object rather than skipped.
      writer.writeList(RESPONSE_FIELDS[18], photos) { value, listItemWriter ->  value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }
  }

  /**
   * Holds the required owner selection. A missing `owner` makes the outer `invoke` throw through
   * its `!!`.
   */
  data class Owner(
    val __typename: String = "User",
    val isChatAllowed: Boolean,
    val photoUrl: String,
    val rating: String?,
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isChatAllowed)
        writer.writeString(RESPONSE_FIELDS[2], photoUrl)
        // `rating` is an optional DECIMAL carried as a string, written through the same
        // custom-type path as `price`.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, rating)
        writer.writeInt(RESPONSE_FIELDS[4], id)
      }
    }

    companion object {
      /**
       * Five descriptors, indexes 0 to 4, in the same order as the constructor parameters. Only
       * `rating` is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isChatAllowed", "isChatAllowed", null, false, null),
          ResponseField.forString("photoUrl", "photoUrl", null, false, null),
          ResponseField.forCustomType("rating", "rating", null, true,
              CustomType.DECIMAL, null),
          ResponseField.forInt("id", "id", null, false, null)
          )

      /**
       * Fills the constructor by position, so `__typename` comes from the response and the
       * `"User"` default is never used on this path. Each `!!` turns a null from the reader into a
       * NullPointerException, which enforces the non-optional flags. The `as String?` cast expects
       * the DECIMAL value to arrive as a string.
       */
      operator fun `invoke`(reader: ResponseReader): Owner = Owner(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readCustomType(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField) as String?,
          reader.readInt(RESPONSE_FIELDS[4])!!
          )

      /**
       * Wraps `invoke` as a `ResponseFieldMapper` for callers that take a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Owner> = ResponseFieldMapper{ reader -> invoke(reader) }
    }
  }

  /**
   * Holds the optional region selection, which has only a name.
   */
  data class Region(
    val __typename: String = "Region",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
          )

      /**
       * Both fields are required, so a null for either throws through `!!`.
       */
      operator fun `invoke`(reader: ResponseReader): Region = Region(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!
          )

      fun Mapper(): ResponseFieldMapper<Region> = ResponseFieldMapper{ reader -> invoke(reader) }
    }
  }

  /**
   * Holds one entry of the optional photos list.
   */
  data class Photo(
    val __typename: String = "ProductPhoto",
    val thumbnailUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
          )

      /**
       * Reads `__typename` and `thumbnailUrl`, and a null for either throws.
       */
      operator fun `invoke`(reader: ResponseReader): Photo = Photo(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!
          )

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper{ reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * Nineteen descriptors, indexes 0 to 18. For example, index 8 (`conditionText`) is optional
     * and index 7 (`hasDiscount`) is not, which decides whether `invoke` uses `!!` for that slot.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("categoryId", "categoryId", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("price", "price", null, true,
            CustomType.DECIMAL, null),
        ResponseField.forCustomType("oldPrice", "oldPrice", null, true,
            CustomType.DECIMAL, null),
        ResponseField.forString("priceCurrency", "priceCurrency", null, false, null),
        ResponseField.forBoolean("hasDiscount", "hasDiscount", null, false, null),
        ResponseField.forString("conditionText", "conditionText", null, true, null),
        ResponseField.forBoolean("exchange", "exchange", null, false, null),
        ResponseField.forBoolean("negotiable", "negotiable", null, false, null),
        ResponseField.forBoolean("isAdult", "isAdult", null, false, null),
        ResponseField.forBoolean("isFavorite", "isFavorite", null, true, null),
        ResponseField.forBoolean("isFree", "isFree", null, false, null),
        ResponseField.forBoolean("isTop", "isTop", null, false, null),
        ResponseField.forBoolean("isVip", "isVip", null, false, null),
        ResponseField.forObject("owner", "owner", null, false, null),
        ResponseField.forObject("region", "region", null, true, null),
        ResponseField.forList("photos", "photos", null, true, null)
        )

    /**
     * `trimMargin` strips everything up to and including each `|`, which leaves the indented
     * fragment text. Its selection matches the descriptor arrays one for one.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment productItem on Product {
        |  __typename
        |  id
        |  categoryId
        |  name
        |  price
        |  oldPrice
        |  priceCurrency
        |  hasDiscount
        |  conditionText
        |  exchange
        |  negotiable
        |  isAdult
        |  isFavorite
        |  isFree
        |  isTop
        |  isVip
        |  owner {
        |    __typename
        |    isChatAllowed
        |    photoUrl
        |    rating
        |    id
        |  }
        |  region {
        |    __typename
        |    name
        |  }
        |  photos {
        |    __typename
        |    thumbnailUrl
        |  }
        |}
        """.trimMargin()

    /**
     * Builds the fragment positionally from the descriptors. For example,
     * `readString(RESPONSE_FIELDS[8])` keeps a null `conditionText` as null, while a null at index
     * 7 throws through `!!`. `owner` is required and `region` may be null. `photos` is read as a
     * list whose items are each read as a `Photo` object, so the list itself and any of its
     * entries may be null, giving `List<Photo?>?`.
     */
    operator fun invoke(reader: ResponseReader): ProductItem = ProductItem(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!,
        reader.readInt(RESPONSE_FIELDS[2])!!,
        reader.readString(RESPONSE_FIELDS[3])!!,
        reader.readCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as String?,
        reader.readCustomType(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField) as String?,
        reader.readString(RESPONSE_FIELDS[6])!!,
        reader.readBoolean(RESPONSE_FIELDS[7])!!,
        reader.readString(RESPONSE_FIELDS[8]),
        reader.readBoolean(RESPONSE_FIELDS[9])!!,
        reader.readBoolean(RESPONSE_FIELDS[10])!!,
        reader.readBoolean(RESPONSE_FIELDS[11])!!,
        reader.readBoolean(RESPONSE_FIELDS[12]),
        reader.readBoolean(RESPONSE_FIELDS[13])!!,
        reader.readBoolean(RESPONSE_FIELDS[14])!!,
        reader.readBoolean(RESPONSE_FIELDS[15])!!,
        reader.readObject<Owner>(RESPONSE_FIELDS[16]) { reader ->
        Owner(reader) }!!,
        reader.readObject<Region>(RESPONSE_FIELDS[17]) { reader ->
        Region(reader) },
        reader.readList<Photo>(RESPONSE_FIELDS[18]) { reader ->
        reader.readObject<Photo> { reader ->
        Photo(reader) } }
        )

    /**
     * Returns a mapper that runs `invoke` on the reader it is given. Like the nested mappers, it
     * reads with this class's own descriptors.
     */
    fun Mapper(): ResponseFieldMapper<ProductItem> = ResponseFieldMapper{ reader -> invoke(reader) }
  }
}
