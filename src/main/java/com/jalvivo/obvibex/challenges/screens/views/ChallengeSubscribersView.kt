/*
 * Inflates the subscribers layout and fills its start and end image views from drawables given as
 * XML attributes on the view tag. All of this happens once in init, and there is no method to
 * change the icons later.
 */
package com.jalvivo.obvibex.challenges.screens.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ViewChallengeSubscribersBinding

class ChallengeSubscribersView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, DEFAULT_FLAGS) {

    private val binding by lazy { ViewChallengeSubscribersBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ChallengeSubscribersView, 0, 0)
        val startIcon = typedArray.getDrawable(
            R.styleable.ChallengeSubscribersView_ChallengeSubscribersViewStartIcon
        )
        val endIcon = typedArray.getDrawable(
            R.styleable.ChallengeSubscribersView_ChallengeSubscribersViewEndIcon
        )
        val prefix = typedArray.getString(
            R.styleable.ChallengeSubscribersView_ChallengeSubscribersViewTextPrefix
        )
        // Recycling must follow every read, because the TypedArray cannot be used after it is
        // recycled.
        typedArray.recycle()

        binding.imageViewStartIcon.setImageDrawable(startIcon)
        binding.imageViewEndIcon.setImageDrawable(endIcon)
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
