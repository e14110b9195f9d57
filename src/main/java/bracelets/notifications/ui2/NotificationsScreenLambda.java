/*
 * Acts as a composable block in one of two ways, chosen by kind. With kind 0 the target is the
 * fragment: the view model's state becomes a StateFlow, is collected as Compose state starting
 * from Loading, and is handed to NotificationsScreen along with two remembered fragment-bound
 * actions. Any other kind treats the target as a click handler and draws an icon button tagged
 * appBarNavigationButton with shared placeholder content. Both branches skip their group when the
 * changed bits equal 2 and the composer is skipping.
 */
package bracelets.notifications.ui2;

import app.chat.MultiAction;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class NotificationsScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;

    public NotificationsScreenLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexFragment fragment = (com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexFragment) target;
                // The lazy view-model holder is read twice below, once for its state and once to
                // pass the view model itself to NotificationsScreen.
                androidx.lifecycle.ViewModelLazy viewModel = fragment.viewModel;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                int changed = (Integer) changedValue;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    StateFlow stateFlow = FlowKt.toStateFlow(((com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexViewModel) viewModel.getValue()).state);
                    // The StateFlow is wrapped in FilteredFlow before collecting, and Loading is
                    // the value the screen sees until that flow first emits.
                    MutableState notificationsState = SnapshotStateKt.collectAsState(new FilteredFlow(stateFlow), com.jalvivo.obvibex.bracelets.screen.notifications.NotificationsState.Loading.INSTANCE, null, composer, 48, 2);
                    com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexViewModel value = (com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexViewModel) viewModel.getValue();
                    // Each action has its own remembered slot, and the slots are read back by
                    // position. The two rememberedValue calls must therefore keep this order, or
                    // each would read the other's stored action.
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object firstAction = composer.rememberedValue();
                    Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The action is rebuilt when a different fragment instance is seen or the slot
                    // is still empty, so it never holds an outdated fragment.
                    if (fragmentChanged || firstAction == emptyValue) {
                        firstAction = new MultiAction(1, fragment);
                        composer.updateRememberedValue(firstAction);
                    }
                    kotlin.jvm.functions.Function0 onFirstAction = (kotlin.jvm.functions.Function0) firstAction;
                    boolean fragmentChangedAgain = composer.changedInstance(fragment);
                    Object secondAction = composer.rememberedValue();
                    if (fragmentChangedAgain || secondAction == emptyValue) {
                        secondAction = new androidx.compose.foundation.text.selection.a_2(1, fragment);
                        composer.updateRememberedValue(secondAction);
                    }
                    com.jalvivo.obvibex.bracelets.screen.notifications.NotificationsComposables.NotificationsScreen(notificationsState, onFirstAction, value, (kotlin.jvm.functions.Function0) secondAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function0 function = (kotlin.jvm.functions.Function0) target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                int changed = (Integer) changedValue;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // function becomes the button's click handler, and the test tag lets UI tests
                    // find the navigation button.
                    androidx.compose.material.IconButtonKt.IconButton(function, semantics.TestTagModifiers.testTag(androidx.compose.ui.Modifier.Companion, "appBarNavigationButton"), false, null, chapter2.ChapterPlaceholderSingletons.placeholderLambda, composer, 24624, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
