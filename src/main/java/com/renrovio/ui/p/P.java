/*
 * Shows a scrolling list built from the bundled asset names.json. onCreate inflates the layout,
 * sets up the toolbar, reads the asset as UTF-8 text and parses its "prs" array into three
 * parallel lists. Entry i of names, arabicNames and ids comes from the same JSON object, and the
 * three lists are handed together to PrayerNamesAdapter. Both the toolbar's navigation button and
 * the back key finish the activity with the fade animations.
 */
package com.renrovio.ui.p;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prayernames.PrayerNamesAdapter;

public class P extends AppCompatActivity {

    Toolbar toolbar;

    RecyclerView recyclerView;

    /**
     * Filled in step, one element per parsed JSON object, so index i should refer to the same
     * entry in each list.
     */
    ArrayList<String> names = new ArrayList<>();
    ArrayList<String> arabicNames = new ArrayList<>();
    ArrayList<String> ids = new ArrayList<>();


    /**
     * Sizes a buffer from available(), reads the asset into it in one call and decodes it as
     * UTF-8; an IOException is printed and turned into a null return instead of being thrown.
     */
    private String readAsset(String assetPath) {
        InputStream inputStream = null;
        String strings = null;
        try {
            inputStream = getAssets().open(assetPath);
            byte[] array = new byte[inputStream.available()];
            inputStream.read(array);
            inputStream.close();
            strings = new String(array, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return strings;
    }

    private void closeActivity(View view) {
        finish();
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
    }

    private void setupToolbar() {
        this.toolbar = findViewById(R.id.toolbar_pr);
        this.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_left_all));
        this.toolbar.setPadding(10, 0, -10, 0);
        this.toolbar.setNavigationOnClickListener(v -> closeActivity(v));
    }

    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aspr);
        overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        setupToolbar();
        recyclerView = findViewById(R.id.recyclerPrname);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);


        // A JSONException is caught here, so the adapter below is still attached with whatever
        // entries were added before the exception.
        try {
            String asset = readAsset("names.json");
            JSONObject jsonObject = new JSONObject(asset);
            // Expects a top-level object whose "prs" key holds an array of objects, each with
            // string fields "name", "arabic" and "id"; getString throws JSONException when one is
            // absent.
            JSONArray arr = jsonObject.getJSONArray("prs");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                names.add(obj.getString("name"));
                arabicNames.add(obj.getString("arabic"));
                ids.add(obj.getString("id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        PrayerNamesAdapter adapter = new PrayerNamesAdapter(names, arabicNames, ids, this);
        recyclerView.setAdapter(adapter);
    }

}
