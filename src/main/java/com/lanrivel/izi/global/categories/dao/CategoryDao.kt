/*
 * Room DAO over the Category table. It offers lookups by id, id list, parent, depth and name
 * substring, and single or bulk inserts that replace a row on key conflict. It also has a delete
 * and a reset of SQLite's autoincrement counters. Single-value name queries return null when no
 * row matches.
 */
package com.lanrivel.izi.global.categories.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.category.CategoryWithID

@Dao
interface CategoryDao {

    @Query("SELECT * FROM Category")
    fun getAll(): List<Category>

    @Query("SELECT * FROM Category WHERE id = :id")
    fun getById(id: Int): Category

    /**
     * The CASE yields 1 for every row that passes the WHERE filter, so it does not change the
     * order. In SQLite, LIKE ignores ASCII case, so "tea" matches both "Green tea" and "Teapot".
     */
    @Query("SELECT * FROM Category WHERE name LIKE '%' || :name || '%' ORDER BY CASE WHEN name LIKE '%' || :name || '%' THEN 1 ELSE 2 END")
    fun find(name: String): List<Category>

    /**
     * Same filter as find, capped at one row.
     */
    @Query("SELECT * FROM Category WHERE name LIKE '%' || :name || '%' ORDER BY CASE WHEN name LIKE '%' || :name || '%' THEN 1 ELSE 2 END LIMIT 1")
    fun findLast(name: String): List<Category>

    /**
     * IN with one bound value acts as plain equality on parentId.
     */
    @Query("SELECT * FROM Category WHERE parentId IN (:parentId)")
    fun getByParentId(parentId: Int): List<Category>

    @Query("SELECT * FROM Category WHERE id IN (:ids)")
    fun getByIds(ids: List<Int>): List<Category>

    @Query("SELECT * FROM Category WHERE depth = :depth")
    fun getByDepth(depth: Int): List<Category>

    @Query("SELECT id, name, parentId, depth FROM Category WHERE id IN (:ids)")
    fun getCategoriesWithId(ids: List<Int>): List<CategoryWithID>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(employee: Category)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(employee: List<Category>)

    @Delete
    fun delete(employee: Category)

    /**
     * Sets every counter in SQLite's internal sequence table to zero without deleting Category
     * rows, so the next autoincrement id becomes one above the largest remaining rowid. Room
     * cannot check this internal table at compile time, hence the skip.
     */
    @SkipQueryVerification
    @Query("UPDATE SQLite_Sequence SET seq = 0")
    fun clear()

    @Query("SELECT parentId FROM Category WHERE id = :id")
    fun getParentId(id: Int): Int

    @Query("SELECT name FROM Category WHERE id = :id")
    fun getNameById(id: Int): String?

    @Query("SELECT name FROM Category WHERE id IN (:ids)")
    fun getNamesByIds(ids: List<Int>): List<String>

    /**
     * The subquery finds the row's parentId; the result is null when the id or its parent row is
     * absent.
     */
    @Query("SELECT name FROM Category WHERE id = (SELECT parentId FROM Category WHERE id = :id)")
    fun getParentName(id: Int): String?
}
