/*
 * Confirm callback that reads the typed number and, only if it parses, launches an update
 * coroutine. That coroutine receives the view state, both DateTimeState values, the parsed int and
 * valueState. Input that does not parse is dropped silently, with no state change and no
 * coroutine.
 */
package bracelets.debug.healthmetrics;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import app.ui.screens2.DateTimeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveValueAction implements Function0 {

    public final MutableState inputState;
    public final CoroutineScope scope;
    public final HealthDataViewState state;
    public final DateTimeState onConfirm;
    public final DateTimeState onDismiss;
    public final MutableState valueState;

    public SaveValueAction(MutableState mutableState, CoroutineScope coroutineScope, HealthDataViewState healthDataViewState, DateTimeState dateTimeState, DateTimeState dateTimeState2, MutableState mutableState2) {
        this.inputState = mutableState;
        this.scope = coroutineScope;
        this.state = healthDataViewState;
        this.onConfirm = dateTimeState;
        this.onDismiss = dateTimeState2;
        this.valueState = mutableState2;
    }

    @Override
    public final Object invoke() {
        int parseInt;
        try {
            // Parses the raw field text with no trimming. For example, "72" gives 72 and "-5"
            // gives -5, since no range check is made. Input such as "", " 72", "abc" or
            // "99999999999" (outside the int range) throws NumberFormatException.
            parseInt = Integer.parseInt(((TextFieldValue) this.inputState.getValue()).getAnnotatedString().getText());
        } catch (NumberFormatException e) {
            // On a parse failure the action returns here, before anything is launched.
            return Unit.INSTANCE;
        }
        CoroutineScope coroutineScope = this.scope;
        HealthDataPointUpdateCoroutine healthDataPointUpdateCoroutine = new HealthDataPointUpdateCoroutine(this.state, this.onConfirm, parseInt, this.onDismiss, this.valueState, null);
        // Runs only after a successful parse, so the coroutine always gets a valid int.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, healthDataPointUpdateCoroutine);
        return Unit.INSTANCE;
    }
}
