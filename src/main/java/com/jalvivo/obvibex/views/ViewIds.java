package com.jalvivo.obvibex.views;

/**
 * The view ids under the package the subscription congrats and splash screens name: the same ids
 * as com.jalvivo.obvibex.resources.ViewIds.
 */
public final class ViewIds extends com.jalvivo.obvibex.resources.ViewIds {
    private ViewIds() {
    }
}
