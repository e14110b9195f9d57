/*
 * Opens the Room PurchasesDatabase file with the application Context, registers every provided
 * PurchaseMigration and lets Room recreate the schema when no migration path exists.
 */
package app.alrero.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import billing.purchase.migration.PurchaseMigration
import com.jalvivo.obvibex.alrero.database.PurchasesDatabase
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

internal class PurchasesDatabaseFactory(
  contextProvider: InstanceFactory<Context>,
  @JvmField public val migrationsProvider: Provider<Array<PurchaseMigration>>,
) : Factory<PurchasesDatabase> {
  @JvmField
  public val contextProvider: Provider<Context> = contextProvider

  public override fun get(): PurchasesDatabase {
    val context: Context = contextProvider.get()
    val migrations: Array<PurchaseMigration> = migrationsProvider.get()
    // The application Context keeps the database from holding a shorter-lived Context such as an
    // Activity.
    val applicationContext: Context = context.applicationContext
    val builder: RoomDatabase.Builder<PurchasesDatabase> = Room.databaseBuilder(
      applicationContext,
      PurchasesDatabase::class.java,
      "purchases_weightloss.db",
    )
    builder.addMigrations(*migrations)
    // When no registered migration covers a version step, Room drops and recreates the tables, so
    // stored purchases are lost.
    builder.fallbackToDestructiveMigration()
    return builder.build()
  }
}
