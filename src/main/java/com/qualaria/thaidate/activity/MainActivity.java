/*
 * Shows the start screen and routes from it. The register button opens RegisterActivity, and the
 * settings entry of the options menu opens SettingsActivity. Any other menu item goes to the
 * default handling.
 */
package com.qualaria.thaidate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.qualaria.thaidate.R;

/**
 * Launcher screen, also opened by SessionManager when no user is logged in.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, which would otherwise return null and make
        // the listener call fail.
        setContentView(R.layout.activity_main);

        findViewById(R.id.btnLinkToRegisterScreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity.this is needed here, because a plain this would be the listener.
                startActivity(new Intent(MainActivity.this, RegisterActivity.class));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
