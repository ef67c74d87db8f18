/*
 * Runs registration as a series of fragments inside one activity, starting with step 2. Each step
 * reports its values through onContinueRegister along with its step number. The activity copies
 * those values into one model, which any step can read back through getRegisterInformations.
 */
package com.qualaria.thaidate.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.qualaria.thaidate.fragments.BaseRegisterFragment;
import com.qualaria.thaidate.fragments.Register2Fragment;
import com.qualaria.thaidate.fragments.Register3Fragment;
import com.qualaria.thaidate.helper.RegisterModel;

/**
 * Hosts the registration steps and gathers each step's values into one RegisterModel.
 */
public class RegisterActivity extends Activity implements BaseRegisterFragment.RegisterCallback {

    /**
     * One model serves the whole flow, and each step fills only its own fields.
     */
    private RegisterModel registerModel = new RegisterModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the step that was on screen, so step 2 is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showStep(Register2Fragment.newInstance(2, "Register2"));
        }
    }

    private void showStep(Fragment fragment) {
        // Replacing inside the content root removes the previous step's views, so once step 3
        // shows, step 2's fields are no longer found.
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public void onContinueRegister(RegisterModel model, int step) {
        // Each case copies only its own step's fields, so step 3 leaves step 2's height and other
        // values in place. A step number other than 2 or 3 changes nothing.
        switch (step) {
            case 2:
                registerModel.relation = model.relation;
                registerModel.height = model.height;
                registerModel.weight = model.weight;
                registerModel.occupation = model.occupation;
                registerModel.qualification = model.qualification;
                showStep(Register3Fragment.newInstance(3, "Register3"));
                break;
            case 3:
                registerModel.country = model.country;
                registerModel.region = model.region;
                registerModel.city = model.city;
                registerModel.ageMin = model.ageMin;
                registerModel.ageMax = model.ageMax;
                break;
        }
    }

    @Override
    public RegisterModel getRegisterInformations() {
        // Returns the live model, not a copy, so callers see every later change to it.
        return registerModel;
    }
}
