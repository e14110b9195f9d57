/*
 * Bottom-sheet fragment holding a purposes preference list with save and close controls. onCreate
 * obtains an OTPublishersHeadlessSDK in C and takes its getUcpHandler result into F. onCreateView
 * reads display settings into D, applies them to the header texts, powered-by line and divider,
 * and sets a list adapter only when F is non-null. ConsentDialogShowListener stores the dialog in
 * A, which onConfigurationChanged passes back to n_2.r. Saving calls C.saveConsent and then
 * dismisses; closing only dismisses.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.workoutme.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.x_2
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.Helper.m_2
import com.lansano.otpublishers.headless.UI.Helper.n_2
import com.lansano.otpublishers.headless.UI.UIProperty.c0_2
import com.lansano.otpublishers.headless.UI.UIProperty.c_2
import com.lansano.otpublishers.headless.UI.a_2

class d_2 : BottomSheetDialogFragment(), View.OnClickListener,
    a_2 {

    /**
     * onCreate runs before onCreateView assigns this field, so onCreate sees a context only if a
     * caller set B beforehand.
     */
    var B: Context? = null
    /**
     * Must be non-null when the save button is clicked, because onClick dereferences it with !!.
     */
    var C: OTPublishersHeadlessSDK? = null
    /**
     * Filled from e_2.c in onCreateView; the title, section visibility, logo and divider all read
     * from it.
     */
    var D: c0_2? = null
    /**
     * Set in onCreate to n_2(0). Its non-null value guards the n_2.r and n_2.w calls.
     */
    var E: n_2? = null
    var F: x_2? = null
    /**
     * Null until ConsentDialogShowListener assigns it when the dialog is first shown.
     */
    var A: BottomSheetDialog? = null
    lateinit var recyclerView: RecyclerView
    lateinit var title: TextView
    lateinit var mainText: TextView
    lateinit var mainInfoText: TextView
    lateinit var closeConsentPref: ImageView
    lateinit var headerDivider: View
    lateinit var saveConsentPreferences: Button
    lateinit var otPoweredByLogo: TextView

    /**
     * Only action 1 dismisses the sheet; any other value is ignored.
     */
    override fun b(action: Int) {
        if (action == 1) dismiss()
    }

    /**
     * The show listener is attached here because this is where the dialog object is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(ConsentDialogShowListener(this))
        return dialog
    }


    override fun onClick(view: View) {
        if (view.id == R.id.btn_save_consent_preferences) {
            // The consent is saved before the sheet is dismissed.
            C!!.saveConsent("UC Preference Center - Confirm")
            dismiss()
        } else if (view.id == R.id.close_cp) {
            dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (E != null) {
            n_2.r(getActivity(), A)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment keeps this object, with B, C, E and F, across configuration changes.
        // onCreate is not called again then.
        setRetainInstance(true)
        if (B != null) {
            if (C == null) C = OTPublishersHeadlessSDK(B!!)
        }
        // If C stays null, F stays null too, and onCreateView sets no adapter, so the list stays
        // empty.
        if (C != null) {
            F = C!!.getUcpHandler()
        }
        E = n_2(0)
        com.lansano.otpublishers.headless.UI.mobiledatautils.d_2.f(this, getActivity(), "OT_UC_PURPOSES")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        B = getContext()
        var view: View?

        if (B != null) {
            // When E(B) returns true, the layout is inflated through m_2.a with the light
            // AppCompat no-action-bar theme. Otherwise the given inflater is used.
            view = if (com.lansano.otpublishers.headless.Internal.d_2.E(B)) m_2.a(
                B, R.style.Theme_AppCompat_Light_NoActionBar, inflater
            ).inflate(R.layout.fragment_ot_uc_purposes, container, false) else inflater.inflate(
                R.layout.fragment_ot_uc_purposes, container, false
            )
            n_2.a(B, null)

            recyclerView = view.findViewById(R.id.consent_preferences_list)
            recyclerView.setHasFixedSize(true)
            recyclerView.setLayoutManager(LinearLayoutManager(getActivity()))
            title =
                        view.findViewById(R.id.title)
            saveConsentPreferences =
                 view.findViewById(R.id.btn_save_consent_preferences)
            mainText =
                   view.findViewById(R.id.consent_preferences_title)
            mainInfoText =
                 view.findViewById(R.id.consent_preferences_description)
            closeConsentPref =
                view.findViewById(R.id.close_cp)
            headerDivider = view.findViewById(R.id.header_rv_divider)
            closeConsentPref.setOnClickListener(PreferenceCenterDismissListener(this))
            otPoweredByLogo =
                 view.findViewById(R.id.view_powered_by_logo)
            saveConsentPreferences.setOnClickListener(this)
            closeConsentPref.setOnClickListener(this)
            if (B != null) {
                // If e_2.c returns null, the D!! on the next line throws.
                D = com.lansano.otpublishers.headless.cmp.e_2.c(B!!)
                title.setText(D!!.c)
                title.setTextColor(-0xbbbbbc)
                val mainTextProperty: c_2? = D?.e
                // Example: a d of "TRUE" or "true" shows the text, while "false", a null d or a
                // missing property hides it.
                mainText.setVisibility(
                    if (mainTextProperty != null && java.lang.Boolean.TRUE.toString()
                            .equals(
                                mainTextProperty.d,
                                ignoreCase = true
                            )
                    ) View.VISIBLE else View.GONE
                )
                mainText.setTextColor(-0xbbbbbc)
                // n_2.w receives null here when D has no e property.
                if (E != null) n_2.w(
                    B,
                    mainText,
                    mainTextProperty?.e
                )
                val mainInfoProperty: c_2? = D?.f
                mainInfoText.setVisibility(
                    if (mainInfoProperty != null && java.lang.Boolean.TRUE.toString()
                            .equals(
                                mainInfoProperty.d,
                                ignoreCase = true
                            )
                    ) View.VISIBLE else View.GONE
                )
                mainInfoText.setTextColor(-0xbbbbbc)
                if (E != null) n_2.w(
                    B,
                    mainInfoText,
                    mainInfoProperty?.e
                )
                // The powered-by line shows only when D's d flag is true.
                otPoweredByLogo.setVisibility(
                    if (D != null && D!!.d) View.VISIBLE else View.GONE
                )
                otPoweredByLogo.setText(getString(R.string.ot_powered_by_one_trust))

                // The divider is hidden only when h is non-null and empty. A null h leaves the
                // divider as inflated.
                if (D != null && D!!.h?.isEmpty() == true) {
                    headerDivider.setVisibility(View.GONE)
                }
                // The adapter receives this fragment as its a_2. When F is null a null adapter is
                // set, so the list shows no rows.
                recyclerView.setAdapter(
                    if (F != null) com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.d_2(
                        B!!,
                        D,
                        this,
                        F!!
                    ) else null
                )
                saveConsentPreferences.getBackground().setTint(
                    this.resources.getColor(R.color.colorPrimaryOT)
                )
                saveConsentPreferences.setTextColor(this.resources.getColor(R.color.whiteOT))
                saveConsentPreferences.setText("Save My Choices")

            }

        } else {
            // Without a context, the plain layout is returned and none of the lateinit views are
            // bound.
            view = inflater.inflate(R.layout.fragment_ot_uc_purposes, container, false)
        }

        return view
    }

}
