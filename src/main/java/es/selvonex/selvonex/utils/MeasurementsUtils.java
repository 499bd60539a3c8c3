/*
 * Collects unit constants and helpers for a baby's weight, height and feed volume, plus a check on
 * the baby's weight progress. The user's chosen unit system per quantity is read from the user
 * held by PreferencesManager, and a null result means no choice yet. Values are stored in grams
 * and centimetres. getWeight and getHeight format them for display in the chosen system, and
 * getWeightToSave and getHeightToSave parse such display strings back. The picker helpers turn a
 * display string into digit wheels for ListPickerDialog. They open the unit chooser instead while
 * no system is set.
 */
package es.selvonex.selvonex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.custom.picker.ListPickerDialog;
import es.selvonex.selvonex.custom.picker.LoopObj;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.Tracing;
import es.selvonex.selvonex.model.user.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TreeSet;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * @brief class to define consts and helper methods for the app measurements
 *
 */

public class MeasurementsUtils {

    /**
     * WEIGHT
     */

    // weight integers (personal units)
    public static final int SI_MAX_WEIGHT_INTEGERS_BORN_G = 4;
    /**
     * Weight wheels allow five gram digits, against four for a birth weight.
     */
    public static final int SI_MAX_WEIGHT_INTEGERS_G = 5;

    /**
     * Pound display and wheels use two digits; ounces use one wheel whose values are bounded by
     * OZ_PER_LB.
     */
    public static final int IMPERIAL_MAX_WEIGHT_INTEGERS_LB = 2;  // In pounds
    public static final int IMPERIAL_MAX_WEIGHT_INTEGERS_OZ = 1; // In ounces

    /**
     * SI Conversions
     */

    // personal units
    private static final double CM_PER_FT = 30.48; //cm per foot
    private static final double CM_PER_IN = 2.54; //cm per inch
    /**
     * Used only for the whole-pound part of a gram value; the ounce remainder uses GRAMS_PER_OZ.
     */
    static final double GRAMS_PER_LB = 453.59237;
    /**
     * Millilitres per imperial fluid ounce, matching the "imperial oz" volume label.
     */
    private static final double ML_PER_OZ = 28.4131;

    // the unit system to parse
    public static final String SI_HEIGHT_CM = "cm";

    /**
     * Value stored in the user's unit-system fields for metric; any other set value is handled as
     * imperial by getWeight and getHeight.
     */
    public static final int SI_TYPE = 1;
    public static final String SI_HEIGHT_UNITS = SI_HEIGHT_CM;
    public static final String SI_WEIGHT_G = "g";
    public static final String SI_WEIGHT_UNITS = SI_WEIGHT_G;
    public static final String SI_VOLUME_ML = "ml";
    public static final String SI_VOLUME_UNITS = SI_VOLUME_ML;


    // gains to easy conversions
    private static double GRAMS_PER_OZ = 28.3495;


    /**
     * Imperial Conversions
     */
    // the unit system to identify
    public static final int IMPERIAL_TYPE = 2;

    // the unit system to parse
    public static final String IMPERIAL_WEIGHT_OZ = "oz";
    public static final String IMPERIAL_HEIGHT_IN = "in";


    public static final String IMPERIAL_WEIGHT_LB = "lb";
    /**
     * Combined label "lb/oz" returned as the preferred weight unit for imperial users.
     */
    public static final String IMPERIAL_WEIGHT_UNITS = IMPERIAL_WEIGHT_LB + "/" + IMPERIAL_WEIGHT_OZ;
    public static final int OZ_PER_LB = 16;
    public static final String IMPERIAL_VOLUME_OZ = "oz";
    public static final String IMPERIAL_VOLUME_UNITS = "imperial " + IMPERIAL_VOLUME_OZ;
    /**
     * Upper bound of the volume seek bar in millilitres, whatever unit system is chosen.
     */
    private static final int MAX_VOLUME_ML = 300;

    //imperial wheel int sizes
    public static final String IMPERIAL_HEIGHT_FT = "ft";
    public static final String IMPERIAL_HEIGHT_UNITS = IMPERIAL_HEIGHT_FT + "/" + IMPERIAL_HEIGHT_IN;
    public static final int IMPERIAL_MAX_HEIGHT_INTEGERS_IN = 1;
    public static final int IMPERIAL_MAX_HEIGHT_INTEGERS_FT = 2;
    public static final int IN_PER_FT = 12;

    /**
     * SHARED PREFERENCES CONSTS
     */
    public static final String DECIMAL_SEPARATOR = ".";
    /**
     * Null, so comparing an Integer unit type with == against it is a plain null check.
     */
    public static final Integer NONE_SELECTED_TYPE = null;

    /**
     * OTHER MEASUREMENTS
     */
    public static final int MAX_NUM_WHEEL_DEFAULT = 10;
    public static final int MAX_PRETERM_WEEK = 37;
    public static final int MIN_PRETERM_WEEK = 23;
    public static final int HEIGHT_SELECTOR = 3;
    public static final int VOLUME_SELECTOR = 4;
    public static final int UNIT_SELECTOR = 5;
    public static final int WEEK_SELECTOR = 1;
    public static final int WEIGHT_SELECTOR = 2;

    //SI EXTRA MEASUREMENTS
    public static final int SI_MAX_HEIGHT_INTEGERS_CM = 3;
    /**
     * A birth height gets two integer wheels, up to 99.9 cm with the single decimal wheel.
     */
    public static final int SI_MAX_HEIGHT_INTEGERS_BORN_CM = 2;
    public static final int SI_MAX_HEIGHT_DECIMALS_CM = 1;

    /**
     * Daily weight change between the two newest readings. The first element of the tracing set is
     * taken as the newest and the second as the one before. With one tracing the earlier point is
     * the birth date and birth weight. Example: born 3000 g and one tracing of 3300 g ten days
     * later gives 300 / 10 = 30 per day. Returns 0 for a null baby, for no tracings or when both
     * dates fall on the same day.
     */
    private static double getWeightGain(Baby babyParam) {
        if (babyParam != null) {
            TreeSet<Tracing> tracings = babyParam.getTracings();
            Date babyBirthdayDate = babyParam.getBornDate();
            double weightN1;
            // The birth weight is parsed before the tracings are checked, so it must be numeric
            // whenever tracings exist.
            double weightN2 = Double.parseDouble(babyParam.getBornWeight());
            if (tracings != null && tracings.size() > 0) {
                Tracing lastMessage = tracings.first();
                Date dateN1 = lastMessage.getDateOfRegister();
                weightN1 = Double.parseDouble(lastMessage.getWeight());

                Date dateN2;
                if (tracings.size() > 1) {
                    Tracing forelastMessage = (Tracing) tracings.toArray()[1];
                    dateN2 = forelastMessage.getDateOfRegister();
                    weightN2 = Double.parseDouble(forelastMessage.getWeight());
                } else {
                    dateN2 = babyBirthdayDate;
                }
                // Joda counts whole days from the earlier reading to the newer one, so a newer
                // date before the earlier one gives a negative count.
                int days = Days.daysBetween(new DateTime(dateN2), new DateTime(dateN1)).getDays();
                double weightGain = weightN1 - weightN2;
                if (days == 0)
                    return 0;
                return weightGain/days;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * True for babies over 365 days old without any checks. False for a null baby of up to 365
     * days. Otherwise it is the negation of incorrectWeightForAge.
     */
    public static boolean isCorrectWeightGain(Baby baby) {
        int days = TimeUtils.getBabyDays(baby);
        if (days <= 365) {
            if (baby != null) {
                double weightGain = getWeightGain(baby);
                return !incorrectWeightForAge(days, weightGain, baby);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * The day ranges overlap at 5, 15 and 365, so a boundary day is tested by both rules. Example:
     * born 3000 g at 200 days with 5900 g is flagged, because 5900 < 2 × 3000. Since the caller
     * passes at most 365 days, the tripling rule only applies on day 365 itself.
     */
    private static boolean incorrectWeightForAge(int days, double weightGain, Baby baby) {
        double bornWeight = Double.parseDouble(baby.getBornWeight());
        double actualWeight = MeasurementsUtils.getCurrentBabyWeight(baby);

        if (days >= 0 && days <= 5 && incorrectWeight0to15days(bornWeight, actualWeight))
            return true;
        // Between days 5 and 15 a baby is flagged only when below the birth weight and at or under
        // 90% of it.
        if (days >= 5 && days <= 15 && bornWeight > actualWeight && incorrectWeight0to15days(bornWeight, actualWeight))
            return true;
        // From day 15 on, any weight below the birth weight is flagged, even a small dip.
        if (days >= 15 && bornWeight > actualWeight)
            return true;
        if (days >= 15 && days <= 365 && weightGain < 0)
            return true;
        if (days >= 150 && days <= 365 && actualWeight < 2*bornWeight)
            return true;
        if (days >= 365 && actualWeight < 3*bornWeight)
            return true;
        return false;
    }

    /**
     * Newest tracing weight (the set's first element), else the birth weight, else 0 for a null
     * baby.
     */
    private static double getCurrentBabyWeight(Baby babyParam) {
        if (babyParam != null) {
            TreeSet<Tracing> tracings = babyParam.getTracings();
            if (tracings != null && tracings.size() > 0) {
                Tracing lastMessage = tracings.first();
                return Double.parseDouble(lastMessage.getWeight());
            } else {
                return Double.parseDouble(babyParam.getBornWeight());
            }
        } else {
            return 0;
        }
    }

    /**
     * A missing choice defaults to grams. Any set value other than IMPERIAL_TYPE also gives grams.
     */
    public static String getPreferredWeightUnit(){
        String methodUnit = "";
        if (MeasurementsUtils.getPreferredWeightUnitType() == MeasurementsUtils.NONE_SELECTED_TYPE){
            methodUnit = MeasurementsUtils.SI_WEIGHT_G;
        }
        else{
            // The earlier null check makes unboxing the Integer for this comparison safe.
            if (MeasurementsUtils.getPreferredWeightUnitType() == MeasurementsUtils.IMPERIAL_TYPE){
                methodUnit = MeasurementsUtils.IMPERIAL_WEIGHT_UNITS;
            }else{ //will be metric type
                methodUnit = MeasurementsUtils.SI_WEIGHT_UNITS;
            }
        }

        return methodUnit;
    }


    public static String getPreferredHeightUnit(){
        String methodUnit = "";
        if (MeasurementsUtils.getPreferredHeightUnitType() == MeasurementsUtils.NONE_SELECTED_TYPE){
            methodUnit = MeasurementsUtils.SI_HEIGHT_UNITS;
        }
        else{
            if (MeasurementsUtils.getPreferredHeightUnitType() == MeasurementsUtils.IMPERIAL_TYPE){
                methodUnit = MeasurementsUtils.IMPERIAL_HEIGHT_UNITS;
            }else{ //will be metric type
                methodUnit = MeasurementsUtils.SI_HEIGHT_UNITS;
            }
        }

        return methodUnit;
    }

    /**
     * shortUnit picks the bare "oz" for compact labels instead of "imperial oz"; metric and unset
     * both give "ml".
     */
    public static String getPreferredVolumeUnit(boolean shortUnit){
        String methodUnit = "";
        if (getPreferredVolumeUnitType() == NONE_SELECTED_TYPE){
            methodUnit = SI_VOLUME_ML;
        }else{
            if (getPreferredVolumeUnitType() == IMPERIAL_TYPE){
                if (shortUnit){
                    methodUnit = IMPERIAL_VOLUME_OZ;
                }else{
                    methodUnit = IMPERIAL_VOLUME_UNITS;
                }
            }else{ //will be metric type
                methodUnit = SI_VOLUME_UNITS;
            }
        }
        return methodUnit;
    }

    /**
     * Null when there is no user in preferences. The user's own field may also be null when no
     * system was chosen.
     */
    public static Integer getPreferredWeightUnitType(){
        if (PreferencesManager.getInstance().getUserInPrefs() != null){
            return PreferencesManager.getInstance().getUserInPrefs().getWeightUnitSystem();
        }
        else{
            return NONE_SELECTED_TYPE;
        }
    }

    public static Integer getPreferredHeightUnitType(){
        if (PreferencesManager.getInstance().getUserInPrefs() != null){
            return PreferencesManager.getInstance().getUserInPrefs().getHeightUnitSystem();
        }
        else{
            return NONE_SELECTED_TYPE;
        }
    }

    public static Integer getPreferredVolumeUnitType(){
        if (PreferencesManager.getInstance().getUserInPrefs() != null){
            return PreferencesManager.getInstance().getUserInPrefs().getVolumeUnitSystem();
        }
        else{
            return NONE_SELECTED_TYPE;
        }
    }


    public static AlertDialog openUnitPicker(Activity context){
        return DialogUtils.openUnitPickerDialog(context);
    }

    /**
     * @param weightInG weight passed in grams
     * @return String converted weight
     */
    private static String getWeightInImperial(double weightInG){
        // Converts to whole pounds plus rounded ounces, then formats, e.g. 3400 g → [7, 8] → "07
        // lb 8 oz".
        return getStringConversion(makeConversionSIToImperial(weightInG, GRAMS_PER_LB, GRAMS_PER_OZ,
                OZ_PER_LB), IMPERIAL_WEIGHT_LB, IMPERIAL_WEIGHT_OZ,
                IMPERIAL_MAX_WEIGHT_INTEGERS_LB, IMPERIAL_MAX_WEIGHT_INTEGERS_OZ);
    }

    /**
     * @param heightInCM height passed in centimeters
     * @return String converted height
     */
    private static String getHeightInImperial(double heightInCM){
        return getStringConversion(makeConversionSIToImperial(heightInCM, CM_PER_FT, CM_PER_IN,
                IN_PER_FT), IMPERIAL_HEIGHT_FT, IMPERIAL_HEIGHT_IN,
                IMPERIAL_MAX_HEIGHT_INTEGERS_FT, IMPERIAL_MAX_HEIGHT_INTEGERS_IN);
    }

    /**
     * Zero-pads each part to its wheel count as a minimum width, so [7, 11] with widths 2 and 1
     * gives "07 lb 11 oz". Wider values are not cut.
     */
    private static String getStringConversion(int[] imperialValues, String imperialBigUnit,
                                              String imperialSmallUnit, int imperialBigNumWheels, int imperialSmallNumWheels) {
        String imperialFormat;
        String weightString;
        imperialFormat = "%0" + imperialBigNumWheels + "d";
        weightString = String.format(imperialFormat, imperialValues[0]) + " " + imperialBigUnit;
        imperialFormat = "%0" + imperialSmallNumWheels + "d";
        weightString += " " + String.format(imperialFormat, imperialValues[1]) + " " + imperialSmallUnit;
        return weightString;
    }

    /**
     * @param imperialToMetricConst the constant that transforms big unit to smaller unit.
     *                              example: LENGTH: 1ft to 12in --> convertConst = 12.0
     *                              example: WEIGHT: 1lb to 16oz --> convertConst = 16.0
     * @return int[] in which the first value imperialBigValue is the same value of imperialBigUnit
     * and the second value of the array in smallUnit
     */
    private static int[] makeConversionSIToImperial(double SIValue, double siToImperialBigUnitConversion,
                                                    double siToImperialSmallUnitConversion, int imperialToMetricConst) {
        int imperialBigValue; //lb/ft
        int imperialSmallValue; //oz/in
        // The big unit is truncated, and the small unit is the rounded total in small units minus
        // the big part. Example: 170 cm gives 170/30.48 = 5.58 → 5 ft and 170/2.54 = 66.9 → 67 in;
        // 67 − 60 = 7, so [5, 7].
        imperialBigValue = (int) (SIValue / siToImperialBigUnitConversion);
        imperialSmallValue = (int) Math.round(SIValue / siToImperialSmallUnitConversion);
        imperialSmallValue -= imperialBigValue * imperialToMetricConst;

        // Rounding can push the remainder to a full big unit. Example: 3170 g gives 6 lb and 112 −
        // 96 = 16 oz, which is carried to [7, 0].
        if (imperialSmallValue == imperialToMetricConst){
            imperialBigValue += 1;
            imperialSmallValue=0;
        }

        return new int[]{imperialBigValue, imperialSmallValue};
    }

    /**
     * @param weightInG weight passed in grams
     * @return String converted if needed weight
     */
    public static String getWeight(String weightInG) {
        // An unset system or SI_TYPE shows grams; any other set value converts to pounds and
        // ounces.
        if (getPreferredWeightUnitType()!= NONE_SELECTED_TYPE && getPreferredWeightUnitType()!= SI_TYPE) {
            return getWeightInImperial(Double.parseDouble(weightInG));
        } else {
            // Truncates to whole grams and pads to four digits, e.g. "3400.7" → "3400 g".
            return String.format("%04d", ((int)Double.parseDouble(weightInG))) + " " + SI_WEIGHT_UNITS;
        }
    }

    /**
     * @param heightInCM height passed in centimeters
     * @return String converted if needed height
     */
    public static String getHeight(String heightInCM) {
        if (heightInCM != null && !heightInCM.isEmpty()) {
            if (getPreferredHeightUnitType() != NONE_SELECTED_TYPE && getPreferredHeightUnitType() != SI_TYPE) {
                return getHeightInImperial(Double.parseDouble(heightInCM));
            } else {
                // Locale.US keeps "." as the decimal separator that getHeightLoopObjs splits on,
                // e.g. "52.5 cm".
                return String.format(Locale.US, "%03.1f", Double.parseDouble(heightInCM)) + " " + SI_HEIGHT_UNITS;
            }
        }
        else{
            return "";
        }
    }

    /**
     * Expects the formats produced by getWeight. The imperial path splits on "lb". Example: "07 lb
     * 08 oz" → 7 × 16 + 8 = 120 oz → 120 × 28.3495 = 3401.9 → "3402" grams.
     */
    public static String getWeightToSave(String weightString){
        if (getPreferredWeightUnitType() == SI_TYPE){
            return weightString.replace(SI_WEIGHT_UNITS, "").trim();
        }else{
            String[] splitUnits = weightString.split(IMPERIAL_WEIGHT_LB);
            int lbs = Integer.parseInt(splitUnits[0].trim());
            int oz = Integer.parseInt(splitUnits[1].replace(IMPERIAL_WEIGHT_OZ,"").trim());
            return String.valueOf(Math.round(makeConversionImperialToSmall(lbs, oz,
                    OZ_PER_LB) * GRAMS_PER_OZ));
        }
    }

    /**
     * Imperial input "05 ft 07 in" → 67 in → 67 × 2.54 = 170.18 cm. Rounding ×10, then /10, keeps
     * one decimal: "170.2".
     */
    public static String getHeightToSave(String heightString){
        if (getPreferredHeightUnitType() == SI_TYPE){
            return heightString.replace(SI_HEIGHT_UNITS, "").trim();
        }else{
            String[] splitUnits = heightString.split(IMPERIAL_HEIGHT_FT);
            int ft = Integer.parseInt(splitUnits[0].trim());
            int in = Integer.parseInt(splitUnits[1].replace(IMPERIAL_HEIGHT_IN,"").trim());
            return String.valueOf(Math.round(makeConversionImperialToSmall(ft, in,
                    IN_PER_FT) * CM_PER_IN * 10) / 10.0);
        }
    }

    /**
     * @param imperialToMetricConst the constant that transforms big unit to smaller unit.
     *                              example: LENGTH: 1ft to 12in --> convertConst = 12.0
     *                              example: WEIGHT: 1lb to 16oz --> convertConst = 16.0
     * @return double value expressed in the small imperial unit
     */
    private static double makeConversionImperialToSmall(int imperialBigValue, int imperialSmallValue,
                                                        double imperialToMetricConst) {
        //ex: example: 1lb to 16oz --> convertConst = 16.0
        double siWeightGrams = (imperialBigValue * imperialToMetricConst);
        // Adds the small part to the big part already expressed in small units, e.g. 7 lb 8 oz → 7
        // × 16 + 8 = 120.
        siWeightGrams += imperialSmallValue;
        return siWeightGrams;
    }


    /**
     * With no weight system chosen only the unit chooser opens and the listener gets no weight
     * picker. Otherwise the title depends on isBornWeight, and the wheels are prefilled from
     * preferredWeight.
     */
    public static void openWeightPicker(final Activity context, ListPickerDialog.PickerListener listener,
                                        boolean isBornWeight, String preferredWeight){
        if (MeasurementsUtils.getPreferredWeightUnitType() == MeasurementsUtils.NONE_SELECTED_TYPE){
            MeasurementsUtils.openUnitPicker(context);
        }else{
            String edit_baby_title = context.getString(R.string.edit_baby_weight_title);
            if (isBornWeight){
                edit_baby_title = context.getString(R.string.edit_baby_born_weight_title);
            }
            //create new picker instance
            ListPickerDialog weightPicker = new ListPickerDialog(context, listener,
                    edit_baby_title, MeasurementsUtils.getWeightLoopObjs(isBornWeight, preferredWeight));

            //display the popUp
            weightPicker.showPopWin(context);
        }
    }

    /**
     * Mirrors openWeightPicker for height, including opening the unit chooser when no height
     * system is set.
     */
    public static void openHeightPicker(final Activity context, ListPickerDialog.PickerListener listener,
                                        boolean isBornHeight, String preferredHeight){
        if (MeasurementsUtils.getPreferredHeightUnitType() == MeasurementsUtils.NONE_SELECTED_TYPE){
            MeasurementsUtils.openUnitPicker(context);
        }else{
            String edit_baby_title = context.getString(R.string.edit_baby_height_title);
            if (isBornHeight){
                edit_baby_title = context.getString(R.string.edit_baby_born_height_title);
            }
            //create new picker instance
            ListPickerDialog heightPicker = new ListPickerDialog(context, listener,
                    edit_baby_title, MeasurementsUtils.getHeightLoopObjs(isBornHeight, preferredHeight));

            //display the popUp
            heightPicker.showPopWin(context);
        }
    }

    /**
     * The switch unboxes the unit type, so it relies on the callers' null check. A value other
     * than SI_TYPE or IMPERIAL_TYPE returns an empty list.
     */
    private static ArrayList<LoopObj> getWeightLoopObjs(boolean isBornWeight, String preferredWeight) {

        int digits = SI_MAX_WEIGHT_INTEGERS_G;
        if (isBornWeight) {  // e.g. max. 9999
            digits = SI_MAX_WEIGHT_INTEGERS_BORN_G;
        }
        String weightLb = "";
        String weightOz = "";
        ArrayList<LoopObj> weightList = new ArrayList<>();

        switch (getPreferredWeightUnitType()) {
            case SI_TYPE:
                weightList = setLoopInfo(weightList, preferredWeight, digits, MAX_NUM_WHEEL_DEFAULT,
                        SI_WEIGHT_UNITS);
                break;
            case IMPERIAL_TYPE:
                // The pound text ("07" from "07 lb 8 oz") fills two wheels. The ounce text ("8
                // oz") fills one wheel from its first character.
                weightLb = getWheelNumbers(preferredWeight, IMPERIAL_WEIGHT_LB, 0);
                weightList = setLoopInfo(weightList, weightLb, IMPERIAL_MAX_WEIGHT_INTEGERS_LB,
                        MAX_NUM_WHEEL_DEFAULT, IMPERIAL_WEIGHT_LB);
                weightOz = getWheelNumbers(preferredWeight, IMPERIAL_WEIGHT_LB, 1);
                weightList = setLoopInfo(weightList, weightOz, IMPERIAL_MAX_WEIGHT_INTEGERS_OZ,
                        OZ_PER_LB, IMPERIAL_WEIGHT_OZ);
                break;
        }
        return weightList;
    }

    /**
     * if input string is "3lb 7oz":
     * @param splitString "lb", position 0 --> returns "3"
     * @param splitString "lb", position 1 --> returns "7"
     */
    private static String getWheelNumbers(String input, String splitString, int arrayPosition) {
        // Returns "" for empty input or when the split yields one piece. The split string is a
        // regular expression, hence "\\." for the decimal point.
        String result = "";
        if (!input.isEmpty()){
            String[] units = input.split(splitString);
            if (units.length > 1){ //in case it has no units
                result = units[arrayPosition].trim();
            }
        }
        return result;
    }

    private static ArrayList<LoopObj> getHeightLoopObjs(boolean isBornHeight, String preferredHeight) {
        ArrayList<LoopObj> heightList = new ArrayList<>();

        int digits = SI_MAX_HEIGHT_INTEGERS_CM;
        if (isBornHeight) { // e.g. max. 99.9
            digits = SI_MAX_HEIGHT_INTEGERS_BORN_CM;
        }

        String heightFt = "";
        switch (getPreferredHeightUnitType()) {
            case SI_TYPE:
                // Integer digits go before a wheel labelled ".", then one decimal wheel labelled
                // "cm". Example: "52.5 cm" for a birth height gives wheels 5, 2 and 5.
                heightList = setLoopInfo(heightList, getWheelNumbers(preferredHeight,
                                "\\.", 0),
                        digits,
                        MAX_NUM_WHEEL_DEFAULT,
                        MeasurementsUtils.DECIMAL_SEPARATOR);

                heightList = setLoopInfo(heightList, getWheelNumbers(preferredHeight,
                                "\\.", 1),
                        SI_MAX_HEIGHT_DECIMALS_CM,
                        MAX_NUM_WHEEL_DEFAULT,
                        SI_HEIGHT_UNITS);
                break;
            case IMPERIAL_TYPE:
                heightFt = getWheelNumbers(preferredHeight, IMPERIAL_HEIGHT_FT, 0);
                heightList = setLoopInfo(heightList, heightFt, IMPERIAL_MAX_HEIGHT_INTEGERS_FT,
                        MAX_NUM_WHEEL_DEFAULT, IMPERIAL_HEIGHT_FT);
                String heightIn = getWheelNumbers(preferredHeight, IMPERIAL_HEIGHT_FT, 1);
                heightList = setLoopInfo(heightList, heightIn, IMPERIAL_MAX_HEIGHT_INTEGERS_IN,
                        IN_PER_FT, IMPERIAL_HEIGHT_IN);
                break;
        }
        return heightList;
    }

    /**
     * Appends numWheels objects to the given list and returns that same list. Only the last object
     * appended gets loopName as its text, so the unit label follows its group. numWheels must be
     * at least one, since the label is set on the last object created.
     */
    private static ArrayList<LoopObj> setLoopInfo(ArrayList<LoopObj> selectList, String defaultText,
                                                  int numWheels, int maxNumber, String loopName) {
        LoopObj loopObject = null;
        for (int i = 0; i < numWheels; i++) {
            loopObject = new LoopObj(null,
                    getDefaultTextPos(defaultText,i), false,
                    0, maxNumber);
            selectList.add(loopObject);
        }
        loopObject.setText(loopName);
        return selectList;
    }

    /**
     * Digit at the given position of the text. Any failure, such as a short string, a non-digit or
     * null, is logged and gives 0.
     */
    private static int getDefaultTextPos(String defaultText, int position) {
        int defaultValue = 0;
        try {
            String defaultTextPosition = String.valueOf(defaultText.charAt(position));
            defaultValue = Integer.parseInt(defaultTextPosition);
        } catch (Exception e) {
            Log.e("MesuarementsUtils", "error getting default text position");
        }
        return defaultValue;
    }

    /**
     * Metric returns the position as whole millilitres. Imperial converts to ounces and returns
     * them ×100 in steps of 10. Example: 100 ml → 3.52 oz → 35 → 350.
     */
    public static int getSeekBarVolume(float seekBarPosition){
        int seekBarValue = 0;
        if ((getPreferredVolumeUnitType() == NONE_SELECTED_TYPE) || (getPreferredVolumeUnitType() != IMPERIAL_TYPE)){
            seekBarValue = (int) seekBarPosition;
        } else{ //is IMPERIAL TYPE!
            double getOuncesValue = MeasurementsUtils.getVolumeInImperial(seekBarPosition);
            seekBarValue = (int) (Math.round(getOuncesValue*10)) * 10; //to have multiples of 10 and not decimals
        }
        return seekBarValue;
    }


    /**
     * Does nothing without a current user. Otherwise it stores the three tags, saves locally, then
     * saves through SelvoNex with a null second argument.
     */
    public static void setPreferredUnits(int weightUnitsChosenTag, int heightUnitsChosenTag, int volumeUnitsChosenTag){
        User user = SelvoNex.getInstance().getUser_2();
        if (user != null){
            user.setWeightUnitSystem(weightUnitsChosenTag);
            user.setHeightUnitSystem(heightUnitsChosenTag);
            user.setVolumeUnitSystem(volumeUnitsChosenTag);
            SelvoNex.getInstance().saveUserLocally(user);
            SelvoNex.getInstance().saveUser(user, null);
        }

    }

    /**
     * True only when weight, height and volume systems are all set.
     */
    public static boolean areUnitsDefined(){
        return (MeasurementsUtils.getPreferredWeightUnitType() != MeasurementsUtils.NONE_SELECTED_TYPE)
                && (MeasurementsUtils.getPreferredHeightUnitType() != MeasurementsUtils.NONE_SELECTED_TYPE)
                && (MeasurementsUtils.getPreferredVolumeUnitType() != MeasurementsUtils.NONE_SELECTED_TYPE);
    }

    public static int getMaxVolume(){
        return MAX_VOLUME_ML;
    }

    private static double getVolumeInImperial(double volumeInMl){
        //transform ml to oz
        return (double) volumeInMl / ML_PER_OZ;
    }

    /**
     * True when actualWeight is at or below 90% of bornWeight. Example: born 3000 g, limit 2700,
     * so 2700 g is flagged and 2701 g is not.
     */
    private static boolean incorrectWeight0to15days(double bornWeight, double actualWeight) {
        bornWeight -= (10*bornWeight/100);
        return bornWeight >= actualWeight;
    }
}
