/*
 * Makes a new object on every get, chosen by caseId. Case 0 wraps the provider's PhaseCallbacks in
 * a HardwareDeactivationHandler. Any other case builds a CustomActivityCreateViewStateMapper from
 * the provider's ActionDispatcher and a NetworkErrorMapper. create always picks case 0.
 */
package app.di.factory;

import app.customactivity.CustomActivityCreateViewStateMapper;
import app.policy2.NetworkErrorMapper;
import app.policy2.NetworkModuleFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import callbacks2.PhaseCallbacks;

public final class ViewModelFactory implements Factory {
  public final int caseId;
  public final Provider provider;

  public ViewModelFactory(
      Provider provider,
      int caseId
      ) {
    this.caseId = caseId;
    this.provider = provider;
  }

  public static ViewModelFactory create(Provider source) {
    return new ViewModelFactory(source, 0);
  }

  @Override
  public final Object get() {
    switch (caseId) {
     case 0 : {
      PhaseCallbacks source = (PhaseCallbacks) provider.get();
          return new HardwareDeactivationHandler(source);
      }
      default : {
      ActionDispatcher actionDispatcher = (ActionDispatcher) provider.get();
          // The error mapper does not come from this factory's provider but from a shared holder
          // singleton, read again on each get. The mapper's constructor takes the error mapper
          // first and the dispatcher second.
          NetworkErrorMapper networkErrorMapper = (NetworkErrorMapper) NetworkModuleFactory.HolderSingleton.instance.get();
          return new CustomActivityCreateViewStateMapper(
            networkErrorMapper,
            actionDispatcher);
      }}
  }
}
