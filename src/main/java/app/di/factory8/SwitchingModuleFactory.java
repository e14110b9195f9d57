package app.di.factory8;

import android.content.Context;
import welravan.repository.store.ZaltaDexDataStore;
import com.jalvivo.obvibex.cyrinor.database.HardwareDatabase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;
import cyrinor.store.HardwareDatabaseHolder;
import healthrepository.HealthStepsDataSource;

/**
 * Factory for creating module instances of different types based on switching logic.
 */
public final class SwitchingModuleFactory implements Factory<Object> {
  /**
   * 0 builds the muscle-mass use case and 1 the database holder; 2 and any other value build the
   * data store.
   */
  public final int kind;
  /**
   * Raw type, cast per branch in get(); a provider yielding the wrong type throws
   * ClassCastException there, not here.
   */
  public final Provider provider;

  public SwitchingModuleFactory(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  /**
   * Factory method for creating use case from entity.
   */
  public static SwitchingModuleFactory createFromEntity(Provider provider) {
    return new SwitchingModuleFactory(provider, 0);
  }

  /**
   * Factory method for creating holder from database.
   */
  public static SwitchingModuleFactory createFromDatabase(Provider provider) {
    return new SwitchingModuleFactory(provider, 1);
  }

  /**
   * Factory method for creating data storage from context.
   */
  public static SwitchingModuleFactory createFromContext(InstanceFactory delegate) {
    // The InstanceFactory argument is stored as the provider, so whatever it yields is cast to Context in the
    // default branch.
    return new SwitchingModuleFactory(delegate, 2);
  }

  @Override
  public final Object get() {
    // Each call constructs a new object for the selected kind; nothing is cached.
    switch (kind) {
      case 0:
        return new GetMuscleMassForPeriodUseCase(((HealthStepsDataSource) provider.get()));
      case 1:
        return new HardwareDatabaseHolder(((HardwareDatabase) provider.get()));
      default:
        return new ZaltaDexDataStore(((Context) provider.get()));
    }
  }
}
