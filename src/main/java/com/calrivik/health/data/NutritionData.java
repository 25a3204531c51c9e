/*
 * An immutable value holding 41 nutrient amounts as doubles, with value-based equality, hashing
 * and a readable text form. Three constructors fill it. One takes every amount directly. One takes
 * two bit masks that say which arguments were supplied and zeroes the rest. One takes only the six
 * macro values plus calories, zeroes the 34 others, and zeroes any of its seven inputs whose mask
 * bit is set. The last delegates to the direct constructor. Instances are never changed after
 * construction.
 */
package com.calrivik.health.data;

public final class NutritionData {
   /**
    * Fields are declared alphabetically, but the constructors, equals, hashCode and toString all
    * use a different order: protein, carbohydrates, fat, fiber, sugar and sodium first, then the
    * rest alphabetically, with calories last. A new nutrient must be added to every constructor,
    * both masks, equals, hashCode and toString, or two objects differing only in that value will
    * compare equal.
    */
   public final double biotin;
   public final double caffeine;
   public final double calcium;
   public final double calories;
   public final double carbohydrates;
   public final double chloride;
   public final double cholesterol;
   public final double chromium;
   public final double copper;
   public final double fat;
   public final double fiber;
   public final double folate;
   public final double folicAcid;
   public final double iodine;
   public final double iron;
   public final double magnesium;
   public final double manganese;
   public final double molybdenum;
   public final double monounsaturatedFat;
   public final double niacin;
   public final double pantothenicAcid;
   public final double phosphorus;
   public final double polyunsaturatedFat;
   public final double potassium;
   public final double protein;
   public final double riboflavin;
   public final double saturatedFat;
   public final double selenium;
   public final double sodium;
   public final double sugar;
   public final double thiamin;
   public final double transFat;
   public final double unsaturatedFat;
   public final double vitaminA;
   public final double vitaminB12;
   public final double vitaminB6;
   public final double vitaminC;
   public final double vitaminD;
   public final double vitaminE;
   public final double vitaminK;
   public final double zinc;
   /**
    * One shared instance, created once when the class is initialized and reachable through the
    * class name.
    */
   public static final NutritionDataCompanion Companion = new NutritionDataCompanion();

   /**
    * Two objects are equal only when all 41 amounts match under Double.compare. Null or any other
    * type returns false through the instanceof test. Because the class is final, no subclass can
    * break symmetry.
    */
   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof NutritionData)) {
         return false;
      } else {
         NutritionData data = (NutritionData)object;
         // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
         // These are the same rules Double.hashCode follows, which keeps equals consistent with
         // hashCode.
         if (Double.compare(this.protein, data.protein) != 0) {
            return false;
         } else if (Double.compare(this.carbohydrates, data.carbohydrates) != 0) {
            return false;
         } else if (Double.compare(this.fat, data.fat) != 0) {
            return false;
         } else if (Double.compare(this.fiber, data.fiber) != 0) {
            return false;
         } else if (Double.compare(this.sugar, data.sugar) != 0) {
            return false;
         } else if (Double.compare(this.sodium, data.sodium) != 0) {
            return false;
         } else if (Double.compare(this.biotin, data.biotin) != 0) {
            return false;
         } else if (Double.compare(this.caffeine, data.caffeine) != 0) {
            return false;
         } else if (Double.compare(this.calcium, data.calcium) != 0) {
            return false;
         } else if (Double.compare(this.chloride, data.chloride) != 0) {
            return false;
         } else if (Double.compare(this.cholesterol, data.cholesterol) != 0) {
            return false;
         } else if (Double.compare(this.chromium, data.chromium) != 0) {
            return false;
         } else if (Double.compare(this.copper, data.copper) != 0) {
            return false;
         } else if (Double.compare(this.folate, data.folate) != 0) {
            return false;
         } else if (Double.compare(this.folicAcid, data.folicAcid) != 0) {
            return false;
         } else if (Double.compare(this.iodine, data.iodine) != 0) {
            return false;
         } else if (Double.compare(this.iron, data.iron) != 0) {
            return false;
         } else if (Double.compare(this.magnesium, data.magnesium) != 0) {
            return false;
         } else if (Double.compare(this.manganese, data.manganese) != 0) {
            return false;
         } else if (Double.compare(this.molybdenum, data.molybdenum) != 0) {
            return false;
         } else if (Double.compare(this.monounsaturatedFat, data.monounsaturatedFat) != 0) {
            return false;
         } else if (Double.compare(this.niacin, data.niacin) != 0) {
            return false;
         } else if (Double.compare(this.pantothenicAcid, data.pantothenicAcid) != 0) {
            return false;
         } else if (Double.compare(this.phosphorus, data.phosphorus) != 0) {
            return false;
         } else if (Double.compare(this.polyunsaturatedFat, data.polyunsaturatedFat) != 0) {
            return false;
         } else if (Double.compare(this.potassium, data.potassium) != 0) {
            return false;
         } else if (Double.compare(this.riboflavin, data.riboflavin) != 0) {
            return false;
         } else if (Double.compare(this.saturatedFat, data.saturatedFat) != 0) {
            return false;
         } else if (Double.compare(this.selenium, data.selenium) != 0) {
            return false;
         } else if (Double.compare(this.thiamin, data.thiamin) != 0) {
            return false;
         } else if (Double.compare(this.transFat, data.transFat) != 0) {
            return false;
         } else if (Double.compare(this.unsaturatedFat, data.unsaturatedFat) != 0) {
            return false;
         } else if (Double.compare(this.vitaminA, data.vitaminA) != 0) {
            return false;
         } else if (Double.compare(this.vitaminB12, data.vitaminB12) != 0) {
            return false;
         } else if (Double.compare(this.vitaminB6, data.vitaminB6) != 0) {
            return false;
         } else if (Double.compare(this.vitaminC, data.vitaminC) != 0) {
            return false;
         } else if (Double.compare(this.vitaminD, data.vitaminD) != 0) {
            return false;
         } else if (Double.compare(this.vitaminE, data.vitaminE) != 0) {
            return false;
         } else if (Double.compare(this.vitaminK, data.vitaminK) != 0) {
            return false;
         } else if (Double.compare(this.zinc, data.zinc) != 0) {
            return false;
         } else {
            // Calories is checked last. The order only affects how soon a mismatch returns, never
            // the result.
            return Double.compare(this.calories, data.calories) == 0;
         }
      }
   }

   /**
    * Folds all 41 fields with the usual multiply-by-31 scheme, in the same order equals checks
    * them. Changing that order changes every hash value but not its correctness.
    */
   @Override
   public final int hashCode() {
      // Double.hashCode mixes the high and low halves of the value's 64-bit pattern. For example,
      // 0.0 hashes to 0, while -0.0 hashes to a different value, matching equals.
      int result = Double.hashCode(this.protein);
      // The int multiplication is allowed to overflow and wrap. The result is still deterministic
      // for equal objects.
      result = result * 31 + Double.hashCode(this.carbohydrates);
      result = result * 31 + Double.hashCode(this.fat);
      result = result * 31 + Double.hashCode(this.fiber);
      result = result * 31 + Double.hashCode(this.sugar);
      result = result * 31 + Double.hashCode(this.sodium);
      result = result * 31 + Double.hashCode(this.biotin);
      result = result * 31 + Double.hashCode(this.caffeine);
      result = result * 31 + Double.hashCode(this.calcium);
      result = result * 31 + Double.hashCode(this.chloride);
      result = result * 31 + Double.hashCode(this.cholesterol);
      result = result * 31 + Double.hashCode(this.chromium);
      result = result * 31 + Double.hashCode(this.copper);
      result = result * 31 + Double.hashCode(this.folate);
      result = result * 31 + Double.hashCode(this.folicAcid);
      result = result * 31 + Double.hashCode(this.iodine);
      result = result * 31 + Double.hashCode(this.iron);
      result = result * 31 + Double.hashCode(this.magnesium);
      result = result * 31 + Double.hashCode(this.manganese);
      result = result * 31 + Double.hashCode(this.molybdenum);
      result = result * 31 + Double.hashCode(this.monounsaturatedFat);
      result = result * 31 + Double.hashCode(this.niacin);
      result = result * 31 + Double.hashCode(this.pantothenicAcid);
      result = result * 31 + Double.hashCode(this.phosphorus);
      result = result * 31 + Double.hashCode(this.polyunsaturatedFat);
      result = result * 31 + Double.hashCode(this.potassium);
      result = result * 31 + Double.hashCode(this.riboflavin);
      result = result * 31 + Double.hashCode(this.saturatedFat);
      result = result * 31 + Double.hashCode(this.selenium);
      result = result * 31 + Double.hashCode(this.thiamin);
      result = result * 31 + Double.hashCode(this.transFat);
      result = result * 31 + Double.hashCode(this.unsaturatedFat);
      result = result * 31 + Double.hashCode(this.vitaminA);
      result = result * 31 + Double.hashCode(this.vitaminB12);
      result = result * 31 + Double.hashCode(this.vitaminB6);
      result = result * 31 + Double.hashCode(this.vitaminC);
      result = result * 31 + Double.hashCode(this.vitaminD);
      result = result * 31 + Double.hashCode(this.vitaminE);
      result = result * 31 + Double.hashCode(this.vitaminK);
      result = result * 31 + Double.hashCode(this.zinc);
      // Calories enters last, so it is multiplied by 31 fewest times.
      return result * 31 + Double.hashCode(this.calories);
   }

   /**
    * Fields appear in constructor-parameter order. Each double is printed with Double's own string
    * form, for example 12.5, NaN or 1.0E-4.
    */
   @Override
   public final String toString() {
      return "NutritionData(protein=" + this.protein + ", carbohydrates=" + this.carbohydrates + ", fat=" + this.fat + ", fiber=" + this.fiber + ", sugar=" + this.sugar + ", sodium=" + this.sodium + ", biotin=" + this.biotin + ", caffeine=" + this.caffeine + ", calcium=" + this.calcium + ", chloride=" + this.chloride + ", cholesterol=" + this.cholesterol + ", chromium=" + this.chromium + ", copper=" + this.copper + ", folate=" + this.folate + ", folicAcid=" + this.folicAcid + ", iodine=" + this.iodine + ", iron=" + this.iron + ", magnesium=" + this.magnesium + ", manganese=" + this.manganese + ", molybdenum=" + this.molybdenum + ", monounsaturatedFat=" + this.monounsaturatedFat + ", niacin=" + this.niacin + ", pantothenicAcid=" + this.pantothenicAcid + ", phosphorus=" + this.phosphorus + ", polyunsaturatedFat=" + this.polyunsaturatedFat + ", potassium=" + this.potassium + ", riboflavin=" + this.riboflavin + ", saturatedFat=" + this.saturatedFat + ", selenium=" + this.selenium + ", thiamin=" + this.thiamin + ", transFat=" + this.transFat + ", unsaturatedFat=" + this.unsaturatedFat + ", vitaminA=" + this.vitaminA + ", vitaminB12=" + this.vitaminB12 + ", vitaminB6=" + this.vitaminB6 + ", vitaminC=" + this.vitaminC + ", vitaminD=" + this.vitaminD + ", vitaminE=" + this.vitaminE + ", vitaminK=" + this.vitaminK + ", zinc=" + this.zinc + ", calories=" + this.calories + ")";
   }

   // Bits in seen0/seen1 mark which values were supplied; missing ones default to zero.
   public NutritionData(int seen0, int seen1, double protein, double carbohydrates, double fat, double fiber, double sugar, double sodium, double biotin, double caffeine, double calcium, double chloride, double cholesterol, double chromium, double copper, double folate, double folicAcid, double iodine, double iron, double magnesium, double manganese, double molybdenum, double monounsaturatedFat, double niacin, double pantothenicAcid, double phosphorus, double polyunsaturatedFat, double potassium, double riboflavin, double saturatedFat, double selenium, double thiamin, double transFat, double unsaturatedFat, double vitaminA, double vitaminB12, double vitaminB6, double vitaminC, double vitaminD, double vitaminE, double vitaminK, double zinc, double calories) {
      // Bits 0 to 31 of seen0 map, in parameter order, to protein through unsaturatedFat, and bits
      // 0 to 8 of seen1 map to vitaminA through calories. A clear bit stores 0.0 whatever argument
      // was passed. For example, seen0 = 5 (bits 0 and 2) keeps protein and fat but stores 0.0 for
      // carbohydrates and the rest of the seen0 group.
      if ((seen0 & 1) == 0) {
         this.protein = 0.0;
      } else {
         this.protein = protein;
      }

      if ((seen0 & 2) == 0) {
         this.carbohydrates = 0.0;
      } else {
         this.carbohydrates = carbohydrates;
      }

      if ((seen0 & 4) == 0) {
         this.fat = 0.0;
      } else {
         this.fat = fat;
      }

      if ((seen0 & 8) == 0) {
         this.fiber = 0.0;
      } else {
         this.fiber = fiber;
      }

      if ((seen0 & 16) == 0) {
         this.sugar = 0.0;
      } else {
         this.sugar = sugar;
      }

      if ((seen0 & 32) == 0) {
         this.sodium = 0.0;
      } else {
         this.sodium = sodium;
      }

      if ((seen0 & 64) == 0) {
         this.biotin = 0.0;
      } else {
         this.biotin = biotin;
      }

      if ((seen0 & 128) == 0) {
         this.caffeine = 0.0;
      } else {
         this.caffeine = caffeine;
      }

      if ((seen0 & 256) == 0) {
         this.calcium = 0.0;
      } else {
         this.calcium = calcium;
      }

      if ((seen0 & 512) == 0) {
         this.chloride = 0.0;
      } else {
         this.chloride = chloride;
      }

      if ((seen0 & 1024) == 0) {
         this.cholesterol = 0.0;
      } else {
         this.cholesterol = cholesterol;
      }

      if ((seen0 & 2048) == 0) {
         this.chromium = 0.0;
      } else {
         this.chromium = chromium;
      }

      if ((seen0 & 4096) == 0) {
         this.copper = 0.0;
      } else {
         this.copper = copper;
      }

      if ((seen0 & 8192) == 0) {
         this.folate = 0.0;
      } else {
         this.folate = folate;
      }

      if ((seen0 & 16384) == 0) {
         this.folicAcid = 0.0;
      } else {
         this.folicAcid = folicAcid;
      }

      if ((seen0 & 32768) == 0) {
         this.iodine = 0.0;
      } else {
         this.iodine = iodine;
      }

      if ((seen0 & 65536) == 0) {
         this.iron = 0.0;
      } else {
         this.iron = iron;
      }

      if ((seen0 & 131072) == 0) {
         this.magnesium = 0.0;
      } else {
         this.magnesium = magnesium;
      }

      if ((seen0 & 262144) == 0) {
         this.manganese = 0.0;
      } else {
         this.manganese = manganese;
      }

      if ((seen0 & 524288) == 0) {
         this.molybdenum = 0.0;
      } else {
         this.molybdenum = molybdenum;
      }

      if ((seen0 & 1048576) == 0) {
         this.monounsaturatedFat = 0.0;
      } else {
         this.monounsaturatedFat = monounsaturatedFat;
      }

      if ((seen0 & 2097152) == 0) {
         this.niacin = 0.0;
      } else {
         this.niacin = niacin;
      }

      if ((seen0 & 4194304) == 0) {
         this.pantothenicAcid = 0.0;
      } else {
         this.pantothenicAcid = pantothenicAcid;
      }

      if ((seen0 & 8388608) == 0) {
         this.phosphorus = 0.0;
      } else {
         this.phosphorus = phosphorus;
      }

      if ((seen0 & 16777216) == 0) {
         this.polyunsaturatedFat = 0.0;
      } else {
         this.polyunsaturatedFat = polyunsaturatedFat;
      }

      if ((seen0 & 33554432) == 0) {
         this.potassium = 0.0;
      } else {
         this.potassium = potassium;
      }

      if ((seen0 & 67108864) == 0) {
         this.riboflavin = 0.0;
      } else {
         this.riboflavin = riboflavin;
      }

      if ((seen0 & 134217728) == 0) {
         this.saturatedFat = 0.0;
      } else {
         this.saturatedFat = saturatedFat;
      }

      if ((seen0 & 268435456) == 0) {
         this.selenium = 0.0;
      } else {
         this.selenium = selenium;
      }

      if ((seen0 & 536870912) == 0) {
         this.thiamin = 0.0;
      } else {
         this.thiamin = thiamin;
      }

      if ((seen0 & 1073741824) == 0) {
         this.transFat = 0.0;
      } else {
         this.transFat = transFat;
      }

      // The 32nd bit of seen0 is the sign bit, which is why Integer.MIN_VALUE is its mask. A
      // negative seen0 therefore means unsaturatedFat was supplied.
      if ((seen0 & Integer.MIN_VALUE) == 0) {
         this.unsaturatedFat = 0.0;
      } else {
         this.unsaturatedFat = unsaturatedFat;
      }

      // The second mask restarts at bit 0, so vitaminA is bit 0 of seen1, not bit 32 of a single
      // mask.
      if ((seen1 & 1) == 0) {
         this.vitaminA = 0.0;
      } else {
         this.vitaminA = vitaminA;
      }

      if ((seen1 & 2) == 0) {
         this.vitaminB12 = 0.0;
      } else {
         this.vitaminB12 = vitaminB12;
      }

      if ((seen1 & 4) == 0) {
         this.vitaminB6 = 0.0;
      } else {
         this.vitaminB6 = vitaminB6;
      }

      if ((seen1 & 8) == 0) {
         this.vitaminC = 0.0;
      } else {
         this.vitaminC = vitaminC;
      }

      if ((seen1 & 16) == 0) {
         this.vitaminD = 0.0;
      } else {
         this.vitaminD = vitaminD;
      }

      if ((seen1 & 32) == 0) {
         this.vitaminE = 0.0;
      } else {
         this.vitaminE = vitaminE;
      }

      if ((seen1 & 64) == 0) {
         this.vitaminK = 0.0;
      } else {
         this.vitaminK = vitaminK;
      }

      if ((seen1 & 128) == 0) {
         this.zinc = 0.0;
      } else {
         this.zinc = zinc;
      }

      // Calories is bit 8 (value 256) of seen1, the last bit this constructor reads. Higher bits
      // of seen1 are ignored.
      if ((seen1 & 256) == 0) {
         this.calories = 0.0;
      } else {
         this.calories = calories;
      }

   }

   /**
    * Stores every argument exactly as given, with no range check. Negative values, NaN or infinity
    * are kept and take part in equals, hashCode and toString.
    */
   public NutritionData(double protein, double carbohydrates, double fat, double fiber, double sugar, double sodium, double biotin, double caffeine, double calcium, double chloride, double cholesterol, double chromium, double copper, double folate, double folicAcid, double iodine, double iron, double magnesium, double manganese, double molybdenum, double monounsaturatedFat, double niacin, double pantothenicAcid, double phosphorus, double polyunsaturatedFat, double potassium, double riboflavin, double saturatedFat, double selenium, double thiamin, double transFat, double unsaturatedFat, double vitaminA, double vitaminB12, double vitaminB6, double vitaminC, double vitaminD, double vitaminE, double vitaminK, double zinc, double calories) {
      this.protein = protein;
      this.carbohydrates = carbohydrates;
      this.fat = fat;
      this.fiber = fiber;
      this.sugar = sugar;
      this.sodium = sodium;
      this.biotin = biotin;
      this.caffeine = caffeine;
      this.calcium = calcium;
      this.chloride = chloride;
      this.cholesterol = cholesterol;
      this.chromium = chromium;
      this.copper = copper;
      this.folate = folate;
      this.folicAcid = folicAcid;
      this.iodine = iodine;
      this.iron = iron;
      this.magnesium = magnesium;
      this.manganese = manganese;
      this.molybdenum = molybdenum;
      this.monounsaturatedFat = monounsaturatedFat;
      this.niacin = niacin;
      this.pantothenicAcid = pantothenicAcid;
      this.phosphorus = phosphorus;
      this.polyunsaturatedFat = polyunsaturatedFat;
      this.potassium = potassium;
      this.riboflavin = riboflavin;
      this.saturatedFat = saturatedFat;
      this.selenium = selenium;
      this.thiamin = thiamin;
      this.transFat = transFat;
      this.unsaturatedFat = unsaturatedFat;
      this.vitaminA = vitaminA;
      this.vitaminB12 = vitaminB12;
      this.vitaminB6 = vitaminB6;
      this.vitaminC = vitaminC;
      this.vitaminD = vitaminD;
      this.vitaminE = vitaminE;
      this.vitaminK = vitaminK;
      this.zinc = zinc;
      this.calories = calories;
   }

   // Values whose bit is set in the masks fall back to zero; all other nutrients are zero.
   public NutritionData(double protein, double carbohydrates, double fat, double fiber, double sugar, double sodium, double calories, int mask0, int mask1) {
      // The mask sense is the reverse of the seen0/seen1 constructor: a set bit forces 0.0 rather
      // than keeping the value. Bits 0 to 5 of mask0 cover protein through sodium, and only bit 8
      // of mask1 is read, for calories. For example, protein 20, carbohydrates 30, calories 250
      // with mask0 = 2 and mask1 = 0 keeps protein 20 and calories 250 but stores 0.0 for
      // carbohydrates. The 34 literal zeros fill biotin through zinc in parameter order, so the
      // last argument lands on calories.
      this((mask0 & 1) != 0 ? 0.0 : protein, (mask0 & 2) != 0 ? 0.0 : carbohydrates, (mask0 & 4) != 0 ? 0.0 : fat, (mask0 & 8) != 0 ? 0.0 : fiber,
            (mask0 & 16) != 0 ? 0.0 : sugar, (mask0 & 32) != 0 ? 0.0 : sodium, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
            0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
            0.0, 0.0, 0.0, 0.0, (mask1 & 256) != 0 ? 0.0 : calories);
   }
}
