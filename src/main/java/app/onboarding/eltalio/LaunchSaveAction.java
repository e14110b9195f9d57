/*
 * Action that starts a coroutine running EltaLioScreenKt.NextButtonAction, built from the captured
 * loaded state and multi-select state. It launches in the captured scope with an empty context and
 * CoroutineStart.DEFAULT. It returns Unit immediately, so the work continues after invoke has
 * returned.
 */
package app.onboarding.eltalio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.ui.collection.MultiSelectState;

    public final class LaunchSaveAction implements Function0 {
        public final CoroutineScope scope;

        public final EltaLioState.Loaded state;

        public final MultiSelectState repository;

        public LaunchSaveAction(CoroutineScope coroutineScope, EltaLioState.Loaded loaded, MultiSelectState multiSelectState) {
            this.scope = coroutineScope;
            this.state = loaded;
            this.repository = multiSelectState;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            MultiSelectState multiSelectState = this.repository;
            EltaLioState.Loaded loaded = this.state;
            EltaLioScreenKt.NextButtonAction nextButtonAction = new EltaLioScreenKt.NextButtonAction(loaded, multiSelectState, null);
            // The resulting Job is not kept, so only the scope's own lifetime can cancel this
            // coroutine. Repeated invokes launch independent coroutines.
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, nextButtonAction);
            return Unit.INSTANCE;
        }
    }
