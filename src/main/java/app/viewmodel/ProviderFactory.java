/*
 * Dagger factory whose get() builds a new HistoryDataMapper on every call; Holder.INSTANCE is the
 * one shared factory.
 */
package app.viewmodel;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
  public static final class Holder {
    public static final ProviderFactory INSTANCE = new ProviderFactory();
  }

  @Override
  public final Object get() {
    return new HistoryDataMapper();
  }
}
