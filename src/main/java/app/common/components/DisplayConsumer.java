/*
 * Subscriber callback for MessagePipeline: it wraps each queued message, with the pipeline's
 * BandSdkStore dependencies, in a DatePickerProps and shows it on the pipeline's current display.
 */
package app.common.components;

import app.triggers.BandSdkStore;
import app.triggers.DatePickerProps;

import display.MessageDisplay;

import messages.Message;
import messages.QueuedMessage;

import reactive.functions.Consumer2;

public final class DisplayConsumer implements Consumer2 {

    public final MessagePipeline pipeline;

    public DisplayConsumer(MessagePipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final void accept(Object obj) {
        QueuedMessage notification = (QueuedMessage) obj;
        MessagePipeline pipeline = this.pipeline;
        // The listener is read again for every message, so messages that arrive while it is null
        // are dropped, and a display set later takes effect at once.
        MessageDisplay display = pipeline.listener;
        if (display != null) {
            Message peerId = notification.getMessage();
            BandSdkStore bandSdkStore = pipeline.config;
            Message destination = notification.getMessage();
            String text = notification.getText();
            // The same message is passed as the first argument and again inside the props,
            // together with its text.
            display.displayMessage(peerId, new DatePickerProps(bandSdkStore.firstDependency, bandSdkStore.secondDependency, bandSdkStore.thirdDependency, bandSdkStore.fourthDependency, bandSdkStore.fifthDependency, bandSdkStore.sixthDependency, bandSdkStore.seventhDependency, destination, text));
        }
    }
}
