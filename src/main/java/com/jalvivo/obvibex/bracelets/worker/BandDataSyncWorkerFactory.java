/*
 * Builds a BandDataSyncWorker.Factory for dependency injection. Each call to get pulls a
 * BandDataSyncContractor from the held Provider and wraps it in a new factory, and create is a
 * static shortcut for the constructor.
 */
package com.jalvivo.obvibex.bracelets.worker;

import app.bracelets2.BandDataSyncContractor;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class BandDataSyncWorkerFactory implements Factory<BandDataSyncWorker.Factory> {
  public final Provider provider;

  public BandDataSyncWorkerFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final BandDataSyncWorker.Factory get() {
    // The raw Provider is cast here, so it must supply a BandDataSyncContractor, or get throws
    // ClassCastException.
    BandDataSyncContractor contractor = (BandDataSyncContractor) provider.get();
    return new BandDataSyncWorker.Factory(contractor);
  }

  public static BandDataSyncWorkerFactory create(Provider provider) {
    return new BandDataSyncWorkerFactory(provider);
  }
}
