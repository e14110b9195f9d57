/*
 * Composable restart lambda that calls NextButtonKt.NextButton again with the NextPageButtonProps
 * and ClickDebounceAction it captured, using the Composer supplied at invoke time.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;

import app.playback.NextPageButtonProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Re-runs NextButton with the captured props and debounce action; flags are always RecomposeScopeImplKt.updateChangedFlags(7) and
 * changedArg is not read.
 */
public final class ConfigListComposable implements Function2 {
   public final NextPageButtonProps props;
   /**
    * The same debounce instance goes to NextButton as its second argument on every replay, because
    * the field is final and set once.
    */
   public final ClickDebounceAction debounce;

   public ConfigListComposable(NextPageButtonProps props, ClickDebounceAction debounce, int changed) {
      this.props = props;
      this.debounce = debounce;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int flags = RecomposeScopeImplKt.updateChangedFlags(7);
      NextButtonKt.NextButton(props, debounce, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
