package app.di.factories5;

import android.content.Context;

import app.bracelets.SaveBraceletsListUseCase;
import app.repository.AppDataRepository;

public final class ProviderFactory implements dagger.internal.d_2 {
  public final int id;

  public final dagger.internal.h_2 provider;

  public ProviderFactory(dagger.internal.h_2 provider, int id) {
    this.id = id;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Id 0 builds a LocalConfigStore from a Context. Any other id builds SaveBraceletsListUseCase,
    // so that provider must yield an AppDataRepository or the cast throws.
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
