/*
 * Builds a fresh RemoveWaterDrunkUseCase for each get call, over the repository the stored
 * provider returns.
 */
package app.mapper;

import app.brirora.repository.BriroRaRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import brirora.BriroRaRepository;

public final class RemoveWaterDrunkUseCaseFactory implements Factory {
  public final Provider<BriroRaRepository> repositoryProvider;

  public RemoveWaterDrunkUseCaseFactory(Provider<BriroRaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RemoveWaterDrunkUseCaseFactory create(BriroRaRepositoryProvider repositoryProvider) {
    // The argument is cast to Provider, so create throws ClassCastException unless it implements
    // that interface.
    return new RemoveWaterDrunkUseCaseFactory((Provider) repositoryProvider);
  }

  @Override
  public final Object get() {
    // The repository is looked up anew on each call and never stored here.
    BriroRaRepository repository = this.repositoryProvider.get();
    return new RemoveWaterDrunkUseCase(repository);
  }
}
