/*
 * Serves both as a Dagger factory and as a ViewModelProvider.Factory for RemoveAllDialogViewModel.
 * Each get reads the GlobalStateMachine provider, builds a new RemoveAllDialogMapper, then reads
 * the ActionDispatcher provider, and combines the three into a new view model.
 */
package app.personaldata.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.chat.factory.GlobalStateMachine;

import app.redux.ActionDispatcher;

public final class PersonalDataFactory implements dagger.internal.Factory, ViewModelProvider.Factory {
  public final dagger.internal.Provider<GlobalStateMachine> lazyServiceProvider;

  public final dagger.internal.Provider<ActionDispatcher> lazyStoreProvider;

  /**
   * The first provider arrives as a DelegateFactory and is stored as a plain Provider.
   */
  public PersonalDataFactory(dagger.internal.DelegateFactory lazyServiceProvider,
      dagger.internal.Provider lazyStoreProvider) {
    this.lazyServiceProvider = lazyServiceProvider;
    this.lazyStoreProvider = lazyStoreProvider;
  }

  @Override
  public final Object get() {
    GlobalStateMachine lazyService = lazyServiceProvider.get();
    RemoveAllDialogMapper mapper = new RemoveAllDialogMapper();
    ActionDispatcher lazyStore = lazyStoreProvider.get();
    return new RemoveAllDialogViewModel(lazyService, mapper, lazyStore);
  }

  /**
   * As the removal sheet's view-model factory: every request gets a fresh view model from get().
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) get();
  }
}
