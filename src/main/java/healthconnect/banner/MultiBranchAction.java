/*
 * Four unrelated actions share this class, picked by kind, with first and second holding that
 * branch's inputs. Kinds 0 and 2 launch a coroutine in a scope, HideBannerHideInvoker for banner
 * props and HeaderBandInfoEffect for a band state, and return Unit. Kind 1 returns a descriptor
 * built from an enum array. Any other kind reads a connection state and passes a screen name to a
 * callback. If first or second has the wrong type for the kind, the casts throw.
 */
package healthconnect.banner;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource;

import androidx.compose.runtime.State;

import bracelet.HeaderBandInfoEffect;

import app.bracelet.connect.ConnectionState2;

import app.bracelet.ui.BandState;

import descriptors.DatePickerProps;
import descriptors.EnumNamesImageSource;
import descriptors.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action closure whose behaviour is selected by {@code kind}.
 */
public final class MultiBranchAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiBranchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.first;
                HealthConnectBannerProps viewModel = (HealthConnectBannerProps) this.second;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideBannerHideInvoker(viewModel, null));
                return Unit.INSTANCE;
            }
            case 1: {
                // Builds a descriptor with one element per enum constant name
                DatePickerProps props = (DatePickerProps) this.first;
                String label = (String) this.second;
                Enum[] values = props.values;
                // The descriptor is sized to the enum count up front and filled in array order;
                // e.g. three constants give three elements, each added by name() with false.
                ImageSource descriptor = new EnumNamesImageSource(label, values.length);
                for (Enum value : values) {
                    descriptor.addElement(value.name(), false);
                }
                // Only this branch returns something other than Unit, so a kind-1 caller has to
                // use the result.
                return descriptor;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.first;
                BandState bandState = (BandState) this.second;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeaderBandInfoEffect(bandState, null));
                return Unit.INSTANCE;
            }
            default: {
                // The state is read when invoke runs, so the decision uses the connection state at
                // the time of the action, not at construction.
                State state = (State) this.first;
                Function1 onEvent = (Function1) this.second;
                // Only FailedToConnectState maps to CONNECTION_FAILED; any other state, null
                // included, yields CONNECT_BAND. A non-null value of another type makes the cast
                // throw.
                onEvent.invoke((ConnectionState2) state.getValue() instanceof ConnectionState2.FailedToConnectState
                        ? ScreenNameSource.CONNECTION_FAILED : ScreenNameSource.CONNECT_BAND);
                return Unit.INSTANCE;
            }
        }
    }
}
