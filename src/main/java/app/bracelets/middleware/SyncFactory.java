/*
 * Builds a BandDebugMiddlewareImpl from six sources each time get() is called. Five are typed
 * Provider fields filled from concrete factories or a raw Provider. pushHandler keeps its
 * PushHandler type, and get() casts its result to NotificationListener. get() reads the sources
 * into locals in field order and passes them to the middleware in that same order.
 */
package app.bracelets.middleware;

import app.bracelets.CheckConnectionUseCase;
import bracelets.CheckConnectionUseCaseFactory;
import app.bracelets.GetBraceletsUseCase;
import bracelets.GetBraceletsUseCaseFactory;
import app.bracelets.SetBandLanguageUseCase;
import bracelets.SetBandLanguageUseCaseFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import bracelets.di.BraceletFactory;
import bracelets.di.PolicyNavigator;
import app.notification.NotificationListener;
import push.PushHandler;

public final class SyncFactory implements Factory {
  public final Provider<PolicyNavigator> policyNavigator;

  public final Provider<SetBandLanguageUseCase> setBandLanguageUseCase;

  /**
   * Despite its name, this field holds the CheckConnectionUseCase source, which is passed third to
   * the middleware.
   */
  public final Provider<CheckConnectionUseCase> schedulerHandle;

  public final PushHandler pushHandler;

  public final Provider<GetBraceletsUseCase> getBraceletsUseCase;

  public final Provider<ActionDispatcher> actionDispatcher;

  public SyncFactory(BraceletFactory policyNavigator, SetBandLanguageUseCaseFactory setBandLanguageUseCase,
      CheckConnectionUseCaseFactory schedulerHandle, PushHandler pushHandler,
      GetBraceletsUseCaseFactory getBraceletsUseCase, Provider actionDispatcher) {
    this.policyNavigator = policyNavigator;
    this.setBandLanguageUseCase = setBandLanguageUseCase;
    this.schedulerHandle = schedulerHandle;
    this.pushHandler = pushHandler;
    this.getBraceletsUseCase = getBraceletsUseCase;
    this.actionDispatcher = actionDispatcher;
  }

  @Override
  public final Object get() {
    PolicyNavigator navigator = policyNavigator.get();
    SetBandLanguageUseCase useCase = setBandLanguageUseCase.get();
    CheckConnectionUseCase connection = schedulerHandle.get();
    // A value that is not a NotificationListener throws ClassCastException here, after the first
    // three sources have already been read.
    NotificationListener listener = (NotificationListener) pushHandler.get();
    GetBraceletsUseCase braceletsUseCase = getBraceletsUseCase.get();
    ActionDispatcher dispatcher = actionDispatcher.get();
    return new BandDebugMiddlewareImpl(navigator,
        useCase, connection, listener, braceletsUseCase, dispatcher
    );
  }
}
