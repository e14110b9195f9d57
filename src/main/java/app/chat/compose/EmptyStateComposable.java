package app.chat.compose;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures nothing. Every invoke passes the constant flags 1 through r3_2.b to emptyState.
 */
public final class EmptyStateComposable implements Function2 {
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      CuisineTypeMapperProvider.emptyState(composer, r3_2.b(1));
      return Unit.INSTANCE;
   }
}
