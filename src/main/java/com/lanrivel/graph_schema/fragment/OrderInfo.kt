/*
 * Converts one order object from a GraphQL response into Kotlin objects and back.
 * FRAGMENT_DEFINITION holds the orderInfo fragment text. OrderInfo.invoke reads each selected
 * field from a ResponseReader into typed properties, and marshaller writes them back through a
 * ResponseFieldMarshaller. Each nested selection (status, cancellation reason, delivery and
 * payment options, product with photos, delivery info, and bonus info with its transaction) has
 * its own class with the same parts: a private RESPONSE_FIELDS array, a reader-based invoke, a
 * Mapper factory and a marshaller. Reads and writes both pick fields by index in the enclosing
 * RESPONSE_FIELDS, so an array, its reader and its marshaller must change together. The orderFlags
 * spread is read and written separately through Fragments.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.type.CustomType

/**
 * Immutable snapshot of one order as selected by FRAGMENT_DEFINITION. Nullable properties match
 * fields declared optional in RESPONSE_FIELDS, and invoke enforces the non-null ones with !!. A
 * response missing any required field therefore fails with a NullPointerException instead of
 * yielding a partial object. The __typename default applies only when the object is built by hand;
 * invoke always passes the value read from the response.
 */
data class OrderInfo(
  val __typename: String = "Order",
  val id: Int,
  val status: Status,
  val cancellationReason: CancellationReason?,
  val cancellationReasonText: String?,
  val commissionLocal: String?,
  val commissionPercentage: String?,
  val incomeLocal: String?,
  val prepaymentLocal: String,
  val postpaymentLocal: String,
  val createdAt: Long,
  val creditedAt: Long?,
  val priceLocal: String,
  val deliveryOption: DeliveryOption,
  val paymentOption: PaymentOption,
  val product: Product,
  val deliveryInfo: DeliveryInfo,
  val bonusInfo: BonusInfo,
  val comment: String,
  val approveDeadline: Long,
  val sendingDeadline: Long,
  val markReceivedDeadline: Long,
  val fragments: Fragments
) : GraphqlFragment {
  /**
   * Writes each property under the ResponseField at the same index invoke reads it from. If two
   * entries in RESPONSE_FIELDS are swapped without editing both places, values end up under the
   * wrong field names. Nested objects are written through their own marshallers, and the
   * orderFlags data is added last through Fragments.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeObject(RESPONSE_FIELDS[2], status.marshaller())
            // A null cancellationReason hands writeObject a null marshaller, which is how a null
            // value for the optional field at index 3 reaches the writer.
            writer.writeObject(RESPONSE_FIELDS[3], cancellationReason?.marshaller())
            writer.writeString(RESPONSE_FIELDS[4], cancellationReasonText)
            // The DECIMAL fields are held as String on this class. The cast to CustomTypeField is
            // needed because the array is typed as plain ResponseField, and it succeeds only while
            // entries 5 to 12 stay forCustomType entries.
            writer.writeCustom(RESPONSE_FIELDS[5] as com.apollographql.apollo.api.ResponseField.CustomTypeField, commissionLocal)
            writer.writeCustom(RESPONSE_FIELDS[6] as com.apollographql.apollo.api.ResponseField.CustomTypeField, commissionPercentage)
            writer.writeCustom(RESPONSE_FIELDS[7] as com.apollographql.apollo.api.ResponseField.CustomTypeField, incomeLocal)
            writer.writeCustom(RESPONSE_FIELDS[8] as com.apollographql.apollo.api.ResponseField.CustomTypeField, prepaymentLocal)
            writer.writeCustom(RESPONSE_FIELDS[9] as com.apollographql.apollo.api.ResponseField.CustomTypeField, postpaymentLocal)
            // createdAt and creditedAt are DATETIME custom fields held as Long, so the writer's
            // DATETIME handling receives a Long here. creditedAt may be null, matching its
            // optional flag at index 11.
            writer.writeCustom(RESPONSE_FIELDS[10] as com.apollographql.apollo.api.ResponseField.CustomTypeField, createdAt)
            writer.writeCustom(RESPONSE_FIELDS[11] as com.apollographql.apollo.api.ResponseField.CustomTypeField, creditedAt)
            writer.writeCustom(RESPONSE_FIELDS[12] as com.apollographql.apollo.api.ResponseField.CustomTypeField, priceLocal)
            // The five nested objects from index 13 to 17 are required, so each is dereferenced
            // directly without a null check.
            writer.writeObject(RESPONSE_FIELDS[13], deliveryOption.marshaller())
            writer.writeObject(RESPONSE_FIELDS[14], paymentOption.marshaller())
            writer.writeObject(RESPONSE_FIELDS[15], product.marshaller())
            writer.writeObject(RESPONSE_FIELDS[16], deliveryInfo.marshaller())
            writer.writeObject(RESPONSE_FIELDS[17], bonusInfo.marshaller())
            writer.writeString(RESPONSE_FIELDS[18], comment)
            // The three deadlines are DATETIME values held as Long, like createdAt, and all three
            // are required.
            writer.writeCustom(RESPONSE_FIELDS[19] as com.apollographql.apollo.api.ResponseField.CustomTypeField, approveDeadline)
            writer.writeCustom(RESPONSE_FIELDS[20] as com.apollographql.apollo.api.ResponseField.CustomTypeField, sendingDeadline)
            writer.writeCustom(RESPONSE_FIELDS[21] as com.apollographql.apollo.api.ResponseField.CustomTypeField, markReceivedDeadline)
            // The orderFlags data goes into the same writer after the order's own fields,
            // mirroring how invoke reads it from the same reader after index 21.
            fragments.marshaller().marshal(writer)
          }
      
   /**
    * Holds the data of fragments spread into orderInfo. Here that is only orderFlags, which is
    * required, so reading fails when it cannot be built.
    */
   data class Fragments(
    val orderFlags: OrderFlags
  ) {
    /**
     * Writes nothing under a key of its own; writeFragment passes the writer on to the marshaller
     * of OrderFlags.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeFragment(orderFlags.marshaller())
            }
        companion object {
          /**
           * A single entry keyed on __typename serves as the anchor for readFragment. It lists no
           * type conditions (null).
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
      /**
       * Called by OrderInfo.invoke with that method's own reader, so orderFlags is parsed from the
       * same order object as the plain fields.
       */
      operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          
      // readFragment gives its block a reader, and OrderFlags builds itself from that reader.
      val orderFlags = readFragment<OrderFlags>(RESPONSE_FIELDS[0]) { reader ->
        OrderFlags(reader)
      }
          // orderFlags!! throws if readFragment returned null, because Fragments cannot exist
          // without it.
          Fragments(
                  orderFlags = orderFlags!!
                      
                )
        }
      /**
       * Wraps invoke in a ResponseFieldMapper for code that expects a mapper. Each call creates a
       * new mapper instance.
       */
      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
    }
  }


  /**
   * The order's status as a title plus an integer value, and all three fields are required. For
   * example, a status object with title "Sent" and value 2 becomes Status("OrderStatus", "Sent",
   * 2), where the first argument is the __typename read from the response.
   */
  data class Status(
    val __typename: String = "OrderStatus",
    val title: String,
    val value: Int
  ) {
    /**
     * Writes the fields in the order of indices 0 to 2, the same indices invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], title)
              writer.writeInt(RESPONSE_FIELDS[2], value)
            }
        companion object {
          /**
           * All three fields have false as the fourth argument, so none is optional, and invoke
           * enforces this with !!.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forInt("value", "value", null, false, null)
                )
      /**
       * readString and readInt return nullable values. The !! calls below turn a missing title or
       * value into a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Status = reader.run {
          reader.run {
      
      val __typename = readString(RESPONSE_FIELDS[0])
      val title = readString(RESPONSE_FIELDS[1])
      val value = readInt(RESPONSE_FIELDS[2])
          Status(
                  __typename = __typename!!,
                  title = title!!,
                  value = value!!
                      
                )
        }
      }
      /**
       * Same mapper pattern as Fragments.Mapper, building a Status through invoke.
       */
      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { Status(it) }
    }
  }


  /**
   * The reason an order was cancelled. The whole object is optional in OrderInfo (index 3), but
   * once present, its value and title are both required.
   */
  data class CancellationReason(
    val __typename: String = "OrderCancellationReason",
    val value: Int,
    val title: String
  ) {
    /**
     * Writes the fields in index order; value is written as an Int and title as a String.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeInt(RESPONSE_FIELDS[1], value)
              writer.writeString(RESPONSE_FIELDS[2], title)
            }
        companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("value", "value", null, false, null),
                    ResponseField.forString("title", "title", null, false, null)
                )
      /**
       * Builds the reason from the nested reader that OrderInfo.invoke supplies for index 3.
       * Inside the object, each field must be non-null.
       */
      operator fun invoke(reader: ResponseReader): CancellationReason = reader.run {
          reader.run {
      
      val __typename = readString(RESPONSE_FIELDS[0])
      val value = readInt(RESPONSE_FIELDS[1])
      val title = readString(RESPONSE_FIELDS[2])
          CancellationReason(
                  __typename = __typename!!,
                  value = value!!,
                  title = title!!
                      
                )
        }
      }
      /**
       * Mapper that builds a CancellationReason through invoke.
       */
      fun Mapper(): ResponseFieldMapper<CancellationReason> = ResponseFieldMapper { CancellationReason(it) }
    }
  }


  /**
   * The chosen delivery option. Only oldPrice is optional, and both prices are plain strings, not
   * DECIMAL custom fields.
   */
  data class DeliveryOption(
    val __typename: String = "DeliveryOption",
    val value: Int,
    val title: String,
    val price: String,
    val oldPrice: String?
  ) {
    /**
     * oldPrice may be null and is then written as null at index 4. The other fields are non-null
     * by type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeInt(RESPONSE_FIELDS[1], value)
              writer.writeString(RESPONSE_FIELDS[2], title)
              writer.writeString(RESPONSE_FIELDS[3], price)
              writer.writeString(RESPONSE_FIELDS[4], oldPrice)
            }
        companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("value", "value", null, false, null),
                    ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forString("price", "price", null, false, null),
                    ResponseField.forString("oldPrice", "oldPrice", null, true, null)
                )
      /**
       * Reads all five fields by index. For example, a response without oldPrice gives
       * DeliveryOption(typename, value, title, price, null), because oldPrice is passed on without
       * !!.
       */
      operator fun invoke(reader: ResponseReader): DeliveryOption = reader.run {
          reader.run {
      
      val __typename = readString(RESPONSE_FIELDS[0])
      val value = readInt(RESPONSE_FIELDS[1])
      val title = readString(RESPONSE_FIELDS[2])
      val price = readString(RESPONSE_FIELDS[3])
      val oldPrice = readString(RESPONSE_FIELDS[4])
          DeliveryOption(
                  __typename = __typename!!,
                  value = value!!,
                  title = title!!,
                  price = price!!,
                  oldPrice = oldPrice
                      
                )
        }
      }
      /**
       * Mapper that builds a DeliveryOption through invoke.
       */
      fun Mapper(): ResponseFieldMapper<DeliveryOption> = ResponseFieldMapper { DeliveryOption(it) }
    }
  }


  /**
   * The chosen payment option. title and value are required, while deliveryCommission is an
   * optional plain string.
   */
  data class PaymentOption(
    val __typename: String = "PaymentOption",
    val title: String,
    val value: Int,
    val deliveryCommission: String?
  ) {
    /**
     * Writes the fields in index order; a null deliveryCommission is written as null at index 3.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], title)
              writer.writeInt(RESPONSE_FIELDS[2], value)
              writer.writeString(RESPONSE_FIELDS[3], deliveryCommission)
            }
        companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forInt("value", "value", null, false, null),
                    ResponseField.forString("deliveryCommission", "deliveryCommission", null, true, null)
                )
      /**
       * deliveryCommission is passed on as read, so null stays null. The other three fields go
       * through !!.
       */
      operator fun invoke(reader: ResponseReader): PaymentOption = reader.run {
          reader.run {
      
      val __typename = readString(RESPONSE_FIELDS[0])
      val title = readString(RESPONSE_FIELDS[1])
      val value = readInt(RESPONSE_FIELDS[2])
      val deliveryCommission = readString(RESPONSE_FIELDS[3])
          PaymentOption(
                  __typename = __typename!!,
                  title = title!!,
                  value = value!!,
                  deliveryCommission = deliveryCommission
                      
                )
        }
      }
      /**
       * Mapper that builds a PaymentOption through invoke.
       */
      fun Mapper(): ResponseFieldMapper<PaymentOption> = ResponseFieldMapper { PaymentOption(it) }
    }
  }


  /**
   * One product photo, holding only a required thumbnail URL.
   */
  data class Photo(
    val __typename: String = "ProductPhoto",
    val thumbnailUrl: String
  ) {
    /**
     * Called by Product.marshaller once for each photo in the list.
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
       * Used by Product.invoke for each list item. A missing thumbnailUrl fails here with a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Photo = reader.run {
          reader.run {
      
      val __typename = readString(RESPONSE_FIELDS[0])
      val thumbnailUrl = readString(RESPONSE_FIELDS[1])
          Photo(
                  __typename = __typename!!,
                  thumbnailUrl = thumbnailUrl!!
                      
                )
        }
      }
      /**
       * Mapper that builds a Photo through invoke.
       */
      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { Photo(it) }
    }
  }


  /**
   * The ordered product. priceLocal is a DECIMAL custom field held as a String, and photos is a
   * required list that may be empty.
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
    /**
     * Writes the scalar fields by index, then the photos list last at index 7.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeInt(RESPONSE_FIELDS[1], id)
              writer.writeInt(RESPONSE_FIELDS[2], categoryId)
              writer.writeString(RESPONSE_FIELDS[3], signedId)
              writer.writeString(RESPONSE_FIELDS[4], name)
              // Same cast as in OrderInfo.marshaller; entry 5 must stay a forCustomType entry.
              writer.writeCustom(RESPONSE_FIELDS[5] as com.apollographql.apollo.api.ResponseField.CustomTypeField, priceLocal)
              writer.writeInt(RESPONSE_FIELDS[6], quantity)
              // writeList passes the list to the block, which writes each Photo as an object in
              // list order. With two photos, two objects are written in the same order, and an
              // empty list writes no items.
              writer.writeList(RESPONSE_FIELDS[7], photos) { value, listItemWriter ->
                value?.forEach { photo ->
                  listItemWriter.writeObject(photo.marshaller())
                }
              }
            }
        companion object {
          /**
           * The photos entry is a non-optional list. Its items have no separate declaration here;
           * they are parsed through readObject in invoke.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forInt("categoryId", "categoryId", null, false, null),
                    ResponseField.forString("signedId", "signedId", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL, null),
                    ResponseField.forInt("quantity", "quantity", null, false, null),
                    ResponseField.forList("photos", "photos", null, false, null)
                )
      /**
       * Reads the scalars by index, then the list, and builds Product only after every read has
       * finished.
       */
      operator fun invoke(reader: ResponseReader): Product = reader.run {
          reader.run {
      
      val __typename = readString(RESPONSE_FIELDS[0])
      val id = readInt(RESPONSE_FIELDS[1])
      val categoryId = readInt(RESPONSE_FIELDS[2])
      val signedId = readString(RESPONSE_FIELDS[3])
      val name = readString(RESPONSE_FIELDS[4])
      // The DECIMAL price is read as a String, the same representation marshaller writes back.
      val priceLocal = readCustomType<String>(RESPONSE_FIELDS[5] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
      val quantity = readInt(RESPONSE_FIELDS[6])
      // readList gives each element its own listItemReader, and readObject turns that into a Photo
      // through Photo.invoke.
      val photos = readList<Photo>(RESPONSE_FIELDS[7]) { listItemReader ->
        listItemReader.readObject<Photo> { reader -> Photo(reader) }
      }
          // photos!!.map { it!! } rejects both a missing list and any null element. For example, a
          // list of one photo followed by null fails on the second element.
          Product(
                  __typename = __typename!!,
                  id = id!!,
                  categoryId = categoryId!!,
                  signedId = signedId!!,
                  name = name!!,
                  priceLocal = priceLocal!!,
                  quantity = quantity!!,
                  photos = photos!!.map { it!! }
                      
                )
        }
      }
      /**
       * Mapper that builds a Product through invoke.
       */
      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper { Product(it) }
    }
  }


  /**
   * Recipient and address data. firstName and phone are required, and the other eight fields are
   * optional and kept as read.
   */
  data class DeliveryInfo(
    val __typename: String = "DeliveryInfo",
    val firstName: String,
    val phone: String,
    val lastName: String?,
    val middleName: String?,
    val cityName: String?,
    val warehouseName: String?,
    val streetName: String?,
    val house: String?,
    val flat: String?,
    val intDocNumber: String?
  ) {
    /**
     * Writes all eleven fields in index order 0 to 10, writing the optional ones as null when
     * absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], firstName)
              writer.writeString(RESPONSE_FIELDS[2], phone)
              writer.writeString(RESPONSE_FIELDS[3], lastName)
              writer.writeString(RESPONSE_FIELDS[4], middleName)
              writer.writeString(RESPONSE_FIELDS[5], cityName)
              writer.writeString(RESPONSE_FIELDS[6], warehouseName)
              writer.writeString(RESPONSE_FIELDS[7], streetName)
              writer.writeString(RESPONSE_FIELDS[8], house)
              writer.writeString(RESPONSE_FIELDS[9], flat)
              writer.writeString(RESPONSE_FIELDS[10], intDocNumber)
            }
        companion object {
          /**
           * Indices 3 to 10 carry true as the fourth argument, marking exactly the eight nullable
           * properties as optional.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("firstName", "firstName", null, false, null),
                    ResponseField.forString("phone", "phone", null, false, null),
                    ResponseField.forString("lastName", "lastName", null, true, null),
                    ResponseField.forString("middleName", "middleName", null, true, null),
                    ResponseField.forString("cityName", "cityName", null, true, null),
                    ResponseField.forString("warehouseName", "warehouseName", null, true, null),
                    ResponseField.forString("streetName", "streetName", null, true, null),
                    ResponseField.forString("house", "house", null, true, null),
                    ResponseField.forString("flat", "flat", null, true, null),
                    ResponseField.forString("intDocNumber", "intDocNumber", null, true, null)
                )
      /**
       * Only __typename, firstName and phone go through !!. A response with just those three set
       * yields a DeliveryInfo whose eight address fields are null.
       */
      operator fun invoke(reader: ResponseReader): DeliveryInfo = reader.run {
          reader.run {
      
      val __typename = readString(RESPONSE_FIELDS[0])
      val firstName = readString(RESPONSE_FIELDS[1])
      val phone = readString(RESPONSE_FIELDS[2])
      val lastName = readString(RESPONSE_FIELDS[3])
      val middleName = readString(RESPONSE_FIELDS[4])
      val cityName = readString(RESPONSE_FIELDS[5])
      val warehouseName = readString(RESPONSE_FIELDS[6])
      val streetName = readString(RESPONSE_FIELDS[7])
      val house = readString(RESPONSE_FIELDS[8])
      val flat = readString(RESPONSE_FIELDS[9])
      val intDocNumber = readString(RESPONSE_FIELDS[10])
          DeliveryInfo(
                  __typename = __typename!!,
                  firstName = firstName!!,
                  phone = phone!!,
                  lastName = lastName,
                  middleName = middleName,
                  cityName = cityName,
                  warehouseName = warehouseName,
                  streetName = streetName,
                  house = house,
                  flat = flat,
                  intDocNumber = intDocNumber
                      
                )
        }
      }
      /**
       * Mapper that builds a DeliveryInfo through invoke.
       */
      fun Mapper(): ResponseFieldMapper<DeliveryInfo> = ResponseFieldMapper { DeliveryInfo(it) }
    }
  }


  /**
   * Holds the integer value identifying a transaction's type; it appears only inside Transaction.
   */
  data class Type(
    val __typename: String = "UserBalanceTransactionType",
    val value: Int
  ) {
    /**
     * Writes __typename and value at indices 0 and 1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeInt(RESPONSE_FIELDS[1], value)
            }
        companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("value", "value", null, false, null)
                )
      /**
       * Both fields are required and checked with !!.
       */
      operator fun invoke(reader: ResponseReader): Type = reader.run {
          reader.run {
      
      val __typename = readString(RESPONSE_FIELDS[0])
      val value = readInt(RESPONSE_FIELDS[1])
          Type(
                  __typename = __typename!!,
                  value = value!!
                      
                )
        }
      }
      /**
       * Mapper that builds a Type through invoke.
       */
      fun Mapper(): ResponseFieldMapper<Type> = ResponseFieldMapper { Type(it) }
    }
  }


  /**
   * A balance transaction attached to bonus info. amount is a DECIMAL custom field held as a
   * String, and type is a required nested object.
   */
  data class Transaction(
    val __typename: String = "UserBalanceTransaction",
    val amount: String,
    val type: Type
  ) {
    /**
     * The nested type is written through its own marshaller under index 2.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeCustom(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField, amount)
              writer.writeObject(RESPONSE_FIELDS[2], type.marshaller())
            }
        companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null),
                    ResponseField.forObject("type", "type", null, false, null)
                )
      /**
       * Reads __typename and amount, then parses type from a nested reader. The !! calls make all
       * three required.
       */
      operator fun invoke(reader: ResponseReader): Transaction = reader.run {
          reader.run {
      
      val __typename = readString(RESPONSE_FIELDS[0])
      val amount = readCustomType<String>(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
      val type = readObject<Type>(RESPONSE_FIELDS[2]) { reader -> Type(reader) }
          Transaction(
                  __typename = __typename!!,
                  amount = amount!!,
                  type = type!!
                      
                )
        }
      }
      /**
       * Mapper that builds a Transaction through invoke.
       */
      fun Mapper(): ResponseFieldMapper<Transaction> = ResponseFieldMapper { Transaction(it) }
    }
  }


  /**
   * Bonus state of the order. showCanGetBonus is a required flag, and transaction is optional.
   */
  data class BonusInfo(
    val __typename: String = "BonusInfo",
    val showCanGetBonus: Boolean,
    val transaction: Transaction?
  ) {
    /**
     * A null transaction hands writeObject a null marshaller, mirroring the optional flag at index
     * 2.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeBoolean(RESPONSE_FIELDS[1], showCanGetBonus)
              writer.writeObject(RESPONSE_FIELDS[2], transaction?.marshaller())
            }
        companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("showCanGetBonus", "showCanGetBonus", null, false, null),
                    ResponseField.forObject("transaction", "transaction", null, true, null)
                )
      /**
       * Reads the flag with readBoolean, whose nullable result is checked with !!.
       */
      operator fun invoke(reader: ResponseReader): BonusInfo = reader.run {
          reader.run {
      
      val __typename = readString(RESPONSE_FIELDS[0])
      val showCanGetBonus = readBoolean(RESPONSE_FIELDS[1])
      // transaction is passed on without !!, so an order without a transaction keeps a null value
      // instead of failing.
      val transaction = readObject<Transaction>(RESPONSE_FIELDS[2]) { reader -> Transaction(reader) }
          BonusInfo(
                  __typename = __typename!!,
                  showCanGetBonus = showCanGetBonus!!,
                  transaction = transaction
                      
                )
        }
      }
      /**
       * Mapper that builds a BonusInfo through invoke.
       */
      fun Mapper(): ResponseFieldMapper<BonusInfo> = ResponseFieldMapper { BonusInfo(it) }
    }
  }

  /**
   * Holds the fragment text and the top-level field table, reader and mapper for OrderInfo itself.
   */
  companion object {
    /**
     * The GraphQL text whose selections must match what the classes above read. A required field
     * added to a class but not selected here is absent from responses, so its !! in invoke would
     * throw. trimIndent strips the shared leading indentation. The ...orderFlags spread is the
     * part Fragments reads.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment orderInfo on Order {
          __typename
          id
          status {
            __typename
            title
            value
          }
          cancellationReason {
            __typename
            value
            title
          }
          cancellationReasonText
          commissionLocal
          commissionPercentage
          incomeLocal
          prepaymentLocal
          postpaymentLocal
          createdAt
          creditedAt
          priceLocal
          deliveryOption {
            __typename
            value
            title
            price
            oldPrice
          }
          paymentOption {
            __typename
            title
            value
            deliveryCommission
          }
          product {
            __typename
            id
            categoryId
            signedId
            name
            priceLocal
            quantity
            photos {
              __typename
              thumbnailUrl
            }
          }
          deliveryInfo {
            __typename
            firstName
            phone
            lastName
            middleName
            cityName
            warehouseName
            streetName
            house
            flat
            intDocNumber
          }
          bonusInfo {
            __typename
            showCanGetBonus
            transaction {
              __typename
              amount
              type {
                __typename
                value
              }
            }
          }
          comment
          ...orderFlags
          approveDeadline
          sendingDeadline
          markReceivedDeadline
        }
        """.trimIndent()
      
      /**
       * Entries 0 to 21 follow the constructor's property order. The fourth argument is true at
       * exactly indices 3, 4, 5, 6, 7 and 11, the nullable properties. DECIMAL is used at 5 to 9
       * and 12, and DATETIME at 10, 11, 19, 20 and 21.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forObject("status", "status", null, false, null),
          ResponseField.forObject("cancellationReason", "cancellationReason", null, true, null),
          ResponseField.forString("cancellationReasonText", "cancellationReasonText", null, true, null),
          ResponseField.forCustomType("commissionLocal", "commissionLocal", null, true, CustomType.DECIMAL, null),
          ResponseField.forCustomType("commissionPercentage", "commissionPercentage", null, true, CustomType.DECIMAL, null),
          ResponseField.forCustomType("incomeLocal", "incomeLocal", null, true, CustomType.DECIMAL, null),
          ResponseField.forCustomType("prepaymentLocal", "prepaymentLocal", null, false, CustomType.DECIMAL, null),
          ResponseField.forCustomType("postpaymentLocal", "postpaymentLocal", null, false, CustomType.DECIMAL, null),
          ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, null),
          ResponseField.forCustomType("creditedAt", "creditedAt", null, true, CustomType.DATETIME, null),
          ResponseField.forCustomType("priceLocal", "priceLocal", null, false, CustomType.DECIMAL, null),
          ResponseField.forObject("deliveryOption", "deliveryOption", null, false, null),
          ResponseField.forObject("paymentOption", "paymentOption", null, false, null),
          ResponseField.forObject("product", "product", null, false, null),
          ResponseField.forObject("deliveryInfo", "deliveryInfo", null, false, null),
          ResponseField.forObject("bonusInfo", "bonusInfo", null, false, null),
          ResponseField.forString("comment", "comment", null, false, null),
          ResponseField.forCustomType("approveDeadline", "approveDeadline", null, false, CustomType.DATETIME, null),
          ResponseField.forCustomType("sendingDeadline", "sendingDeadline", null, false, CustomType.DATETIME, null),
          ResponseField.forCustomType("markReceivedDeadline", "markReceivedDeadline", null, false, CustomType.DATETIME, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )
    /**
     * Reads indices 0 to 21 in order, then lets Fragments read orderFlags from the same reader,
     * and only then builds OrderInfo. For example, a response with creditedAt null but
     * prepaymentLocal present gives creditedAt = null. If prepaymentLocal were missing, the !!
     * below would throw instead.
     */
    operator fun invoke(reader: ResponseReader): OrderInfo = reader.run {
              
      val __typename = readString(RESPONSE_FIELDS[0])
      val id = readInt(RESPONSE_FIELDS[1])
      // readObject supplies a nested reader for the status object, and Status.invoke parses it.
      // The same pattern serves every nested object below.
      val status = readObject<Status>(RESPONSE_FIELDS[2]) { reader -> Status(reader) }
      val cancellationReason = readObject<CancellationReason>(RESPONSE_FIELDS[3]) { reader -> CancellationReason(reader) }
      val cancellationReasonText = readString(RESPONSE_FIELDS[4])
      // The optional DECIMAL fields are read as String and may be null. prepaymentLocal,
      // postpaymentLocal and priceLocal become required through !!.
      val commissionLocal = readCustomType<String>(RESPONSE_FIELDS[5] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
      val commissionPercentage = readCustomType<String>(RESPONSE_FIELDS[6] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
      val incomeLocal = readCustomType<String>(RESPONSE_FIELDS[7] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
      val prepaymentLocal = readCustomType<String>(RESPONSE_FIELDS[8] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
      val postpaymentLocal = readCustomType<String>(RESPONSE_FIELDS[9] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
      // DATETIME values are requested as Long, so they arrive as Long only as far as the adapter
      // mapped for CustomType.DATETIME produces one.
      val createdAt = readCustomType<Long>(RESPONSE_FIELDS[10] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
      val creditedAt = readCustomType<Long>(RESPONSE_FIELDS[11] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
      val priceLocal = readCustomType<String>(RESPONSE_FIELDS[12] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
      val deliveryOption = readObject<DeliveryOption>(RESPONSE_FIELDS[13]) { reader -> DeliveryOption(reader) }
      val paymentOption = readObject<PaymentOption>(RESPONSE_FIELDS[14]) { reader -> PaymentOption(reader) }
      val product = readObject<Product>(RESPONSE_FIELDS[15]) { reader -> Product(reader) }
      val deliveryInfo = readObject<DeliveryInfo>(RESPONSE_FIELDS[16]) { reader -> DeliveryInfo(reader) }
      val bonusInfo = readObject<BonusInfo>(RESPONSE_FIELDS[17]) { reader -> BonusInfo(reader) }
      val comment = readString(RESPONSE_FIELDS[18])
      // The three deadline reads use the same DATETIME-as-Long conversion and are all made
      // required by !! below.
      val approveDeadline = readCustomType<Long>(RESPONSE_FIELDS[19] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
      val sendingDeadline = readCustomType<Long>(RESPONSE_FIELDS[20] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
      val markReceivedDeadline = readCustomType<Long>(RESPONSE_FIELDS[21] as com.apollographql.apollo.api.ResponseField.CustomTypeField)
      // Passing this rather than a nested reader means orderFlags is parsed from the same order
      // object as the fields above.
      val fragments = Fragments(this)
              OrderInfo(
                __typename = __typename!!,
                id = id!!,
                status = status!!,
                cancellationReason = cancellationReason,
                cancellationReasonText = cancellationReasonText,
                commissionLocal = commissionLocal,
                commissionPercentage = commissionPercentage,
                incomeLocal = incomeLocal,
                prepaymentLocal = prepaymentLocal!!,
                postpaymentLocal = postpaymentLocal!!,
                createdAt = createdAt!!,
                creditedAt = creditedAt,
                priceLocal = priceLocal!!,
                deliveryOption = deliveryOption!!,
                paymentOption = paymentOption!!,
                product = product!!,
                deliveryInfo = deliveryInfo!!,
                bonusInfo = bonusInfo!!,
                comment = comment!!,
                approveDeadline = approveDeadline!!,
                sendingDeadline = sendingDeadline!!,
                markReceivedDeadline = markReceivedDeadline!!,
                  fragments = fragments
              
            )
          }
        /**
         * Mapper that builds a complete OrderInfo through invoke, including its Fragments.
         */
        fun Mapper(): ResponseFieldMapper<OrderInfo> = ResponseFieldMapper { OrderInfo(it) }
  }
}
