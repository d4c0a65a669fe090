/*
 * Parses one Photo of a SellersDeliveryInfoQuery response by handing the Apollo reader to Photo's
 * own invoke parser.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellersDeliveryInfoPhotoFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.Photo> {
    override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.Photo = SellersDeliveryInfoQuery.Photo.invoke(responseReader)
}
