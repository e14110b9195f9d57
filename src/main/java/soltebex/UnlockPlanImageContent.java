/*
 * Draws a fixed unlock illustration as composable content with no captured state. When the body
 * runs, it loads a drawable resource, sizes it to 260 on a bare Modifier, tags it for tests and
 * shows it with no content description.
 */
package soltebex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import app.render.ImageComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.SizeModifiers;



public final class UnlockPlanImageContent implements Function2 {
    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int flags = (Integer) changed;
        // Composition is skipped only when the low two bits of flags equal 2 and the composer
        // reports skipping. For example, flags 2 while skipping draws nothing new.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion.b;
            // Changing the "UnlockYourPlanImage" tag changes the string a test-tag lookup has to
            // match.
            ImageComposable.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.image_unlock_ivory, composer, 0), null, androidx.compose.ui.platform.TestTagKt.testTag(SizeModifiers.size(companion, 260), "UnlockYourPlanImage"), null, ContentScale.Companion.e, 0.0f, null, composer, 25016, 104);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
