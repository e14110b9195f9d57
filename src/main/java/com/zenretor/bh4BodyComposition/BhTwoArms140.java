/*
 * Runs a two-arm body-composition measurement through the bh4BodyComposition native library, using
 * public fields for input and output. A caller sets the personal inputs and one encoded arm
 * impedance, then calls getBodyComposition, and main maps the int result to a BhErrorType constant
 * by ordinal. On NONE, main prints the decoded arm impedance and the derived body values it reads
 * from the fields. On an input error it prints only the rejected field. The native methods take no
 * arguments, so inputs reach the library only through fields set before the call.
 */
package com.zenretor.bh4BodyComposition;

import androidx.compose.material3.internal.f1_2;

import console.ChannelAction;

public class BhTwoArms140 {
    static {
        // Loads the library during class initialization, before any native call can run; if the
        // library cannot be found, the class fails to initialize with UnsatisfiedLinkError.
        System.loadLibrary("bh4BodyComposition");
    }

    //版本號
    public String version;
    //密碼
    public String secret;
    //加密阻抗-雙手
    public long bhZTwoArmsEnCode;
    //解密阻抗-雙手,  ohm , [ 200 , 1200]
    public float bhZTwoArmsDeCode;
    // 身高(cm) [ 90 , 220]cm
    public float bhHeightCm;
    //體重 , [10.0 , 200.0]kg
    public float bhWeightKg;
    //年齡(6~99)年
    public int bhAge;
    //性別
    public int bhSex;
    //人型
    public int bhPeopleType;
    /**
     * main neither writes nor reads the sport fields that start here with bhAerobic, and it prints
     * only part of the other result fields.
     */
    public int bhAerobic;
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
    public float bhIdealWeightKg;
    public int bhJogging;
    public int bhMountainClimbing;
    public float bhMuscleKg;
    public int bhMuscleKgLevel;
    public float bhMuscleKgListStandardOrExcellent;
    public float bhMuscleKgListUnderOrStandard;
    public float bhMuscleRate;
    public int bhOrientalFencing;
    public int bhProduct;
    public float bhProteinRate;
    public int bhProteinRateLevel;
    public float bhProteinRateListStandardOrExcellent;
    public float bhProteinRateListUnderOrStandard;
    public int bhRacketBall;
    public int bhRopeJumping;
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
    public int bhVFAL;
    public int bhVFALLevel;
    /**
     * main prints these two ints with bhVFAL, labeled as the alert/danger and standard/alert
     * bounds.
     */
    public int bhVFALListAlertOrDanger;
    public int bhVFALListStandardOrAlert;
    public int bhWalking;
    public float bhWaterRate;
    public int bhWaterRateLevel;
    public float bhWaterRateListStandardOrExcellent;
    public float bhWaterRateListUnderOrStandard;

    /**
     * main uses the returned int only as an index into BhErrorType.values(), and reads the result
     * fields only when that index gives NONE.
     */
    public native int getBodyComposition();

    public native String getSDKVersion();

    /**
     * Sample run: it sets the inputs, calls the library once, and prints either the results or the
     * field named by the error.
     */
    public static void main(String[] args) {
        BhTwoArms140 bhTwoArms = new BhTwoArms140();

        bhTwoArms.bhAge = 50;
        bhTwoArms.bhHeightCm = 170.0f;
        bhTwoArms.bhWeightKg = 50.0f;
        // ordinal() passes each constant's position in its enum, so the order of the BhSex and
        // BhPeopleType constants decides the ints the native side sees.
        bhTwoArms.bhSex = BhSex.MALE.ordinal();
        bhTwoArms.bhPeopleType = BhPeopleType.NORMAL.ordinal();
        // One encoded arm value is the only impedance input; main later prints it unchanged next
        // to the decoded value.
        bhTwoArms.bhZTwoArmsEnCode = 645796;

        // A native result that is negative or past the last BhErrorType constant throws
        // ArrayIndexOutOfBoundsException here, before anything is printed.
        BhErrorType bhErrorType = BhErrorType.values()[bhTwoArms.getBodyComposition()];

        System.out.println("错误信息：" + bhErrorType);
        System.out.println( bhTwoArms.getSDKVersion());

        // The switch has no default branch, so an error constant without a case here prints
        // nothing after the SDK version line.
        switch (bhErrorType){
            case NONE:
                System.out.println( "no Error");
                ChannelAction.appendAndPrint(new StringBuilder("體重(Kg)="), bhTwoArms.bhWeightKg, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("身高(cm)="), bhTwoArms.bhHeightCm, System.out);
                f1_2.r(new StringBuilder("年齡(歲)="), bhTwoArms.bhAge, System.out);
                // Indexing BhSex.values() with the stored int reverses the ordinal() set at the
                // top and prints the constant's name.
                System.out.println( "性別=" + BhSex.values()[bhTwoArms.bhSex]);
                f1_2.r(new StringBuilder("用戶類型="), bhTwoArms.bhPeopleType, System.out);
                System.out.println( "加密阻抗-雙腳=" + bhTwoArms.bhZTwoArmsEnCode);
                ChannelAction.appendAndPrint(new StringBuilder("解密阻抗-雙腳(Ω)="), bhTwoArms.bhZTwoArmsDeCode, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("体脂率="), bhTwoArms.bhBodyFatRate, System.out);
                f1_2.r(new StringBuilder("身體年齡(歲)="), bhTwoArms.bhBodyAge, System.out);
                f1_2.r(new StringBuilder("身體得分(分)="), bhTwoArms.bhBodyScore, System.out);
                f1_2.r(new StringBuilder("身體類型="), bhTwoArms.bhBodyType, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("理想體重(kg)="), bhTwoArms.bhIdealWeightKg, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("BMI="), bhTwoArms.bhBMI, System.out);
                f1_2.r(new StringBuilder("BMI等级="), bhTwoArms.bhBMILevel, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("BMI-瘦or普通="), bhTwoArms.bhBMIListUnderOrNormal, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("BMI-普通or偏胖="), bhTwoArms.bhBMIListNormalOrOver, System.out);
                ChannelAction.appendAndPrint(new StringBuilder("BMI-偏胖or肥胖="), bhTwoArms.bhBMIListOverOrObese, System.out);
                f1_2.r(new StringBuilder("内脏脂肪等级="), bhTwoArms.bhVFAL, System.out);
                f1_2.r(new StringBuilder("内脏脂肪等级標準=标准or警惕"), bhTwoArms.bhVFALListStandardOrAlert, System.out);
                f1_2.r(new StringBuilder("内脏脂肪等级標準=警惕or危险"), bhTwoArms.bhVFALListAlertOrDanger, System.out);
                break;
            case AGE:
                // The printed ranges are only message text; no Java code checks the inputs against
                // them.
                f1_2.r(new StringBuilder("AGE 錯誤類型,範圍6~99,當前值"), bhTwoArms.bhAge, System.out);
                break;
            case HEIGHT:
                ChannelAction.appendAndPrint(new StringBuilder("HEIGHT 錯誤,範圍90~220,當前值"), bhTwoArms.bhHeightCm, System.out);
                break;
            case WEIGHT:
                ChannelAction.appendAndPrint(new StringBuilder("WEIGHT 錯誤,範圍10.0~200.0,當前值"), bhTwoArms.bhWeightKg, System.out);
                break;
            case SEX:
                f1_2.r(new StringBuilder("SEX 錯誤類型,範圍0~1,當前值"), bhTwoArms.bhSex, System.out);
                break;
            case PEOPLE_TYPE:
                f1_2.r(new StringBuilder("PEOPLE_TYPE 錯誤,範圍0~1"), bhTwoArms.bhPeopleType, System.out);
                break;
            // Prints the decoded arm impedance rather than the encoded input, the value that the
            // field's noted ohm range applies to.
            case IMPEDANCE_TWO_ARMS:
                ChannelAction.appendAndPrint(new StringBuilder("雙手阻抗錯誤,範圍200~1200,當前值"), bhTwoArms.bhZTwoArmsDeCode, System.out);
                break;
        }
    }
}
