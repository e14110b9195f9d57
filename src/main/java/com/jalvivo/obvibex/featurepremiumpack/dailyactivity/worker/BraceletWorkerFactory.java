/*
 * Supplies BraceletWorker.Factory objects for Dagger; each get call takes a fresh
 * BraceletWorkerContractor from the injected provider and wraps it in a new factory.
 */
package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker;

import app.bracelet.worker.BraceletWorkerContractor;

public final class BraceletWorkerFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<BraceletWorkerContractor> braceletProvider;

  public BraceletWorkerFactory(javax.inject.Provider<BraceletWorkerContractor> braceletProvider) {
    this.braceletProvider = braceletProvider;
  }

  @Override
  public Object get() {
    return new BraceletWorker.Factory(braceletProvider.get());
  }
}
