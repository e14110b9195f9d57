package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that redraws CloseButton with the captured block and modifier.
 */
public final class ModifierLambda implements Function2 {

  public final Function0 block;
  public final Modifier modifier;
  public final int changed;

  public ModifierLambda(Function0 block, Modifier modifier, int changed) {
    this.block = block;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The stored changed gets its low bit forced on before RecomposeScopeImplKt.updateChangedFlags. The flags handed to invoke are
    // not forwarded.
    CloseButtonKt.CloseButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.block);
    return Unit.INSTANCE;
  }
}
