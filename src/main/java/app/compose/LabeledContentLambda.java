/*
 * Works as a Compose content function: given a Composer and an Integer, it draws the equipment
 * settings card by calling TreadmillStoriesKt.equipmentSettingsCard. It passes the modifier and
 * the primary and secondary strings captured at construction, and returns Unit.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledContentLambda implements Function2 {
    public final String $primaryText;
    public final String $secondaryText;
    public final Modifier $modifier;

    public LabeledContentLambda(int changed, Modifier modifier, String primaryText, String secondaryText) {
        this.$primaryText = primaryText;
        this.$secondaryText = secondaryText;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Casting the second argument to Integer throws ClassCastException for any other type,
        // though its value is not used afterwards.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // A fixed 385 goes through RecomposeScopeImplKt.updateChangedFlags in place of any caller flags.
        TreadmillStoriesKt.equipmentSettingsCard(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.$modifier, this.$primaryText, this.$secondaryText);
        return Unit.INSTANCE;
    }
}
