/*
 * Function2 adapter that renders MoreTabDivider with the stored modifier and nothing else.
 */
package moretab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierOnlyContent implements Function2 {

  public final Modifier modifier;

  public ModifierOnlyContent(Modifier modifier, int ignore) {
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The second argument is not read, so the forwarded changed value always comes from the
    // constant 1.
    MoreTabComposablesKt.MoreTabDivider(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
