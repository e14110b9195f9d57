/*
 * A click handler that launches a MetadataClickSuspendLambda for the captured referral metadata in
 * the captured coroutine scope, then returns at once.
 */
package app.referral.ui;

import com.jalvivo.obvibex.moretab.screens.referral.MetadataClickSuspendLambda;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReferralMetadataAction implements Function0 {
    public final ReferralProgramViewState.Metadata metadata;
    public final CoroutineScope scope;

    public ReferralMetadataAction(CoroutineScope scope, ReferralProgramViewState.Metadata metadata) {
        this.scope = scope;
        this.metadata = metadata;
    }

    @Override
    public final Object invoke() {
        MetadataClickSuspendLambda block = new MetadataClickSuspendLambda(this.metadata, null);
        // With an empty context and default start, the coroutine takes the scope's context and is
        // scheduled right away. invoke does not wait for it.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
