/*
 * Binds the message composer layout, whose root is the chat library's MessageComposerView. Inside
 * it are six FrameLayout slots and a divider. The constructor sets each field once. Callers place
 * or replace content inside the frames, while getRoot returns the composer view itself, typed so
 * that its own methods can be called directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;

/**
 * MessageComposerView とその中の FrameLayout 群を保持する Binding。
 */
public final class ComposerLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MessageComposerView rootView;

    @NonNull
    public final FrameLayout attachmentsFrame;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final FrameLayout commandsFrame;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final FrameLayout inputFrame;

    @NonNull
    public final FrameLayout recordFrame;

    @NonNull
    public final View dividerView;

    /**
     * The six FrameLayout parameters appear in a different order from the fields, and all share
     * one type, so only the parameter names tell which frame is which. Any two can be swapped and
     * the code still compiles.
     */
    public ComposerLayoutBinding(@NonNull MessageComposerView rootView,
                                 @NonNull FrameLayout attachmentsFrame,
                                 @NonNull FrameLayout commandsFrame,
                                 @NonNull FrameLayout inputFrame,
                                 @NonNull FrameLayout recordFrame,
                                 @NonNull FrameLayout overlayFrame,
                                 @NonNull View dividerView,
                                 @NonNull FrameLayout footerFrame) {
        this.rootView = rootView;
        this.attachmentsFrame = attachmentsFrame;
        this.commandsFrame = commandsFrame;
        this.inputFrame = inputFrame;
        this.recordFrame = recordFrame;
        this.overlayFrame = overlayFrame;
        // dividerView is typed as a plain View, so only generic View operations such as visibility
        // or background changes are available on it without a cast.
        this.dividerView = dividerView;
        this.footerFrame = footerFrame;
    }

    @Override
    @NonNull
    public MessageComposerView getRoot() {
        // Returns the MessageComposerView with its concrete type, which narrows the View return
        // type of ViewBinding.getRoot.
        return rootView;
    }
}
