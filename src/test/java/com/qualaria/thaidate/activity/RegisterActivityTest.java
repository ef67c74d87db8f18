/*
 * Steps through registration on screen. setUp starts RegisterActivity and lets the first step
 * appear. The helpers read labels, pick spinner entries, press Continue and drag the age bar, each
 * idling the main looper so posted work runs. Tests check each step's labels, check that a step
 * with missing input shows the required-field toast and hands nothing on, and check that accepted
 * values reach the activity's model.
 */
package com.qualaria.thaidate.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.qualaria.thaidate.R;
import com.qualaria.thaidate.helper.RegisterModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private RegisterActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The first step arrives through a fragment transaction, which runs only when the main
        // looper idles.
        idle();
    }

    private static void idle() {
        // Runs posted work, plus tasks delayed by up to 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void select(int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // Spinner selection reaches its listener through posted work, which this idle runs.
        idle();
    }

    private void continueStep() {
        activity.findViewById(R.id.btnContinue).performClick();
        idle();
    }

    /**
     * Setting progress 135 on the height bar is expected to store a height of 180, as
     * step2HandsItsValuesOnToStep3 asserts.
     */
    private void completeStep2() {
        ((EditText) activity.findViewById(R.id.register_relation)).setText("Friendship");
        ((SeekBar) activity.findViewById(R.id.register_height)).setProgress(135);
        select(R.id.register_occupations, 2);
        select(R.id.register_qualificatons, 3);
        continueStep();
    }

    private void drag(View bar, int action, float x) {
        // Coordinates are relative to the bar, with y fixed at 10.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 10, 0));
    }

    @Test
    public void step2ShowsLabelsAndRefusesUnchosenCodes() {
        assertEquals("Height: 175 cm (5'9\")", text(R.id.textview_height));
        assertEquals("Weight: 60 kg (132 lbs)", text(R.id.textview_weight));
        select(R.id.register_occupations, 2);
        continueStep();
        // With only the occupation chosen, Continue shows the required-field toast, step 2 stays
        // on screen and the model keeps occupation 0.
        assertEquals(activity.getString(R.string.error_form_required), ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.findViewById(R.id.register_height));
        assertEquals(0, activity.getRegisterInformations().occupation);
    }

    @Test
    public void step2HandsItsValuesOnToStep3() {
        completeStep2();
        RegisterModel model = activity.getRegisterInformations();
        assertEquals("Friendship", model.relation);
        assertEquals(180, model.height);
        assertEquals(60, model.weight);
        assertEquals(2, model.occupation);
        assertEquals(3, model.qualification);
        // register_height gone and register_countries present show that step 3 has replaced step
        // 2.
        assertNull(activity.findViewById(R.id.register_height));
        assertNotNull(activity.findViewById(R.id.register_countries));
    }

    @Test
    public void step3ShowsRegionsOnlyForCountry258() {
        completeStep2();
        View regions = activity.findViewById(R.id.register_regions);
        assertEquals(View.GONE, regions.getVisibility());
        // Country position 1, stored as code 258 as the last test asserts, shows the region
        // spinner, and position 2 hides it again.
        select(R.id.register_countries, 1);
        assertEquals(View.VISIBLE, regions.getVisibility());
        select(R.id.register_countries, 2);
        assertEquals(View.GONE, regions.getVisibility());
    }

    @Test
    public void step3RefusesBlankCityThenHandsOnItsValues() {
        completeStep2();
        assertEquals("Age: 25 - 55 years", text(R.id.textview_age_range));
        select(R.id.register_countries, 1);
        select(R.id.register_regions, 3);
        // A blank city refuses the step even with a country and region chosen, and city stays
        // null.
        continueStep();
        assertEquals(activity.getString(R.string.error_form_required), ShadowToast.getTextOfLatestToast());
        assertNull(activity.getRegisterInformations().city);

        View age = activity.findViewById(R.id.register_age);
        // A press at the bar's left edge sets the lower age to 18, as the label shows.
        drag(age, MotionEvent.ACTION_DOWN, 0);
        assertEquals("Age: 18 - 55 years", text(R.id.textview_age_range));
        drag(age, MotionEvent.ACTION_UP, 0);
        // Grabbing the right end and releasing at 90% of the width leaves the upper age between 55
        // and 99, which is checked below.
        drag(age, MotionEvent.ACTION_DOWN, age.getWidth());
        drag(age, MotionEvent.ACTION_MOVE, age.getWidth() * 0.9f);
        drag(age, MotionEvent.ACTION_UP, age.getWidth() * 0.9f);
        // The label is kept to compare with the stored ages. The city below has spaces around it,
        // which the stored value must drop.
        String label = text(R.id.textview_age_range);
        ((EditText) activity.findViewById(R.id.register_city)).setText(" Chiang Mai ");
        continueStep();
        RegisterModel model = activity.getRegisterInformations();
        assertEquals(258, model.country);
        assertEquals(3, model.region);
        assertEquals("Chiang Mai", model.city);
        assertEquals(18, model.ageMin);
        assertTrue(model.ageMax > 55 && model.ageMax < 99);
        assertEquals("Age: 18 - " + model.ageMax + " years", label);
        // Step 2's height survives the merge of step 3's values.
        assertEquals(180, model.height);
    }
}
