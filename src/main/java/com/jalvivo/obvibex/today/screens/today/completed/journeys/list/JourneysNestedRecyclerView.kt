/*
 * Extends the orientation-aware recycler view, passing 0 as the default style attribute, and adds
 * a journeys helper field.
 */
package com.jalvivo.obvibex.today.screens.today.completed.journeys.list

import android.content.Context
import android.util.AttributeSet

import com.jalvivo.obvibex.common.views.OrientationAwareRecyclerView

import journeys.JourneysHelper

class JourneysNestedRecyclerView(context: Context, attr: AttributeSet?) :
    OrientationAwareRecyclerView(context, attr, 0) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var journeysHelper: JourneysHelper
}
