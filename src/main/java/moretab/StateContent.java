/*
 * Function2 that, for a loaded more-tab state, renders the profile item with the user state and a
 * click action. The click action launches a CoroutineLauncher and is remembered in the composer.
 * Any other state renders no profile content.
 */
package moretab;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import profile.MyProfileItem;

public final class StateContent implements Function2 {

  public final MoreTabState viewState;

  public final CoroutineScope scope;

  public StateContent(MoreTabState moreTabState, CoroutineScope coroutineScope) {
    this.viewState = moreTabState;
    this.scope = coroutineScope;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Object rememberedValue;
    // The first argument of B is bit 0 of the changed int, and the second is true unless the low
    // two bits equal 2, for example 3 but not 2.
    if (((Composer) obj).B(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
      MoreTabState moreTabState = this.viewState;
      // Only MoreTabState.Loaded carries userState, so other states skip straight to the closing n
      // call.
      if (moreTabState instanceof MoreTabState.Loaded) {
        ((Composer) obj).q(-190881978);
        UserViewState userState = ((MoreTabState.Loaded) this.viewState).userState;
        CoroutineScope launchScope = this.scope;
        MoreTabState moreTabState2 = this.viewState;
        Composer composer = (Composer) obj;
        // The click action is remembered and rebuilt only when the scope or the state changes.
        boolean changed = composer.changedInstance(launchScope) | composer.changedInstance(moreTabState2);
        rememberedValue = composer.rememberedValue();
        // The empty marker from Composer.Companion means nothing is stored yet, as on first
        // composition, so a launcher is built and saved then as well.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
          rememberedValue = new CoroutineLauncher(this.viewState, this.scope);
          composer.updateRememberedValue(rememberedValue);
        }
        // The remembered value is cast to Function0, which holds because only CoroutineLauncher
        // instances are stored here.
        MyProfileItem.Content(userState, (Function0) rememberedValue, composer, 0);
      } else {
        ((Composer) obj).q(-195204928);
      }
      ((Composer) obj).n();
    } else {
      ((Composer) obj).m();
    }
    return Unit.INSTANCE;
  }
}
