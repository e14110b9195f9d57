/*
 * Composable callback with two uses, chosen by the constructor. The scope-and-state constructor
 * sets branch 0, which draws a titled top app bar with a close icon as its navigation action. The
 * string-and-tags constructor sets branch 1, which renders TagGroupsSummary. first and second hold
 * each branch's captured values as Object and are cast back in invoke, so they only fit the branch
 * their constructor set.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;

import app.access.tags.AccessTags;
import app.appbar.TopAppBarKt;
import app.state2.ClickModifierFactory;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.painters.PainterResources;
import app.strings.StringResolver;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.ui.components3.NavAction;
import app.ui.components3.VisibilityMode;
import app.ui.modifiers.ClickModifier;
import app.wiring.screens.ScreenEffectAction;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pridatro.PridaTroScreenKt;

public final class ToolbarCloseLambda implements Function2 {
    public final int branch;
    public final Object first;
    public final Object second;

    public ToolbarCloseLambda(CoroutineScope coroutineScope, DowngradeScreenState.DowngradeUiState downgradeUiState) {
        this.branch = 0;
        this.first = coroutineScope;
        this.second = downgradeUiState;
    }

    /**
     * The flags argument is dropped; only the string and tags are kept.
     */
    public ToolbarCloseLambda(String str, AccessTags accessTags, int flags) {
        this.branch = 1;
        this.first = str;
        this.second = accessTags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The bar is drawn only when this check on the low two bits of the incoming int
                // passes. Otherwise composer.skipToGroupEnd() is called and nothing is drawn.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    DowngradeScreenState.DowngradeUiState downgradeUiState = (DowngradeScreenState.DowngradeUiState) this.second;
                    // changedInstance compares by identity, so a new scope or a new state object
                    // forces a new click action even if its contents are equal.
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(downgradeUiState);
                    Object remembered = composer.rememberedValue();
                    // The empty sentinel means nothing has been remembered yet, as on the first
                    // composition, so the action is created in that case too.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Remembering the action lets recompositions with the same scope and state
                        // reuse one Function0 instead of building a new one each time.
                        ScreenEffectAction screenEffectAction = new ScreenEffectAction(2, coroutineScope, downgradeUiState);
                        composer.updateRememberedValue(screenEffectAction);
                        remembered = screenEffectAction;
                    }
                    Function0 function0 = (Function0) remembered;
                    // The click modifier reads the current theme colors from
                    // LocaleTheme.colorsLocal and uses the same remembered handler as the icon
                    // action.
                    ClickModifier clickModifier = ClickModifierFactory.create("onClick", ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getValue(), function0);
                    // The close icon's content description comes from the a11y_close string,
                    // resolved through the current composer.
                    NavAction.IconAction iconAction = new NavAction.IconAction(PainterResources.painter(com.jalvivo.workoutme.R.drawable.ic_close, composer, 0), StringResolver.resolve(com.jalvivo.workoutme.R.string.a11y_close, new Object[0], composer), function0, true, clickModifier, null, null);
                    VisibilityMode.NeverVisible neverVisible = VisibilityMode.NeverVisible.INSTANCE;
                    // Only the navigation action and the NeverVisible mode are supplied; the other
                    // slots get null or zero.
                    TopAppBarKt.TitledTopAppBar(null, null, 0L, 0, iconAction, null, null, 0L, neverVisible, composer, 32768, 239);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is ignored here, and RecomposeScopeImplKt.updateChangedFlags(1) supplies the value passed on.
                String str = (String) this.first;
                AccessTags accessTags = (AccessTags) this.second;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The string and tags are read back from first and second in the order the branch
                // 1 constructor stored them.
                PridaTroScreenKt.TagGroupsSummary(str, accessTags, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
