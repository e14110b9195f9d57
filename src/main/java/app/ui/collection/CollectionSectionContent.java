/*
 * Captures every argument of OnboardingScreenKt.OnboardingScreen, thirteen values plus two change
 * masks. When invoked with a Composer, it calls OnboardingScreen with them in the same order, and
 * only the first mask is altered before the call.
 */
package app.ui.collection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.render.ComponentColors;

import androidx.compose.foundation.layout.PaddingValues;

public final class CollectionSectionContent implements Function2 {
    public final int $$changed;
    /**
     * Second change mask, passed to OnboardingScreen unchanged.
     */
    public final int $$changed1;
    /**
     * Holds an Arrangement.Vertical, passed as OnboardingScreen's twelfth argument.
     */
    public final androidx.compose.foundation.layout.Arrangement.Vertical $contentPadding;
    /**
     * ComposableLambda passed through as the content slot; it is not invoked here.
     */
    public final ComposableLambda $content;
    public final ComponentColors $colors;
    public final boolean $enabled;
    public final PaddingValues $keyboardPadding;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final boolean $visible;
    public final String $description;
    public final Modifier $modifier;
    public final Collection $section;
    public final String $subtitle;
    public final String $title;

    /**
     * Parameters follow OnboardingScreen's order with the Composer left out. Title, subtitle and
     * description are all Strings, onClick and onLongClick are both Function0, and enabled and
     * visible are both booleans, so swapping any such pair compiles and silently changes the
     * screen.
     */
    public CollectionSectionContent(String title, String subtitle, Collection section, Modifier modifier, String description, boolean enabled, boolean visible, PaddingValues keyboardPadding, Function0 onClick, Function0 onLongClick, ComponentColors colors, androidx.compose.foundation.layout.Arrangement.Vertical contentPadding, ComposableLambda content, int changed, int changed1) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$section = section;
        this.$modifier = modifier;
        this.$description = description;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$keyboardPadding = keyboardPadding;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$colors = colors;
        this.$contentPadding = contentPadding;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Example: stored masks 6 and 12 reach OnboardingScreen as updateChangedFlags(7) and 12.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first change mask is sent with its lowest bit forced on and passed through RecomposeScopeImplKt.updateChangedFlags.
        // The second mask is sent unchanged. Argument order must match OnboardingScreen exactly.
        OnboardingScreenKt.OnboardingScreen(this.$title, this.$subtitle, this.$section, this.$modifier, this.$description, this.$enabled, this.$visible, this.$keyboardPadding, this.$onClick, this.$onLongClick, this.$colors, this.$contentPadding, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
