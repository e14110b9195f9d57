/*
 * Dagger factory that builds a new CheckGoogleFitStatusWorker.Factory on every get call, passing
 * it whatever CheckGoogleFitStatusContractor the injected provider returns at that moment.
 */
package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker;

import app.bracelet.worker.CheckGoogleFitStatusContractor;

public final class CheckGoogleFitStatusWorkerFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<CheckGoogleFitStatusContractor> googleFitProvider;

  public CheckGoogleFitStatusWorkerFactory(
          javax.inject.Provider<CheckGoogleFitStatusContractor> googleFitProvider) {
    this.googleFitProvider = googleFitProvider;
  }

  @Override
  public Object get() {
    return new CheckGoogleFitStatusWorker.Factory(googleFitProvider.get());
  }
}
