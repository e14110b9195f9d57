/*
 * Runs a body composition engine on one weighing and copies its results into a PPBodyFatModel.
 * calculate first fills the engine with age, height, weight, sex, people type and encoded two-leg
 * impedance, then reads an integer result code. It maps that code onto a BodyFatErrorType. When
 * the code means no error, it copies the measured values, derives further values and builds
 * standard range lists, partly through PPBodyDetailStandard and BodyAgeCalculator. On any error it
 * writes only a BMI worked out from height and weight, plus the BMI and weight standard lists.
 */
package app.bodyfat.calc

import app.log.BodyFatEvaluator
import app.log.FloatLogger
import app.log.IntLogger
import app.log.LongLogger
import com.zenretor.bhBodyComposition.BhErrorType
import com.zenretor.bhBodyComposition.BhPeopleType
import com.zenretor.bhBodyComposition.BhSex
import com.zenretor.bhBodyComposition.BhTwoLegs140
import com.dornenex.ppbase.PPBodyBaseModel
import com.dornenex.ppbase.PPScaleDefine
import com.dornenex.ppbase.util.Logger
import com.dornenex.ppbase.util.PPUtil
import com.dornenex.ppbase.vo.PPUserGender
import com.dornenex.ppcalculate.PPBodyFatModel
import com.dornenex.ppcalculate.data.PPBodyDetailStandard
import com.dornenex.ppcalculate.data.createList
import com.dornenex.ppcalculate.data.fetchPPBodyParam_BMI_StandartArray
import com.dornenex.ppcalculate.data.fetchPPBodyParam_BodyScore_StandartArray
import com.dornenex.ppcalculate.data.fetchPPBodyParam_VisFat_StandartArray
import com.dornenex.ppcalculate.data.fetchPPBodyParam_Weight_StandartArray_4
import com.dornenex.ppcalculate.data.fetchPPBodyParam_heart_StandartArray
import com.dornenex.ppcalculate.data.fetchPPBodyParam_physicalAgeValue_StandartArray
import com.dornenex.ppcalculate.vo.BodyFatErrorType

/**
 * Stateless singleton: each call creates its own engine instance, so no results carry over between
 * calls.
 */
object BodyFatCalculator {

    /**
     * Fills bodyFatModel in place and writes the decoded impedance back into bodyBaseModel; ppAge,
     * ppHeightCm, ppWeightKg and ppSex must already be set on bodyFatModel, because the engine
     * inputs are taken from them.
     */
    fun calculate(bodyBaseModel: PPBodyBaseModel, bodyFatModel: PPBodyFatModel) {
        val bhBodyComposition = BhTwoLegs140()
        // The secret is copied from the base model before the engine computes; a code that matches
        // no known error type is treated below as a secret error.
        bhBodyComposition.secret = bodyBaseModel.secret

        // The stored version is the fixed prefix joined to the engine's own version string.
        bodyFatModel.ppSDKVersion = "HT_4_Leg_" + bhBodyComposition.sdkVersion

        bhBodyComposition.bhAge = bodyFatModel.ppAge
        bhBodyComposition.bhHeightCm = PPUtil.keepPoint1f(bodyFatModel.ppHeightCm.toFloat() / 1.0F)
        bhBodyComposition.bhWeightKg = bodyFatModel.ppWeightKg
        // The engine takes sex and people type as enum ordinals; any gender other than male
        // becomes FEMALE, and a null userModel counts as a normal user.
        bhBodyComposition.bhSex = (if (bodyFatModel.ppSex == PPUserGender.PPUserGenderMale) BhSex.MALE else BhSex.FEMALE).ordinal
        bhBodyComposition.bhPeopleType = if (bodyBaseModel.userModel?.isAthleteMode ?: false) BhPeopleType.ATHLETE.ordinal else BhPeopleType.NORMAL.ordinal
        // The raw impedance is passed still encoded; the engine's decoded value is read back at
        // the success branch and stored on bodyBaseModel.
        bhBodyComposition.bhZTwoLegsEnCode = bodyBaseModel.impedance.toLong()
        var bhErrorType: BhErrorType
        // Read only after every input above is assigned; all result fields read later come from
        // this same engine instance.
        val errorCode: Int = bhBodyComposition.bodyComposition
        IntLogger.printInt("errorCode=", errorCode, System.out)
        try {
            // The code is used as an ordinal index into BhErrorType; a negative or too-large code
            // throws, and the catch turns it into HOME.
            bhErrorType = BhErrorType.values().get(errorCode)
            println("错误信息：" + bhErrorType)
        } catch (e: Exception) {
            println("错误信息：Section Exception " + errorCode + " ")
            Logger.e("错误信息：Section Exception " + errorCode + " ")
            Logger.e("\n" +
                    "Secret获取和配置：\n" +
                    "你需要提供根据你的应用的包名去生成对应的secret，具体流程如下：\n" +
                    "- 将你的应用包名通过邮件发送给sdk-support@mail.example，\n" +
                    "- 等邮件回复，你会收到独属于你自己的secret.xlsx\n" +
                    "- 将拿到的secret.xlsx中的secret一一替换SecretManager中的secret.算法不同Secret可能不同\n" +
                    "- 将PPBasicCalculateKit作为lib引入到你的项目中，")
            // an unknown error code is reported as a secret configuration error
            bhErrorType = BhErrorType.HOME
        }
        println("impedance：" + bodyBaseModel.impedance)
        println(bhBodyComposition.sdkVersion)
        var errorType = BodyFatErrorType.PP_ERROR_TYPE_NONE
        // Each engine error maps one-to-one onto a BodyFatErrorType, with HOME becoming
        // PP_ERROR_TYPE_SECRET; a value not named in this chain leaves errorType at NONE.
        if (bhErrorType != BhErrorType.NONE) {
            if (bhErrorType == BhErrorType.AGE) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_AGE
            } else if (bhErrorType == BhErrorType.HEIGHT) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_HEIGHT
            } else if (bhErrorType == BhErrorType.WEIGHT) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_WEIGHT
            } else if (bhErrorType == BhErrorType.SEX) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_SEX
            } else if (bhErrorType == BhErrorType.PEOPLE_TYPE) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_PEOPLE_TYPE
            } else if (bhErrorType == BhErrorType.IMPEDANCE_TWO_LEGS) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_IMPEDANCE_TWO_LEGS
            } else if (bhErrorType == BhErrorType.IMPEDANCE_TWO_ARMS) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_IMPEDANCE_TWO_ARMS
            } else if (bhErrorType == BhErrorType.IMPEDANCE_LEFT_BODY) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_IMPEDANCE_LEFT_BODY
            } else if (bhErrorType == BhErrorType.IMPEDANCE_LEFT_ARM) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_IMPEDANCE_LEFT_ARM
            } else if (bhErrorType == BhErrorType.IMPEDANCE_RIGHT_ARM) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_IMPEDANCE_RIGHT_ARM
            } else if (bhErrorType == BhErrorType.IMPEDANCE_LEFT_LEG) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_IMPEDANCE_LEFT_LEG
            } else if (bhErrorType == BhErrorType.IMPEDANCE_RIGHT_LEG) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_IMPEDANCE_RIGHT_LEG
            } else if (bhErrorType == BhErrorType.IMPEDANCE_TRUNK) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_IMPEDANCE_TRUNK
            } else if (bhErrorType == BhErrorType.HOME) {
                errorType = BodyFatErrorType.PP_ERROR_TYPE_SECRET
            }
        }
        bodyFatModel.errorType = errorType
        // Engine results are copied only when there is no error; otherwise the else branch keeps
        // the model to BMI data alone.
        if (bodyFatModel.errorType == BodyFatErrorType.PP_ERROR_TYPE_NONE) {
            FloatLogger.printFloat("體重(Kg)=", bhBodyComposition.bhWeightKg, System.out)
            FloatLogger.printFloat("身高(cm)=", bhBodyComposition.bhHeightCm, System.out)
            IntLogger.printInt("年齡(歲)=", bhBodyComposition.bhAge, System.out)
            println("性別=" + BhSex.values().get(bhBodyComposition.bhSex))
            IntLogger.printInt("用戶類型=", bhBodyComposition.bhPeopleType, System.out)
            LongLogger.printLong("加密阻抗-雙腳=", bhBodyComposition.bhZTwoLegsEnCode, System.out)
            FloatLogger.printFloat("解密阻抗-雙腳(Ω)=", bhBodyComposition.bhZTwoLegsDeCode, System.out)
            bodyBaseModel.zTwoLegsDeCode = bhBodyComposition.bhZTwoLegsDeCode
            bodyFatModel.ppProteinPercentage = bhBodyComposition.bhProteinRate
            bodyFatModel.ppIdealWeightKg = bhBodyComposition.bhIdealWeightKg
            val bmi = bhBodyComposition.bhBMI
            // BMI is floored at 10, so an engine BMI of 8.3 is stored as 10.0.
            bodyFatModel.ppBMI = if (bmi >= 10.0f) bmi else 10.0f
            bodyFatModel.ppBMR = bhBodyComposition.bhBMR
            bodyFatModel.ppZaldeVio = bhBodyComposition.bhVFAL
            bodyFatModel.ppBoneKg = bhBodyComposition.bhBoneKg
            val bhBodyFatRate = bhBodyComposition.bhBodyFatRate
            val ppSex = bodyFatModel.ppSex
            val deviceModel = bodyBaseModel.deviceModel
            // The fat percentage is passed through BodyFatEvaluator together with sex and the
            // device's calculation type; without a deviceModel the alternate type is used.
            bodyFatModel.ppFat = BodyFatEvaluator.calcFat(bhBodyFatRate, ppSex, deviceModel?.deviceCalcuteType ?: PPScaleDefine.PPDeviceCalcuteType.PPDeviceCalcuteTypeAlternate)
            bodyFatModel.ppFenmeTo = bhBodyComposition.bhWaterRate
            bodyFatModel.ppMuscleKg = bhBodyComposition.bhMuscleKg
            bodyFatModel.ppBodyScore = bhBodyComposition.bhBodyScore
            bodyFatModel.ppMusclePercentage = bhBodyComposition.bhMuscleRate
            bodyFatModel.ppBodySkeletalKg = bhBodyComposition.bhSkeletalMuscleKg
            // Skeletal muscle as a percentage of body weight, e.g. 30 kg of 65 kg gives 46.15.
            bodyFatModel.ppBodySkeletal = (bodyFatModel.ppBodySkeletalKg / bodyFatModel.ppWeightKg) * 100.0f
            // Fat mass from the adjusted fat percentage, e.g. 20 percent of 65 kg gives 13 kg;
            // later steps rely on this value.
            bodyFatModel.ppBodyfatKg = (bodyFatModel.ppFat * 0.01f) * bodyFatModel.ppWeightKg
            PPBodyDetailStandard.createList(bhBodyComposition.bhMuscleKgListUnderOrStandard, bhBodyComposition.bhMuscleKgListStandardOrExcellent)
            // The same muscle boundaries give two lists: flag true here fills the kg list, and
            // false at the percentage list below, the same pattern used for water, fat, skeletal,
            // protein and subcutaneous fat.
            bodyFatModel.ppMuscleKgList = PPBodyDetailStandard.fetchPPBodyParam_Mus_StandartArray_kg_4_A(PPBodyDetailStandard.createList(bhBodyComposition.bhMuscleKgListUnderOrStandard, bhBodyComposition.bhMuscleKgListStandardOrExcellent), true)
            // Given the model after BMI, fat, water and muscle values are filled in.
            bodyFatModel.ppBodyType = BodyFatEvaluator.bodyType(bodyFatModel)
            bodyFatModel.ppBodyStandardWeightKg = bhBodyComposition.bhIdealWeightKg
            bodyFatModel.ppIdealWeightKg = bhBodyComposition.bhIdealWeightKg
            // Weight minus fat mass, e.g. 65 kg minus 13 kg gives 52 kg.
            bodyFatModel.ppLoseFatWeightKg = bodyFatModel.ppWeightKg - bodyFatModel.ppBodyfatKg
            bodyFatModel.ppControlWeightKg = BodyAgeCalculator.controlWeight(bodyFatModel.ppWeightKg, bhBodyComposition.bhIdealWeightKg)
            // Uses the fat mass from above and the floored BMI, so it has to stay after both.
            bodyFatModel.ppFatControlKg = BodyAgeCalculator.fatControl(bodyFatModel.ppBodyfatKg, bodyFatModel.ppSex, bodyFatModel.ppBMI, bodyFatModel.ppAge)
            bodyFatModel.ppBodyMuscleControl = BodyAgeCalculator.muscleControl(bodyFatModel.ppSex, bodyFatModel.ppMuscleKg, bhBodyComposition.bhIdealWeightKg)
            // Subcutaneous fat is two thirds of the fat percentage, e.g. 20 gives about 13.33.
            bodyFatModel.ppBodyFatSubCutPercentage = (bodyFatModel.ppFat * 2.0f) / 3.0f
            bodyFatModel.ppFatGrade = BodyFatEvaluator.fatGrade(bodyFatModel.ppBMI)
            bodyFatModel.ppBodyHealth = BodyFatEvaluator.bodyHealth(bodyFatModel.ppBodyScore)
            bodyFatModel.ppBodyAge = BodyAgeCalculator.bodyAge(bodyFatModel.ppBMI, bodyFatModel.ppAge)
            bodyFatModel.ppMusclePercentageList = PPBodyDetailStandard.fetchPPBodyParam_Mus_StandartArray_kg_4_A(PPBodyDetailStandard.createList(bhBodyComposition.bhMuscleKgListUnderOrStandard, bhBodyComposition.bhMuscleKgListStandardOrExcellent), false)
            bodyFatModel.ppFenmeToList = PPBodyDetailStandard.fetchPPBodyParam_Water_StandartArray_percent_4_A(PPBodyDetailStandard.createList(bhBodyComposition.bhWaterRateListUnderOrStandard, bhBodyComposition.bhWaterRateListStandardOrExcellent), false)
            bodyFatModel.ppWaterKgList = PPBodyDetailStandard.fetchPPBodyParam_Water_StandartArray_percent_4_A(PPBodyDetailStandard.createList(bhBodyComposition.bhWaterRateListUnderOrStandard, bhBodyComposition.bhWaterRateListStandardOrExcellent), true)
            bodyFatModel.ppBoneKgList = PPBodyDetailStandard.fetchPPBodyParam_Bone_StandartArray_kg_4_A(PPBodyDetailStandard.createList(bhBodyComposition.bhBoneKgListUnderOrStandard, bhBodyComposition.bhBoneKgListStandardOrExcellent))
            // The parameterless fetch calls that follow take no inputs of their own, so they run
            // only after this init with the filled model.
            PPBodyDetailStandard.initWithBodyFatModel(bodyFatModel)
            bodyFatModel.ppBMIList = PPBodyDetailStandard.fetchPPBodyParam_BMI_StandartArray()
            // Body fat gets four engine boundaries, most other measures get two, and BMR gets one,
            // converted to float.
            val bodyFatArray = PPBodyDetailStandard.createList(bhBodyComposition.bhBodyFatRateListUnderFatOrStandardMinus, bhBodyComposition.bhBodyFatRateListStandardMinusOrStandardPlus, bhBodyComposition.bhBodyFatRateListStandardPlusOrOverFat, bhBodyComposition.bhBodyFatRateListOverFatOrObese)
            val boneSkeletalArray = PPBodyDetailStandard.createList(bhBodyComposition.bhSkeletalMuscleKgListUnderOrStandard, bhBodyComposition.bhSkeletalMuscleKgListStandardOrExcellent)
            val proteinArray = PPBodyDetailStandard.createList(bhBodyComposition.bhProteinRateListUnderOrStandard, bhBodyComposition.bhProteinRateListStandardOrExcellent)
            val fatSubCutArray = PPBodyDetailStandard.createList(bhBodyComposition.bhBodyFatSubCutRateListUnderOrStandard, bhBodyComposition.bhBodyFatSubCutRateListStandardOrOver)
            val bmrArray = PPBodyDetailStandard.createList(bhBodyComposition.bhBMRListUnderOrStandard.toFloat())
            bodyFatModel.ppWeightKgList = PPBodyDetailStandard.fetchPPBodyParam_Weight_StandartArray_4()
            bodyFatModel.ppBodyfatKgList = PPBodyDetailStandard.fetchPPBodyParam_BodyFat_StandartArray_percent_4_A(bodyFatArray, true)
            bodyFatModel.ppFatList = PPBodyDetailStandard.fetchPPBodyParam_BodyFat_StandartArray_percent_4_A(bodyFatArray, false)
            bodyFatModel.ppBodySkeletalList = PPBodyDetailStandard.fetchPPBodyParam_BodySkeletal_StandartArray_kg_4_A(boneSkeletalArray, false)
            bodyFatModel.ppBodySkeletalKgList = PPBodyDetailStandard.fetchPPBodyParam_BodySkeletal_StandartArray_kg_4_A(boneSkeletalArray, true)
            bodyFatModel.ppProteinPercentageList = PPBodyDetailStandard.fetchPPBodyParam_Protein_StandartArray_percent_4_A(proteinArray, false)
            bodyFatModel.ppProteinKgList = PPBodyDetailStandard.fetchPPBodyParam_Protein_StandartArray_percent_4_A(proteinArray, true)
            bodyFatModel.ppBodyFatSubCutPercentageList = PPBodyDetailStandard.fetchPPBodyParam_BodySubcutaneousFat_StandartArray_percent_4_A(fatSubCutArray, false)
            bodyFatModel.ppBodyFatSubCutKgList = PPBodyDetailStandard.fetchPPBodyParam_BodySubcutaneousFat_StandartArray_percent_4_A(fatSubCutArray, true)
            bodyFatModel.ppHeartRateList = PPBodyDetailStandard.fetchPPBodyParam_heart_StandartArray()
            bodyFatModel.ppBMRList = PPBodyDetailStandard.fetchPPBodyParam_BMR_StandartArray_kcal_4_A(bmrArray)
            bodyFatModel.ppZaldeVioList = PPBodyDetailStandard.fetchPPBodyParam_VisFat_StandartArray()
            // Body health and fat grade have no standard list, so both are set to empty lists.
            bodyFatModel.ppBodyHealthList = emptyList()
            bodyFatModel.ppBodyAgeList = PPBodyDetailStandard.fetchPPBodyParam_physicalAgeValue_StandartArray()
            bodyFatModel.ppBodyScoreList = PPBodyDetailStandard.fetchPPBodyParam_BodyScore_StandartArray()
            bodyFatModel.ppFatGradeList = emptyList()
        } else {
            // Error path: no engine output is used; only height and weight feed the BMI here.
            PPBodyDetailStandard.initWithBodyFatModel(bodyFatModel)
            val height = bodyFatModel.ppHeightCm
            val weight = bodyFatModel.ppWeightKg
            // BMI is truncated to one decimal, e.g. 65 kg at 170 cm: 65 / 2.89 = 22.49, times 10
            // is 224.9, cut to 224, giving 22.4; a height of zero or less falls back to 10.
            var bmi = if (height > 0) {
                ((((weight / ((height.toFloat() / 100.0f) * (height.toFloat() / 100.0f))) * 10.0f).toInt()).toFloat()) / 10.0f
            } else {
                10.0f
            }
            // The same floor of 10 as in the success branch, so very low results are raised to 10.
            if (bmi < 10.0f) {
                bmi = 10.0f
            }
            bodyFatModel.ppBMI = bmi
            // Only the BMI and weight standard lists are set on error; all other list fields keep
            // their earlier values.
            bodyFatModel.ppBMIList = PPBodyDetailStandard.fetchPPBodyParam_BMI_StandartArray()
            bodyFatModel.ppWeightKgList = PPBodyDetailStandard.fetchPPBodyParam_Weight_StandartArray_4()
        }
    }
}
