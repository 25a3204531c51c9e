package com.calrivik.health.data;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl$2;
import androidx.work.impl.model.WorkTagDao_Impl$1;

import okio.Path$$ExternalSyntheticBUOutline0;

@SuppressWarnings({"unchecked", "deprecation", "this-escape"})
public final class HealthDao_Impl implements HealthDao {
  public static final HealthDao_Impl$Companion Companion = new HealthDao_Impl$Companion();

  public final RoomDatabase __db;

  public final WorkTagDao_Impl$1 __insertAdapterOfRecord;

  public final WorkTagDao_Impl$1 __insertAdapterOfIngredient;

  public final WorkTagDao_Impl$1 __insertAdapterOfRecipe;

  public final WorkTagDao_Impl$1 __insertAdapterOfServingUnit;

  public final WorkTagDao_Impl$1 __insertAdapterOfRecipeIngredient;

  public final WorkSpecDao_Impl$2 __deleteAdapterOfIngredient;

  public final WorkSpecDao_Impl$2 __deleteAdapterOfRecipe;

  public final WorkSpecDao_Impl$2 __deleteAdapterOfRecipeIngredient;

  public final WorkSpecDao_Impl$2 __updateAdapterOfIngredient;

  public HealthDao_Impl(final HealthDatabase_Impl __db) {
    this.__db = __db;
    // The shared adapter classes select their entity statement by the variant passed in.
    this.__insertAdapterOfRecord = new WorkTagDao_Impl$1(this);
    this.__insertAdapterOfIngredient = new WorkTagDao_Impl$1((byte) 7);
    this.__insertAdapterOfRecipe = new WorkTagDao_Impl$1((byte) 8);
    this.__insertAdapterOfServingUnit = new WorkTagDao_Impl$1((byte) 9);
    this.__insertAdapterOfRecipeIngredient = new WorkTagDao_Impl$1((byte) 10);
    // Delete adapters use variants 2 to 4 and the Ingredient update adapter uses 1, so the same
    // adapter class covers both deletes and updates.
    this.__deleteAdapterOfIngredient = new WorkSpecDao_Impl$2((byte) 2);
    this.__deleteAdapterOfRecipe = new WorkSpecDao_Impl$2((byte) 3);
    this.__deleteAdapterOfRecipeIngredient = new WorkSpecDao_Impl$2((byte) 4);
    this.__updateAdapterOfIngredient = new WorkSpecDao_Impl$2((byte) 1);
  }

  // Maps a RecordType to the text stored in the Record.type column, and each name matches its
  // constant exactly. A new enum constant needs a case here and in __RecordType_stringToEnum, or
  // it falls to the default branch.
  public static String __RecordType_enumToString(final RecordType _value) {
    switch (_value) {
      case Steps: return "Steps";
      case Wheelchair: return "Wheelchair";
      case Distance: return "Distance";
      case CaloriesTotal: return "CaloriesTotal";
      case CaloriesActive: return "CaloriesActive";
      case CaloriesBasal: return "CaloriesBasal";
      case Floors: return "Floors";
      case Elevation: return "Elevation";
      case HeartRate: return "HeartRate";
      case RestingHeartRate: return "RestingHeartRate";
      case HeartRateVariabilityRmssd: return "HeartRateVariabilityRmssd";
      case RespiratoryRate: return "RespiratoryRate";
      case OxygenSaturation: return "OxygenSaturation";
      case BloodPressure: return "BloodPressure";
      case BloodGlucose: return "BloodGlucose";
      case Vo2Max: return "Vo2Max";
      case SkinTemperature: return "SkinTemperature";
      case Weight: return "Weight";
      case Height: return "Height";
      case BodyFat: return "BodyFat";
      case LeanBodyMass: return "LeanBodyMass";
      case BoneMass: return "BoneMass";
      case BodyWaterMass: return "BodyWaterMass";
      case Sleep: return "Sleep";
      case Mindfulness: return "Mindfulness";
      case Hydration: return "Hydration";
      case Nutrition: return "Nutrition";
      case Exercise: return "Exercise";
      default:
        // Unreachable for the listed constants; the helper call replaces a normal return for an
        // unmapped value.
        Path$$ExternalSyntheticBUOutline0.m();
        return null;
    }
  }

  // Inverse of __RecordType_enumToString. Matching is case sensitive, so "steps" is not read as
  // Steps.
  public static RecordType __RecordType_stringToEnum(final String _value) {
    switch (_value) {
      case "Steps": return RecordType.Steps;
      case "Wheelchair": return RecordType.Wheelchair;
      case "Distance": return RecordType.Distance;
      case "CaloriesTotal": return RecordType.CaloriesTotal;
      case "CaloriesActive": return RecordType.CaloriesActive;
      case "CaloriesBasal": return RecordType.CaloriesBasal;
      case "Floors": return RecordType.Floors;
      case "Elevation": return RecordType.Elevation;
      case "HeartRate": return RecordType.HeartRate;
      case "RestingHeartRate": return RecordType.RestingHeartRate;
      case "HeartRateVariabilityRmssd": return RecordType.HeartRateVariabilityRmssd;
      case "RespiratoryRate": return RecordType.RespiratoryRate;
      case "OxygenSaturation": return RecordType.OxygenSaturation;
      case "BloodPressure": return RecordType.BloodPressure;
      case "BloodGlucose": return RecordType.BloodGlucose;
      case "Vo2Max": return RecordType.Vo2Max;
      case "SkinTemperature": return RecordType.SkinTemperature;
      case "Weight": return RecordType.Weight;
      case "Height": return RecordType.Height;
      case "BodyFat": return RecordType.BodyFat;
      case "LeanBodyMass": return RecordType.LeanBodyMass;
      case "BoneMass": return RecordType.BoneMass;
      case "BodyWaterMass": return RecordType.BodyWaterMass;
      case "Sleep": return RecordType.Sleep;
      case "Mindfulness": return RecordType.Mindfulness;
      case "Hydration": return RecordType.Hydration;
      case "Nutrition": return RecordType.Nutrition;
      case "Exercise": return RecordType.Exercise;
      default:
        break;
    }
    // An unknown stored string ends here with its value in the message, so a row written by a
    // newer enum set can fail a whole list read.
    Path$$ExternalSyntheticBUOutline0.m$2("Can't convert value to enum, unknown value: ".concat(_value));
    return null;
  }
}
