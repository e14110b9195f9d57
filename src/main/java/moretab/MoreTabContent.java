/*
 * Root content for the more tab. It reads the fragment's view model, collects the view state and
 * the effects flow as Compose state, and renders MoreTabScreen with the fragment's screens.
 */
package moretab;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.moretab.screens.MoreTabFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreTabContent implements Function2 {
  public final MoreTabFragment fragment;

  public MoreTabContent(MoreTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    ViewModelLazy viewModelLazy = this.fragment.viewModelLazy;
    // B receives bit 0 of the changed int and whether its low two bits differ from 2. Changed 2
    // gives false and takes the else branch, while 3 gives true.
    if (((Composer) obj).B(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
      // The view model is taken from the lazy holder for each collection; the collected view state
      // must be a MoreTabState or the cast throws.
      MoreTabComposablesKt.MoreTabScreen((MoreTabState) SnapshotStateKt.collectAsState(((MoreTabViewModel) viewModelLazy.getValue()).viewState, (Composer) obj, 0).getValue(), SnapshotStateKt.collectAsState(((MoreTabViewModel) viewModelLazy.getValue()).effectsProvider.effects(), null, null, (Composer) obj, 48, 2), this.fragment.screens, (Composer) obj, 0);
    } else {
      ((Composer) obj).m();
    }
    return Unit.INSTANCE;
  }
}
