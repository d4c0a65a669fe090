/*
 * Maps one GraphQL fragment on AuthUserProductItem between Apollo's response reader and writer and
 * a tree of immutable Kotlin data classes. Each class keeps a private RESPONSE_FIELDS array, and
 * its marshaller and reader walk that array by the same indices. Mapper() wraps invoke(reader) as
 * a ResponseFieldMapper. Reading starts at the top companion's invoke, which hands the product and
 * authProduct objects to Product and AuthProduct; those in turn build Photo and StatusEnum.
 * FRAGMENT_DEFINITION holds the selection text that requests exactly the fields these arrays
 * describe.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.lanrivel.core_remote.type.CustomType

/**
 * Root of the fragment tree; both nested objects are required, and __typename defaults to the
 * schema type name when the class is built by hand.
 */
data class AuthUserProduct(
  val `__typename`: String = "AuthUserProductItem",
  val product: Product,
  val authProduct: AuthProduct
) : GraphqlFragment {
  /**
   * Writes __typename and then delegates each nested object to its own marshaller, so the output
   * keeps the same nesting the reader consumed.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], `__typename`)
    writer.writeObject(RESPONSE_FIELDS[1], product.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], authProduct.marshaller())
  }

  /**
   * Product data selected by the fragment; only price, oldPrice, isFavorite and photos may be
   * null, matching the optional flags in its RESPONSE_FIELDS.
   */
  data class Product(
    val `__typename`: String = "Product",
    val id: Int,
    val name: String,
    val price: String?,
    val isFree: Boolean,
    val priceCurrency: String,
    val hasDiscount: Boolean,
    val oldPrice: String?,
    val isAdult: Boolean,
    val isTop: Boolean,
    val isVip: Boolean,
    val isFavorite: Boolean?,
    val photos: List<Photo?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The cast is needed because the array is typed as plain ResponseField, while writeCustom
      // takes a CustomTypeField so it can apply the DECIMAL scalar; a null price is allowed
      // because the field is marked optional.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, price)
      writer.writeBoolean(RESPONSE_FIELDS[4], isFree)
      writer.writeString(RESPONSE_FIELDS[5], priceCurrency)
      writer.writeBoolean(RESPONSE_FIELDS[6], hasDiscount)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, oldPrice)
      writer.writeBoolean(RESPONSE_FIELDS[8], isAdult)
      writer.writeBoolean(RESPONSE_FIELDS[9], isTop)
      writer.writeBoolean(RESPONSE_FIELDS[10], isVip)
      // isFavorite is a nullable Boolean, so a missing value is written as null instead of
      // defaulting to false.
      writer.writeBoolean(RESPONSE_FIELDS[11], isFavorite)
      // Each element, including a null one, gets exactly one writeObject call, so list positions
      // are kept; a null photos list skips the loop.
      writer.writeList(RESPONSE_FIELDS[12], photos) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The fourth argument of each factory is the optional flag, and the array order is the
       * contract between marshaller and invoke: for example, index 7 is oldPrice in both, so
       * reordering entries here would pair values with the wrong names.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("price", "price", null, true,
            CustomType.DECIMAL as ScalarType, null),
        ResponseField.forBoolean("isFree", "isFree", null, false, null),
        ResponseField.forString("priceCurrency", "priceCurrency", null, false, null),
        ResponseField.forBoolean("hasDiscount", "hasDiscount", null, false, null),
        ResponseField.forCustomType("oldPrice", "oldPrice", null, true,
            CustomType.DECIMAL as ScalarType, null),
        ResponseField.forBoolean("isAdult", "isAdult", null, false, null),
        ResponseField.forBoolean("isTop", "isTop", null, false, null),
        ResponseField.forBoolean("isVip", "isVip", null, false, null),
        ResponseField.forBoolean("isFavorite", "isFavorite", null, true, null),
        ResponseField.forList("photos", "photos", null, true, null)
      )

      /**
       * Reads the fields in array order; every required field is unwrapped with !!, so a response
       * missing one throws NullPointerException instead of yielding a half-filled Product.
       */
      operator fun invoke(reader: ResponseReader): Product {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // The DECIMAL scalar is decoded into a String, so prices keep their textual form and no
        // numeric conversion happens here.
        val price = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        val isFree = reader.readBoolean(RESPONSE_FIELDS[4])!!
        val priceCurrency = reader.readString(RESPONSE_FIELDS[5])!!
        val hasDiscount = reader.readBoolean(RESPONSE_FIELDS[6])!!
        val oldPrice = reader.readCustomType<String>(RESPONSE_FIELDS[7] as
            ResponseField.CustomTypeField)
        val isAdult = reader.readBoolean(RESPONSE_FIELDS[8])!!
        val isTop = reader.readBoolean(RESPONSE_FIELDS[9])!!
        val isVip = reader.readBoolean(RESPONSE_FIELDS[10])!!
        val isFavorite = reader.readBoolean(RESPONSE_FIELDS[11])
        // Each list element is read as a nested object and built by Photo(reader); the inner
        // reader parameters shadow the outer one, so each lambda reads only its own element.
        val photos = reader.readList<Photo>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<Photo> { reader ->
            Photo(reader)
          }
        }
        return Product(
          `__typename` = `__typename`,
          id = id,
          name = name,
          price = price,
          isFree = isFree,
          priceCurrency = priceCurrency,
          hasDiscount = hasDiscount,
          oldPrice = oldPrice,
          isAdult = isAdult,
          isTop = isTop,
          isVip = isVip,
          isFavorite = isFavorite,
          photos = photos
        )
      }

      /**
       * Adapts invoke to Apollo's mapper interface, so callers can pass Product parsing wherever a
       * ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * One photo entry; url is required, so a photo object without it fails when read.
   */
  data class Photo(
    val `__typename`: String = "ProductPhoto",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Reads __typename and url in array order and throws if either is absent.
       */
      operator fun invoke(reader: ResponseReader): Photo {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        return Photo(
          `__typename` = `__typename`,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Per-user status and permissions for the product; every field is required, so any null in the
   * response makes invoke throw.
   */
  data class AuthProduct(
    val `__typename`: String = "AuthUserProduct",
    val viewCount: Int,
    val favoriteCount: Int,
    val canBeActivated: Boolean,
    val statusEnum: StatusEnum,
    val canBeEdited: Boolean,
    val canBeDeleted: Boolean,
    val canBeHidden: Boolean,
    val canBeMarkedSold: Boolean,
    val canBePromoted: Boolean,
    val shouldUpdatedAtBeRefreshed: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeInt(RESPONSE_FIELDS[1], viewCount)
      writer.writeInt(RESPONSE_FIELDS[2], favoriteCount)
      writer.writeBoolean(RESPONSE_FIELDS[3], canBeActivated)
      // statusEnum is a nested object with its own marshaller, not a scalar, so it is written as
      // an object field.
      writer.writeObject(RESPONSE_FIELDS[4], statusEnum.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[5], canBeEdited)
      writer.writeBoolean(RESPONSE_FIELDS[6], canBeDeleted)
      writer.writeBoolean(RESPONSE_FIELDS[7], canBeHidden)
      writer.writeBoolean(RESPONSE_FIELDS[8], canBeMarkedSold)
      writer.writeBoolean(RESPONSE_FIELDS[9], canBePromoted)
      writer.writeBoolean(RESPONSE_FIELDS[10], shouldUpdatedAtBeRefreshed)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("viewCount", "viewCount", null, false, null),
        ResponseField.forInt("favoriteCount", "favoriteCount", null, false, null),
        ResponseField.forBoolean("canBeActivated", "canBeActivated", null, false, null),
        ResponseField.forObject("statusEnum", "statusEnum", null, false, null),
        ResponseField.forBoolean("canBeEdited", "canBeEdited", null, false, null),
        ResponseField.forBoolean("canBeDeleted", "canBeDeleted", null, false, null),
        ResponseField.forBoolean("canBeHidden", "canBeHidden", null, false, null),
        ResponseField.forBoolean("canBeMarkedSold", "canBeMarkedSold", null, false, null),
        ResponseField.forBoolean("canBePromoted", "canBePromoted", null, false, null),
        ResponseField.forBoolean("shouldUpdatedAtBeRefreshed", "shouldUpdatedAtBeRefreshed", null,
            false, null)
      )

      /**
       * Follows the same index order as the marshaller above; indices 0 to 10 must stay aligned
       * with the RESPONSE_FIELDS entries.
       */
      operator fun invoke(reader: ResponseReader): AuthProduct {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val viewCount = reader.readInt(RESPONSE_FIELDS[1])!!
        val favoriteCount = reader.readInt(RESPONSE_FIELDS[2])!!
        val canBeActivated = reader.readBoolean(RESPONSE_FIELDS[3])!!
        // readObject yields null when the response has no statusEnum, and the !! turns that into
        // an exception because the field is declared required.
        val statusEnum = reader.readObject<StatusEnum>(RESPONSE_FIELDS[4]) { reader ->
          StatusEnum(reader)
        }!!
        val canBeEdited = reader.readBoolean(RESPONSE_FIELDS[5])!!
        val canBeDeleted = reader.readBoolean(RESPONSE_FIELDS[6])!!
        val canBeHidden = reader.readBoolean(RESPONSE_FIELDS[7])!!
        val canBeMarkedSold = reader.readBoolean(RESPONSE_FIELDS[8])!!
        val canBePromoted = reader.readBoolean(RESPONSE_FIELDS[9])!!
        val shouldUpdatedAtBeRefreshed = reader.readBoolean(RESPONSE_FIELDS[10])!!
        return AuthProduct(
          `__typename` = `__typename`,
          viewCount = viewCount,
          favoriteCount = favoriteCount,
          canBeActivated = canBeActivated,
          statusEnum = statusEnum,
          canBeEdited = canBeEdited,
          canBeDeleted = canBeDeleted,
          canBeHidden = canBeHidden,
          canBeMarkedSold = canBeMarkedSold,
          canBePromoted = canBePromoted,
          shouldUpdatedAtBeRefreshed = shouldUpdatedAtBeRefreshed
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthProduct> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Despite its name this is a plain object with a display title and a value string, not a Kotlin
   * enum, so new values need no code change here.
   */
  data class StatusEnum(
    val `__typename`: String = "ProductStatus",
    val title: String,
    val `value`: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], `value`)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("value", "value", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): StatusEnum {
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])!!
        val `value` = reader.readString(RESPONSE_FIELDS[2])!!
        return StatusEnum(
          `__typename` = `__typename`,
          title = title,
          `value` = `value`
        )
      }

      fun Mapper(): ResponseFieldMapper<StatusEnum> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Field descriptors and entry points for parsing the root fragment.
   */
  companion object {
    /**
     * Both product and authProduct are declared required objects; the invoke below relies on that
     * by unwrapping them with !!.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("product", "product", null, false, null),
      ResponseField.forObject("authProduct", "authProduct", null, false, null)
    )

    /**
     * trimMargin removes everything up to each leading '|', leaving plain GraphQL text; any field
     * added here must also be added to the matching RESPONSE_FIELDS array, marshaller and invoke,
     * or it will be requested but never read.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment authUserProduct on AuthUserProductItem {
        |  __typename
        |  product {
        |    __typename
        |    id
        |    name
        |    price
        |    isFree
        |    priceCurrency
        |    hasDiscount
        |    oldPrice
        |    isAdult
        |    isTop
        |    isVip
        |    isFavorite
        |    photos {
        |      __typename
        |      url
        |    }
        |  }
        |  authProduct {
        |    __typename
        |    viewCount
        |    favoriteCount
        |    canBeActivated
        |    statusEnum {
        |      __typename
        |      title
        |      value
        |    }
        |    canBeEdited
        |    canBeDeleted
        |    canBeHidden
        |    canBeMarkedSold
        |    canBePromoted
        |    shouldUpdatedAtBeRefreshed
        |  }
        |}
        """.trimMargin()

    /**
     * Entry point for parsing: it reads __typename first, then builds the two nested objects
     * through their own invoke functions, and throws if either one is absent.
     */
    operator fun invoke(reader: ResponseReader): AuthUserProduct {
      val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
      val product = reader.readObject<Product>(RESPONSE_FIELDS[1]) { reader ->
        Product(reader)
      }!!
      val authProduct = reader.readObject<AuthProduct>(RESPONSE_FIELDS[2]) { reader ->
        AuthProduct(reader)
      }!!
      return AuthUserProduct(
        `__typename` = `__typename`,
        product = product,
        authProduct = authProduct
      )
    }

    /**
     * Gives callers a ResponseFieldMapper for the whole fragment, delegating to invoke so both
     * paths parse the same way.
     */
    fun Mapper(): ResponseFieldMapper<AuthUserProduct> = ResponseFieldMapper.invoke { reader ->
      invoke(reader)
    }
  }
}
