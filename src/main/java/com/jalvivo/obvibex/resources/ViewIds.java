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

    public static final int btnSave = R.id.btnSave;
    public static final int tvTopRight = R.id.tvTopRight;
    public static final int ivCircleRightTop = R.id.ivCircleRightTop;
    public static final int ivLineRightTop = R.id.ivLineRightTop;
    public static final int tvTopLeft = R.id.tvTopLeft;
    public static final int ivCircleLeftTop = R.id.ivCircleLeftTop;
    public static final int ivLineTopLeft = R.id.ivLineTopLeft;
    public static final int tvBottomRight = R.id.tvBottomRight;
    public static final int ivCircleRightBottom = R.id.ivCircleRightBottom;
    public static final int ivLineBottomRight = R.id.ivLineBottomRight;
    public static final int tvBottomLeft = R.id.tvBottomLeft;
    public static final int ivCircleLeftBottom = R.id.ivCircleLeftBottom;
    public static final int ivLineBottomLeft = R.id.ivLineBottomLeft;
    public static final int problemZonesContainer = R.id.problemZonesContainer;
    public static final int weightHistoryList = R.id.weightHistoryList;
    public static final int btnSetParams = R.id.btnSetParams;
    public static final int tvDifficulty = R.id.tvDifficulty;
    public static final int ivIcon = R.id.ivIcon;

    protected ViewIds() {
    }
}
