package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import v1.ScreenFlags;
import v1.ScreenFlagsImpl;

/**
 * Composed-modifier factory that builds a clickable modifier through Clickables.create, using the
 * stored enabled flag and click content. The keys object comes from CameraScreens.local. When that
 * object is a ButtonComposables, no ScreenFlags is supplied; otherwise a ScreenFlagsImpl is
 * remembered across recompositions and passed in.
 */
public final class ModifierFactory implements Function3 {

    public ModifierFactory(boolean enabled, Function0 content) {
        this.enabled = enabled;
        this.content = content;
    }

    public final boolean enabled;

    public final Function0 content;

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier)modifierArg;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Every startReplaceGroup is matched by an endReplaceGroup, and each branch uses its own
        // group key, so the remembered slot stays tied to the branch that created it.
        composer.startReplaceGroup(-756081143);
        AnimatedStateKeys stateKeys = (AnimatedStateKeys)composer.consume(CameraScreens.local);
        ScreenFlags screenFlags;
        // The instanceof test runs on every composition, so a change in the provided value
        // switches branches on the next recomposition.
        if (stateKeys instanceof ButtonComposables) {
            composer.startReplaceGroup(-1604682242);
            composer.endReplaceGroup();
            screenFlags = null;
        } else {
            composer.startReplaceGroup(-1604549624);
            Object remembered = composer.rememberedValue();
            // A new ScreenFlagsImpl is created only when H returns the Composer.Companion.getEmpty() marker. It
            // is then handed to C.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ScreenFlagsImpl();
                composer.updateRememberedValue(remembered);
            }
            screenFlags = (ScreenFlags)remembered;
            composer.endReplaceGroup();
        }

        Modifier result = Clickables.create(Modifier.Companion, screenFlags, stateKeys, this.enabled, null, this.content);
        composer.endReplaceGroup();
        return result;
    }
}
