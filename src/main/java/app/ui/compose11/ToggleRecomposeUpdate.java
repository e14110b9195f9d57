/*
 * Restart lambda that replays ChipComponents.LabeledChip with the label, enabled flag, colors,
 * modifier, content and click lambda captured at construction.
 */
package app.ui.compose11;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleRecomposeUpdate implements Function2 {
  public final Function3 content;
  public final ChipColors state;
  public final Modifier modifier;
  public final String label;
  public final boolean enabled;
  public final Function0 onClick;
  public final int flags;

  public ToggleRecomposeUpdate(String label, boolean enabled, ChipColors state, Modifier modifier, Function3 content, Function0 onCclick, int flags) {
    this.label = label;
    this.enabled = enabled;
    this.state = state;
    this.modifier = modifier;
    this.content = content;
    this.onClick = onCclick;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer)composerObj;
    ((Integer)changedObj).getClass();
    // The caller's changed argument is only cast and null-checked. The flags come from
    // construction with bit 0, Compose's force bit, set, so LabeledChip does not skip; e.g. 6
    // becomes 7.
    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
    ChipComponents.LabeledChip(label, enabled, state, modifier, content, onClick, composer, changed);
    return Unit.INSTANCE;
  }
}
