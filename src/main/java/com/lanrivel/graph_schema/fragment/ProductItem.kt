/*
 * Maps a product fragment between an Apollo GraphQL response and an immutable Kotlin value, along
 * with its nested owner, region and photo objects. The companion `invoke` reads each field by its
 * slot in `RESPONSE_FIELDS`, and nested objects are delegated to the `invoke` of `Owner`, `Region`
 * and `Photo`. `marshaller` writes the same slots back in the same order. Each nested class keeps
 * its own private field array, so each index is local to the class that uses it. The array, the
 * reader, the writer and `FRAGMENT_DEFINITION` must list the same fields, or values land in the
 * wrong slot.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.lanrivel.graph_schema.type.CustomType

/**
 * Properties typed nullable here are exactly the six fields marked true (nullable) in
 * `RESPONSE_FIELDS`: price, oldPrice, conditionText, isFavorite, region and photos. Every other
 * property is read with `!!`.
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
     * Returns a lazy writer that captures this instance. Nothing is written until the framework
     * invokes it with a `ResponseWriter`, which then receives all 19 fields in array order.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this.id)
            writer.writeInt(RESPONSE_FIELDS[2], this.categoryId)
            writer.writeString(RESPONSE_FIELDS[3], this.name)
            // price is kept as a String even though its field is declared as the DECIMAL custom
            // type. The cast is needed because `writeCustom` takes a `CustomTypeField`, which
            // `forCustomType` built at index 4.
            writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, this.price)
            writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, this.oldPrice)
            writer.writeString(RESPONSE_FIELDS[6], this.priceCurrency)
            writer.writeBoolean(RESPONSE_FIELDS[7], this.hasDiscount)
            writer.writeString(RESPONSE_FIELDS[8], this.conditionText)
            writer.writeBoolean(RESPONSE_FIELDS[9], this.exchange)
            writer.writeBoolean(RESPONSE_FIELDS[10], this.negotiable)
            writer.writeBoolean(RESPONSE_FIELDS[11], this.isAdult)
            // isFavorite may be null, so a missing value is written as null rather than defaulted
            // to false.
            writer.writeBoolean(RESPONSE_FIELDS[12], this.isFavorite)
            writer.writeBoolean(RESPONSE_FIELDS[13], this.isFree)
            writer.writeBoolean(RESPONSE_FIELDS[14], this.isTop)
            writer.writeBoolean(RESPONSE_FIELDS[15], this.isVip)
            // owner is non-null, so its marshaller is always passed. For region the safe call
            // passes null when there is no region, so a null object is written.
            writer.writeObject(RESPONSE_FIELDS[16], this.owner.marshaller())
            writer.writeObject(RESPONSE_FIELDS[17], this.region?.marshaller())
            // A null photos list skips the `forEach`, and the list itself is written as null. A
            // null element inside the list is written as a null object in its position, so a list
            // such as [photo, null] keeps both slots.
            writer.writeList(RESPONSE_FIELDS[18], this.photos) { list, listItemWriter ->
                list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }
    }

    /**
     * Selection on the owner object. Its `__typename` defaults to "User", but the reader
     * overwrites it with whatever the response holds.
     */
    data class Owner(
        val __typename: String = "User",
        val isChatAllowed: Boolean,
        val photoUrl: String,
        val rating: String?,
        val id: Int
    ) {
        /**
         * Writes the five owner fields in the same order as the owner's own `RESPONSE_FIELDS`. The
         * `this@Owner` labels make the data class instance the source of the values.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Owner.__typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], this@Owner.isChatAllowed)
                writer.writeString(RESPONSE_FIELDS[2], this@Owner.photoUrl)
                writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, this@Owner.rating)
                writer.writeInt(RESPONSE_FIELDS[4], this@Owner.id)
            }
        }

        companion object {
            /**
             * Private to `Owner`, so index 3 here is rating and not the outer class's index 3
             * (name).
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isChatAllowed", "isChatAllowed", null, false, null),
                ResponseField.forString("photoUrl", "photoUrl", null, false, null),
                ResponseField.forCustomType(
                    "rating",
                    "rating",
                    null,
                    true,
                    CustomType.DECIMAL as ScalarType,
                    null
                ),
                ResponseField.forInt("id", "id", null, false, null)
            )

            /**
             * Each non-null field is forced with `!!`, so a response lacking `isChatAllowed`,
             * `photoUrl` or `id` throws a NullPointerException here instead of producing a partial
             * Owner.
             */
            operator fun invoke(reader: ResponseReader): Owner {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val isChatAllowed = reader.readBoolean(RESPONSE_FIELDS[1])!!
                val photoUrl = reader.readString(RESPONSE_FIELDS[2])!!
                // rating is a nullable DECIMAL read as String, so an absent rating stays null
                // without an error.
                val rating = reader.readCustomType<String>(RESPONSE_FIELDS[3] as CustomTypeField)
                val id = reader.readInt(RESPONSE_FIELDS[4])!!
                return Owner(
                    __typename = __typename,
                    isChatAllowed = isChatAllowed,
                    photoUrl = photoUrl,
                    rating = rating,
                    id = id
                )
            }

            /**
             * Adapts `invoke` to the `ResponseFieldMapper` interface for callers that need a
             * mapper object rather than a function.
             */
            fun Mapper(): ResponseFieldMapper<Owner> {
                return ResponseFieldMapper { reader ->
                    Owner.invoke(reader)
                }
            }
        }
    }

    /**
     * Nullable in the parent. When present, both of its fields are required.
     */
    data class Region(
        val __typename: String = "Region",
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Region.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Region.name)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * A missing name throws at the `!!`, even though the region as a whole is allowed to
             * be null.
             */
            operator fun invoke(reader: ResponseReader): Region {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = reader.readString(RESPONSE_FIELDS[1])!!
                return Region(__typename = __typename, name = name)
            }

            fun Mapper(): ResponseFieldMapper<Region> {
                return ResponseFieldMapper { reader ->
                    Region.invoke(reader)
                }
            }
        }
    }

    /**
     * One entry of the optional photos list, which carries only a thumbnail URL.
     */
    data class Photo(
        val __typename: String = "ProductPhoto",
        val thumbnailUrl: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Photo.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Photo.thumbnailUrl)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
            )

            /**
             * A missing `thumbnailUrl` throws at the `!!`. A photo that is null as a whole never
             * reaches this method, because the list reader yields null for it.
             */
            operator fun invoke(reader: ResponseReader): Photo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val thumbnailUrl = reader.readString(RESPONSE_FIELDS[1])!!
                return Photo(__typename = __typename, thumbnailUrl = thumbnailUrl)
            }

            fun Mapper(): ResponseFieldMapper<Photo> {
                return ResponseFieldMapper { reader ->
                    Photo.invoke(reader)
                }
            }
        }
    }

    companion object {
        /**
         * `trimMargin` strips each line up to and including the leading `|`, which yields plain
         * GraphQL text. The selections must match the field arrays, including the nested ones, for
         * the reader to find every field it expects.
         */
        val FRAGMENT_DEFINITION = """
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
         * The fourth argument marks whether the field may be null. Index order is the contract
         * shared by `invoke` and `marshaller`. For example, index 16 is owner: inserting a field
         * before it would shift owner to 17, and `readObject` would then look up region's
         * definition instead.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forInt("categoryId", "categoryId", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forCustomType(
                "price",
                "price",
                null,
                true,
                CustomType.DECIMAL as ScalarType,
                null
            ),
            ResponseField.forCustomType(
                "oldPrice",
                "oldPrice",
                null,
                true,
                CustomType.DECIMAL as ScalarType,
                null
            ),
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
         * Reads fields in index order from 0 to 18. Each non-null scalar is forced with `!!`, so
         * the first missing required field aborts the whole fragment with a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): ProductItem {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val id = reader.readInt(RESPONSE_FIELDS[1])!!
            val categoryId = reader.readInt(RESPONSE_FIELDS[2])!!
            val name = reader.readString(RESPONSE_FIELDS[3])!!
            // Both prices arrive as DECIMAL custom values but are read as String. Either one may
            // be absent, for example when there is no old price.
            val price = reader.readCustomType<String>(RESPONSE_FIELDS[4] as CustomTypeField)
            val oldPrice = reader.readCustomType<String>(RESPONSE_FIELDS[5] as CustomTypeField)
            val priceCurrency = reader.readString(RESPONSE_FIELDS[6])!!
            val hasDiscount = reader.readBoolean(RESPONSE_FIELDS[7])!!
            // conditionText and isFavorite have no `!!` because their fields are declared
            // nullable.
            val conditionText = reader.readString(RESPONSE_FIELDS[8])
            val exchange = reader.readBoolean(RESPONSE_FIELDS[9])!!
            val negotiable = reader.readBoolean(RESPONSE_FIELDS[10])!!
            val isAdult = reader.readBoolean(RESPONSE_FIELDS[11])!!
            val isFavorite = reader.readBoolean(RESPONSE_FIELDS[12])
            val isFree = reader.readBoolean(RESPONSE_FIELDS[13])!!
            val isTop = reader.readBoolean(RESPONSE_FIELDS[14])!!
            val isVip = reader.readBoolean(RESPONSE_FIELDS[15])!!
            // The nested reader builds an Owner from the owner sub-object. The trailing `!!` makes
            // a missing owner fatal, which matches its non-null field declaration.
            val owner = reader.readObject<Owner>(RESPONSE_FIELDS[16]) { reader: ResponseReader ->
                Owner.invoke(reader)
            }!!
            // No `!!` here, so a missing region yields null instead of an error.
            val region = reader.readObject<Region>(RESPONSE_FIELDS[17]) { reader: ResponseReader ->
                Region.invoke(reader)
            }
            // Each list item is read as an object and mapped through `Photo.invoke`. The result
            // may be a null list, or a list containing null items, which matches `List<Photo?>?`.
            val photos = reader.readList<Photo>(RESPONSE_FIELDS[18]) { reader: ListItemReader ->
                reader.readObject<Photo> { reader: ResponseReader -> Photo.invoke(reader) }
            }

            return ProductItem(
                __typename = __typename,
                id = id,
                categoryId = categoryId,
                name = name,
                price = price,
                oldPrice = oldPrice,
                priceCurrency = priceCurrency,
                hasDiscount = hasDiscount,
                conditionText = conditionText,
                exchange = exchange,
                negotiable = negotiable,
                isAdult = isAdult,
                isFavorite = isFavorite,
                isFree = isFree,
                isTop = isTop,
                isVip = isVip,
                owner = owner,
                region = region,
                photos = photos
            )
        }

        /**
         * Exposes `invoke` as a `ResponseFieldMapper` so the fragment can be parsed wherever
         * Apollo expects a mapper.
         */
        fun Mapper(): ResponseFieldMapper<ProductItem> {
            return ResponseFieldMapper { reader ->
                ProductItem.invoke(reader)
            }
        }
    }
}
