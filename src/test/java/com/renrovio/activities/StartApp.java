/*
 * Starts the app the same way HomeTest.start does, waits for the dua list and the remaining
 * asynchronous main-thread work, then prints the three row lists and renders the window. NATIVE
 * graphics mode makes the Canvas draw real pixels, so the saved PNG shows the actual screen.
 */
package com.renrovio.activities;

import static testing.ContentServerRule.awaitMain;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.ContentServerRule;

/**
 * The host's part of a start: the content server of stubs/, the launcher activity from the
 * manifest (the application first), the splash's hand-over; then it prints the home screen's
 * three lists and saves a screenshot to target/home.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void start() throws IOException, InterruptedException {
        MainNamaz home = HomeTest.start();
        RecyclerView duas = home.findViewById(R.id.rectwo);
        // Any dua row is enough here; the exact count is HomeTest's concern.
        awaitMain(() -> duas.getAdapter().getItemCount() > 0);
        // Roughly 25 passes of 20 ms each give late results, such as loaded images, time to post
        // back and be applied before rendering.
        for (int i = 0; i < 25; i++) {
            awaitMain(() -> true);
            Thread.sleep(20);
        }
        System.out.println("Prayer types: " + HomeTest.rowTitles(home, R.id.recfarzs));
        System.out.println("Special prayers: " + HomeTest.rowTitles(home, R.id.recone));
        System.out.println("Duas: " + HomeTest.rowTitles(home, R.id.rectwo));

        View screen = home.getWindow().getDecorView();
        // EXACTLY specs force a 480 by 800 screen, matching the bitmap size so the whole view fits
        // the image.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist; the stream closes even
        // when compress fails.
        try (OutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
