/*
 * Rebuilds the policies screen's navigation arguments, a title and a page URL, from a Bundle, and
 * implements NavArgs so they travel as one value. fromBundle accepts a bundle only when both keys
 * are present and hold non-null strings; otherwise it throws IllegalArgumentException before any
 * object is built.
 */
package com.jalvivo.obvibex.featurepolicies.screens

import android.os.Bundle
import androidx.navigation.NavArgs

data class PoliciesFragmentArgs(val title: String, val pageUrl: String) : NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): PoliciesFragmentArgs {
            bundle.classLoader = PoliciesFragmentArgs::class.java.classLoader
            val __title : String
            // A missing key and a key holding null are reported with different messages, but both
            // abort.
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?:
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __pageUrl : String
            if (bundle.containsKey("pageUrl")) {
                __pageUrl = bundle.getString("pageUrl") ?:
                        throw IllegalArgumentException("Argument \"pageUrl\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"pageUrl\" is missing and does not have an android:defaultValue")
            }
            return PoliciesFragmentArgs(__title, __pageUrl)
        }
    }
}
