/*
 * Converts the response of the authUserProduct GraphQL fragment into a tree of immutable data
 * classes and converts that tree back. Each nested class pairs a private RESPONSE_FIELDS array
 * with two methods: a companion invoke that reads those fields from a ResponseReader, and a
 * marshaller that writes them back using the same indexes. The root reads product and authProduct,
 * which in turn read photos, statusEnum and promo with its top and vip entries. The field arrays
 * must stay aligned with FRAGMENT_DEFINITION and with constructor parameter order. Fields declared
 * non-optional are forced with !!, so one missing value makes the whole parse throw.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.lanrivel.graph_schema.type.CustomType

/**
 * Root of the tree; product and authProduct are both required, so an instance always holds both
 * halves.
 */
data class AuthUserProduct(
  val __typename: String = "AuthUserProductItem",
  val product: Product,
  val authProduct: AuthProduct
) : GraphqlFragment {
  /**
   * Writes the three root fields in RESPONSE_FIELDS order and hands each nested object its own
   * marshaller, so writing recurses through the whole tree.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // No safe call is needed here because product and authProduct are non-null, matching their
    // non-optional field entries; promo further down is nullable and needs one.
    writer.writeObject(RESPONSE_FIELDS[1], product.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], authProduct.marshaller())
  }

  /**
   * One element of Product.photos; besides the type name it carries only a url.
   */
  data class Photo(
    val __typename: String = "ProductPhoto",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * marshaller and invoke both address fields by index into this array, so a new field must be
       * appended here and used at the same index in both methods.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Both fields are non-optional, so a null from the reader raises NullPointerException
       * through !! instead of producing a Photo.
       */
      operator fun invoke(reader: ResponseReader): Photo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        Photo(__typename, url)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that take a mapper rather than a reader.
       */
      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { reader ->
        Photo(reader)
      }
    }
  }

  /**
   * price and oldPrice are DECIMAL custom scalars held as String?, and isFavorite and photos may
   * be null; every other property is required.
   */
  data class Product(
    val __typename: String = "Product",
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
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // writeCustom accepts only a CustomTypeField, so this cast holds only while index 3 is built
      // with forCustomType; reordering the array without updating the index throws
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, price)
      writer.writeBoolean(RESPONSE_FIELDS[4], isFree)
      writer.writeString(RESPONSE_FIELDS[5], priceCurrency)
      writer.writeBoolean(RESPONSE_FIELDS[6], hasDiscount)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, oldPrice)
      writer.writeBoolean(RESPONSE_FIELDS[8], isAdult)
      writer.writeBoolean(RESPONSE_FIELDS[9], isTop)
      writer.writeBoolean(RESPONSE_FIELDS[10], isVip)
      writer.writeBoolean(RESPONSE_FIELDS[11], isFavorite)
      // A null photos list is passed straight through. Inside the lambda, a null element becomes
      // writeObject(null) through value?.marshaller(), so the written list keeps its length,
      // including its gaps.
      writer.writeList(RESPONSE_FIELDS[12], photos) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())}
      }
    }

    companion object {
      /**
       * The fourth argument of each entry is the optional flag: it is true for price, oldPrice,
       * isFavorite and photos, and these are exactly the reads in invoke that are not forced with
       * !!.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null),
        ResponseField.forBoolean("isFree", "isFree", null, false, null),
        ResponseField.forString("priceCurrency", "priceCurrency", null, false, null),
        ResponseField.forBoolean("hasDiscount", "hasDiscount", null, false, null),
        ResponseField.forCustomType("oldPrice", "oldPrice", null, true, CustomType.DECIMAL, null),
        ResponseField.forBoolean("isAdult", "isAdult", null, false, null),
        ResponseField.forBoolean("isTop", "isTop", null, false, null),
        ResponseField.forBoolean("isVip", "isVip", null, false, null),
        ResponseField.forBoolean("isFavorite", "isFavorite", null, true, null),
        ResponseField.forList("photos", "photos", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Product = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        // The DECIMAL scalar is requested as a String. It is not forced because the field is
        // optional, so an absent price reaches Product as null.
        val price = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val isFree = readBoolean(RESPONSE_FIELDS[4])!!
        val priceCurrency = readString(RESPONSE_FIELDS[5])!!
        val hasDiscount = readBoolean(RESPONSE_FIELDS[6])!!
        val oldPrice = readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
        val isAdult = readBoolean(RESPONSE_FIELDS[8])!!
        val isTop = readBoolean(RESPONSE_FIELDS[9])!!
        val isVip = readBoolean(RESPONSE_FIELDS[10])!!
        // There is no !! here, so a missing isFavorite stays null, while the neighbouring flags
        // would throw.
        val isFavorite = readBoolean(RESPONSE_FIELDS[11])
        // Each list item is parsed as an object through Photo's invoke. Neither the list nor its
        // items are forced non-null, matching the List<Photo?>? type.
        val photos = readList<Photo>(RESPONSE_FIELDS[12]) { listItemReader ->
          listItemReader.readObject<Photo> { reader ->
            Photo(reader)
          }
        }
        // Arguments are positional. Swapping two same-typed ones, for example isTop and isVip,
        // would still compile and would silently exchange the flags.
        Product(__typename, id, name, price, isFree, priceCurrency, hasDiscount, oldPrice, isAdult,
            isTop, isVip, isFavorite, photos)
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { reader ->
        Product(reader)
      }
    }
  }

  /**
   * A nested object with a title string and a value string; all three of its fields are required.
   */
  data class StatusEnum(
    val __typename: String = "ProductStatus",
    val title: String,
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("value", "value", null, false, null)
      )

      /**
       * Reads the three strings in array order; any null throws through !!.
       */
      operator fun invoke(reader: ResponseReader): StatusEnum = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])!!
        val value = readString(RESPONSE_FIELDS[2])!!
        StatusEnum(__typename, title, value)
      }

      fun Mapper(): ResponseFieldMapper<StatusEnum> = ResponseFieldMapper { reader ->
        StatusEnum(reader)
      }
    }
  }

  /**
   * This class has the same shape and default type name as Vip; the two separate classes let Promo
   * hold each under its own field.
   */
  data class Top(
    val __typename: String = "ProductPromo",
    val autorenew: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], autorenew)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("autorenew", "autorenew", null, false, null)
      )

      /**
       * autorenew is required, so a promo entry that is present but lacks it makes the parse
       * throw.
       */
      operator fun invoke(reader: ResponseReader): Top = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val autorenew = readBoolean(RESPONSE_FIELDS[1])!!
        Top(__typename, autorenew)
      }

      fun Mapper(): ResponseFieldMapper<Top> = ResponseFieldMapper { reader ->
        Top(reader)
      }
    }
  }

  /**
   * Mirrors Top field for field; a change to one usually has to be repeated in the other to keep
   * the schema and this code matching.
   */
  data class Vip(
    val __typename: String = "ProductPromo",
    val autorenew: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], autorenew)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("autorenew", "autorenew", null, false, null)
      )

      /**
       * Reads exactly as Top's invoke does, but builds a Vip.
       */
      operator fun invoke(reader: ResponseReader): Vip = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val autorenew = readBoolean(RESPONSE_FIELDS[1])!!
        Vip(__typename, autorenew)
      }

      fun Mapper(): ResponseFieldMapper<Vip> = ResponseFieldMapper { reader ->
        Vip(reader)
      }
    }
  }

  /**
   * Groups the optional top and vip entries; either one, both or neither may be present.
   */
  data class Promo(
    val __typename: String = "ProductPromosByType",
    val top: Top?,
    val vip: Vip?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When top or vip is null, writeObject receives a null marshaller instead of a nested
      // object.
      writer.writeObject(RESPONSE_FIELDS[1], top?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], vip?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("top", "top", null, true, null),
        ResponseField.forObject("vip", "vip", null, true, null)
      )

      /**
       * readObject results for top and vip are not forced with !!, so an absent entry becomes null
       * rather than an error.
       */
      operator fun invoke(reader: ResponseReader): Promo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val top = readObject<Top>(RESPONSE_FIELDS[1]) { reader ->
          Top(reader)
        }
        val vip = readObject<Vip>(RESPONSE_FIELDS[2]) { reader ->
          Vip(reader)
        }
        Promo(__typename, top, vip)
      }

      fun Mapper(): ResponseFieldMapper<Promo> = ResponseFieldMapper { reader ->
        Promo(reader)
      }
    }
  }

  /**
   * Holds two counts, several permission flags, a required statusEnum and an optional promo.
   * viewCount is deprecated but is still read and written, because its field entry remains at
   * index 1.
   */
  data class AuthProduct(
    val __typename: String = "AuthUserProduct",
    @Deprecated(message = "Use statz service data instead")
    val viewCount: Int,
    val favoriteCount: Int,
    val canBeActivated: Boolean,
    val statusEnum: StatusEnum,
    val canBeEdited: Boolean,
    val canBeDeleted: Boolean,
    val canBeHidden: Boolean,
    val canBeMarkedSold: Boolean,
    val canBePromoted: Boolean,
    val shouldUpdatedAtBeRefreshed: Boolean,
    val promo: Promo?
  ) {
    /**
     * Writes the twelve fields in array order. statusEnum is always written as an object, and
     * promo is written as null when it is absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], viewCount)
      writer.writeInt(RESPONSE_FIELDS[2], favoriteCount)
      writer.writeBoolean(RESPONSE_FIELDS[3], canBeActivated)
      writer.writeObject(RESPONSE_FIELDS[4], statusEnum.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[5], canBeEdited)
      writer.writeBoolean(RESPONSE_FIELDS[6], canBeDeleted)
      writer.writeBoolean(RESPONSE_FIELDS[7], canBeHidden)
      writer.writeBoolean(RESPONSE_FIELDS[8], canBeMarkedSold)
      writer.writeBoolean(RESPONSE_FIELDS[9], canBePromoted)
      writer.writeBoolean(RESPONSE_FIELDS[10], shouldUpdatedAtBeRefreshed)
      writer.writeObject(RESPONSE_FIELDS[11], promo?.marshaller())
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
            false, null),
        ResponseField.forObject("promo", "promo", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AuthProduct = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val viewCount = readInt(RESPONSE_FIELDS[1])!!
        val favoriteCount = readInt(RESPONSE_FIELDS[2])!!
        val canBeActivated = readBoolean(RESPONSE_FIELDS[3])!!
        // The !! after readObject makes a missing status object fail the whole parse, unlike promo
        // at index 11.
        val statusEnum = readObject<StatusEnum>(RESPONSE_FIELDS[4]) { reader ->
          StatusEnum(reader)
        }!!
        val canBeEdited = readBoolean(RESPONSE_FIELDS[5])!!
        val canBeDeleted = readBoolean(RESPONSE_FIELDS[6])!!
        val canBeHidden = readBoolean(RESPONSE_FIELDS[7])!!
        val canBeMarkedSold = readBoolean(RESPONSE_FIELDS[8])!!
        val canBePromoted = readBoolean(RESPONSE_FIELDS[9])!!
        val shouldUpdatedAtBeRefreshed = readBoolean(RESPONSE_FIELDS[10])!!
        // promo may be absent, and then AuthProduct.promo is null.
        val promo = readObject<Promo>(RESPONSE_FIELDS[11]) { reader ->
          Promo(reader)
        }
        // Twelve positional arguments, nine of them Boolean; as in Product, the order must match
        // the constructor exactly.
        AuthProduct(__typename, viewCount, favoriteCount, canBeActivated, statusEnum, canBeEdited,
            canBeDeleted, canBeHidden, canBeMarkedSold, canBePromoted, shouldUpdatedAtBeRefreshed,
            promo)
      }

      fun Mapper(): ResponseFieldMapper<AuthProduct> = ResponseFieldMapper { reader ->
        AuthProduct(reader)
      }
    }
  }

  companion object {
    /**
     * This is the fragment text selected from the server. Each field listed in it has an entry in
     * the matching RESPONSE_FIELDS array, and its brace nesting mirrors the class nesting; for
     * example, promo { top {…} vip {…} } maps to Promo.top and Promo.vip.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment authUserProduct on AuthUserProductItem {\n  __typename\n  product {\n    __typename\n    id\n    name\n    price\n    isFree\n    priceCurrency\n    hasDiscount\n    oldPrice\n    isAdult\n    isTop\n    isVip\n    isFavorite\n    photos {\n      __typename\n      url\n    }\n  }\n  authProduct {\n    __typename\n    viewCount\n    favoriteCount\n    canBeActivated\n    statusEnum {\n      __typename\n      title\n      value\n    }\n    canBeEdited\n    canBeDeleted\n    canBeHidden\n    canBeMarkedSold\n    canBePromoted\n    shouldUpdatedAtBeRefreshed\n    promo {\n      __typename\n      top {\n        __typename\n        autorenew\n      }\n      vip {\n        __typename\n        autorenew\n      }\n    }\n  }\n}"

    /**
     * These are the root fields. Both objects are marked non-optional, which is why invoke forces
     * them with !!.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("product", "product", null, false, null),
      ResponseField.forObject("authProduct", "authProduct", null, false, null)
    )

    /**
     * This is the entry point for parsing. It reads the type name, then product, then authProduct,
     * so the result is either a complete tree or an exception raised by the first missing required
     * value.
     */
    operator fun invoke(reader: ResponseReader): AuthUserProduct = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val product = readObject<Product>(RESPONSE_FIELDS[1]) { reader ->
        Product(reader)
      }!!
      val authProduct = readObject<AuthProduct>(RESPONSE_FIELDS[2]) { reader ->
        AuthProduct(reader)
      }!!
      AuthUserProduct(__typename, product, authProduct)
    }

    /**
     * Returns a mapper that parses the whole fragment from a reader by calling invoke.
     */
    fun Mapper(): ResponseFieldMapper<AuthUserProduct> = ResponseFieldMapper { reader ->
      AuthUserProduct(reader)
    }
  }
}
