package app.course.childhoodtrauma;

import androidx.compose.material3.n6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.wiring.WelcomePageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import x1.z2_2;

public final class IconContentComposable
        implements Function2
{
    public final WelcomePageItem icon;

    public IconContentComposable(WelcomePageItem welcomepageitem)
    {
        icon = welcomepageitem;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        Composer composer = (Composer)obj;
        int i = ((Integer)obj1).intValue();
        // Draws only when the check below is true. Its first operand is false exactly when the
        // low two bits equal 2: i=6 gives 6&3=2, while i=3 gives 3. Otherwise composer.skipToGroupEnd() runs
        // instead.
        if(((i & 3) != 2 || !composer.getSkipping()))
        {
            obj1 = z2_2.o(androidx.compose.ui.Modifier.Companion, 24);
            // The tint is read from the theme's colorsLocal, so the icon follows the current
            // theme.
            n6_2.a(PainterResources_androidKt.painterResource(icon.icon, composer, 0), null, (Modifier)obj1, ((AppColors)composer.consume(LocaleTheme.colorsLocal)).getIconTint(), composer, 392, 0);
        } else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
