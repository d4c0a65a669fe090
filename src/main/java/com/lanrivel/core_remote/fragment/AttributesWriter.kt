/*
 * Writes each Attribute in list order through its marshaller; a null list writes nothing, and a
 * null element passes a null marshaller.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AttributesWriter : Function2<List<ProductFullInfo.Attribute?>?, ResponseWriter.ListItemWriter, Unit>
    {
  public override fun invoke(items: List<ProductFullInfo.Attribute?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    items?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}
