/*
 * Reads and writes the catalogProductItem GraphQL fragment with Apollo's response reader and
 * writer, in a nested shape: a top-level object holding a product, whose Fragments part holds a
 * ProductItem. Each companion invoke builds its level from a ResponseReader, reading fields by
 * index from its RESPONSE_FIELDS array. Each marshaller writes the same fields back in the same
 * order. Those indices must stay in step with the arrays.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class CatalogProductItem(
  val __typename: String = "ProductItem",
  val product: Product
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], product.marshaller())
  }

  data class Product(
    val __typename: String = "Product",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into this same writer rather than under a new key, just as
      // Fragments reads from the product's own reader.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val productItem: ProductItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(productItem.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws NullPointerException if readFragment yields null, so a product without
          // this fragment fails the whole read.
          val productItem = reader.readFragment<ProductItem>(RESPONSE_FIELDS[0]) { reader ->
            ProductItem(reader)
          }!!
          return Fragments(productItem)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
           Fragments(reader)
         }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Product {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments is read from the product's reader, so it sees the same object fields that
        // __typename came from.
        val fragments = Fragments(reader)

        return Product(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { reader ->
         Product(reader)
       }
    }
  }

  companion object {
    /**
     * trimMargin strips each line's leading whitespace and "|" marker, leaving the GraphQL
     * fragment text.
     */
    val FRAGMENT_DEFINITION: String = """
      |fragment catalogProductItem on ProductItem {
      |  __typename
      |  product {
      |    __typename
      |    ...productItem
      |  }
      |}""".trimMargin()

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forObject("product", "product", null,
        false, null))

    operator fun invoke(reader: ResponseReader): CatalogProductItem {
      // A null __typename or product throws through !! instead of producing a partial item.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val product = reader.readObject<Product>(RESPONSE_FIELDS[1]) { reader ->
        Product(reader)
      }!!
      return CatalogProductItem(__typename, product)
    }

    /**
     * Mapper wraps invoke in a ResponseFieldMapper so Apollo can pass in a reader.
     */
    fun Mapper(): ResponseFieldMapper<CatalogProductItem> = ResponseFieldMapper { reader ->
       CatalogProductItem(reader)
     }
  }
}
