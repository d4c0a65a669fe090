/*
 * Maps one product record from a GraphQL response into an immutable tree of Kotlin data classes,
 * and writes that tree back out through Apollo's response writer. Reading starts at the companion
 * invoke. It pulls each field by its ResponseField descriptor and passes nested objects and lists
 * to the invoke of Status, ConversionInfo, DeliveryOptionsByPaymentOption, Region, Attribute,
 * Photo and Owner, which in turn call PaymentOption, DeliveryOption and Value. Writing runs the
 * same way: marshaller writes scalars itself and hands each nested object to that object's own
 * marshaller. Each class keeps a private RESPONSE_FIELDS array, and its marshaller and invoke
 * address fields by index into it, so array order, write order and read order must stay in step.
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
 * Non-null properties here are read with !! in invoke and so must be present in the response;
 * nullable ones match descriptors whose optional flag is true. The __typename default only applies
 * when an instance is built directly, since invoke passes the value it read.
 */
data class ProductFullInfo(
  val __typename: String = "Product",
  val id: Int,
  val categoryId: Int,
  val name: String,
  val price: String?,
  val isFree: Boolean,
  val isFavorite: Boolean?,
  val priceCurrency: String,
  val description: String?,
  val updatedAt: Long,
  val conditionText: String?,
  val exchange: Boolean,
  val slug: String,
  val negotiable: Boolean,
  val priceLocal: String?,
  val isVisible: Boolean,
  val isAdult: Boolean,
  val signedId: String,
  val shouldShowPhoneNumber: Boolean,
  val isMultiple: Boolean,
  val status: Status,
  val conversionInfo: ConversionInfo,
  val deliveryOptionsByPaymentOptions: List<DeliveryOptionsByPaymentOption>,
  val hasDiscount: Boolean,
  val oldPrice: String?,
  val region: Region?,
  val attributes: List<Attribute>?,
  val photos: List<Photo>?,
  val owner: Owner,
  val shouldShowFreeDeliveryBanner: Boolean
) : GraphqlFragment {
  /**
   * Writes all thirty fields in index order 0 to 29, matching RESPONSE_FIELDS. Nested objects and
   * list items are written by their own marshaller, so changing a nested class's fields needs no
   * change in this method.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeInt(RESPONSE_FIELDS[2], categoryId)
    writer.writeString(RESPONSE_FIELDS[3], name)
    // The cast is needed because writeCustom takes a CustomTypeField, and it holds only because
    // index 4 was built with forCustomType; shifting indices without moving the descriptor would
    // make this cast throw at run time.
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, price)
    writer.writeBoolean(RESPONSE_FIELDS[5], isFree)
    // isFavorite is nullable and its descriptor is optional, so a null here is passed to the
    // writer as is.
    writer.writeBoolean(RESPONSE_FIELDS[6], isFavorite)
    writer.writeString(RESPONSE_FIELDS[7], priceCurrency)
    writer.writeString(RESPONSE_FIELDS[8], description)
    // updatedAt is held as a Long; how it becomes response data is decided by the adapter
    // registered for CustomType.DATETIME, not by this class.
    writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, updatedAt)
    writer.writeString(RESPONSE_FIELDS[10], conditionText)
    writer.writeBoolean(RESPONSE_FIELDS[11], exchange)
    writer.writeString(RESPONSE_FIELDS[12], slug)
    writer.writeBoolean(RESPONSE_FIELDS[13], negotiable)
    // priceLocal gets the same DECIMAL-as-String handling as price at index 4, and may likewise be
    // null.
    writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, priceLocal)
    writer.writeBoolean(RESPONSE_FIELDS[15], isVisible)
    writer.writeBoolean(RESPONSE_FIELDS[16], isAdult)
    writer.writeString(RESPONSE_FIELDS[17], signedId)
    writer.writeBoolean(RESPONSE_FIELDS[18], shouldShowPhoneNumber)
    writer.writeBoolean(RESPONSE_FIELDS[19], isMultiple)
    // status and conversionInfo are non-null properties, so their marshallers are called with no
    // null check, unlike region at index 25.
    writer.writeObject(RESPONSE_FIELDS[20], status.marshaller())
    writer.writeObject(RESPONSE_FIELDS[21], conversionInfo.marshaller())
    // The lambda gets the list back as value and writes each element with that element's own
    // marshaller; value?.forEach would write no items for a null list.
    writer.writeList(RESPONSE_FIELDS[22], deliveryOptionsByPaymentOptions) { value, listItemWriter
      ->
      value?.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
      }
    }
    writer.writeBoolean(RESPONSE_FIELDS[23], hasDiscount)
    // oldPrice uses the same DECIMAL custom type as price and priceLocal, kept as a nullable
    // String.
    writer.writeCustom(RESPONSE_FIELDS[24] as ResponseField.CustomTypeField, oldPrice)
    // region may be null, so region?.marshaller() hands writeObject a null marshaller instead of
    // throwing.
    writer.writeObject(RESPONSE_FIELDS[25], region?.marshaller())
    // attributes and photos may be null as whole lists; value?.forEach then writes no items for
    // them.
    writer.writeList(RESPONSE_FIELDS[26], attributes) { value, listItemWriter ->
      value?.forEach { item ->
        listItemWriter.writeObject(item?.marshaller())
      }
    }
    writer.writeList(RESPONSE_FIELDS[27], photos) { value, listItemWriter ->
      value?.forEach { item ->
        listItemWriter.writeObject(item?.marshaller())
      }
    }
    // owner is required, so its marshaller is called directly; Owner writes its own twelve fields.
    writer.writeObject(RESPONSE_FIELDS[28], owner.marshaller())
    // Index 29 is the last entry; a field appended to the fragment would take index 30 here, in
    // RESPONSE_FIELDS and in invoke.
    writer.writeBoolean(RESPONSE_FIELDS[29], shouldShowFreeDeliveryBanner)
  }

  /**
   * Product status as a title and value pair. Both are required strings, so reading fails at the
   * !! when either is missing.
   */
  @Suppress("NAME_SHADOWING")
  data class Status(
    val __typename: String = "ProductStatus",
    val title: String,
    val value: String
  ) {
    /**
     * The RESPONSE_FIELDS named here is Status's own companion array, which hides the outer
     * class's array of the same name, so indices 0 to 2 refer to these three entries.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], value)
    }

    companion object {
      /**
       * Arguments are response name, field name, arguments, optional flag and conditions; false
       * makes every field here required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("value", "value", null, false, null)
      )

      /**
       * The operator invoke lets callers write Status(reader) to parse, next to the normal
       * constructor; reader.run makes the bare read calls act on the given reader.
       */
      operator fun invoke(reader: ResponseReader): Status = reader.run {
        // A missing required value throws at the !! and aborts the whole product parse rather than
        // giving a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])!!
        val value = readString(RESPONSE_FIELDS[2])!!
        Status(
          __typename = __typename,
          title = title,
          value = value
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper so Apollo can supply the reader; each call builds a
       * new mapper.
       */
      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper.invoke { Status(it) }
    }
  }

  /**
   * Carries the maxEvopay values and one display flag; all four fields, __typename included, are
   * required.
   */
  @Suppress("NAME_SHADOWING")
  data class ConversionInfo(
    val __typename: String = "ConversionInfo",
    val maxEvopayPriceLocal: Int,
    val maxEvopayFormattedPriceLocal: String,
    val showEvopayUnavailableBlock: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The Int and the formatted String are written independently; nothing here checks that one
      // matches the other.
      writer.writeInt(RESPONSE_FIELDS[1], maxEvopayPriceLocal)
      writer.writeString(RESPONSE_FIELDS[2], maxEvopayFormattedPriceLocal)
      writer.writeBoolean(RESPONSE_FIELDS[3], showEvopayUnavailableBlock)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("maxEvopayPriceLocal", "maxEvopayPriceLocal", null, false, null),
        ResponseField.forString("maxEvopayFormattedPriceLocal", "maxEvopayFormattedPriceLocal", null,
            false, null),
        ResponseField.forBoolean("showEvopayUnavailableBlock", "showEvopayUnavailableBlock", null,
            false, null)
      )

      /**
       * Reads indices 0 to 3 in order; readInt and readBoolean return nullable boxed values, and
       * !! unboxes them into the non-null constructor parameters.
       */
      operator fun invoke(reader: ResponseReader): ConversionInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val maxEvopayPriceLocal = readInt(RESPONSE_FIELDS[1])!!
        val maxEvopayFormattedPriceLocal = readString(RESPONSE_FIELDS[2])!!
        val showEvopayUnavailableBlock = readBoolean(RESPONSE_FIELDS[3])!!
        ConversionInfo(
          __typename = __typename,
          maxEvopayPriceLocal = maxEvopayPriceLocal,
          maxEvopayFormattedPriceLocal = maxEvopayFormattedPriceLocal,
          showEvopayUnavailableBlock = showEvopayUnavailableBlock
        )
      }

      /**
       * Same mapper pattern as Status.Mapper, built anew on each call.
       */
      fun Mapper(): ResponseFieldMapper<ConversionInfo> =
          ResponseFieldMapper.invoke { ConversionInfo(it) }
    }
  }

  /**
   * One payment choice with a required title and a required Int value, reached from
   * DeliveryOptionsByPaymentOption.paymentOption.
   */
  @Suppress("NAME_SHADOWING")
  data class PaymentOption(
    val __typename: String = "PaymentOption",
    val title: String,
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      // value is a non-null Int, so writeInt never gets null from this class.
      writer.writeInt(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
      )

      /**
       * Reads in index order; a missing title or value throws at !!, which also fails the
       * enclosing DeliveryOptionsByPaymentOption read.
       */
      operator fun invoke(reader: ResponseReader): PaymentOption = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])!!
        val value = readInt(RESPONSE_FIELDS[2])!!
        PaymentOption(
          __typename = __typename,
          title = title,
          value = value
        )
      }

      fun Mapper(): ResponseFieldMapper<PaymentOption> =
          ResponseFieldMapper.invoke { PaymentOption(it) }
    }
  }

  /**
   * One delivery choice under a payment option. price is required and oldPrice may be null, and
   * both are plain strings here, not DECIMAL custom types as on the product.
   */
  @Suppress("NAME_SHADOWING")
  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val title: String,
    val value: Int,
    val price: String,
    val oldPrice: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeInt(RESPONSE_FIELDS[2], value)
      writer.writeString(RESPONSE_FIELDS[3], price)
      // oldPrice may be null and is passed to the writer as is.
      writer.writeString(RESPONSE_FIELDS[4], oldPrice)
    }

    companion object {
      /**
       * Index 4 is the one descriptor in this array whose optional flag is true, matching the
       * nullable oldPrice property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("value", "value", null, false, null),
        ResponseField.forString("price", "price", null, false, null),
        ResponseField.forString("oldPrice", "oldPrice", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): DeliveryOption = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])!!
        val value = readInt(RESPONSE_FIELDS[2])!!
        val price = readString(RESPONSE_FIELDS[3])!!
        // No !! here, so a missing oldPrice gives null instead of an exception.
        val oldPrice = readString(RESPONSE_FIELDS[4])
        DeliveryOption(
          __typename = __typename,
          title = title,
          value = value,
          price = price,
          oldPrice = oldPrice
        )
      }

      fun Mapper(): ResponseFieldMapper<DeliveryOption> =
          ResponseFieldMapper.invoke { DeliveryOption(it) }
    }
  }

  /**
   * Groups the delivery options offered for one payment option. NAME_SHADOWING is suppressed
   * because the nested lambdas in invoke each name their parameter reader and so hide the outer
   * one.
   */
  @Suppress("NAME_SHADOWING")
  data class DeliveryOptionsByPaymentOption(
    val __typename: String = "DeliveryOptionsByPaymentOption",
    val paymentOption: PaymentOption,
    val deliveryOptions: List<DeliveryOption>
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // paymentOption is required, so its marshaller is called directly.
      writer.writeObject(RESPONSE_FIELDS[1], paymentOption.marshaller())
      // Each DeliveryOption writes itself through listItemWriter; deliveryOptions is a non-null
      // list.
      writer.writeList(RESPONSE_FIELDS[2], deliveryOptions) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * forObject and forList describe only the containing fields; PaymentOption and
       * DeliveryOption hold their own arrays for the contents.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("paymentOption", "paymentOption", null, false, null),
        ResponseField.forList("deliveryOptions", "deliveryOptions", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DeliveryOptionsByPaymentOption = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readObject passes a reader for the nested object to the lambda; the trailing !! rejects
        // a missing paymentOption.
        val paymentOption = readObject<PaymentOption>(RESPONSE_FIELDS[1]) { reader ->
          PaymentOption(reader)
        }!!
        // readList runs the outer lambda for each element and reads it as a DeliveryOption. The
        // outer !! rejects a null list, and map { it!! } turns List<DeliveryOption?> into
        // List<DeliveryOption>. For example, [] gives an empty list, while [a, null] throws at one
        // of the !! checks.
        val deliveryOptions = readList<DeliveryOption>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<DeliveryOption> { reader ->
            DeliveryOption(reader)
          }!!
        }!!.map { it!! }
        DeliveryOptionsByPaymentOption(
          __typename = __typename,
          paymentOption = paymentOption,
          deliveryOptions = deliveryOptions
        )
      }

      /**
       * Mapper for this group, used the same way as the other nested mappers.
       */
      fun Mapper(): ResponseFieldMapper<DeliveryOptionsByPaymentOption> =
          ResponseFieldMapper.invoke { DeliveryOptionsByPaymentOption(it) }
    }
  }

  /**
   * A region with two required strings, name and nameF2; the product's region itself may be null,
   * but once present both names must be too.
   */
  @Suppress("NAME_SHADOWING")
  data class Region(
    val __typename: String = "Region",
    val name: String,
    val nameF2: String
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Both names are written in array order, after __typename at index 0.
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], nameF2)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("nameF2", "nameF2", null, false, null)
      )

      /**
       * Reads three required strings; a region object present without either name throws at !!.
       */
      operator fun invoke(reader: ResponseReader): Region = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val nameF2 = readString(RESPONSE_FIELDS[2])!!
        Region(
          __typename = __typename,
          name = name,
          nameF2 = nameF2
        )
      }

      fun Mapper(): ResponseFieldMapper<Region> = ResponseFieldMapper.invoke { Region(it) }
    }
  }

  /**
   * A single attribute value string, read from the objects in Attribute.values.
   */
  @Suppress("NAME_SHADOWING")
  data class Value(
    val __typename: String = "AttributeValue",
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("value", "value", null, false, null)
      )

      /**
       * Both fields are required, so a null entry's fields never reach the constructor.
       */
      operator fun invoke(reader: ResponseReader): Value = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val value = readString(RESPONSE_FIELDS[1])!!
        Value(
          __typename = __typename,
          value = value
        )
      }

      fun Mapper(): ResponseFieldMapper<Value> = ResponseFieldMapper.invoke { Value(it) }
    }
  }

  /**
   * A titled attribute with an optional list of Value objects; title is required, values may be
   * null.
   */
  @Suppress("NAME_SHADOWING")
  data class Attribute(
    val __typename: String = "Attribute",
    val title: String,
    val values: List<Value>?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      // A null values list reaches the lambda as null, and value?.forEach writes no items for it.
      writer.writeList(RESPONSE_FIELDS[2], values) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
    }

    companion object {
      /**
       * Index 2 has its optional flag set to true, matching the nullable values property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forList("values", "values", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Attribute = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])!!
        // ?.map lets a missing values list stay null, while a null entry inside a present list
        // fails at it!!. For example, values absent gives Attribute(values = null), and values [a,
        // null] throws.
        val values = readList<Value>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Value> { reader ->
            Value(reader)
          }
        }?.map { it!! }
        Attribute(
          __typename = __typename,
          title = title,
          values = values
        )
      }

      fun Mapper(): ResponseFieldMapper<Attribute> = ResponseFieldMapper.invoke { Attribute(it) }
    }
  }

  /**
   * One product photo with a required url string.
   */
  @Suppress("NAME_SHADOWING")
  data class Photo(
    val __typename: String = "ProductPhoto",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Reads __typename and url, both required.
       */
      operator fun invoke(reader: ResponseReader): Photo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        Photo(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke { Photo(it) }
    }
  }

  /**
   * The product's owner. id, both names, photoUrl, the two Boolean flags, dateJoined, productCount
   * and username are required; lastVisit and rating may be null.
   */
  @Suppress("NAME_SHADOWING")
  data class Owner(
    val __typename: String = "User",
    val id: Int,
    val firstName: String,
    val lastName: String,
    val photoUrl: String,
    val showPhoneNumber: Boolean,
    val isChatAllowed: Boolean,
    val dateJoined: Long,
    val lastVisit: Long?,
    val productCount: Int,
    val username: String,
    val rating: String?
  ) {
    /**
     * Writes the twelve owner fields in index order 0 to 11.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], firstName)
      writer.writeString(RESPONSE_FIELDS[3], lastName)
      writer.writeString(RESPONSE_FIELDS[4], photoUrl)
      writer.writeBoolean(RESPONSE_FIELDS[5], showPhoneNumber)
      writer.writeBoolean(RESPONSE_FIELDS[6], isChatAllowed)
      // dateJoined and lastVisit use the DATETIME custom type held as Long; rating at index 11 is
      // DECIMAL held as String, the same pairing the product uses for updatedAt and its prices.
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, dateJoined)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, lastVisit)
      writer.writeInt(RESPONSE_FIELDS[9], productCount)
      writer.writeString(RESPONSE_FIELDS[10], username)
      writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, rating)
    }

    companion object {
      /**
       * Indices 7, 8 and 11 are built with forCustomType; the CustomTypeField casts in marshaller
       * and invoke depend on these exact positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forString("lastName", "lastName", null, false, null),
        ResponseField.forString("photoUrl", "photoUrl", null, false, null),
        ResponseField.forBoolean("showPhoneNumber", "showPhoneNumber", null, false, null),
        ResponseField.forBoolean("isChatAllowed", "isChatAllowed", null, false, null),
        ResponseField.forCustomType("dateJoined", "dateJoined", null, false, CustomType.DATETIME,
            null),
        ResponseField.forCustomType("lastVisit", "lastVisit", null, true, CustomType.DATETIME, null),
        ResponseField.forInt("productCount", "productCount", null, false, null),
        ResponseField.forString("username", "username", null, false, null),
        ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL, null)
      )

      operator fun invoke(reader: ResponseReader): Owner = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val firstName = readString(RESPONSE_FIELDS[2])!!
        val lastName = readString(RESPONSE_FIELDS[3])!!
        val photoUrl = readString(RESPONSE_FIELDS[4])!!
        val showPhoneNumber = readBoolean(RESPONSE_FIELDS[5])!!
        val isChatAllowed = readBoolean(RESPONSE_FIELDS[6])!!
        // readCustomType<Long> returns whatever the DATETIME adapter produced, so that adapter
        // must yield a Long for dateJoined and lastVisit to hold usable values.
        val dateJoined = readCustomType<Long>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!
        // No !! on lastVisit, so a null in the response stays null.
        val lastVisit = readCustomType<Long>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
        val productCount = readInt(RESPONSE_FIELDS[9])!!
        val username = readString(RESPONSE_FIELDS[10])!!
        // rating has no !! and stays null when absent.
        val rating = readCustomType<String>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)
        Owner(
          __typename = __typename,
          id = id,
          firstName = firstName,
          lastName = lastName,
          photoUrl = photoUrl,
          showPhoneNumber = showPhoneNumber,
          isChatAllowed = isChatAllowed,
          dateJoined = dateJoined,
          lastVisit = lastVisit,
          productCount = productCount,
          username = username,
          rating = rating
        )
      }

      /**
       * Mapper for the owner object, built the same way as the other nested mappers.
       */
      fun Mapper(): ResponseFieldMapper<Owner> = ResponseFieldMapper.invoke { Owner(it) }
    }
  }

  /**
   * Holds the fragment text, the product's descriptor array and the entry points Apollo calls to
   * parse a product.
   */
  companion object {
    /**
     * trimMargin removes everything up to and including each line's leading bar, so "        |
     * id" becomes "  id" and the nesting is kept. The selection set lists the fields that
     * RESPONSE_FIELDS and the nested arrays describe, so a field added to one needs adding to the
     * others.
     */
    val FRAGMENT_DEFINITION: String = """fragment productFullInfo on Product {
        |  __typename
        |  id
        |  categoryId
        |  name
        |  price
        |  isFree
        |  isFavorite
        |  priceCurrency
        |  description
        |  updatedAt
        |  conditionText
        |  exchange
        |  slug
        |  negotiable
        |  priceLocal
        |  isVisible
        |  isAdult
        |  signedId
        |  shouldShowPhoneNumber
        |  isMultiple
        |  status {
        |    __typename
        |    title
        |    value
        |  }
        |  isMultiple
        |  conversionInfo {
        |    __typename
        |    maxEvopayPriceLocal
        |    maxEvopayFormattedPriceLocal
        |    showEvopayUnavailableBlock
        |  }
        |  isVisible
        |  deliveryOptionsByPaymentOptions {
        |    __typename
        |    paymentOption {
        |      __typename
        |      title
        |      value
        |    }
        |    deliveryOptions {
        |      __typename
        |      title
        |      value
        |      price
        |      oldPrice
        |    }
        |  }
        |  hasDiscount
        |  oldPrice
        |  region {
        |    __typename
        |    name
        |    nameF2
        |  }
        |  attributes {
        |    __typename
        |    title
        |    values {
        |      __typename
        |      value
        |    }
        |  }
        |  photos {
        |    __typename
        |    url
        |  }
        |  owner {
        |    __typename
        |    id
        |    firstName
        |    lastName
        |    photoUrl
        |    showPhoneNumber
        |    isChatAllowed
        |    dateJoined
        |    lastVisit
        |    productCount
        |    username
        |    rating
        |  }
        |  shouldShowFreeDeliveryBanner
        |}""".trimMargin()

    /**
     * Thirty descriptors at indices 0 to 29, in the order marshaller writes them and invoke reads
     * them. Indices 4, 9, 14 and 24 use forCustomType. The entries whose optional flag is true are
     * the ones whose result invoke leaves nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forInt("categoryId", "categoryId", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null),
      ResponseField.forBoolean("isFree", "isFree", null, false, null),
      ResponseField.forBoolean("isFavorite", "isFavorite", null, true, null),
      ResponseField.forString("priceCurrency", "priceCurrency", null, false, null),
      ResponseField.forString("description", "description", null, true, null),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.DATETIME, null),
      ResponseField.forString("conditionText", "conditionText", null, true, null),
      ResponseField.forBoolean("exchange", "exchange", null, false, null),
      ResponseField.forString("slug", "slug", null, false, null),
      ResponseField.forBoolean("negotiable", "negotiable", null, false, null),
      ResponseField.forCustomType("priceLocal", "priceLocal", null, true, CustomType.DECIMAL, null),
      ResponseField.forBoolean("isVisible", "isVisible", null, false, null),
      ResponseField.forBoolean("isAdult", "isAdult", null, false, null),
      ResponseField.forString("signedId", "signedId", null, false, null),
      ResponseField.forBoolean("shouldShowPhoneNumber", "shouldShowPhoneNumber", null, false, null),
      ResponseField.forBoolean("isMultiple", "isMultiple", null, false, null),
      ResponseField.forObject("status", "status", null, false, null),
      ResponseField.forObject("conversionInfo", "conversionInfo", null, false, null),
      ResponseField.forList("deliveryOptionsByPaymentOptions", "deliveryOptionsByPaymentOptions",
          null, false, null),
      ResponseField.forBoolean("hasDiscount", "hasDiscount", null, false, null),
      ResponseField.forCustomType("oldPrice", "oldPrice", null, true, CustomType.DECIMAL, null),
      ResponseField.forObject("region", "region", null, true, null),
      ResponseField.forList("attributes", "attributes", null, true, null),
      ResponseField.forList("photos", "photos", null, true, null),
      ResponseField.forObject("owner", "owner", null, false, null),
      ResponseField.forBoolean("shouldShowFreeDeliveryBanner", "shouldShowFreeDeliveryBanner", null,
          false, null)
    )

    /**
     * Reads all thirty fields in index order, then builds the object in one constructor call, so a
     * failure on any required field leaves no partial ProductFullInfo. Nested objects and lists
     * are parsed by the nested classes' invoke through readObject and readList.
     */
    operator fun invoke(reader: ResponseReader): ProductFullInfo = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readInt(RESPONSE_FIELDS[1])!!
      val categoryId = readInt(RESPONSE_FIELDS[2])!!
      val name = readString(RESPONSE_FIELDS[3])!!
      // price comes from the DECIMAL adapter as a String and may be null.
      val price = readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
      val isFree = readBoolean(RESPONSE_FIELDS[5])!!
      val isFavorite = readBoolean(RESPONSE_FIELDS[6])
      val priceCurrency = readString(RESPONSE_FIELDS[7])!!
      val description = readString(RESPONSE_FIELDS[8])
      // updatedAt is required: the DATETIME result must be a non-null Long.
      val updatedAt = readCustomType<Long>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)!!
      val conditionText = readString(RESPONSE_FIELDS[10])
      val exchange = readBoolean(RESPONSE_FIELDS[11])!!
      val slug = readString(RESPONSE_FIELDS[12])!!
      val negotiable = readBoolean(RESPONSE_FIELDS[13])!!
      val priceLocal = readCustomType<String>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)
      val isVisible = readBoolean(RESPONSE_FIELDS[15])!!
      val isAdult = readBoolean(RESPONSE_FIELDS[16])!!
      val signedId = readString(RESPONSE_FIELDS[17])!!
      val shouldShowPhoneNumber = readBoolean(RESPONSE_FIELDS[18])!!
      val isMultiple = readBoolean(RESPONSE_FIELDS[19])!!
      // readObject returns null for a missing object, and the trailing !! turns that into an
      // exception because status is required.
      val status = readObject<Status>(RESPONSE_FIELDS[20]) { reader ->
        Status(reader)
      }!!
      // conversionInfo is required in the same way as status.
      val conversionInfo = readObject<ConversionInfo>(RESPONSE_FIELDS[21]) { reader ->
        ConversionInfo(reader)
      }!!
      // Required list: a null list or a null element throws, while an empty list is accepted and
      // gives an empty list.
      val deliveryOptionsByPaymentOptions = readList<DeliveryOptionsByPaymentOption>(RESPONSE_FIELDS[22])
          { reader ->
        reader.readObject<DeliveryOptionsByPaymentOption> { reader ->
          DeliveryOptionsByPaymentOption(reader)
        }!!
      }!!.map { it!! }
      val hasDiscount = readBoolean(RESPONSE_FIELDS[23])!!
      val oldPrice = readCustomType<String>(RESPONSE_FIELDS[24] as ResponseField.CustomTypeField)
      // region has no !!, so a missing region leaves the property null.
      val region = readObject<Region>(RESPONSE_FIELDS[25]) { reader ->
        Region(reader)
      }
      // attributes and photos may be missing as whole lists, giving null, but a present list may
      // not contain null items because of it!!.
      val attributes = readList<Attribute>(RESPONSE_FIELDS[26]) { reader ->
        reader.readObject<Attribute> { reader ->
          Attribute(reader)
        }
      }?.map { it!! }
      val photos = readList<Photo>(RESPONSE_FIELDS[27]) { reader ->
        reader.readObject<Photo> { reader ->
          Photo(reader)
        }
      }?.map { it!! }
      // owner is required; a missing owner throws at the trailing !!.
      val owner = readObject<Owner>(RESPONSE_FIELDS[28]) { reader ->
        Owner(reader)
      }!!
      val shouldShowFreeDeliveryBanner = readBoolean(RESPONSE_FIELDS[29])!!
      ProductFullInfo(
        __typename = __typename,
        id = id,
        categoryId = categoryId,
        name = name,
        price = price,
        isFree = isFree,
        isFavorite = isFavorite,
        priceCurrency = priceCurrency,
        description = description,
        updatedAt = updatedAt,
        conditionText = conditionText,
        exchange = exchange,
        slug = slug,
        negotiable = negotiable,
        priceLocal = priceLocal,
        isVisible = isVisible,
        isAdult = isAdult,
        signedId = signedId,
        shouldShowPhoneNumber = shouldShowPhoneNumber,
        isMultiple = isMultiple,
        status = status,
        conversionInfo = conversionInfo,
        deliveryOptionsByPaymentOptions = deliveryOptionsByPaymentOptions,
        hasDiscount = hasDiscount,
        oldPrice = oldPrice,
        region = region,
        attributes = attributes,
        photos = photos,
        owner = owner,
        shouldShowFreeDeliveryBanner = shouldShowFreeDeliveryBanner
      )
    }

    /**
     * Apollo calls the returned mapper with a reader for the fragment's data; each call to Mapper
     * creates a new mapper around invoke.
     */
    fun Mapper(): ResponseFieldMapper<ProductFullInfo> =
        ResponseFieldMapper.invoke { ProductFullInfo(it) }
  }
}
