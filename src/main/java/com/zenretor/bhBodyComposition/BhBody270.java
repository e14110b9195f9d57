/*
 * Wraps a native body-composition library: the class loads it once, declares two native methods,
 * and keeps every input and output in public fields, since neither native method takes arguments.
 * A caller fills age, height, weight, sex and the ten encoded impedance fields, then calls
 * getBodyComposition, whose int result main uses as an index into BhErrorType. When the resulting
 * constant is NONE, main prints the inputs, the encoded and decoded impedances and every Result
 * field. For the other listed constants it prints the range of the failing input and, for the
 * non-impedance cases, its current value. No Java code assigns a Result field, so main reads them
 * only after the native call.
 */
package com.zenretor.bhBodyComposition;

import java.io.PrintStream;

public class BhBody270 {

	
	static {
		// Runs once when the class is initialised, before any constructor or native call. If the
		// library cannot be found, loadLibrary throws UnsatisfiedLinkError, class initialisation
		// fails, and no instance can be created.
		System.loadLibrary("bhBodyComposition");
	}
	
	/**
	 * The body is empty, so every field starts at Java's zero default (0, 0L or 0.0f) until the
	 * caller or the native call sets it.
	 */
	public BhBody270() {
	   /*
		* 將變數值設定為 Public 的成員
		* 以下是必要的變數 其餘變數值將在SDK內賦予預設值
		* 常數名稱:bhAge:年齡(Year)；bhHeightCm:身高(cm)；bhWeightKg:體重(Kg)；
		* bhSex:性別(0:女性；1:男性)；20kHZ 和 100kHZ 右手、左手、軀干、右腳、左腳的阻抗值
		* 型別:int 年齡；float 身高、體重；int 性別；
		*/
	}
	/**
	 * main prints the returned string as is, on its own line after the error line.
	 */
	public native String getSDKVersion();  //SDK version
	/**
	 * Returns a plain int code rather than an enum. main turns it into a constant with
	 * BhErrorType.values()[code], so the order of BhErrorType's constants must match the codes
	 * returned here. All inputs must be assigned before this call because it takes no parameters.
	 */
	public native int getBodyComposition(); //Check Error Msg from SDK
	

	/**
	 * Java does not check the ranges in these comments. An out-of-range value only shows up
	 * through the code that getBodyComposition returns, which main matches against AGE, HEIGHT,
	 * WEIGHT or SEX.
	 */
	public int   bhAge; // Normal Value : 6 ~ 99 , Under this or upon this value will cause setting msg , keep system run	
	public float bhHeightCm; // Normal Value : 90 ~ 220 , Under this or upon this value will cause setting msg , keep system run
	public float bhWeightKg; // Normal Value : 10.0 ~ 200.0 , Under this or upon this value will cause setting msg , keep system run
	/**
	 * main stores an enum ordinal here and later reads it back with BhSex.values()[bhSex], so a
	 * value outside BhSex's index range would throw ArrayIndexOutOfBoundsException when printed.
	 */
	public int   bhSex; //Default value : female, Normal Value:0-1
	
	/**
	 * These are long because main assigns values as large as 4036701847, beyond int's maximum of
	 * 2147483647.
	 */
	public long bhZ20KhzRightArmEnCode;    //Default value :0
	public long bhZ20KhzLeftArmEnCode;     //Default value :0
	public long bhZ20KhzTrunkEnCode;       //Default value :0
	public long bhZ20KhzRightLegEnCode;    //Default value :0
	public long bhZ20KhzLeftLegEnCode;     //Default value :0
	public long bhZ100KhzRightArmEnCode;   //Default value :0
	public long bhZ100KhzLeftArmEnCode;    //Default value :0
	public long bhZ100KhzTrunkEnCode;      //Default value :0
	public long bhZ100KhzRightLegEnCode;   //Default value :0
	public long bhZ100KhzLeftLegEnCode;    //Default value :0
	
	/**
	 * Decoded counterparts of the ten EnCode inputs, in the same order of frequency and body
	 * segment. Java never assigns them; main only prints them next to the encoded values in the
	 * NONE case.
	 */
	public float bhZ20KhzRightArmDeCode;   // Result
	public float bhZ20KhzLeftArmDeCode;    // Result
	public float bhZ20KhzTrunkDeCode;      // Result
	public float bhZ20KhzRightLegDeCode;   // Result
	public float bhZ20KhzLeftLegDeCode;    // Result
	public float bhZ100KhzRightArmDeCode;  // Result
	public float bhZ100KhzLeftArmDeCode;   // Result
	public float bhZ100KhzTrunkDeCode;     //Result
	public float bhZ100KhzRightLegDeCode;  //Result
	public float bhZ100KhzLeftLegDeCode;   //Result
	
	/**
	 * Most Result groups below follow this shape: a measured value, a ListMin/ListMax pair that
	 * main prints as the standard range, and a Level code.
	 */
	public float bhWaterKg;                                     //Water(Kg)，Result
	public float bhWaterKgListMin; 										    //Result
	public float bhWaterKgListMax;												//Result
	public int     bhWaterKgLevel;                                           //0:低，1:標準，2:高，Result
	
	public int bhMineralKgLevel;                                           //0:低，1:標準，2:高，Result
	public float bhMineralKg;                                   //Result
	public float bhMineralKgListMin; 										//Result
	public float bhMineralKgListMax; 											//Result
	
	
	public int bhBoneKgLevel;                                           //0:低，1:標準，2:高，Result
	public float bhBoneKg;                                      //Result
	public float bhBoneKgListMin;                                //Result
	public float bhBoneKgListMax;                                //Result
	
	
	public int bhBodyFatKgLevel;                                           //0:低，1:標準，2:高，Result
	public float bhBodyFatKg;                                   //Result
	public float bhBodyFatKgListMin;                                    //Result
	public float bhBodyFatKgListMax;                                    //Result
	
	
	public int bhProteinKgLevel;                                           //0:低，1:標準，2:高，Result
	public float bhProteinKg;                                    //Result
	public float bhProteinKgListMin;                        //Result
	public float bhProteinKgListMax;                         //Result
	
	
	public int bhBodyFatFreeMassKgLevel;                           //0:低，1:標準，2:高，Result
	public float bhBodyFatFreeMassKg;                               //Result
	public float bhBodyFatFreeMassKgListMin;              //Result
	public float bhBodyFatFreeMassKgListMax;              //Result
	
	/**
	 * Unlike its neighbours, this rate has no range pair and no Level field, so main prints only
	 * the value.
	 */
	public float bhMuscleRate;                               //Result
	
	public int bhMuscleKgLevel;                                           //0:低，1:標準，2:高，Result
	public float bhMuscleKg;                                    //Result
	public float bhMuscleKgListMin;                                    //Result
	public float bhMuscleKgListMax;                                    //Result
	
	
	public int bhSkeletalMuscleKgLevel;                                           //0:低，1:標準，2:高，Result
	public float bhSkeletalMuscleKg;                            //Result
	public float bhSkeletalMuscleKgListMin;                          //Result
	public float bhSkeletalMuscleKgListMax;                          //Result
	
	
	public int bhWaterECWKgLevel;                                           //0:低，1:標準，2:高，Result
	public float bhWaterECWKg;                              //Result
	public float bhWaterECWKgListMin;                                //Result
	public float bhWaterECWKgListMax;                                //Result
	
	
	public int bhWaterICWKgLevel;                                           //0:低，1:標準，2:高，Result
	public float bhWaterICWKg;                              //Result
	public float bhWaterICWKgListMin;                                 //Result
	public float bhWaterICWKgListMax;                                  //Result
	
	
	public int bhCellMassKgLevel;                                           //0:低，1:標準，2:高，Result
	public float bhCellMassKg;                             //Result
	public float bhCellMassKgListMin;                        //Result
	public float bhCellMassKgListMax;                        //Result
	
	
	/**
	 * Only the rate has a range and a Level; the subcutaneous fat mass in kilograms is reported
	 * alone.
	 */
	public float bhBodyFatSubCutKg;                                         //Result 皮下脂肪量
	public float bhBodyFatSubCutRate;                                        //Result 皮下脂肪率
	
	public int bhBodyFatSubCutRateLevel;                                           //0:低，1:標準，2:高，Result
	
	public float bhBodyFatSubCutRateListMin;                                         //Result
	public float bhBodyFatSubCutRateListMax;                                         //Result
	
	/**
	 * main prints this code as a raw int and does not map it to the names in this comment.
	 */
	public int bhBodyType;                                           //0:肥胖 , 1:偏胖型, 2:標準型(理想), 3:偏瘦型, 4:肌肉(運動)型	
	
	/**
	 * bhBMR is an int while its range bounds are floats, so in main's concatenation the value
	 * prints without a decimal point and the bounds print with one, for example 1500 against
	 * 1400.0.
	 */
	public int bhBMR;                                             //Result
	public int bhBMRLevel;                                           //0:低，1:標準，2:高，Result
	public float bhBMRListMin;                     							//Result
	public float bhBMRListMax;                     							//Result
	/**
	 * Printed with no range or Level, like the body score and body age below.
	 */
	public int bhDCI;                                         //DCI,Result
	
	public int bhBodyScore;                                       //身體評分,Result
	public int bhBodyAge;                                       //體年齡,Result
	
	/**
	 * The level value is an int but its range bounds are floats, matching the pattern of bhBMR.
	 */
	public int bhVFAL;                                       //Result
	public int bhVFALLevel;                                           //0:低，1:標準，2:高，Result
	
	public float bhVFALListMin;                                       //Result
	public float bhVFALListMax;                                          //Result
	
	public float bhBMI;                                       //Result
	
	public int bhBMILevel;                                           //0:低，1:標準，2:高，Result
	
	public float bhBMIListMin;                                       //Result
	public float bhBMIListMax;                                       //Result
	
	public float bhBodyFatRate;                                       //Result
	
	public int bhBodyFatRateLevel;                                           //0:低，1:標準，2:高，Result
	
	public float bhBodyFatRateListMin;                                       //Result
	public float bhBodyFatRateListMax;                                       //Result

	public float bhWHR;                                       //Result
	public int   bhWHRLevel;                                           //0:低，1:標準，2:高，Result
	
	public float bhWHRListMin;                                       //Result
	public float bhWHRListMax;                                       //Result
	
	public float bhObesity;                                         //Result
	
	public int bhObesityLevel;                                           //0:低，1:標準，2:高，Result
	
	public float bhObesityListMin;                                       //Result
	public float bhObesityListMax;                                       //Result
	
	/**
	 * Neither the ideal weight nor the three control amounts below has a range or a Level field.
	 */
	public float bhIdealWeightKg;                                         //Result
	
	/**
	 * main labels these three as weight, muscle and fat control and prints each value directly.
	 */
	public float bhWeightKgCon;                                         //Result
	public float bhMuscleKgCon;                                         //Result
	public float bhBodyFatKgCon;                                         //Result
	
	/**
	 * main labels each of these ints as the energy used in 30 minutes of the named activity. There
	 * are eighteen of them, each printed once.
	 */
	public int bhWalking;                                    //Result
	public int bhGolf;                                    //Result
	public int bhGateBall;                                    //Result
	public int bhTennis;                                    //Result
	public int bhBicycle;                                    //Result
	public int bhBasketball;                                    //Result
	public int bhSquash;                                    //Result
	public int bhRacketBall;                                    //Result
	public int bhTaekwondo;                                    //Result
	public int bhOrientalFencing;                                    //Result
	public int bhMountainClimbing;                                    //Result
	public int bhSwim;                                    //Result
	public int bhAerobic;                                    //Result
	public int bhJogging;                                    //Result
	public int bhFootball;                                    //Result
	public int bhRopeJumping;                                    //Result
	public int bhBadminton;                                    //Result
	public int bhTableTennis;                                    //Result
	
	/**
	 * Segmental results use the same five body parts as the impedance inputs: trunk, both legs and
	 * both arms. Each part has a fat mass, a fat rate and a muscle mass.
	 */
	public float bhBodyFatKgTrunk;                                    //Result
	public float bhBodyFatKgLeftLeg;                                    //Result
	public float bhBodyFatKgRightLeg;                                    //Result
	public float bhBodyFatKgLeftArm;                                    //Result
	public float bhBodyFatKgRightArm;                                    //Result
	
	public float bhBodyFatRateTrunk;                                    //Result
	public float bhBodyFatRateLeftLeg;                                    //Result
	public float bhBodyFatRateRightLeg;                                    //Result
	public float bhBodyFatRateLeftArm;                                    //Result
	public float bhBodyFatRateRightArm;                                    //Result
	
	public float bhMuscleKgTrunk;                                    //Result
	public float bhMuscleKgLeftLeg;                                    //Result
	public float bhMuscleKgRightLeg;                                    //Result
	public float bhMuscleKgLeftArm;                                    //Result
	public float bhMuscleKgRightArm;                                    //Result
	
	/**
	 * Demonstrates the required order: build an instance, assign every input, call
	 * getBodyComposition, then read results only if the returned code maps to NONE.
	 */
	public static void main(String[] args){
		BhBody270 body = new BhBody270();
		
		// The sample inputs fall inside the stated normal ranges: 45 lies in 6–99, 160 in 90–220,
		// and 65 in 10.0–200.0. The int literals 160 and 65 widen to float on assignment.
		body.bhAge = 45;
		body.bhHeightCm = 160;
		body.bhWeightKg = 65;
		// ordinal() gives MALE's zero-based position in BhSex, so reordering BhSex's constants
		// would change the number sent to the native code.
		body.bhSex = BhSex.MALE.ordinal();
		
		// Literals above 2147483647, such as 2433844368, need the l suffix to compile as long.
		// Those that fit in an int, such as 1349958013 below, compile without it and widen to
		// long.
		body.bhZ20KhzRightArmEnCode = 2433844368l;        //20Khz Right Arm encode
		body.bhZ20KhzLeftArmEnCode = 3781622117l;         //20Khz Left Arm encode
		body.bhZ20KhzTrunkEnCode = 1349958013;         //20Khz Trunk encode
		body.bhZ20KhzRightLegEnCode = 1365295937;         //20Khz Right Leg encode
		body.bhZ20KhzLeftLegEnCode = 1903359127;         //20Khz Left Leg encode
		body.bhZ100KhzRightArmEnCode = 2447381468l;        //100Khz Right Arm encode
		body.bhZ100KhzLeftArmEnCode = 1909750593;          //100Khz Left Arm encode
		body.bhZ100KhzTrunkEnCode = 2954962439l;        //100Khz Trunk encode
		body.bhZ100KhzRightLegEnCode = 4036701847l;        //100Khz Right Leg encode
		body.bhZ100KhzLeftLegEnCode = 2421978775l;         //100Khz Left Leg encode
		
		
		//一般SDK 错误信息
		BhErrorType errorType = BhErrorType.values()[body.getBodyComposition()];
		// A local alias so the many print calls below stay short.
		PrintStream out = System.out;
		// Printed for every outcome, including NONE, before the switch picks what else to show.
		out.println("错误信息：" + errorType);
		out.println(body.getSDKVersion());

        // errorType always comes from values(), so it is never null here. A code below zero or
        // past the last constant would already have thrown ArrayIndexOutOfBoundsException before
        // this switch.
        switch(errorType){
		// Only this branch reads the Result fields, so they are shown only when the native call
		// reported no error.
		case NONE:		
			// Converts the stored sex int back into its BhSex constant, so the printout shows the
			// constant's name instead of the number.
			out.println("體重(Kg)="+body.bhWeightKg+"身高(cm)="+body.bhHeightCm+"年齡(歲)="+body.bhAge+"性別="+(BhSex.values()[body.bhSex]));
			// Every encoded and decoded impedance goes into one concatenated string, so the whole
			// block appears as a single output line.
			out.println("加密阻抗-20Khz右手="+body.bhZ20KhzRightArmEnCode+"加密阻抗-20Khz左手="+body.bhZ20KhzLeftArmEnCode+"加密阻抗-20Khz躯干="+body.bhZ20KhzTrunkEnCode
					+"加密阻抗-20Khz右脚="+body.bhZ20KhzRightLegEnCode+"加密阻抗-20Khz左手="+body.bhZ20KhzLeftLegEnCode+"加密阻抗-100Khz右手="+body.bhZ100KhzRightArmEnCode
					+"加密阻抗-100Khz左手="+body.bhZ100KhzLeftArmEnCode+"加密阻抗-100Khz躯干="+body.bhZ100KhzTrunkEnCode+"加密阻抗-100Khz右脚="+body.bhZ100KhzRightLegEnCode
					+"加密阻抗-100Khz左脚="+body.bhZ100KhzLeftLegEnCode+"解密阻抗-20Khz右手="+body.bhZ20KhzRightArmDeCode+"解密阻抗-20Khz左手="+body.bhZ20KhzLeftArmDeCode
					+"解密阻抗-20Khz躯干="+body.bhZ20KhzTrunkDeCode+"解密阻抗-20Khz右脚="+body.bhZ20KhzRightLegDeCode+"解密阻抗-20Khz左手="+body.bhZ20KhzLeftLegDeCode
					+"解密阻抗-100Khz右手="+body.bhZ100KhzRightArmDeCode+"解密阻抗-100Khz左手="+body.bhZ100KhzLeftArmDeCode+"解密阻抗-100Khz躯干="+body.bhZ100KhzTrunkDeCode
					+"解密阻抗-100Khz右脚="+body.bhZ100KhzRightLegDeCode+"解密阻抗-100Khz左脚="+body.bhZ100KhzLeftLegDeCode);
			// A heading line, followed by all whole-body, activity and segmental results in one
			// more concatenated line.
			out.println("全身体组成参数");
			// Each measured value is followed by its ListMin and ListMax where the class declares
			// them. A float prints with at least one decimal, and an int prints as a whole number.
			out.println("水分量(Kg)="+body.bhWaterKg+"水分量(Kg)標準=Min"+body.bhWaterKgListMin+"水分量(Kg)標準=Max"+body.bhWaterKgListMax+
					"无机盐量(Kg)="+body.bhMineralKg+"无机盐量(Kg)標準=Min"+body.bhMineralKgListMin+"无机盐量(Kg)標準=Max"+body.bhMineralKgListMax+"骨量(Kg)="+body.bhBoneKg+
					"骨量(Kg)標準=Min"+body.bhBoneKgListMin+"骨量(Kg)標準=Max"+body.bhBoneKgListMax+"脂肪量(Kg)="+body.bhBodyFatKg+"脂肪量(Kg)標準=Min"+body.bhBodyFatKgListMin+"脂肪量(Kg)標準=Max"+body.bhBodyFatKgListMax+
					"蛋白质量(Kg)="+body.bhProteinKg+"蛋白质量(Kg)標準=Min"+body.bhProteinKgListMin+"蛋白质量(Kg)標準=Max"+body.bhProteinKgListMax+	"去脂体重(Kg)="+body.bhBodyFatFreeMassKg+"去脂体重(Kg)標準=Min"+body.bhBodyFatFreeMassKgListMin+
					"去脂体重(Kg)標準=Max"+body.bhBodyFatFreeMassKgListMax+"肌肉率(%)="+body.bhMuscleRate+"肌肉量(Kg)="+body.bhMuscleKg+"肌肉量(Kg)標準=Min"+body.bhMuscleKgListMin+
					"肌肉量(Kg)標準=Max"+body.bhMuscleKgListMax+"骨骼肌量(Kg)="+body.bhSkeletalMuscleKg+"骨骼肌量(Kg)標準=Min"+body.bhSkeletalMuscleKgListMin+"骨骼肌量(Kg)標準=Max"+body.bhSkeletalMuscleKgListMax+
					"细胞外水量(Kg)="+body.bhWaterECWKg+"细胞外水量(Kg)標準=Min"+body.bhWaterECWKgListMin+"细胞外水量(Kg)標準=Max"+body.bhWaterECWKgListMax+"细胞内水量(Kg)="+body.bhWaterICWKg+"细胞内水量(Kg)標準=Min"+body.bhWaterICWKgListMin+
					"细胞内水量(Kg)標準=Max"+body.bhWaterICWKgListMax+"身体细胞量(Kg)="+body.bhCellMassKg+"身体细胞量(Kg)標準=Min"+body.bhCellMassKgListMin+"身体细胞量(Kg)標準=Max"+body.bhCellMassKgListMax+
					"皮下脂肪量(Kg)="+body.bhBodyFatSubCutKg+"皮下脂肪率(%)="+body.bhBodyFatSubCutRate+"皮下脂肪率(%)標準=Min"+body.bhBodyFatSubCutRateListMin+"皮下脂肪率(%)標準=Max"+body.bhBodyFatSubCutRateListMax+
					"身體類型="+body.bhBodyType+
					"基础代谢量(Kcal/day)="+body.bhBMR+"基础代谢量(Kcal/day)標準=Min"+body.bhBMRListMin+"基础代谢量(Kcal/day)標準=Max"+body.bhBMRListMax+
					"建议卡路里摄入量(Kcal/Day)="+body.bhDCI+"身体得分(分)="+body.bhBodyScore+"身体年齡(歲)="+body.bhBodyAge+ "内脏脂肪等级="+body.bhVFAL+"内脏脂肪等级標準=Min"+body.bhVFALListMin+"内脏脂肪等级標準=Max"+body.bhVFALListMax+
					"人体质量指数BMI="+body.bhBMI+"人体质量指数BMI標準=Min"+body.bhBMIListMin+"人体质量指数BMI標準=Max"+body.bhBMIListMax+
					"脂肪率="+body.bhBodyFatRate+"脂肪率標準=Min"+body.bhBodyFatRateListMin+"脂肪率標準=Max"+body.bhBodyFatRateListMax+
					"腰臀比="+body.bhWHR+"腰臀比標準=Min"+body.bhWHRListMin+"腰臀比標準=Max"+body.bhWHRListMax+    
					"肥胖度="+body.bhObesity+"肥胖度標準=Min"+body.bhObesityListMin+"肥胖度標準=Max"+body.bhObesityListMax+
					"理想体重="+body.bhIdealWeightKg+"体重控制="+body.bhWeightKgCon+          
					"肌肉控制="+body.bhMuscleKgCon+"体脂控制="+body.bhBodyFatKgCon+"30min运动消耗-步行="+body.bhWalking+       
					"30min运动消耗-高爾夫="+body.bhGolf+"30min运动消耗-門球="+body.bhGateBall+"30min运动消耗-網球="+body.bhTennis+
					"30min运动消耗-自行車="+body.bhBicycle+"30min运动消耗-籃球="+body.bhBasketball+
					"30min运动消耗-壁球="+body.bhSquash+"30min运动消耗-彈力球="+body.bhRacketBall+
					"30min运动消耗-跆拳道="+body.bhTaekwondo+"30min运动消耗-擊劍="+body.bhOrientalFencing+
					"30min运动消耗-爬山="+body.bhMountainClimbing+"30min运动消耗-游泳="+body.bhSwim+
					"30min运动消耗-有氧操="+body.bhAerobic+"30min运动消耗-慢跑="+body.bhJogging+
					"30min运动消耗-足球="+body.bhFootball+"30min运动消耗-跳繩="+body.bhRopeJumping+
					"30min运动消耗-羽毛球="+body.bhBadminton+"30min运动消耗-乒乓球="+body.bhTableTennis+
					"節段分析-軀幹體脂量="+body.bhBodyFatKgTrunk+"節段分析-左腳體脂量="+body.bhBodyFatKgLeftLeg+    
					"節段分析-右腳體脂量="+body.bhBodyFatKgRightLeg+"節段分析-左手體脂量="+body.bhBodyFatKgLeftArm+
					"節段分析-右手體脂量="+body.bhBodyFatKgRightArm+"節段分析-軀幹體脂率="+body.bhBodyFatRateTrunk+
					"節段分析-左腳體脂率="+body.bhBodyFatRateLeftLeg+ "節段分析-右腳體脂率="+body.bhBodyFatRateRightLeg+   
					"節段分析-左手體脂率="+body.bhBodyFatRateLeftArm+"節段分析-右手體脂率="+body.bhBodyFatRateRightArm+
					"節段分析-軀幹肌肉量="+body.bhMuscleKgTrunk+"節段分析-軀幹肌肉量="+body.bhMuscleKgLeftLeg+
					"節段分析-軀幹肌肉量="+body.bhMuscleKgRightLeg+"節段分析-軀幹肌肉量="+body.bhMuscleKgLeftArm+
					"節段分析-軀幹肌肉量="+body.bhMuscleKgRightArm);	
			// Without this break, control would fall into the AGE branch and print an age error
			// after a successful result.
			break;
		// Echoes the rejected input after its allowed range. The range text is hard-coded here and
		// matches the field comment, so both must be changed together.
		case AGE:
			out.println("AGE 錯誤類型,範圍6~99,當前值"+body.bhAge);
			break;
		case HEIGHT:
			// The height is a float, so a rejected value prints with a decimal, for example 230.0.
			out.println("HEIGHT 錯誤,範圍90~220,當前值"+body.bhHeightCm);
			break;
		case WEIGHT:
			out.println("WEIGHT 錯誤,範圍10.0~200.0,當前值"+body.bhWeightKg);
			break;
		case SEX:
			// bhSex is printed as a raw int here and is not passed through BhSex.values(), so an
			// out-of-range value prints without throwing.
			out.println("SEX 錯誤類型,範圍0~1,當前值"+body.bhSex);
			break;
		// The five impedance branches print only the fixed 200–1200 range text after their segment
		// name, without appending any field.
		case IMPEDANCE_RIGHT_ARM:
			out.println("右手阻抗錯誤,範圍200~1200,當前值");
			break;
		case IMPEDANCE_LEFT_ARM:
			out.println("左手阻抗錯誤,範圍200~1200,當前值");
			break;
		case IMPEDANCE_RIGHT_LEG:
			out.println("右脚阻抗錯誤,範圍200~1200,當前值");
			break;
		case IMPEDANCE_LEFT_LEG:
			out.println("左脚阻抗錯誤,範圍200~1200,當前值");
			break;
		case IMPEDANCE_TRUNK:
			out.println("躯干阻抗錯誤,範圍200~1200,當前值");
			break;
		// Catches any BhErrorType constant not listed above. For such a constant the only output
		// is the error line and the SDK version printed earlier.
		default:
			break;
		}
	}
}
