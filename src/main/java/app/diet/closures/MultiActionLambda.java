/*
 * No-argument action whose behaviour is chosen by kind, using three untyped slots that are cast
 * per branch. Kind 0 launches DiabetesConsentScreenKt.DismissCollector for a consent view state
 * and a diet type. Kind 1 hands a ChatPushDelegate and two maps to ChatPushDelegate.a and returns
 * its result. Any other kind launches UpsellContentErrorCloseContinuation for an upsell error
 * state and a purchase source. The launches use the scope's context and return Unit without
 * waiting.
 */
package app.diet.closures;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.common.sources.PurchaseSource;
import com.jalvivo.obvibex.domaindiets.model.DietType;

import io.getstream.chat.android.client.notifications.ChatPushDelegate;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import app.upsell2.UpsellContentEffects.UpsellContentErrorCloseContinuation;
import app.upsell2.UpsellViewState;

public final class MultiActionLambda implements Function0 {
    /**
     * The constructor takes the kind last and accepts any int. Values other than 0 and 1 all go to
     * the upsell branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The slot types must match the kind, because invoke casts them directly. For example, kind 1
     * needs a ChatPushDelegate first and then two Maps, or a ClassCastException is thrown.
     */
    public MultiActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) this.first;
                DiabetesConsentViewState viewModel = (DiabetesConsentViewState) this.second;
                DietType dietType = (DietType) this.third;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DiabetesConsentScreenKt.DismissCollector(viewModel, dietType, null));
                return Unit.INSTANCE;

            case 1:
                ChatPushDelegate delegate = (ChatPushDelegate) this.first;
                Map remoteMessage = (Map) this.second;
                Map payload = (Map) this.third;
                // This branch returns the result of ChatPushDelegate.a in place of Unit.INSTANCE.
                return ChatPushDelegate.a(delegate, remoteMessage, payload);

            default:
                CoroutineScope scope3 = (CoroutineScope) this.first;
                UpsellViewState.ErrorViewState errorState = (UpsellViewState.ErrorViewState) this.second;
                PurchaseSource source = (PurchaseSource) this.third;
                BuildersKt.launch(scope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new UpsellContentErrorCloseContinuation(errorState, source, null));
                return Unit.INSTANCE;
        }
    }
}
