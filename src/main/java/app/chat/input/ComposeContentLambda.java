/*
 * A two-argument Compose lambda whose constructor fixes both kind and content, and invoke's cast
 * of content relies on that pairing. Kind 0 holds a Modifier and renders NorteTixAction.Content.
 * Kind 1 holds a WelcomePageInfoItem and paints its icon through n6_2.a, tinted with the icon tint
 * of the theme colors.
 */
package app.chat.input;

import androidx.compose.material3.n6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import calorie.stories.WelcomePageInfoItem;
import app.ui.color.AppColors;
import app.theme.LocaleTheme;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object content;

    /**
     * The int argument is never read, and this constructor always sets kind 0.
     */
    public ComposeContentLambda(Modifier modifier, int unused) {
        this.kind = 0;
        this.content = modifier;
    }

    public ComposeContentLambda(WelcomePageInfoItem content) {
        this.kind = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Object content = this.content;
        // o is the Composer and o1 an Integer. kind 0 ignores o1 and always passes RecomposeScopeImplKt.updateChangedFlags(7).
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) content;
                Composer composer = (Composer) o;
                NorteTixAction.Content(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                WelcomePageInfoItem item = (WelcomePageInfoItem) content;
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                // The group is skipped only when (i & 3) == 2 and the composer reports skipping.
                // In every other case the icon is drawn again.
                if (((i & 3) != 2 || !composer.getSkipping())) {
                    // The painter is loaded from item.icon. The tint comes from the AppColors read
                    // out of LocaleTheme.colorsLocal through this composer.
                    n6_2.a(PainterResources_androidKt.painterResource(item.icon, composer, 0),
                            null, null,
                            ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getIconTint(),
                            composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
