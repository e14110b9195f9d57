/*
 * Supplies a new RuntimeDefaults on every get call and needs no component or other dependency.
 */
package di.components;

import di.provider.ValueProvider;

import runtime.RuntimeDefaults;

public final class RuntimeDefaultsFactory implements ValueProvider {
   @Override
   public final Object get() {
      return new RuntimeDefaults();
   }
}
