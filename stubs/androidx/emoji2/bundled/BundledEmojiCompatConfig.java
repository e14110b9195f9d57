// Stand-in for androidx.emoji2.bundled.BundledEmojiCompatConfig (androidx.emoji2:emoji2-bundled), which the
// registry does not serve. Like the library's, it loads the emoji font from the app's assets on a background
// thread; that library ships the font in its own assets, so here, without it, loading reports a failure and
// EmojiCompat stays uninitialised (text is shown with the system's emoji).
package androidx.emoji2.bundled;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    private static final String FONT_NAME = "NotoColorEmojiCompat.ttf";

    public BundledEmojiCompatConfig(Context context) {
        super(new BundledMetadataLoader(context));
    }

    private static final class BundledMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        private final Context context;

        BundledMetadataLoader(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public void load(final EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
            Thread thread = new Thread(() -> {
                try {
                    AssetManager assetManager = context.getAssets();
                    loaderCallback.onLoaded(MetadataRepo.create(assetManager, FONT_NAME));
                } catch (Throwable t) {
                    loaderCallback.onFailed(t);
                }
            }, "EmojiCompatInitializer");
            thread.setDaemon(false);
            thread.start();
        }
    }
}
