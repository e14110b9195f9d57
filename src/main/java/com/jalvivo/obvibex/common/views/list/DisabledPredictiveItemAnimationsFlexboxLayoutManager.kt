/*
 * A row-direction Flexbox layout manager, created without a context through a protected
 * constructor.
 */
package com.jalvivo.obvibex.common.views.list

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

public class DisabledPredictiveItemAnimationsFlexboxLayoutManager
protected constructor() : FlexboxLayoutManager(null, FlexDirection.ROW)
