/*
 * Prepares font and image lookup state for a Lottie drawable. It starts with an empty font-family
 * pair, two empty maps and a default font extension, and takes the asset manager from the View
 * that hosts the drawable callback.
 */
package app.asset;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import com.airbnb.lottie.model.MutablePair;

import logging.Log2;

public final class AssetStore {

    public final AssetManager assets;

    public final MutablePair<String> fontFamilies;

    public final HashMap typefaceMap;

    public final HashMap glyphMap;

    public String fontExtension;

    public AssetStore(Drawable.Callback callback) {
        this.fontFamilies = new MutablePair<>();
        this.typefaceMap = new HashMap<>();
        this.glyphMap = new HashMap<>();
        this.fontExtension = ".ttf";
        if(callback instanceof View) {
            this.assets = ((View)callback).getContext().getAssets();
            return;
        }
        Log2.warning("LottieDrawable must be inside of a view for images to work.");
        // With no hosting View there is no context to read assets from, so assets stays null.
        this.assets = null;
    }
}
