package moretab;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;
import items.ItemsBuilder;

/**
 * Builds a new MoreTabViewStateMapper on every get: the dispatcher, the upsell kits and the items
 * builder the items factory gives (the More tab injector's CacheStoreFactory).
 */
public final class MoreTabRepositoryFactory implements Factory {
  public final Provider<ActionDispatcher> actionDispatcherProvider;
  public final Factory itemsBuilderFactory;

  public MoreTabRepositoryFactory(Provider actionDispatcherProvider, Factory itemsBuilderFactory) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.itemsBuilderFactory = itemsBuilderFactory;
  }

  @Override
  public final Object get() {
    return new MoreTabViewStateMapper(this.actionDispatcherProvider.get(), new UpsellKits(), (ItemsBuilder) this.itemsBuilderFactory.get());
  }
}
