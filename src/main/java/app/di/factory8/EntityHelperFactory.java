package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.MuscleMassRepository;

/**
 * A factory for creating the GetHealthDataUseCase implementation.
 */
public final class EntityHelperFactory implements Factory<GetHealthDataUseCase> {
  public final Provider<MuscleMassRepository> repositoryProvider;

  /**
   * The repository is not requested here; each get() fetches it from this provider.
   */
  public EntityHelperFactory(Provider<MuscleMassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final GetHealthDataUseCase get() {
    // Fresh use case per call; sharing of the repository depends on how the provider is scoped.
    return new GetHealthDataUseCase(repositoryProvider.get());
  }

  /**
   * Creates a new factory for the GetHealthDataUseCase.
   *
   * @param repositoryProvider Provider for the repository
   * @return A factory instance for GetHealthDataUseCase
   */
  public static EntityHelperFactory create(
      Provider<MuscleMassRepository> repositoryProvider) {
    return new EntityHelperFactory(repositoryProvider);
  }
}
