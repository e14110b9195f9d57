/*
 * Gives each course source enum constant a fixed lowercase analytics name, through extension
 * functions that CourseAnalyticsTracker calls while filling event fields. Every function is an
 * exhaustive when with no else branch, so a new constant fails to compile until it is named here.
 * The CourseSourceNames object exposes two of these mappings as ordinary functions that take the
 * value as an argument.
 */
package course.analytics

import com.jalvivo.obvibex.reduxcore.course.utils.CourseDayStatusSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenFromSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonResultSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseVideoActionSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseVideoDisplayTypeSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseVideoOrientationResultSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseVideoSoundInteractionSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseVideoSoundResultSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource

/**
 * logLessonOpen uses this for both the day status and the lesson status.
 */
public fun CourseDayStatusSource.dayStatusName(): String {
    return when (this) {
        CourseDayStatusSource.ACTIVE -> "active"
        CourseDayStatusSource.LOCKED -> "locked"
        CourseDayStatusSource.COMPLETED -> "completed"
    }
}

/**
 * Used by logLessonOpen for the from field on both the events3 and events9 paths; NEXT_UP becomes
 * "next_up".
 */
public fun CourseLessonOpenFromSource.openFromName(): String {
    return when (this) {
        CourseLessonOpenFromSource.BUTTON -> "button"
        CourseLessonOpenFromSource.DAY -> "day"
        CourseLessonOpenFromSource.NEXT_UP -> "next_up"
    }
}

/**
 * Gives each screen its own name, unlike the inline mapping on the temporary path of
 * logLessonOpen.
 */
public fun CourseLessonOpenSource.screenName(): String {
    return when (this) {
        CourseLessonOpenSource.LESSON -> "lesson"
        CourseLessonOpenSource.COURSES_HOME_SCREEN -> "courses_home_screen"
        CourseLessonOpenSource.COURSE_SCREEN -> "course_screen"
    }
}

public fun CourseLessonResultSource.lessonResultName(): String {
    return when (this) {
        CourseLessonResultSource.OPEN -> "open"
        CourseLessonResultSource.CLOSE -> "close"
    }
}

public fun CourseVideoActionSource.videoActionName(): String {
    return when (this) {
        CourseVideoActionSource.PLAY -> "play"
        CourseVideoActionSource.PLAY_RECAP -> "play_recap"
    }
}

/**
 * logVideoSeek uses this for displayVideoType: NORMAL gives "normal" and FULL_SCREEN gives
 * "full_screen".
 */
public fun CourseVideoDisplayTypeSource.displayTypeName(): String {
    return when (this) {
        CourseVideoDisplayTypeSource.NORMAL -> "normal"
        CourseVideoDisplayTypeSource.FULL_SCREEN -> "full_screen"
    }
}

public fun CourseVideoOrientationResultSource.orientationName(): String {
    return when (this) {
        CourseVideoOrientationResultSource.MAXIMIZE -> "maximize"
        CourseVideoOrientationResultSource.MINIMIZE -> "minimize"
    }
}

public fun CourseVideoSoundInteractionSource.soundInteractionName(): String {
    return when (this) {
        CourseVideoSoundInteractionSource.BUTTON -> "button"
        CourseVideoSoundInteractionSource.DEVICE -> "device"
    }
}

public fun CourseVideoSoundResultSource.soundResultName(): String {
    return when (this) {
        CourseVideoSoundResultSource.OFF -> "off"
        CourseVideoSoundResultSource.ON -> "on"
    }
}

/**
 * A sent string is not always the lowercased constant name; for example, AI_COACH is sent as
 * "ai_companion".
 */
public fun CourseWelcomeStoriesPageSource.welcomeStoriesPageName(): String {
    return when (this) {
        CourseWelcomeStoriesPageSource.WELCOME -> "welcome"
        CourseWelcomeStoriesPageSource.PEACE -> "peace"
        CourseWelcomeStoriesPageSource.CHANGES -> "changes"
        CourseWelcomeStoriesPageSource.COACH -> "coach"
        CourseWelcomeStoriesPageSource.JOURNEY -> "jorney"
        CourseWelcomeStoriesPageSource.SUPPORT -> "support"
        CourseWelcomeStoriesPageSource.REFLECTION -> "reflection"
        CourseWelcomeStoriesPageSource.AI_COACH -> "ai_companion"
    }
}

/** The analytics names above, under the name the course middlewares call them by. */
public object CourseSourceNames {
    /**
     * This calls the top-level extension, not itself: the member takes an argument and has no
     * receiver, so the call on source resolves to the extension.
     */
    public fun screenName(source: CourseLessonOpenSource): String = source.screenName()

    /**
     * This resolves to the extension in the same way, so its result is identical to calling
     * dayStatusName() on the status directly.
     */
    public fun dayStatusName(status: CourseDayStatusSource): String = status.dayStatusName()
}
