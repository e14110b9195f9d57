/*
 * Builds a constraint-driven layout inside a composition. Unless both the incoming flags and the
 * composer allow skipping, it fetches or creates remembered objects in a fixed order: a measurer
 * from the current density, a layout scope, a boolean state, a constraint set over that scope, and
 * a Unit state. These feed a measure policy, a toggle action and a modifier block. Layout then
 * receives CongratulationsLayout as content, sharing the same scope, state and toggle, along with
 * the captured section, animatables and composition. The composer matches remembered slots by call
 * order, so adding, removing or reordering a rememberedValue call shifts every later slot.
 */
package onboarding.congratulations;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.constraintlayout.compose.Measurer2;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import androidx.compose.animation.core.Animatable;
import app.ui.units.DensityProvider;

import async.subscriptions.ComposableLambdas;

import locals.CompositionLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifiers.ClickableModifier;

import lottie.LottieCompositionState;
import lottie.LottieResult;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.compose.scope.NeverEqualPolicy;

public final class ConstraintLayoutLambda implements Function2 {
    public final ChapterState.SectionState section;
    public final Animatable firstAnimatable;
    public final Animatable secondAnimatable;
    public final LottieCompositionState composition;

    public ConstraintLayoutLambda(ChapterState.SectionState sectionState, Animatable animatable, Animatable animatable2, LottieResult lottieResult) {
        this.section = sectionState;
        this.firstAnimatable = animatable;
        this.secondAnimatable = animatable2;
        this.composition = lottieResult;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When composer.B returns false, composer.skipToGroupEnd() runs and nothing below is built.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1003410150);
            // This group is opened and closed at once; this key and the outer one must stay fixed
            // so that slots line up with the previous pass.
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            // Density is used only when the measurer slot is empty, so a later density change
            // leaves the remembered measurer in place.
            DensityProvider density = (DensityProvider) composer.consume(CompositionLocals.localDensity);
            Object holderValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (holderValue == empty) {
                holderValue = new Measurer2(density);
                composer.updateRememberedValue(holderValue);
            }
            Measurer2 constraintScopeHolder = (Measurer2) holderValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = new ConstraintLayoutScope();
                composer.updateRememberedValue(scopeValue);
            }
            ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
            Object visibilityValue = composer.rememberedValue();
            if (visibilityValue == empty) {
                // Starts as false and is shared by the measure policy and the toggle action, so
                // both see the same value.
                visibilityValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(visibilityValue);
            }
            MutableState mutableState2 = (MutableState) visibilityValue;
            Object setStateValue = composer.rememberedValue();
            if (setStateValue == empty) {
                setStateValue = new ConstraintSetForInlineDsl(constraintLayoutScope);
                composer.updateRememberedValue(setStateValue);
            }
            ConstraintSetForInlineDsl constraintSetState = (ConstraintSetForInlineDsl) setStateValue;
            Object contentValue = composer.rememberedValue();
            if (contentValue == empty) {
                // The new state is stored before being assigned locally; it holds Unit and is
                // handed to both the measure policy and the content, so they share one object.
                ParcelableSnapshotMutableState stateHolder = new ParcelableSnapshotMutableState<>(Unit.INSTANCE, NeverEqualPolicy.INSTANCE);
                composer.updateRememberedValue(stateHolder);
                contentValue = stateHolder;
            }
            MutableState mutableState3 = (MutableState) contentValue;
            // The single | makes both composer.J and composer.changed(257) run on every pass. Using ||
            // would skip the second call whenever the first is true.
            boolean holderChanged = composer.changedInstance(constraintScopeHolder) | composer.changed(257);
            Object policyValue = composer.rememberedValue();
            // When neither check reports a change and the slot is filled, the policy from the
            // earlier pass is reused with the same state objects, since those are remembered too.
            if (holderChanged || policyValue == empty) {
                policyValue = new ConstraintMeasurePolicy(mutableState3, constraintScopeHolder, constraintSetState, mutableState2);
                composer.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object toggleValue = composer.rememberedValue();
            // Created once and never rebuilt; it captures the visibility state and the constraint
            // set, both remembered and therefore the same objects on every pass.
            if (toggleValue == empty) {
                toggleValue = new ToggleVisibilityAction(mutableState2, constraintSetState);
                composer.updateRememberedValue(toggleValue);
            }
            Function0 function0 = (Function0) toggleValue;
            boolean holderChanged2 = composer.changedInstance(constraintScopeHolder);
            Object blockValue = composer.rememberedValue();
            // Rebuilt only when the measurer instance changes, unlike the policy above, which also
            // depends on composer.changed(257).
            if (holderChanged2 || blockValue == empty) {
                blockValue = new ConstraintSetBlock(constraintScopeHolder);
                composer.updateRememberedValue(blockValue);
            }
            // Layout gets a modifier from ClickableModifier.apply with false and the block,
            // content keyed through ComposableLambdas.create, and the cached policy.
            LayoutKt.Layout(ClickableModifier.apply(Modifier.Companion, false, (Function1) blockValue), ComposableLambdas.create(1200550679, new CongratulationsLayout(mutableState3, constraintLayoutScope, function0, this.section, this.firstAnimatable, this.secondAnimatable, this.composition), composer), measurePolicy, composer, 48);
            // Closes the group opened first; it must pair with that start on every pass that is
            // not skipped.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
