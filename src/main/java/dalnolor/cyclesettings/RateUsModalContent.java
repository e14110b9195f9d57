/*
 * Hosts two composable bodies behind one Function2, picked by the constructor that built it. The
 * first forwards a modifier, view state and effect identity to the cycle settings screen. The
 * second renders a feedback form: a padded column with a title, a text field at least 120 tall
 * bound to a String MutableState, and a send button enabled only while that text is not blank. The
 * text field writes through a setter remembered on the same state, and the button's remembered
 * action is built from the submit callback and that state.
 */
package dalnolor.cyclesettings;

import androidx.compose.material.fd_2;
import androidx.compose.material.h6_2;
import androidx.compose.material.ob_2;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Alignment;
import app.ui.buttons.ButtonIconKt;
import chatlist.ChatListModifier;
import chatlist.ChatListState;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.scope.ComposerUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import app.contactus.ContactUsDialogSingletons;
import app.contactus.ValueCallbackAdapter;
import app.factories3.UiEffectIdentity;
import layout.LoadingIndicator;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import app.ui.color.AppColors;
import shapes.CornerShapes;
import shapes.RoundedShape;
import app.activation2.SpacerComposables;
import statecallbacks.StateSetter;
import textalign.TextAlignValue;
import app.theme.LocaleTheme;
import app.health.util.Typography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material.TextFieldDefaults;

public final class RateUsModalContent implements Function2 {
    // 0 renders the cycle settings screen, any other value the rate-us feedback form
    public final int variant;
    /**
     * Holds the modifier for variant 0 or the ChatListState for variant 1. The secondary and
     * tertiary fields likewise change type with variant, and invoke casts all three per branch.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Sets variant 0, so invoke reads the three fields as modifier, view state and effect
     * identity.
     */
    public RateUsModalContent(Modifier modifier, CycleSettingsViewState cycleSettingsViewState, UiEffectIdentity uiEffectIdentity, int flags) {
        this.variant = 0;
        this.primary = modifier;
        this.secondary = cycleSettingsViewState;
        this.tertiary = uiEffectIdentity;
    }

    /**
     * Sets variant 1 for the feedback form: chat list state, submit callback, and the String
     * MutableState that holds the typed feedback.
     */
    public RateUsModalContent(ChatListState chatListState, Function1 function1, MutableState mutableState) {
        this.variant = 1;
        this.primary = chatListState;
        this.secondary = function1;
        this.tertiary = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.primary;
                CycleSettingsViewState cycleSettingsViewState = (CycleSettingsViewState) this.secondary;
                UiEffectIdentity uiEffectIdentity = (UiEffectIdentity) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming changed value is only null-checked by the previous statement and is
                // not forwarded; fresh flags come from updateChangedFlags(1).
                CycleSettingsScreenKt.CycleSettingsScreen(modifier, cycleSettingsViewState, uiEffectIdentity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ChatListState chatListState = (ChatListState) this.primary;
                Function1 function1 = (Function1) this.secondary;
                MutableState mutableState = (MutableState) this.tertiary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Skips only when the low two bits of changed are 2 and the composer may skip. For
                // example, changed 6 while skipping only calls skipToGroupEnd, while changed 4
                // composes.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Padding of 20 horizontally and 24 vertically surrounds the column.
                    // horizontalPadding is reused as the title's side padding, and verticalPadding
                    // as the gap above the button.
                    float horizontalPadding = 20;
                    float verticalPadding = 24;
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Modifier columnModifier = PaddingModifiers.symmetricPadding(horizontalPadding, verticalPadding, baseModifier);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap composeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // If composer.getApplier() is null, invoke ends here with a NullPointerException,
                    // unless ComposablesKt.invalidApplier() throws first.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // This must stay paired with the endNode call near the end of this branch. A
                    // node is created while inserting; otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These writes come after the node branch above. The hash is read from
                    // composer.getCompoundKeyHash() before that branch.
                    ComposerUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set(composer, composeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerUpdater.setHash(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // An extra updater step runs here, between the hash write and the modifier
                    // write.
                    ComposerUpdater.update(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The title comes from a string resource with no format arguments and is
                    // styled with headlineLarge in the theme text colour.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.rate_us_make_app_better_title, new Object[0],
                            composer, 0);
                    ProvidableCompositionLocal typographyLocal = LocaleTheme.typographyLocal;
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).headlineLarge;
                    ProvidableCompositionLocal colorsLocal = LocaleTheme.colorsLocal;
                    long titleColor = ((AppColors) composer.consume(colorsLocal)).getTextColor();
                    // The title fills the width, carries the modalTemplateTitle test tag for UI
                    // tests to find, and gets 20 of horizontal and 0 of vertical padding.
                    fd_2.b(title, PaddingModifiers.symmetricPaddingDefault(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.platform.TestTagKt.testTag(baseModifier, "modalTemplateTitle"), 1.0F), horizontalPadding, 0.0F, 2), titleColor, 0L, 0L, null,
                            new TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016);
                    // Called with an 18-high modifier between the title and the text field.
                    LoadingIndicator.show(composer, SizeModifiers.height(baseModifier, 18));
                    // The text is read during composition, so each change to mutableState
                    // recomposes the field with the new value.
                    String feedbackText = (String) mutableState.getValue();
                    // The field fills the width, is bound to chatListState through
                    // ChatListModifier.bind, and is at least 120 tall.
                    Modifier inputModifier = SizeModifiers.heightAtLeast(ChatListModifier.bind(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F), chatListState), 120, 0.0F, 2);
                    TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                    // The text colour slot takes the theme text colour and two slots take the
                    // accent colour. Each of the three slots reads colorsLocal again through its
                    // own consume call.
                    TextFieldColors textFieldColors = ob_2.d(0L, 0L, ((AppColors) composer.consume(colorsLocal)).getTextColor(), ((AppColors) composer.consume(colorsLocal)).getAccentColor(),
                            ((AppColors) composer.consume(colorsLocal)).getAccentColor(), 0L, 0L, 0L, composer, 2097047);
                    TextStyle inputStyle = ((Typography) composer.consume(typographyLocal)).inputDefault;
                    RoundedShape inputShape = CornerShapes.rounded(8);
                    // The value-change setter is created only on an empty slot, so it stays tied
                    // to the first mutableState it was built with.
                    Object onValueChange = composer.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (onValueChange == emptySlot) {
                        onValueChange = new StateSetter(1, mutableState);
                        composer.updateRememberedValue(onValueChange);
                    }
                    h6_2.b(feedbackText, (Function1) onValueChange, inputModifier, false, false, inputStyle, ContactUsDialogSingletons.composableLambda, null, null, null, null, 5,
                            0, inputShape, textFieldColors, composer, 12582960, 196608, 229208);
                    LoadingIndicator.show(composer, SizeModifiers.height(baseModifier, verticalPadding));
                    String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.rate_us_send_feedback, new Object[0],
                            composer, 0);
                    // The button is enabled only when the text has a non-whitespace character.
                    // Empty or spaces-only text disables it, while " hi " enables it.
                    boolean enabled = !StringsKt.isBlank((String) mutableState.getValue());
                    Modifier buttonModifier = androidx.compose.ui.platform.TestTagKt.testTag(baseModifier, "modalTemplatePrimaryButton");
                    // Unlike the setter, the click action is rebuilt when function1 changes, so
                    // the button submits through the latest callback. A change to mutableState
                    // alone does not rebuild it.
                    boolean callbackChanged = composer.changed(function1);
                    Object onClick = composer.rememberedValue();
                    if (callbackChanged || onClick == emptySlot) {
                        onClick = new ValueCallbackAdapter(function1, mutableState);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button carries the modalTemplatePrimaryButton test tag and runs the
                    // remembered click action.
                    ButtonIconKt.ButtonIcon(buttonText, buttonModifier, null, enabled, null, (Function0) onClick, composer, 48, 20);
                    // A spacer of 16 ends the column before endNode closes the node opened above.
                    SpacerComposables.space(baseModifier, 16, composer);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
