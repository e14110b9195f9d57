/*
 * Records where a drawable's image assets are found and how to reach them: a folder path
 * normalised to end in a slash, the image map it was given, and an application context from the
 * hosting View. One lock object is shared by every instance.
 */
package app.asset;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;

import java.util.Map;

public final class ImageAssets {

    public static final Object lock;
    public final Context context;
    public final String imageFolder;
    public final Map<String, LottieImageAsset> images;

    static {
        lock = new Object();
    }

    public ImageAssets(Drawable.Callback callback, String folder, Map map) {
        // Make sure a non-empty folder ends with a slash
        if(!TextUtils.isEmpty(folder) && folder.charAt(folder.length() - 1) != 0x2F) {
            // For example "images" becomes "images/", while "images/", "" and null are kept as
            // they are.
            folder = folder + "/";
        }
        this.imageFolder = folder;
        this.images = map;
        if(!(callback instanceof View)) {
            // A callback that is not a View leaves context null.
            this.context = null;
            return;
        }
        this.context = ((View)callback).getContext().getApplicationContext();
    }
}
