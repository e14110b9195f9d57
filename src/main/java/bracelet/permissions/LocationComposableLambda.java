/*
 * Function2 whose $arity field selects one of three bodies in invoke. Case 0 renders the
 * location-permission bottom sheet for a LocationBottomSheetDialog and keeps its allow and deny
 * callbacks remembered in the Composer. Case 1 forwards a string and a TextInputSource to
 * ConversationScreenKt.onSendMessage. Any other value calls
 * StoriesScreenKt.StoriesButtonDisclaimer with the stored text. block must hold the type its case
 * casts to, or invoke throws ClassCastException.
 */
package bracelet.permissions;

import androidx.compose.runtime.Composer;

import app.designsystem.bottomsheet.ModalTemplateAction;
import app.designsystem.bottomsheet.ModalTemplateKt;
import app.stories.ui.StoriesScreenKt;

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.LocationBottomSheetDialog;
import com.jalvivo.workoutme.R;
import androidx.compose.runtime.RecomposeScopeImplKt;

import functions.ComposeLambda;
import painter.Painter;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.TextInputSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class LocationComposableLambda implements Function2 {
    public final int $arity;
    public final Object block;

    /**
     * Always selects the default branch ($arity 2). The int argument is not stored, so block must
     * be the disclaimer text.
     */
    public LocationComposableLambda(String block, int i) {
        this.$arity = 2;
        this.block = block;
    }

    /**
     * i chooses the branch, and obj must have the type that branch casts block to.
     */
    public LocationComposableLambda(int i, Object obj) {
        this.$arity = i;
        this.block = obj;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0: {
                LocationBottomSheetDialog locationBottomSheetDialog = (LocationBottomSheetDialog) this.block;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs when the low two bits of changed are not 2, or when bit 0 asks for
                // it. For example, with changed 2 the expression (2 & 3) == 2 holds and bit 0 is
                // clear, so the composer may skip and skipToGroupEnd runs instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_location, composer, 0);
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bracelet_location_access_title, new Object[0], composer, 0);
                    String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bracelet_location_access_description, new Object[0], composer, 0);
                    String positiveText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bracelet_allow, new Object[0], composer, 0);
                    // The allow callback is rebuilt only when the dialog instance changed or the
                    // slot is still empty, so recompositions with the same dialog reuse one
                    // LocationPermissionAction.
                    boolean dialogChanged = composer.changedInstance(locationBottomSheetDialog);
                    Object permissionAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (dialogChanged || permissionAction == empty) {
                        permissionAction = new LocationPermissionAction(0, locationBottomSheetDialog);
                        composer.updateRememberedValue(permissionAction);
                    }
                    Function0 function0 = (Function0) permissionAction;
                    ModalTemplateAction modalTemplateAction = new ModalTemplateAction(positiveText, true, function0);
                    String negativeText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bracelet_not_now, new Object[0], composer, 0);
                    LocationBottomSheetDialogViewModel viewModel = locationBottomSheetDialog.getViewModel();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    // Remembered slots are read in call order, so the allow lookup must stay ahead
                    // of this deny lookup on every composition.
                    Object denyReference = composer.rememberedValue();
                    if (viewModelChanged || denyReference == empty) {
                        // A reference to the view model's onLocationAccessNegativeClick, recreated
                        // only when getViewModel returns a different instance.
                        denyReference = new DenyPermissionReference(0, viewModel, LocationBottomSheetDialogViewModel.class, "onLocationAccessNegativeClick", "onLocationAccessNegativeClick()V", 0);
                        composer.updateRememberedValue(denyReference);
                    }
                    ModalTemplateKt.ModalTemplateWithSubtitle(title, null, description, icon, null, modalTemplateAction, new ModalTemplateAction(negativeText, true, (Function0) ((ComposeLambda) denyReference)), null, null, composer, 4096, 402);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // obj must be the message text and obj2 its TextInputSource. The call's result is
                // returned unchanged.
                return ConversationScreenKt.onSendMessage((ConversationViewModel) this.block, (String) obj, (TextInputSource) obj2);
            default: {
                String text = (String) this.block;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                StoriesScreenKt.StoriesButtonDisclaimer(text, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
