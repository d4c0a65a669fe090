/*
 * Maps the orderInfo GraphQL fragment between Apollo response readers and writers and the typed
 * OrderInfo model, including its nested status, delivery, payment, product, photo and
 * delivery-info objects. Parsing starts at the companion invoke(reader): it reads each field
 * through the matching entry of RESPONSE_FIELDS, hands nested objects to each nested class's own
 * invoke, and finally reads the orderFlags fragment from the same reader. Writing runs the other
 * way: each marshaller writes fields at the same indices, delegates nested objects to their own
 * marshallers, and then writes the fragment. Each class keeps a private RESPONSE_FIELDS array, and
 * its reader and writer depend on shared index positions in it.
 */
package com.lanrivel.core_remote.fragment

import com.lanrivel.graph_schema.fragment.OrderFlags
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.core_remote.type.CustomType

/**
 * Constructor parameter order matters because invoke passes values by position. The __typename
 * default only applies when an instance is built by hand, since invoke always supplies the value
 * it read.
 */
data class OrderInfo(
  val __typename: String = "Order",
  val id: Int,
  val status: Status,
  val commissionLocal: String?,
  val commissionPercentage: String?,
  val incomeLocal: String?,
  val prepaymentLocal: String,
  val createdAt: Long,
  val priceLocal: String,
  val deliveryOption: DeliveryOption,
  val paymentOption: PaymentOption,
  val product: Product,
  val deliveryInfo: DeliveryInfo,
  val comment: String,
  val approveDeadline: Long,
  val sendingDeadline: Long,
  val cancellationReasonText: String?,
  val fragments: Fragments
) : GraphqlFragment {
  /**
   * Writes the fields in the same index order that invoke reads them, so a change to
   * RESPONSE_FIELDS has to be made in both places. Nested objects are written through their own
   * marshallers against their own field arrays.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeObject(RESPONSE_FIELDS[2], status.marshaller())
    // The cast is needed because RESPONSE_FIELDS is typed as Array<ResponseField>. It only
    // succeeds because forCustomType built indices 3–8 and 14–15, so pointing one of these writes
    // at another index would throw ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, commissionLocal)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, commissionPercentage)
    writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, incomeLocal)
    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, prepaymentLocal)
    // createdAt, approveDeadline and sendingDeadline are Long values written through DATETIME
    // custom fields rather than with writeInt.
    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, createdAt)
    writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, priceLocal)
    writer.writeObject(RESPONSE_FIELDS[9], deliveryOption.marshaller())
    writer.writeObject(RESPONSE_FIELDS[10], paymentOption.marshaller())
    writer.writeObject(RESPONSE_FIELDS[11], product.marshaller())
    writer.writeObject(RESPONSE_FIELDS[12], deliveryInfo.marshaller())
    writer.writeString(RESPONSE_FIELDS[13], comment)
    writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, approveDeadline)
    writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, sendingDeadline)
    writer.writeString(RESPONSE_FIELDS[16], cancellationReasonText)
    // Passes the same writer, so the orderFlags fields are added to this order object rather than
    // placed under a nested key.
    fragments.marshaller().marshal(writer)
  }

  /**
   * Non-null title and value. Reading one that is null or absent fails at the !! in invoke with a
   * NullPointerException.
   */
  data class Status(
    val __typename: String = "OrderStatus",
    val title: String,
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeInt(RESPONSE_FIELDS[2], value)
    }

    companion object {
      /**
       * Indices 0–2 line up with both the marshaller above and invoke below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
        )

      /**
       * Positional reads: element 0 fills __typename, 1 fills title and 2 fills value.
       */
      operator fun invoke(reader: ResponseReader): Status {
        return Status(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])!!,
            reader.readInt(RESPONSE_FIELDS[2])!!
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so the Apollo runtime can build a Status from a
       * reader.
       */
      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * price is a plain String field here, unlike the DECIMAL custom fields on the order and the
   * product.
   */
  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val value: Int,
    val price: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], value)
      writer.writeString(RESPONSE_FIELDS[2], price)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, false, null),
        ResponseField.forString("price", "price", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): DeliveryOption {
        return DeliveryOption(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readInt(RESPONSE_FIELDS[1])!!,
            reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Carries only a typename and an integer value, read and written at indices 0 and 1.
   */
  data class PaymentOption(
    val __typename: String = "PaymentOption",
    val value: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): PaymentOption {
        return PaymentOption(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readInt(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<PaymentOption> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * photos is declared as a non-null list of non-null Photo. An empty JSON array gives an empty
   * list, while a null list or a null element fails during parsing.
   */
  data class Product(
    val __typename: String = "OrderProduct",
    val id: Int,
    val categoryId: Int,
    val signedId: String,
    val name: String,
    val priceLocal: String,
    val quantity: Int,
    val photos: List<Photo>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], categoryId)
      writer.writeString(RESPONSE_FIELDS[3], signedId)
      writer.writeString(RESPONSE_FIELDS[4], name)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, priceLocal)
      writer.writeInt(RESPONSE_FIELDS[6], quantity)
      // The value?. guard never matters for this non-null property. Each Photo writes itself as
      // one list item through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[7], photos) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * priceLocal is the only custom-typed field in Product. Every field is marked non-optional,
       * and invoke matches that by asserting non-null on each read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("categoryId", "categoryId", null, false, null),
        ResponseField.forString("signedId", "signedId", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL,
            null),
        ResponseField.forInt("quantity", "quantity", null, false, null),
        ResponseField.forList("photos", "photos", null, false, null)
        )

      /**
       * readCustomType is generic, so index 5 produces a String because of the constructor
       * parameter type. For photos, readList calls the lambda once per element and Photo(it)
       * parses each one; the element !! and the later map { it!! } turn the result into
       * List<Photo>. A response with two photo objects yields a list of two Photo instances in the
       * same order.
       */
      operator fun invoke(reader: ResponseReader): Product {
        return Product(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readInt(RESPONSE_FIELDS[1])!!,
            reader.readInt(RESPONSE_FIELDS[2])!!,
            reader.readString(RESPONSE_FIELDS[3])!!,
            reader.readString(RESPONSE_FIELDS[4])!!,
            reader.readCustomType(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
            reader.readInt(RESPONSE_FIELDS[6])!!,
            reader.readList(RESPONSE_FIELDS[7]) { listItemReader ->
                      listItemReader.readObject<Photo> { Photo(it) }!!
                    
            }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * phone is required. cityName, streetName and intDocNumber are optional in RESPONSE_FIELDS and
   * are read without !!, so a JSON null becomes a Kotlin null.
   */
  data class DeliveryInfo(
    val __typename: String = "DeliveryInfo",
    val phone: String,
    val cityName: String?,
    val streetName: String?,
    val intDocNumber: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], phone)
      writer.writeString(RESPONSE_FIELDS[2], cityName)
      writer.writeString(RESPONSE_FIELDS[3], streetName)
      writer.writeString(RESPONSE_FIELDS[4], intDocNumber)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null, false, null),
        ResponseField.forString("phone", "phone", null, false, null),
        ResponseField.forString("cityName", "cityName", null, true, null),
        ResponseField.forString("streetName", "streetName", null, true, null),
        ResponseField.forString("intDocNumber", "intDocNumber", null, true, null)
        )

      /**
       * Only indices 0 and 1 are asserted. For example, a response with phone "123" and cityName
       * null gives DeliveryInfo(phone = "123", cityName = null, …) without throwing.
       */
      operator fun invoke(reader: ResponseReader): DeliveryInfo {
        return DeliveryInfo(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])!!,
            reader.readString(RESPONSE_FIELDS[2]),
            reader.readString(RESPONSE_FIELDS[3]),
            reader.readString(RESPONSE_FIELDS[4])
        )
      }

      fun Mapper(): ResponseFieldMapper<DeliveryInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Serves as the element type of Product.photos, and Product.invoke builds each one through
   * Photo(it) as it reads the list.
   */
  data class Photo(
    val __typename: String = "ProductPhoto",
    val thumbnailUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], thumbnailUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null, false, null),
        ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Photo {
        return Photo(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds the orderFlags fragment parsed from the same response object as the order fields, not
   * from a child object.
   */
  data class Fragments(
    val orderFlags: OrderFlags
  ) {
    /**
     * writeFragment hands the writer to the OrderFlags marshaller, which adds its fields at the
     * current level.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeFragment(orderFlags.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
        )

      /**
       * readFragment is keyed on a forFragment field named __typename, and the lambda builds
       * OrderFlags from the reader it is given. The trailing !! makes a null fragment result throw
       * a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Fragments {
        return Fragments(
            reader.readFragment<OrderFlags>(RESPONSE_FIELDS[0]) { OrderFlags(it) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Indices 0–16 are read by invoke and written by marshaller in this order. Nullability is
     * encoded by the optional flag: true for commissionLocal, commissionPercentage, incomeLocal
     * and cancellationReasonText, which are the only top-level reads here without !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forObject("status", "status", null, false, null),
      ResponseField.forCustomType("commissionLocal", "commissionLocal", null, true,
          CustomType.DECIMAL, null),
      ResponseField.forCustomType("commissionPercentage", "commissionPercentage", null, true,
          CustomType.DECIMAL, null),
      ResponseField.forCustomType("incomeLocal", "incomeLocal", null, true, CustomType.DECIMAL,
          null),
      ResponseField.forCustomType("prepaymentLocal", "prepaymentLocal", null, false,
          CustomType.DECIMAL, null),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, null),
      ResponseField.forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL, null),
      ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null),
      ResponseField.forObject("paymentOption", "paymentOption", null, false, null),
      ResponseField.forObject("product", "product", null, false, null),
      ResponseField.forObject("deliveryInfo", "deliveryInfo", null, false, null),
      ResponseField.forString("comment", "comment", null, false, null),
      ResponseField.forCustomType("approveDeadline", "approveDeadline", null, false,
          CustomType.DATETIME, null),
      ResponseField.forCustomType("sendingDeadline", "sendingDeadline", null, false,
          CustomType.DATETIME, null),
      ResponseField.forString("cancellationReasonText", "cancellationReasonText", null, true, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
      )

    /**
     * The GraphQL source of the selection that RESPONSE_FIELDS and the nested arrays mirror. Field
     * names here need to match the response names used there, and the ...orderFlags spread
     * corresponds to the Fragments wrapper.
     */
    val FRAGMENT_DEFINITION: String = "fragment orderInfo on Order {\n" +
        "  __typename\n" +
        "  id\n" +
        "  status {\n" +
        "    __typename\n" +
        "    title\n" +
        "    value\n" +
        "  }\n" +
        "  commissionLocal\n" +
        "  commissionPercentage\n" +
        "  incomeLocal\n" +
        "  prepaymentLocal\n" +
        "  createdAt\n" +
        "  priceLocal\n" +
        "  deliveryOption {\n" +
        "    __typename\n" +
        "    value\n" +
        "    price\n" +
        "  }\n" +
        "  paymentOption {\n" +
        "    __typename\n" +
        "    value\n" +
        "  }\n" +
        "  product {\n" +
        "    __typename\n" +
        "    id\n" +
        "    categoryId\n" +
        "    signedId\n" +
        "    name\n" +
        "    priceLocal\n" +
        "    quantity\n" +
        "    photos {\n" +
        "      __typename\n" +
        "      thumbnailUrl\n" +
        "    }\n" +
        "  }\n" +
        "  deliveryInfo {\n" +
        "    __typename\n" +
        "    phone\n" +
        "    cityName\n" +
        "    streetName\n" +
        "    intDocNumber\n" +
        "  }\n" +
        "  comment\n" +
        "  ...orderFlags\n" +
        "  approveDeadline\n" +
        "  sendingDeadline\n" +
        "  cancellationReasonText\n" +
        "}"

    /**
     * Reads the top-level fields by index. Required scalars and nested objects are asserted with
     * !!, so any missing required value stops parsing with a NullPointerException, while the
     * optional ones pass null through. The fragment is read last by calling Fragments(reader) on
     * the same reader.
     */
    operator fun invoke(reader: ResponseReader): OrderInfo {
      return OrderInfo(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!,
          reader.readObject<Status>(RESPONSE_FIELDS[2]) { Status(it) }!!,
          reader.readCustomType(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          reader.readCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
          reader.readCustomType(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
          reader.readCustomType(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!,
          reader.readCustomType(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!,
          reader.readCustomType(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!,
          reader.readObject<DeliveryOption>(RESPONSE_FIELDS[9]) { DeliveryOption(it) }!!,
          reader.readObject<PaymentOption>(RESPONSE_FIELDS[10]) { PaymentOption(it) }!!,
          reader.readObject<Product>(RESPONSE_FIELDS[11]) { Product(it) }!!,
          reader.readObject<DeliveryInfo>(RESPONSE_FIELDS[12]) { DeliveryInfo(it) }!!,
          reader.readString(RESPONSE_FIELDS[13])!!,
          reader.readCustomType(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!,
          reader.readCustomType(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)!!,
          reader.readString(RESPONSE_FIELDS[16]),
          Fragments(reader)
      )
    }

    /**
     * Exposes invoke as a ResponseFieldMapper, the entry point the Apollo runtime uses to turn a
     * response object into an OrderInfo.
     */
    fun Mapper(): ResponseFieldMapper<OrderInfo> = ResponseFieldMapper { invoke(it) }
  }
}
