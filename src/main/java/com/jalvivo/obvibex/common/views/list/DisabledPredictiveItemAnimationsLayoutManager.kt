package com.jalvivo.obvibex.common.views.list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The common layout manager to disable unnecessary predictive animations.
 */
public class DisabledPredictiveItemAnimationsLayoutManager(context: Context) :
    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {

    /**
     * Returning false makes RecyclerView skip predictive pre-layout animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false

}
