package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker;

import app.bracelet.worker.BraceletWorkerContractor;

/**
 * Each get() builds a new BraceletWorker.Factory from a freshly resolved contractor.
 */
public final class BraceletWorkerFactory implements dagger.internal.Factory {
  public final fw0.a_2<BraceletWorkerContractor> braceletProvider;

  public BraceletWorkerFactory(fw0.a_2<BraceletWorkerContractor> braceletProvider) {
    this.braceletProvider = braceletProvider;
  }

  @Override
  public Object get() {
    return new BraceletWorker.Factory(braceletProvider.get());
  }
}
