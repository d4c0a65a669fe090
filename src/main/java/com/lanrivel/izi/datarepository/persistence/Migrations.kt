/*
 * Each migration lifts the on-disk schema by one version with raw SQL; they must all be given to
 * the database builder so a version 1 file can reach 5. The columns must match Product's Room
 * schema exactly, in type, nullability and default, or Room rejects the table when it validates it
 * after migrating.
 */
package com.lanrivel.izi.datarepository.persistence

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/*
 * The tree holds only version 5's entities (Category and Product). The steps before it follow the order in
 * which Product's columns stand: version 1 kept the categories, version 2 added the guest's favourites,
 * version 3 the TOP/VIP flags, version 4 the time a favourite was added and the seller's rating, version 5
 * the category and chat fields that statistics and the product card read.
 */

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS keeps the step from failing when the table is already there.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, " +
                "`sellerName` TEXT NOT NULL, `sellerImageUrl` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                "`time` INTEGER NOT NULL, `price` TEXT NOT NULL, `currency` TEXT NOT NULL, " +
                "`clearPrice` TEXT NOT NULL, `place` TEXT NOT NULL, `imageCount` INTEGER NOT NULL, " +
                "`trade` INTEGER NOT NULL, `exchange` INTEGER NOT NULL, `condition` TEXT NOT NULL, " +
                "`favorite` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `oldPrice` TEXT NOT NULL, " +
                "`isForAdults` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Each flag is NOT NULL with DEFAULT 0, so rows already stored read as false.
        listOf("isTop", "isTopBlock", "isVip", "isVipBlock").forEach {
            db.execSQL("ALTER TABLE `Product` ADD COLUMN `$it` INTEGER NOT NULL DEFAULT 0")
        }
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite adds a NOT NULL column only with a default, so existing favourites get timeAdded
        // 0 and an empty rating, and they sort last in getAll's newest-first order.
        db.execSQL("ALTER TABLE `Product` ADD COLUMN `timeAdded` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `Product` ADD COLUMN `rating` TEXT NOT NULL DEFAULT ''")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `Product` ADD COLUMN `categoryId` INTEGER NOT NULL DEFAULT 0")
        // No NOT NULL and no default, so this column and the next stay NULL for rows saved before
        // version 5.
        db.execSQL("ALTER TABLE `Product` ADD COLUMN `smartcatIdStat` INTEGER")
        db.execSQL("ALTER TABLE `Product` ADD COLUMN `categoryIdStat` INTEGER")
        // Existing favourites read isChatAllowed as false.
        db.execSQL("ALTER TABLE `Product` ADD COLUMN `isChatAllowed` INTEGER NOT NULL DEFAULT 0")
    }
}
