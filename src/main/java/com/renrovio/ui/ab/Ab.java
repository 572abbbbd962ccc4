/*
 * About screen showing the interface_about layout with a toolbar whose navigation icon closes it;
 * opening and closing both use the same fade animations.
 */
package com.renrovio.ui.ab;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.renrovio.R;

public class Ab extends AppCompatActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interface_about);
        // Replaces the default opening transition with the fade pair.
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        toolbar = findViewById(R.id.toolbar_abt);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_left_all));
        toolbar.setPadding(10, 0, -10, 0);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        // finish() comes before overridePendingTransition so the fade applies to this closing
        // transition.
        finish();
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
    }
}
