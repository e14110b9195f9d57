/*
 * Creates a ShareChosenMembersInjector for a ShareChosenReceiver and passes along the app
 * component. The cast rejects any other type, and getClass rejects null, before the injector
 * exists.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.receivers.ShareChosenReceiver;
import dagger.android.AndroidInjector;

public final class ShareChosenReceiverSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ShareChosenReceiverSubcomponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((ShareChosenReceiver) o).getClass();
        return new ShareChosenMembersInjector(appComponent);
    }
}
