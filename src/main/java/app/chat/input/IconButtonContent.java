/*
 * A Compose lambda that renders one of three contents chosen by kind. Kind 0 draws the ic_back
 * drawable rotated 90 degrees with the content description "Send". Kind 1 shows
 * LoadingPlaceholdersKt.SkeletonDetails, and any other value shows
 * EltaLioScreenKt.showPostnatalNote. Only kind 0 reads the incoming flags and can skip itself.
 */
package app.chat.input;

import androidx.compose.material3.n6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.bracelets.compose.LoadingPlaceholdersKt;
import app.onboarding.eltalio.EltaLioScreenKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import modifiers.AmplitudeMediator;

public final class IconButtonContent implements Function2 {
    public IconButtonContent() {
        this.kind = 0;
    }
    /**
     * The first argument is unused. Any kind other than 0 or 1 falls to the default branch.
     */
    public IconButtonContent(int unused0, int kind) {
        this.kind = kind;
    }
    public final int kind;

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                int i = (Integer) o2;
                // If (i & 3) == 2 and the composer is skipping, the group is skipped rather than
                // redrawn.
                if (((i & 3) != 2 || !composer.getSkipping())) {
                    // The rotation is applied through the modifier handed to n6_2.a, not to the
                    // painter itself.
                    Modifier boundedSearchToggle = AmplitudeMediator.rotate(Modifier.Companion, 90.0f);
                    n6_2.a(PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_back, composer, 0),
                            "Send", boundedSearchToggle, 0L, composer, 440, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                // kind 1 and the default branch ignore o2 and pass RecomposeScopeImplKt.updateChangedFlags(1).
                LoadingPlaceholdersKt.SkeletonDetails(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                EltaLioScreenKt.showPostnatalNote(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
