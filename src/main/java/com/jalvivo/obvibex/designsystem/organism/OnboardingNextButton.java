/*
 * Builds the onboarding next button as a three-argument composable that takes an enabled flag, a
 * Composer and flags. It pads and bottom-aligns a modifier and tags it for tests. It also
 * remembers one MutableState across recompositions and wraps the stored onClick with that state in
 * a SlowThrottledCallback. All of this goes to ButtonIcon.
 */
package com.jalvivo.obvibex.designsystem.organism;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import layout.BoxAlignment;
import layout.ModifierExtensions;
import layout.PaddingModifiers;

import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.ui.buttons.ButtonIconKt;

import androidx.compose.ui.Alignment;
import ui.session.AlignmentKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class OnboardingNextButton implements Function3 {
    public final String label;
    public final Function0 onClick;

    public OnboardingNextButton(String str, Function0 function0) {
        this.label = str;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Boolean bool = (Boolean) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When neither bit 2 nor bit 4 is set, the result of composer.r(bool) adds 4 (true) or 2
        // (false), so exactly one of them is set before the skip test.
        if ((intValue & 6) == 0) {
            intValue |= composer.r(bool) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16. The body is skipped only when that leaves
        // exactly 18 (bits 16 and 2 set, bit 1 clear) and the composer is skipping.
        if (((intValue & 0x13) != 18 || !composer.getSkipping())) {
            float horizontalPadding = 20;
            Modifier modifier = ModifierExtensions.navigationBarsPadding(PaddingModifiers.padding(Modifier.Companion, horizontalPadding, 40, horizontalPadding, 32));
            AlignmentKey bottomCenter = Alignment.AlignmentCompanion.BottomCenter;
            Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(BoxAlignment.INSTANCE.align(modifier, bottomCenter), "OnboardingNextButtonTestTag");
            composer.q(-106310258);
            // State kept across recompositions and handed to the click callback
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(null, StructuralEqualityPolicy.INSTANCE);
                composer.updateRememberedValue(remembered);
            }
            MutableState clickState = (MutableState) remembered;
            SlowThrottledCallback callback = new SlowThrottledCallback(this.onClick, clickState);
            composer.n();
            // Shifting by 9 and masking with 7168 moves bits 1 to 3 into bits 10 to 12. For
            // example, a flag of 4 becomes 2048 and 2 becomes 1024, which carries the enabled
            // argument's flag into ButtonIcon.
            ButtonIconKt.ButtonIcon(this.label, taggedModifier, null, bool.booleanValue(), null, callback, composer, (intValue << 9) & 7168, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
