package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker;

import app.bracelet.worker.CheckGoogleFitStatusContractor;

/**
 * Each get() builds a new CheckGoogleFitStatusWorker.Factory, resolving the contractor from its
 * provider every time.
 */
public final class CheckGoogleFitStatusWorkerFactory implements dagger.internal.Factory {
  public final fw0.a_2<CheckGoogleFitStatusContractor> googleFitProvider;

  public CheckGoogleFitStatusWorkerFactory(
          fw0.a_2<CheckGoogleFitStatusContractor> googleFitProvider) {
    this.googleFitProvider = googleFitProvider;
  }

  @Override
  public Object get() {
    return new CheckGoogleFitStatusWorker.Factory(googleFitProvider.get());
  }
}
