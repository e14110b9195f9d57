package app.today.soltebex

import actions.ActionFlow
import androidx.annotation.ColorRes
import com.jalvivo.workoutme.R

/**
 * Only tag, title, checked, imageProps and onClick must be given; description text defaults to the
 * secondary color.
 */
data class SolteBexItemProps(
    val tag: String,
    val title: String,
    val checked: Boolean,
    val hasArrow: Boolean = true,
    val description: String? = null,
    @param:ColorRes val descriptionTextColor: Int = R.color.textSecondary,
    val labelText: String? = null,
    val actionText: String? = null,
    @param:ColorRes val cardBackgroundColor: Int? = null,
    val statsProps: StatsState? = null,
    val imageProps: ImageSource,
    val onClick: ActionFlow<suspend () -> Unit>,
) {
    /** The form the plan item suppliers build props in (tag, progress bar, image, action). */
    constructor(
        solteBexItemTag: String,
        title: String,
        checked: Boolean,
        description: String? = null,
        progressBar: StatsState? = null,
        image: ImageSource,
        action: ActionFlow<suspend () -> Unit>,
    ) : this(
        tag = solteBexItemTag,
        title = title,
        checked = checked,
        description = description,
        statsProps = progressBar,
        imageProps = image,
        onClick = action,
    )

    /** The form the course and web-tag suppliers build props in (key, finished flag, subtitle). */
    constructor(
        key: String,
        title: String,
        isFinished: Boolean,
        subtitle: String?,
        image: ImageSource,
        action: ActionFlow<suspend () -> Unit>,
    ) : this(
        tag = key,
        title = title,
        checked = isFinished,
        description = subtitle,
        imageProps = image,
        onClick = action,
    )

    val solteBexItemTag: String
        get() = tag

    /** Whether the card's goal is done today (its checked mark), as the plan's viewed event reads it. */
    val isCompleted: Boolean
        get() = checked
}
