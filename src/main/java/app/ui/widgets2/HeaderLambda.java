/*
 * Stores three strings and a modifier so that ResourceTexts can be called again with a supplied
 * Composer.
 */
package app.ui.widgets2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String actionText;
    public final Modifier modifier;

    public HeaderLambda(String title, String subtitle, String actionText, Modifier modifier, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // changed is always updateChangedFlags(1); neither flagsArg nor the constructor's flags
        // argument affects it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // title, subtitle and actionText are all Strings, so a swapped order would still compile
        // and would show the texts in the wrong places.
        ResourceItemKt.ResourceTexts(this.title, this.subtitle, this.actionText, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
