/*
 * Hosts two fragment pages in a ViewPager with a SmartTabLayout strip whose tab titles come from
 * the ramazan1 and ramazan2 string resources. onCreate builds a FragmentPagerItemAdapter, attaches
 * it to the pager and only then links the tab layout to that pager. The back image and the system
 * back key both finish the activity with the fade animations.
 */
package com.renrovio.ui.r;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.renrovio.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import ramazan.RamazanPartOneFragment;
import ramazan.RamazanPartTwoFragment;

public class Ra extends AppCompatActivity {

    private ImageView backButton;

    private ViewPager viewPager;
    private SmartTabLayout tabLayout;


    /**
     * Routes the image click through onBackPressed so both ways out share the same transition and
     * finish.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interface_ramazan);
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);

        backButton = findViewById(R.id.ramadansBack);
        backButton.setOnClickListener(v -> onBackClicked(v));

        // Pages appear in the order added: the first tab shows RamazanPartOneFragment, the second
        // RamazanPartTwoFragment; the adapter creates the fragments from their classes through the
        // support fragment manager.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(R.string.ramazan1, RamazanPartOneFragment.class)
                        .add(R.string.ramazan2, RamazanPartTwoFragment.class)
                        .create()
        );
        viewPager = findViewById(R.id.view_pagerramadan);
        viewPager.setAdapter(adapter);

        tabLayout = findViewById(R.id.examTabs);
        // Called after the pager already has its adapter, so the tab strip can read the page
        // titles from it.
        tabLayout.setViewPager(viewPager);
    }


}
