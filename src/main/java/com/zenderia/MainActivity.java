/*
 * Shows a vertical list of seven fixed text entries and offers three click handlers, each of which
 * sends an HTTP GET to a path under REST.URL. Each handler runs its request on a new background
 * thread and then posts a short toast with the outcome back on the UI thread. StrictMode is set up
 * first so that disk and network access on the main thread gets logged.
 */
package com.zenderia;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private  RecyclerView recyclerView;
    private RecyclerView.Adapter modeAdapter;
    private LinearLayoutManager layoutManager;
    private List<String> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The only penalty is a log entry, so a violation on this thread is reported but does not
        // stop the app.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .penaltyLog()
                .build();
        StrictMode.setThreadPolicy(policy);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerv);
        // Changes to the list contents do not change the size of the RecyclerView itself, so it
        // can skip some layout passes.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(layoutManager);

        // The list is filled before the adapter is created, so the first layout already shows all
        // seven entries.
        data = new ArrayList<String>();
        setRecyclerData(data);

        modeAdapter = new ModeListAdapter(data);
        recyclerView.setAdapter(modeAdapter);
        // The value 1 is the vertical orientation constant, which matches the vertical
        // LinearLayoutManager.
        recyclerView.addItemDecoration(new DividerItemDecoration(getBaseContext(), 1));

    }
    private void setRecyclerData(List<String> data){
        data.add("Beide Augen");
        data.add("SOS");
        data.add("Abwechselnd blinken");
        data.add("Ein Auge einmal, Ein Auge zweimal");
        data.add("Augen blinken immer langsamer");
        data.add("Augen blinken immer schneller");
        data.add("Augen blinken zuf\u00e4llig");

    }

    public void btnToggle(View view) {
        // The blocking request runs off the UI thread. Only an IOException is caught, so any other
        // exception ends this thread without a toast.
        new Thread(() -> {
            String msg;
            try {
                REST.getString(REST.URL +"/toggle");
                msg = "Muster ge\u00E4ndert.";
            } catch (IOException e) {
                e.printStackTrace();
                msg = "Obacht! Etwas ist schief gelaufen.";
            }
            // The lambda below needs an effectively final variable, but msg is assigned in two
            // branches.
            String shown = msg;
            runOnUiThread(() -> Toast.makeText(this, shown, Toast.LENGTH_SHORT).show());
        }).start();
    }

    public void btnLos(View view) {
        View rootView = view.getRootView();
        EditText editText = (EditText) rootView.findViewById(R.id.state);
        // The text is read on the UI thread before the worker starts, because views are touched
        // only there.
        String state = editText.getText().toString();
        new Thread(() -> {
            String msg;
            try {
                // The input is encoded as a query value, so "a b" is sent as "a+b". An
                // UnsupportedEncodingException is an IOException, so the catch below handles it
                // too.
                REST.getString(REST.URL + "/togglearg?state=" + URLEncoder.encode(state, "UTF-8"));
                msg = "Muster auf "+ state +" gesetzt.";
            } catch (IOException e) {
                e.printStackTrace();
                msg = "Obacht! Etwas ist schief gelaufen.";
            }
            String shown = msg;
            runOnUiThread(() -> Toast.makeText(this, shown, Toast.LENGTH_SHORT).show());
        }).start();
    }

    public void btnSingen(View view) {
        new Thread(() -> {
            String msg;
            try {
                REST.getString(REST.URL + "/singen");
                msg = "Singen aktiviert";
            } catch (IOException e) {
                e.printStackTrace();
                msg = "Obacht! Etwas ist schief gelaufen.";
            }
            String shown = msg;
            runOnUiThread(() -> Toast.makeText(this, shown, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
