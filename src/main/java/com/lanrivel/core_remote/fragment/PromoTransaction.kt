/*
 * Maps the GraphQL fragment `promoTransaction` to and from Kotlin objects with Apollo's reader and
 * writer interfaces. Each class has a companion `invoke(reader)` that builds it field by field,
 * and a `marshaller()` that writes the same fields back. Both use a private `RESPONSE_FIELDS`
 * array by index, so a read, a write and an array entry with the same index must describe the same
 * field. The top-level reader builds nested `Product` values (which contain `Photo` items) and a
 * list of `Promo` values. Prices of the DECIMAL custom type are held as plain strings.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.core_remote.type.CustomType
import com.lanrivel.graph_schema.type.PRODUCT_PROMO_TYPE

/**
 * The fields follow the fragment's selections. `__typename` has a default so callers building an
 * instance by hand can leave it out.
 */
data class PromoTransaction(
    val __typename: String = "ProductPromoTransaction",
    val product: Product,
    val promos: List<Promo>,
    val price: String,
    val canBePaid: Boolean,
    val canBeCanceled: Boolean
) : GraphqlFragment {
    /**
     * Fields are written in the same index order as `RESPONSE_FIELDS`. The `product` object and
     * each promo are written by their own marshallers.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], product.marshaller())
        // `promos` is non-null, so each promo's marshaller is written as one list item.
        writer.writeList(RESPONSE_FIELDS[2], promos) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        // The cast is needed because `writeCustom` takes a `CustomTypeField`. Index 3 is built
        // with `forCustomType`, so the cast holds.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, price)
        writer.writeBoolean(RESPONSE_FIELDS[4], canBePaid)
        writer.writeBoolean(RESPONSE_FIELDS[5], canBeCanceled)
    }

    data class Photo(
        val __typename: String = "ProductPhoto",
        val thumbnailUrl: String
    ) {
        /**
         * Writes only the type name and `thumbnailUrl`, in the order of this class's own field
         * array.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
            )

            /**
             * Both fields are declared non-null, so the `as String` casts throw if the response
             * carries null for either field.
             */
            operator fun invoke(reader: ResponseReader): Photo = reader.run {
                Photo(
                    __typename = readString(RESPONSE_FIELDS[0]) as String,
                    thumbnailUrl = readString(RESPONSE_FIELDS[1]) as String
                )
            }

            /**
             * Wraps `invoke` for Apollo APIs that take a `ResponseFieldMapper`.
             */
            fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Unlike the transaction, `photos`, each photo and `price` may be null here, which matches the
     * nullable flags in this class's field array.
     */
    data class Product(
        val __typename: String = "Product",
        val photos: List<Photo?>?,
        val name: String,
        val price: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null `photos` list skips the loop entirely, and a null element passes a null
            // marshaller to the item writer.
            writer.writeList(RESPONSE_FIELDS[1], photos) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, price)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("photos", "photos", null, true, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null)
            )

            operator fun invoke(reader: ResponseReader): Product = reader.run {
                Product(
                    __typename = readString(RESPONSE_FIELDS[0]) as String,
                    photos = readList(RESPONSE_FIELDS[1]) {
                        // Each list item is read as an object through `Photo(reader)`. Because the
                        // element type is `Photo?`, items are not forced to be non-null.
                        it.readObject<Photo>() { reader ->
                            Photo(reader)
                        }
                    },
                    name = readString(RESPONSE_FIELDS[2]) as String,
                    price = readCustomType(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField) as String?
                )
            }

            /**
             * Gives the same factory as `invoke`, in the form Apollo's mapper interface expects.
             */
            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * `type` is an enum of promo types. `extraDuration` is the only optional field.
     */
    data class Promo(
        val __typename: String = "ProductPromo",
        val type: PRODUCT_PROMO_TYPE,
        val duration: Int,
        val isActivated: Boolean,
        val extraDuration: Int?,
        val price: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The enum is sent as its `rawValue` string, matching the `forEnum` field at index 1.
            writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
            writer.writeInt(RESPONSE_FIELDS[2], duration)
            writer.writeBoolean(RESPONSE_FIELDS[3], isActivated)
            // A null `extraDuration` is passed straight through, since index 4 is declared
            // nullable.
            writer.writeInt(RESPONSE_FIELDS[4], extraDuration)
            writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, price)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forInt("duration", "duration", null, false, null),
                ResponseField.forBoolean("isActivated", "isActivated", null, false, null),
                ResponseField.forInt("extraDuration", "extraDuration", null, true, null),
                ResponseField.forCustomType("price", "price", null, false, CustomType.DECIMAL, null)
            )

            /**
             * `type` is read as a string and turned into the enum with `safeValueOf`. `price` uses
             * `!!`, so a null DECIMAL value throws `NullPointerException`.
             */
            operator fun invoke(reader: ResponseReader): Promo = reader.run {
                Promo(
                    __typename = readString(RESPONSE_FIELDS[0]) as String,
                    type = PRODUCT_PROMO_TYPE.safeValueOf(readString(RESPONSE_FIELDS[1]) as String),
                    duration = readInt(RESPONSE_FIELDS[2]) as Int,
                    isActivated = readBoolean(RESPONSE_FIELDS[3]) as Boolean,
                    extraDuration = readInt(RESPONSE_FIELDS[4]),
                    price = readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
                )
            }

            /**
             * Gives the same factory as `invoke`, in the form Apollo's mapper interface expects.
             */
            fun Mapper(): ResponseFieldMapper<Promo> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * The query text names the same fields that the `RESPONSE_FIELDS` arrays read and write.
         * Adding a field in one place alone leaves the text and the readers out of step.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment promoTransaction on ProductPromoTransaction {\n" +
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

        /**
         * Indices 0 to 5 are read by `invoke` and written by `marshaller` in this order.
         * Reordering entries here without changing both methods makes values go to the wrong
         * fields.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("product", "product", null, false, null),
            ResponseField.forList("promos", "promos", null, false, null),
            ResponseField.forCustomType("price", "price", null, false, CustomType.DECIMAL, null),
            ResponseField.forBoolean("canBePaid", "canBePaid", null, false, null),
            ResponseField.forBoolean("canBeCanceled", "canBeCanceled", null, false, null)
        )

        /**
         * Required fields are forced non-null with `as` casts or `!!`, so a missing `product`,
         * `price` or boolean throws instead of yielding a partial object.
         */
        operator fun invoke(reader: ResponseReader): PromoTransaction = reader.run {
            PromoTransaction(
                __typename = readString(RESPONSE_FIELDS[0]) as String,
                product = readObject<Product>(RESPONSE_FIELDS[1]) { reader ->
                    Product(reader)
                } as Product,
                promos = readList<Promo>(RESPONSE_FIELDS[2]) {
                    // Each list element is read as a `Promo` object. The `!!` after the list
                    // rejects a null list, and `map { it!! }` rejects null items; for example,
                    // `[promo, null]` throws on the second element.
                    it.readObject<Promo>() { reader ->
                        Promo(reader)
                    }
                }!!.map { it!! },
                price = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
                canBePaid = readBoolean(RESPONSE_FIELDS[4]) as Boolean,
                canBeCanceled = readBoolean(RESPONSE_FIELDS[5]) as Boolean
            )
        }

        /**
         * Top-level mapper passed to Apollo wherever a `PromoTransaction` is parsed from a
         * response.
         */
        fun Mapper(): ResponseFieldMapper<PromoTransaction> = ResponseFieldMapper { invoke(it) }
    }
}
