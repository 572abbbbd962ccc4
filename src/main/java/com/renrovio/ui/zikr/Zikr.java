package com.renrovio.ui.zikr;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.renrovio.R;

import counter.CounterHelper;

/**
 * Four counters plus an "Admin" counter, each with its own TextView. Counts are written to the
 * "SavedCounter" preferences on every pause and read back in onCreate. They also travel in the
 * instance-state bundle across recreation, under different keys.
 */
public class Zikr extends AppCompatActivity {
    public TextView display;
    public TextView displayTwo;
    public TextView displayThree;
    public TextView displayFour;
    public TextView displayAdmin;
    CounterHelper counterHelper;
    public int countOne = 0;
    public int countTwo = 0;
    public int countThree = 0;
    public int countFour = 0;
    public int countAdmin = 0;
    MediaPlayer clickSound;

    /**
     * Closes the dialog and leaves the count unchanged.
     */
    private static void dismissDialogOne(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    private void resetCountOne(AlertDialog dialog, View v) {
        countOne = 0;
        display.setText("0");
        dialog.cancel();
    }

    /**
     * The view with id textViewNegative, held in mButtonYes, only cancels. The view with id
     * textViewPositive, held in mButtonNo, resets counter one. The other three dialogs use the
     * same wiring.
     */
    private void showResetDialogOne(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View mView = getLayoutInflater().inflate(R.layout.dialog_zikar_screentwo, null);
        Button mButtonYes = mView.findViewById(R.id.textViewNegative);
        Button mButtonNo = mView.findViewById(R.id.textViewPositive);
        TextView exit_desc = mView.findViewById(R.id.exit_desc);
        TextView refresh_desc = mView.findViewById(R.id.refresh_desc);
        refresh_desc.setText(R.string.reset_description);
        exit_desc.setText(R.string.reset);
        builder.setView(mView);
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The gravity is set before show(). The transparent background is applied after show(), on
        // the window the dialog is using.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mButtonYes.setOnClickListener(v1 -> dismissDialogOne(dialog, v1));
        mButtonNo.setOnClickListener(v12 -> resetCountOne(dialog, v12));
    }

    //Two

    private static void dismissDialogTwo(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    private void resetCountTwo(AlertDialog dialog, View v) {
        countTwo = 0;
        displayTwo.setText("0");
        dialog.cancel();
    }

    private void showResetDialogTwo(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View mView = getLayoutInflater().inflate(R.layout.dialog_zikar_screentwo, null);
        Button mButtonYes = mView.findViewById(R.id.textViewNegative);
        Button mButtonNo = mView.findViewById(R.id.textViewPositive);
        TextView exit_desc = mView.findViewById(R.id.exit_desc);
        TextView refresh_desc = mView.findViewById(R.id.refresh_desc);
        refresh_desc.setText(R.string.reset_description);
        exit_desc.setText(R.string.reset);
        builder.setView(mView);
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mButtonYes.setOnClickListener(v1 -> dismissDialogTwo(dialog, v1));
        mButtonNo.setOnClickListener(v12 -> resetCountTwo(dialog, v12));
    }

    //Three

    private static void dismissDialogThree(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    private void resetCountThree(AlertDialog dialog, View v) {
        countThree = 0;
        displayThree.setText("0");
        dialog.cancel();
    }

    private void showResetDialogThree(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View mView = getLayoutInflater().inflate(R.layout.dialog_zikar_screentwo, null);
        Button mButtonYes = mView.findViewById(R.id.textViewNegative);
        Button mButtonNo = mView.findViewById(R.id.textViewPositive);
        TextView exit_desc = mView.findViewById(R.id.exit_desc);
        TextView refresh_desc = mView.findViewById(R.id.refresh_desc);
        refresh_desc.setText(R.string.reset_description);
        exit_desc.setText(R.string.reset);
        builder.setView(mView);
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mButtonYes.setOnClickListener(v1 -> dismissDialogThree(dialog, v1));
        mButtonNo.setOnClickListener(v12 -> resetCountThree(dialog, v12));
    }

    // Four
    private void showResetDialogFour(View b) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View mView = getLayoutInflater().inflate(R.layout.dialog_zikar_screentwo, null);
        Button mButtonYes = mView.findViewById(R.id.textViewNegative);
        Button mButtonNo = mView.findViewById(R.id.textViewPositive);
        TextView exit_desc = mView.findViewById(R.id.exit_desc);
        TextView refresh_desc = mView.findViewById(R.id.refresh_desc);
        refresh_desc.setText(R.string.reset_description);
        exit_desc.setText(R.string.reset);
        builder.setView(mView);
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mButtonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        mButtonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countFour = 0;
                displayFour.setText("0");
                dialog.cancel();
            }
        });
    }

    private void finishWithFade(View v) {
        finish();
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
    }

    private void setupRefreshTwo() {
        findViewById(R.id.refreshcardtwo).setOnClickListener(this::showResetDialogTwo);
    }

    private void setupRefreshThree() {
        findViewById(R.id.refreshcardthree).setOnClickListener(this::showResetDialogThree);
    }

    private void setupRefreshFour() {
        findViewById(R.id.refreshcardfour).setOnClickListener(this::showResetDialogFour);
    }

    private void setupResetButton(){
        findViewById(R.id.refresh).setOnClickListener(this::showResetDialogOne);
    }
    private void setupTasbihButton() {
        findViewById(R.id.clickzikrtas).setOnClickListener(this::finishWithFade);
    }

    /**
     * Wraps before incrementing: 998 becomes 999, and 999 becomes 1, never 1000. Zero appears only
     * at start or after a reset.
     */
    public void btnA(View view) {
        if (countTwo == 999) {
            countTwo = 0;
        }
        countTwo += 1;
        // The sound starts only when it is not already playing. Taps made during playback are
        // silent rather than restarting the clip.
        if (!clickSound.isPlaying()) {
            clickSound.start();
        }
        String theText = Integer.toString(countTwo);
        displayTwo.setText(theText);
    }

    /**
     * Wraps the same way at 99999, so 99999 becomes 1. Every tap also reapplies the colours below,
     * and nothing in this class sets them back.
     */
    public void btnAdmin(View view) {
        if (countAdmin == 99999) {
            countAdmin = 0;
        }
        countAdmin += 1;
        if (!clickSound.isPlaying()) {
            clickSound.start();
        }
        String theText = Integer.toString(countAdmin);
        displayAdmin.setText(theText);
        TextView textOne = findViewById(R.id.textone_admin);
        TextView textTwo = findViewById(R.id.texttwo_admin);
        textOne.setTextColor(getResources().getColor(R.color.app_color_w_38));
        textTwo.setTextColor(getResources().getColor(R.color.app_color_w_38));
        ImageView btn_addadmin = findViewById(R.id.btn_addadmin);
        ImageView btn_admin = findViewById(R.id.btn_admin);
        btn_addadmin.setBackgroundColor(getResources().getColor(R.color.app_color_red_15));
        btn_admin.setBackgroundColor(getResources().getColor(R.color.app_color_red_14));
        displayAdmin.setTextColor(getResources().getColor(R.color.app_color_w_38));
    }

    /**
     * Same wrap rule as btnA, applied to countThree.
     */
    public void btnAll(View view) {
        if (countThree == 999) {
            countThree = 0;
        }
        countThree += 1;
        if (!clickSound.isPlaying()) {
            clickSound.start();
        }
        String theText = Integer.toString(countThree);
        displayThree.setText(theText);
    }

    /**
     * Same wrap rule as btnA, applied to countFour.
     */
    public void btnL(View view) {

        if (countFour == 999) {
            countFour = 0;
        }
        countFour += 1;
        if (!clickSound.isPlaying()) {
            clickSound.start();
        }
        String theText = Integer.toString(countFour);
        displayFour.setText(theText);
    }

    /**
     * Same wrap rule as btnA, applied to countOne.
     */
    public void btnS(View view) {
        if (countOne == 999) {
            countOne = 0;
        }
        countOne += 1;
        if (!clickSound.isPlaying()) {
            clickSound.start();
        }
        String theragu = Integer.toString(countOne);
        display.setText(theragu);
    }

    /**
     * Missing keys give 0. The display fields must already be bound, so onCreate calls this only
     * after its findViewById calls.
     */
    public void loadCounts() {
        SharedPreferences settings = getSharedPreferences("SavedCounter", MODE_PRIVATE);
        countOne = settings.getInt("CounterValue_One", 0);
        countTwo = settings.getInt("CounterValue_Two", 0);
        countThree = settings.getInt("CounterValue_Three", 0);
        countFour = settings.getInt("CounterValue_Four", 0);
        countAdmin = settings.getInt("CounterValue_Admin", 0);
        String theText = Integer.toString(countOne);
        String theText_Two = Integer.toString(countTwo);
        String theText_Three = Integer.toString(countThree);
        String theText_Four = Integer.toString(countFour);
        String theText_Admin = Integer.toString(countAdmin);
        display.setText(theText);
        displayTwo.setText(theText_Two);
        displayThree.setText(theText_Three);
        displayFour.setText(theText_Four);
        displayAdmin.setText(theText_Admin);
    }

    /**
     * The transition is requested before finish(); the toolbar handlers use the opposite order.
     */
    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aszikr);

        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        setupTasbihButton();
        counterHelper = new CounterHelper(Zikr.this);
        display = findViewById(R.id.display);
        displayTwo = findViewById(R.id.displaytwo);
        displayThree = findViewById(R.id.displaythree);
        displayFour = findViewById(R.id.displayfour);
        displayAdmin = findViewById(R.id.displayadmin);
        // Built on the application context, and already prepared by create(), so the tap handlers
        // can call start() directly.
        clickSound = MediaPlayer.create(getApplicationContext(), R.raw.clicksound);
        loadCounts();

       setupResetButton();
        setupRefreshTwo();
        setupRefreshThree();
        setupRefreshFour();
    }

    /**
     * The click sound lives as long as the screen, so each new screen's player is freed with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clickSound.release();
    }

    /**
     * apply() writes asynchronously. These key names must match the ones loadCounts() reads.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences settings = getSharedPreferences("SavedCounter", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("CounterValue_One", countOne);
        editor.putInt("CounterValue_Two", countTwo);
        editor.putInt("CounterValue_Three", countThree);
        editor.putInt("CounterValue_Four", countFour);
        editor.putInt("CounterValue_Admin", countAdmin);
        editor.apply();
    }

    /**
     * Runs after onCreate, so values from the bundle replace those just loaded from preferences.
     * The keys must match onSaveInstanceState exactly, including "count_Admin"; a missing key
     * reads as 0.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        countOne = savedInstanceState.getInt("count_one");
        String dataDisplay = "" + countOne;
        display.setText(dataDisplay);

        countTwo = savedInstanceState.getInt("count_two");
        String dataDisplayTwo = "" + countTwo;
        displayTwo.setText(dataDisplayTwo);

        countThree = savedInstanceState.getInt("count_three");
        String dataDisplayThree = "" + countThree;
        displayThree.setText(dataDisplayThree);

        countFour = savedInstanceState.getInt("count_four");
        String dataDisplayFour = "" + countFour;
        displayFour.setText(dataDisplayFour);

        countAdmin = savedInstanceState.getInt("count_Admin");
        String dataDisplayAdmin = "" + countAdmin;
        displayAdmin.setText(dataDisplayAdmin);
    }

    /**
     * These bundle keys differ from the preference keys. The two stores are kept separately.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("count_one", countOne);

        outState.putInt("count_two", countTwo);

        outState.putInt("count_three", countThree);

        outState.putInt("count_four", countFour);

        outState.putInt("count_Admin", countAdmin);
    }
}
