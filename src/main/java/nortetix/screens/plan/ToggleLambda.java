package nortetix.screens.plan;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nortetix.screens.ProgramOverviewButton;

import app.nortetix.calendar.ProgramWorkoutsProps;

/**
 * Composable wrapper that calls renderSettingsRow again. Its fields are declared after invoke.
 */
public final class ToggleLambda implements Function2 {
  public ToggleLambda(ProgramWorkoutsProps actions, boolean enabled, ProgramOverviewButton content, Function0 onClick, int flags) {
    this.actions = actions;
    this.enabled = enabled;
    this.content = content;
    this.onClick = onClick;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    Composer composer = (Composer) o1;
    ((Integer) o2).getClass();
    // Only the stored flags feed RecomposeScopeImplKt.updateChangedFlags, with bit 1 forced on (flags 2 gives 3). The incoming
    // Integer must be non-null but is otherwise unused.
    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    NorteTixScreenLoadedKt.renderSettingsRow(actions, enabled, content, onClick, composer, changed);
    return Unit.INSTANCE;
  }
  
  public final ProgramWorkoutsProps actions;
  
  public final boolean enabled;
  
  public final ProgramOverviewButton content;
  
  public final Function0 onClick;
  
  public final int flags;
}
