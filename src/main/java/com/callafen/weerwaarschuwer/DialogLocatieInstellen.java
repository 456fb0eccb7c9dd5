/*
 * Lets the user switch between GPS and a self-chosen location, look up a typed place name through
 * a remote geocoder, and pick one of up to five recent locations, all kept in the default
 * SharedPreferences. onCreate builds the screen from the stored ZelfLocatieKiezen flag. The search
 * button encodes the text and sends it with postTekst; antwoordVerwerken stores the result as the
 * current location and pushes it into the history through LocatieOpslaan, then closes. The history
 * uses keys eigenlat0..4, eigenlon0..4 and eigenloc0..4, with slot 0 newest and "-" marking a
 * cleared slot. Every write goes through the single shared editor field.
 */
package com.callafen.weerwaarschuwer;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.callafen.weerwaarschuwer.databinding.DialogLocatieInstellenBinding;
import com.callafen.weerwaarschuwer.helpers.Globals;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONObject;

public class DialogLocatieInstellen extends Activity {

    /**
     * Ten density-independent pixels converted to pixels; heights and margins below are multiples
     * of it. For example, at density 2.0 it is 20 px, so tien * 50 gives a 1000 px tall panel.
     */
    private int tien;

    private static final String TAG = "LocatieTAG";

    /**
     * One editor created in onCreate and reused by every method; each batch of puts is followed by
     * apply or commit.
     */
    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    private ArrayAdapter adapter;

    private DialogLocatieInstellenBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_locatie_instellen);

        binding = DialogLocatieInstellenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        editor = prefs.edit();

        // The cast truncates the float result, so at density 1.5 the value 15.0 becomes 15.
        tien = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));

        binding.buttonOk.setOnClickListener(buttonOKOnClickListener);
        binding.buttonOk.setBackgroundResource(android.R.color.transparent);

        binding.togglebutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                toggleAangeklikt(0);
            }
        });


        binding.zoekknop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Hides the keyboard before the lookup starts so the result toast and list stay
                // visible.
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.zoektekst.getWindowToken(), 0);

                String p = binding.zoektekst.getText().toString();
                try {
                    // Makes the first character uppercase and the rest lowercase, then trims and
                    // URL-encodes. For example, " utrecht" becomes " utrecht" (the first character
                    // is a space), trims to "utrecht", and encodes unchanged. Empty input throws
                    // in substring, which the catch swallows, so no request is sent.
                    p = p.substring(0, 1).toUpperCase() + p.substring(1).toLowerCase();
                    p = URLEncoder.encode(p.trim(), "utf-8");
                    postTekst(p);
                } catch (Exception e) {
                }
            }

        });

        binding.wisknop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                lijstWissen();
            }
        });


        RelativeLayout.LayoutParams sl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // The saved mode decides the initial toggle state, panel size and visibility of the search
        // field; the saved place name, if any, is added to the hint.
        boolean zelf = prefs.getBoolean("ZelfLocatieKiezen", false);
        String eigenloc = prefs.getString("eigenloc", "");

        if (zelf) {
            binding.zoekcontainer.setVisibility(View.VISIBLE);

            binding.togglebutton.setText(R.string.zelf);
            binding.togglebutton.setChecked(true);

            // The panel is 50 * tien tall when the search field shows and 20 * tien when it is
            // hidden; toggleAangeklikt animates between these same two heights.
            sl.height = tien * 50;
            sl.setMargins(tien * 2, tien * 3, tien * 2, tien * 3);
            binding.secundaireLayout.setLayoutParams(sl);

            if (!eigenloc.equals("")) {
                binding.zoektekst.setHint(getResources().getString(R.string.locatiehint) + " (nu: " + eigenloc + ")");
            }

        } else {
            binding.zoekcontainer.setVisibility(View.GONE);

            binding.togglebutton.setText(R.string.gps);
            binding.togglebutton.setChecked(false);

            sl.height = tien * 20;
            sl.setMargins(tien * 2, tien * 3, tien * 3, tien * 2);
            binding.secundaireLayout.setLayoutParams(sl);
        }

        // A translucent status bar and no layout limits let the dimmed background cover the whole
        // screen, including behind the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        int colorFadeFrom = ContextCompat.getColor(this, R.color.transparant);
        int colorFadeTo = ContextCompat.getColor(this, R.color.semitransparant_donker);
        // Fades the background from transparant to semitransparant_donker over three seconds,
        // giving the dialog a darkening backdrop.
        ValueAnimator colorFade = ValueAnimator.ofObject(new ArgbEvaluator(), colorFadeFrom, colorFadeTo);
        colorFade.setDuration(3000);
        colorFade.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                binding.hoofdlayout.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        colorFade.start();

        // lijst met "-" vullen als er nog niets is opgeslagen, anders de opgeslagen locaties tonen
        String eigenlat0 = prefs.getString("eigenlat0", "");
        if (eigenlat0 == "") {
            lijstWissen(); // lijst wissen want is niet gevuld
        } else {
            listviewVullen(); // lijst vullen want is wel gevuld
        }


    }

    /**
     * Turning the toggle on only shows the search field; ZelfLocatieKiezen becomes true only after
     * a location is actually chosen in antwoordVerwerken or LijstAangeklikt. Turning it off clears
     * that flag at once, switching back to GPS, and hides the keyboard.
     */
    private void toggleAangeklikt(int index) {
        if (binding.togglebutton.isChecked()) { // op aan gezet
            editor.putBoolean("togglestaataan", true);
            binding.zoekcontainer.setVisibility(View.VISIBLE);
            resizeAnimatie(tien * 50);
        } else {
            editor.putBoolean("togglestaataan", false);
            binding.zoekcontainer.setVisibility(View.GONE);
            resizeAnimatie(tien * 20);

            editor.putBoolean("ZelfLocatieKiezen", false);
            editor.apply();

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.zoektekst.getWindowToken(), 0);
        }
        editor.apply();
    }

    public void resizeAnimatie(int newSize) {
        // Starts from the panel's current measured height, so a toggle during a running animation
        // continues from wherever the panel is.
        ValueAnimator anim = ValueAnimator.ofInt(binding.secundaireLayout.getMeasuredHeight(), newSize);
        anim.setDuration(500);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                binding.secundaireLayout.getLayoutParams().height = value;
                binding.secundaireLayout.requestLayout();
            }
        });
        anim.start();
    }


    public void postTekst(final String tekst) {

        // The text arrives already URL-encoded and is appended as is; the current globalLat and
        // globalLon from the Globals application object are sent along.
        String url = "https://geocoder-dienst.example/weer/geocoder.php?p=" + tekst + "&lat=" + ((Globals) this.getApplication()).globalLat + "&lon=" + ((Globals) this.getApplication()).globalLon;

        Log.i(TAG, url);

        // Create Volley object
        final RequestQueue queue = Volley.newRequestQueue(this);

        // Request a string response
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        queue.stop();

                        antwoordVerwerken(response, tekst);

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                // On a network or server error only a toast is shown; the dialog stays open and
                // nothing is stored.
                Toast.makeText(DialogLocatieInstellen.this, R.string.geenverbinding, Toast.LENGTH_SHORT).show();
            }
        }
        );

        // Add the request to the queue
        queue.add(stringRequest);

    }


    /**
     * The response must be a JSON object with lat, lon, plaatsnaam and bestaat; a missing key or
     * invalid JSON throws, the exception is only logged and the dialog stays open. When bestaat is
     * "0", the server's place name replaces the typed text.
     */
    public void antwoordVerwerken(String antwoord, String ouderetekst) {

        String tekst = ouderetekst;

        try {

                JSONObject jsonObj = new JSONObject(antwoord);
                String eigenlatQ = jsonObj.getString("lat");
                String eigenlonQ = jsonObj.getString("lon");
                String eigenlocQ = jsonObj.getString("plaatsnaam");

                if (jsonObj.getString("bestaat").equals("0")) {
                    Toast.makeText(this, "Plaatsnaam: " + tekst + " niet gevonden, we gebruiken: " + eigenlocQ, Toast.LENGTH_SHORT).show();
                    // plaatsnaam van de server gebruiken in plaats van de ingevoerde tekst
                    tekst = eigenlocQ;
                }

                editor.putString("eigenlat", eigenlatQ);
                editor.putString("eigenlon", eigenlonQ);

                editor.putBoolean("ZelfLocatieKiezen", true);
                // Reverses the encoding done in the search click handler, so "Den+Haag" is stored
                // as "Den Haag"; it is also applied to a server-supplied name.
                String eigenlocString = URLDecoder.decode(tekst, "utf-8");
                editor.putString("eigenloc", eigenlocString);
                editor.apply();

                // nieuwe locatie opslaan, oudere door laten schuiven
                LocatieOpslaan(eigenlatQ, eigenlonQ, eigenlocString);

                finish();

        } catch (Exception e) {
            Log.i(TAG, String.valueOf(e));
        }
    }

    /**
     * The array always has five rows in slot order, showing "" for slots never written and "-" for
     * cleared ones.
     */
    public void listviewVullen() {

        String[] mijnarray = {
                prefs.getString("eigenloc0", ""),
                prefs.getString("eigenloc1", ""),
                prefs.getString("eigenloc2", ""),
                prefs.getString("eigenloc3", ""),
                prefs.getString("eigenloc4", ""),
        };

        adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, mijnarray);

        binding.listview2.setAdapter(adapter);
        binding.listview2.setClickable(true);

        binding.listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The list position equals the history slot index because the array is filled in
                // order 0 to 4.
                LijstAangeklikt(position);

            }
        });

    }

    /**
     * Copies the chosen slot into the current-location keys and closes; a placeholder row returns
     * without changing anything.
     */
    public void LijstAangeklikt(int positie) {

        try {

            String positieS = String.valueOf(positie);

            String lat = prefs.getString("eigenlat" + positieS, "");
            String lon = prefs.getString("eigenlon" + positieS, "");
            String loc = prefs.getString("eigenloc" + positieS, "");

            // een lege rij ("-" of "") houdt geen locatie vast
            if (lat.equals("-") || lat.isEmpty()) {
                return;
            }

            editor.putString("eigenlat", lat);
            editor.putString("eigenlon", lon);
            editor.putString("eigenloc", loc);
            editor.putBoolean("ZelfLocatieKiezen", true);
            editor.apply();
            finish();

        } catch (Exception e) {
        }

    }// eind lijstaangeklikt

    /**
     * Writes "-" into all five slots, then rebuilds the list so the dashes appear at once.
     */
    private void lijstWissen() {

        for (int i = 0; i < 5; i++) {
            editor.putString("eigenlat" + i, "-");
            editor.putString("eigenlon" + i, "-");
            editor.putString("eigenloc" + i, "-");
        }
        editor.apply();

        listviewVullen(); // lijst opfrissen
    }


    /**
     * Shifts the history from the oldest end first (3 to 4, then 2 to 3, and so on) so each slot
     * is read before it is overwritten. The old slot 4 is dropped. For example, A,B,C,D,E plus new
     * N gives N,A,B,C,D. The same place chosen twice appears twice.
     */
    public void LocatieOpslaan(String lata, String lona, String loca) {


        // 3 naar 4
        String elat3 = prefs.getString("eigenlat3", "");
        String elon3 = prefs.getString("eigenlon3", "");
        String eloc3 = prefs.getString("eigenloc3", "");
        editor.putString("eigenlat4", elat3);
        editor.putString("eigenlon4", elon3);
        editor.putString("eigenloc4", eloc3);
        // commit writes synchronously, so the following reads through prefs see the values just
        // moved.
        editor.commit();

        // 2 naar 3
        String elat2 = prefs.getString("eigenlat2", "");
        String elon2 = prefs.getString("eigenlon2", "");
        String eloc2 = prefs.getString("eigenloc2", "");
        editor.putString("eigenlat3", elat2);
        editor.putString("eigenlon3", elon2);
        editor.putString("eigenloc3", eloc2);
        editor.commit();

        // 1 naar 2
        String elat1 = prefs.getString("eigenlat1", "");
        String elon1 = prefs.getString("eigenlon1", "");
        String eloc1 = prefs.getString("eigenloc1", "");
        editor.putString("eigenlat2", elat1);
        editor.putString("eigenlon2", elon1);
        editor.putString("eigenloc2", eloc1);
        editor.commit();

        // 0 naar 1
        String elat0 = prefs.getString("eigenlat0", "");
        String elon0 = prefs.getString("eigenlon0", "");
        String eloc0 = prefs.getString("eigenloc0", "");
        editor.putString("eigenlat1", elat0);
        editor.putString("eigenlon1", elon0);
        editor.putString("eigenloc1", eloc0);
        editor.commit();

        // nieuwste op 0
        editor.putString("eigenlat0", lata);
        editor.putString("eigenlon0", lona);
        editor.putString("eigenloc0", loca);
        editor.commit();

    }// eind locatieopslaan

    /**
     * Closes without storing anything; only a search result or a list choice changes the location.
     */
    View.OnClickListener buttonOKOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            finish();

        }
    };


    /**
     * Every exit path runs through here: it clears the dimmed background and plays the custom
     * close animation instead of the default transition.
     */
    @Override
    public void finish() {
        super.finish();

        binding.hoofdlayout.setBackgroundColor(Color.TRANSPARENT);

        overridePendingTransition(R.anim.anim_in_rechts_midden_boven, R.anim.anim_out);

    }


} // einde klasse
