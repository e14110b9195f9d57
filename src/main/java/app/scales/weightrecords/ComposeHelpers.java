package app.scales.weightrecords;

public final class ComposeHelpers {

   /**
    * Returns the composer's Z() result after both flags have been passed to X, widthCompact first.
    */
   public static androidx.compose.runtime.c_2 rememberTwoFlags(androidx.compose.runtime.a_2 $composer, boolean widthCompact, boolean isMetricUnits) {
      $composer.X(widthCompact);
      $composer.X(isMetricUnits);
      return $composer.Z();
   }
}
