/*
 * Function2 adapter that renders MoreTabContainer with the stored modifier and composable content
 * lambda.
 */
package moretab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
  public final Modifier modifier;
  public final ComposableLambda content;
  /**
   * The constructor's int is stored here and ORed with 1 before it is forwarded, so 6 becomes 7.
   */
  public final int flags;

  public IconContent(Modifier modifier, ComposableLambda composableLambda, int i) {
    this.modifier = modifier;
    this.content = composableLambda;
    this.flags = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // The content lambda is handed over as it is; the first argument must be a Composer or the
    // cast throws.
    MoreTabComposablesKt.MoreTabContainer(this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
    return Unit.INSTANCE;
  }
}
