/*
 * Second registration step: collects a relationship text, height, weight, occupation and
 * qualification, and hands them on once they pass a check. onCreateView inflates the layout, looks
 * up each widget and then configures it, so each config method depends on its fields already being
 * assigned. The two seek bars keep currentHeight and currentWeight in step with their labels
 * through change listeners. checkForm reads those fields with the spinners and text, maps spinner
 * positions to numeric codes, and either shows a required-fields toast or passes a filled
 * RegisterModel to callback.onContinueRegister with step 2.
 */
package com.qualaria.thaidate.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.qualaria.thaidate.R;
import com.qualaria.thaidate.helper.MathHelper;
import com.qualaria.thaidate.helper.RegisterModel;

public class Register2Fragment extends BaseRegisterFragment
{
    private final static String TAG = "Register2Fragment";
    // Store instance variables
    private int page;
    private String title;

    private EditText inputRelation;
    /**
     * Height in centimetres, kept equal to the height bar's progress plus 45 and read by checkForm
     * when the form is submitted.
     */
    public int currentHeight;
    /**
     * Weight in kilograms, kept equal to the weight bar's progress plus 40 and read by checkForm.
     */
    public int currentWeight;

    private TextView textViewHeight;
    private SeekBar seekBarHeight;
    private TextView textViewWei;
    private SeekBar seekBarWei;
    private Spinner spinnerOccupation;
    private Spinner spinnerQualifications;
    private Button btnContinue;

    // newInstance constructor for creating fragment with arguments
    public static Register2Fragment newInstance(int page, String title)
    {
        // Page and title travel in the arguments Bundle under the keys someInt and someTitle,
        // which onCreate reads back; arguments set this way are restored when the framework
        // recreates the fragment.
        Register2Fragment fragmentFirst = new Register2Fragment();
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
        // Relies on the fragment being built through newInstance, since getArguments returns null
        // otherwise; page falls back to 0 only when the key itself is missing.
        page = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");
    }

    // Inflate the view for the fragment based on layout XML
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_register2, container, false);

        inputRelation = (EditText) view.findViewById(R.id.register_relation);
        textViewHeight = (TextView) view.findViewById(R.id.textview_height);
        seekBarHeight = (SeekBar) view.findViewById(R.id.register_height);
        // Runs only after both the bar and its label are looked up, because it writes to both.
        configSeekbarHeight();

        textViewWei = (TextView) view.findViewById(R.id.textview_weight);
        seekBarWei = (SeekBar) view.findViewById(R.id.register_weight);
        configSeekbarWei();

        spinnerOccupation = (Spinner) view.findViewById(R.id.register_occupations);
        configSpinnerOccupation();

        spinnerQualifications = (Spinner) view.findViewById(R.id.register_qualificatons);
        configSpinnerQualification();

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

    public void configSeekbarHeight()
    {
        // Set by hand to match the initial progress (130 + 45 = 175), because the listener is
        // attached only after setProgress and so cannot compute it.
        currentHeight = 175;
        // Progress is offset by 45 cm
        seekBarHeight.setMax(175);
        // With a max of 175 and the 45 cm offset, the bar covers 45 to 220 cm.
        seekBarHeight.setProgress(130);

        // The label format receives the height in centimetres and its conversion to feet from
        // MathHelper.
        String text = String.format(getString(R.string.strform_height), currentHeight, MathHelper.convertCmToFt(currentHeight));
        textViewHeight.setText(text);

        seekBarHeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // For example, progress 0 gives 45 cm and progress 175 gives 220 cm; the label is
                // rebuilt on every change, user-driven or not.
                currentHeight = progress + 45;

                String text = String.format(getString(R.string.strform_height), currentHeight, MathHelper.convertCmToFt(currentHeight));
                textViewHeight.setText(text);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });
    }

    public void configSeekbarWei()
    {
        // Matches the initial progress set below: 20 + 40 = 60 kg.
        currentWeight = 60;
        // Progress is offset by 40 kg
        seekBarWei.setMax(100);
        // With a max of 100 and the 40 kg offset, the bar covers 40 to 140 kg.
        seekBarWei.setProgress(20);

        // The pounds value is passed as a String via String.valueOf, so the weight format must
        // take a string in that slot.
        String text = String.format(getString(R.string.strform_weight), currentWeight, String.valueOf(MathHelper.convertKgToLbs(currentWeight)));
        textViewWei.setText(text);

        seekBarWei.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // For example, progress 100 gives 140 kg.
                currentWeight = progress + 40;

                String text = String.format(getString(R.string.strform_weight), currentWeight, String.valueOf(MathHelper.convertKgToLbs(currentWeight)));
                textViewWei.setText(text);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });
    }

    public void configSpinnerOccupation()
    {
        // Entries come from jobs_array; checkForm relies on each position here lining up with the
        // same position in jobs_code_array.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.jobs_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerOccupation.setAdapter(adapter);
    }

    public void configSpinnerQualification()
    {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.qualificatons_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerQualifications.setAdapter(adapter);
    }

    @Override
    public void checkForm()
    {
        // The base class check runs first, whatever the outcome of the checks below.
        super.checkForm();
        String relation = inputRelation.getText().toString().trim();
        int occupationPosition = spinnerOccupation.getSelectedItemPosition();
        // The selected position indexes a parallel code array whose string is parsed to an int; a
        // non-numeric entry would throw NumberFormatException, and the code array needs an entry
        // at every position of the displayed array.
        int occupation = Integer.valueOf(getResources().getStringArray(R.array.jobs_code_array)[occupationPosition]);

        int qualificationPosition = spinnerQualifications.getSelectedItemPosition();
        int qualification = Integer.valueOf(getResources().getStringArray(R.array.qualifi_code_array)[qualificationPosition]);

        RegisterModel registerModel = new RegisterModel();

        // A code of 0 for either spinner counts as not chosen; the user then gets a toast and
        // nothing is passed on, while an empty relation text is accepted.
        if (occupation == 0  || qualification == 0)
        {
            Toast.makeText(getContext(), getResources().getString(R.string.error_form_required), Toast.LENGTH_LONG).show();
        }
        else
        {
            registerModel.relation = relation;
            registerModel.height = currentHeight;
            registerModel.weight = currentWeight;
            registerModel.occupation = occupation;
            registerModel.qualification = qualification;
            // Only this step's fields are set on the new model, and the step number 2 is passed
            // along with it.
            callback.onContinueRegister(registerModel, 2);
        }
    }
}
