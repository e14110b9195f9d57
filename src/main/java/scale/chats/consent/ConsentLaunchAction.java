/*
 * Click callback with two modes that each launch a suspend effect in the given CoroutineScope.
 * Kind 0 holds a consent source and a consent view state. Kind 1 holds a locale override state and
 * a MutableState. Which constructor is used sets kind and decides how the shared source and scope
 * fields are cast. invoke returns Unit at once and does not wait on the launched job.
 */
package scale.chats.consent;

import androidx.compose.runtime.MutableState;
import app.debugpanel.locale.LocaleOverrideViewState;
import app.debugpanel.locale.SelectLocaleSuspend;
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConsentLaunchAction implements Function0 {
    public final int kind;
    public final Object source;
    public final CoroutineScope launcher;
    public final Object scope;

    /**
     * Kind 0: source holds the ScaleChatsConsentSource and scope holds the consent view state.
     */
    public ConsentLaunchAction(ScaleChatsConsentSource source, CoroutineScope coroutineScope, ScaleChatsConsentViewState scaleChatsConsentViewState) {
        this.kind = 0;
        this.source = source;
        this.launcher = coroutineScope;
        this.scope = scaleChatsConsentViewState;
    }

    /**
     * Kind 1 reuses the same fields for other types: source holds the locale state and scope holds
     * the MutableState selection.
     */
    public ConsentLaunchAction(CoroutineScope coroutineScope, LocaleOverrideViewState localeOverrideViewState, MutableState mutableState) {
        this.kind = 1;
        this.launcher = coroutineScope;
        this.source = localeOverrideViewState;
        this.scope = mutableState;
    }

    @Override
    public final Object invoke() {
        var currentKind = kind;
        final var sourceValue = source;
        final var scopeValue = scope;
        final var coroutineScope = launcher;
        if (currentKind == 0) {
            var consentSource = (ScaleChatsConsentSource) sourceValue;
            final var viewState = (ScaleChatsConsentViewState) scopeValue;
            // Only the MANAGE source launches the retry effect. Any other source makes the call do
            // nothing.
            if (consentSource == ScaleChatsConsentSource.MANAGE) {
                var effect = new ConsentRetryEffect(viewState, null);
                // EmptyCoroutineContext and DEFAULT start mean the job runs in the scope's own
                // context and is scheduled at once. The returned Job is not kept.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
            }
        } else {
            final var localeScope = coroutineScope;
            var localeState = (LocaleOverrideViewState) sourceValue;
            final var selection = (MutableState) scopeValue;
            // A new effect is built per call, so each invocation launches its own coroutine on the
            // locale state and selection.
            var effect = new SelectLocaleSuspend(localeState, selection, null);
            BuildersKt.launch(localeScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        }
        return Unit.INSTANCE;
    }
}
