package app.chat.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures nothing. Every invoke passes the constant flags 1 through RecomposeScopeImplKt.updateChangedFlags to emptyState.
 */
public final class EmptyStateComposable implements Function2 {
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      CuisineTypeMapperProvider.emptyState(composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
