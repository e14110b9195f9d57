/*
 * Builds the content of the referral log-in bottom sheet from the fragment's view-model state.
 * Each composition collects the state flow and remembers one coroutine scope. Only for a Loaded
 * state does it derive the reward text and store name from the metadata. Both sheet buttons are
 * remembered callbacks that launch a coroutine on that scope: LogInClickedAction for the
 * create-account button and RegisterClickedAction for the log-in button. Any other state leaves
 * the sheet empty.
 */
package app.referral.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramLogInFragment;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramScreenKt;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramState;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramState.Loaded;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramState.Metadata;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramState.Metadata.AmazonMetadata;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramState.Metadata.DiscountMetadata;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramState.Metadata.GiftCardMetadata;
import com.jalvivo.obvibex.moretab.screens.referral.LogInClickedAction;
import com.jalvivo.obvibex.moretab.screens.referral.RegisterClickedAction;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.jalvivo.workoutme.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;

import app.locale.formatting.LocalizedStrings;

import app.designsystem.bottomsheet.ModalTemplateAction;
import app.designsystem.bottomsheet.ModalTemplateKt;



public final class ReferralLogInSheetContent implements Function2 {
    /**
     * Supplies the view model and localized strings, and is captured by the log-in callback.
     */
    public final ReferralProgramLogInFragment referralFragment;

    public ReferralLogInSheetContent(ReferralProgramLogInFragment referralProgramLogInFragment) {
        this.referralFragment = referralProgramLogInFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed equal 2 and the composer allows skipping, the group is
        // skipped; any other value, such as 0 or 3, runs the body.
        if ((((changed & 3) != 2) || !composer.getSkipping())) {
            ReferralProgramLogInFragment fragment = referralFragment;
            // Reading the flow through collectAsState makes each later emission recompose this
            // content with the new state.
            ReferralProgramState state = SnapshotStateKt.collectAsState(fragment.getViewModelLazy().getValue().getStateFlow(),
                    null, composer, 0, 1).getValue();
            // Slot reads must keep the same order on every composition (scope, create-account
            // callback, log-in callback), or a remembered value would be handed to the wrong read.
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The scope is created only when the slot still holds the empty marker, then reused so
            // every click launches on the same composition-bound scope.
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            // Default store name, kept for discount and gift-card rewards and replaced for Amazon
            // ones.
            String storeName = fragment.getLocalizedStrings().getString(R.string.better_me_store);
            if (state instanceof Loaded) {
                // The two branches open replace groups with distinct keys, so Compose treats a
                // switch between Loaded and other states as new content; the shared
                // endReplaceGroup closes either one.
                composer.startReplaceGroup(1455326431);
                androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_profile_fill_ivory, composer, 0);
                String title = fragment.getLocalizedStrings().getString(R.string.referral_program_log_in_sheet_title);
                LocalizedStrings strings = fragment.getLocalizedStrings();
                Loaded loaded = (Loaded) state;
                Metadata metadata = loaded.getMetadata();
                boolean isAmazon = metadata instanceof AmazonMetadata;
                String reward;
                // Amazon and gift-card amounts go through formatAmount, while a discount of 15
                // percent becomes "-15%". Any other metadata subtype throws
                // NoWhenBranchMatchedException.
                if (isAmazon) {
                    reward = ReferralProgramScreenKt.formatAmount(((AmazonMetadata) metadata).getAmount());
                } else if (metadata instanceof DiscountMetadata) {
                    reward = "-" + ((DiscountMetadata) metadata).getPercent() + "%";
                } else {
                    if (!(metadata instanceof GiftCardMetadata)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    reward = ReferralProgramScreenKt.formatAmount(((GiftCardMetadata) metadata).getAmount());
                }
                // Amazon rewards name the regional Amazon store instead of the default one.
                if (isAmazon) {
                    // For example, a suffix of "de" yields "Amazon.de".
                    storeName = "Amazon." + ((AmazonMetadata) metadata).getAmazonSuffix();
                } else if (!(metadata instanceof DiscountMetadata)
                        && !(metadata instanceof GiftCardMetadata)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The reward and the store name fill the description's two format arguments in
                // that order.
                String description = strings.getString(R.string.referral_program_log_in_sheet_description_localized, reward, storeName);
                String createAccountText = fragment.getLocalizedStrings().getString(R.string.referral_program_log_in_sheet_create_account);
                // The create-account callback is rebuilt only when the scope or state differs from
                // the last composition; otherwise the remembered one is reused.
                boolean createAccountChanged = composer.changed(scope) | composer.changed(state);
                Object rememberedCreateAccount = composer.rememberedValue();
                if (createAccountChanged || rememberedCreateAccount == empty) {
                    rememberedCreateAccount = (Function0<Unit>) () -> {
                        // Each tap launches a new coroutine running LogInClickedAction with the
                        // loaded state, so repeated taps each start their own coroutine.
                        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new LogInClickedAction(loaded).invoke((Continuation<? super Unit>) c));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedCreateAccount);
                }
                Function0 onCreateAccount = (Function0) rememberedCreateAccount;
                ModalTemplateAction createAccountAction = new ModalTemplateAction(createAccountText, onCreateAccount, true);
                String logInText = fragment.getLocalizedStrings().getString(R.string.referral_program_log_in_sheet_log_in);
                // The log-in callback also captures the fragment, so a change of fragment rebuilds
                // it too.
                boolean scopeOrFragmentChanged = composer.changed(scope) | composer.changed(fragment);
                boolean logInChanged = composer.changed(state) | scopeOrFragmentChanged;
                Object rememberedLogIn = composer.rememberedValue();
                if (logInChanged || rememberedLogIn == empty) {
                    rememberedLogIn = (Function0<Unit>) () -> {
                        // Each tap launches RegisterClickedAction with the fragment and the loaded
                        // state.
                        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new RegisterClickedAction(fragment, loaded).invoke((Continuation<? super Unit>) c));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedLogIn);
                }
                Function0 onLogIn = (Function0) rememberedLogIn;
                // Create-account fills the first action slot and log-in the second; the trailing
                // integers are passed to ModalTemplateWithSubtitle as given.
                ModalTemplateKt.ModalTemplateWithSubtitle(title, null, description, null, icon, createAccountAction, new ModalTemplateAction(logInText, onLogIn, true), null, null, composer, 32768,
                        394);
            } else {
                composer.startReplaceGroup(1453656182);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
