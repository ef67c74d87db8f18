/*
 * Third registration step: collects a country, an optional region, a city and a wanted age range,
 * and passes them on after a check. onCreateView looks up each widget and configures it. The
 * country spinner's selection listener fades the region spinner in or out, and that spinner starts
 * hidden. The age-range label follows the ranged seek bar as it moves. checkForm converts spinner
 * positions to country and region codes, rejects a zero country or an empty city with a toast, and
 * otherwise passes a RegisterModel holding only this step's fields to callback.onContinueRegister
 * with step 3.
 */
package com.qualaria.thaidate.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.github.guilhe.views.SeekBarRangedView;
import com.qualaria.thaidate.R;
import com.qualaria.thaidate.helper.Animations;
import com.qualaria.thaidate.helper.Countries;
import com.qualaria.thaidate.helper.Regions;
import com.qualaria.thaidate.helper.RegisterModel;
import com.qualaria.thaidate.helper.ScreenHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class Register3Fragment extends BaseRegisterFragment
{
    private final static String TAG = "Register3Fragment";
    // Store instance variables
    private int page;
    private String title;

    private Spinner spinnerCountries;
    private Spinner spinnerRegions;
    private EditText inputCity;
    private SeekBarRangedView seekBarRangedAge;
    private TextView textviewAgeRange;

    private Button btnContinue;

    // newInstance constructor for creating fragment with arguments
    public static Register3Fragment newInstance(int page, String title)
    {
        // Page and title are stored in the arguments Bundle under someInt and someTitle, the keys
        // onCreate reads back.
        Register3Fragment fragmentFirst = new Register3Fragment();
        Bundle args = new Bundle();
        args.putInt("someInt", page);
        args.putString("someTitle", title);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    // Store instance variables based on arguments passed
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Assumes construction through newInstance, since without arguments getArguments returns
        // null.
        page = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");
    }

    // Inflate the view for the fragment based on layout XML
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_register3, container, false);
        spinnerCountries = (Spinner) view.findViewById(R.id.register_countries);
        // The listener set here toggles spinnerRegions, which is assigned on the next lines,
        // before the spinner reports its first selection after layout.
        configSpinnerCountries();

        spinnerRegions = (Spinner) view.findViewById(R.id.register_regions);
        configSpinnerRegions();

        inputCity = (EditText) view.findViewById(R.id.register_city);

        seekBarRangedAge = (SeekBarRangedView) view.findViewById(R.id.register_age);
        textviewAgeRange = (TextView) view.findViewById(R.id.textview_age_range);
        configSeekbarAge();


        btnContinue = (Button) view.findViewById(R.id.btnContinue);

        btnContinue.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                checkForm();
            }
        });
        return view;
    }

    public void configSpinnerCountries()
    {
        String[] item = getResources().getStringArray(R.array.countries_array);
        // The resource array is copied into an ArrayList so it can back an ArrayAdapter<String>.
        ArrayList<String> countries = new ArrayList<String>(Arrays.asList(item));

        callback.getRegisterInformations();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, countries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCountries.setAdapter(adapter);


        spinnerCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The spinner position is turned into a country code through Countries, so the
                // order of countries_array must match that mapping.
                int countryId = Countries.getCountryCode(position);

                // Regions are only offered for country code 258
                if(countryId == 258)
                {
                    Animations.FadeIn(spinnerRegions, 5);
                }
                else
                {
                    Animations.FadeOut(spinnerRegions, 5);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void configSpinnerRegions()
    {
        // Hidden with GONE from the start, so it takes no space until the country listener fades
        // it in.
        spinnerRegions.setVisibility(View.GONE);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.regions_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRegions.setAdapter(adapter);
    }

    public void configSeekbarAge()
    {
        // The selectable range is 18 to 99, with 25 to 55 selected at first.
        seekBarRangedAge.setMinValue(18);
        seekBarRangedAge.setMaxValue(99);
        seekBarRangedAge.setSelectedMinValue(25);
        seekBarRangedAge.setSelectedMaxValue(55);
        seekBarRangedAge.setRounded(true);

        // 25 dp is converted to pixels once, and the same value is used for both the progress bar
        // and the background bar so they line up.
        int heightPx = ScreenHelper.dpToPx(25);
        seekBarRangedAge.setProgressHeight(heightPx);
        seekBarRangedAge.setBackgroundHeight(heightPx);

        // The float selections are cast to int, which truncates; for example, 25.9 shows as 25.
        String text = String.format(getString(R.string.strform_agerange), (int)seekBarRangedAge.getSelectedMinValue(), (int)seekBarRangedAge.getSelectedMaxValue());
        textviewAgeRange.setText(text);

        seekBarRangedAge.setOnSeekBarRangedChangeListener(new SeekBarRangedView.OnSeekBarRangedChangeListener()
        {
            @Override
            public void onChanging(SeekBarRangedView seekBarRanged, float newSelectedMinValue, float newSelectedMaxValue)
            {
                // Reads the current selection back from the view instead of using the callback
                // parameters, then rebuilds the label while the thumb is dragged.
                String text = String.format(getString(R.string.strform_agerange), (int) seekBarRangedAge.getSelectedMinValue(), (int) seekBarRangedAge.getSelectedMaxValue());
                textviewAgeRange.setText(text);
            }

            @Override
            public void onChanged(SeekBarRangedView seekBarRanged, float newSelectedMinValue, float newSelectedMaxValue)
            {

            }
        });
    }

    @Override
    public void checkForm()
    {
        super.checkForm();
        int country    = Countries.getCountryCode(spinnerCountries.getSelectedItemPosition());
        // The region is read even while its spinner is hidden, so the code for its current
        // position, initially the first, is still sent.
        int region     = Regions.getRegionCode(spinnerRegions.getSelectedItemPosition());
        String city    = inputCity.getText().toString().trim();
        // Same truncating cast as the label, so the submitted ages match what the user sees.
        int ageMin = (int) seekBarRangedAge.getSelectedMinValue();
        int ageMax = (int) seekBarRangedAge.getSelectedMaxValue();
        RegisterModel registerModel = new RegisterModel();

        Log.d(TAG, "countryCode= " + country);

        // Only the country and the city are required; the region and the age range are passed as
        // they are.
        if (country == 0 || city.isEmpty())
        {
            Toast.makeText(getContext(), getResources().getString(R.string.error_form_required), Toast.LENGTH_LONG).show();
        }
        else
        {
            registerModel.country = country;
            registerModel.region  = region;
            registerModel.city    = city;
            registerModel.ageMin  = ageMin;
            registerModel.ageMax  = ageMax;

            // A fresh model carrying only this step's fields is handed to the callback along with
            // the step number 3.
            callback.onContinueRegister(registerModel, 3);
        }
    }
}
