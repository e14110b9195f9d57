/*
 * Function2 that serves two composable bodies, chosen by the kind that the constructor used sets.
 * Kind 0 composes CollectionScreen.CollectionContent with the captured props and modifier. Kind 1
 * draws an IconButton tagged allowAlarmPermissionBackNavButton whose click lambda, a
 * CompanionFlowLaunch over the captured view state and scope, is cached in the composer and
 * rebuilt only when either captured value changes.
 */
package app.trainings;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import testtag.TestTagModifiers;

import priviza.support.viewstate.CompanionFlowLaunch;
import fasting.alarms.AllowAlarmsPermissionViewState;
import fasting.alarms.ComposableSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualContent implements Function2 {
    public final Object firstValue;
    public final Object secondValue;
    /**
     * 0 means firstValue is CollectionItemProps and secondValue a Modifier; 1 means a
     * CoroutineScope and an AllowAlarmsPermissionViewState. The casts in invoke rely on this
     * pairing.
     */
    public final int kind;
    /**
     * The trailing int is not stored.
     */
    public DualContent(CollectionItemProps collectionItemProps, Modifier modifier, int i) {
        this.kind = 0;
        this.firstValue = collectionItemProps;
        this.secondValue = modifier;
    }
    public DualContent(CoroutineScope coroutineScope, AllowAlarmsPermissionViewState allowAlarmsPermissionViewState) {
        this.kind = 1;
        this.firstValue = coroutineScope;
        this.secondValue = allowAlarmsPermissionViewState;
    }
    @Override
    public final Object invoke(Object object1, Object object2) {
        switch (this.kind) {
            case 0: {
                CollectionItemProps collectionItemProps = (CollectionItemProps) firstValue;
                Modifier modifier = (Modifier) secondValue;
                Composer composer = (Composer) object1;
                CollectionScreen.CollectionContent(collectionItemProps, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            default:
                CoroutineScope coroutineScope = (CoroutineScope) firstValue;
                AllowAlarmsPermissionViewState allowAlarmsPermissionViewState = (AllowAlarmsPermissionViewState) secondValue;
                Composer composer = (Composer) object1;
                // The low two bits of the changed flags decide this: flags 6 give 2, so while the
                // composer is skipping the body is left out and composer.m() runs; flags 7 give 3,
                // so the button is always composed.
                if (((((int) object2 & 0x3) != 0x2) || !composer.getSkipping())) {
                // Uses non-short-circuit | so both J calls run on every composition, whatever the
                // first one returns.
                boolean changed = composer.J(coroutineScope) | composer.J(allowAlarmsPermissionViewState);
                Object next = composer.H();
                if (changed || next == Composer.Companion.getEmpty()) {
                    next = new CompanionFlowLaunch(3, allowAlarmsPermissionViewState, coroutineScope);
                    composer.C(next);
                }
                IconButtonKt.IconButton((Function0)next, TestTagModifiers.testTag(Modifier.Companion, "allowAlarmPermissionBackNavButton"), false, null, ComposableSingletons.lambda2, composer, 24624, 12);
            } else {
                composer.m();
            }
            return Unit.INSTANCE;
        }
    }
}
