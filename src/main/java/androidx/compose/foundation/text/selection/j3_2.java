/*
 * Composable modifier that builds the animated offset modifier for a selection manager. It reads
 * the local density, remembers a mutable size state starting at zero, and remembers two lambdas:
 * an l3_2 built from the manager and size, and an m3_2 built from density and size. Both lambdas
 * go into an e2_2, which is applied through composed() with no inspector info, so e2_2's own
 * remember calls run in the modified element's composition.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import animation.SpringSettings;
import platform.CompositionLocals;
import platform.InspectorInfos;
import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;
import state.MutableValue;
import app.ui.units.DensityProvider;
import app.ui.units.IntSizeValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;

public final class j3_2 implements Function3 {
    public final f3_2 a;

    public j3_2(f3_2 manager) {
        this.a = manager;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(-1914520728);
        DensityProvider density = (DensityProvider) composer.consume(CompositionLocals.localDensity);
        Object sizeValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (sizeValue == empty) {
            // Created once and handed to both l3_2 and m3_2, so the two share one size instance
            // across recompositions.
            sizeValue = MutableStateFactory.create(new IntSizeValue(0L), ChartConfig.DontBatch);
            composer.updateRememberedValue(sizeValue);
        }
        MutableValue size = (MutableValue) sizeValue;
        f3_2 manager = this.a;
        boolean managerChanged = composer.changedInstance(manager);
        Object centerValue = composer.rememberedValue();
        // The l3_2 is rebuilt only when a different manager instance arrives, because
        // changedInstance compares by identity.
        if (managerChanged || centerValue == empty) {
            centerValue = new l3_2(manager, size);
            composer.updateRememberedValue(centerValue);
        }
        Function0 function0 = (Function0) centerValue;
        boolean densityChanged = composer.changed(density);
        Object positionValue = composer.rememberedValue();
        // The m3_2 is rebuilt when density changes, because changed compares by equality, so it
        // always holds the current density.
        if (densityChanged || positionValue == empty) {
            positionValue = new m3_2(density, size);
            composer.updateRememberedValue(positionValue);
        }
        Function1 function1 = (Function1) positionValue;
        SpringSettings springSettings = j2_2.a;
        // A new e2_2 is made on every composition, but its two lambdas stay stable because they
        // come from remembered slots.
        e2_2 dragModifier = new e2_2(function0, function1);
        Modifier result = ComposedModifierKt.composed(modifier, InspectorInfos.none, dragModifier);
        composer.endReplaceGroup();
        return result;
    }
}
