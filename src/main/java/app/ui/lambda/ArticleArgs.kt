/*
 * Navigation arguments carrying a required, non-null article id read from a Bundle.
 */
package app.ui.lambda

import android.os.Bundle
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper

internal data class ArticleArgs(val articleId: String) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ArticleArgs =
			ArticleArgs(HeartRateArgsHelper.hasArgument(bundle, "bundle", ArticleArgs::class.java, "articleId").let {
				// Fails first when the helper reports that the key is absent.
				if (!it) throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
				val that = bundle.getString("articleId")
				// A key that is present but holds null is rejected separately, so articleId is
				// never null.
				that ?: throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.")
			})
	}

	override fun toString(): String = "StressArticleFragmentArgs(articleId=$articleId)"
}
