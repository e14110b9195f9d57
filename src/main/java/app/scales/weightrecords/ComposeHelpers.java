/*
 * Passes two booleans to the composer's X, width flag first, then ends the restart group and
 * returns endRestartGroup's result.
 */
package app.scales.weightrecords;

public final class ComposeHelpers {

   public static androidx.compose.runtime.ScopeUpdateScope rememberTwoFlags(androidx.compose.runtime.ComposerImpl $composer, boolean widthCompact, boolean isMetricUnits) {
      $composer.X(widthCompact);
      $composer.X(isMetricUnits);
      return $composer.endRestartGroup();
   }
}
