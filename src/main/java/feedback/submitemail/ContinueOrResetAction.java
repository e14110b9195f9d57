/*
 * Continue handler for the email form. It validates the current text with
 * PatternClassifier.classifyStrict and branches. A Valid result launches EmailSendCoroutine with
 * the view state and the text state. Any other result sets isSubmitted to true and launches
 * CancelCoroutine.
 */
package feedback.submitemail;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.validation.PatternClassifier;
import app.validation.ValidationResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ContinueOrResetAction implements Function0 {

    public final CoroutineScope scope;
    /**
     * Holds the TextFieldValue whose text is validated; it is also handed to the send coroutine.
     */
    public final MutableState stateValue;
    public final SubmitEmailViewState viewModel;
    /**
     * Written to true only on the non-valid branch; this class never resets it to false.
     */
    public final MutableState isSubmitted;

    public ContinueOrResetAction(CoroutineScope coroutineScope, MutableState mutableState, SubmitEmailViewState submitEmailViewState, MutableState mutableState2) {
        this.scope = coroutineScope;
        this.stateValue = mutableState;
        this.viewModel = submitEmailViewState;
        this.isSubmitted = mutableState2;
    }

    @Override
    public final Object invoke() {
        PatternClassifier patternClassifier = PatternClassifier.INSTANCE;
        MutableState mutableState = this.stateValue;
        // The plain text is classified without trimming or other changes, so the exact field
        // content decides the branch.
        ValidationResult classifyStrict = PatternClassifier.classifyStrict(((TextFieldValue) mutableState.getValue()).getAnnotatedString().getText());
        CoroutineScope coroutineScope = this.scope;
        SubmitEmailViewState submitEmailViewState = this.viewModel;
        // Only the Valid subtype counts as success. Every other ValidationResult, including future
        // subtypes, takes the else branch.
        if (classifyStrict instanceof ValidationResult.Valid) {
            EmailSendCoroutine emailSendCoroutine = new EmailSendCoroutine(submitEmailViewState, mutableState, null);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, emailSendCoroutine);
        } else {
            Boolean valueOf = Boolean.TRUE;
            MutableState mutableState2 = this.isSubmitted;
            // The flag is set before CancelCoroutine is launched, so readers already see true when
            // that coroutine starts.
            mutableState2.setValue(valueOf);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelCoroutine(submitEmailViewState, null));
        }
        return Unit.INSTANCE;
    }
}
