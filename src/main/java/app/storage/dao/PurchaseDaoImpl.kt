/*
 * Stores and reads purchase and SKU detail rows in a Room database through hand-written SQL. Two
 * insert adapters turn entities into positional statement bindings. They convert enums, booleans
 * and nullable fields into text, integers or NULL. loadAll does the reverse column by column, so
 * the column order and the text spellings on both sides must stay in step. Writes run on a
 * writable connection inside a transaction, and reads use read-only connections. findByKey hands
 * its work to SkuDetailsQuery, which reuses this object's purchase type converter.
 */
package app.storage.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatPeriod
import app.purchase.PurchaseEntity
import app.purchases.dao.ItemSyncer
import app.purchase.SkuDetailsEntity
import com.jalvivo.obvibex.domainpurchasesmodel.models.CategoryType
import com.jalvivo.obvibex.domainpurchasesmodel.models.validation.InvalidityType
import alrero.mapping.PurchaseGroupMapper
import alrero.mapping.PurchaseRiskLevelMapper
import alrero.mapping.PurchaseTypeMapper
import alrero.mapping.RecurrentTypeMapper
import kotlin.reflect.KClass

internal class PurchaseDaoImpl(roomDatabase: RoomDatabase) : ItemSyncer() {

    /**
     * The type converter maps a purchase type to an integer index on write and back through
     * fromIndex on read; it is public so SkuDetailsQuery decodes the type column with the same
     * mapping used when writing.
     */
    val purchaseTypeConverter = PurchaseTypeMapper
    val purchaseGroupConverter = PurchaseGroupMapper()
    val riskLevelConverter = PurchaseRiskLevelMapper()
    val recurrentTypeConverter = RecurrentTypeMapper()

    val database: RoomDatabase = roomDatabase

    /**
     * Binds the sixteen Purchase parameters in createQuery order, one-based, from productId at 1
     * to billing_period at 16. Booleans become 1 or 0, and each nullable value is bound as SQL
     * NULL instead, so every one of the sixteen positions is set on every path.
     */
    val purchaseInsertionAdapter: EntityInsertAdapter<PurchaseEntity> =
        object : EntityInsertAdapter<PurchaseEntity>() {
            override fun bind(statement: SQLiteStatement, entity: PurchaseEntity) {
                statement.bindText(1, entity.productId)
                statement.bindText(2, entity.orderId)
                statement.bindText(3, entity.purchaseToken)
                statement.bindLong(4, purchaseTypeConverter.toIndex(entity.type).toLong())
                statement.bindLong(5, if (entity.synced) 1L else 0L)
                statement.bindLong(6, if (entity.active) 1L else 0L)
                // A null group value is stored as NULL; loadAll passes this column to
                // fromGroupValue and throws IllegalStateException if that returns null.
                val groupValue = purchaseGroupConverter.toGroupValue(entity.group)
                if (groupValue == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, groupValue)
                }
                statement.bindLong(8, if (entity.pending) 1L else 0L)
                statement.bindLong(9, entity.purchaseDateMillis)
                val riskLevel = riskLevelConverter.toName(entity.riskLevel)
                if (riskLevel == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, riskLevel)
                }
                val recurrent = recurrentTypeConverter.toName(entity.recurrent)
                if (recurrent == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, recurrent)
                }
                val flowTopic = entity.flowTopic
                if (flowTopic == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, flowTopic)
                }
                val invalidityType = entity.invalidityType
                if (invalidityType == null) {
                    statement.bindNull(13)
                } else {
                    // Each enum is written by its exact name, and toInvalidityType must accept
                    // every one of these spellings, otherwise loadAll throws
                    // IllegalArgumentException when it reaches the row.
                    val invalidityText = when (invalidityType) {
                        InvalidityType.INVALID_ORDER_ID -> "INVALID_ORDER_ID"
                        InvalidityType.EXPIRED -> "EXPIRED"
                        InvalidityType.PAYMENT_ISSUES -> "PAYMENT_ISSUES"
                        InvalidityType.PRESENCE_NOT_CONFIRMED -> "PRESENCE_NOT_CONFIRMED"
                        InvalidityType.UNKNOWN -> "UNKNOWN"
                    }
                    statement.bindText(13, invalidityText)
                }
                val category = entity.categoryType
                if (category == null) {
                    statement.bindNull(14)
                } else {
                    // The strings here and in toCategoryType must match: for example,
                    // CategoryType.WEB is stored as "WEB" and read back through the "WEB" branch.
                    val categoryText = when (category) {
                        CategoryType.GOOGLE -> "GOOGLE"
                        CategoryType.WEB -> "WEB"
                        CategoryType.HARDWARE -> "HARDWARE"
                        CategoryType.CHINA -> "CHINA"
                    }
                    statement.bindText(14, categoryText)
                }
                val paymentStatus = entity.updateStatus
                if (paymentStatus == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, paymentStatus.toLong())
                }
                // billing_period is the last parameter, so returning right after binding NULL
                // still leaves all positions bound.
                val billingPeriod = entity.billingPeriod
                if (billingPeriod == null) {
                    statement.bindNull(16)
                    return
                }
                statement.bindLong(16, billingPeriod.toLong())
            }

            // With INSERT OR REPLACE, a row that conflicts on a unique or primary key is replaced
            // by the new values rather than failing, which lets updateItem reuse this insert.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `Purchase` (`productId`,`orderId`,`purchaseToken`,`purchaseType`,`synced`,`active`,`group`,`pending`,`purchaseDateMillis`,`riskLevel`,`recurrent`,`flow_topic`,`invalidity_type`,`category`,`payment_status`,`billing_period`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

    /**
     * Binds seven parameters in createQuery order. The trial and billing periods are turned into
     * text by formatPeriod and bound as NULL when it returns null, while the Purchase
     * billing_period is stored as an integer.
     */
    val skuDetailsInsertionAdapter: EntityInsertAdapter<SkuDetailsEntity> =
        object : EntityInsertAdapter<SkuDetailsEntity>() {
            override fun bind(statement: SQLiteStatement, entity: SkuDetailsEntity) {
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.amountMicros)
                statement.bindText(3, entity.currencyCode)
                statement.bindLong(4, purchaseTypeConverter.toIndex(entity.type).toLong())
                statement.bindText(5, entity.appVersion)
                val trialPeriod = formatPeriod(entity.trialPeriod)
                if (trialPeriod == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, trialPeriod)
                }
                val billingPeriod = formatPeriod(entity.billingPeriod)
                if (billingPeriod == null) {
                    statement.bindNull(7)
                    return
                }
                statement.bindText(7, billingPeriod)
            }

            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `SkuDetails` (`id`,`amount_micros`,`currency_code`,`type`,`app_version`,`trial_period`,`billing_period`) VALUES (?,?,?,?,?,?,?)"
        }

    /**
     * Reverses the category spellings written by the insert adapter. The match is exact, so any
     * other text, including a different case such as "web", throws IllegalArgumentException.
     */
    private fun toCategoryType(value: String): CategoryType {
        return when (value) {
            "GOOGLE" -> CategoryType.GOOGLE
            "HARDWARE" -> CategoryType.HARDWARE
            "WEB" -> CategoryType.WEB
            "CHINA" -> CategoryType.CHINA
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }
    }

    /**
     * Reverses the invalidity spellings. loadAll calls it only for non-NULL columns, so a NULL
     * column gives a null field rather than an exception.
     */
    private fun toInvalidityType(value: String): InvalidityType {
        return when (value) {
            "PRESENCE_NOT_CONFIRMED" -> InvalidityType.PRESENCE_NOT_CONFIRMED
            "PAYMENT_ISSUES" -> InvalidityType.PAYMENT_ISSUES
            "EXPIRED" -> InvalidityType.EXPIRED
            "UNKNOWN" -> InvalidityType.UNKNOWN
            "INVALID_ORDER_ID" -> InvalidityType.INVALID_ORDER_ID
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }
    }

    /**
     * The pattern has % on both sides, so it deletes every purchase whose token contains
     * mocked-purchase-token anywhere. SQLite LIKE ignores ASCII case by default. The statement is
     * closed in finally even if step throws.
     */
    override suspend fun deleteMockedPurchases() {
        // The flags ask for a writable connection (isReadOnly false) inside a transaction
        // (inTransaction true); the other write methods pass the same pair.
        performSuspending(database, false, true) { connection ->
            val statement =
                connection.prepare("DELETE FROM Purchase WHERE purchaseToken LIKE '%mocked-purchase-token%'")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * The whole list is inserted inside one transaction, so an exception on any row rolls back the
     * rows already inserted.
     */
    override suspend fun insertAllRows(purchases: List<PurchaseEntity>) {
        performSuspending(database, false, true) { connection ->
            purchaseInsertionAdapter.insert(connection, purchases)
        }
    }

    /**
     * Relies on INSERT OR REPLACE to overwrite the stored row that shares the entity's key.
     */
    override suspend fun updateItem(purchase: PurchaseEntity) {
        performSuspending(database, false, true) { connection ->
            purchaseInsertionAdapter.insert(connection, purchase)
        }
    }

    override suspend fun insertSkuDetails(skuDetails: List<SkuDetailsEntity>) {
        performSuspending(database, false, true) { connection ->
            skuDetailsInsertionAdapter.insert(connection, skuDetails)
        }
    }

    /** Runs the inherited implementation inside a single transaction. */
    override suspend fun putPurchases(purchases: List<PurchaseEntity>) {
        performInTransactionSuspending(database) {
            // super@PurchaseDaoImpl selects ItemSyncer's implementation; a plain call to
            // putPurchases here would recurse into this override.
            super@PurchaseDaoImpl.putPurchases(purchases)
        }
    }

    override suspend fun loadAll(): List<PurchaseEntity> {
        // Uses a read-only connection with no explicit transaction. It returns every Purchase row,
        // and an empty table gives an empty list.
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT `Purchase`.`productId` AS `productId`, `Purchase`.`orderId` AS `orderId`, `Purchase`.`purchaseToken` AS `purchaseToken`, `Purchase`.`purchaseType` AS `purchaseType`, `Purchase`.`synced` AS `synced`, `Purchase`.`active` AS `active`, `Purchase`.`group` AS `group`, `Purchase`.`pending` AS `pending`, `Purchase`.`purchaseDateMillis` AS `purchaseDateMillis`, `Purchase`.`riskLevel` AS `riskLevel`, `Purchase`.`recurrent` AS `recurrent`, `Purchase`.`flow_topic` AS `flow_topic`, `Purchase`.`invalidity_type` AS `invalidity_type`, `Purchase`.`category` AS `category`, `Purchase`.`payment_status` AS `payment_status`, `Purchase`.`billing_period` AS `billing_period` FROM Purchase"
            )
            try {
                val list = ArrayList<PurchaseEntity>()
                // step advances one row at a time until it returns false. Columns are read by
                // zero-based index in SELECT order, one lower than the bind positions: group is
                // index 6 here but parameter 7 in the adapter.
                while (statement.step()) {
                    val productId = statement.getText(0)
                    val orderId = statement.getText(1)
                    val purchaseToken = statement.getText(2)
                    val typeValue = statement.getLong(3).toInt()
                    val purchaseType = purchaseTypeConverter.fromIndex(typeValue)
                    // Any nonzero stored value reads as true, so 2 would give true, while the
                    // adapter only ever writes 1 or 0.
                    val synced = statement.getLong(4).toInt() != 0
                    val active = statement.getLong(5).toInt() != 0
                    val groupText = if (statement.isNull(6)) null else statement.getText(6)
                    // If the converter returns null for this row, the exception aborts the whole
                    // load and no partial list is returned.
                    val group = purchaseGroupConverter.fromGroupValue(groupText)
                        ?: throw IllegalStateException(
                            "Expected NON-NULL 'com.jalvivo.obvibex.alrero.database.entities.types.PurchaseGroupType', but it was NULL."
                        )
                    val pending = statement.getLong(7).toInt() != 0
                    val purchaseDateMillis = statement.getLong(8)
                    val riskLevelText = if (statement.isNull(9)) null else statement.getText(9)
                    val riskLevel = riskLevelConverter.fromName(riskLevelText)
                    val recurrentText = if (statement.isNull(10)) null else statement.getText(10)
                    val recurrent = recurrentTypeConverter.fromName(recurrentText)
                    val flowTopic = if (statement.isNull(11)) null else statement.getText(11)
                    // Enum columns are decoded only when non-NULL; an unrecognized spelling throws
                    // from the helper and ends the load.
                    val invalidityType = if (statement.isNull(12)) null else toInvalidityType(statement.getText(12))
                    val category = if (statement.isNull(13)) null else toCategoryType(statement.getText(13))
                    val paymentStatus = if (statement.isNull(14)) null else statement.getLong(14).toInt()
                    val billingPeriod = if (statement.isNull(15)) null else statement.getLong(15).toInt()
                    list.add(
                        PurchaseEntity(
                            productId,
                            orderId,
                            purchaseToken,
                            purchaseType,
                            synced,
                            active,
                            group,
                            pending,
                            purchaseDateMillis,
                            riskLevel,
                            recurrent,
                            flowTopic,
                            invalidityType,
                            category,
                            paymentStatus,
                            billingPeriod
                        )
                    )
                }
                // The list is the block's result, returned after finally has closed the statement.
                list
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun findByKey(appVersion: String): List<SkuDetailsEntity> {
        // Passes a SkuDetailsQuery instance as the connection block, run on a read-only connection
        // without a transaction.
        return performSuspending(database, true, false, SkuDetailsQuery(appVersion, this))
    }

    companion object EmptyListHolder {
        /**
         * Returns an empty list of classes; the companion holds no state.
         */
        fun getEmptyList(): List<KClass<*>> = emptyList()
    }
}
