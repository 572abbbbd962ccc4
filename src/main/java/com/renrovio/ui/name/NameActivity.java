/*
 * Lists entries read from the bundled asset nm.json in a RecyclerView under a toolbar whose back
 * arrow closes the screen. onCreate reads the whole file through loadJSONFromAsset, walks the
 * "nms" array and fills four parallel lists at the same index for each entry, then hands all four
 * to NameAdapter. Parsing runs once, in onCreate, before the adapter is set.
 */
package com.renrovio.ui.name;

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

import namelist.NameAdapter;

public class NameActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rv;

    /**
     * These four are parallel lists: index i in each holds the name, arabic, id and desc fields of
     * the same JSON entry.
     */
    ArrayList<String> texts = new ArrayList<>();
    ArrayList<String> arabicTitles = new ArrayList<>();
    ArrayList<String> descriptions = new ArrayList<>();
    ArrayList<String> ids = new ArrayList<>();

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. Any
     * IOException is printed and null is returned.
     */
    private String loadJSONFromAsset(String filename) {
        String json = null;
        try {
            InputStream is = getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            // Only one read call fills the buffer before the stream is closed.
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    private void closeWithTransition(View view) {
        finish();
        this.overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
    }

    @Override
    public void onBackPressed() {
        this.overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asname);
        this.overridePendingTransition(R.anim.fade_in_300, R.anim.fade_out_300);

        toolbar = findViewById(R.id.app_name);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_left_all));
        toolbar.setPadding(10, 0, -10, 0);
        toolbar.setNavigationOnClickListener(this::closeWithTransition);

        rv = findViewById(R.id.recyclerNm);
        LinearLayoutManager lm = new LinearLayoutManager(getApplicationContext());
        rv.setLayoutManager(lm);

        try {
            // Each entry must have name, arabic, id and desc; getString throws JSONException for a
            // missing key, which ends the loop.
            JSONObject obj = new JSONObject(loadJSONFromAsset("nm.json"));
            JSONArray m_jArry = obj.getJSONArray("nms");

            for (int i = 0; i < m_jArry.length(); i++) {

                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String text = jo_inside.getString("name");
                texts.add(text);

                String arabic = jo_inside.getString("arabic");
                arabicTitles.add(arabic);

                String id = jo_inside.getString("id");
                ids.add(id);

                String desc = jo_inside.getString("desc");
                descriptions.add(desc);
            }


        } catch (JSONException e) {
            // A JSON error is only logged. The adapter is still built from whatever was added
            // before the error, which may be nothing.
            e.printStackTrace();
        }

        NameAdapter adapter = new NameAdapter(texts, arabicTitles, ids, descriptions, this);
        rv.setAdapter(adapter);
    }

}
