package app.bracelets.middleware;

import app.navigation9.DeepLinkNavigator;
import app.navigation9.NavigationUtils;
import androidx.navigation.NavOptions;
import app.regex.NavigationActionWithId;

public final class ListenerRegistrar {
  /**
   * Attaches the action to the navigator using navigation options with a reversed horizontal slide.
   */
  public static void attachDefaultCallback(DeepLinkNavigator navi, NavigationActionWithId action,
      int flags) {
    // A new builder is made per call, so options never carry over between attachments; flags pass
    // through unchanged.
    DeepLinkNavigator.attachListener(navi, action, NavigationUtils.withReverseHorizontalSlide(new NavOptions.NavOptionsBuilder()), flags);
  }
}
