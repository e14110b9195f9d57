/*
 * Lets the older screens chain Glide options without losing their own request type: each override
 * calls RequestBuilder's version and casts the result back to ImageRequest. The cast relies on
 * Glide returning the same builder or a copy of its runtime class, so a chain that
 * ImageRequestBuilder.load starts stays an ImageRequest until into().
 */
package com.jalvivo.obvibex.presentation.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * A Glide request of the older screens, as Glide's annotation processor generates it for an app
 * (GlideRequest): the options the screens set return this type, so the chain goes on to into().
 */
public class ImageRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so requests are made inside this package; ImageRequestBuilder.load passes
     * Drawable.class as the transcode class.
     */
    ImageRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImageRequest<TranscodeType> load(Object model) {
        return (ImageRequest<TranscodeType>) super.load(model);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImageRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (ImageRequest<TranscodeType>) super.listener(listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImageRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
        // Options from a RequestOptions bundle merge into this request; the unchecked cast is the
        // one each override suppresses.
        return (ImageRequest<TranscodeType>) super.apply(options);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImageRequest<TranscodeType> placeholder(int resourceId) {
        return (ImageRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImageRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }
}
