/*
 * Room database with the Category and Product tables at schema version 5; ListOfIdsConverter lets
 * entities keep id lists in a column. exportSchema is false, so no schema file is written, and
 * Migrations.kt carries the steps up to version 5.
 */
package com.lanrivel.izi.datarepository.persistence;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.example.global.datarepository.models.category.Category;
import com.example.global.datarepository.typeconverters.ListOfIdsConverter;
import com.lanrivel.izi.global.categories.dao.CategoryDao;
import com.lanrivel.productdbapi.Product;

/**
 * The app's local database: the categories cache and the favourites of a guest. Written in Java so that
 * javac's Room processor makes AppDatabase_Impl and the DAOs' implementations.
 */
@Database(entities = {Category.class, Product.class}, version = 5, exportSchema = false)
@TypeConverters(ListOfIdsConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    public abstract CategoryDao categoryDao();

    // Gives access to the Product table, where the favourites are stored.
    public abstract FavoriteProductsDao favoriteDao();
}
