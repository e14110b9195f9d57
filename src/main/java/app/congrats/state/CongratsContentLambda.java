/*
 * Composable body for the congrats screen: it reads the fragment's lazily created view model,
 * collects its state into Compose starting from Initial, and hands that state to CongratsContent
 * together with a remembered done callback. The callback is a CongratsDismissAction bound to the
 * fragment and is rebuilt only when the fragment instance changes.
 */
package app.congrats.state;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.cbt.screens.congrats.CongratsContentKt;
import com.jalvivo.obvibex.cbt.screens.congrats.CongratsFragment;
import com.jalvivo.obvibex.cbt.screens.congrats.CongratsState;
import com.jalvivo.obvibex.cbt.screens.congrats.CongratsViewModel;

import kotlin.Lazy;

import flows.FlowAdapters;
import flows.StateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CongratsContentLambda implements Function2 {
    public final CongratsFragment fragment;

    public CongratsContentLambda(CongratsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // The low two bits of changed hold this call's change state; when they equal 2 and the
        // composer is skipping, nothing changed and the body is skipped.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            CongratsFragment fragment = this.fragment;
            // Reading the Lazy creates the view model on first use; its state is exposed read-only
            // before collection.
            StateView state = FlowAdapters.readOnly(((CongratsViewModel) ((Lazy) fragment.viewModel).getValue()).state);
            // Initial is the value shown until the flow first emits.
            MutableState collectAsState = SnapshotStateKt.collectAsState(new CongratsStateSource(state), CongratsState.Initial.INSTANCE, null, composer, 48, 2);
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object onDone = composer.rememberedValue();
            // Reuse the remembered callback unless the fragment changed or nothing was stored yet.
            if (fragmentChanged || onDone == Composer.Companion.getEmpty()) {
                onDone = new CongratsDismissAction(fragment);
                composer.updateRememberedValue(onDone);
            }
            CongratsContentKt.CongratsContent(collectAsState, (Function0) onDone, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
