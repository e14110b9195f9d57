package com.jalvivo.obvibex;

/**
 * The app's resources under the name the personal data screen reads them by.
 */
public final class AppResources {

    private AppResources() {
    }

    /** The view ids: the same ids as com.jalvivo.obvibex.resources.ViewIds. */
    public static final class ViewIds extends com.jalvivo.obvibex.resources.ViewIds {
        private ViewIds() {
        }
    }
}
