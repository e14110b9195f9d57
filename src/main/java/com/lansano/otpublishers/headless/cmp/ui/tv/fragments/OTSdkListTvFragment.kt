/*
 * Shows a full-height TV dialog that lists SDKs, filtered by alphabet ranges and by purposes, next
 * to a detail pane for the highlighted entry. onCreateView reads vendor UI data from shared
 * preferences to decide whether the filter icon shows, choosing a profile-scoped store when
 * multi-profile is on. It then binds and styles the views from the static globalUiProperty, builds
 * SdkListAdapter and opens the detail for the first SDK. Every button sends keys to onKey and
 * focus changes to onFocusChange, and both dispatch on view id. Filter state lives in
 * alphabetFilters, selectedAlphabet and selectedPurposes; each change is pushed into the adapter,
 * the list is refreshed and showSdkDetail replaces the child detail fragment. globalUiProperty has
 * to be set before the view is created, or no adapter is built and most styling is skipped.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.workoutme.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.ConsentDataUtils
import com.lansano.otpublishers.headless.Internal.Event.UIEventListener
import com.lansano.otpublishers.headless.Internal.Helper.ConsentSaveHelper
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceManager
import com.lansano.otpublishers.headless.Internal.Preferences.UserScopedPreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvPurposeData
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvSessionData
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvVendorListData
import com.lansano.otpublishers.headless.UI.UIProperty.PCUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.SdkListUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyColors
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper
import com.lansano.otpublishers.headless.cmp.CmpConsentUtils
import com.lansano.otpublishers.headless.cmp.UIPropertyParser
import com.lansano.otpublishers.headless.cmp.ui.UIColorHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.TvUiDataLoader
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.SdkListAdapter
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own key and focus listener, so a single onKey and a single onFocusChange
 * serve every button and tell them apart only by view id.
 */
class OTSdkListTvFragment : BottomSheetDialogFragment(),
    View.OnKeyListener, View.OnFocusChangeListener {

    lateinit var sdkList: RecyclerView
    lateinit var mainLayout: RelativeLayout
    lateinit var buttonLayout: LinearLayout
    lateinit var backButton: ImageButton
    var adapter: SdkListAdapter? = null
    /**
     * Purpose ids picked in the category filter. Null or empty means no purpose filter: back and
     * confirm then save consents against the default purposes, and isFilterSelected reports the
     * filter icon as unselected.
     */
    var selectedPurposes: ArrayList<String>? = ArrayList()
    lateinit var sdkListTitle: TextView
    lateinit var confirmButton: Button
    lateinit var filterButton: ImageButton
    lateinit var acceptAllButton: Button
    lateinit var rejectAllButton: Button
    lateinit var alphabetAFButton: Button
    lateinit var alphabetGLButton: Button
    lateinit var alphabetMRButton: Button
    lateinit var alphabetSZButton: Button
    lateinit var closeButton: Button
    lateinit var closeIcon: ImageButton
    lateinit var closeIconLabel: TextView
    /**
     * Keys of the alphabet ranges that are toggled on, such as "A_F". onCreate replaces the
     * initial null with an empty list. toggleAlphabetFilter adds a key when its button becomes
     * selected and removes it when deselected, then hands the list to the adapter as
     * alphabetBracket.
     */
    var alphabetFilters: ArrayList<String>? = null
    /**
     * Most recently selected range. It resets to "A_F" when no range is left, and moves to the
     * last remaining key when its own range is removed.
     */
    var selectedAlphabet: String? = null
    /**
     * Holds the detail fragment created by the latest showSdkDetail call; each call replaces it
     * with a new instance.
     */
    var sdkDetailFragment: SdkDetailTvFragment? = null
    var sdk: OTPublishersHeadlessSDK? = null
    var eventListener: UIEventListener? = null
    var pendingRequestCode: Int = 0
    lateinit var buttonDivider: View
    /**
     * The four redirector views become visible and get listeners only when AccessibilityHelper
     * reports the focus bridge enabled for the host activity.
     */
    lateinit var rightFocusRedirector: View
    lateinit var leftFocusRedirector: View
    lateinit var filterFocusRedirector: View
    lateinit var focusRedirectorView: View
    /**
     * Captured in onCreate. While it is null, onCreateView only inflates the layout and binds none
     * of the lateinit views.
     */
    var hostActivity: FragmentActivity? = null

    /**
     * Parsed SDK-list styling. It is null when TvUiDataLoader returns no data, and in that case
     * the title text is null and the filter button stays visible.
     */
    var listUiProperty: SdkListUIProperty? = null

    /**
     * Keeps the base bottom-sheet dialog and attaches a show listener and a key listener, each
     * given this fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener(DialogShowListener(this))

        dialog.setOnKeyListener(DialogKeyListener(this))

        return dialog
    }

    /**
     * Read in onKey to decide whether the volume-up action sends focus into the detail pane or
     * only refreshes the list.
     */
    var
            isDetailVisible = false

    /**
     * Static, so every instance shares these values. globalUiProperty must be assigned before
     * onCreateView runs. isDetailRedirected is copied onto SdkDetailTvFragment in each
     * showSdkDetail call.
     */
    companion object {
        @JvmField
        var globalUiProperty: PCUIProperty? = null
        @JvmField
        var isDetailRedirected = false
    }

    /**
     * When set, notifyActionSelected hands the action id to it and does not close the UI itself.
     */
    var callback: AccessibilityEventSender? = null

    // 24 refreshes the list, 22 moves focus to the confirm button
    fun onChildAction(actionCode: Int) {
        // The two checks are independent, and any other code does nothing.
        if (actionCode == 24) {
            adapter?.notifyDataSetChanged()
        }
        if (actionCode == 22) {
            confirmButton.requestFocus()
        }
    }

    /**
     * With a callback only actionId is passed on and triggerSource is dropped. Without one, the
     * close flow runs with triggerSource and the session's interaction type.
     */
    fun notifyActionSelected(actionId: Int, triggerSource: String?) {
        if (callback != null) {
            callback!!.onActionSelected(actionId)
        } else {
            KeyEventHelper.handleCloseAction(
                getActivity(), sdk, eventListener, triggerSource, TvSessionData.getInteractionType()
            )
        }
    }

    /**
     * Filter state starts with no selected ranges, and selectedAlphabet starts at "A_F", the same
     * default toggleAlphabetFilter falls back to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = getActivity()
        alphabetFilters = ArrayList()
        selectedAlphabet = "A_F"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All binding runs inside this block, with the host activity bound as `theme`; without an
        // activity the call drops to the plain inflate at the end.
        hostActivity?.let { theme ->
            val localView: View = if (ConsentDataUtils.useAppCompatTheme(theme)) {
                // When ConsentDataUtils asks for it, the layout is inflated through an AppCompat
                // light no-action-bar theme so AppCompat attributes in it resolve.
                val contextThemeWrapper =
                    ContextThemeWrapper(theme, R.style.Theme_AppCompat_Light_NoActionBar)
                val localInflater = inflater.cloneInContext(contextThemeWrapper)
                localInflater.inflate(
                    R.layout.ot_sdk_list_tvfragment, container, false
                )
            } else {
                inflater.inflate(
                    R.layout.ot_sdk_list_tvfragment, container, false
                )
            }

            // A null result leaves sdkListProperty null, and the later steps treat that as "no
            // list styling".
            val sdkListUI = TvUiDataLoader.loadSdkListData(theme)

            val sdkListProperty = if (sdkListUI != null) {
                UIPropertyParser(22, theme).parseSdkListProperty(sdkListUI)
            } else {
                null
            }

            // Starts from the default CMP user store opened with mode 0 (Context.MODE_PRIVATE). It
            // is replaced below by a profile-scoped wrapper when multi-profile is on.
            var otPrefs: SharedPreferences =
                theme.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    0
                )

            val cmpConsentUtils = CmpConsentUtils.isCmpEnabled
            var isMultiProfileEnabled = false
            var profilePreferenceManager: UserScopedPreferences? = null
            var activePreferenceManager: ActiveProfilePreferences? = null

            // First pass, CMP only: if OT_ENABLE_MULTI_PROFILE is true in the CMP preference
            // store, reads go through UserScopedPreferences for the active profile.
            if (cmpConsentUtils) {
                val preferenceManager =
                    if (cmpConsentUtils)
                        OTPreferenceManager(
                            theme,
                            ".OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )
                    else
                        OTPreferenceManager(
                            theme,
                            "OTT_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )

                val preferences = preferenceManager.getPreferences()

                if (PreferenceHelper.readBoolean(
                        false,
                        preferences,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    // A missing active profile id comes back as an empty string, which is logged
                    // and passed to the wrapper unchanged.
                    val activeProfileId =
                        otPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
                    profilePreferenceManager = UserScopedPreferences(
                        theme,
                        otPrefs,
                        activeProfileId
                    )
                    isMultiProfileEnabled = true
                }
            }
            // Second pass, run only when the first did not turn multi-profile on. It picks the
            // store by the CMP flag and wraps the default store in ActiveProfilePreferences when
            // the flag is true. Example: CMP off with the flag true in the OTT store gives an
            // ActiveProfilePreferences wrapper.
            if (!isMultiProfileEnabled) {
                val prefMan2 =
                    if (CmpConsentUtils.isCmpEnabled)
                        OTPreferenceManager(
                            theme,
                            ".OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )
                    else
                        OTPreferenceManager(
                            theme,
                            "OTT_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )
                val pref2 = prefMan2.getPreferences()
                val mpEnabled = PreferenceHelper
                    .readBoolean(false, pref2, "OT_ENABLE_MULTI_PROFILE")
                if (mpEnabled) {
                    val activeProfileId =
                        otPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    activePreferenceManager = ActiveProfilePreferences(
                        theme,
                        otPrefs,
                        activeProfileId
                    )
                    isMultiProfileEnabled = true
                }
            }

            // The branches mirror the blocks above: the CMP pass sets profilePreferenceManager and
            // the second pass sets activePreferenceManager. The `!!` relies on the branch that set
            // isMultiProfileEnabled having also set the matching manager.
            otPrefs = if (CmpConsentUtils.isCmpEnabled && isMultiProfileEnabled) {
                profilePreferenceManager!!
            } else if (isMultiProfileEnabled) {
                activePreferenceManager!!
            } else {
                otPrefs
            }

            // A missing key yields "{}". A null or empty string gives an empty object, and
            // malformed JSON is logged and also gives an empty object, so the opt lookups below
            // just return null.
            var vendorJson: JSONObject?
            val cmpVendorVal =
                otPrefs.getString("OT_CMP_VENDOR_DATA", "{}")
            vendorJson = if (cmpVendorVal.isNullOrEmpty()) {
                JSONObject()
            } else {
                try {
                    JSONObject(cmpVendorVal)
                } catch (e: Exception) {
                    OTLogger.log(Log.ERROR, "OTCMP", "Error parsing Vendor json")
                    JSONObject()
                }
            }

            // Only an explicit false hides the icon. If "general" is absent, showFilterIcon stays
            // null and the icon shows. If "general" exists without the key, org.json optBoolean
            // returns false and the icon is hidden.
            val vendorListUIData = vendorJson.optJSONObject("vendorListUIData")
            var showFilterIcon: Boolean? = null
            if (vendorListUIData != null) {
                val general = vendorListUIData.optJSONObject("general")
                if (general != null) {
                    showFilterIcon = general.optBoolean("showFilterIcon")
                }
            }

            val visibility =
                if (
                    showFilterIcon == false
                )
                    View.GONE
                else View.VISIBLE

            // With no list property this write does nothing, and the visibility check further down
            // then makes the filter button visible.
            sdkListProperty?.filterIconProperty?.visibility = visibility
            listUiProperty = sdkListProperty
            // Initialization

            sdkList = localView.findViewById(R.id.tv_sdk_list) as RecyclerView
            sdkList.setHasFixedSize(true)
            // The RecyclerView needs a layout manager, and this one is built from getActivity().
            sdkList.layoutManager = LinearLayoutManager(getActivity())
            mainLayout = localView.findViewById(R.id.tv_sdk_main_lyt)
            buttonLayout = localView.findViewById(R.id.tv_btn_sdk_layout)
            backButton = localView.findViewById(R.id.ot_sdk_back)
            sdkListTitle = localView.findViewById(R.id.tv_sdk_title)
            confirmButton = localView.findViewById(R.id.tv_btn_sdk_confirm)
            acceptAllButton = localView.findViewById(R.id.tv_btn_sdk_accept)
            rejectAllButton = localView.findViewById(R.id.tv_btn_sdk_reject)
            filterButton = localView.findViewById(R.id.ot_sdk_tv_filter)
            alphabetAFButton = localView.findViewById(R.id.ot_tv_alphabet_a_f_sdk)
            alphabetGLButton = localView.findViewById(R.id.ot_tv_alphabet_g_l_sdk)
            alphabetMRButton = localView.findViewById(R.id.ot_tv_alphabet_m_r_sdk)
            alphabetSZButton = localView.findViewById(R.id.ot_tv_alphabet_s_z_sdk)
            buttonDivider = localView.findViewById(R.id.ot_sdk_button_div)
            closeButton = localView.findViewById(R.id.ot_tv_sdk_close_button)
            closeIcon = localView.findViewById(R.id.ot_tv_sdk_close)
            closeIconLabel = localView.findViewById(R.id.ot_tv_close_icon_text)
            focusRedirectorView = localView.findViewById(R.id.sdk_list_focus_redirector)
            rightFocusRedirector = localView.findViewById(R.id.sdk_list_accessibility_focus_bridge_right)
            leftFocusRedirector = localView.findViewById(R.id.sdk_list_accessibility_focus_bridge_left)
            filterFocusRedirector = localView.findViewById(R.id.sdk_list_filter_accessibility_focus_bridge)

            val finalContext = hostActivity
            // Makes the redirector views focusable targets and sends left focus from the three
            // action buttons to the right-hand bridge.
            if (finalContext != null && AccessibilityHelper.isFocusBridgeEnabled(finalContext)) {
                focusRedirectorView.visibility = View.VISIBLE
                rightFocusRedirector.visibility = View.VISIBLE
                leftFocusRedirector.visibility = View.VISIBLE
                filterFocusRedirector.visibility = View.VISIBLE
                confirmButton.nextFocusLeftId = R.id.sdk_list_accessibility_focus_bridge_right
                acceptAllButton.nextFocusLeftId = R.id.sdk_list_accessibility_focus_bridge_right
                rejectAllButton.nextFocusLeftId = R.id.sdk_list_accessibility_focus_bridge_right
            }

            // The alphabet buttons, the filter button, the back button and both close controls all
            // route here. The redirector views get their own listener classes below.
            backButton.setOnKeyListener(this)
            rejectAllButton.setOnKeyListener(this)
            acceptAllButton.setOnKeyListener(this)
            confirmButton.setOnKeyListener(this)
            filterButton.setOnKeyListener(this)
            alphabetAFButton.setOnKeyListener(this)
            alphabetGLButton.setOnKeyListener(this)
            alphabetMRButton.setOnKeyListener(this)
            alphabetSZButton.setOnKeyListener(this)
            backButton.onFocusChangeListener = this
            rejectAllButton.onFocusChangeListener = this
            acceptAllButton.onFocusChangeListener = this
            confirmButton.onFocusChangeListener = this
            filterButton.onFocusChangeListener = this
            alphabetAFButton.onFocusChangeListener = this
            alphabetGLButton.onFocusChangeListener = this
            alphabetMRButton.onFocusChangeListener = this
            alphabetSZButton.onFocusChangeListener = this
            closeButton.onFocusChangeListener = this
            closeButton.setOnKeyListener(this)
            closeIcon.setOnKeyListener(this)
            closeIcon.onFocusChangeListener = this

            focusRedirectorView.onFocusChangeListener = FocusRedirectorListener(this)
            rightFocusRedirector.onFocusChangeListener = PcContentButtonFocusListener(this)
            leftFocusRedirector.onFocusChangeListener = PcContentRvFocusListener(this)
            filterFocusRedirector.onFocusChangeListener = PcContentFilterFocusListener(this)

            // The list background colour comes from the list property and the text and icon colour
            // from the global link colour. Both may be null when their property is missing.
            val sdkProperty = listUiProperty
            val backgroundColor = sdkProperty?.backgroundColor
            val textColor = globalUiProperty?.linkProperty?.color

            // Buttons
            val uiBtn = globalUiProperty
            // All button styling is skipped when the global property is null, which leaves the
            // layout defaults.
            globalUiProperty?.let { uiProperty ->
                val confirmMyChoice = uiProperty.confirmMyChoiceProperty
                val confirmButtonBGColor = confirmMyChoice.backgroundToken
                val confirmButtonTextColor = confirmMyChoice.textToken

                KeyEventHelper.styleButton(confirmMyChoice, confirmButton)
                KeyEventHelper.styleButton(uiProperty.acceptAllButtonProperty, acceptAllButton)
                KeyEventHelper.styleButton(uiProperty.rejectAllButtonProperty,
                    rejectAllButton)

                val confPC = uiProperty.confirmMyChoiceProperty
                val menu = uiProperty.menuProperty
                val filterName = confPC.filterName
                // A non-empty filterName switches the five filter controls to KeyEventHelper's
                // filter style. The selected flag can only be true for the filter icon, and only
                // when purposes are selected, because no alphabet range is chosen yet at creation.
                if (filterName?.isNotEmpty() == true) {
                    for (button in arrayOf(
                        alphabetAFButton,
                        alphabetGLButton,
                        alphabetMRButton,
                        alphabetSZButton,
                        filterButton
                    )) {
                        KeyEventHelper.styleFilterButton(
                            false, button, button === filterButton && isFilterSelected(
                                filterButton
                            ), confPC, menu
                        )
                    }
                } else {
                    // Without a filterName, the four alphabet buttons and the filter icon all take
                    // the confirm button's background and text tokens. applyButtonColors swaps in
                    // the menu's selected colours for the icon when purposes are selected.
                    applyButtonColors(
                        confirmButtonBGColor,
                        confirmButtonTextColor,
                        alphabetAFButton,
                        uiProperty
                    )
                    applyButtonColors(
                        confirmButtonBGColor,
                        confirmButtonTextColor,
                        alphabetGLButton,
                        uiProperty
                    )
                    applyButtonColors(
                        confirmButtonBGColor,
                        confirmButtonTextColor,
                        alphabetMRButton,
                        uiProperty
                    )
                    applyButtonColors(
                        confirmButtonBGColor,
                        confirmButtonTextColor,
                        alphabetSZButton,
                        uiProperty
                    )
                    applyButtonColors(
                        confirmButtonBGColor,
                        confirmButtonTextColor,
                        filterButton,
                        uiProperty
                    )
                }

                // The back and close icons are tinted with the global link colour in their
                // unfocused state.
                KeyEventHelper.styleIconButton(false, confirmMyChoice, backButton, textColor)
                KeyEventHelper.styleIconButton(false, confirmMyChoice, closeIcon, textColor)
            }
            backButton.contentDescription = uiBtn?.backButtonProperty?.accessibilityText()
            // The main layout and the button bar share one background, and parseColor is given
            // Color.BLACK alongside the possibly null list colour.
            mainLayout.setBackgroundColor(
                UIColorHelper.parseColor(
                    Color.BLACK, backgroundColor
                )
            )
            buttonLayout.setBackgroundColor(
                UIColorHelper.parseColor(
                    Color.BLACK, backgroundColor
                )
            )
            val pcUi = globalUiProperty
            val menuPC = pcUi?.menuProperty
            val mainBgColor = menuPC?.backgroundColor
            // The list itself uses the menu background rather than the list background.
            sdkList.setBackgroundColor(
                UIColorHelper.parseColor(
                    Color.BLACK,
                    mainBgColor
                )
            )

            sdkListTitle.setTextColor(UIColorHelper.parseColor(Color.GRAY, textColor))

            buttonDivider.setBackgroundColor(UIColorHelper.parseColor(Color.GRAY, textColor))
            val closeUIProp = globalUiProperty?.closeIconProperty

            // The close icon is hidden when no close property exists, and the label always mirrors
            // the icon's visibility. The accessibility text is applied only when the icon is
            // visible and the text is non-empty.
            closeIcon.visibility =
                if (closeUIProp != null) closeUIProp.iconProperty.visibility else View.GONE
            closeIconLabel.visibility = closeIcon.visibility
            val accessInfoText = closeUIProp?.iconProperty?.accessibilityText()
            if (closeIcon.visibility == View.VISIBLE && !accessInfoText.isNullOrEmpty()) {
                closeIcon.contentDescription = accessInfoText
                closeIconLabel.text = accessInfoText
            }
            closeIconLabel.setTextColor(UIColorHelper.parseColor(Color.GRAY, textColor))
            val closeTxt = closeUIProp?.buttonProperty?.text
            // The close button keeps its layout visibility unless text is configured. With text,
            // it is styled as a link or as a regular button according to useLinkStyle.
            if (!ConsentDataUtils.isEmpty(closeTxt)) {
                closeButton.text = closeTxt
                closeButton.visibility = View.VISIBLE
                if (closeUIProp != null && closeUIProp.useLinkStyle) {
                    KeyEventHelper.styleLinkButton(
                        closeButton,
                        closeUIProp.buttonProperty?.textToken,
                        backgroundColor
                    )
                } else if (closeUIProp != null) {
                    closeUIProp.buttonProperty?.let { KeyEventHelper.styleButton(it, closeButton) }
                }
            }

            val sdkTitle = this.listUiProperty
            sdkListTitle.visibility = View.VISIBLE
            sdkListTitle.text = sdkTitle?.title
            // Pointing up-focus at itself keeps D-pad up on the back button from leaving it.
            backButton.nextFocusUpId = R.id.ot_sdk_back
            // The adapter needs both the activity and the global property; with either missing the
            // list has no adapter and no detail opens.
            adapter = if (hostActivity != null && globalUiProperty != null) {
                SdkListAdapter(
                    hostActivity!!,
                    this,
                    selectedPurposes,
                    globalUiProperty!!
                )
            } else {
                null
            }
            // If the filtered list is empty, no detail is opened here. The empty placeholder is
            // added only after a filter change.
            val sdkObject = adapter?.getFilteredSdks()

            sdkList.adapter = adapter

            // Only an explicit GONE from the list property hides the button, so a null property or
            // null icon property leaves it visible.
            if (View.GONE == this.listUiProperty?.filterIconProperty?.visibility) {
                filterButton.visibility = View.GONE
            } else {
                filterButton.visibility = View.VISIBLE
            }

            if (sdkObject != null && !sdkObject.isEmpty()) {
                showSdkDetail(sdkObject[0])
            }

            return localView
        }
        // Reached only without a host activity, so the layout is inflated with no binding, styling
        // or adapter.
        return inflater.inflate(R.layout.ot_sdk_list_tvfragment, container, false)
    }

    /**
     * Every branch compares v.id, so one call restyles at most the view that changed focus.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val pcNonNull = globalUiProperty
        val confirmPC = pcNonNull?.confirmMyChoiceProperty
        // The three action buttons share the confirm button's focus colours. The alphabet and
        // filter buttons go through updateFocusStyle so their selected state survives losing
        // focus.
        confirmPC?.let {
            if (v.id == R.id.tv_btn_sdk_confirm) {
                KeyEventHelper.styleButtonFocus(hasFocus, confirmButton, confirmPC)
            }
            if (v.id == R.id.tv_btn_sdk_reject) {
                KeyEventHelper.styleButtonFocus(hasFocus, rejectAllButton, confirmPC)
            }
            if (v.id == R.id.tv_btn_sdk_accept) {
                KeyEventHelper.styleButtonFocus(hasFocus, acceptAllButton, confirmPC)
            }
            if (v.id == R.id.ot_tv_alphabet_a_f_sdk) {
                updateFocusStyle(hasFocus, alphabetAFButton, confirmPC)
            }
            if (v.id == R.id.ot_tv_alphabet_g_l_sdk) {
                updateFocusStyle(hasFocus, alphabetGLButton, confirmPC)
            }
            if (v.id == R.id.ot_tv_alphabet_m_r_sdk) {
                updateFocusStyle(hasFocus, alphabetMRButton, confirmPC)
            }
            if (v.id == R.id.ot_tv_alphabet_s_z_sdk) {
                updateFocusStyle(hasFocus, alphabetSZButton, confirmPC)
            }
            if (v.id == R.id.ot_sdk_tv_filter) {
                updateFocusStyle(hasFocus, filterButton, confirmPC)
            }
            if (v.id == R.id.ot_sdk_back) {
                KeyEventHelper.styleIconButton(
                    hasFocus, confirmPC, backButton,
                    globalUiProperty?.linkProperty?.color
                )
            }
            if (v.id == R.id.ot_tv_sdk_close) {
                KeyEventHelper.styleIconButton(
                    hasFocus, confirmPC, closeIcon,
                    globalUiProperty?.linkProperty?.color
                )
            }
        }
        // Handled outside the confirmPC check, so the close button is restyled even when
        // confirmMyChoiceProperty is null. It uses the link-style focus colours only when
        // useLinkStyle is set.
        if (v.id == R.id.ot_tv_sdk_close_button) {
            val uiProperty = globalUiProperty?.closeIconProperty
            val colorProps = uiProperty?.buttonProperty
            if (uiProperty != null && uiProperty.useLinkStyle) {
                colorProps?.let { cProps ->
                    KeyEventHelper.styleLinkButtonFocus(
                        hasFocus,
                        closeButton,
                        cProps,
                        cProps.resolvedTextColor(),
                        globalUiProperty?.backgroundColor
                    )
                }

            } else {
                KeyEventHelper.styleButtonFocus(hasFocus, closeButton, colorProps)
            }
        }
    }

    /**
     * The id checks are independent ifs. Only the volume-up branch and the two close branches
     * return true; every other handled press falls through to false, so the event is not consumed.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (v.id == R.id.ot_sdk_back) {
            if (KeyEventHelper.getKeyAction(keyCode, event) == 21) {
                // Consents are saved against the selected purposes or, when none are selected,
                // against TvPurposeData's defaults for the host activity.
                val activeFilters: ArrayList<String> =
                    if (selectedPurposes.isNullOrEmpty()) {
                        TvPurposeData.getInstance().getDefaultPurposes(hostActivity)
                    } else {
                        selectedPurposes!!
                    }
                // Saving is skipped when no SDK instance was given, but the dialog still
                // dismisses.
                sdk?.let {
                    ConsentSaveHelper(requireContext())
                        .saveSdkConsents(activeFilters, it)
                }
                backButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                dismiss()
            }
        }
        // Confirm saves consents exactly as the back button does, then reports action 43 rather
        // than dismissing directly.
        if (v.id == R.id.tv_btn_sdk_confirm) {
            if (KeyEventHelper.getKeyAction(keyCode, event) == 21) {
                val activeFilters: ArrayList<String> =
                    if (selectedPurposes.isNullOrEmpty()) {
                        TvPurposeData.getInstance().getDefaultPurposes(hostActivity)
                    } else {
                        selectedPurposes!!
                    }
                sdk?.let {
                    ConsentSaveHelper(requireContext())
                        .saveSdkConsents(activeFilters, it)
                }
                notifyActionSelected(43, "SDKList - Confirm")
            }
        }
        // This check runs after the confirm branch, so a single press can pass through both. When
        // the detail pane is visible, focus moves into it; otherwise only the list is refreshed.
        if (v.id == R.id.tv_btn_sdk_accept || v.id == R.id.tv_btn_sdk_reject || v.id == R.id.tv_btn_sdk_confirm) {
            if (KeyEventHelper.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_VOLUME_UP) {
                if (isDetailVisible) {
                    sdkDetailFragment?.requestItemFocus(false)
                } else {
                    this@OTSdkListTvFragment.adapter?.notifyDataSetChanged()
                }
                return true
            }
        }
        // Accept and reject only report their action ids and labels; they save no consents here.
        if (v.id == R.id.tv_btn_sdk_accept) {
            if (KeyEventHelper.getKeyAction(keyCode, event) == 21) {
                notifyActionSelected(41, "SDKList - Allow All")
            }
        }
        if (v.id == R.id.tv_btn_sdk_reject) {
            if (KeyEventHelper.getKeyAction(keyCode, event) == 21) {
                notifyActionSelected(12, "SDKList - Reject All")
            }
        }

        // Opens the category filter, whose result comes back through updateSelectedPurposes.
        if (v.id == R.id.ot_sdk_tv_filter) {
            if (KeyEventHelper.getKeyAction(keyCode, event) == 21) {
                openVendorFilter()
            }
        }
        // Each range button toggles its own key and passes itself so its selected state can flip.
        if (v.id == R.id.ot_tv_alphabet_a_f_sdk) {
            if (KeyEventHelper.getKeyAction(keyCode, event) == 21) {
                toggleAlphabetFilter("A_F", alphabetAFButton)
            }
        }
        if (v.id == R.id.ot_tv_alphabet_g_l_sdk) {
            if (KeyEventHelper.getKeyAction(keyCode, event) == 21) {
                toggleAlphabetFilter("G_L", alphabetGLButton)
            }
        }
        if (v.id == R.id.ot_tv_alphabet_m_r_sdk) {
            if (KeyEventHelper.getKeyAction(keyCode, event) == 21) {
                toggleAlphabetFilter("M_R", alphabetMRButton)
            }
        }

        if (v.id == R.id.ot_tv_alphabet_s_z_sdk) {
            if (KeyEventHelper.getKeyAction(keyCode, event) == 21) {
                toggleAlphabetFilter("S_Z", alphabetSZButton)
            }
        }
        // The close button and the close icon run the same close flow with different trigger
        // labels, and both consume the key.
        if (v.id == R.id.ot_tv_sdk_close_button) {
            if (KeyEventHelper.getKeyAction(keyCode, event) == 21) {
                KeyEventHelper.handleCloseAction(
                    getActivity(), sdk, eventListener,
                    "SDK_LIST_CONTINUE_WITHOUT_ACCEPTING", TvSessionData.getInteractionType()
                )
                return true
            }
        }
        if (v.id == R.id.ot_tv_sdk_close) {
            if (KeyEventHelper.getKeyAction(keyCode, event) == 21) {
                KeyEventHelper.handleCloseAction(
                    getActivity(),
                    sdk,
                    eventListener,
                    "SDK_LIST_CLOSE",
                    TvSessionData.getInteractionType()
                )
                return true
            }
        }
        return false
    }

    /**
     * Sizes the dialog window to fill the screen, anchors it at the end edge, applies the slide
     * animation and paints the area around the sheet with the normalised global background colour.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = getDialog()
        if (dialog == null) {
            return
        }

        val window: Window? = dialog.window
        if (window == null) {
            return
        }

        val params: WindowManager.LayoutParams = window.attributes
        params.gravity = Gravity.END // Position dialog at end (right side)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params

        window.setWindowAnimations(R.style.OTRightDialogAnimation)

        val outsideBg = globalUiProperty?.backgroundColor
        if (outsideBg != null) {
            window.decorView.setBackgroundColor(
                UIColorHelper.parseColor(Color.BLACK, KeyEventHelper.normalizeColor(outsideBg))
            )
        }

    }

    /**
     * Sets accessibility descriptions and delegates once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = hostActivity
        val isAccessibilityActive = if (context != null) {
            // With an activity but no accessibility manager, the method returns before any
            // delegate or description is set.
            if (AccessibilityHelper.getAccessibilityManager(context) == null) {
                return
            }
            AccessibilityHelper.isScreenReaderActive(context)
        } else {
            false
        }

        ViewCompat.setAccessibilityHeading(sdkListTitle, true)

        val accessibilityText = globalUiProperty

        // Missing labels fall back to an empty description and the literal "Selected".
        val alphabetFilterDescription =
            accessibilityText?.alphabetFilterDescription ?: ""

        val selectedLabel =
            accessibilityText?.selectedLabel ?: "Selected"

        // Each alphabet button gets a description built from its range key. Right after creation
        // alphabetFilters is empty, so every selected flag here is false.
        alphabetAFButton.contentDescription =
            AccessibilityHelper.getAlphabetFilterDescription(
                isAccessibilityActive,
                alphabetAFButton.isFocused,
                alphabetFilterDescription,
                "A_F",
                isFilterSelected(alphabetAFButton),
                selectedLabel
            )

        alphabetGLButton.contentDescription =
            AccessibilityHelper.getAlphabetFilterDescription(
                isAccessibilityActive,
                alphabetGLButton.isFocused,
                alphabetFilterDescription,
                "G_L",
                isFilterSelected(alphabetGLButton),
                selectedLabel
            )

        alphabetMRButton.contentDescription =
            AccessibilityHelper.getAlphabetFilterDescription(
                isAccessibilityActive,
                alphabetMRButton.isFocused,
                alphabetFilterDescription,
                "M_R",
                isFilterSelected(alphabetMRButton),
                selectedLabel
            )

        alphabetSZButton.contentDescription =
            AccessibilityHelper.getAlphabetFilterDescription(
                isAccessibilityActive,
                alphabetSZButton.isFocused,
                alphabetFilterDescription,
                "S_Z",
                isFilterSelected(alphabetSZButton),
                selectedLabel
            )

        // The back button description is set immediately and again from a posted runnable, which
        // runs after the current message on the view's handler.
        backButton.post {
            backButton.contentDescription =
                globalUiProperty?.backButtonProperty?.accessibilityText()
        }

        backButton.contentDescription =
            globalUiProperty?.backButtonProperty?.accessibilityText()

        // Each delegate class receives this fragment, and a delegate replaces any earlier one on
        // the same view.
        backButton.accessibilityDelegate =
            SdkListAccessibilityDelegate(this)

        // The filter icon's selected state follows isFilterSelected, that is, whether any purposes
        // are selected.
        filterButton.isSelected = isFilterSelected(filterButton)

        val filterLabel =
            globalUiProperty?.filterButtonLabel ?: ""

        filterButton.contentDescription =
            AccessibilityHelper.getFilterDescription(
                isAccessibilityActive,
                filterButton.isFocused,
                filterLabel,
                selectedLabel,
                isFilterSelected(filterButton)
            )

        acceptAllButton.accessibilityDelegate =
            AllowAllAccessibilityDelegate(this)

        rejectAllButton.accessibilityDelegate =
            RejectAllAccessibilityDelegate(this)

        confirmButton.accessibilityDelegate =
            SdkListConfirmDelegate(this)

        closeButton.accessibilityDelegate =
            ContinueWithoutAcceptDelegate(this)

        closeIcon.accessibilityDelegate =
            CloseButtonDelegate(this)

        alphabetAFButton.accessibilityDelegate =
            FilterAlphabetAFDelegate(this)

        alphabetGLButton.accessibilityDelegate =
            FilterGLAccessibilityDelegate(this)

        alphabetMRButton.accessibilityDelegate =
            FilterMRAccessibilityDelegate(this)

        alphabetSZButton.accessibilityDelegate =
            FilterSzAccessibilityDelegate(this)

        filterButton.accessibilityDelegate =
            PrimaryActionAccessibilityDelegate(this)


        // Runs only with an activity, in television UI mode, on the manufacturer named in the
        // check (case ignored), and with accessibility enabled. It then announces the title
        // followed by the global description text.
        context?.let { ctx ->

            val mgrUi =
                ctx.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

            val isTV =
                mgrUi.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

            val isAmazon =
                Build.MANUFACTURER.equals("Amazon", true)

            if (isTV && isAmazon) {
                val accessibilityManager =
                    ctx.getSystemService(Context.ACCESSIBILITY_SERVICE)
                        as AccessibilityManager
                if (accessibilityManager.isEnabled) {

                    // TYPE_ANNOUNCEMENT makes the screen reader speak the built text without
                    // moving focus.
                    val event = AccessibilityEvent.obtain(
                        AccessibilityEvent.TYPE_ANNOUNCEMENT
                    )

                    val builder = StringBuilder()

                    ViewCompat.setAccessibilityHeading(sdkListTitle, true)
                    builder.append(sdkListTitle.text)
                    builder.append(". ")
                    builder.append(globalUiProperty?.descriptionText)

                    event.contentDescription = builder
                    event.text.add(builder)

                    accessibilityManager.sendAccessibilityEvent(event)
                }
            }
        }
    }

    /**
     * With a filterName, the colour tokens are ignored and the Boolean is forwarded as
     * styleFilterButton's third argument, the position other call sites use for the selected
     * state. Otherwise the tokens are applied, but only when globalUiProperty is set.
     */
    fun applyFilterButtonStyle(
        button: Button, isFocused: Boolean,
        backgroundToken: String?, textToken: String?
    ) {
        val pc = globalUiProperty
        if (pc != null && pc.confirmMyChoiceProperty?.filterName?.isNotEmpty() == true) {
            KeyEventHelper.styleFilterButton(
                false,
                button,
                isFocused,
                globalUiProperty?.confirmMyChoiceProperty,
                globalUiProperty?.menuProperty
            )
        } else {
            globalUiProperty?.let {
                applyButtonColors(backgroundToken, textToken, button, it)
            }
        }
    }

    /**
     * Example: from [], selecting G_L gives [G_L] with selectedAlphabet G_L. Selecting S_Z gives
     * [G_L, S_Z] with S_Z. Deselecting S_Z gives [G_L], and because S_Z is no longer listed
     * selectedAlphabet becomes G_L. Deselecting G_L gives [] and resets it to "A_F".
     */
    fun toggleAlphabetFilter(
        letter: String,
        button: Button
    ) {
        // The button's own selected flag is the toggle state, so it has to stay in step with
        // alphabetFilters for add and remove to balance.
        button.isSelected = !button.isSelected

        if (button.isSelected) {
            selectedAlphabet = letter
            alphabetFilters?.add(letter)
            val menu = globalUiProperty?.menuProperty
            applyFilterButtonStyle(
                button, true, menu?.selectedBackgroundColor,
                menu?.selectedTextColor
            )
        } else {
            // Deselection restyles the button with the confirm button's resting colours.
            alphabetFilters?.remove(letter)
            val menu = globalUiProperty?.menuProperty
            applyFilterButtonStyle(
                button, false, globalUiProperty?.confirmMyChoiceProperty?.backgroundToken,
                globalUiProperty?.confirmMyChoiceProperty?.textToken
            )
            if (alphabetFilters!!.size == 0) {
                selectedAlphabet = "A_F"
            } else if (!alphabetFilters!!.contains(selectedAlphabet ?: "")) {
                selectedAlphabet = alphabetFilters!![alphabetFilters!!.size - 1]
            }
        }

        // The adapter takes the updated range list before the filtered list is read back.
        if (alphabetFilters != null && adapter != null) {
            adapter!!.alphabetBracket = alphabetFilters!!
        }

        val sdkObject = adapter?.getFilteredSdks()

        // When nothing matches, a placeholder row is appended to the returned list and no detail
        // is opened. Otherwise the selection resets to the first row and its detail replaces the
        // current one.
        if (sdkObject != null && sdkObject.isEmpty()) {
            addEmptyFilterObject(sdkObject)
        } else {
            adapter?.selectedPosition = 0
            adapter?.notifyDataSetChanged()
            if (sdkObject != null && !sdkObject.isEmpty()) {
                showSdkDetail(sdkObject[0])
            }
        }
    }

    /**
     * Nothing changes unless both colours are given. Buttons get a background tint and text
     * colour. An ImageButton takes the menu's selected background and icon colours while
     * isFilterSelected is true, and the given text colour otherwise.
     */
    fun applyButtonColors(
        bgColor: String?, textColor: String?,
        view: View, scope: PCUIProperty
    ) {
        if (bgColor != null && textColor != null) {
            view.background.setTint(UIColorHelper.parseColor(Color.BLACK, bgColor))
            if (view is Button) {
                view.setTextColor(UIColorHelper.parseColor(Color.GRAY, textColor))
            } else if (view is ImageButton) {
                val isSelected = isFilterSelected(view)
                val imageColor =
                    if (isSelected) scope.menuProperty.selectedTextColor else textColor
                if (isSelected) {
                    view.background.setTint(
                        UIColorHelper.parseColor(
                            Color.BLACK, scope.menuProperty.selectedBackgroundColor
                        )
                    )
                }
                view.imageTintList =
                    ColorStateList.valueOf(UIColorHelper.parseColor(Color.GRAY, imageColor))
            }
        }
    }


    /**
     * Builds a new detail fragment for one SDK's JSON and shares the static UI properties and
     * redirect flag with every detail instance. It then swaps the fragment into the detail
     * container.
     */
    fun showSdkDetail(jsonObject: JSONObject) {
        val sdkListener = eventListener
        val sdkManager = sdk
        sdkDetailFragment = SdkDetailTvFragment()
        val bundle = Bundle()
        bundle.putString(
            "FRAGMENT_TAG", "OT_SDK_DETAIL_FRAGMENT"
        )
        sdkDetailFragment!!.arguments = bundle
        sdkDetailFragment!!.listener = this
        sdkDetailFragment!!.sdkDetails = jsonObject
        sdkDetailFragment!!.eventListener = sdkListener
        sdkDetailFragment!!.otPublishersHeadlessSDK = sdkManager
        SdkDetailTvFragment.globalUiProperty = globalUiProperty
        SdkDetailTvFragment.listUiProperty = listUiProperty
        SdkDetailTvFragment.isDetailRedirected = isDetailRedirected

        // replace removes the previous detail. addToBackStack records one entry per call, so each
        // filter change or list move adds to the child back stack.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.ot_sdk_detail_container, sdkDetailFragment!!,
            null
        )
        transaction.addToBackStack(null)
        transaction.commit()
        // The lifecycle observer is attached after commit, and commit runs asynchronously.
        sdkDetailFragment!!.lifecycle.addObserver(SdkDetailLifecycleObserver(this))
    }

    /**
     * When accessibility is on, it first refreshes the spoken description: alphabet buttons pass
     * their visible text as the range argument, and the filter icon passes its label. Then it
     * colours the view for focused, selected or resting state.
     */
    fun updateFocusStyle(hasFocus: Boolean, view: View, confirmPC: UIPropertyColors) {
        val context = hostActivity
        if (context != null && AccessibilityHelper.isAccessibilityEnabled(context)) {
            if (view is Button) {
                val desc = globalUiProperty?.alphabetFilterDescription ?: ""
                val btnText = view.text.toString()
                val isSelected = isFilterSelected(view)
                val selected = globalUiProperty?.selectedLabel ?: "Selected"
                view.contentDescription =
                    AccessibilityHelper.getAlphabetFilterDescription(
                        true,
                        hasFocus,
                        desc,
                        btnText,
                        isSelected,
                        selected
                    )
            } else if (view is ImageButton) {
                val desc = globalUiProperty?.filterButtonLabel ?: ""
                val isSelected = isFilterSelected(filterButton)
                val selected = globalUiProperty?.selectedLabel ?: "Selected"
                view.contentDescription =
                    AccessibilityHelper.getFilterDescription(
                        true,
                        hasFocus,
                        desc,
                        selected,
                        isSelected
                    )
            }
        }
        if (hasFocus) {
            // Focused styling prefers the filter style. Without one it needs both focused colours,
            // which are given straight to Color.parseColor and so must be parsable colour strings.
            if (!ConsentDataUtils.isEmpty(confirmPC.filterName)) {
                KeyEventHelper.styleFilterButton(
                    true, view, false,
                    globalUiProperty?.confirmMyChoiceProperty, globalUiProperty?.menuProperty
                )
            } else if (!ConsentDataUtils.isEmpty(confirmPC.focusedBackgroundColor)
                && !ConsentDataUtils.isEmpty(confirmPC.focusedTextColor)
            ) {
                view.background?.setTint(Color.parseColor(confirmPC.focusedBackgroundColor))
                if (view is Button) {
                    view.setTextColor(Color.parseColor(confirmPC.focusedTextColor))
                } else if (view is ImageButton) {
                    view.imageTintList =
                        ColorStateList.valueOf(Color.parseColor(confirmPC.focusedTextColor))
                }
            }
        } else {
            // Unfocused but selected views keep the menu's selected colours so a chosen filter
            // stays visible after focus moves on.
            if (isFilterSelected(view)) {
                if (!ConsentDataUtils.isEmpty(confirmPC.filterName)) {
                    KeyEventHelper.styleFilterButton(
                        false, view, true,
                        globalUiProperty?.confirmMyChoiceProperty, globalUiProperty?.menuProperty
                    )
                } else {
                    view.background.setTint(
                        UIColorHelper.parseColor(
                            Color.GREEN, globalUiProperty?.menuProperty?.selectedBackgroundColor
                        )
                    )
                    if (view is Button) {
                        view.setTextColor(
                            UIColorHelper.parseColor(
                                Color.GRAY, globalUiProperty?.menuProperty?.selectedTextColor
                            )
                        )
                    } else if (view is ImageButton) {
                        view.imageTintList =
                            ColorStateList.valueOf(
                                UIColorHelper.parseColor(
                                    Color.GRAY, globalUiProperty?.menuProperty?.selectedTextColor
                                )
                            )
                    }
                }
            } else {
                // Unfocused and unselected views return to the confirm button's resting colours.
                if (!ConsentDataUtils.isEmpty(confirmPC.filterName)) {
                    KeyEventHelper.styleFilterButton(
                        false, view, false,
                        globalUiProperty?.confirmMyChoiceProperty, globalUiProperty?.menuProperty
                    )
                } else {
                    view.background.setTint(UIColorHelper.parseColor(Color.GREEN, confirmPC.backgroundToken))
                    if (view is Button) {
                        view.setTextColor(UIColorHelper.parseColor(Color.GRAY, confirmPC.resolvedTextColor()))
                    } else if (view is ImageButton) {
                        view.imageTintList =
                            ColorStateList.valueOf(UIColorHelper.parseColor(Color.GRAY, confirmPC.resolvedTextColor()))
                    }
                }
            }
        }
    }
    /**
     * The filter icon, the only non-Button checked here, counts as selected when any purpose is
     * selected. An alphabet button counts as selected when a listed range key matches the first
     * letter of its text.
     */
    fun isFilterSelected(v: View): Boolean {
        if (v !is Button) {
            return selectedPurposes != null && !selectedPurposes!!.isEmpty()
        }
        val button = v
        return (matchesAlphabetFilter(button, "A_F", "A")
                || matchesAlphabetFilter(button, "G_L", "G")
                || matchesAlphabetFilter(button, "M_R", "M")
                || matchesAlphabetFilter(button, "S_Z", "S"))
    }

    /**
     * Example: with "G_L" in alphabetFilters, a button whose text starts with "G" matches.
     * startsWith with ignoreCase false makes the test case-sensitive.
     */
    fun matchesAlphabetFilter(button: Button, filterKey: String, prefix: String): Boolean {
        return alphabetFilters != null && alphabetFilters!!.contains(filterKey) && button.text.toString()
            .startsWith(prefix, false)
    }

    /**
     * Replaces the purpose selection, passes it to the adapter as selectedMap and restyles the
     * filter icon as unfocused. The list then refreshes the same way as after an alphabet toggle.
     */
    fun updateSelectedPurposes(updatedPurposes: ArrayList<String>) {
        selectedPurposes = updatedPurposes

        if (adapter != null) {
            adapter!!.selectedMap = updatedPurposes
        }
        globalUiProperty?.confirmMyChoiceProperty?.let { confProp ->
            updateFocusStyle(
                false, filterButton, confProp
            )
        }

        val sdkObject = adapter?.getFilteredSdks()

        if (sdkObject != null && sdkObject.isEmpty()) {
            addEmptyFilterObject(sdkObject)
        } else {
            adapter?.selectedPosition = 0
            adapter?.notifyDataSetChanged()
            if (sdkObject != null && !sdkObject.isEmpty()) {
                showSdkDetail(sdkObject[0])
            }
        }

        // The selected flag is updated after the list refresh, so it reflects the new purpose
        // list.
        filterButton.isSelected = isFilterSelected(filterButton)

        // Without an activity the method stops here, after the list has already been refreshed.
        val context = hostActivity ?: return
        if (AccessibilityHelper.isAccessibilityEnabled(context)) {
            val desc = globalUiProperty?.filterButtonLabel ?: ""
            val isFocused = filterButton.isFocused
            val isSelected = isFilterSelected(filterButton)
            val selected = globalUiProperty?.selectedLabel ?: "Selected"
            filterButton.contentDescription =
                AccessibilityHelper.getFilterDescription(
                    true,
                    isFocused,
                    desc,
                    selected,
                    isSelected
                )
        }
    }

    /**
     * A placeholder row carries the adapter's empty-list label and IS_EMPTY_OBJECT = true. It is
     * appended even if a put fails, in which case it may lack fields.
     */
    fun addEmptyFilterObject(sdkObject: ArrayList<JSONObject>) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                "name", TvVendorListData.getInstance()
                    .emptyListLabel
            )
            jsonObject.put(
                "IS_EMPTY_OBJECT",
                true
            )
        } catch (e: JSONException) {
            OTLogger.log(Log.DEBUG, "TvSDKListFilter", "JSONException : $e")
        }
        sdkObject.add(jsonObject)

        // Selection goes back to the placeholder row before the list redraws.
        adapter?.selectedPosition = 0

        adapter?.notifyDataSetChanged()
    }


    /**
     * Opens the purpose filter as a child dialog tagged OT_VENDOR_FILTER. It passes the current
     * purpose selection, registers this fragment as the action listener and shares the static UI
     * properties.
     */
    fun openVendorFilter() {
        val selectedTempPurposes = selectedPurposes
        val fragment = CategoryListTVFragment()
        val bundle = Bundle()
        bundle.putString(
            "TV_PC_CONTENT",
            "OT_SDK_FILTER"
        )
        fragment.arguments = bundle
        // With a null selection, the filter fragment's own filteredSDKs is left as it is.
        if (selectedTempPurposes != null) {
            fragment.filteredSDKs = selectedTempPurposes
        }
        fragment.actionListener = this

        CategoryListTVFragment.globalUiProperty = globalUiProperty
        CategoryListTVFragment.listUiProperty = listUiProperty
        fragment.show(
            childFragmentManager,
            "OT_VENDOR_FILTER"
        )
    }


}
