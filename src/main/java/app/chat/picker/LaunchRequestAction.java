/*
 * Converts the held MediaType2 request into MediaSettings through MediaSettingsFactory and passes
 * them to the ActionHandler. The conversion happens on every invoke, not at construction.
 */
package app.chat.picker;

import app.cache.state.MediaSettings;
import app.cache.state.MediaSettingsFactory;
import app.contracts.MediaContracts.MediaType2;
import app.dorrevel.ActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchRequestAction implements Function0 {
    public final ActionHandler launcher;
    public final MediaType2 request;

    public LaunchRequestAction(ActionHandler launcher, MediaType2 request) {
        this.launcher = launcher;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        MediaSettings mediaSettings = MediaSettingsFactory.create(request);
        launcher.launch(mediaSettings);
        return Unit.INSTANCE;
    }
}
