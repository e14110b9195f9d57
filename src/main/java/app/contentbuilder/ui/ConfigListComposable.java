package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;

import app.playback.NextPageButtonProps;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs NextButton with the captured props and debounce action; flags are always r3_2.b(7) and
 * changedArg is not read.
 */
public final class ConfigListComposable implements Function2 {
   public final NextPageButtonProps props;
   public final ClickDebounceAction debounce;

   public ConfigListComposable(NextPageButtonProps props, ClickDebounceAction debounce, int changed) {
      this.props = props;
      this.debounce = debounce;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int flags = r3_2.b(7);
      NextButtonKt.NextButton(props, debounce, composer, flags);
      return Unit.a;
   }
}
