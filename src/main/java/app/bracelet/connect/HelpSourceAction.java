/*
 * Help button action that turns the current connection state into a help source, reports it
 * through onHelp, and then marks the help content as shown. The state is read from the State
 * holder at click time, not at construction, so the source matches whatever phase the screen is in
 * when the action runs.
 */
package app.bracelet.connect;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HelpViewSource;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class HelpSourceAction implements Function0 {
    public final State connectionState;
    public final Function1 onHelp;
    public final MutableState helpShown;

    public HelpSourceAction(State animatedValue, Function1 function1, MutableState mutableState) {
        this.connectionState = animatedValue;
        this.onHelp = function1;
        this.helpShown = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HelpViewSource helpViewSource;
        // Read fresh on each invocation. For example, while the holder contains a
        // FoundDevicesState, the chosen source is SEARCH_RESULTS.
        ConnectionState2 connectionState2 = (ConnectionState2) this.connectionState.getValue();
        if (connectionState2 instanceof ConnectionState2.ConnectingState) {
            helpViewSource = HelpViewSource.PAIRING_BAND;
        } else if (connectionState2 instanceof ConnectionState2.DeviceNotFoundState) {
            helpViewSource = HelpViewSource.COULD_NOT_FIND;
        } else if (connectionState2 instanceof ConnectionState2.FailedToConnectState) {
            helpViewSource = HelpViewSource.CONNECTION_FAILED;
        } else if (connectionState2 instanceof ConnectionState2.FoundDevicesState) {
            helpViewSource = HelpViewSource.SEARCH_RESULTS;
        } else if (connectionState2 instanceof ConnectionState2.SearchingState) {
            helpViewSource = HelpViewSource.SEARCH_BAND;
        } else {
            // A null value or any other subtype lands here. The exception is thrown before onHelp
            // runs, so helpShown stays unchanged.
            throw new NoWhenBranchMatchedException();
        }
        this.onHelp.invoke(helpViewSource);
        // Set only after onHelp returns; if onHelp throws, the help content is not marked as
        // shown.
        this.helpShown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
