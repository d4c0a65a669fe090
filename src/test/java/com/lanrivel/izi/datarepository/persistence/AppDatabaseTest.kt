/*
 * Writes an older database file named testDatabase into the app's database folder, then has Koin
 * build AppDatabase from databaseModule, so Room migrates the file when it opens it.
 * versionOneFile creates the version 1 Category table with one row and sets the file's version.
 * The second test adds a version 2 Product table before closing. Each test calls database() once,
 * and tearDown stops Koin so the next test can start it again.
 */
package com.lanrivel.izi.datarepository.persistence

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.lanrivel.izi.di.databaseModule
import com.lanrivel.productdbapi.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Room's AppDatabase as databaseModule builds it: an older file is carried through MIGRATION_1_2 to
 * MIGRATION_4_5 with its rows kept, and the DAOs read and write the version 5 tables.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /**
     * Starts Koin every time it is called, so it must be called only once per test; tearDown is
     * what stops Koin.
     */
    private fun database(): AppDatabase {
        startKoin { androidContext(app); modules(databaseModule) }
        return GlobalContext.get().koin.get()
    }

    /** A version 1 file: the categories cache only. */
    private fun versionOneFile(): SQLiteDatabase =
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("testDatabase").apply { parentFile?.mkdirs() }, null).apply {
            // The version 1 Category table. path is stored as the text '[1,11]', which the DAO
            // must return as the list [1, 11].
            execSQL("CREATE TABLE `Category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameUk` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `depth` INTEGER NOT NULL, `path` TEXT NOT NULL, `last` INTEGER NOT NULL, `productsCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("INSERT INTO Category VALUES (11, 'Phones', 'Телефони', 1, 1, '[1,11]', 1, 0)")
            // Setting version writes SQLite's user_version, which Room reads to pick the
            // migrations to run, here from 1.
            version = 1
        }

    @Test
    fun versionOneIsMigratedWithItsCategoriesKept() = runBlocking {
        // The file must be closed before Room opens it.
        versionOneFile().close()
        val db = database()
        // CategoryDao's calls are blocking ones, made off the main thread as the repository makes them.
        val phones = withContext(Dispatchers.IO) { db.categoryDao().getById(11) }
        assertEquals("Phones", phones.name)
        assertEquals(listOf(1, 11), phones.path)
        assertEquals(1, withContext(Dispatchers.IO) { db.categoryDao().getParentId(11) })
        // The favourites table that MIGRATION_1_2 made takes the guest's favourites.
        db.favoriteDao().insert(product(4).apply { timeAdded = 2 })
        db.favoriteDao().insert(product(7).apply { timeAdded = 5 })
        // getAll lists the newest first by timeAdded: 7 was added at 5 and 4 at 2, hence [7, 4].
        assertEquals(listOf(7, 4), db.favoriteDao().getAll().map { it.id })
        db.favoriteDao().delete(7)
        // delete takes the product id, which leaves only 4.
        assertEquals(listOf(4), db.favoriteDao().getAllIds())
    }

    @Test
    fun favouriteOfVersionTwoKeepsItsColumnsAndGetsDefaults() = runBlocking {
        versionOneFile().apply {
            // The favourites table as version 2 stored it, with no timeAdded, rating or isVip
            // column.
            execSQL("CREATE TABLE `Product` (`id` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `sellerName` TEXT NOT NULL, `sellerImageUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, `price` TEXT NOT NULL, `currency` TEXT NOT NULL, `clearPrice` TEXT NOT NULL, `place` TEXT NOT NULL, `imageCount` INTEGER NOT NULL, `trade` INTEGER NOT NULL, `exchange` INTEGER NOT NULL, `condition` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `oldPrice` TEXT NOT NULL, `isForAdults` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("INSERT INTO Product VALUES (4, 'u', 'Olha', 's', 'Lamp', 1, '100', 'UAH', '100', 'Kyiv', 2, 1, 0, 'new', 1, 9, '', 0)")
            // From version 2 Room runs only the later migrations. The row must survive them, with
            // defaults in the added columns: 0 for timeAdded, an empty rating and false for isVip.
            version = 2
            close()
        }
        val favourite = database().favoriteDao().getAll().single()
        assertEquals("Lamp", favourite.name)
        assertEquals(0L, favourite.timeAdded)
        assertEquals("", favourite.rating)
        assertEquals(false, favourite.isVip)
    }

    /**
     * A favourite with every column filled; only the id and the name vary by id.
     */
    private fun product(id: Int) =
        Product(id, "u", "Olha", "s", "Lamp $id", 1, "100", "UAH", "100", "Kyiv", 1, false, false, "new", true, 9, "", false)
}
