/*
 * Wraps a layout that is made of a single MessagePreviewView, which is both the public field and
 * the root returned by getRoot.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import io.getstream.chat.android.ui.feature.messages.preview.internal.MessagePreviewView;

/**
 * プレビュー表示を担う Binding。
 */
public final class PreviewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MessagePreviewView previewView;

    public PreviewBinding(@NonNull MessagePreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    @NonNull
    public MessagePreviewView getRoot() {
        // Returns the same object as previewView, so the root and the only child reference are one
        // view.
        return previewView;
    }
}
