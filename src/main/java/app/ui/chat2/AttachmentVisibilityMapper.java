/*
 * Maps a boolean to a button from an audio recording attachment theme: true yields the theme's
 * pause button and false its play button.
 */
package app.ui.chat2;

import kotlin.jvm.functions.Function1;

import attachment.theme.AudioRecordingAttachmentTheme;

public final class AttachmentVisibilityMapper implements Function1 {
    public final AudioRecordingAttachmentTheme theme;

    public AttachmentVisibilityMapper(AudioRecordingAttachmentTheme audioRecordingAttachmentTheme) {
        this.theme = audioRecordingAttachmentTheme;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, because null throws on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AudioRecordingAttachmentTheme audioRecordingAttachmentTheme = this.theme;
        if (booleanValue) {
            return audioRecordingAttachmentTheme.pauseButton;
        }
        return audioRecordingAttachmentTheme.playButton;
    }
}
