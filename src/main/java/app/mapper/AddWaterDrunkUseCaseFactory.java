/*
 * Creates a new AddWaterDrunkUseCase on each get call, over the repository that the
 * BriroRaRepositoryProvider returns at that moment.
 */
package app.mapper;

import app.brirora.repository.BriroRaRepositoryProvider;

import dagger.internal.Factory;

import brirora.BriroRaRepository;

public final class AddWaterDrunkUseCaseFactory implements Factory {
  public final BriroRaRepositoryProvider repositoryProvider;

  public AddWaterDrunkUseCaseFactory(BriroRaRepositoryProvider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static AddWaterDrunkUseCaseFactory create(BriroRaRepositoryProvider repositoryProvider) {
    return new AddWaterDrunkUseCaseFactory(repositoryProvider);
  }

  @Override
  public final Object get() {
    // The cast relies on the provider yielding a BriroRaRepository. Anything else throws
    // ClassCastException.
    BriroRaRepository repository = (BriroRaRepository) this.repositoryProvider.get();
    // No instance is cached, so two calls yield two use cases, which share a repository only if
    // the provider returns the same one.
    return new AddWaterDrunkUseCase(repository);
  }
}
