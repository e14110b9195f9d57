package app.scales.weightrecords;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
public final MetricRecords state;
public final Modifier modifier;

 public ScreenContent(MetricRecords state, Modifier modifier, int changed) {
      this.state = state;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      // p1 must be a non-null Integer, or the cast and getClass() below throw; MetricSection
      // always gets RecomposeScopeImplKt.updateChangedFlags(49).
      Composer $composer = (Composer)p0;
      ((Integer)p1).getClass();
      WeightRecordsScreenKt.MetricSection(this.state, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(49));
      return Unit.INSTANCE;
   }
}
