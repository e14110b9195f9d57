/*
 * Dagger factory that builds a new PurchaseWriter from a PurchasesDatabase and a ScreenItem, each
 * drawn from its own provider on every get call.
 */
package app.purchasing.factory;

import com.jalvivo.obvibex.alrero.database.PurchasesDatabase;

import app.system.DeviceManagerModule;
import app.ui.model.ScreenItem;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchasesRepositoryFactory implements Factory {
   public final Provider<PurchasesDatabase> databaseProvider;
   public final Provider<ScreenItem> analyticsProvider;

   public PurchasesRepositoryFactory(Provider<PurchasesDatabase> databaseProvider, Provider<ScreenItem> analyticsProvider) {
      this.databaseProvider = databaseProvider;
      this.analyticsProvider = analyticsProvider;
   }

   /**
    * The DeviceManagerModule is cast to Provider, so the object passed must also implement
    * Provider or the cast throws ClassCastException.
    */
   public static PurchasesRepositoryFactory create(Provider databaseProvider, DeviceManagerModule deviceManagerModule) {
      return new PurchasesRepositoryFactory(databaseProvider, (Provider) deviceManagerModule);
   }

   @Override
public Object get() {
   // Both providers are queried on every call, the database first.
   PurchasesDatabase database = (PurchasesDatabase)this.databaseProvider.get();
   ScreenItem item = (ScreenItem)this.analyticsProvider.get();
   return new PurchaseWriter(database, item);
}
}
