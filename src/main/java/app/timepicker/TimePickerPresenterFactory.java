/*
 * A Dagger factory whose get builds a DayNameFormatter from the LocalizedStrings supplied by its
 * provider.
 */
package app.timepicker;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimePickerPresenterFactory implements Factory {
   public final Provider<LocalizedStrings> provider;

   public TimePickerPresenterFactory(Provider<LocalizedStrings> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // The provider is queried on every get call, and each call constructs a new formatter.
      return new DayNameFormatter(this.provider.get());
   }
}
