/*
 * Maps a position in the country list to its numeric code.
 */
package com.qualaria.thaidate.helper;

import com.qualaria.thaidate.R;
import com.qualaria.thaidate.app.AppController;

public class Countries {

    /**
     * The code at this position of countries_code_array, which lines up with countries_array.
     */
    public static int getCountryCode(int position) {
        String[] codes = AppController.getInstance().getResources().getStringArray(R.array.countries_code_array);
        // An out-of-range position throws ArrayIndexOutOfBoundsException, and a non-numeric entry
        // throws NumberFormatException.
        return Integer.parseInt(codes[position]);
    }
}
