/*
 * Given a Composer, re-calls MacrosBalanceDetailsScreenKt.HealthySourcesTable with the captured
 * item list and stored flags.
 */
package app.calorie.macros;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsPairLambda implements Function2 {
  public ItemsPairLambda(int flags, List items) {
    this.items = items;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    // The low bit is always set: flags of 6 become 7, while flags that are already odd pass
    // through unchanged.
    int i = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
    MacrosBalanceDetailsScreenKt.HealthySourcesTable(this.items, composer, i);
    return Unit.INSTANCE;
  }

  public final List items;
  public final int flags;
}
