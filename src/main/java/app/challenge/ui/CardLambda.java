/*
 * Holds the arguments for one CountdownText.renderCountdown call and replays them whenever it is
 * invoked with a Composer, so the same card can be drawn again with identical inputs.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.blur.effect.ActionHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String body;
    public final ActionHandler image;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The parameters land under different field names: label goes to title, title to subtitle and
     * description to body, while the two ints are kept as changed and defaults.
     */
    public CardLambda(String label, String title, String description, ActionHandler image, Modifier modifier, int i, int i2) {
        this.title = label;
        this.subtitle = title;
        this.body = description;
        this.image = image;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the stored flags is set before conversion, so changed 6 becomes 7; defaults
        // passes through as stored.
        CountdownText.renderCountdown(title, subtitle, body, image, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
