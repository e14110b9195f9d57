package app.personaldata.di;

import app.chat.factory.GlobalStateMachine;

import dispatch.ActionDispatcher;

public final class PersonalDataFactory implements dagger.internal.d_2 {
  public final dagger.internal.h_2<GlobalStateMachine> lazyServiceProvider;

  public final dagger.internal.h_2<ActionDispatcher> lazyStoreProvider;

  public PersonalDataFactory(dagger.internal.b_2 lazyServiceProvider,
      dagger.internal.h_2 lazyStoreProvider) {
    this.lazyServiceProvider = lazyServiceProvider;
    this.lazyStoreProvider = lazyStoreProvider;
  }

  /**
   * Every get creates a new RemoveAllDialogViewModel with its own RemoveAllDialogMapper. The
   * service goes first and the dispatcher last.
   */
  @Override
  public final Object get() {
    GlobalStateMachine lazyService = lazyServiceProvider.get();
    RemoveAllDialogMapper mapper = new RemoveAllDialogMapper();
    ActionDispatcher lazyStore = lazyStoreProvider.get();
    return new RemoveAllDialogViewModel(lazyService, mapper, lazyStore);
  }
}
