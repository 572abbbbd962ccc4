/*
 * Shows the asnotification layout and does nothing else; it keeps no state and registers no
 * listeners.
 */
package com.renrovio.activities.not;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renrovio.R;

public class Not extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnotification);
    }
}
