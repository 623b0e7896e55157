/*
 * Routes the app launch by a stored setup flag and then finishes, so this activity never stays in
 * the back stack.
 */
package com.calmedor.photoframe.ui.activities.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calmedor.photoframe.ui.activities.home.MainActivity;

import unnamed.PrefsUtils;

public final class FirstActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent;
        // When isSetup() is true the home screen opens directly. Otherwise the splash flow in
        // TestActivity runs.
        if (PrefsUtils.getPrefs(this).isSetup()) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, TestActivity.class);
        }
        intent.addFlags(603979776);
        startActivity(intent);
        finish();
    }
}
