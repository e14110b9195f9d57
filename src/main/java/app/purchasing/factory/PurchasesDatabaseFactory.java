/*
 * Dagger factory that, on each get call, takes the database from its provider and wraps it in a
 * new SubscriptionQueries. No instance is cached here.
 */
package app.purchasing.factory;

import com.jalvivo.obvibex.alrero.database.PurchasesDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory creating {@link SubscriptionQueries} from the purchases database.
 */
public final class PurchasesDatabaseFactory implements Factory {
   public final Provider<PurchasesDatabase> databaseProvider;

   public PurchasesDatabaseFactory(Provider<PurchasesDatabase> database) {
      this.databaseProvider = database;
   }

   public static PurchasesDatabaseFactory create(Provider<PurchasesDatabase> database) {
      return new PurchasesDatabaseFactory(database);
   }

   @Override
   public Object get() {
      Object db = databaseProvider.get();
      // The cast throws ClassCastException if the provider yields another type.
      return new SubscriptionQueries((PurchasesDatabase) db);
   }
}
