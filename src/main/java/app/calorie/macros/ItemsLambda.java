/*
 * Given a Composer, re-calls MacrosBalanceDetailsScreenKt.StringResourceList with the captured
 * item list and stored flags.
 */
package app.calorie.macros;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsLambda implements Function2 {
  public ItemsLambda(int flags, List items) {
    this.items = items;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    // The stored flags are ORed with 1 before updateChangedFlags, so flags of 4 become a mask of
    // 5.
    int i = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
    MacrosBalanceDetailsScreenKt.StringResourceList(this.items, composer, i);
    return Unit.INSTANCE;
  }

  public final List items;
  public final int flags;
}
