/*
 * Holds one promo transaction result: the transaction itself, its product with photos, and its
 * list of promos. Apollo builds it from a ResponseReader and writes it back through a
 * ResponseFieldMarshaller. Each class keeps its own private RESPONSE_FIELDS array: invoke reads
 * fields by index in constructor order, and marshaller writes them by the same indexes. That array
 * order, the constructor order and FRAGMENT_DEFINITION must stay aligned. Parsing descends from
 * PromoTransaction.invoke into Product and Promo, and from Product into Photo.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.type.CustomType
import com.lanrivel.graph_schema.type.PRODUCT_PROMO_TYPE

data class PromoTransaction(
  val __typename: String = "ProductPromoTransaction",
  val product: Product,
  val promos: List<Promo>,
  val price: String,
  val canBePaid: Boolean,
  val canBeCanceled: Boolean
) : GraphqlFragment {
  /**
   * Writes the six fields in the same index order that the companion invoke reads them, so moving
   * an entry in RESPONSE_FIELDS means updating both places.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeObject(RESPONSE_FIELDS[1], product.marshaller())
    // Each promo writes itself through its own marshaller, so the nested field layout lives only
    // in Promo.
    it.writeList(RESPONSE_FIELDS[2], promos) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // The cast holds because index 3 is built with forCustomType. price is carried as a String for
    // the DECIMAL scalar rather than as a numeric type.
    it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, price)
    it.writeBoolean(RESPONSE_FIELDS[4], canBePaid)
    it.writeBoolean(RESPONSE_FIELDS[5], canBeCanceled)
  }

  data class Product(
    val __typename: String = "Product",
    val photos: List<Photo?>?,
    val name: String,
    val price: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Both the list and its items are nullable here, and a null photo is passed on as a null
      // object marshaller.
      it.writeList(RESPONSE_FIELDS[1], photos) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
      it.writeString(RESPONSE_FIELDS[2], name)
      // Unlike the transaction price, the product price may be null, matching the true nullable
      // flag at index 3 of this array.
      it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, price)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("photos", "photos", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null)
        )
      /**
       * Only __typename and name are forced with !!; photos and price stay null when the response
       * omits them.
       */
      operator fun invoke(reader: ResponseReader): Product = Product(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readList(RESPONSE_FIELDS[1]) {
          // Each list element is parsed as a nested object by Photo.invoke, so photos keeps the
          // nullable items that the reader returns.
          it.readObject<Photo> { Photo(it) }
        },
        reader.readString(RESPONSE_FIELDS[2])!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
      )

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Photo(
    val __typename: String = "ProductPhoto",
    val thumbnailUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
        )
      /**
       * Both fields are required, so a missing thumbnailUrl throws a NullPointerException during
       * parsing.
       */
      operator fun invoke(reader: ResponseReader): Photo = Photo(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Promo(
    val __typename: String = "ProductPromo",
    val type: PRODUCT_PROMO_TYPE,
    val duration: Int,
    val isActivated: Boolean,
    val extraDuration: Int?,
    val price: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its rawValue string and read back in invoke through
      // PRODUCT_PROMO_TYPE.safeValueOf, so the two directions must use the same raw text.
      it.writeString(RESPONSE_FIELDS[1], type.rawValue)
      it.writeInt(RESPONSE_FIELDS[2], duration)
      it.writeBoolean(RESPONSE_FIELDS[3], isActivated)
      // extraDuration is the only optional promo field, and a null is written as null.
      it.writeInt(RESPONSE_FIELDS[4], extraDuration)
      it.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, price)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forInt("duration", "duration", null, false, null),
          ResponseField.forBoolean("isActivated", "isActivated", null, false, null),
          ResponseField.forInt("extraDuration", "extraDuration", null, true, null),
          ResponseField.forCustomType("price", "price", null, false, CustomType.DECIMAL, null)
      )

      /**
       * Every field except extraDuration is forced with !!, so a promo without duration,
       * isActivated or price fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Promo = Promo(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!.let { PRODUCT_PROMO_TYPE.safeValueOf(it) },
          reader.readInt(RESPONSE_FIELDS[2])!!,
          reader.readBoolean(RESPONSE_FIELDS[3])!!,
          reader.readInt(RESPONSE_FIELDS[4]),
          reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
      )

      fun Mapper(): ResponseFieldMapper<Promo> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The selection text sent with queries; every field named here must also appear, with the same
     * name, in the matching RESPONSE_FIELDS array.
     */
    val FRAGMENT_DEFINITION: String = "fragment promoTransaction on ProductPromoTransaction {\n" +
        "  __typename\n" +
        "  product {\n" +
        "    __typename\n" +
        "    photos {\n" +
        "      __typename\n" +
        "      thumbnailUrl\n" +
        "    }\n" +
        "    name\n" +
        "    price\n" +
        "  }\n" +
        "  promos {\n" +
        "    __typename\n" +
        "    type\n" +
        "    duration\n" +
        "    isActivated\n" +
        "    extraDuration\n" +
        "    price\n" +
        "  }\n" +
        "  price\n" +
        "  canBePaid\n" +
        "  canBeCanceled\n" +
        "}"

    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("product", "product", null, false, null),
      ResponseField.forList("promos", "promos", null, false, null),
      ResponseField.forCustomType("price", "price", null, false, CustomType.DECIMAL, null),
      ResponseField.forBoolean("canBePaid", "canBePaid", null, false, null),
      ResponseField.forBoolean("canBeCanceled", "canBeCanceled", null, false, null)
      )
    /**
     * Reads the top level in constructor order and hands the product and each promo to their own
     * invoke functions.
     */
    operator fun invoke(reader: ResponseReader): PromoTransaction = PromoTransaction(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readObject<Product>(RESPONSE_FIELDS[1]) { Product(it) }!!,
      reader.readList(RESPONSE_FIELDS[2]) {
        it.readObject<Promo> { Promo(it) }
      }!!.map { it!! },
      reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
      reader.readBoolean(RESPONSE_FIELDS[4])!!,
      reader.readBoolean(RESPONSE_FIELDS[5])!!
    )

    /**
     * Wraps invoke as a ResponseFieldMapper, the form that Apollo calls for each response object.
     */
    fun Mapper(): ResponseFieldMapper<PromoTransaction> = ResponseFieldMapper { invoke(it) }
  }
}
