/*
 * Connects a native body-composition library to Java through public fields that carry both the
 * inputs and the results of one call. A caller sets age, height, weight, sex, people type and the
 * two encoded two-leg impedances, then calls getBodyComposition, and main treats its int result as
 * an ordinal of BhErrorType. On NONE, main reads the derived fields back and prints them. On an
 * input error it prints only the rejected value. Neither native method takes arguments, so main
 * passes its inputs only by setting fields before the call.
 */
package com.zenretor.bh3BodyComposition;

import androidx.compose.material3.internal.f1_2;

import console.ChannelAction;

public class BhTwoLegs240 {
    /**
     * None of the sport fields, from bhAerobic through bhWalking, is written or read in main.
     */
    public int bhAerobic;
    public int bhAge;
    public float bhBMI;
    public int bhBMILevel;
    /**
     * main prints the three BMI List values under labels for the thin/normal, normal/overweight
     * and overweight/obese boundaries.
     */
    public float bhBMIListNormalOrOver;
    public float bhBMIListOverOrObese;
    public float bhBMIListUnderOrNormal;
    public int bhBMR;
    public int bhBMRLevel;
    public int bhBMRListUnderOrStandard;
    public int bhBadminton;
    public int bhBasketball;
    public int bhBicycle;
    public int bhBodyAge;
    public float bhBodyFatFreeMassKg;
    public float bhBodyFatKg;
    public float bhBodyFatRate;
    public int bhBodyFatRateLevel;
    public float bhBodyFatRateListOverFatOrObese;
    public float bhBodyFatRateListStandardMinusOrStandardPlus;
    public float bhBodyFatRateListStandardPlusOrOverFat;
    public float bhBodyFatRateListUnderFatOrStandardMinus;
    public float bhBodyFatSubCutKg;
    public float bhBodyFatSubCutRate;
    public int bhBodyFatSubCutRateLevel;
    public float bhBodyFatSubCutRateListStandardOrOver;
    public float bhBodyFatSubCutRateListUnderOrStandard;
    public int bhBodyScore;
    public int bhBodyType;
    public float bhBoneKg;
    public int bhBoneKgLevel;
    public float bhBoneKgListStandardOrExcellent;
    public float bhBoneKgListUnderOrStandard;
    public int bhFootball;
    public int bhGateBall;
    public int bhGolf;
    public float bhHeightCm;
    public float bhIdealWeightKg;
    public int bhJogging;
    public int bhMountainClimbing;
    public float bhMuscleKg;
    public int bhMuscleKgLevel;
    public float bhMuscleKgListStandardOrExcellent;
    public float bhMuscleKgListUnderOrStandard;
    public float bhMuscleRate;
    public int bhOrientalFencing;
    public int bhPeopleType;
    public int bhProduct;
    public float bhProteinRate;
    public int bhProteinRateLevel;
    public float bhProteinRateListStandardOrExcellent;
    public float bhProteinRateListUnderOrStandard;
    public int bhRacketBall;
    public int bhRopeJumping;
    public int bhSex;
    public float bhSkeletalMuscleKg;
    public int bhSkeletalMuscleKgLevel;
    public float bhSkeletalMuscleKgListStandardOrExcellent;
    public float bhSkeletalMuscleKgListUnderOrStandard;
    public int bhSquash;
    public int bhSwim;
    public int bhTableTennis;
    public int bhTaekwondo;
    public int bhTennis;
    public float bhTrimming;
    /**
     * main prints bhVFAL next to the two int List values, which it labels as the standard/alert
     * and alert/danger bounds; it never prints bhVFALLevel.
     */
    public int bhVFAL;
    public int bhVFALLevel;
    public int bhVFALListAlertOrDanger;
    public int bhVFALListStandardOrAlert;
    public int bhWalking;
    public float bhWaterRate;
    public int bhWaterRateLevel;
    public float bhWaterRateListStandardOrExcellent;
    public float bhWaterRateListUnderOrStandard;
    public float bhWeightKg;
    /**
     * main writes only the EnCode pair before the native call and reads the DeCode pair after it,
     * in the IMPEDANCE_TWO_LEGS case as well, so the decoded fields show whatever the call left
     * there.
     */
    public float bhZTwoLegsDeCode100Khz;
    public float bhZTwoLegsDeCode50Khz;
    public long bhZTwoLegsEnCode100Khz;
    public long bhZTwoLegsEnCode50Khz;
    /**
     * main neither sets nor reads secret or version; the version it prints comes from
     * getSDKVersion.
     */
    public String secret;
    public String version;

    static {
        // Runs once when the class initializes, so the library is bound before any native method
        // can be reached; if the library cannot be found, initialization fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("bh3BodyComposition");
    }

    /**
     * Runs one sample measurement: it fills the input fields, calls the library, then prints
     * either the results or the field that matches the returned error.
     */
    public static void main(String[] args) {
        BhTwoLegs240 bhTwoLegs = new BhTwoLegs240();

        bhTwoLegs.bhAge = 50;
        bhTwoLegs.bhHeightCm = 170.0f;
        bhTwoLegs.bhWeightKg = 50.0f;
        // ordinal() stores the constant's position in BhSex, so reordering that enum changes the
        // int the native side receives; BhPeopleType on the next line works the same way.
        bhTwoLegs.bhSex = BhSex.MALE.ordinal();
        bhTwoLegs.bhPeopleType = BhPeopleType.NORMAL.ordinal();
        // Both frequencies get the same encoded sample; no other Java code here depends on this
        // value.
        bhTwoLegs.bhZTwoLegsEnCode50Khz = 645796;
        bhTwoLegs.bhZTwoLegsEnCode100Khz = 645796;

        // 錯誤種類
        BhErrorType bhError = BhErrorType.values()[bhTwoLegs.getBodyComposition()];
        // The lookup just before this print indexes BhErrorType.values() with the native result,
        // so a negative result or one past the last constant throws ArrayIndexOutOfBoundsException
        // before anything is printed.
        System.out.println("错误信息：" + bhError);
        // The SDK version is printed before the switch, whatever error came back.
        System.out.println(bhTwoLegs.getSDKVersion());

        // The switch has no default branch, so an error constant without a case here prints
        // nothing beyond the two lines above.
        switch (bhError) {
            case NONE:
                System.out.println("no Error");
                // Float fields go through ChannelAction.appendAndPrint and int fields through
                // f1_2.r, and each call gets a new builder that already holds the label.
                ChannelAction.appendAndPrint(new StringBuilder("體重(Kg)="), bhTwoLegs.bhWeightKg, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("身高(cm)="), bhTwoLegs.bhHeightCm, System.out);
                f1_2.r(new StringBuilder("年齡(歲)="), bhTwoLegs.bhAge, System.out);
                // BhSex.values()[bhSex] reverses the ordinal() stored at the top and turns the int
                // back into its constant name; an int outside the enum would throw.
                System.out.println("性別=" + BhSex.values()[bhTwoLegs.bhSex]);
                f1_2.r(new StringBuilder("用戶類型="), bhTwoLegs.bhPeopleType, System.out);
                System.out.println("加密阻抗-雙腳50Khz=" + bhTwoLegs.bhZTwoLegsEnCode50Khz);
                System.out.println("加密阻抗-雙腳100Khz=" + bhTwoLegs.bhZTwoLegsEnCode100Khz);
                ChannelAction.appendAndPrint(new StringBuilder("解密阻抗-雙腳50Khz(Ω)="),
                        bhTwoLegs.bhZTwoLegsDeCode50Khz, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("解密阻抗-雙腳100Khz(Ω)="),
                        bhTwoLegs.bhZTwoLegsDeCode100Khz, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("体脂率="), bhTwoLegs.bhBodyFatRate, System.out);
                f1_2.r(new StringBuilder("身體年齡(歲)="), bhTwoLegs.bhBodyAge, System.out);
                f1_2.r(new StringBuilder("身體得分(分)="), bhTwoLegs.bhBodyScore, System.out);
                f1_2.r(new StringBuilder("身體類型="), bhTwoLegs.bhBodyType, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("理想體重(kg)="), bhTwoLegs.bhIdealWeightKg, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("BMI="), bhTwoLegs.bhBMI, System.out);
                f1_2.r(new StringBuilder("BMI等级="), bhTwoLegs.bhBMILevel, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("BMI-瘦or普通="), bhTwoLegs.bhBMIListUnderOrNormal, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("BMI-普通or偏胖="), bhTwoLegs.bhBMIListNormalOrOver, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("BMI-偏胖or肥胖="), bhTwoLegs.bhBMIListOverOrObese, System.out);
                f1_2.r(new StringBuilder("内脏脂肪等级="), bhTwoLegs.bhVFAL, System.out);
                f1_2.r(new StringBuilder("内脏脂肪等级標準=标准or警惕"), bhTwoLegs.bhVFALListStandardOrAlert, System.out);
                f1_2.r(new StringBuilder("内脏脂肪等级標準=警惕or危险"), bhTwoLegs.bhVFALListAlertOrDanger, System.out);
                break;
            case AGE:
                // The ranges in these messages are only text; no Java code here checks the inputs
                // against them.
                f1_2.r(new StringBuilder("AGE 錯誤類型,範圍6~99,當前值"), bhTwoLegs.bhAge, System.out);
                break;
            case HEIGHT:
                ChannelAction.appendAndPrint(new StringBuilder("HEIGHT 錯誤,範圍90~220,當前值"), bhTwoLegs.bhHeightCm, System.out);
                break;
            case WEIGHT:
                ChannelAction.appendAndPrint(new StringBuilder("WEIGHT 錯誤,範圍10.0~200.0,當前值"), bhTwoLegs.bhWeightKg, System.out);
                break;
            case SEX:
                f1_2.r(new StringBuilder("SEX 錯誤類型,範圍0~1,當前值"), bhTwoLegs.bhSex, System.out);
                break;
            case PEOPLE_TYPE:
                f1_2.r(new StringBuilder("PEOPLE_TYPE 錯誤,範圍0~1"), bhTwoLegs.bhPeopleType, System.out);
                break;
            case IMPEDANCE_TWO_LEGS:
                // Both decoded values are printed under the same message because this single error
                // case covers both frequencies.
                ChannelAction.appendAndPrint(new StringBuilder("雙腳阻抗錯誤,範圍200~1200,當前值"),
                        bhTwoLegs.bhZTwoLegsDeCode50Khz, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("雙腳阻抗錯誤,範圍200~1200,當前值"),
                        bhTwoLegs.bhZTwoLegsDeCode100Khz, System.out);
                break;
        }
    }

    /** Native methods */
    public native int getBodyComposition();

    public native String getSDKVersion();
}
