/*
 * Turns a product GraphQL response into a tree of immutable Kotlin values and writes that tree
 * back out, using Apollo's reader and marshaller interfaces. Reading starts at the companion
 * invoke(reader), which walks RESPONSE_FIELDS by index and hands each nested object or list item
 * to the matching nested type's own invoke. Mapper() wraps that call for Apollo. Writing goes the
 * other way: marshaller() writes each property against the same descriptor and delegates nested
 * objects to their own marshaller(). Each type has its own private RESPONSE_FIELDS, and that
 * array's order, the constructor parameter order and the indices in invoke and marshaller must
 * stay aligned.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.core_remote.type.CustomType

/**
 * Each non-null property pairs with a descriptor built with its optional flag false and is forced
 * with !! while reading. A missing or null value for any of them therefore ends parsing with a
 * NullPointerException instead of giving a partly filled object. The nullable properties, such as
 * price, isFavorite, region and photos, take null straight from the reader. The __typename default
 * only matters when the class is built by hand, because invoke passes the value read from the
 * response.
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
    val deliveryOptions: List<DeliveryOption>,
    val hasDiscount: Boolean,
    val oldPrice: String?,
    val region: Region?,
    val attributes: List<Attribute>?,
    val photos: List<Photo>?,
    val owner: Owner
) : GraphqlFragment {
    /**
     * Writes the properties in the same index order as RESPONSE_FIELDS. A new field in the array
     * needs a matching write here at the same index.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeInt(RESPONSE_FIELDS[2], categoryId)
        writer.writeString(RESPONSE_FIELDS[3], name)
        // This cast succeeds only because index 4 was built with forCustomType. price is a DECIMAL
        // carried as a String and may be null, since its descriptor is optional.
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, price)
        writer.writeBoolean(RESPONSE_FIELDS[5], isFree)
        // isFavorite is the one nullable Boolean, so a null here matches the optional flag on
        // descriptor 6.
        writer.writeBoolean(RESPONSE_FIELDS[6], isFavorite)
        writer.writeString(RESPONSE_FIELDS[7], priceCurrency)
        writer.writeString(RESPONSE_FIELDS[8], description)
        // updatedAt is a DATETIME custom scalar held as a Long. It is non-null, which matches the
        // forced readCustomType<Long> in invoke.
        writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, updatedAt)
        writer.writeString(RESPONSE_FIELDS[10], conditionText)
        writer.writeBoolean(RESPONSE_FIELDS[11], exchange)
        writer.writeString(RESPONSE_FIELDS[12], slug)
        writer.writeBoolean(RESPONSE_FIELDS[13], negotiable)
        // priceLocal, like price and oldPrice, is an optional DECIMAL kept as a String. The cast
        // to CustomTypeField depends on index 14 staying a forCustomType entry.
        writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, priceLocal)
        writer.writeBoolean(RESPONSE_FIELDS[15], isVisible)
        writer.writeBoolean(RESPONSE_FIELDS[16], isAdult)
        writer.writeString(RESPONSE_FIELDS[17], signedId)
        writer.writeBoolean(RESPONSE_FIELDS[18], shouldShowPhoneNumber)
        writer.writeBoolean(RESPONSE_FIELDS[19], isMultiple)
        // Nested objects are written by passing each child's own marshaller. That marshaller
        // indexes the child's RESPONSE_FIELDS, not this class's.
        writer.writeObject(RESPONSE_FIELDS[20], status.marshaller())
        writer.writeObject(RESPONSE_FIELDS[21], conversionInfo.marshaller())
        // The item lambda skips a null list and otherwise writes each element as an object through
        // the element's marshaller. deliveryOptions is declared non-null, so it is never null when
        // it reaches this call.
        writer.writeList(RESPONSE_FIELDS[22], deliveryOptions) { value, listItemWriter ->
            value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }

        writer.writeBoolean(RESPONSE_FIELDS[23], hasDiscount)
        // oldPrice sits at index 24, after hasDiscount at 23. The write order follows the
        // descriptor array, not any grouping of the price fields.
        writer.writeCustom(RESPONSE_FIELDS[24] as ResponseField.CustomTypeField, oldPrice)
        // An absent region yields null in place of a marshaller. The descriptor at index 25 is
        // optional, which allows this.
        writer.writeObject(RESPONSE_FIELDS[25], region?.marshaller())
        // attributes and photos are nullable lists, so the lambda's null check is what keeps an
        // absent list from being iterated.
        writer.writeList(RESPONSE_FIELDS[26], attributes) { value, listItemWriter ->
            value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }

        writer.writeList(RESPONSE_FIELDS[27], photos) { value, listItemWriter ->
            value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }

        // owner is required, so its marshaller is called directly with no null-safe access.
        writer.writeObject(RESPONSE_FIELDS[28], owner.marshaller())
    }

    /**
     * Holds the product status as three required strings. The constructor's positional order
     * matches the three descriptors below.
     */
    data class Status(val __typename: String = "ProductStatus", val title: String, val value: String) {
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
             * Reads the three fields in descriptor order and passes them positionally. A null
             * title or value throws a NullPointerException here.
             */
            operator fun invoke(reader: ResponseReader): Status =
                Status(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!)

            /**
             * Adapts invoke to Apollo's ResponseFieldMapper interface, for callers that expect a
             * mapper object rather than a function.
             */
            fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Groups four required fields. Each one is forced on read, so the whole object fails if any
     * field is null.
     */
    data class ConversionInfo(
        val __typename: String = "ConversionInfo",
        val maxEvopayPriceLocal: Int,
        val maxEvopayFormattedPriceLocal: String,
        val showEvopayUnavailableBlock: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The price limit arrives twice: as an Int here and, already formatted, as the String
            // written next. Each has its own descriptor.
            writer.writeInt(RESPONSE_FIELDS[1], maxEvopayPriceLocal)
            writer.writeString(RESPONSE_FIELDS[2], maxEvopayFormattedPriceLocal)
            writer.writeBoolean(RESPONSE_FIELDS[3], showEvopayUnavailableBlock)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("maxEvopayPriceLocal", "maxEvopayPriceLocal", null, false, null),
                ResponseField.forString("maxEvopayFormattedPriceLocal", "maxEvopayFormattedPriceLocal", null, false,
                        null),
                ResponseField.forBoolean("showEvopayUnavailableBlock", "showEvopayUnavailableBlock", null, false,
                        null)
            )

            /**
             * Arguments follow the descriptor order 0 to 3. Reordering the constructor parameters
             * without reordering these reads would mismatch the types, for example a String passed
             * where the Int is expected.
             */
            operator fun invoke(reader: ResponseReader): ConversionInfo =
                ConversionInfo(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!, reader.readBoolean(RESPONSE_FIELDS[3])!!)

            fun Mapper(): ResponseFieldMapper<ConversionInfo> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Unlike the product's DECIMAL price, price here is declared with forString. It is read with
     * readString and needs no CustomTypeField cast.
     */
    data class DeliveryOption(val __typename: String = "DeliveryOption", val value: Int, val title: String,
      val price: String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], value)
            writer.writeString(RESPONSE_FIELDS[2], title)
            writer.writeString(RESPONSE_FIELDS[3], price)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("value", "value", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("price", "price", null, false, null)
            )

            /**
             * All four fields are forced. One null title or price in any list entry fails the
             * whole product read, because the outer invoke also forces each element.
             */
            operator fun invoke(reader: ResponseReader): DeliveryOption =
                DeliveryOption(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3])!!)

            fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Both name fields are required inside a Region, although the Region itself is optional on the
     * product.
     */
    data class Region(val __typename: String = "Region", val name: String, val nameF2: String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            writer.writeString(RESPONSE_FIELDS[2], nameF2)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("nameF2", "nameF2", null, false, null)
            )

            /**
             * Fails with a NullPointerException if name or nameF2 is null. A null region object
             * never reaches this call, because the outer readObject result is not forced.
             */
            operator fun invoke(reader: ResponseReader): Region =
                Region(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!)

            fun Mapper(): ResponseFieldMapper<Region> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Innermost element type, used only as an item of Attribute.values.
     */
    data class Value(val __typename: String = "AttributeValue", val value: String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], value)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Value =
                Value(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)

            fun Mapper(): ResponseFieldMapper<Value> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * title is required, but values may be absent, which matches the optional flag on descriptor
     * 2.
     */
    data class Attribute(
        val __typename: String = "Attribute",
        val title: String,
        val values: List<Value>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], title)
            // Same null-skipping list pattern as the product's lists; each Value writes itself
            // through its own marshaller.
            writer.writeList(RESPONSE_FIELDS[2], values) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forList("values", "values", null, true, null)
            )

            /**
             * A null values list stays null through ?.map, but a null entry inside a present list
             * fails on it!!. For example, a values list of one object followed by null throws on
             * the second element.
             */
            operator fun invoke(reader: ResponseReader): Attribute =
                Attribute(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject { reader ->
                        Value(reader)
                    }
                }?.map { it!! })

            fun Mapper(): ResponseFieldMapper<Attribute> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Holds a single required url string for each photo entry.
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
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )

            /**
             * Both fields are forced, so a photo entry without a url ends the read of the whole
             * product.
             */
            operator fun invoke(reader: ResponseReader): Photo =
                Photo(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)

            fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * dateJoined is a required DATETIME, lastVisit an optional DATETIME and rating an optional
     * DECIMAL. The two DATETIME fields are Long and rating is a String, matching the casts in
     * invoke.
     */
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
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], firstName)
            writer.writeString(RESPONSE_FIELDS[3], lastName)
            writer.writeString(RESPONSE_FIELDS[4], photoUrl)
            writer.writeBoolean(RESPONSE_FIELDS[5], showPhoneNumber)
            writer.writeBoolean(RESPONSE_FIELDS[6], isChatAllowed)
            // Indices 7, 8 and 11 are the only forCustomType entries in this array, so only these
            // writes cast the descriptor.
            writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, dateJoined)
            writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, lastVisit)
            writer.writeInt(RESPONSE_FIELDS[9], productCount)
            writer.writeString(RESPONSE_FIELDS[10], username)
            writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, rating)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("firstName", "firstName", null, false, null),
                ResponseField.forString("lastName", "lastName", null, false, null),
                ResponseField.forString("photoUrl", "photoUrl", null, false, null),
                ResponseField.forBoolean("showPhoneNumber", "showPhoneNumber", null, false, null),
                ResponseField.forBoolean("isChatAllowed", "isChatAllowed", null, false, null),
                ResponseField.forCustomType("dateJoined", "dateJoined", null, false, CustomType.DATETIME, null),
                ResponseField.forCustomType("lastVisit", "lastVisit", null, true, CustomType.DATETIME, null),
                ResponseField.forInt("productCount", "productCount", null, false, null),
                ResponseField.forString("username", "username", null, false, null),
                ResponseField.forCustomType("rating", "rating", null, true, CustomType.DECIMAL, null)
            )

            /**
             * dateJoined uses readCustomType<Long> followed by !!, while lastVisit and rating use
             * an as cast to a nullable type, so a null value stays null. A decoded value of any
             * other type fails at these casts.
             */
            operator fun invoke(reader: ResponseReader): Owner =
                Owner(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3])!!,
                        reader.readString(RESPONSE_FIELDS[4])!!, reader.readBoolean(RESPONSE_FIELDS[5])!!,
                        reader.readBoolean(RESPONSE_FIELDS[6])!!, reader.readCustomType<Long>(RESPONSE_FIELDS[7] as
                        ResponseField.CustomTypeField)!!, reader.readCustomType(RESPONSE_FIELDS[8] as
                        ResponseField.CustomTypeField) as Long?, reader.readInt(RESPONSE_FIELDS[9])!!,
                        reader.readString(RESPONSE_FIELDS[10])!!, reader.readCustomType(RESPONSE_FIELDS[11] as
                        ResponseField.CustomTypeField) as String?)

            /**
             * Mapper for Owner, built the same way as the other nested types' mappers.
             */
            fun Mapper(): ResponseFieldMapper<Owner> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Indices run from 0 (__typename) to 28 (owner). Adding a descriptor at index 5, for
         * example, would move isFree to 6 and shift every hard-coded read and write from 5 onward
         * onto the wrong descriptor, some of them with a mismatched type.
         */
        private val RESPONSE_FIELDS = arrayOf(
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
            ResponseField.forList("deliveryOptions", "deliveryOptions", null, false, null),
            ResponseField.forBoolean("hasDiscount", "hasDiscount", null, false, null),
            ResponseField.forCustomType("oldPrice", "oldPrice", null, true, CustomType.DECIMAL, null),
            ResponseField.forObject("region", "region", null, true, null),
            ResponseField.forList("attributes", "attributes", null, true, null),
            ResponseField.forList("photos", "photos", null, true, null),
            ResponseField.forObject("owner", "owner", null, false, null)
        )

        /**
         * GraphQL fragment text that selects these fields on Product. Its nested selections mirror
         * the nested types' descriptor arrays, and __typename is requested at each level so every
         * type can fill its first property.
         */
        val FRAGMENT_DEFINITION: String = """fragment productFullInfo on Product {
  __typename
  id
  categoryId
  name
  price
  isFree
  isFavorite
  priceCurrency
  description
  updatedAt
  conditionText
  exchange
  slug
  negotiable
  priceLocal
  isVisible
  isAdult
  signedId
  shouldShowPhoneNumber
  isMultiple
  status {
    __typename
    title
    value
  }
  isMultiple
  conversionInfo {
    __typename
    maxEvopayPriceLocal
    maxEvopayFormattedPriceLocal
    showEvopayUnavailableBlock
  }
  isVisible
  deliveryOptions {
    __typename
    value
    title
    price
  }
  hasDiscount
  oldPrice
  region {
    __typename
    name
    nameF2
  }
  attributes {
    __typename
    title
    values {
      __typename
      value
    }
  }
  photos {
    __typename
    url
  }
  owner {
    __typename
    id
    firstName
    lastName
    photoUrl
    showPhoneNumber
    isChatAllowed
    dateJoined
    lastVisit
    productCount
    username
    rating
  }
}"""

        /**
         * Builds the whole tree in one positional constructor call that follows the property
         * order. status, conversionInfo, deliveryOptions and owner are forced with !!, while
         * region, attributes and photos let null through. Each list element is built by the
         * matching nested invoke. The reader parameter in each readObject lambda shadows the outer
         * reader and reads only within that nested object.
         */
        operator fun invoke(reader: ResponseReader): ProductFullInfo =
            ProductFullInfo(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!,
                    reader.readInt(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3])!!,
                    reader.readCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as String?,
                    reader.readBoolean(RESPONSE_FIELDS[5])!!, reader.readBoolean(RESPONSE_FIELDS[6]),
                    reader.readString(RESPONSE_FIELDS[7])!!, reader.readString(RESPONSE_FIELDS[8]),
                    reader.readCustomType<Long>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[10]), reader.readBoolean(RESPONSE_FIELDS[11])!!,
                    reader.readString(RESPONSE_FIELDS[12])!!, reader.readBoolean(RESPONSE_FIELDS[13])!!,
                    reader.readCustomType(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField) as String?,
                    reader.readBoolean(RESPONSE_FIELDS[15])!!, reader.readBoolean(RESPONSE_FIELDS[16])!!,
                    reader.readString(RESPONSE_FIELDS[17])!!, reader.readBoolean(RESPONSE_FIELDS[18])!!,
                    reader.readBoolean(RESPONSE_FIELDS[19])!!, reader.readObject(RESPONSE_FIELDS[20]) { reader ->
                Status(reader)
            }!!, reader.readObject(RESPONSE_FIELDS[21]) { reader ->
                ConversionInfo(reader)
            }!!, reader.readList(RESPONSE_FIELDS[22]) { listItemReader ->
                listItemReader.readObject { reader ->
                    DeliveryOption(reader)
                }
            }!!.map { it!! }, reader.readBoolean(RESPONSE_FIELDS[23])!!, reader.readCustomType(RESPONSE_FIELDS[24] as
                    ResponseField.CustomTypeField) as String?, reader.readObject(RESPONSE_FIELDS[25]) { reader ->
                Region(reader)
            }, reader.readList(RESPONSE_FIELDS[26]) { listItemReader ->
                listItemReader.readObject { reader ->
                    Attribute(reader)
                }
            }?.map { it!! }, reader.readList(RESPONSE_FIELDS[27]) { listItemReader ->
                listItemReader.readObject { reader ->
                    Photo(reader)
                }
            }?.map { it!! }, reader.readObject(RESPONSE_FIELDS[28]) { reader ->
                Owner(reader)
            }!!
            )

        /**
         * Entry point Apollo uses to parse this fragment; it delegates to invoke with the response
         * reader.
         */
        fun Mapper(): ResponseFieldMapper<ProductFullInfo> = ResponseFieldMapper { invoke(it) }
    }
}
