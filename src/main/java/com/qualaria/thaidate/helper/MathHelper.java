/*
 * Converts metric measures into imperial values for labels.
 */
package com.qualaria.thaidate.helper;

public class MathHelper {

    /**
     * Height in feet and inches, rounded to the nearest inch, for example 175 cm gives 5'9".
     */
    public static String convertCmToFt(int cm) {
        // Worked example: 175 / 2.54 = 68.9, which rounds to 69 inches and splits into 5 feet and
        // 9 inches.
        int inches = Math.round(cm / 2.54f);
        return (inches / 12) + "'" + (inches % 12) + "\"";
    }

    /**
     * Weight in pounds, rounded, for example 60 kg gives 132.
     */
    public static int convertKgToLbs(int kg) {
        // Worked example: 60 × 2.20462 = 132.28, which rounds to 132.
        return Math.round(kg * 2.20462f);
    }
}
