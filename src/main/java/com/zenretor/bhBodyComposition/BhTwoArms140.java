/*
 * Holds inputs and results for a native two-arm body-composition calculation in the
 * bhBodyComposition library, which loads when the class initializes. The demo main fills the
 * subject fields and the encoded impedance, then calls getBodyComposition. It turns that call's
 * int return into a BhErrorType and prints either selected result fields or the input that was out
 * of range. Enum-valued inputs are stored as ordinals, so the stored numbers depend on the
 * declaration order of BhSex and BhPeopleType.
 */
package com.zenretor.bhBodyComposition;

public class BhTwoArms140 {



	/**
	 * main assigns this group before calling getBodyComposition; sex and people type hold enum
	 * ordinals, not enum objects.
	 */
	public long bhZTwoArmsEnCode;
    public float bhHeightCm;
    public float bhWeightKg;
    public int bhAge;
    public int bhSex;
    public int bhPeopleType;

    /**
     * After a NONE result, main reads the decoded impedance, ideal weight, BMI, BMI level and BMI
     * boundary fields from this group.
     */
    public float bhZTwoArmsDeCode;
    public float bhIdealWeightKg;
    public float bhBMI;
    public int bhBMILevel;
    public float bhBMIListUnderOrNormal;
    public float bhBMIListNormalOrOver;
    public float bhBMIListOverOrObese;

    public float bhBodyFatRate;
    public int bhBodyFatRateLevel;
    public float bhBodyFatRateListUnderFatOrStandardMinus;
    public float bhBodyFatRateListStandardMinusOrStandardPlus;
    public float bhBodyFatRateListStandardPlusOrOverFat;
    public float bhBodyFatRateListOverFatOrObese;

    public float bhBodyFatKg;
    public float bhMuscleKg;
    public float bhBodyFatFreeMassKg;
    public int bhMuscleKgLevel;
	public float bhMuscleKgListUnderOrStandard;
	public float bhMuscleKgListStandardOrExcellent;

    public float bhMuscleRate;
    public float bhBodyFatSubCutRate;
    public int bhBodyFatSubCutRateLevel;
    public float bhBodyFatSubCutRateListUnderOrStandard;
    public float bhBodyFatSubCutRateListStandardOrOver;
    public float bhBodyFatSubCutKg;

    public float bhWaterRate;
    public int bhWaterRateLevel;
    public float bhWaterRateListUnderOrStandard;
    public float bhWaterRateListStandardOrExcellent;

    public int bhVFAL;
    public int bhVFALLevel;
    public int bhVFALListStandardOrAlert;
    public int bhVFALListAlertOrDanger;

    public float bhBoneKg;
    public int bhBoneKgLevel;
	public float bhBoneKgListUnderOrStandard;
	public float bhBoneKgListStandardOrExcellent;

    public float bhProteinRate;
    public int bhProteinRateLevel;
    public float bhProteinRateListUnderOrStandard;
    public float bhProteinRateListStandardOrExcellent;

    public int bhBMR;
    public int bhBMRLevel;
    public int bhBMRListUnderOrStandard;

    public float bhSkeletalMuscleKg;
    public int bhSkeletalMuscleKgLevel;
	public float bhSkeletalMuscleKgListUnderOrStandard;
	public float bhSkeletalMuscleKgListStandardOrExcellent;

    /**
     * Body age and score are printed on success, and body type is printed as its raw int.
     */
    public int bhBodyAge;
    public int bhBodyScore;
    public int bhBodyType;

    public int bhBasketball;
    public int bhSwim;
    public int bhBadminton;
    public int bhMountainClimbing;
    public int bhTableTennis;
    public int bhFootball;
    public int bhTaekwondo;
    public int bhRopeJumping;
    public int bhBicycle;
    public int bhTennis;
    public int bhJogging;
    public int bhOrientalFencing;
    public int bhSquash;
    public int bhGolf;
    public int bhWalking;
    public int bhRacketBall;
    public int bhGateBall;
    public int bhAerobic;

	static { System.loadLibrary("bhBodyComposition"); }
    public native int getBodyComposition();
    public native String getSDKVersion();

    /**
     * Runs one sample calculation for a fixed subject: 50 years, 170 cm, 50 kg, male, normal type,
     * all inside the ranges the error messages cite (6~99, 90~220, 10.0~200.0).
     */
    public static void main(String args[]){
        BhTwoArms140 ttt = new BhTwoArms140();
        ttt.bhAge = 50;
        ttt.bhHeightCm = 170;
        ttt.bhWeightKg = 50;
        ttt.bhSex = BhSex.MALE.ordinal();
        ttt.bhPeopleType = BhPeopleType.NORMAL.ordinal();
        // Sample encoded impedance; after a NONE result, main prints it beside bhZTwoArmsDeCode.
        ttt.bhZTwoArmsEnCode = 0x09DAA4;
        // The native return indexes BhErrorType.values(), so it must lie between zero and the enum
        // size minus one. Any other value throws ArrayIndexOutOfBoundsException before anything
        // prints, and reordering BhErrorType changes which error each code means.
        BhErrorType errorType = BhErrorType.values()[ttt.getBodyComposition()];
        System.out.println("错误信息：" + errorType);
        System.out.println(ttt.getSDKVersion());

        switch (errorType)
        {
            case NONE:
            System.out.println("no Error");
                System.out.println("體重(Kg)=" + ttt.bhWeightKg);
                System.out.println("身高(cm)=" + ttt.bhHeightCm);
                System.out.println("年齡(歲)=" + ttt.bhAge);
                // Sex is mapped back through BhSex.values() to print its name, while people type
                // on the next line prints as a raw int.
                System.out.println("性別=" + BhSex.values()[ttt.bhSex]);
                System.out.println("用戶類型=" + ttt.bhPeopleType);
                System.out.println("加密阻抗-雙腳=" + ttt.bhZTwoArmsEnCode);
                System.out.println("解密阻抗-雙腳(Ω)=" + ttt.bhZTwoArmsDeCode);
                System.out.println("体脂率=" + ttt.bhBodyFatRate);
                System.out.println("身體年齡(歲)=" + ttt.bhBodyAge);
                System.out.println("身體得分(分)=" + ttt.bhBodyScore);
                System.out.println("身體類型=" + ttt.bhBodyType);
                System.out.println("理想體重(kg)=" + ttt.bhIdealWeightKg);
                System.out.println("BMI=" + ttt.bhBMI);
                System.out.println("BMI等级=" + ttt.bhBMILevel);
                System.out.println("BMI-瘦or普通=" + ttt.bhBMIListUnderOrNormal);
                System.out.println("BMI-普通or偏胖=" + ttt.bhBMIListNormalOrOver);
                System.out.println("BMI-偏胖or肥胖=" + ttt.bhBMIListOverOrObese);
                System.out.println("内脏脂肪等级=" + ttt.bhVFAL);
                System.out.println("内脏脂肪等级標準=标准or警惕" + ttt.bhVFALListStandardOrAlert);
                System.out.println("内脏脂肪等级標準=警惕or危险" + ttt.bhVFALListAlertOrDanger);

                break;
            // Each error case prints the accepted range together with the value that failed it,
            // which shows which input to change.
            case AGE:
                System.out.println("AGE 錯誤類型,範圍6~99,當前值" + ttt.bhAge);
				break;
            case HEIGHT:
                System.out.println("HEIGHT 錯誤,範圍90~220,當前值" + ttt.bhHeightCm);
				break;
            case WEIGHT:
                System.out.println("WEIGHT 錯誤,範圍10.0~200.0,當前值" + ttt.bhWeightKg);
				break;
            case SEX:
                System.out.println("SEX 錯誤類型,範圍0~1,當前值" + ttt.bhSex);
				break;
            case PEOPLE_TYPE:
                System.out.println("PEOPLE_TYPE 錯誤,範圍0~1" + ttt.bhPeopleType);
				break;
            case IMPEDANCE_TWO_ARMS:
                System.out.println("雙手阻抗錯誤,範圍200~1200,當前值" + ttt.bhZTwoArmsDeCode);
				break;
			// Error types without a case here print nothing beyond the error name shown earlier.
			default:
				break;
        }
    }
}
