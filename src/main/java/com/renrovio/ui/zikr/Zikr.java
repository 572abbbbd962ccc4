/*
 * Runs five independent tap counters, four that wrap after 999 and one after 99999, each shown in
 * its own TextView; the first four also have a confirm-to-reset dialog. Every tap plays a shared
 * click sound unless that sound is already playing. Counts persist in two ways: onPause writes
 * them to the SavedCounter preferences and onCreate reads them back through loadCounts, while
 * onSaveInstanceState and onRestoreInstanceState carry them across recreation under separate keys.
 * Because onRestoreInstanceState runs after onCreate, a restored bundle replaces the values just
 * read from preferences.
 */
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

public class Zikr extends AppCompatActivity {
    public TextView display;
    public TextView displayTwo;
    public TextView displayThree;
    public TextView displayFour;
    public TextView displayAdmin;
    CounterHelper counterHelper;
    /**
     * Current value of counter one, shown in display; countTwo to countAdmin pair with displayTwo
     * to displayAdmin in the same way.
     */
    public int countOne = 0;
    public int countTwo = 0;
    public int countThree = 0;
    public int countFour = 0;
    public int countAdmin = 0;
    /**
     * One player shared by all five tap handlers.
     */
    MediaPlayer clickSound;

    /**
     * Static because it touches no screen state; the View argument is unused.
     */
    private static void dismissDialogOne(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Zeroes the field and the display together so they stay in step, then closes the dialog.
     */
    private void resetCountOne(AlertDialog dialog, View v) {
        countOne = 0;
        display.setText("0");
        dialog.cancel();
    }

    /**
     * The view with id textViewNegative only cancels. The view with id textViewPositive resets
     * counter one. The other three dialogs use the same wiring.
     */
    private void showResetDialogOne(View v) {

        // A fresh dialog is built on each tap from the shared dialog_zikar_screentwo layout, whose
        // title and description views are reused for the reset text.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_zikar_screentwo, null);
        Button cancelButton = dialogView.findViewById(R.id.textViewNegative);
        Button resetButton = dialogView.findViewById(R.id.textViewPositive);
        TextView titleText = dialogView.findViewById(R.id.exit_desc);
        TextView descriptionText = dialogView.findViewById(R.id.refresh_desc);
        descriptionText.setText(R.string.reset_description);
        titleText.setText(R.string.reset);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // requestWindowFeature has to come before show(), which builds the window content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        // The window background is made transparent after show(), so only the inflated layout's
        // own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelButton.setOnClickListener(v1 -> dismissDialogOne(dialog, v1));
        resetButton.setOnClickListener(v12 -> resetCountOne(dialog, v12));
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
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_zikar_screentwo, null);
        Button cancelButton = dialogView.findViewById(R.id.textViewNegative);
        Button resetButton = dialogView.findViewById(R.id.textViewPositive);
        TextView titleText = dialogView.findViewById(R.id.exit_desc);
        TextView descriptionText = dialogView.findViewById(R.id.refresh_desc);
        descriptionText.setText(R.string.reset_description);
        titleText.setText(R.string.reset);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelButton.setOnClickListener(v1 -> dismissDialogTwo(dialog, v1));
        resetButton.setOnClickListener(v12 -> resetCountTwo(dialog, v12));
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
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_zikar_screentwo, null);
        Button cancelButton = dialogView.findViewById(R.id.textViewNegative);
        Button resetButton = dialogView.findViewById(R.id.textViewPositive);
        TextView titleText = dialogView.findViewById(R.id.exit_desc);
        TextView descriptionText = dialogView.findViewById(R.id.refresh_desc);
        descriptionText.setText(R.string.reset_description);
        titleText.setText(R.string.reset);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelButton.setOnClickListener(v1 -> dismissDialogThree(dialog, v1));
        resetButton.setOnClickListener(v12 -> resetCountThree(dialog, v12));
    }

    // Four
    private void showResetDialogFour(View b) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_zikar_screentwo, null);
        Button cancelButton = dialogView.findViewById(R.id.textViewNegative);
        Button resetButton = dialogView.findViewById(R.id.textViewPositive);
        TextView titleText = dialogView.findViewById(R.id.exit_desc);
        TextView descriptionText = dialogView.findViewById(R.id.refresh_desc);
        descriptionText.setText(R.string.reset_description);
        titleText.setText(R.string.reset);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Counter four wires the same two actions as anonymous classes in place of helper methods;
        // the behaviour matches the other dialogs.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countFour = 0;
                displayFour.setText("0");
                dialog.cancel();
            }
        });
    }

    /**
     * Finishes first, then sets the fade pair, which applies to the closing transition.
     */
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

    /**
     * Counter one's reset button has the id refresh; counters two to four use refreshcardtwo to
     * refreshcardfour.
     */
    private void setupResetButton(){
        findViewById(R.id.refresh).setOnClickListener(this::showResetDialogOne);
    }
    private void setupCloseButton() {
        findViewById(R.id.clickzikrtas).setOnClickListener(this::finishWithFade);
    }

    /**
     * Drives counter two; being public with a View parameter, it has the form a layout onClick
     * attribute calls. At 999 the count is set to 0 before the increment, so the tap after 999
     * shows 1, and 0 appears only after a reset.
     */
    public void btnA(View view) {
        if (countTwo == 999) {
            countTwo = 0;
        }
        countTwo += 1;
        // The sound is not restarted while it plays, so quick taps all count but may be heard only
        // once.
        if (!clickSound.isPlaying()) {
            clickSound.start();
        }
        displayTwo.setText(Integer.toString(countTwo));
    }

    /**
     * Same wrap rule with a limit of 99999 (99999 goes to 1). Each tap also recolours the admin
     * texts, buttons and display, setting the same colours every time.
     */
    public void btnAdmin(View view) {
        if (countAdmin == 99999) {
            countAdmin = 0;
        }
        countAdmin += 1;
        if (!clickSound.isPlaying()) {
            clickSound.start();
        }
        displayAdmin.setText(Integer.toString(countAdmin));
        TextView textOne = findViewById(R.id.textone_admin);
        TextView textTwo = findViewById(R.id.texttwo_admin);
        textOne.setTextColor(getResources().getColor(R.color.app_color_w_38));
        textTwo.setTextColor(getResources().getColor(R.color.app_color_w_38));
        ImageView addAdminButton = findViewById(R.id.btn_addadmin);
        ImageView adminButton = findViewById(R.id.btn_admin);
        addAdminButton.setBackgroundColor(getResources().getColor(R.color.app_color_red_15));
        adminButton.setBackgroundColor(getResources().getColor(R.color.app_color_red_14));
        displayAdmin.setTextColor(getResources().getColor(R.color.app_color_w_38));
    }

    /**
     * btnAll drives counter three, btnL counter four and btnS counter one, each with the same 999
     * wrap as btnA.
     */
    public void btnAll(View view) {
        if (countThree == 999) {
            countThree = 0;
        }
        countThree += 1;
        if (!clickSound.isPlaying()) {
            clickSound.start();
        }
        displayThree.setText(Integer.toString(countThree));
    }

    public void btnL(View view) {

        if (countFour == 999) {
            countFour = 0;
        }
        countFour += 1;
        if (!clickSound.isPlaying()) {
            clickSound.start();
        }
        displayFour.setText(Integer.toString(countFour));
    }

    public void btnS(View view) {
        if (countOne == 999) {
            countOne = 0;
        }
        countOne += 1;
        if (!clickSound.isPlaying()) {
            clickSound.start();
        }
        display.setText(Integer.toString(countOne));
    }

    /**
     * Missing keys give 0. The display fields must already be bound, so onCreate calls this only
     * after its findViewById calls.
     */
    public void loadCounts() {
        // Reads the same preference file and keys that onPause writes.
        SharedPreferences settings = getSharedPreferences("SavedCounter", MODE_PRIVATE);
        countOne = settings.getInt("CounterValue_One", 0);
        countTwo = settings.getInt("CounterValue_Two", 0);
        countThree = settings.getInt("CounterValue_Three", 0);
        countFour = settings.getInt("CounterValue_Four", 0);
        countAdmin = settings.getInt("CounterValue_Admin", 0);
        display.setText(Integer.toString(countOne));
        displayTwo.setText(Integer.toString(countTwo));
        displayThree.setText(Integer.toString(countThree));
        displayFour.setText(Integer.toString(countFour));
        displayAdmin.setText(Integer.toString(countAdmin));
    }

    @Override
    public void onBackPressed() {
        // System back closes with the same fade pair as the close button.
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aszikr);

        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        setupCloseButton();
        counterHelper = new CounterHelper(Zikr.this);
        display = findViewById(R.id.display);
        displayTwo = findViewById(R.id.displaytwo);
        displayThree = findViewById(R.id.displaythree);
        displayFour = findViewById(R.id.displayfour);
        displayAdmin = findViewById(R.id.displayadmin);
        // MediaPlayer.create returns an already prepared player, so the tap handlers can call
        // start() with no prepare step.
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

    @Override
    protected void onPause() {
        // Saved on every pause, not only on exit, so counts survive the process being killed in
        // the background; apply() writes asynchronously and does not block the UI thread.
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

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Both the field and its display are set for each counter, because onCreate has already
        // filled the views from preferences.
        super.onRestoreInstanceState(savedInstanceState);
        countOne = savedInstanceState.getInt("count_one");
        display.setText(Integer.toString(countOne));

        countTwo = savedInstanceState.getInt("count_two");
        displayTwo.setText(Integer.toString(countTwo));

        countThree = savedInstanceState.getInt("count_three");
        displayThree.setText(Integer.toString(countThree));

        countFour = savedInstanceState.getInt("count_four");
        displayFour.setText(Integer.toString(countFour));

        countAdmin = savedInstanceState.getInt("count_Admin");
        displayAdmin.setText(Integer.toString(countAdmin));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onRestoreInstanceState exactly, including the
        // capital A in count_Admin.
        super.onSaveInstanceState(outState);
        outState.putInt("count_one", countOne);

        outState.putInt("count_two", countTwo);

        outState.putInt("count_three", countThree);

        outState.putInt("count_four", countFour);

        outState.putInt("count_Admin", countAdmin);
    }
}
