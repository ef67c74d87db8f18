/*
 * Maps a position in the region list to its numeric code.
 */
package com.qualaria.thaidate.helper;

import com.qualaria.thaidate.R;
import com.qualaria.thaidate.app.AppController;

public class Regions {

    /**
     * The code at this position of regions_code_array, which lines up with regions_array.
     */
    public static int getRegionCode(int position) {
        String[] codes = AppController.getInstance().getResources().getStringArray(R.array.regions_code_array);
        // An out-of-range position throws ArrayIndexOutOfBoundsException, and a non-numeric entry
        // throws NumberFormatException.
        return Integer.parseInt(codes[position]);
    }
}
