/*
 * Function2 adapter that renders MoreTabSectionHeader with the stored title, modifier, spacing and
 * content lambda.
 */
package moretab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
  public final String title;
  public final Modifier modifier;
  public final float spacing;
  public final ComposableLambda content;

  /**
   * The trailing int is not stored; the forwarded changed value comes from a fixed constant
   * instead.
   */
  public TitledContent(String str, Modifier modifier, float f, ComposableLambda composableLambda, int i) {
    this.title = str;
    this.modifier = modifier;
    this.spacing = f;
    this.content = composableLambda;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // Spacing is passed as a raw float in third position, so it must match the header's expected
    // unit; the first argument must be a Composer.
    MoreTabComposablesKt.MoreTabSectionHeader(this.title, this.modifier, this.spacing, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3073));
    return Unit.INSTANCE;
  }
}
