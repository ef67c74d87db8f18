/*
 * Links every registration step to its host. onAttach stores the activity as the callback. A step
 * then uses it to hand on its values with its step number, or to read the shared model.
 */
package com.qualaria.thaidate.fragments;

import android.app.Fragment;
import android.content.Context;

import com.qualaria.thaidate.helper.RegisterModel;

/**
 * Base of the registration steps. The hosting activity is the callback, set when the fragment
 * attaches, so it is there before onCreateView.
 */
public class BaseRegisterFragment extends Fragment
{
    public interface RegisterCallback
    {
        void onContinueRegister(RegisterModel model, int step);

        RegisterModel getRegisterInformations();
    }

    protected RegisterCallback callback;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws ClassCastException when the host activity does not implement RegisterCallback.
        callback = (RegisterCallback) context;
    }

    /**
     * Each step checks its own fields and hands them on through the callback.
     */
    public void checkForm()
    {
    }
}
