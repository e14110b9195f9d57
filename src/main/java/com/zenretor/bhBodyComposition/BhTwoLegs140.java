/*
 * A body-composition calculator whose work happens in a native library loaded when the class is
 * initialised. A caller fills the public fields whose comments mark them as input, calls
 * getBodyComposition, and reads the returned number as an index into BhErrorType. The many public
 * fields share state with that native call, and main shows the order: set the inputs, call the
 * native method, check the error, then read the result fields. Only the ranges, bands and
 * boundaries named in the field comments are described here; the formulas live in the native code.
 */
package com.zenretor.bhBodyComposition;

/**
 * Loading the library in the static initialiser means the first use of the class fails with an
 * UnsatisfiedLinkError if bhBodyComposition cannot be found, before either native method can be
 * called.
 */
public class BhTwoLegs140 {

    static {
        //加載原生函數庫
        System.loadLibrary("bhBodyComposition");
    }

    //用戶資料結構
    public int bhAge;                               //(輸入)輸入年齡 6~99歲
    public float bhHeightCm;                        //(輸入)輸入身高 90~220公分
    public float bhWeightKg;                        //(輸入)輸入體重 10.0 ~200.0公斤
    /**
     * Holds the position of a BhSex constant rather than the enum itself, so reordering BhSex
     * changes the number handed to the native call.
     */
    public int bhSex;                               //(輸入)輸入性別 0~1 (BhSex 序號)
    /**
     * Likewise the ordinal of a BhPeopleType constant, as main sets it with
     * BhPeopleType.NORMAL.ordinal().
     */
    public int bhPeopleType;                        //(輸入)用戶類型 0~1 (BhPeopleType 序號)
    public long bhZTwoLegsEnCode;                   //(輸入)加密阻抗-雙腳
    /**
     * main never sets this field; it only prints it after the native call, in the impedance error
     * message and in the result list.
     */
    public float bhZTwoLegsDeCode;                  //(輸出)解密阻抗-雙腳(Ω)

    //結果變數
    public float bhBodyFatKg;
    public float bhBodyFatFreeMassKg;
    public float bhBodyFatSubCutKg;
    public float bhBodyFatRate;                     //體脂率(%)
    public float bhBodyFatSubCutRate;
    public int bhBodyAge;                           //回傳整數
    public int bhBodyScore;                         //回傳整數
    public int bhBodyType;                          //回傳整數
    public float bhIdealWeightKg;                   //理想體重
    public float bhBMI;                             //身體質量指數
    public int bhBMILevel;                          //身體質量指數等級
    /**
     * Together with the next two fields, three boundaries split BMI into four bands: under,
     * normal, over and obese.
     */
    public float bhBMIListUnderOrNormal;            //BMI 瘦/普通 分界
    public float bhBMIListNormalOrOver;             //BMI 普通/偏胖 分界
    public float bhBMIListOverOrObese;              //BMI 偏胖/肥胖 分界
    public float bhMuscleKg;                        //肌肉量
    public float bhProteinRate;                     //蛋白質量(%)
    public float bhBoneKg;                          //骨量
    public float bhSkeletalMuscleKg;                //骨骼肌重量
    public float bhWaterRate;                       //體水份率(%)
    public float bhMuscleRate;                       //回傳肌肉率
   //回傳運動計算數值
    public int bhWalking;
    public int bhJogging;
    public int bhBicycle;
    public int bhRopeJumping;
    public int bhSwim;
    public int bhMountainClimbing;
    public int bhGolf;
    public int bhTennis;
    public int bhTaekwondo;
    public int bhBasketball;
    public int bhFootball;
    public int bhBadminton;
    public int bhTableTennis;
    public int bhSquash;
    public int bhGateBall;
    public int bhRacketBall;
    public int bhOrientalFencing;
    public float bhTrimming;
    public int bhAerobic;                           //運動有氧

    //內臟脂肪等級
    public int  bhVFAL;
    /**
     * This boundary and the next give three visceral-fat bands: standard, alert and danger.
     */
    public int  bhVFALListStandardOrAlert;          //(輸出) 標準or警惕 分界
    public int  bhVFALListAlertOrDanger;            //(輸出) 警惕or危險 分界
    public int  bhVFALLevel;                        //內臟脂肪等級(**結果**)

    //皮下脂肪率
    public float bhBodyFatSubCutRateListUnderOrStandard;      //(輸出) 標準以下/標準 分界
    public float bhBodyFatSubCutRateListStandardOrOver;       //(輸出) 標準/過胖 分界
    public int bhBodyFatSubCutRateLevel;           //皮下脂肪率等級(**結果**)

    //體脂肪率
    public float bhBodyFatRateListUnderFatOrStandardMinus;    //(輸出) 脂肪不足/標準下 分界
    /**
     * With the fields above and below, four boundaries split body fat rate into five bands, from
     * under-fat to obese.
     */
    public float bhBodyFatRateListStandardMinusOrStandardPlus;//(輸出) 標準下/標準上 分界
    public float bhBodyFatRateListStandardPlusOrOverFat;      //(輸出) 標準上/過胖 分界
    public float bhBodyFatRateListOverFatOrObese;             //(輸出) 過胖/肥胖 分界
    public int  bhBodyFatRateLevel;                 //體脂肪率等級(**結果**)

    //BMR
    public int bhBMRListUnderOrStandard;            //標準熱量消耗
    /**
     * The single boundary on the line above splits BMR into two bands, and bhBMRLevel reports
     * which band this value falls in.
     */
    public int bhBMR;                               //預測BMR
    public int bhBMRLevel;                          //根據上個變數評估等級(**結果**)

    //骨量Kg
    public float bhBoneKgListUnderOrStandard;        //(輸出) 標準以下/標準 分界
    public float bhBoneKgListStandardOrExcellent;    //(輸出) 標準/優 分界
    public int bhBoneKgLevel;                       //骨量(kg)等級(**結果**)

    //骨骼肌量Kg
    public float bhSkeletalMuscleKgListUnderOrStandard;     //(輸出) 標準以下/標準 分界
    public float bhSkeletalMuscleKgListStandardOrExcellent; //(輸出) 標準/優 分界
    public int  bhSkeletalMuscleKgLevel;            //骨骼肌量(kg)等級(**結果**)

    //肌肉量Kg
    public float bhMuscleKgListUnderOrStandard;      //(輸出) 標準以下/標準 分界
    public float bhMuscleKgListStandardOrExcellent;  //(輸出) 標準/優 分界
    public int  bhMuscleKgLevel;                    //肌肉量(kg)等級(**結果**)

    //含水率
    public float bhWaterRateListUnderOrStandard;     //(輸出) 標準以下/標準 分界
    public float bhWaterRateListStandardOrExcellent; //(輸出) 標準/優 分界
    public int  bhWaterRateLevel;                   //水含量(%)等級(**結果**)

    //蛋白質比率
    public float bhProteinRateListUnderOrStandard;     //(輸出) 標準以下/標準 分界
    public float bhProteinRateListStandardOrExcellent; //(輸出) 標準/優 分界
    public int  bhProteinRateLevel;                   //蛋白質(%)等級(**結果**)

    //計算身體組成,回傳 BhErrorType 序號
    public native int getBodyComposition();
    //取得相關Sdk版本
    public native String getSDKVersion();
    public int  bhProduct;                          //產品設定
    public String secret;
    public String version;

    // 測試用例
    public static void main(String args[]){

        // Demonstration run: one object carries both the inputs and, after the native call, the
        // results.
        BhTwoLegs140 twoLegs =  new BhTwoLegs140();
        //***輸入** 用戶資料***

        twoLegs.bhAge = 50;                 //年齡
        twoLegs.bhHeightCm =170.0f;          //身高
        twoLegs.bhWeightKg = 50.0f;           //體重
        // Passing ordinal() means the native code receives a plain int such as 0 or 1 rather than
        // an enum.
        twoLegs.bhSex = BhSex.MALE.ordinal();                //性別
        twoLegs.bhPeopleType = BhPeopleType.NORMAL.ordinal();//用戶類型

        // Only the encoded impedance is supplied; bhZTwoLegsDeCode is left at its default 0.0f
        // until the native call.
        twoLegs.bhZTwoLegsEnCode = 645796;
		
        //錯誤判斷接收
        BhErrorType error = BhErrorType.values()[twoLegs.getBodyComposition()]; //native作用

        // The native return value is used as an index into BhErrorType.values(), so it must lie
        // within the enum's range.
        System.out.println("错误信息：" + error);


        //sdk版本顯示
        System.out.println(twoLegs.getSDKVersion());

        // Only NONE breaks out to the printing below; every listed error and any other value
        // return from main early.
        switch (error){
            case NONE:
                System.out.println("no Error");
                break;
            case AGE:
                System.out.println("AGE 錯誤類型,範圍6~99,當前值" + twoLegs.bhAge);
                return;
            case HEIGHT:
                System.out.println("HEIGHT 錯誤,範圍90~220,當前值" + twoLegs.bhHeightCm);
                return;
            case WEIGHT:
                System.out.println("WEIGHT 錯誤,範圍10.0~200.0,當前值" + twoLegs.bhWeightKg);
                return;
            case SEX:
                System.out.println("SEX 錯誤類型,範圍0~1,當前值" + twoLegs.bhSex);
                return;
            case PEOPLE_TYPE:
                System.out.println("PEOPLE_TYPE 錯誤,範圍0~1" + twoLegs.bhPeopleType);
                return;
            case IMPEDANCE_TWO_LEGS:
                // Reports the decoded impedance, not the encoded input, against the 200~1200
                // range.
                System.out.println("雙腳阻抗錯誤,範圍200~1200,當前值" + twoLegs.bhZTwoLegsDeCode);
                return;
            default:
                return;
        }

        // Reached only when the error was NONE.
        System.out.println("體重(Kg)=" + twoLegs.bhWeightKg);
        System.out.println("身高(cm)=" + twoLegs.bhHeightCm);
        System.out.println("年齡(歲)=" + twoLegs.bhAge);
        // Converts the stored ordinal back through BhSex.values(), so the value set as
        // BhSex.MALE.ordinal() prints as MALE.
        System.out.println("性別=" + BhSex.values()[twoLegs.bhSex]);
        // Printed as the raw ordinal, unlike sex, so NORMAL shows as its number.
        System.out.println("用戶類型=" + twoLegs.bhPeopleType);
        System.out.println("加密阻抗-雙腳=" + twoLegs.bhZTwoLegsEnCode);
        System.out.println("解密阻抗-雙腳(Ω)=" + twoLegs.bhZTwoLegsDeCode);
        System.out.println("体脂率=" + twoLegs.bhBodyFatRate);
        System.out.println("身體年齡(歲)=" + twoLegs.bhBodyAge);
        System.out.println("身體得分(分)=" + twoLegs.bhBodyScore);
        System.out.println("身體類型=" + twoLegs.bhBodyType);

        //**結果** 數據資料**

        System.out.println("理想體重(kg)=" + twoLegs.bhIdealWeightKg);
        // BMI is followed by its level and the three boundaries that define that level.
        System.out.println("BMI=" + twoLegs.bhBMI);
        System.out.println("BMI等级=" + twoLegs.bhBMILevel);
        System.out.println("BMI-瘦or普通=" + twoLegs.bhBMIListUnderOrNormal);
        System.out.println("BMI-普通or偏胖=" + twoLegs.bhBMIListNormalOrOver);
        System.out.println("BMI-偏胖or肥胖=" + twoLegs.bhBMIListOverOrObese);
        System.out.println("内脏脂肪等级=" + twoLegs.bhVFAL);
        System.out.println("内脏脂肪等级標準=标准or警惕" + twoLegs.bhVFALListStandardOrAlert);
        System.out.println("内脏脂肪等级標準=警惕or危险" + twoLegs.bhVFALListAlertOrDanger);

        return ;
    }

}
