/*
 * Dagger factory that builds a new CheckAssignedHardwareWorker.Factory on every get call, passing
 * it whatever CheckAssignedHardwareContractor the injected provider returns at that moment.
 */
package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker;

import app.bracelet.worker.CheckAssignedHardwareContractor;

public final class CheckAssignedHardwareWorkerFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<CheckAssignedHardwareContractor> hardwareProvider;

  public CheckAssignedHardwareWorkerFactory(
          javax.inject.Provider<CheckAssignedHardwareContractor> hardwareProvider) {
    this.hardwareProvider = hardwareProvider;
  }

  @Override
  public Object get() {
    return new CheckAssignedHardwareWorker.Factory(hardwareProvider.get());
  }
}
