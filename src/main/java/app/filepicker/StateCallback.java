/*
 * Adapts a content's loading flag to a listener-list event: each invoke reads content.loading at
 * that moment, not at construction, and reports it to onLoadingChanged.
 */
package app.filepicker;

import common.PlayerContract;

import util.ListenerList;

public final class StateCallback implements ListenerList.Event {
    public final ContentComposable content;

    public StateCallback(ContentComposable contentComposable) {
        this.content = contentComposable;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerContract.Listener) obj).onLoadingChanged(this.content.loading);
    }
}
