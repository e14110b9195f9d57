package app.injection;

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.stories.WelvoNorStoriesBottomSheetDialog;
import dagger.android.AndroidInjector;
import welvonor.WelvoNorStoriesStoreFactory;

public final class WelvoNorStoriesBottomSheetInjector implements AndroidInjector {
    public WelvoNorStoriesStoreFactory provider;

    public WelvoNorStoriesBottomSheetInjector() {
    }

    /**
     * The store factory is written to the dialog's storyBinding field. The argument must be a
     * WelvoNorStoriesBottomSheetDialog.
     */
    @Override
    public final void inject(Object welvoNorStoriesBottomSheetDialog) {
        ((WelvoNorStoriesBottomSheetDialog) welvoNorStoriesBottomSheetDialog).storyBinding = this.provider;
    }
}
