package app.consent.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.appbar.TopAppBarKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import actions.ActionFlow;
import app.state2.ClickModifierFactory;
import app.ui.color.AppColors;
import app.ui.icons.Iconography;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.ui.strings.StringResolver;
import app.theme.LocaleTheme;
import app.util3.ColorPalette;

import com.jalvivo.workoutme.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * Top bar with a back icon that may be absent and a close icon that is always present, both wired
 * to viewModel and scope.
 */
public final class ConsentTopBarContent implements Function2 {
    public final CoroutineScope scope;
    public final ChildhoodTraumaStoriesViewState viewModel;

    public ConsentTopBarContent(ChildhoodTraumaStoriesViewState childhoodTraumaStoriesViewModel, CoroutineScope coroutineScope) {
        this.viewModel = childhoodTraumaStoriesViewModel;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (((flags & 3) != 2 || !composer.getSkipping())) {
            long Lavender = ColorPalette.Lavender;
            ChildhoodTraumaStoriesViewState viewModel = this.viewModel;
            ActionFlow backClicked = viewModel.backClicked;
            CoroutineScope scope = this.scope;
            Object empty = Composer.Companion.getEmpty();
            Iconography.Vector backIcon;
            // The back icon exists only when viewModel.backClicked is non-null. Otherwise null
            // fills the back slot of TopAppBarLayout.
            if (backClicked != null) {
                composer.startReplaceGroup(10612910);
                // The bitwise | makes both calls run every time, where || would skip the second
                // once the first returned true.
                boolean changed = composer.changedInstance(scope) | composer.changedInstance(viewModel);
                Object backAction = composer.rememberedValue();
                // Recreate the remembered click action when its inputs change
                if (changed || backAction == empty) {
                    backAction = new ConsentBackAction(viewModel, scope);
                    composer.updateRememberedValue(backAction);
                }
                Function0 onBack = (Function0) backAction;
                // The same onBack drives both the clickable modifier and the icon, so either one
                // triggers a single action.
                ColorPalette backModifier = ClickModifierFactory.clickable("onClick", ((AppColors) composer.consume(LocaleTheme.colorsLocal)).clickIndication(), onBack);
                backIcon = new Iconography.Vector(PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0), StringResolver.stringResource(R.string.a11y_back, new Object[0], composer), onBack, true, backModifier, null, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(11111297);
                composer.endReplaceGroup();
                backIcon = null;
            }
            boolean changed = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object closeAction = composer.rememberedValue();
            // Same rule as the back action: a new ConsentCloseAction replaces the stored one when
            // either input changed or the stored value equals empty.
            if (changed || closeAction == empty) {
                closeAction = new ConsentCloseAction(viewModel, scope);
                composer.updateRememberedValue(closeAction);
            }
            Function0 onClose = (Function0) closeAction;
            ColorPalette closeModifier = ClickModifierFactory.clickable("onClick", ((AppColors) composer.consume(LocaleTheme.colorsLocal)).clickIndication(), onClose);
            TopAppBarKt.TopAppBarLayout(null, backIcon,
                    new Iconography.Vector(PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0),
                    StringResolver.stringResource(R.string.a11y_close, new Object[0], composer), onClose, true, closeModifier,
                    null, null), null, Lavender, null, ComposableLambdaKt.rememberComposableLambda(-1697632554, true, new TopAppBarTitleLambda(viewModel), composer, 0), composer, 1598016, 41);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
