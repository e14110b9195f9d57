package com.jalvivo.obvibex;

/**
 * The app's resource ids under the name the demo workout screen reads them by.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    /** The view ids: the same ids as com.jalvivo.obvibex.resources.ViewIds. */
    public static final class ViewIds extends com.jalvivo.obvibex.resources.ViewIds {
        private ViewIds() {
        }
    }
}
