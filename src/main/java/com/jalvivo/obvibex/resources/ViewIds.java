/*
 * Gives the older screens one place to read their view ids: each public static final int field
 * copies the R.id value of the same name from the app's resources, so a lookup through ViewIds.x
 * finds the same view as one through R.id.x. The class holds no state and no methods, and the
 * blank lines only group related ids.
 */
package com.jalvivo.obvibex.resources;

import com.jalvivo.workoutme.R;

/**
 * The view ids the older screens look their views up by, as the app's R.id gives them.
 */
public class ViewIds {
    /**
     * Each field name and the R.id name on its right match exactly; a right-hand name that no
     * resource declares fails to compile, so removing an id from a layout breaks this file before
     * any screen.
     */
    public static final int btnUpdate = R.id.btnUpdate;
    public static final int tvTitle = R.id.tvTitle;
    public static final int toolbar = R.id.toolbar;
    public static final int webView = R.id.webView;
    public static final int btnGotIt = R.id.btnGotIt;
    public static final int recyclerView = R.id.recyclerView;

    /**
     * Corner labels come in fours, each a text, a circle and a line view: tvTopRight goes with
     * ivCircleRightTop and ivLineRightTop, while tvTopLeft goes with ivCircleLeftTop and
     * ivLineTopLeft, so the word order differs by corner and each name must be copied as it
     * stands, not built from a pattern.
     */
    public static final int btnSave = R.id.btnSave;
    public static final int tvTopRight = R.id.tvTopRight;
    public static final int ivCircleRightTop = R.id.ivCircleRightTop;
    public static final int ivLineRightTop = R.id.ivLineRightTop;
    public static final int tvTopLeft = R.id.tvTopLeft;
    public static final int ivCircleLeftTop = R.id.ivCircleLeftTop;
    public static final int ivLineTopLeft = R.id.ivLineTopLeft;
    public static final int tvBottomRight = R.id.tvBottomRight;
    public static final int ivCircleRightBottom = R.id.ivCircleRightBottom;
    public static final int ivLineBottomRight = R.id.ivLineBottomRight;
    public static final int tvBottomLeft = R.id.tvBottomLeft;
    public static final int ivCircleLeftBottom = R.id.ivCircleLeftBottom;
    public static final int ivLineBottomLeft = R.id.ivLineBottomLeft;
    /**
     * After the corner set, this group holds single views looked up on their own: a container, a
     * history list, a button, a difficulty text and an icon.
     */
    public static final int problemZonesContainer = R.id.problemZonesContainer;
    public static final int weightHistoryList = R.id.weightHistoryList;
    public static final int btnSetParams = R.id.btnSetParams;
    public static final int tvDifficulty = R.id.tvDifficulty;
    public static final int ivIcon = R.id.ivIcon;

    /**
     * The weights and height each take a value, a plus icon and a field description; menu type and
     * problem areas use a value, an icon without Plus and a description, and physical activity has
     * no description id.
     */
    public static final int tvCurrentWeightValue = R.id.tvCurrentWeightValue;
    public static final int ivPlusCurrentWeight = R.id.ivPlusCurrentWeight;
    public static final int tvCurrentWeightFieldDescription = R.id.tvCurrentWeightFieldDescription;
    public static final int tvFirstNameField = R.id.tvFirstNameField;
    public static final int tvHeightValue = R.id.tvHeightValue;
    public static final int ivPlusHeight = R.id.ivPlusHeight;
    public static final int tvHeightFieldDescription = R.id.tvHeightFieldDescription;
    public static final int tvLastNameField = R.id.tvLastNameField;
    public static final int tvMenuTypeValue = R.id.tvMenuTypeValue;
    public static final int ivMenuType = R.id.ivMenuType;
    public static final int tvMenuTypeDescription = R.id.tvMenuTypeDescription;
    public static final int tvPhysicalActivityValue = R.id.tvPhysicalActivityValue;
    public static final int ivPhysicalActivity = R.id.ivPhysicalActivity;
    public static final int tvProblemAreasValue = R.id.tvProblemAreasValue;
    public static final int ivProblemAreas = R.id.ivProblemAreas;
    public static final int tvProblemAreasDescription = R.id.tvProblemAreasDescription;
    public static final int tvTargetWeightValue = R.id.tvTargetWeightValue;
    public static final int ivPlusTargetWeight = R.id.ivPlusTargetWeight;
    public static final int tvTargetWeightFieldDescription = R.id.tvTargetWeightFieldDescription;
    /**
     * Container ids for height, target weight, menu type, problem areas and physical activity,
     * plus rlPelviRoContainer, which has no value or description id in this class.
     */
    public static final int rlHeightContainer = R.id.rlHeightContainer;
    public static final int rlPelviRoContainer = R.id.rlPelviRoContainer;
    public static final int rlTargetWeightContainer = R.id.rlTargetWeightContainer;
    public static final int rlMenuTypeContainer = R.id.rlMenuTypeContainer;
    public static final int rlProblemAreasContainer = R.id.rlProblemAreasContainer;
    public static final int rlPhysicalActivityContainer = R.id.rlPhysicalActivityContainer;
    /**
     * The remove, request and log-out fields, the info and personal data titles, and the name,
     * request and logout dividers run on without a blank line into the switch, scroll container
     * and root layout ids.
     */
    public static final int tvRemoveDataField = R.id.tvRemoveDataField;
    public static final int tvRequestDataField = R.id.tvRequestDataField;
    public static final int tvLogOutField = R.id.tvLogOutField;
    public static final int tvInfoTitle = R.id.tvInfoTitle;
    public static final int firstNameDivider = R.id.firstNameDivider;
    public static final int lastNameDivider = R.id.lastNameDivider;
    public static final int tvManagePersonalDataTitle = R.id.tvManagePersonalDataTitle;
    public static final int requestDataDivider = R.id.requestDataDivider;
    public static final int logoutDivider = R.id.logoutDivider;
    public static final int measurementSystemSwitch = R.id.measurementSystemSwitch;
    public static final int scrollContentContainer = R.id.scrollContentContainer;
    public static final int personalDataRootLayout = R.id.personalDataRootLayout;
    public static final int progressBar = R.id.progressBar;
    public static final int btnAbout = R.id.btnAbout;
    public static final int btnTermsAndConditions = R.id.btnTermsAndConditions;
    public static final int btnPrivacy = R.id.btnPrivacy;
    public static final int btnPersonalData = R.id.btnPersonalData;
    /**
     * tvUpdateInfo, btnAcceptPolicies and policyUpdateRootLayout end the group together with
     * etPassword.
     */
    public static final int tvUpdateInfo = R.id.tvUpdateInfo;
    public static final int btnAcceptPolicies = R.id.btnAcceptPolicies;
    public static final int policyUpdateRootLayout = R.id.policyUpdateRootLayout;
    public static final int etPassword = R.id.etPassword;

    /**
     * Ids named for a dish: the ingredient list, the steps, the title, a collapsing toolbar, the
     * photo and a back button, then two ad container ids, the second with a Second suffix.
     */
    public static final int ingredientsList = R.id.ingredientsList;
    public static final int recipeSteps = R.id.recipeSteps;
    public static final int dishTitleTv = R.id.dishTitleTv;
    public static final int collapsingToolbar = R.id.collapsingToolbar;
    public static final int dishPhoto = R.id.dishPhoto;
    public static final int backButtonIv = R.id.backButtonIv;
    public static final int adContainerView = R.id.adContainerView;
    public static final int adContainerViewSecond = R.id.adContainerViewSecond;

    /**
     * Ids of a next button container, an unknown-error retry text, an error container, an exercise
     * container, a loading layout and an exercise progress view, followed by tv and
     * tvWorkoutTitle.
     */
    public static final int btnNextContainer = R.id.btnNextContainer;
    public static final int tvTryAgainUnknownError = R.id.tvTryAgainUnknownError;
    public static final int errorContainer = R.id.errorContainer;
    public static final int exerciseContainer = R.id.exerciseContainer;
    public static final int layoutLoading = R.id.layoutLoading;
    public static final int progressExercises = R.id.progressExercises;
    public static final int tv = R.id.tv;
    public static final int tvWorkoutTitle = R.id.tvWorkoutTitle;

    /**
     * Four animation ids in left-to-right order, the outer two carrying a Round suffix, then
     * tvBottomText.
     */
    public static final int animationLeftRound = R.id.animationLeftRound;
    public static final int animationLeft = R.id.animationLeft;
    public static final int animationRight = R.id.animationRight;
    public static final int animationRightRound = R.id.animationRightRound;
    public static final int tvBottomText = R.id.tvBottomText;

    /**
     * Protected rather than private: code outside the package cannot create an instance except
     * through a subclass, and the class is not final, so a subclass can inherit the constants;
     * nothing needs constructing, since every member is static.
     */
    protected ViewIds() {
    }
}
