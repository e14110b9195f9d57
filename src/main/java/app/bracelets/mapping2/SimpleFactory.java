/*
 * Dagger factory whose get() builds a new BandEventMapper on every call; Holder.INSTANCE is the
 * one factory instance shared by callers.
 */
package app.bracelets.mapping2;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory {
  public static final class Holder {
    public static final SimpleFactory INSTANCE = new SimpleFactory();
  }

  @Override
  public final Object get() {
    return new BandEventMapper();
  }
}
