/*
 * One Function2 class serves two screens, selected by kind. Kind 0 renders MoreTabMenu, and any
 * other kind renders NotificationsScreen. The four untyped slots are cast to the types that the
 * chosen screen needs.
 */
package moretab;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;

import com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

import app.ui.modifier.ChatLabels;

public final class WrapperContent implements Function2 {
  /**
   * Only 0 selects the more-tab menu; any other value, such as 1, selects the notifications
   * screen.
   */
  public final int kind;
  /**
   * Under kind 0 the slots must be MoreTabState.Loaded, ChatLabels, CoroutineScope and
   * PaddingValues. Otherwise they must be State, Function0, IxviBexViewModel and Function0. A
   * mismatch throws ClassCastException when this is invoked.
   */
  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  public WrapperContent(Object first, Object second, Object third, Object fourth, int changed, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      // Both branches forward a changed value built from the constant 1; the constructor's changed
      // argument is not kept.
      case 0 -> MoreTabComposablesKt.MoreTabMenu((MoreTabState.Loaded) this.first, (ChatLabels) this.second, (CoroutineScope) this.third, (PaddingValues) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
      default -> com.jalvivo.obvibex.bracelets.screen.notifications.NotificationsScreenKt.NotificationsScreen((State) this.first, (Function0) this.second, (IxviBexViewModel) this.third, (Function0) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
    }
    return Unit.INSTANCE;
  }
}
