/*
 * Runs the body-composition calculation for one measurement and copies its results into a
 * PPBodyFatModel. The single entry point builds a calculator object from the model's base data:
 * user age, sex, height, weight and ten encrypted impedances at two frequencies. It then runs the
 * calculation and maps the returned code to the model's error type. Decoded impedances are always
 * written back to the base model. If the error type is PP_ERROR_TYPE_NONE, every metric and its
 * standard range list is filled. Otherwise only a locally computed BMI and the BMI and weight
 * standard lists are set.
 */
package app.bodyfat.calc

import app.log.BodyFatEvaluator
import com.zenretor.bh5BodyComposition.BhBody270
import com.zenretor.bh5BodyComposition.BhErrorType
import com.zenretor.bh5BodyComposition.BhSex
import com.dornenex.ppbase.util.Logger
import com.dornenex.ppbase.util.PPUtil
import com.dornenex.ppbase.vo.PPUserGender
import com.dornenex.ppcalculate.PPBodyFatModel
import com.dornenex.ppcalculate.calcute.BodyDetailUnitType
import com.dornenex.ppcalculate.data.PPBodyDetailStandard
import com.dornenex.ppcalculate.data.createList
import com.dornenex.ppcalculate.data.fetchPPBodyParam_BMI_StandartArray8
import com.dornenex.ppcalculate.data.fetchPPBodyParam_BodyScore_StandartArray
import com.dornenex.ppcalculate.data.fetchPPBodyParam_StandartArray_8
import com.dornenex.ppcalculate.data.fetchPPBodyParam_Weight_StandartArray_4
import com.dornenex.ppcalculate.data.fetchPPBodyParam_heart_StandartArray
import com.dornenex.ppcalculate.data.fetchPPBodyParam_physicalAgeValue_StandartArray
import com.dornenex.ppcalculate.data.sortValuesFromDictionary
import com.dornenex.ppcalculate.vo.BodyFatErrorType
import java.math.BigDecimal

/**
 * BH SDK 返回结果映射器：把 [BhBody270] 的字段填入 [PPBodyFatModel]。
 */
object BodyFatResultFiller {

    /**
     * Mutates bodyFatModel in place and returns nothing. Every SDK output read below is taken
     * after getBodyComposition, so all inputs must be assigned before that call.
     */
    fun fillFromBodyComposition(bodyFatModel: PPBodyFatModel, bhProduct: Int) {
        // With no base model the method returns at once, and bodyFatModel keeps its error type,
        // SDK version and every metric unchanged.
        val ppBodyModel = bodyFatModel.ppBodyBaseModel ?: return
        val body = BhBody270()

        body.secret = ppBodyModel.secret
        // A missing user model gives age 0 rather than skipping the calculation.
        body.bhAge = ppBodyModel.userModel?.age ?: 0
        // Dividing by 1f yields a Float before PPUtil.keepPoint1f is applied to the height.
        val heightCm = bodyFatModel.ppHeightCm / 1f
        body.bhHeightCm = PPUtil.keepPoint1f(heightCm)
        // The base weight is divided by 100, so a stored 6550 becomes 65.5 kg.
        body.bhWeightKg = ppBodyModel.weight / 100f
        // Only an explicit male gender maps to MALE. Female, any other value and a null user model
        // all map to the FEMALE ordinal.
        body.bhSex = if (ppBodyModel.userModel?.sex == PPUserGender.PPUserGenderMale)
            BhSex.MALE.ordinal else BhSex.FEMALE.ordinal

        body.bhZ20KhzRightArmEnCode = ppBodyModel.z20KhzRightArmEnCode
        body.bhZ20KhzLeftArmEnCode = ppBodyModel.z20KhzLeftArmEnCode
        body.bhZ20KhzTrunkEnCode = ppBodyModel.z20KhzTrunkEnCode
        body.bhZ20KhzRightLegEnCode = ppBodyModel.z20KhzRightLegEnCode
        body.bhZ20KhzLeftLegEnCode = ppBodyModel.z20KhzLeftLegEnCode
        body.bhZ100KhzRightArmEnCode = ppBodyModel.z100KhzRightArmEnCode
        body.bhZ100KhzLeftArmEnCode = ppBodyModel.z100KhzLeftArmEnCode
        body.bhZ100KhzTrunkEnCode = ppBodyModel.z100KhzTrunkEnCode
        body.bhZ100KhzRightLegEnCode = ppBodyModel.z100KhzRightLegEnCode
        body.bhZ100KhzLeftLegEnCode = ppBodyModel.z100KhzLeftLegEnCode
        body.bhProduct = bhProduct
        body.bhTrimming = 1f
        body.bhIsHome = false
        body.bhIsEnhancedRepeat = false
        body.bhSmoothlyK = 1.0

        // The returned code is used below as an ordinal into BhErrorType.values().
        val errorCode: Int = body.getBodyComposition()
        println("errorCode=$errorCode")

        var errorType: BhErrorType
        try {
            // A code outside the enum's index range, negative or too large, throws. The catch
            // below then logs it and falls back to BhErrorType.HOME, so the method continues
            // instead of failing.
            errorType = BhErrorType.values()[errorCode]
            println("错误信息：$errorType")
        } catch (e: Exception) {
            println("错误信息：Section Exception $errorCode ")
            Logger.e("错误信息：Section Exception $errorCode ")
            Logger.e("\nSecret获取和配置：\n你需要提供根据你的应用的包名去生成对应的secret，具体流程如下：\n- 将你的应用包名通过邮件发送给sdk-support@vendor.example，\n- 等邮件回复，你会收到独属于你自己的secret.xlsx\n- 将拿到的secret.xlsx中的secret一一替换SecretManager中的secret.算法不同Secret可能不同\n- 将PPBasicCalculateKit作为lib引入到你的项目中，")
            errorType = BhErrorType.HOME
        }
        // The SDK's own version string is stored with an "HT_8_" prefix, and this is set on both
        // the success and error paths.
        bodyFatModel.ppSDKVersion = "HT_8_" + body.getSDKVersion()
        println("SDKVersion=${bodyFatModel.ppSDKVersion}")

        // The later branch tests this mapped BodyFatErrorType, not the raw BhErrorType, so the
        // mapping decides which fields get filled.
        bodyFatModel.errorType = BodyFatEvaluator.toErrorType(errorType)

        println("體重(Kg)=${body.bhWeightKg}")
        println("身高(cm)=${body.bhHeightCm}")
        println("年齡(歲)=${body.bhAge}")
        // bhSex was set from a BhSex ordinal above, so this index is always within the enum.
        println("性別=${BhSex.values()[body.bhSex]}")
        println("bhProduct=${body.bhProduct}")
        println("加密阻抗-100Khz右手=${body.bhZ100KhzRightArmEnCode}")
        println("加密阻抗-100Khz左手=${body.bhZ100KhzLeftArmEnCode}")
        println("加密阻抗-100Khz躯干=${body.bhZ100KhzTrunkEnCode}")
        println("加密阻抗-100Khz右脚=${body.bhZ100KhzRightLegEnCode}")
        println("加密阻抗-100Khz左脚=${body.bhZ100KhzLeftLegEnCode}")
        println("加密阻抗-20Khz右手=${body.bhZ20KhzRightArmEnCode}")
        println("加密阻抗-20Khz左手=${body.bhZ20KhzLeftArmEnCode}")
        println("加密阻抗-20Khz躯干=${body.bhZ20KhzTrunkEnCode}")
        println("加密阻抗-20Khz右脚=${body.bhZ20KhzRightLegEnCode}")
        println("加密阻抗-20Khz左脚=${body.bhZ20KhzLeftLegEnCode}")

        println("解密阻抗-100Khz右手=${body.bhZ100KhzRightArmDeCode}")
        println("解密阻抗-100Khz左手=${body.bhZ100KhzLeftArmDeCode}")
        println("解密阻抗-100Khz躯干=${body.bhZ100KhzTrunkDeCode}")
        println("解密阻抗-100Khz右脚=${body.bhZ100KhzRightLegDeCode}")
        println("解密阻抗-100Khz左脚=${body.bhZ100KhzLeftLegDeCode}")
        println("解密阻抗-20Khz右手=${body.bhZ20KhzRightArmDeCode}")
        println("解密阻抗-20Khz左手=${body.bhZ20KhzLeftArmDeCode}")
        println("解密阻抗-20Khz躯干=${body.bhZ20KhzTrunkDeCode}")
        println("解密阻抗-20Khz右脚=${body.bhZ20KhzRightLegDeCode}")
        println("解密阻抗-20Khz左脚=${body.bhZ20KhzLeftLegDeCode}")

        // Decoded impedances are copied back before the error check, so the base model receives
        // them even when the calculation reported an error.
        ppBodyModel.z100KhzLeftArmDeCode = body.bhZ100KhzLeftArmDeCode
        ppBodyModel.z100KhzLeftLegDeCode = body.bhZ100KhzLeftLegDeCode
        ppBodyModel.z100KhzRightArmDeCode = body.bhZ100KhzRightArmDeCode
        ppBodyModel.z100KhzRightLegDeCode = body.bhZ100KhzRightLegDeCode
        ppBodyModel.z100KhzTrunkDeCode = body.bhZ100KhzTrunkDeCode
        ppBodyModel.z20KhzLeftArmDeCode = body.bhZ20KhzLeftArmDeCode
        ppBodyModel.z20KhzLeftLegDeCode = body.bhZ20KhzLeftLegDeCode
        ppBodyModel.z20KhzRightArmDeCode = body.bhZ20KhzRightArmDeCode
        ppBodyModel.z20KhzRightLegDeCode = body.bhZ20KhzRightLegDeCode
        ppBodyModel.z20KhzTrunkDeCode = body.bhZ20KhzTrunkDeCode

        // Success path: copies SDK metrics, derives a few values locally and fills each metric's
        // standard range list.
        if (bodyFatModel.errorType == BodyFatErrorType.PP_ERROR_TYPE_NONE) {
            // Raise very low body fat readings by a graded offset
            var fat = body.bhBodyFatRate
            // Only rates below 10 are raised, with a larger step the lower the rate. For example
            // 6.2 gains 3 and becomes 9.2, 4.5 falls in the ">= 3" step and becomes 9.5, and 0.5
            // gains 8 and becomes 8.5. Rates of 7 to 10 end above 10, such as 9.9 becoming 12.9.
            if (fat < 10f) {
                fat += when {
                    fat >= 6 -> 3
                    fat >= 5 -> 4
                    fat >= 3 -> 5
                    fat >= 2 -> 6
                    fat >= 1 -> 7
                    else -> 8
                }
            }
            bodyFatModel.ppFat = fat
            // BMI is floored at 10, so an SDK value of 8.7 is stored as 10.
            bodyFatModel.ppBMI = if (body.bhBMI >= 10) body.bhBMI else 10f
            bodyFatModel.ppBMR = body.bhBMR
            // The fat grade is derived from the floored BMI, not from the body fat rate.
            bodyFatModel.ppFatGrade = BodyFatEvaluator.fatGrade(bodyFatModel.ppBMI)
            // Water percentage is computed here from water mass over the SDK's input weight. For
            // example 36.0 kg of 65.5 kg gives 54.96 before keepPoint1f.
            bodyFatModel.ppFenmeTo =
                PPUtil.keepPoint1f(body.bhWaterKg / body.bhWeightKg * 100)
            bodyFatModel.ppWaterKg = body.bhWaterKg
            bodyFatModel.ppProteinPercentage = body.bhProteinRate
            bodyFatModel.ppBodyFatSubCutPercentage = body.bhBodyFatSubCutRate
            bodyFatModel.ppBodyFatSubCutKg = body.bhBodyFatSubCutKg
            bodyFatModel.ppMuscleKg = body.bhMuscleKg
            bodyFatModel.ppBodyType = BodyFatEvaluator.bodyType(body.bhBodyType)
            bodyFatModel.ppMineralKg = body.bhMineralKg
            bodyFatModel.ppBoneKg = body.bhBoneKg
            // Fat mass is the adjusted ppFat times weight times 0.01. Both values go through their
            // decimal strings into BigDecimal, so the product is exact before the final toFloat.
            // For example 20.5 and 65.5 give 13.4275.
            bodyFatModel.ppBodyfatKg = BigDecimal(bodyFatModel.ppFat.toString())
                .multiply(BigDecimal(body.bhWeightKg.toString()))
                .multiply(BigDecimal("0.01")).toFloat()
            bodyFatModel.ppProteinKg = body.bhProteinKg
            bodyFatModel.ppLoseFatWeightKg = body.bhBodyFatFreeMassKg
            // Muscle percentage is derived locally from muscle mass over weight, in the same way
            // as the water percentage above.
            bodyFatModel.ppMusclePercentage =
                PPUtil.keepPoint1f(body.bhMuscleKg / body.bhWeightKg * 100)
            bodyFatModel.ppBodySkeletalKg = body.bhSkeletalMuscleKg
            bodyFatModel.ppBodySkeletal = body.bhSkeletalMuscleRate
            bodyFatModel.ppWaterECWKg = body.bhWaterECWKg
            bodyFatModel.ppWaterICWKg = body.bhWaterICWKg
            bodyFatModel.ppCellMassKg = body.bhCellMassKg
            bodyFatModel.ppDCI = body.bhDCI
            // Body age is computed from the floored BMI and the model's ppAge, not read from the
            // SDK.
            bodyFatModel.ppBodyAge = BodyAgeCalculator.calculate(bodyFatModel.ppBMI, bodyFatModel.ppAge)
            bodyFatModel.ppBodyScore = body.bhBodyScore
            bodyFatModel.ppZaldeVio = body.bhVFAL
            bodyFatModel.ppObesity = body.bhObesity
            bodyFatModel.ppIdealWeightKg = body.bhIdealWeightKg
            bodyFatModel.ppControlWeightKg = body.bhWeightKgCon
            bodyFatModel.ppBodyMuscleControl = body.bhMuscleKgCon
            bodyFatModel.ppFatControlKg = body.bhBodyFatKgCon
            bodyFatModel.ppBodyFatKgTrunk = body.bhBodyFatKgTrunk
            bodyFatModel.ppBodyFatKgLeftLeg = body.bhBodyFatKgLeftLeg
            bodyFatModel.ppBodyFatKgRightLeg = body.bhBodyFatKgRightLeg
            bodyFatModel.ppBodyFatKgLeftArm = body.bhBodyFatKgLeftArm
            bodyFatModel.ppBodyFatKgRightArm = body.bhBodyFatKgRightArm
            bodyFatModel.ppBodyFatRateTrunk = body.bhBodyFatRateTrunk
            bodyFatModel.ppBodyFatRateLeftLeg = body.bhBodyFatRateLeftLeg
            bodyFatModel.ppBodyFatRateRightLeg = body.bhBodyFatRateRightLeg
            bodyFatModel.ppBodyFatRateLeftArm = body.bhBodyFatRateLeftArm
            bodyFatModel.ppBodyFatRateRightArm = body.bhBodyFatRateRightArm
            bodyFatModel.ppMuscleKgTrunk = body.bhMuscleKgTrunk
            bodyFatModel.ppMuscleKgLeftLeg = body.bhMuscleKgLeftLeg
            bodyFatModel.ppMuscleKgRightLeg = body.bhMuscleKgRightLeg
            bodyFatModel.ppMuscleKgLeftArm = body.bhMuscleKgLeftArm
            bodyFatModel.ppMuscleKgRightArm = body.bhMuscleKgRightArm
            bodyFatModel.ppBodyStandardWeightKg = body.bhTargetWeight
            // Body health is derived from the body score assigned just above, so the order of
            // these two assignments matters.
            bodyFatModel.ppBodyHealth = BodyFatEvaluator.bodyHealth(bodyFatModel.ppBodyScore)
            bodyFatModel.ppSmi = body.bhSmi
            bodyFatModel.ppWHR = body.bhWHR
            bodyFatModel.ppMuscleRateLeftArm = body.bhMuscleRateLeftArm
            bodyFatModel.ppMuscleRateLeftLeg = body.bhMuscleRateLeftLeg
            bodyFatModel.ppMuscleRateRightArm = body.bhMuscleRateRightArm
            bodyFatModel.ppMuscleRateRightLeg = body.bhMuscleRateRightLeg
            bodyFatModel.ppMuscleRateTrunk = body.bhMuscleRateTrunk
            bodyFatModel.ppRightArmMuscleLevel = body.bhRightArmMuscleLevel
            bodyFatModel.ppLeftArmMuscleLevel = body.bhLeftArmMuscleLevel
            bodyFatModel.ppTrunkMuscleLevel = body.bhTrunkMuscleLevel
            bodyFatModel.ppRightLegMuscleLevel = body.bhRightLegMuscleLevel
            bodyFatModel.ppLeftLegMuscleLevel = body.bhLeftLegMuscleLevel
            bodyFatModel.ppRightArmFatLevel = body.bhRightArmFatLevel
            bodyFatModel.ppLeftArmFatLevel = body.bhLeftArmFatLevel
            bodyFatModel.ppTrunkFatLevel = body.bhTrunkFatLevel
            bodyFatModel.ppRightLegFatLevel = body.bhRightLegFatLevel
            bodyFatModel.ppLeftLegFatLevel = body.bhLeftLegFatLevel
            bodyFatModel.ppBalanceArmsLevel = body.bhBalanceArmsLevel
            bodyFatModel.ppBalanceLegsLevel = body.bhBalanceLegsLevel
            bodyFatModel.ppBalanceArmLegLevel = body.bhBalanceArmLegLevel
            bodyFatModel.ppBalanceFatArmsLevel = body.bhBalanceFatArmsLevel
            bodyFatModel.ppBalanceFatLegsLevel = body.bhBalanceFatLegsLevel
            bodyFatModel.ppBalanceFatArmLegLevel = body.bhBalanceFatArmLegLevel

            // Inside this apply block, initWithBodyFatModel runs first, after all scalar fields
            // above are set and before any standard-list helper is called.
            PPBodyDetailStandard.apply {
                initWithBodyFatModel(bodyFatModel)
                // Weight is the only SDK min/max pair passed with an explicit unit type. The other
                // pairs use the helper's default.
                bodyFatModel.ppWeightKgList = sortValuesFromDictionary(
                    body.bhWeightKgListMin,
                    body.bhWeightKgListMax,
                    BodyDetailUnitType.BodyDetailUnitTypeWeight
                )
                // BMI, heart rate, body age and body score ranges come from fixed standard-array
                // helpers rather than SDK min/max lists.
                bodyFatModel.ppBMIList = fetchPPBodyParam_BMI_StandartArray8()
                bodyFatModel.ppFatList = sortValuesFromDictionary(
                    body.bhBodyFatRateListMin,
                    body.bhBodyFatRateListMax
                )
                bodyFatModel.ppBodyfatKgList = sortValuesFromDictionary(
                    body.bhBodyFatKgListMin,
                    body.bhBodyFatKgListMax
                )
                bodyFatModel.ppMusclePercentageList = sortValuesFromDictionary(
                    body.bhMuscleRateListMin,
                    body.bhMuscleRateListMax
                )
                bodyFatModel.ppMuscleKgList = sortValuesFromDictionary(
                    body.bhMuscleKgListMin,
                    body.bhMuscleKgListMax
                )
                bodyFatModel.ppBodySkeletalList = sortValuesFromDictionary(
                    body.bhSkeletalMuscleRateListMin,
                    body.bhSkeletalMuscleRateListMax
                )
                bodyFatModel.ppBodySkeletalKgList = sortValuesFromDictionary(
                    body.bhSkeletalMuscleKgListMin,
                    body.bhSkeletalMuscleKgListMax
                )
                bodyFatModel.ppFenmeToList = sortValuesFromDictionary(
                    body.bhWaterRateListMin,
                    body.bhWaterRateListMax
                )
                bodyFatModel.ppWaterKgList = sortValuesFromDictionary(
                    body.bhWaterKgListMin,
                    body.bhWaterKgListMax
                )
                bodyFatModel.ppProteinPercentageList = sortValuesFromDictionary(
                    body.bhProteinRateListMin,
                    body.bhProteinRateListMax
                )
                bodyFatModel.ppProteinKgList = sortValuesFromDictionary(
                    body.bhProteinKgListMin,
                    body.bhProteinKgListMax
                )
                bodyFatModel.ppLoseFatWeightKgList = sortValuesFromDictionary(
                    body.bhBodyFatFreeMassKgListMin,
                    body.bhBodyFatFreeMassKgListMax
                )
                bodyFatModel.ppBodyFatSubCutPercentageList = sortValuesFromDictionary(
                    body.bhBodyFatSubCutRateListMin,
                    body.bhBodyFatSubCutRateListMax
                )
                bodyFatModel.ppBodyFatSubCutKgList = sortValuesFromDictionary(
                    body.bhBodyFatSubCutKgListMin,
                    body.bhBodyFatSubCutKgListMax
                )
                bodyFatModel.ppHeartRateList = fetchPPBodyParam_heart_StandartArray()
                bodyFatModel.ppBMRList = sortValuesFromDictionary(
                    body.bhBMRListMin,
                    body.bhBMRListMax
                )
                bodyFatModel.ppZaldeVioList = sortValuesFromDictionary(
                    body.bhVFALListMin,
                    body.bhVFALListMax
                )
                bodyFatModel.ppBoneKgList = sortValuesFromDictionary(
                    body.bhBoneKgListMin,
                    body.bhBoneKgListMax
                )
                // Fat grade and body health get empty range lists on purpose, unlike every other
                // metric here.
                bodyFatModel.ppFatGradeList = emptyList()
                bodyFatModel.ppBodyHealthList = emptyList()
                bodyFatModel.ppBodyAgeList = fetchPPBodyParam_physicalAgeValue_StandartArray()
                bodyFatModel.ppBodyScoreList = fetchPPBodyParam_BodyScore_StandartArray()
                bodyFatModel.ppCellMassKgList = sortValuesFromDictionary(
                    body.bhCellMassKgListMin,
                    body.bhCellMassKgListMax
                )
                bodyFatModel.ppMineralKgList = sortValuesFromDictionary(
                    body.bhMineralKgListMin,
                    body.bhMineralKgListMax
                )
                bodyFatModel.ppObesityList = sortValuesFromDictionary(
                    body.bhObesityListMin,
                    body.bhObesityListMax
                )
                bodyFatModel.ppWaterECWKgList = sortValuesFromDictionary(
                    body.bhWaterECWKgListMin,
                    body.bhWaterECWKgListMax
                )
                bodyFatModel.ppWaterICWKgList = sortValuesFromDictionary(
                    body.bhWaterICWKgListMin,
                    body.bhWaterICWKgListMax
                )
                bodyFatModel.ppWHRList = sortValuesFromDictionary(
                    body.bhWHRListMin,
                    body.bhWHRListMax
                )
                // The SMI range is built only from the SDK's minimum list, wrapped by createList
                // and passed to the eight-value standard helper.
                bodyFatModel.ppSmiList = fetchPPBodyParam_StandartArray_8(
                    createList(body.bhSmiListMin)
                )
            }
        } else {
            // Error path: no SDK metrics are copied, and only BMI and the BMI and weight standard
            // lists are set, after the same initWithBodyFatModel call.
            PPBodyDetailStandard.apply {
                initWithBodyFatModel(bodyFatModel)
                // This branch uses the model's own ppHeightCm and ppWeightKg, not the SDK inputs
                // built from the base model.
                val hCm = bodyFatModel.ppHeightCm
                val wKg = bodyFatModel.ppWeightKg
                // BMI defaults to 10 and stays there when height is zero or negative, which avoids
                // dividing by zero.
                var bmi = 10f
                if (hCm > 0) {
                    val hM = hCm / 100f
                    // BMI is truncated to one decimal, not rounded. For example 170 cm and 65.5 kg
                    // give 22.664, then 226.64 after times 10, 226 after toInt, and 22.6 as the
                    // result. Values below 10 are then raised to 10, the same floor the success
                    // path uses.
                    bmi = (wKg / (hM * hM) * 10).toInt() / 10f
                    if (bmi < 10f) bmi = 10f
                }
                bodyFatModel.ppBMI = bmi
                bodyFatModel.ppBMIList = fetchPPBodyParam_BMI_StandartArray8()
                // The weight range here comes from the fixed four-value helper, since the SDK's
                // weight min/max lists are only used on success.
                bodyFatModel.ppWeightKgList = fetchPPBodyParam_Weight_StandartArray_4()
            }
        }
    }
}
