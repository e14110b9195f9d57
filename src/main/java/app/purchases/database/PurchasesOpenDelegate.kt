/*
 * Room open delegate for the version 17 schema of four tables: Purchase, SkuDetails,
 * AccessHistoryEntry and PromoProduct. Room calls createAllTables for a database with no schema,
 * onPreMigrate and onPostMigrate around migrations, onValidateSchema to compare each live table
 * with its expected shape, and onOpen once the database is usable. The only state is the database
 * reference, which onOpen uses to start invalidation tracking. The DDL in createAllTables, the
 * expectations in onValidateSchema and the end result of the migrations must all describe the same
 * columns, or opening fails validation.
 */
package app.purchases.database

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo as ComposeBlockComposables
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalvivo.obvibex.alrero.database.PurchasesDatabase_Impl

/**
 * The arguments are the schema version, the identity hash that createAllTables stores in
 * room_master_table, and a legacy hash. Room refuses to open a file whose stored hash matches
 * neither.
 */
internal class PurchasesOpenDelegate(
    public val database: PurchasesDatabase_Impl,
) : RoomOpenDelegate(17, "f9451f8aabb34d20b2995ed4fdb2e62a", "4b619ca58d5309742233c40fa79ab13f")
{

    /**
     * Builds the final version 17 tables directly, so no migration runs on a fresh database.
     */
    override fun createAllTables(connection: SQLiteConnection)
    {
        // These are the columns of the version 16 rebuild plus billing_period. The PRIMARY KEY
        // order gives productId position 1, purchaseDateMillis 2, group 3 and purchaseToken 4, the
        // positions onValidateSchema expects.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Purchase` (`productId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `purchaseType` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `active` INTEGER NOT NULL, `group` TEXT NOT NULL, `pending` INTEGER NOT NULL, `purchaseDateMillis` INTEGER NOT NULL, `riskLevel` TEXT, `recurrent` TEXT, `flow_topic` TEXT, `invalidity_type` TEXT, `category` TEXT, `payment_status` INTEGER, `billing_period` INTEGER, PRIMARY KEY(`productId`, `purchaseDateMillis`, `group`, `purchaseToken`))")
        // Here billing_period is TEXT, while in Purchase it is INTEGER. This matches the two
        // migrations that add these columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SkuDetails` (`id` TEXT NOT NULL, `amount_micros` INTEGER NOT NULL, `currency_code` TEXT NOT NULL, `type` INTEGER NOT NULL, `app_version` TEXT NOT NULL, `trial_period` TEXT, `billing_period` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AccessHistoryEntry` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `last_access_date` TEXT NOT NULL, PRIMARY KEY(`id`, `type`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PromoProduct` (`id` TEXT NOT NULL, `promo_code` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash lives in the single row with id 42. INSERT OR REPLACE keeps it one row
        // even if this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9451f8aabb34d20b2995ed4fdb2e62a')")
    }

    /**
     * Drops the four entity tables but leaves room_master_table in place. IF EXISTS stops a
     * missing table from raising an error.
     */
    override fun dropAllTables(connection: SQLiteConnection)
    {
        connection.execSQL("DROP TABLE IF EXISTS `Purchase`")
        connection.execSQL("DROP TABLE IF EXISTS `SkuDetails`")
        connection.execSQL("DROP TABLE IF EXISTS `AccessHistoryEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `PromoProduct`")
    }

    /**
     * No extra work is done after the tables are created.
     */
    override fun onCreate(connection: SQLiteConnection)
    {
    }

    override fun onOpen(connection: SQLiteConnection)
    {
        // Runs on every open and starts change tracking through the database passed to the
        // constructor.
        database.initInvalidationTracker(connection)
    }

    /**
     * No extra work is done after migrations complete.
     */
    override fun onPostMigrate(connection: SQLiteConnection)
    {
    }

    override fun onPreMigrate(connection: SQLiteConnection)
    {
            // Runs before any migration and removes FTS content-sync triggers from the connection.
            dropFtsSyncTriggers(connection)
    }

    /**
     * Tables are checked in the order Purchase, SkuDetails, AccessHistoryEntry, PromoProduct, and
     * the check returns at the first mismatch. The failure message therefore names only one table,
     * and success needs all four to match.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Expected columns are keyed by name, so column order in the live table does not matter.
        // For example, billing_period appended last by ALTER TABLE still validates.
        val _columnsPurchase: MutableMap<String, ComposeBlockComposables.Column> = mutableMapOf<String, ComposeBlockComposables.Column>()
        // The arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // when outside it), default value and origin. productId gets 1 because it is listed first
        // in PRIMARY KEY.
        _columnsPurchase.put("productId", ComposeBlockComposables.Column("productId", "TEXT", true, 1, null, 1))
        _columnsPurchase.put("orderId", ComposeBlockComposables.Column("orderId", "TEXT", true, 0, null, 1))
        _columnsPurchase.put("purchaseToken", ComposeBlockComposables.Column("purchaseToken", "TEXT", true, 4, null, 1))
        _columnsPurchase.put("purchaseType", ComposeBlockComposables.Column("purchaseType", "INTEGER", true, 0, null, 1))
        _columnsPurchase.put("synced", ComposeBlockComposables.Column("synced", "INTEGER", true, 0, null, 1))
        _columnsPurchase.put("active", ComposeBlockComposables.Column("active", "INTEGER", true, 0, null, 1))
        _columnsPurchase.put("group", ComposeBlockComposables.Column("group", "TEXT", true, 3, null, 1))
        _columnsPurchase.put("pending", ComposeBlockComposables.Column("pending", "INTEGER", true, 0, null, 1))
        _columnsPurchase.put("purchaseDateMillis", ComposeBlockComposables.Column("purchaseDateMillis", "INTEGER", true, 2, null, 1))
        // From riskLevel onward the columns are nullable and outside the key, so they get false
        // and position 0.
        _columnsPurchase.put("riskLevel", ComposeBlockComposables.Column("riskLevel", "TEXT", false, 0, null, 1))
        _columnsPurchase.put("recurrent", ComposeBlockComposables.Column("recurrent", "TEXT", false, 0, null, 1))
        _columnsPurchase.put("flow_topic", ComposeBlockComposables.Column("flow_topic", "TEXT", false, 0, null, 1))
        _columnsPurchase.put("invalidity_type", ComposeBlockComposables.Column("invalidity_type", "TEXT", false, 0, null, 1))
        _columnsPurchase.put("category", ComposeBlockComposables.Column("category", "TEXT", false, 0, null, 1))
        _columnsPurchase.put("payment_status", ComposeBlockComposables.Column("payment_status", "INTEGER", false, 0, null, 1))
        // This must stay INTEGER to match the column that AddPurchaseBillingPeriodMigration adds.
        _columnsPurchase.put("billing_period", ComposeBlockComposables.Column("billing_period", "INTEGER", false, 0, null, 1))
        // Empty sets mean the entity declares no foreign keys or indices.
        val _foreignKeysPurchase: MutableSet<ComposeBlockComposables.ForeignKey> = mutableSetOf<ComposeBlockComposables.ForeignKey>()
        val _indicesPurchase: MutableSet<ComposeBlockComposables.Index> = mutableSetOf<ComposeBlockComposables.Index>()
        val _infoPurchase: ComposeBlockComposables = ComposeBlockComposables("Purchase", _columnsPurchase, _foreignKeysPurchase, _indicesPurchase)
        // Reads the live table's columns, foreign keys and indices from the connection so they can
        // be compared with the expected shape.
        val _existingPurchase: ComposeBlockComposables = ComposeBlockComposables.read(connection, "Purchase")
        if (_infoPurchase != _existingPurchase) {
            // The message prints both shapes so a mismatch can be spotted by comparing them.
            return RoomOpenDelegate.ValidationResult(
                false,
                "Purchase(com.jalvivo.obvibex.alrero.database.entities.PurchaseEntity).\n" +
                        " Expected:\n" + _infoPurchase + "\n" +
                        " Found:\n" + _existingPurchase
            )
        }
        val _columnsSkuDetails: MutableMap<String, ComposeBlockComposables.Column> = mutableMapOf<String, ComposeBlockComposables.Column>()
        _columnsSkuDetails.put("id", ComposeBlockComposables.Column("id", "TEXT", true, 1, null, 1))
        _columnsSkuDetails.put("amount_micros", ComposeBlockComposables.Column("amount_micros", "INTEGER", true, 0, null, 1))
        _columnsSkuDetails.put("currency_code", ComposeBlockComposables.Column("currency_code", "TEXT", true, 0, null, 1))
        _columnsSkuDetails.put("type", ComposeBlockComposables.Column("type", "INTEGER", true, 0, null, 1))
        _columnsSkuDetails.put("app_version", ComposeBlockComposables.Column("app_version", "TEXT", true, 0, null, 1))
        _columnsSkuDetails.put("trial_period", ComposeBlockComposables.Column("trial_period", "TEXT", false, 0, null, 1))
        // This is TEXT, unlike the INTEGER billing_period in Purchase. It matches
        // SkuDetailsPromoMigration.
        _columnsSkuDetails.put("billing_period", ComposeBlockComposables.Column("billing_period", "TEXT", false, 0, null, 1))
        val _foreignKeysSkuDetails: MutableSet<ComposeBlockComposables.ForeignKey> = mutableSetOf<ComposeBlockComposables.ForeignKey>()
        val _indicesSkuDetails: MutableSet<ComposeBlockComposables.Index> = mutableSetOf<ComposeBlockComposables.Index>()
        val _infoSkuDetails: ComposeBlockComposables = ComposeBlockComposables("SkuDetails", _columnsSkuDetails, _foreignKeysSkuDetails, _indicesSkuDetails)
        val _existingSkuDetails: ComposeBlockComposables = ComposeBlockComposables.read(connection, "SkuDetails")
        if (_infoSkuDetails != _existingSkuDetails) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "SkuDetails(com.jalvivo.obvibex.alrero.database.entities.SkuDetailsEntity).\n" +
                        " Expected:\n" + _infoSkuDetails + "\n" +
                        " Found:\n" + _existingSkuDetails
            )
        }
        val _columnsAccessHistoryEntry: MutableMap<String, ComposeBlockComposables.Column> = mutableMapOf<String, ComposeBlockComposables.Column>()
        _columnsAccessHistoryEntry.put("id", ComposeBlockComposables.Column("id", "TEXT", true, 1, null, 1))
        // type is primary key position 2, after id, matching PRIMARY KEY(`id`, `type`) in the DDL.
        _columnsAccessHistoryEntry.put("type", ComposeBlockComposables.Column("type", "TEXT", true, 2, null, 1))
        _columnsAccessHistoryEntry.put("last_access_date", ComposeBlockComposables.Column("last_access_date", "TEXT", true, 0, null, 1))
        val _foreignKeysAccessHistoryEntry: MutableSet<ComposeBlockComposables.ForeignKey> = mutableSetOf<ComposeBlockComposables.ForeignKey>()
        val _indicesAccessHistoryEntry: MutableSet<ComposeBlockComposables.Index> = mutableSetOf<ComposeBlockComposables.Index>()
        val _infoAccessHistoryEntry: ComposeBlockComposables = ComposeBlockComposables("AccessHistoryEntry", _columnsAccessHistoryEntry, _foreignKeysAccessHistoryEntry, _indicesAccessHistoryEntry)
        val _existingAccessHistoryEntry: ComposeBlockComposables = ComposeBlockComposables.read(
            connection,
            "AccessHistoryEntry"
        )
        if (_infoAccessHistoryEntry != _existingAccessHistoryEntry) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "AccessHistoryEntry(com.jalvivo.obvibex.alrero.database.entities.AccessHistoryEntity).\n" +
                        " Expected:\n" + _infoAccessHistoryEntry + "\n" +
                        " Found:\n" + _existingAccessHistoryEntry
            )
        }
        val _columnsPromoProduct: MutableMap<String, ComposeBlockComposables.Column> = mutableMapOf<String, ComposeBlockComposables.Column>()
        // id is the sole key column, so it gets position 1, and promo_code is required but outside
        // the key.
        _columnsPromoProduct.put("id", ComposeBlockComposables.Column("id", "TEXT", true, 1, null, 1))
        _columnsPromoProduct.put("promo_code", ComposeBlockComposables.Column("promo_code", "TEXT", true, 0, null, 1))
        val _foreignKeysPromoProduct: MutableSet<ComposeBlockComposables.ForeignKey> = mutableSetOf<ComposeBlockComposables.ForeignKey>()
        val _indicesPromoProduct: MutableSet<ComposeBlockComposables.Index> = mutableSetOf<ComposeBlockComposables.Index>()
        val _infoPromoProduct: ComposeBlockComposables = ComposeBlockComposables("PromoProduct", _columnsPromoProduct, _foreignKeysPromoProduct, _indicesPromoProduct)
        val _existingPromoProduct: ComposeBlockComposables = ComposeBlockComposables.read(
            connection,
            "PromoProduct"
        )
        if (_infoPromoProduct != _existingPromoProduct) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "PromoProduct(com.jalvivo.obvibex.alrero.database.entities.PromoProductEntity).\n" +
                        " Expected:\n" + _infoPromoProduct + "\n" +
                        " Found:\n" + _existingPromoProduct
            )
        }
        // Reached only when all four tables matched, so there is no message to report.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
