/*
 * Reads and writes a GraphQL fragment that selects a product item's typename and its nested
 * product, using Apollo's response reader and writer. Reading goes top-down: CatalogProductItem
 * reads its typename and the product object, Product reads its own typename, and Fragments reads
 * the embedded ProductItem fragment from the same reader. Writing follows the same order through
 * nested marshallers. FRAGMENT_DEFINITION holds the query text that these field lists follow.
 */
package com.lanrivel.graph_schema.fragment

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
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], product.marshaller())
    }
  }

  data class Product(
    val __typename: String = "Product",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields go into this same writer rather than under a key of their own, so the
        // spread's fields sit beside Product's __typename.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val productItem: ProductItem
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(productItem.marshaller())
        }
      }


      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a missing productItem fragment into a NullPointerException instead of a
          // null value.
          val productItem = reader.readFragment<ProductItem>(RESPONSE_FIELDS[0]) { reader ->
            ProductItem(reader)
          }!!
          return com.lanrivel.graph_schema.fragment.CatalogProductItem.Product.Fragments(productItem)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
            Fragments.invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Product {
        // The typename is read before the fragment from the same reader, the same order the
        // marshaller writes them.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Product(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Product> {
        return ResponseFieldMapper { responseReader ->
          Product.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * invoke and marshaller reach these entries by index, so index 0 must stay __typename and
     * index 1 must stay product.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("product", "product", null, false, null)
        )

    val FRAGMENT_DEFINITION: String = """
        |fragment catalogProductItem on ProductItem {
        |  __typename
        |  product {
        |    __typename
        |    ...productItem
        |  }
        |}""".trimMargin()

    operator fun invoke(reader: ResponseReader): CatalogProductItem {
      // Both reads are asserted non-null, so a null __typename or product in the response throws
      // rather than building a partial object.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val product = reader.readObject<Product>(RESPONSE_FIELDS[1]) { reader ->
        Product.invoke(reader)
      }!!
      return CatalogProductItem(__typename, product)
    }

    fun Mapper(): ResponseFieldMapper<CatalogProductItem> {
      // The mapper only delegates to invoke, so each response reader it receives is parsed the
      // same way.
      return ResponseFieldMapper { responseReader ->
        CatalogProductItem.invoke(responseReader)
      }
    }
  }
}
