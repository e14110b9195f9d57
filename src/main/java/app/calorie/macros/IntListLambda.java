/*
 * Given a Composer, re-calls MacrosBalanceDetailsScreenKt.MacrosIntakeSection with the two ints
 * and item list captured at construction, using a constant changed mask of 1.
 */
package app.calorie.macros;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntListLambda implements Function2 {
  public IntListLambda(int to, int from, int i, List items) {
    // Parameter to is stored as first and from as second, and MacrosIntakeSection receives them in
    // that order.
    this.first = to;
    this.second = from;
    this.items = items;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    int i = RecomposeScopeImplKt.updateChangedFlags(1);
    MacrosBalanceDetailsScreenKt.MacrosIntakeSection(this.first, this.second, this.items, composer, i);
    return Unit.INSTANCE;
  }

  public final int first;
  public final int second;
  public final List items;
}
