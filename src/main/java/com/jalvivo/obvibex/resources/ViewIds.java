package com.jalvivo.obvibex.resources;

import com.jalvivo.workoutme.R;

/**
 * The view ids the older screens look their views up by, as the app's R.id gives them.
 */
public class ViewIds {
    public static final int btnUpdate = R.id.btnUpdate;
    public static final int tvTitle = R.id.tvTitle;
    public static final int toolbar = R.id.toolbar;
    public static final int webView = R.id.webView;
    public static final int btnGotIt = R.id.btnGotIt;
    public static final int recyclerView = R.id.recyclerView;

    protected ViewIds() {
    }
}
