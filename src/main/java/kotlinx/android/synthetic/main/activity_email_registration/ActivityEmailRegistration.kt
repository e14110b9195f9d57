/*
 * Each of these extension properties looks its view up again on every read and caches nothing, so
 * reading one before setContentView, or under another layout, throws a NullPointerException from
 * the `!!`. Sibling packages define properties with the same names, such as toolbar and etEmail,
 * so the import alone decides which layout is meant.
 */
package kotlinx.android.synthetic.main.activity_email_registration

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalvivo.workoutme.R

// The view accessors of layout activity_email_registration that the Kotlin Android Extensions
// compiler plugin generated; that plugin is gone from Kotlin 2, so they stand here, each a
// findViewById by the id of its name.

val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
/**
 * The input layouts and edit texts come in pairs, one id each, and each has its own property.
 */
val Activity.firstNameInputLayout: TextInputLayout get() = findViewById<TextInputLayout>(R.id.firstNameInputLayout)!!
val Activity.etFirstName: TextInputEditText get() = findViewById<TextInputEditText>(R.id.etFirstName)!!
val Activity.lastNameInputLayout: TextInputLayout get() = findViewById<TextInputLayout>(R.id.lastNameInputLayout)!!
val Activity.etLastName: TextInputEditText get() = findViewById<TextInputEditText>(R.id.etLastName)!!
val Activity.emailInputLayout: TextInputLayout get() = findViewById<TextInputLayout>(R.id.emailInputLayout)!!
val Activity.etEmail: TextInputEditText get() = findViewById<TextInputEditText>(R.id.etEmail)!!
/**
 * Typed as a plain View, so callers reach only View members such as visibility.
 */
val Activity.emailCheckView: View get() = findViewById<View>(R.id.emailCheckView)!!
val Activity.passwordInputLayout: TextInputLayout get() = findViewById<TextInputLayout>(R.id.passwordInputLayout)!!
val Activity.etEmailPassword: TextInputEditText get() = findViewById<TextInputEditText>(R.id.etEmailPassword)!!
val Activity.btnSignUp: View get() = findViewById<View>(R.id.btnSignUp)!!
/**
 * Typed as TextView, so callers can set the error text on it.
 */
val Activity.tvServerError: TextView get() = findViewById<TextView>(R.id.tvServerError)!!
val Activity.loadingLayout: View get() = findViewById<View>(R.id.loadingLayout)!!
