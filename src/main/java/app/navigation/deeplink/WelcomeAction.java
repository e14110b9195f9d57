/*
 * A Function0 with two uses chosen by index. Index 0 treats target as a DeepLinkNavigator and
 * opens the welcome web-tag deep link with its NavController. Any other index treats target as a
 * Compose MutableState and sets it to false. Both branches return Unit.
 */
package app.navigation.deeplink;

import androidx.compose.runtime.MutableState;
import bracelets.di.NavigationUtils;
import calorie.tracker.middleware.ResourceUriCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomeAction implements Function0 {
    public final int index;
    public final Object target;

    public WelcomeAction(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                DeepLinkNavigator navigator = (DeepLinkNavigator) this.target;
                NavigationUtils.openUri(navigator.navController,
                        ResourceUriCallback.resolveUri(com.jalvivo.workoutme.R.string.deep_link_welcome_web_tag, navigator.resources, "getString(...)"));
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
