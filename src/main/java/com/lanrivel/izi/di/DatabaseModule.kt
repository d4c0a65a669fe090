/*
 * Koin module that builds one Room AppDatabase and exposes its category and favorite DAOs as
 * singletons taken from that same instance.
 */
package com.lanrivel.izi.di

import androidx.room.Room
import com.lanrivel.izi.datarepository.persistence.AppDatabase
import com.lanrivel.izi.datarepository.persistence.MIGRATION_1_2
import com.lanrivel.izi.datarepository.persistence.MIGRATION_2_3
import com.lanrivel.izi.datarepository.persistence.MIGRATION_3_4
import com.lanrivel.izi.datarepository.persistence.MIGRATION_4_5
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val databaseModule = module {
    single {
        // The migrations chain versions 1 to 5 one step at a time; no fallback is set, so an older
        // file without a path fails to open.
        Room.databaseBuilder(
            androidApplication(),
            AppDatabase::class.java, "testDatabase"
        ).addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .addMigrations(MIGRATION_3_4)
            .addMigrations(MIGRATION_4_5)
            .build()
    }
    single {
        // get() returns the database singleton above, so both DAOs share it.
        val db: AppDatabase = get()
        db.categoryDao()
    }
    single {
        val db: AppDatabase = get()
        db.favoriteDao()
    }
}
