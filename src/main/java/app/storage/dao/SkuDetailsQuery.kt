/*
 * Runs the SKU detail lookup as a function object that performSuspending calls with a connection,
 * so findByKey can pass it directly as its block. It binds the app version, resolves column
 * positions by name and then walks the result rows into entities. The type is decoded through the
 * DAO's purchase type converter and the periods through parsePeriod. finally closes the statement
 * on every path.
 */
package app.storage.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.converters.parsePeriod
import app.purchase.SkuDetailsEntity

/**
 * Reads all stored SKU details that belong to the given app version.
 */
internal class SkuDetailsQuery(
    private val appVersion: String,
    private val dao: PurchaseDaoImpl
) : (SQLiteConnection) -> List<SkuDetailsEntity> {

    override fun invoke(connection: SQLiteConnection): List<SkuDetailsEntity> {
        val statement = connection.prepare("SELECT * FROM SkuDetails WHERE app_version = ?")
        return try {
            statement.bindText(1, appVersion)
            // With SELECT *, positions are looked up by column name rather than assumed;
            // getColumnIndexOrThrow throws if a column is absent.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val amountMicrosIndex = getColumnIndexOrThrow(statement, "amount_micros")
            val currencyCodeIndex = getColumnIndexOrThrow(statement, "currency_code")
            val typeIndex = getColumnIndexOrThrow(statement, "type")
            val appVersionIndex = getColumnIndexOrThrow(statement, "app_version")
            val trialPeriodIndex = getColumnIndexOrThrow(statement, "trial_period")
            val billingPeriodIndex = getColumnIndexOrThrow(statement, "billing_period")
            val list = ArrayList<SkuDetailsEntity>()
            // An app version with no stored rows yields an empty list.
            while (statement.step()) {
                val id = statement.getText(idIndex)
                val amountMicros = statement.getLong(amountMicrosIndex)
                val currencyCode = statement.getText(currencyCodeIndex)
                val typeValue = statement.getLong(typeIndex).toInt()
                val type = dao.purchaseTypeConverter.fromIndex(typeValue)
                // The WHERE clause makes this match the bound appVersion, but the value is still
                // taken from the row.
                val rowAppVersion = statement.getText(appVersionIndex)
                val trialPeriod = parsePeriod(
                    if (statement.isNull(trialPeriodIndex)) null else statement.getText(trialPeriodIndex)
                )
                val billingPeriod = parsePeriod(
                    if (statement.isNull(billingPeriodIndex)) null else statement.getText(billingPeriodIndex)
                )
                list.add(
                    SkuDetailsEntity(id, amountMicros, currencyCode, type, rowAppVersion, trialPeriod, billingPeriod)
                )
            }
            list
        } finally {
            statement.close()
        }
    }
}
