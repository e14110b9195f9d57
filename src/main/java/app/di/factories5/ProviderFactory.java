package app.di.factories5;

import android.content.Context;

import app.bracelets.SaveBraceletsListUseCase;
import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The id chosen at construction selects one of two bindings behind one raw provider, and each get
 * returns a new object.
 */
public final class ProviderFactory implements Factory {
  public final int id;

  public final Provider provider;

  public ProviderFactory(Provider provider, int id) {
    this.id = id;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Id 0 reads a Context and wraps it in a LocalConfigStore. Every other id reads an
    // AppDataRepository for SaveBraceletsListUseCase. The casts fail with ClassCastException if
    // the provider does not match the id.
    switch (id) {
      case 0:
        {
          Context context = (Context) provider.get();
          return new LocalConfigStore(context);
        }
      default:
        {
          AppDataRepository repository = (AppDataRepository) provider.get();
          return new SaveBraceletsListUseCase(repository);
        }
    }
  }
}
