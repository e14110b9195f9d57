/*
 * Callback for a picked photo Uri. When the preview state captured at construction is InProgress,
 * it launches PreviewPhotoCoroutine with that state and the Uri on the fragment's lifecycle scope.
 * For any other state the Uri is dropped and nothing runs.
 */
package app.profile.photo;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.ProfilePhotoPreviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import chat.ui.panel.PreviewScreenState;

public final class ProfilePhotoPickedHandler implements Function1 {
    public final ProfilePhotoPreviewFragment fragment;
    public final PreviewScreenState state;

    public ProfilePhotoPickedHandler(ProfilePhotoPreviewFragment profilePhotoPreviewFragment, PreviewScreenState previewScreenState) {
        this.fragment = profilePhotoPreviewFragment;
        this.state = previewScreenState;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        PreviewScreenState state = this.state;
        // Checks the state captured at construction rather than a current one, so later state
        // changes are not seen.
        if (state instanceof PreviewScreenState.InProgress) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PreviewPhotoCoroutine(state, uri, null));
        }
        return Unit.INSTANCE;
    }
}
