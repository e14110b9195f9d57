/*
 * Dagger factory that builds a new MeasurementHipsViewModel on each get() from a global state
 * machine, a view-state mapper and an action dispatcher, each taken from its own provider during
 * that call.
 */
package app.telneto.hips;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.chat.factory.GlobalStateMachine;

import app.redux.ActionDispatcher;

public final class ViewModelFactory implements Factory {

  public final Provider<GlobalStateMachine> globalStateMachineProvider;
  public final ViewModelProvider viewStateMapperProvider;
  public final Provider<ActionDispatcher> actionDispatcherProvider;

  /**
   * The first provider arrives as a DelegateFactory, and the mapper comes from the
   * ViewModelProvider factory in this package.
   */
  public ViewModelFactory(dagger.internal.DelegateFactory globalStateMachineProvider, ViewModelProvider viewStateMapperProvider, Provider actionDispatcherProvider) {
    this.globalStateMachineProvider = globalStateMachineProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public final Object get() {

    GlobalStateMachine machine = globalStateMachineProvider.get();

    ViewStateMapper mapper = (ViewStateMapper) viewStateMapperProvider.get();

    ActionDispatcher dispatcher = (ActionDispatcher) actionDispatcherProvider.get();

    return new MeasurementHipsViewModel(machine, mapper, dispatcher);
  }
}
