/*
 * Two composable bodies share one class, picked by the constructor: kind 0 renders a plan item
 * action row from a modifier and two strings, and kind 1 renders a full-screen recovery info
 * modal. The modal branch emits a Box layout node by hand and fills it with a centered modal
 * template and a top-end info button. It keeps two Ref holders across recompositions, and the
 * screen's tap handler and the two position callbacks are all built over them. The generic first,
 * second and third fields hold whichever three values the chosen constructor stored.
 */
package soltebex.ui;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.Ref;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.scope.ComposerUpdater;
import app.designsystem.bottomsheet.ModalTemplateAction;
import app.designsystem.bottomsheet.ModalTemplateKt;
import app.render.BackgroundModifiers;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.ui.recovery.ComposableContentHolder;
import app.ui.recovery.FieldUpdateLambda;
import app.ui.recovery.PointerTapHandler;
import app.ui.recovery.RecoveryInfoModalKt;
import app.ui.recovery.StateHolderSetter;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import layout.InsetsPaddingKt;
import layout.PaddingModifiers;
import layout.SizeModifiers;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;

public final class RecoveryModalContent implements Function2 {
    /**
     * Set to 0 by the modifier-and-strings constructor and to 1 by the callbacks constructor;
     * invoke sends any non-zero value to the modal branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The leading int argument is not stored; kind is always 0 here.
     */
    public RecoveryModalContent(int i, Modifier modifier, String str, String str2) {
        this.kind = 0;
        this.first = modifier;
        this.second = str;
        this.third = str2;
    }

    /**
     * onTap goes to the full-screen pointer handler, onGotIt to the modal's action button, and
     * onInfoClick to the info icon button.
     */
    public RecoveryModalContent(Function0 onTap, Function0 onGotIt, Function0 onInfoClick) {
        this.kind = 1;
        this.first = onTap;
        this.second = onGotIt;
        this.third = onInfoClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The arguments are reordered here: the string held in second goes first, then the
                // modifier, then the string held in third.
                PlanComposablesKt.PlanItemAction(firstText, modifier, secondText, composer, changed, 0);
                return Unit.INSTANCE;
            default:
                Function0 onTap = (Function0) this.first;
                Function0 onGotIt = (Function0) this.second;
                Function0 onInfoClick = (Function0) this.third;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Composes unless the low two bits of the mask equal 2 and the composer can skip.
                // A mask of 2 while skipping jumps to the end of the group and leaves the previous
                // output in place.
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    RecoveryInfoModalKt.ApplyTransparentStatusBar(composer2, 0);
                    // Remembered slots are read by position, so the sequence of rememberedValue
                    // calls in this branch must stay the same on every composition, or values land
                    // in the wrong slot.
                    Object rememberedModal = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The Ref is created only when the slot holds the empty marker, on first
                    // composition. The same holder therefore survives recompositions, and the
                    // callbacks built later keep referring to it.
                    if (rememberedModal == empty) {
                        rememberedModal = new Ref<>();
                        composer2.updateRememberedValue(rememberedModal);
                    }
                    Ref modalHolder = (Ref) rememberedModal;
                    Object rememberedButton = composer2.rememberedValue();
                    if (rememberedButton == empty) {
                        rememberedButton = new Ref<>();
                        composer2.updateRememberedValue(rememberedButton);
                    }
                    Ref buttonHolder = (Ref) rememberedButton;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillModifier = SizeModifiers.fillMaxSize(companion, 1.0f);
                    // Bitwise or is used instead of short-circuit or, so every changed check runs
                    // and consumes its slot even when an earlier one is already true.
                    boolean tapChanged = composer2.changedInstance(modalHolder) | composer2.changedInstance(buttonHolder) | composer2.changed(onTap);
                    Object tapHandler = composer2.rememberedValue();
                    // The handler is rebuilt on first composition and whenever either holder
                    // instance or onTap differs from the previous composition.
                    if (tapChanged || tapHandler == empty) {
                        tapHandler = new PointerTapHandler(modalHolder, buttonHolder, onTap);
                        composer2.updateRememberedValue(tapHandler);
                    }
                    // pointerInput is keyed on onTap, so a new onTap restarts the pointer input
                    // coroutine with the current handler.
                    Modifier boxModifier = SuspendingPointerInputFilterKt.pointerInput(fillModifier, onTap, (Function2) tapHandler);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // If y() is null, composition stops here. Either ComposablesKt.invalidApplier() throws, or throw
                    // null does.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Node emission follows a fixed order: start a reusable node, create it when
                    // inserting or reuse the existing one otherwise, apply the measure policy,
                    // composition locals, key hash and modifier, compose the children, then close
                    // with endNode.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set(composer2, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerUpdater.setCompositeKeyHash(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                    Painter icon = PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_info, composer2, 0);
                    Alignment modalAlignment = Alignment.Companion.getCenter();
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The modal is centered in the Box. Its global position callback is built over
                    // modalHolder, the same holder the tap handler receives.
                    Modifier alignedModal = boxScope.align(companion, modalAlignment);
                    boolean modalChanged = composer2.changedInstance(modalHolder);
                    Object modalPositioned = composer2.rememberedValue();
                    // Rebuilt only when modalHolder changes identity, which does not happen after
                    // first composition because the holder itself is remembered.
                    if (modalChanged || modalPositioned == empty) {
                        modalPositioned = new FieldUpdateLambda(0, modalHolder);
                        composer2.updateRememberedValue(modalPositioned);
                    }
                    Modifier modalModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(alignedModal, (Function1) modalPositioned);
                    String title = StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.trainings_recovery_modal_title, new Object[0], composer2, 0);
                    String description = StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.trainings_recovery_modal_description, new Object[0], composer2, 0);
                    String gotIt = StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.personal_program_locked_got_it, new Object[0], composer2, 0);
                    // The modal's single action is labeled with the got-it string and calls
                    // onGotIt.
                    ModalTemplateAction modalTemplateAction = new ModalTemplateAction(gotIt, true, onGotIt);
                    ModalTemplateKt.ModalTemplateWithSubtitle(title, modalModifier, description, icon, null, modalTemplateAction, null, null, null, composer2, 4096, 464);
                    // The info button is pinned to the top end of the Box after insets padding and
                    // extra padding. It has size 44, a circular background in the theme's info
                    // button color, and full opacity.
                    Modifier withAlpha = AlphaKt.alpha(boxScope.align(BackgroundModifiers.background(SizeModifiers.size(PaddingModifiers.padding(InsetsPaddingKt.insetsPadding(companion), 0.0f, 68, 12, 0.0f, 9), 44), ((AppColors) composer2.consume(LocaleTheme.colorsLocal)).getInfoButtonBackground(), RoundedCornerShapeKt.getCircleShape()), Alignment.Companion.getTopEnd()), 1.0f);
                    boolean buttonChanged = composer2.changedInstance(buttonHolder);
                    Object buttonPositioned = composer2.rememberedValue();
                    // Same rule as the modal callback: the setter over buttonHolder is remembered
                    // and replaced only if that holder instance changes.
                    if (buttonChanged || buttonPositioned == empty) {
                        buttonPositioned = new StateHolderSetter(buttonHolder);
                        composer2.updateRememberedValue(buttonPositioned);
                    }
                    // The test tag lets UI tests locate the info button; clicking it calls
                    // onInfoClick.
                    IconButtonKt.IconButton(onInfoClick, androidx.compose.ui.platform.TestTagKt.testTag(OnGloballyPositionedModifierKt.onGloballyPositioned(withAlpha, (Function1) buttonPositioned), "openRecoveryInfoButton"), false, null, null, ComposableContentHolder.content, composer2, 1572864, 60);
                    // Closes the node opened by startReusableNode, after both children have been
                    // composed into it.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
