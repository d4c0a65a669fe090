/*
 * Room DAO over the Product table: it reads ids or whole rows, inserts one product, and deletes
 * one by id or all of them. Every call suspends.
 */
package com.lanrivel.izi.datarepository.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanrivel.productdbapi.Product

/**
 * The favourites of a guest, kept on the device until sign-in merges them into the account.
 */
@Dao
interface FavoriteProductsDao {

    @Query("SELECT id FROM Product")
    suspend fun getAllIds(): List<Int>

    /**
     * The most recently added first.
     */
    @Query("SELECT * FROM Product ORDER BY timeAdded DESC")
    suspend fun getAll(): List<Product>

    /**
     * REPLACE: inserting an id already stored overwrites that row, so adding the same product
     * twice leaves one row with the later values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: Product)

    /**
     * Deleting an id that is not stored changes nothing.
     */
    @Query("DELETE FROM Product WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM Product")
    suspend fun clear()
}
