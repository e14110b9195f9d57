package moretab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes MoreTabDivider with the captured modifier. Only the composer argument is read.
 */
public final class ModifierOnlyContent implements Function2 {

  public final Modifier modifier;

  public ModifierOnlyContent(Modifier modifier, int ignore) {
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    MoreTabComposablesKt.MoreTabDivider(this.modifier, (Composer) obj, r3_2.b(1));
    return Unit.INSTANCE;
  }
}
