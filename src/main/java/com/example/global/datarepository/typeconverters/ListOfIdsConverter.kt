/*
 * Room type converters that store lists of Int or Long IDs as a single String column and read them
 * back by parsing that string as a list of numbers.
 */
package com.example.global.datarepository.typeconverters

import androidx.room.TypeConverter
import com.example.global.extensions.parse
import com.example.global.extensions.stringify

class ListOfIdsConverter {
    @TypeConverter
    fun fromIds(ids: List<Int>): String {
       return ids.stringify()
   }

    @TypeConverter
    fun fromLongIds(ids: List<Long>): String {
        return ids.stringify()
    }

    @TypeConverter
    fun toIds(data: String): List<Int> {
        // Parsed elements arrive as Number of whichever concrete type the parser picks, so each is
        // narrowed through Double; a value of 7.0 becomes 7.
        return data.parse<List<Number>>().map {
            it.toDouble().toInt()
        }
    }

    @TypeConverter
    fun toLongIds(data: String): List<Long> {
        return data.parse<List<Number>>().map {
            it.toDouble().toLong()
        }
    }
}
