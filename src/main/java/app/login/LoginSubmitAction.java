/*
 * Handles a sign-in submit. When the email passes strict validation, it notifies an optional click
 * callback and launches a sign-in job on the given coroutine scope; otherwise it clears the
 * loading flag. The three mutable states are shared with the screen, and the job receives the
 * email and password state holders rather than their current values.
 */
package app.login;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import app.ui.ClickCallback;
import app.validation.PatternClassifier;
import app.validation.ValidationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

final public class LoginSubmitAction implements Function0 {
    final public ClickCallback callbacks;

    final public CoroutineScope scope;

    final public MutableState emailState;

    final public LoginScreenState.LoadedState navigator;

    final public MutableState passwordState;

    final public MutableState loadingState;

    public LoginSubmitAction(ClickCallback clickCallback, CoroutineScope coroutineScope, MutableState mutableState, LoginScreenState.LoadedState loadedState, MutableState mutableState2, MutableState mutableState3) {
        this.callbacks = clickCallback;
        this.scope = coroutineScope;
        this.emailState = mutableState;
        this.navigator = loadedState;
        this.passwordState = mutableState2;
        this.loadingState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // Only the email decides the branch; the password value plays no part in it.
        boolean emailValid = PatternClassifier.INSTANCE.classifyStrict((String) emailState.getValue()) instanceof ValidationResult.Valid;
        if (emailValid) {
            ClickCallback callback = callbacks;
            // The callback is optional and, when present, fires before the job is launched.
            if (callback != null) {
                callback.onClick();
            }

            LoginScreenKt.SignInRetryJob job = new LoginScreenKt.SignInRetryJob(navigator, emailState, passwordState, null);
            // DEFAULT start schedules the job immediately in the scope's own context, since the
            // added context is empty; the call returns without waiting for the job.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        } else {
            // An invalid email ends the attempt by setting loading to false, so the screen does
            // not stay in its loading state.
            Boolean loadingValue = false;
            loadingState.setValue(loadingValue);
        }
        return Unit.INSTANCE;
    }
}
