/*
 * Function2 adapter that renders MoreTabItemRow from the stored modifier, icon id, title, test
 * tag, click callback and padding item.
 */
package moretab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.PaddingValues2;

public final class ActionRowContent implements Function2 {

  public final Modifier modifier;
  public final int iconId;
  public final String title;
  public final String testTag;
  public final Function0 onClick;
  /**
   * The PaddingValues2 value is passed last among the row's data arguments, after onClick.
   */
  public final PaddingValues2 item;

  /**
   * The trailing changed int is not kept; the forwarded changed value is built from the constant 1
   * instead.
   */
  public ActionRowContent(Modifier modifier, int iconId, String title, String testTag, Function0 onClick, PaddingValues2 item, int changed) {
    this.modifier = modifier;
    this.iconId = iconId;
    this.title = title;
    this.testTag = testTag;
    this.onClick = onClick;
    this.item = item;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Arguments follow constructor order; the first argument must be a Composer or the cast
    // throws.
    MoreTabComposablesKt.MoreTabItemRow(this.modifier, this.iconId, this.title, this.testTag, this.onClick, this.item, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
