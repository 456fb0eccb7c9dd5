package com.callafen.weerwaarschuwer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.callafen.weerwaarschuwer.databinding.AppBarHoofdBinding;
import com.callafen.weerwaarschuwer.helpers.AppLocationManager;
import com.callafen.weerwaarschuwer.helpers.DriehoekTekenen;
import com.callafen.weerwaarschuwer.helpers.Globals;
import com.callafen.weerwaarschuwer.helpers.UpdateLiveService;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Besides being the main screen, the activity is the drawer's navigation listener, but the shown
 * code never registers it on a NavigationView, so onNavigationItemSelected only runs if a layout
 * or other caller attaches it.
 */
public class HoofdActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    // mobiele actie
    private ConnectivityManager connMgr;
    /**
     * Filled in UpdateLocatie. If the lookup throws before the assignment, the value from the
     * previous call is kept and decides the connectivity check instead.
     */
    private NetworkInfo network_info;

    /**
     * Links the drawer to the toolbar's navigation icon; created in onCreate after the binding
     * exists, because it needs both the drawer layout and the toolbar.
     */
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * View binding for the app bar layout; every fixed view (toggles, buttons, progress bar, retry
     * layout, scroll view, container) is reached through it.
     */
    private AppBarHoofdBinding binding;
    /**
     * Running top margin, in pixels, for the next view UpdateJSON adds to rl. UpdateJSON resets it
     * to 1dp and then increases it after each section, so the sections stack downward without
     * layout rules between them.
     */
    int hoogte = 0;
    /**
     * Read in onCreate, onResume, UpdateLocatie and UpdateJSON for the toggle flags, the open
     * counter, the custom location and the permission flag.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * The RelativeLayout that UpdateJSON fills. It is emptied in onResume and again in
     * onPostExecute, so each rebuild starts from an empty container.
     */
    RelativeLayout rl;

    Context mContext;
    /**
     * Reference to this activity for anonymous callbacks, where this means the listener; used
     * there to reach the Globals application object.
     */
    Activity act;

    /**
     * Replaced by a new instance on each GPS lookup in UpdateLocatie and released with
     * stopUsingGPS right after its coordinates are read.
     */
    AppLocationManager appLocationManager;

    /**
     * Alternates the missing-permission path in onResume. When true it shows the explanation
     * dialog and becomes false; on the next resume it requests the permissions and becomes true
     * again. Example: first launch without permission shows the dialog, closing the dialog resumes
     * the activity and the system request follows.
     */
    boolean eerstekeer = true;

    private static final String TAG = "AppTAG";

    /**
     * Request code passed with every permission request here; onRequestPermissionsResult only
     * reacts to results carrying this value.
     */
    private static final int LOCATION_REQUEST = 1; // Request code for permission

    /**
     * Requested as one group, both from onResume and from UpdateLocatie. Only fine location is
     * checked afterwards, through canAccessLocation, so granting just notifications or coarse
     * location does not count as access.
     */
    private static final String[] ALLE_PERMS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_bar_hoofd);

        mContext = this;
        act = this;

        // The binding inflates its own copy of the layout; setting its root as content makes that
        // copy the one on screen, so binding fields refer to visible views.
        binding = AppBarHoofdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        rl = binding.contentHoofd.tekstlayout;

        // The toggle needs the toolbar and drawer; syncState aligns the navigation icon with the
        // drawer's current open or closed state.
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        // Making the toolbar the action bar routes the home item and the menu from
        // onCreateOptionsMenu to onOptionsItemSelected.
        setSupportActionBar(binding.toolbar);

        // statusbar kleuren
        Window window = this.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A status bar colour only takes effect once translucency is cleared and the window draws
        // the system bar backgrounds, which is why the two flag calls come first.
        window.setStatusBarColor(getResources().getColor(R.color.appbar));


        // knoppen onderaan
        binding.buttoneen.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // Opens the general dialog activity with layout 1
                                                     // through infoPagina.
                                                     infoPagina();
                                                 }
                                             }

        );

        // knoppen onderaan
        binding.buttontwee.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // Opens the general dialog activity with layout 3
                                                     // through meerApps.
                                                     meerApps();
                                                 }
                                             }

        );

        // knoppen onderaan
        binding.buttondrie.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      // Opens a chooser for a mail draft through
                                                      // stuurMail.
                                                      stuurMail();
                                                  }
                                              }

        );

        // toggle notificatie
        binding.togglebutton.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Index 0 means the main notification toggle;
                                                        // toggleAangeklikt reads the toggle's checked state
                                                        // later, when the token arrives.
                                                        toggleAangeklikt(0);
                                                    }
                                                }
        );

        // toggle notificatie
        binding.togglebuttontwee.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Index 1 means the "orange or red only" toggle,
                                                            // which also switches the main toggle on when it is
                                                            // checked.
                                                            toggleAangeklikt(1);
                                                        }
                                                    }
        );

        // instellingen ophalen
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();

        // Restores both toggles from stored flags; both default to unchecked when never saved.
        boolean notaan = prefs.getBoolean("notificatiesaan", false);
        boolean ooaan = prefs.getBoolean("alleenoranjeofrood", false);
        if (notaan) {
            binding.togglebutton.setChecked(true);
        } else {
            binding.togglebutton.setChecked(false);
        }
        if (ooaan) {
            binding.togglebuttontwee.setChecked(true);
        } else {
            binding.togglebuttontwee.setChecked(false);
        }

        // als pagina niet geladen kan worden, opnieuw laden klikken
        binding.contentHoofd.opnieuwladenknop.setOnClickListener(new View.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(View v) {
                                                                         // Reruns the whole connectivity, location and
                                                                         // download path from the retry layout shown when
                                                                         // there was no network; the reason string is not
                                                                         // read by the shown code.
                                                                         UpdateLocatie("opnieuw laden");
                                                                     }
                                                                 }
        );

    }

    /**
     * Registers the clicked toggle's new state with the server and in preferences. Latitude and
     * longitude are read from Globals before the token request, so they are whatever UpdateLocatie
     * last stored there. The query parameter a carries main notifications on or off, and or
     * carries the orange-or-red filter. Example: unchecking the main toggle sends a=0 and or=0 and
     * clears both flags; checking the second toggle sends or=1 and a=1 and sets both flags.
     */
    private void toggleAangeklikt(int welketoggle) {

        // lat en lon ophalen voor API endpoint URL
        String latmeldingentoken = ((Globals) this.getApplication()).globalLat;
        String lonmeldingentoken = ((Globals) this.getApplication()).globalLon;

        // The token arrives asynchronously; the listener runs later on the main thread, so the
        // checked state read inside may differ from the state at the moment of the click.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On a failed token fetch nothing is sent and no preference changes, while
                        // the toggle keeps its new on-screen state.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        Log.w(TAG, "Fetching FCM registration token GELUKT" + token);

                        // Choose by the toggle that was clicked, not by the toggle states alone,
                        // because each toggle sends a different set of parameters.
                        if (welketoggle == 0) {

                            // Turning the main toggle on sends a=1 with no or parameter, so the
                            // filter setting on the server stays as it was.
                            if (binding.togglebutton.isChecked()) {
                                editor.putBoolean("notificatiesaan", true);
                                // zet key to true op server
                                String url = "https://weerdata.example/weer/push/saveToken.php?aoi=a&t=" + token + "&a=1&lat=" + latmeldingentoken + "&lon=" + lonmeldingentoken;
                                postToken(url);

                            } else {
                                editor.putBoolean("notificatiesaan", false);
                                // zet notificatiegegevens uit
                                editor.putBoolean("alleenoranjeofrood", false);
                                // With notifications off, the orange-or-red filter is cleared in
                                // preferences and on screen as well, so the two toggles cannot
                                // disagree.
                                binding.togglebuttontwee.setChecked(false);
                                // zet key to false op server
                                String url = "https://weerdata.example/weer/push/saveToken.php?aoi=a&t=" + token + "&a=0&or=0&lat=" + latmeldingentoken + "&lon=" + lonmeldingentoken;
                                postToken(url);

                            }

                        } else {

                            if (binding.togglebuttontwee.isChecked()) {
                                editor.putBoolean("alleenoranjeofrood", true);
                                editor.putBoolean("notificatiesaan", true);
                                // The filter implies notifications, so the main toggle and its
                                // flag are switched on too and the request carries a=1.
                                binding.togglebutton.setChecked(true);
                                // zet key to true op server
                                String url = "https://weerdata.example/weer/push/saveToken.php?aoi=a&t=" + token + "&or=1&a=1&lat=" + latmeldingentoken + "&lon=" + lonmeldingentoken;
                                postToken(url);

                            } else {
                                // Unchecking the filter changes only the or parameter and its
                                // flag; main notifications stay on.
                                editor.putBoolean("alleenoranjeofrood", false);

                                // zet key to false op server
                                String url = "https://weerdata.example/weer/push/saveToken.php?aoi=a&t=" + token + "&or=0&lat=" + latmeldingentoken + "&lon=" + lonmeldingentoken;
                                postToken(url);

                            }
                        }
                        // One apply commits every put from the branch above, plus any puts still
                        // pending on the shared editor from other methods.
                        editor.apply();
                    }
                });

    }


    /**
     * This fires a GET request and ignores both the response and any error. It creates a new
     * request queue for each call and stops it once the request is done.
     */
    public void postToken(String url) {


        // A separate queue per call, so the stop calls in both listeners only end the worker
        // threads for this one request.
        final RequestQueue queue = Volley.newRequestQueue(this); // this = context

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        queue.stop();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        queue.stop();
                    }
                });

        // Add the request to the queue
        queue.add(stringRequest);

    }



    /**
     * Returns the stored widget flag, false when it was never set; onResume uses it to decide
     * whether to start the update service.
     */
    public boolean isWidgetActive() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean widgetactief = prefs.getBoolean("widgetactief", false);

        return widgetactief;

    }

    /**
     * Runs on every return to the screen, including after the permission dialog and after the
     * explanation dialog, so both the permission flow and the page reload are driven from here.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Taken only on API 23 and later while fine location is not granted; with the permission
        // the page is loaded instead.
        if (!canAccessLocation() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (eerstekeer) {

                // Layout 4 of the general dialog is shown before the system prompt; closing it
                // resumes this activity, and the prompt follows on that resume.
                Intent refresh = new Intent(getBaseContext(), DialogAlgemeen.class);
                refresh.putExtra("welkelayout", 4);
                startActivity(refresh);
                overridePendingTransition(R.anim.anim_in_centrum, R.anim.anim_out);

                eerstekeer = false;

            } else {

                try {
                    // Marks the permission request as done, so UpdateLocatie does not ask again
                    // for notifications once location has been handled here.
                    editor.putBoolean("permissiegevraagd", true);
                    editor.apply();
                    //groepsgewijze toestemming
                    ActivityCompat.requestPermissions(this, ALLE_PERMS, LOCATION_REQUEST);

                } catch (Exception ex) {
                }
                // Resetting the flag means that a refused request shows the explanation dialog
                // again on the next resume instead of prompting straight away.
                eerstekeer = true;
            }

        } else {

            // tellen hoe vaak app geopend wordt
            int teller = prefs.getInt("teller", 0);
            // Counts every resume that has location access, not only cold starts; the value is
            // committed at once by the following apply.
            editor.putInt("teller", teller + 1);
            editor.apply();

            // Cleared before the reload so the old page does not stay visible under the progress
            // bar.
            rl.removeAllViews();

            // na toestemming automatisch locatie ophalen en pagina laden
            UpdateLocatie("onresume");

            // Starts the update service only when the stored widget flag is set. On API 26 and
            // later a background-start limit applies, so it must be a foreground service start,
            // and the service then has to call startForeground.
            if (isWidgetActive()) {
                // widget toevoegen
                Intent startIntent = new Intent(this, UpdateLiveService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(startIntent);
                } else {
                    startService(startIntent);
                }
            }
        }
    }


    /**
     * Checks connectivity, then fetches the push token and chooses coordinates inside the token
     * callback, so no download starts before a token is available. Without a network it shows the
     * retry layout and stops. A failed token fetch logs and returns without starting a download.
     */
    public void UpdateLocatie(String reden) {
        // controleert de verbinding en haalt locatie en waarschuwingen op

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Asks once on API 26 and later, guarded by the permissiegevraagd flag; the request
            // also includes both location permissions from ALLE_PERMS.
            if (!prefs.getBoolean("permissiegevraagd", false)) { // dan eenmalig toestemming vragen voor notificaties

                try {
                    editor.putBoolean("permissiegevraagd", true);
                    editor.apply();
                    // permissie notificatie vragen
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, ALLE_PERMS, LOCATION_REQUEST);
                    }

                } catch (Exception ex) {
                    // toestemming niet verkregen
                }
            }

        }

            // progressbar tevoorschijn
            binding.contentHoofd.opnieuwladenlayout.setVisibility(View.GONE);
            // Shows the progress bar and loading title; the page becomes visible again only in
            // onPostExecute or, without a network, in the branch below.
            binding.contentHoofd.progressiebalk.setVisibility(View.VISIBLE);
            binding.toolbar.setTitle(R.string.laden);


            // controleren voor mobiele verbinding
            blnNetworkAccess = false;
            // Any failure getting the connectivity service leaves the network state as it was
            // before, and the check below uses that value.
            try {
                connMgr = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                network_info = connMgr.getActiveNetworkInfo();
            } catch (Exception e) {
                //  error bij afwezigheid van verbinding
            }
            // A null result means no active network; only a connected network sets network access.
            if (network_info != null && network_info.isConnected()) {
                blnNetworkAccess = true;
            }

            // No connection shows the retry button, hides the page and progress bar, and returns
            // without requesting a token.
            if (!blnNetworkAccess) {
                try
                {
                    // geen verbinding
                    binding.contentHoofd.opnieuwladenlayout.setVisibility(View.VISIBLE);
                    binding.contentHoofd.scroll.setVisibility(View.GONE);
                    binding.contentHoofd.progressiebalk.setVisibility(View.GONE);
                    binding.toolbar.setTitle(R.string.geenverbinding);

                } catch (Exception ex) {
                }

            } else {

                // tostada
                final Context context = this.getApplicationContext();

                // firebase - token ophalen
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(@NonNull Task<String> task) {
                                // Without a token no URL is built, so neither a download nor
                                // coordinate storage happens on this run.
                                if (!task.isSuccessful()) {
                                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                    return;
                                }

                                // Get new FCM registration token
                                String token = task.getResult();

                                // lat en lon hebben voor token opslag
                                String latmeldingentoken = "";
                                // Filled from whichever coordinates are chosen below and then
                                // stored in Globals for the toggles' server registration.
                                String lonmeldingentoken = "";

                                try {

                                    // The custom location is used only when the user chose it and
                                    // a latitude was saved; otherwise a GPS lookup runs.
                                    boolean zelflocatie = prefs.getBoolean("ZelfLocatieKiezen", false);

                                    String eigenlat = prefs.getString("eigenlat", null);
                                    String eigenlon = prefs.getString("eigenlon", null);

                                    if (zelflocatie && eigenlat != null) {

                                        //nu kun je de coordinaten opvragen --- >> readjson

                                        latmeldingentoken = eigenlat;
                                        lonmeldingentoken = eigenlon;

                                        String url = "https://weerdata.example/weer/json-waarschuwing.php?v=2&aoi=a&lat=" + eigenlat + "&long=" + eigenlon + "&t=" + token;

                                        // The download runs off the main thread; its result comes
                                        // back to onPostExecute, which rebuilds the page.
                                        new readJSONAsync().execute(url);

                                    } else {
                                        // eerst gps aanzetten

                                        appLocationManager = new AppLocationManager(getBaseContext());

                                        // Without a usable location the latitude and longitude
                                        // fields keep their previous values, which start as the
                                        // default pair.
                                        if (appLocationManager.canGetLocation()) {
                                            latitude = appLocationManager.getLatitude();
                                            longitude = appLocationManager.getLongitude();

                                        }

                                        // ongeldige data uitvangen
                                        String checklat = String.valueOf(latitude);
                                        // A latitude of exactly zero prints as "0.0" and is
                                        // treated as no fix; both coordinates are then replaced by
                                        // the default pair. Example: the manager reports 0.0 and
                                        // 0.0, so the URL carries the defaults instead.
                                        String checklon = String.valueOf(longitude);
                                        if (checklat.equals("0.0")){
                                            checklat = "52.1017";
                                            checklon = "5.1795";
                                        }

                                        String url = "https://weerdata.example/weer/json-waarschuwing.php?v=2&aoi=a&lat=" + checklat + "&long=" + checklon + "&t=" + token;

                                        new readJSONAsync().execute(url);

                                        // Safe to stop once the coordinates are read, because the
                                        // download only needs the URL built above.
                                        appLocationManager.stopUsingGPS();

                                        // The same zero check is repeated here for the stored
                                        // token coordinates, because these come from the raw
                                        // fields rather than the checked strings.
                                        latmeldingentoken = String.valueOf(latitude);
                                        lonmeldingentoken = String.valueOf(longitude);

                                        if (latmeldingentoken.equals("0.0")) { // ongeldige locatie: standaardwaarden
                                            latmeldingentoken = "52.1017";
                                            lonmeldingentoken = "5.1795";
                                        }

                                    }

                                    ((Globals) act.getApplication()).globalLat = latmeldingentoken;
                                    ((Globals) act.getApplication()).globalLon = lonmeldingentoken;

                                    // These puts are committed by the next apply on the shared
                                    // editor, not here.
                                    editor.putString("opgeslagenlat", latmeldingentoken);
                                    editor.putString("opgeslagenlon", lonmeldingentoken);


                                } catch (Exception ex) {
                            // Any exception while choosing coordinates falls back to the
                            // default-pair URL without a token and shows the t1 message as a long
                            // toast.
                            try {

                                String url = "https://weerdata.example/weer/json-waarschuwing.php?v=2&aoi=a&lat=52.1017&long=5.1795";
                                new readJSONAsync().execute(url);

                                // tostada geen verbinding
                                CharSequence text = context.getString(R.string.t1);
                                int duration = Toast.LENGTH_LONG;
                                Toast toast = Toast.makeText(context, text, duration);
                                toast.show();

                            } catch (Exception exception) {
                            }

                                }

                            }
                        });

        }
        }


    /**
     * Turns a colour code into a rank digit prefixed to the alarm type, and raises the highest
     * code when this code beats it. The digits are 0 for RED, 1 for ORANGE, 2 for YELLOW and 3 for
     * GREEN, so sorting the prefixed types puts the most severe first. Example: ("ORANGE",
     * "GREEN", "X") gives {"ORANGE", "1X"}. A code that is not one of the four adds no prefix and
     * leaves the highest code as passed in; a YELLOW against an ORANGE or RED highest also gets no
     * prefix.
     */
    private String[] codeOphalen(String codeitem, String hogstemapcode, String alarmtypeitem) {

        // kleurcodes ordenen en labelletter voor alarmcode
        if (codeitem.equals("YELLOW")) {
            if (!hogstemapcode.equals("ORANGE")) {
                if (!hogstemapcode.equals("RED")) {
                    alarmtypeitem = "2" + alarmtypeitem;
                    hogstemapcode = codeitem;
                }
            }
        }
        if (codeitem.equals("ORANGE")) {
            if (!hogstemapcode.equals("RED")) {
                alarmtypeitem = "1" + alarmtypeitem;
                hogstemapcode = codeitem;
            }
        }
        if (codeitem.equals("RED")) {
            alarmtypeitem = "0" + alarmtypeitem;
            hogstemapcode = codeitem;
        }
        if (codeitem.equals("GREEN")) {
            alarmtypeitem = "3" + alarmtypeitem;
        }

        String[] codeArray = {hogstemapcode, alarmtypeitem};

        return codeArray;
    }

    /**
     * Builds the whole page from the first object of the downloaded JSON array. Seven warning
     * categories, each with a type, code, headline and text, feed a header, an hourly timeline, a
     * today map with a category list, a national text block, two further maps and an app button.
     * Any parse error or missing key is caught and logged, and the views added up to that point
     * remain. Example: an empty result fails at the array parse, so the cleared container stays
     * empty.
     */
    private void UpdateJSON(String json) {
        try {

            JSONArray jsonarray = new JSONArray(json);
            JSONObject jsonobject = jsonarray.getJSONObject(0);

            // Half the screen width in pixels; the map, the category list and the two bottom
            // containers are sized from it.
            int helft = Globals.schermbreedte(this) / 2;

            // Every category repeats this block: a headline of "Geen waarschuwing" keeps its text
            // out of the combined warning text, and codeOphalen with a GREEN seed normalises the
            // code and prefixes the type with its rank.
            String ltalarmtype = jsonobject.getString("ltalarmtype");
            String ltalarmcode = jsonobject.getString("ltalarmcode");
            String ltalarmkop = jsonobject.getString("ltalarmkop");
            String ltalarmtekst = jsonobject.getString("ltalarmtekst");

            // Each included text is appended with a leading space; the result is trimmed later,
            // just before display.
            String tekst = "";
            // juiste tekst samenstellen
            if (!ltalarmkop.equals("Geen waarschuwing")) {
                tekst = tekst + " " + ltalarmtekst;
            }

            // kleurcodes ordenen en labelletter voor alarmcode
            String[] ltlabel1 = codeOphalen(ltalarmcode, "GREEN", ltalarmtype);
            // With a GREEN seed, index 0 is the category's own code for YELLOW, ORANGE or RED, and
            // GREEN otherwise.
            ltalarmcode = ltlabel1[0];
            ltalarmtype = ltlabel1[1];

            String fxalarmtype = jsonobject.getString("fxalarmtype");
            String fxalarmcode = jsonobject.getString("fxalarmcode");
            String fxalarmkop = jsonobject.getString("fxalarmkop");
            String fxalarmtekst = jsonobject.getString("fxalarmtekst");

            // juiste tekst samenstellen
            if (!fxalarmkop.equals("Geen waarschuwing")) {
                tekst = tekst + " " + fxalarmtekst;
            }

            // kleurcodes ordenen en labelletter voor alarmcode
            String[] flabel1 = codeOphalen(fxalarmcode, "GREEN", fxalarmtype);
            fxalarmcode = flabel1[0];
            fxalarmtype = flabel1[1];

            String icalarmtype = jsonobject.getString("icalarmtype");
            String icalarmcode = jsonobject.getString("icalarmcode");
            String icalarmkop = jsonobject.getString("icalarmkop");
            String icalarmtekst = jsonobject.getString("icalarmtekst");

// juiste tekst samenstellen
            if (!icalarmkop.equals("Geen waarschuwing")) {
                tekst = tekst + " " + icalarmtekst;
            }

            // kleurcodes ordenen en labelletter voor alarmcode
            String[] iclabel1 = codeOphalen(icalarmcode, "GREEN", icalarmtype);
            icalarmcode = iclabel1[0];
            icalarmtype = iclabel1[1];

            String rralarmtype = jsonobject.getString("rralarmtype");
            String rralarmcode = jsonobject.getString("rralarmcode");
            String rralarmkop = jsonobject.getString("rralarmkop");
            String rralarmtekst = jsonobject.getString("rralarmtekst");

// juiste tekst samenstellen
            if (!rralarmkop.equals("Geen waarschuwing")) {
                tekst = tekst + " " + rralarmtekst;
            }

            // kleurcodes ordenen en labelletter voor alarmcode
            String[] rrlabel1 = codeOphalen(rralarmcode, "GREEN", rralarmtype);
            rralarmcode = rrlabel1[0];
            rralarmtype = rrlabel1[1];

            String vvalarmtype = jsonobject.getString("vvalarmtype");
            String vvalarmcode = jsonobject.getString("vvalarmcode");
            String vvalarmkop = jsonobject.getString("vvalarmkop");
            String vvalarmtekst = jsonobject.getString("vvalarmtekst");

// juiste tekst samenstellen
            if (!vvalarmkop.equals("Geen waarschuwing")) {
                tekst = tekst + " " + vvalarmtekst;
            }

            // kleurcodes ordenen en labelletter voor alarmcode
            String[] vvlabel1 = codeOphalen(vvalarmcode, "GREEN", vvalarmtype);
            vvalarmcode = vvlabel1[0];
            vvalarmtype = vvlabel1[1];

            String txalarmtype = jsonobject.getString("txalarmtype");
            String txalarmcode = jsonobject.getString("txalarmcode");
            String txalarmkop = jsonobject.getString("txalarmkop");
            String txalarmtekst = jsonobject.getString("txalarmtekst");

// juiste tekst samenstellen
            if (!txalarmkop.equals("Geen waarschuwing")) {
                tekst = tekst + " " + txalarmtekst;
            }

            // kleurcodes ordenen en labelletter voor alarmcode
            String[] txlabel1 = codeOphalen(txalarmcode, "GREEN", txalarmtype);
            txalarmcode = txlabel1[0];
            txalarmtype = txlabel1[1];

            String wsalarmtype = jsonobject.getString("wsalarmtype");
            String wsalarmcode = jsonobject.getString("wsalarmcode");
            String wsalarmkop = jsonobject.getString("wsalarmkop");
            String wsalarmtekst = jsonobject.getString("wsalarmtekst");

// juiste tekst samenstellen
            if (!wsalarmkop.equals("Geen waarschuwing")) {
                tekst = tekst + " " + wsalarmtekst;
            }

            // kleurcodes ordenen en labelletter voor alarmcode
            String[] wslabel1 = codeOphalen(wsalarmcode, "GREEN", wsalarmtype);
            wsalarmcode = wslabel1[0];
            wsalarmtype = wslabel1[1];

            // The fallback message is used only when every category headline equals the no-warning
            // headline.
            if (tekst.equals("")) {
                tekst = "Er zijn geen waarschuwingen";
            }

            String plaats;
            // With a custom location the saved place name titles the page; otherwise the place
            // named in the response does.
            boolean zelflocatie = prefs.getBoolean("ZelfLocatieKiezen", false);
            // controle op opgeslagen waarden
            if (zelflocatie) {
                plaats = prefs.getString("eigenloc", null);
            } else {
                plaats = jsonobject.getString("plaats");
            }


            binding.toolbar.setTitle(plaats);

            //kleurcode alarmstatus vaststellen voor hoofdkleur
            int dkleur = R.color.GREEN;

            // Starts at GREEN and is raised by the checks below.
            String hoogstecode = "GREEN";

            // The seven normalised codes; the checks below look for each colour in ascending
            // severity.
            String[] arr = {ltalarmcode, fxalarmcode, icalarmcode, rralarmcode, vvalarmcode, txalarmcode, wsalarmcode};

            // Because RED is tested last, the most severe colour present wins. Example: a YELLOW
            // and a RED category leave RED and "Code rood".
            boolean hasYELLOW = Arrays.asList(arr).contains("YELLOW");
            if (hasYELLOW) {
                dkleur = R.color.YELLOW;
                hoogstecode = "YELLOW";
            }
            boolean hasORANGE = Arrays.asList(arr).contains("ORANGE");
            if (hasORANGE) {
                dkleur = R.color.ORANGE;
                hoogstecode = "ORANGE";
            }
            boolean hasRED = Arrays.asList(arr).contains("RED");
            if (hasRED) {
                dkleur = R.color.RED;
                hoogstecode = "RED";
            }
            String korttekst = "Code groen";

            // These compare against the literals assigned just above, so hoogstecode only ever
            // holds one of these four values.
            if (hoogstecode == "GREEN") {
                korttekst = "Code groen";
            }
            if (hoogstecode == "YELLOW") {
                korttekst = "Code geel";
            }
            if (hoogstecode == "ORANGE") {
                korttekst = "Code oranje";
            }
            if (hoogstecode == "RED") {
                korttekst = "Code rood";
            }
            // eerste balk volledig kleuren met status
            int breedte5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
            // Density-independent sizes are converted to pixels and truncated by the cast.
            // Example: at density 2.75, 5dp is 13.75 and becomes 13 px.
            int breedte10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            int breedte1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

            // The page starts 1dp below the container top.
            hoogte = breedte1;
            //dikke grijze lijn
            View balken = new View(this);
            balken.setBackgroundColor(getResources().getColor(R.color.balk));
            // A 40dp full-width grey strip forms the header's background; the coloured block,
            // triangle and texts are laid over it at the same top offset.
            RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, breedte10 * 4);
            rllp.setMargins(0, hoogte, 0, 0);
            balken.setLayoutParams(rllp);
            balken.setAlpha(0.8f);
            rl.addView(balken);


            //gele hoofdbalk en codetekst gele balk
            String alarm = jsonobject.getString("alarm");
            // lkop is the national headline, shown instead of the local text when a pre-warning
            // applies.
            String lkop = jsonobject.getString("lkop");

            // A national alarm flag with no local warning shows a yellow pre-warning. It shows the
            // national headline and an info button, and sets hoogstecode to YELLOW so the label
            // text below turns black.
            if (alarm.equals("1") && hoogstecode.equals("GREEN")) {
                // A national alarm flag of "1" with no local warning shows a yellow pre-warning.
                dkleur = R.color.YELLOW;
                korttekst = "Voorwaarschuwing";

                // info-icoontje
                Button button = new Button(this);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(breedte10 + breedte1 + breedte1, breedte10 + breedte1 + breedte1);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.setMargins(0, breedte5 + breedte1 + breedte1, breedte5, breedte10);
                button.setLayoutParams(layoutParams);
                button.setBackgroundColor(Color.TRANSPARENT);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        voorwaarschuwingInfoOpenen();
                    }
                });

                button.setBackgroundResource(R.drawable.info_icoon);
                rl.addView(button);
                tekst = lkop;
                hoogstecode = "YELLOW";
                // einde info-icoontje
            }

            // Globale variabele waarmee je status kan opslaan voor andere activities
            ((Globals) this.getApplication()).setDkleur(dkleur);

            //gekleurde balk main statuskleur
            int lgbreedte = breedte10 * 11;
            // A 110dp-wide block in the status colour, left-aligned in the header; the triangle
            // and the main text are placed right of it using the same width.
            View balken2 = new View(this);
            balken2.setBackgroundColor(getResources().getColor(dkleur));
            RelativeLayout.LayoutParams rllp2 = new RelativeLayout.LayoutParams(lgbreedte, breedte10 * 4);
            rllp2.setMargins(0, hoogte, breedte5, 0);
            balken2.setLayoutParams(rllp2);
            rl.addView(balken2);

            // driehoek
            DriehoekTekenen driehoek = new DriehoekTekenen(HoofdActivity.this, HoofdActivity.this, breedte10 * 4);

            // A 300dp-square ARGB bitmap is created and the triangle view draws onto a canvas
            // backed by it.
            Bitmap bitmap = Bitmap.createBitmap(breedte10 * 30, breedte10 * 30, Bitmap.Config.ARGB_8888);
            //create a canvas with the specified bitmap to draw into
            Canvas tempCanvas = new Canvas(bitmap);

            driehoek.draw(tempCanvas);

            // plaats
            driehoek.setLayoutParams(new ViewGroup.LayoutParams(breedte10 * 4, breedte10 * 4 + breedte5));

            // The layout params set here replace those set just above, and decide the triangle's
            // final position and size.
            RelativeLayout.LayoutParams lptekstcode = new RelativeLayout.LayoutParams(breedte10 * 15, breedte10 * 30);
            // Placed at the coloured block's right edge and one pixel higher than the header so
            // that its edge meets the block.
            lptekstcode.setMargins(lgbreedte, hoogte - 1, 0, 0);
            driehoek.setLayoutParams(lptekstcode);


            // Added after the block, so it draws on top of it within the RelativeLayout.
            rl.addView(driehoek);


            // hoofdtekst 2
            TextView t2 = new TextView(this);
            t2.setText(korttekst);

            // Labels longer than 12 characters get 14sp and an 8dp left offset, and those over 14
            // get 12sp. Example: "Voorwaarschuwing" has 16 characters, so it gets 12sp at 8dp,
            // while "Code oranje" has 11 and gets 16sp at 20dp.
            int rechtskiestekst = breedte1 * 20;

            if (korttekst.length() > 12) {
                t2.setTextSize(14);
                rechtskiestekst = breedte1 * 8;
                if (korttekst.length() > 14) {
                    t2.setTextSize(12);
                }
            } else {
                t2.setTextSize(16);
            }

            // A yellow block takes black text and every other colour white; the pre-warning also
            // counts as yellow because hoogstecode was set to YELLOW above.
            if (hoogstecode.equals("YELLOW")) {
                t2.setTextColor(Color.BLACK);
            } else {
                t2.setTextColor(Color.WHITE);
            }

            t2.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

            t2.setBackgroundColor(Color.TRANSPARENT);

            RelativeLayout.LayoutParams lptekstcode2 = new RelativeLayout.LayoutParams(breedte1 * 180, breedte10 * 4);
            lptekstcode2.setMargins(rechtskiestekst, hoogte, 0, 0);
            t2.setLayoutParams(lptekstcode2);

            t2.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            rl.addView(t2);

            // hoofdtekst
            int lettergrootte = 14;

            // The size is chosen from the untrimmed length, leading space included: over 30
            // characters gives 12sp and over 87 gives 10sp.
            if (tekst.length() > 30) {
                lettergrootte = 12;
            }

            if (tekst.length() > 87) {
                lettergrootte = 10;
            }

            // Removes the leading space left by the first append and any trailing whitespace from
            // the texts.
            tekst = tekst.trim();

            TextView t = new TextView(this);
            t.setText(tekst);
            t.setTextSize(lettergrootte);
            t.setTextColor(Color.WHITE);

            t.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

            t.setBackgroundColor(Color.TRANSPARENT);

            // 52dp high and starting 20dp right of the coloured block, so long warnings wrap
            // within the header height.
            RelativeLayout.LayoutParams lptekstgroot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, breedte1 * 52);
            lptekstgroot.setMargins(lgbreedte + breedte10 * 2, hoogte + 4, 0, 0);
            t.setLayoutParams(lptekstgroot);

            t.setGravity(Gravity.CENTER_VERTICAL);

            // done initialize the textview
            rl.addView(t);

            // The header plus spacing takes 57dp before the next section starts.
            hoogte = hoogte + breedte1 * 57;

            // afgeronde hoeken zonder rand
            float dim = 14f;

            // Rounded 14-pixel corners for the section background; the same radius is reused for
            // the other panels below.
            GradientDrawable gd = new GradientDrawable();

            gd.setCornerRadius(dim);
            gd.setColor(getResources().getColor(R.color.stbalk));

            View balken5 = new View(this);
            RelativeLayout.LayoutParams kadertekstcode = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, breedte10 * 6);
            // These side margins are raw pixels, not dp, so the panel inset does not scale with
            // screen density.
            kadertekstcode.setMargins(5, hoogte + breedte10, 5, 0);
            balken5.setLayoutParams(kadertekstcode);
            balken5.setBackground(gd);
            rl.addView(balken5);


            // starttijd label voor zes tijdvakken uit het verleden en nu

            int breedterl = rl.getWidth();

            // Times of the first warning arrive as epoch seconds in strings; a non-numeric value
            // throws in the parse below and ends the build.
            String starttijdcode = jsonobject.getString("eerste_wsch_tijd");
            String starttijdcode2tekst = jsonobject.getString("eerste_wsch_code");
            String kleurwwtxt = jsonobject.getString("eerste_wsch_kleur");
            String eindtijd = jsonobject.getString("eerste_wsch_tijd_einde");


            // Wall-clock time in epoch milliseconds, used both for the start of the hour and the
            // slot times below.
            long nowTime = System.currentTimeMillis();

            // Seconds become milliseconds so they compare directly with the slot times.
            long starttijdcodeLong = Long.parseLong(starttijdcode) * 1000;
            long eindtijdLong = Long.parseLong(eindtijd) * 1000;

            // begrenzing op begin van het huidige uur
            LocalDateTime now = LocalDateTime.now();
            // Truncating to the hour gives the seconds elapsed in this hour. Example: at 14:37:12
            // that is 2232 s, so the timeline starts 2,232,000 ms earlier, at 14:00:00.
            LocalDateTime startOfHour = now.truncatedTo(ChronoUnit.HOURS);
            long secondsSinceStartOfHour = ChronoUnit.SECONDS.between(startOfHour, now);

            // Start of the current hour as epoch milliseconds; the first timeline slot is labelled
            // with this time.
            long beginuur = nowTime - (secondsSinceStartOfHour * 1000);
            String tekst1 = "";

            // uitvangen van alarmen die onder de rand vallen...
            // nog niks mee doen..
            if (starttijdcodeLong > nowTime || eindtijdLong > nowTime) {
                if (starttijdcode2tekst.contains("VV")) {
                    tekst1 = "Mist en/of zicht";
                }
                if (starttijdcode2tekst.contains("IC")) {
                    tekst1 = "Sneeuw en gladheid";
                }
                if (starttijdcode2tekst.contains("RR")) {
                    tekst1 = "Zware regen";
                }
                if (starttijdcode2tekst.contains("LT")) {
                    tekst1 = "Onweer";
                }
                if (starttijdcode2tekst.contains("FX")) {
                    tekst1 = "Windstoten";
                }
                if (starttijdcode2tekst.contains("WS")) {
                    tekst1 = "Hozen";
                }
            }

            // string-tekst periode
            // en kleur kleine statusbalk
            TextView c3 = new TextView(this);
            c3.setText("Actuele status");
            c3.setTextSize(15);
            c3.setTextColor(Color.WHITE);
            c3.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            c3.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams lptekstc3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lptekstc3.setMargins(10, hoogte + breedte10 + 10, 5, 0);
            c3.setLayoutParams(lptekstc3);
            rl.addView(c3);

            // For a pre-warning the timeline starts green, not yellow, because the header colour
            // was only raised by the national flag.
            if (korttekst.equals("Voorwaarschuwing")) {
                dkleur = R.color.GREEN;
            }

            // The "Actuele status" panel takes 60dp; the timeline bars start below its title.
            hoogte = hoogte + breedte1 * 60;


//       BEGIN balken
            int stapgrootte = (breedterl / 6) - breedte10;
            // Left offset in pixels of the first bar; each bar moves right by the step, one sixth
            // of the container width less 10dp. Example: at 1080 px wide with 10dp = 27 px, the
            // step is 153 px.
            int plek = 15;

            // 24h format met leidende nul HH
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", new Locale("nl", "NL"));
            long uurtijdvak = beginuur;

            // Seven hourly slots, from the current hour to six hours later. Example with start
            // 15:30, end 18:00 and now 14:37: the 14:00 and 15:00 slots keep the colour carried
            // in, the slots from 16:00 to 18:00 take the warning colour, and 19:00 and 20:00 turn
            // green.
            for (int tijdvak = 0; tijdvak < 7; tijdvak++) {

                // The bars are 30 px shorter than 20dp, and the time labels are moved up by the
                // same amount so that they stay right under the bars.
                int aftrekker = 30;

                // de juiste status in plaats zetten
                if (starttijdcodeLong < uurtijdvak) {

                    // Slots after the warning start take its colour; an unknown colour keeps the
                    // colour of the previous slot.
                    if (kleurwwtxt.equals("GREEN")) {
                        dkleur = R.color.GREEN;
                    }
                    if (kleurwwtxt.equals("YELLOW")) {
                        dkleur = R.color.YELLOW;
                    }
                    if (kleurwwtxt.equals("ORANGE")) {
                        dkleur = R.color.ORANGE;
                    }
                    if (kleurwwtxt.equals("RED")) {
                        dkleur = R.color.RED;
                    }

                    // corrigeren voor tijdpunten na afloop van de waarschuwing
                    if (uurtijdvak > eindtijdLong) {

                        // Only slots strictly later than the end time turn green, so a slot
                        // exactly at the end still shows the warning colour.
                        dkleur = R.color.GREEN;

                    }

                }

                // gekleurde balkjes op tijdlijn
                View balken7 = new View(this);
                balken7.setBackgroundColor(getResources().getColor(dkleur));
                // Each bar is 50dp wide and placed at the running offset.
                RelativeLayout.LayoutParams sr = new RelativeLayout.LayoutParams(breedte10 * 10 / 2, breedte10 * 2 - aftrekker);
                sr.setMargins(plek, hoogte, breedte5, 0);
                balken7.setLayoutParams(sr);
                rl.addView(balken7);

                // tijd op balk
                String tijdplekken = formatter.format(new Date(uurtijdvak));
                // Times use 24-hour format with a leading zero, in the device's default time zone.
                TextView t5 = new TextView(this);
                t5.setText(tijdplekken);
                int tekstgrootte = 10;

                t5.setTextSize(tekstgrootte);
                t5.setTextColor(Color.WHITE);
                t5.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                t5.setBackgroundColor(Color.TRANSPARENT);

                RelativeLayout.LayoutParams lptekst5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lptekst5.setMargins(plek, hoogte + (breedte10 * 2) - aftrekker + 10, 5, 0);
                t5.setLayoutParams(lptekst5);

                rl.addView(t5);
                // The offset moves by one step per slot, so the bars spread over the container
                // width as measured above.
                plek = plek + stapgrootte;

                // volgend uur
                uurtijdvak += 3600000;

            }

            //corrigeren voor schermafnames
            hoogte = hoogte + (breedte1 * 55);


            // plaatje kaart
            ImageView kaart = new ImageView(this);

            //schermbreedte opvragen en halveren, dan verkleinen
            int kaartbreedte = helft - 5;
            // The today map takes half the width less 5 px and 1.1 times that half in height.
            // Example: half of 1080 px gives 535 by 594 px.
            int kaarthoogte = (int) (helft * 1.1);

            // Placed at the left edge, with the category list to its right from half the width
            // plus 20 px.
            RelativeLayout.LayoutParams lpkaart = new RelativeLayout.LayoutParams(kaartbreedte, kaarthoogte);
            lpkaart.setMargins(0, hoogte, 0, 0);
            kaart.setLayoutParams(lpkaart);

            // Both memory policies bypass Picasso's memory cache, so each rebuild reloads the
            // image; it is resized to the view's pixel size with rounded corners.
            Picasso.get()
                    .load(((Globals) act.getApplication()).kaartvandaag)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .transform(new RoundedCornersTransformation(10, 10))
                    .resize(kaartbreedte, kaarthoogte)
                    .into(kaart);

            rl.addView(kaart);


            // event voor klikken om groot te bekijken de kaart in separate activity
            kaart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Map number 10 selects the enlarged today map in the general dialog activity.
                    grotekaartOpenen(10);
                }
            });

            GradientDrawable gd2 = new GradientDrawable();

            gd2.setCornerRadius(dim);
            gd2.setColor(getResources().getColor(R.color.stbalk));

            //van text scroll naar algemene tekst
            final ScrollView sv8 = new ScrollView(this);
            // The category list is 40 px narrower than half the screen and as tall as 1.08 times
            // half the width, so it sits beside the map.
            RelativeLayout.LayoutParams lp8 = new RelativeLayout.LayoutParams(helft - 40, (int) (helft * 1.08));
            lp8.setMargins(helft + 20, hoogte + 4 * breedte1, 0, 0);
            sv8.setLayoutParams(lp8);


            // Touching the outer page lets its parents intercept touches again, releasing a hold
            // set by the inner list; returning false keeps normal scrolling.
            binding.contentHoofd.scroll.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        sv8.getParent().requestDisallowInterceptTouchEvent(false);
                    } catch (Exception e) {

                    }
                    return false;
                }
            });

            // Touching the inner list stops its parents from taking the gesture, so the list
            // scrolls on its own inside the page.
            sv8.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    } catch (Exception e) {

                    }
                    return false;
                }
            });

            RelativeLayout sc8 = new RelativeLayout(this);
            RelativeLayout.LayoutParams lp8a = new RelativeLayout.LayoutParams(helft - 40, (int) (helft * 1.08));
            lp8a.setMargins(0, 0, 0, 0);
            sc8.setLayoutParams(lp8a);

            sv8.setBackground(gd2);

            RelativeLayout sc9 = new RelativeLayout(this);
            RelativeLayout.LayoutParams lp9a = new RelativeLayout.LayoutParams(helft - 40, 1350);
            lp9a.setMargins(0, 0, 0, 0);
            sc9.setLayoutParams(lp8a);
            sc9.setAlpha(0.6f);
            rl.addView(sc9);

            // Keys are the rank-prefixed types and values their codes. Two categories with the
            // same prefixed type would share one key, and only the later code would keep a row.
            Map<String, String> map = new HashMap<String, String>();
            map.put(ltalarmtype, ltalarmcode);
            map.put(fxalarmtype, fxalarmcode);
            map.put(icalarmtype, icalarmcode);
            map.put(rralarmtype, rralarmcode);
            map.put(vvalarmtype, vvalarmcode);
            map.put(txalarmtype, txalarmcode);
            map.put(wsalarmtype, wsalarmcode);

            // Colour, icon and name carry over between rows; each row sets only those that match
            // its code or key.
            int balkkleur = R.color.GREEN;
            int icoonfoto = R.drawable.hitteicoon;
            String categorienaam = "naam";



            // sorteren op sleutel
            TreeSet<String> tree = new TreeSet<String>(map.keySet());
            // The keys are walked in TreeSet string order, so the rank digits put red rows first
            // and green rows last.
            final Iterator<String> iterator = tree.iterator();
            // Vertical offset in pixels inside the list; each row adds 45dp, and a temperature key
            // adds an extra 45dp for its second row.
            int achterbalk = 0;
            while (iterator.hasNext()) {
                final String key = iterator.next();
                final String value = map.get(key);
                Log.i(value + " " + key, "App");

                // A temperature key produces two rows, heat and cold, whose colours come from the
                // code number inside the key rather than from the mapped value.
                if (key.contains("TX")) {

                    // Heat and cold start green; 002 to 004 raise heat to yellow, orange or red,
                    // and 005 to 007 do the same for cold.
                    int kleurhitte = R.color.GREEN;
                    int kleurkoud = R.color.GREEN;
                    if (key.contains("TX002")) {
                        kleurhitte = R.color.YELLOW;
                    }
                    if (key.contains("TX003")) {
                        kleurhitte = R.color.ORANGE;
                    }
                    if (key.contains("TX004")) {
                        kleurhitte = R.color.RED;
                    }
                    if (key.contains("TX005")) {
                        kleurkoud = R.color.YELLOW;
                    }
                    if (key.contains("TX006")) {
                        kleurkoud = R.color.ORANGE;
                    }
                    if (key.contains("TX007")) {
                        kleurkoud = R.color.RED;
                    }
                    // statusbalkje hitte
                    View balkenrl = new View(this);
                    balkenrl.setBackgroundColor(getResources().getColor(kleurhitte));
                    RelativeLayout.LayoutParams rllpll = new RelativeLayout.LayoutParams(breedte5, breedte10 * 4);
                    rllpll.setMargins(0, achterbalk, 0, 0);

                    balkenrl.setLayoutParams(rllpll);
                    sc8.addView(balkenrl);

                    //teken icoon
                    ImageView iconv = new ImageView(this);
                    RelativeLayout.LayoutParams lpiconv = new RelativeLayout.LayoutParams(breedte10 * 4, breedte10 * 4);
                    lpiconv.setMargins(breedte10, achterbalk, 0, 0);
                    iconv.setLayoutParams(lpiconv);
                    iconv.setImageResource(R.drawable.hitteicoon);
                    sc8.addView(iconv);

                    //teken tekst
                    TextView C5a = new TextView(this);
                    C5a.setText("Hitte");
                    C5a.setTextSize(14);
                    C5a.setTextColor(Color.WHITE);
                    C5a.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    C5a.setBackgroundColor(Color.TRANSPARENT);
                    RelativeLayout.LayoutParams lptekstCll = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, breedte10 * 4);
                    lptekstCll.setMargins(breedte10 * 6, achterbalk, 0, 0);
                    C5a.setLayoutParams(lptekstCll);
                    C5a.setGravity(Gravity.CENTER_VERTICAL);
                    sc8.addView(C5a);

                    // Moves down one row before the cold row, so the pair occupies two rows.
                    achterbalk = achterbalk + breedte10 * 5 - breedte5;

                    //koud
                    View balkenrl2 = new View(this);
                    balkenrl2.setBackgroundColor(getResources().getColor(kleurkoud));
                    RelativeLayout.LayoutParams rllpll2 = new RelativeLayout.LayoutParams(breedte5, breedte10 * 4);
                    rllpll2.setMargins(0, achterbalk, 0, 0);

                    balkenrl2.setLayoutParams(rllpll2);
                    sc8.addView(balkenrl2);

                    //teken icoon
                    ImageView iconv2 = new ImageView(this);
                    RelativeLayout.LayoutParams lpiconv2 = new RelativeLayout.LayoutParams(breedte10 * 4, breedte10 * 4);
                    lpiconv2.setMargins(breedte10, achterbalk, 0, 0);
                    iconv2.setLayoutParams(lpiconv2);
                    iconv2.setImageResource(R.drawable.hitteicoon);
                    sc8.addView(iconv2);

                    //teken tekst
                    TextView C5a2 = new TextView(this);
                    C5a2.setText("Koude");
                    C5a2.setTextSize(14);
                    C5a2.setTextColor(Color.WHITE);
                    C5a2.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    C5a2.setBackgroundColor(Color.TRANSPARENT);
                    RelativeLayout.LayoutParams lptekstCll2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, breedte10 * 4);
                    lptekstCll2.setMargins(breedte10 * 6, achterbalk, 0, 0);
                    C5a2.setLayoutParams(lptekstCll2);
                    C5a2.setGravity(Gravity.CENTER_VERTICAL);
                    sc8.addView(C5a2);
                } else {

                    // kleur statusbalkje
                    if (value.equals("GREEN")) {
                        // An unknown code leaves the previous row's colour on this bar.
                        balkkleur = R.color.GREEN;
                    }

                    if (value.equals("YELLOW")) {
                        balkkleur = R.color.YELLOW;
                    }
                    if (value.equals("ORANGE")) {
                        balkkleur = R.color.ORANGE;
                    }
                    if (value.equals("RED")) {
                        balkkleur = R.color.RED;
                    }

                    View balkenrl = new View(this);
                    balkenrl.setBackgroundColor(getResources().getColor(balkkleur));
                    RelativeLayout.LayoutParams rllpll = new RelativeLayout.LayoutParams(breedte5, breedte10 * 4);
                    rllpll.setMargins(0, achterbalk, 0, 0);

                    balkenrl.setLayoutParams(rllpll);
                    sc8.addView(balkenrl);


                    // icoonfoto and categorienaam keep their values from the previous row when a
                    // key matches none of these categories. The first such row shows the initial heat
                    // icon and "naam".
                    if (key.contains("VV")) {
                        icoonfoto = R.drawable.misticoon;
                        categorienaam = "Zicht";
                    }

                    if (key.contains("IC")) {
                        icoonfoto = R.drawable.sneeuwicoon;
                        categorienaam = "Sneeuw en gladheid";
                    }

                    if (key.contains("RR")) {
                        icoonfoto = R.drawable.regenicoon;
                        categorienaam = "Zware regen";
                    }

                    if (key.contains("LT")) {
                        icoonfoto = R.drawable.onweericoon;
                        categorienaam = "Onweer";
                    }

                    if (key.contains("FX")) {
                        icoonfoto = R.drawable.windicoon;
                        categorienaam = "Windstoten";
                    }

                    if (key.contains("WS")) {
                        icoonfoto = R.drawable.windhoosicoon;
                        categorienaam = "Hozen";
                    }

                    //teken icoon
                    ImageView iconv = new ImageView(this);
                    RelativeLayout.LayoutParams lpiconv = new RelativeLayout.LayoutParams(breedte10 * 4, breedte10 * 4);
                    lpiconv.setMargins(breedte10, achterbalk, 0, 0);
                    iconv.setLayoutParams(lpiconv);
                    iconv.setImageResource(icoonfoto);
                    sc8.addView(iconv);

                    //teken tekst
                    TextView C5a = new TextView(this);
                    C5a.setText(categorienaam);
                    C5a.setTextSize(14);
                    C5a.setTextColor(Color.WHITE);
                    C5a.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    C5a.setBackgroundColor(Color.TRANSPARENT);
                    RelativeLayout.LayoutParams lptekstCll = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, breedte10 * 4);
                    lptekstCll.setMargins(breedte10 * 6, achterbalk, 0, 0);
                    C5a.setLayoutParams(lptekstCll);
                    C5a.setGravity(Gravity.CENTER_VERTICAL);
                    sc8.addView(C5a);
                }

                // Row step of 45dp, applied after every key.
                achterbalk = achterbalk + breedte10 * 5 - breedte5;

            }


            // The list is nested in its scroll view before being added to the page.
            sv8.addView(sc8);
            rl.addView(sv8);


            // Moves below the map: its height plus 3dp and 20 px of spacing.
            hoogte = hoogte + breedte1 * 3 + kaarthoogte + 20;

            // The national headline, explanation and update time fill the next panel, whose height
            // follows from the three texts.
            String landelijkkop = jsonobject.getString("lkop");
            String uitleg = jsonobject.getString("ltekst");
            String bijgewerkt = jsonobject.getString("alarmbijgewerkt");

            TextView t3 = new TextView(this);
            t3.setText("Landelijk: " + landelijkkop);
            t3.setTextSize(15);
            t3.setTextColor(Color.WHITE);
            t3.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            t3.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams lptekstt3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lptekstt3.setMargins(30, hoogte + 40, 5, 0);
            t3.setLayoutParams(lptekstt3);

            // Values from Globals.getTextViewHeight for each text are added to the margins to
            // place the next text and to size the background.
            int landelijkkopH = Globals.getTextViewHeight(t3, 30);

            TextView C7 = new TextView(this);

            C7.setText(uitleg);

            C7.setTextSize(14);
            C7.setTextColor(Color.WHITE);
            C7.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            RelativeLayout.LayoutParams lptekstc7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lptekstc7.setMargins(30, hoogte + 70 + landelijkkopH, 0, 0);
            C7.setLayoutParams(lptekstc7);
            int uitlegH = Globals.getTextViewHeight(C7, 30);

            TextView bijg = new TextView(this);

            bijg.setText("Bijgewerkt: " + bijgewerkt);
            bijg.setTextSize(14);
            bijg.setTextColor(Color.GRAY);
            bijg.setTypeface(Typeface.create("sans-serif-light", Typeface.ITALIC));
            RelativeLayout.LayoutParams lptekstbijg = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lptekstbijg.setMargins(30, hoogte + 130 + landelijkkopH + uitlegH, 0, 0);
            bijg.setLayoutParams(lptekstbijg);
            int bijgH = Globals.getTextViewHeight(bijg, 30);


            // The panel height is the three text heights plus 160 px of padding and gaps.
            int hoogte1 = landelijkkopH + uitlegH + bijgH + 160;

            GradientDrawable gd5 = new GradientDrawable();

            gd5.setCornerRadius(dim);
            gd5.setColor(getResources().getColor(R.color.stbalk));

            View balken45 = new View(this);
            // Added before the texts so the texts draw on top of the rounded background.
            RelativeLayout.LayoutParams rllp45 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, hoogte1);
            rllp45.setMargins(5, hoogte, 5, 0);
            balken45.setLayoutParams(rllp45);
            balken45.setBackground(gd5);
            rl.addView(balken45);


            // tekst toevoegen na het getekend worden van de achtergrond
            rl.addView(t3);
            rl.addView(C7);
            rl.addView(bijg);


            // The next section starts 30 px below the panel.
            hoogte = hoogte + hoogte1 + 30;

            GradientDrawable gd2a = new GradientDrawable();

            gd2a.setCornerRadius(dim);
            gd2a.setColor(getResources().getColor(R.color.stbalk));

            // container 1
            final RelativeLayout sc13 = new RelativeLayout(this);
            // Left container for tomorrow, 210dp high; its title is added to rl itself at the same
            // top offset plus 10dp.
            RelativeLayout.LayoutParams lp13 = new RelativeLayout.LayoutParams(helft - 40, breedte10 * 21);
            lp13.setMargins(5, hoogte, 5, 0);
            sc13.setLayoutParams(lp13);
            rl.addView(sc13);

            RelativeLayout sc14 = new RelativeLayout(this);
            RelativeLayout.LayoutParams lp14a = new RelativeLayout.LayoutParams(helft - 40, breedte10 * 21);
            lp14a.setMargins(0, 0, 0, 0);
            sc14.setLayoutParams(lp14a);
            sc14.setBackground(gd2a);
            sc13.addView(sc14);

            // titel
            TextView c21 = new TextView(this);
            c21.setText("Morgen");
            c21.setTextSize(15);
            c21.setTextColor(Color.WHITE);
            c21.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            c21.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams lptekstc23 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lptekstc23.setMargins(breedte10, hoogte + breedte10, 5, 0);
            c21.setLayoutParams(lptekstc23);
            rl.addView(c21);

//    Tweede tekst, met koppeling naar grote kaart

            GradientDrawable gd21 = new GradientDrawable();
            gd21.setCornerRadius(dim);
            gd21.setColor(getResources().getColor(R.color.stbalk));

            // container 2
            final RelativeLayout sc15 = new RelativeLayout(this);
            RelativeLayout.LayoutParams lp15 = new RelativeLayout.LayoutParams(helft - 40, breedte10 * 21);
            // Right container for the day after tomorrow starts at half the screen width.
            lp15.setMargins(helft, hoogte, 5, 0);
            sc15.setLayoutParams(lp15);
            rl.addView(sc15);

            RelativeLayout sc16 = new RelativeLayout(this);
            RelativeLayout.LayoutParams lp16a = new RelativeLayout.LayoutParams(helft - 40, breedte10 * 21);
            lp16a.setMargins(0, 0, 0, 0);
            sc16.setLayoutParams(lp16a);
            sc16.setBackground(gd21);
            sc15.addView(sc16);

            // titel
            final TextView c22 = new TextView(this);
            c22.setText("Overmorgen");
            c22.setTextSize(15);
            c22.setTextColor(Color.WHITE);
            c22.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            c22.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams lptekstc22a = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lptekstc22a.setMargins(helft + breedte10, hoogte + breedte10, 5, 0);
            c22.setLayoutParams(lptekstc22a);
            rl.addView(c22);


            //overmorgen
            // kaart
            ImageView kaart2 = new ImageView(this);
            RelativeLayout.LayoutParams lpkaart2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // The map starts 40dp into its container so that the title above stays visible.
            lpkaart2.setMargins(0, breedte10 * 4, 0, 0);
            kaart2.setLayoutParams(lpkaart2);

            Picasso.get()
                    .load(((Globals) act.getApplication()).kaartovermorgen)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(kaart2);

            // The day-after map is added to the right container.
            sc15.addView(kaart2);

            kaart2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Map number 12 selects the enlarged day-after-tomorrow map.
                    grotekaartOpenen(12);
                }
            });

            //morgen
            // kaart
            ImageView kaart3 = new ImageView(this);
            RelativeLayout.LayoutParams lpkaart3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lpkaart3.setMargins(0, breedte10 * 4, 0, 0);
            kaart3.setLayoutParams(lpkaart3);

            Picasso.get()
                    .load(((Globals) act.getApplication()).kaartmorgen)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(kaart3);

            sc13.addView(kaart3);

            kaart3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Map number 11 selects the enlarged tomorrow map.
                    grotekaartOpenen(11);
                }
            });

            //knop weerbericht
            Button button = new Button(this);
            // The app button sits 230dp below the containers' top, just under the 210dp
            // containers.
            RelativeLayout.LayoutParams ln11 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, breedte10 * 5);
            ln11.setMargins(10, hoogte + breedte10 * 23, 0, 0);
            button.setLayoutParams(ln11);
            button.setTextColor(getResources().getColor(R.color.wit));
            button.setAllCaps(true);
            button.setBackgroundColor(getResources().getColor(R.color.surfcheckdonkerblauw));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hetWeerOpenen();
                }
            });

// Kijken of er een eigen app is
            PackageManager packageManager = getApplicationContext().getPackageManager();
            // The label is chosen with the same two package checks, in the same order, as
            // hetWeerOpenen, so it names the app that a click will open.
            Intent i2 = packageManager.getLaunchIntentForPackage("com.callafen.deweerapp");

            if (i2 != null) {
                button.setText("Open de Weerapp - Weerbericht (klik)");
            } else {

                Intent i3 = packageManager.getLaunchIntentForPackage("com.hetweer.in.nl");
                if (i3 != null) {
                    button.setText("Open Het Weer in Nederland (klik)");
                } else {
                    button.setText("Open uw Weerapp voor meer info (klik)");

                }

            }

            button.setTextSize(14);
            rl.addView(button);

        } catch (Exception e) {
            Log.i("update", "JSON exeception " + e);
        }


    }

    /**
     * Launches the first installed of two weather apps by package name; with neither installed it
     * opens layout 2 of the general dialog activity.
     */
    public void hetWeerOpenen() {

        PackageManager packageManager = getApplicationContext().getPackageManager();
        Intent i = packageManager.getLaunchIntentForPackage("com.callafen.deweerapp");

        if (i != null) {
            startActivity(i);
        } else {

            // vervangende weerapp gebruiken als die er is
            Intent i2 = packageManager.getLaunchIntentForPackage("com.hetweer.in.nl");

            if (i2 != null) {
                startActivity(i2);
            } else {

                // Layout 2 of the general dialog is shown instead when neither app is installed.
                Intent refresh = new Intent(getBaseContext(), DialogAlgemeen.class);
                refresh.putExtra("welkelayout", 2);
                startActivity(refresh);
                overridePendingTransition(R.anim.anim_in_bodem_midden, R.anim.anim_out);

            }

        }

    }

    /**
     * Shows layout 5 of the general dialog, opened from the info button of the pre-warning header.
     */
    public void voorwaarschuwingInfoOpenen() {

        Intent refresh = new Intent(getBaseContext(), DialogAlgemeen.class);
        refresh.putExtra("welkelayout", 5);
        startActivity(refresh);
        overridePendingTransition(R.anim.anim_in_rechts_midden_boven, R.anim.anim_out);

    }

    /**
     * Passes the map number as the dialog layout: 10 today, 11 tomorrow, 12 day after. Other
     * numbers open the dialog with the default transition.
     */
    public void grotekaartOpenen(int kaartnummer) {

        Intent refresh = new Intent(getBaseContext(), DialogAlgemeen.class);
        refresh.putExtra("welkelayout", kaartnummer);
        startActivity(refresh);
        if (kaartnummer == 10) {
            overridePendingTransition(R.anim.anim_in_links_midden, R.anim.anim_out);
        }
        if (kaartnummer == 11) {
            overridePendingTransition(R.anim.anim_in_links_midden, R.anim.anim_out);
        }
        if (kaartnummer == 12) {
            overridePendingTransition(R.anim.anim_in_rechts_midden, R.anim.anim_out);
        }


    }


    /**
     * Downloads the warning JSON off the main thread and rebuilds the page on the main thread when
     * done.
     */
    private class readJSONAsync extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            InputStream is = null;

            // An IOException when opening returns an empty string, which makes the JSON parse fail
            // and leaves the page empty.
            try {
                is = Globals.OpenHttpConnection(urls[0]);

            } catch (IOException e1) {
                return "";
            }

            try {
                // Reads the stream into one string in chunks of up to 1000 characters, until read
                // reports the end of the stream.
                InputStreamReader reader = new InputStreamReader(is);
                int charRead;
                char[] inputBuffer = new char[1000];
                String returnString = "";
                try {
                    // read returns -1 at the end of the stream; only positive counts are appended.
                    while ((charRead = reader.read(inputBuffer)) > 0) { //merge the new character into the String
                        String readString = String.copyValueOf(inputBuffer, 0, charRead);
                        returnString += readString;
                        inputBuffer = new char[1000];
                    }
                    is.close();

                    return returnString;
                } catch (IOException e) {
                    try {
                        is.close();
                    } catch (IOException e2) {
                    }
                }

                // Reached after a read failure; the stream is closed first and the partial text is
                // dropped.
                return "";
            } catch (Exception e) { // dus wel internet, maar geen connectie
                // Any other exception returns a message that is not JSON, so UpdateJSON logs a
                // parse error and draws nothing.
                String fout = "Geen tekst beschikbaar (Internetverbinding?)";
                return fout;
            }
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(String result) {


            // Hides the progress bar and shows the page whatever the result, so a failed download
            // leaves an empty page instead of the loading state.
            binding.contentHoofd.opnieuwladenlayout.setVisibility(View.GONE);
            binding.contentHoofd.scroll.setVisibility(View.VISIBLE);
            binding.contentHoofd.progressiebalk.setVisibility(View.GONE);

            // An earlier download that finished after onResume may have built the page already.
            rl.removeAllViews();
            // Parses the result and builds the page; on a parse failure only the log entry
            // remains.
            UpdateJSON(result);

        }
    }


    private void menuVullen() {
    }

    /**
     * The back key closes an open drawer first and leaves the activity only when the drawer is
     * closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Any item closes the drawer and is reported as handled; the item id is read but not acted
     * upon.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();
        Log.i(TAG, "geraakt");


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;

    }


    /**
     * When location is granted, notifications are switched on automatically and registered through
     * the same path as a click on the main toggle.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other request code are ignored.
        if (requestCode == LOCATION_REQUEST) {
            if (canAccessLocation()) {

                // notificaties automatisch aan
                binding.togglebutton.setChecked(true);
                // toggleAangeklikt reads the checked state when the token arrives, so setting it
                // first makes the request carry a=1.
                toggleAangeklikt(0);

            }
        }
    }

    /**
     * Location access means fine location only; coarse location alone returns false.
     */
    private boolean canAccessLocation() {
        return (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /**
     * Below API 23 permissions are granted at install time, so this returns true there without a
     * runtime check.
     */
    private boolean hasPermission(String perm) {
        // voor API 23 worden permissies bij installatie verleend
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || (PackageManager.PERMISSION_GRANTED == checkSelfPermission(perm));
    }


    /**
     * Opens a chooser for a mailto view intent with a fixed recipient and subject.
     */
    public void stuurMail() {

        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:?to=" + "post@voorbeeld.example" + "&subject=" + "Weerwaarschuwing KNMI android 3.1 - vraag of opmerking")), "Verstuur via..."));


    }

    /**
     * Shows layout 1 of the general dialog with the menu animation.
     */
    public void infoPagina() {
        Intent i = new Intent(getBaseContext(), DialogAlgemeen.class);
        i.putExtra("welkelayout", 1);
        startActivity(i);
        overridePendingTransition(R.anim.anim_menu_in, R.anim.anim_out);
    }

    /**
     * Shows layout 3 of the general dialog with the menu animation.
     */
    public void meerApps() {
        Intent i = new Intent(getBaseContext(), DialogAlgemeen.class);
        i.putExtra("welkelayout", 3);
        startActivity(i);
        overridePendingTransition(R.anim.anim_menu_in, R.anim.anim_out);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hoofd_menu, menu);
        return true;
    }

    /**
     * The home item toggles the drawer, and the location item opens the location settings; on
     * return onResume reloads the page with the new choice.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.i(TAG, "onOptionsItemSelected");

        // isDrawerVisible also counts a drawer that is still animating, so a tap during the
        // animation closes it.
        if (item.getItemId() == android.R.id.home) {
            if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                Log.i(TAG, "onOptionsItemSelected OPEN");
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }


            return true;
        }

        // The location dialog's settings are read by UpdateLocatie and UpdateJSON on the next
        // resume.
        if (item.getItemId() == R.id.locatie_instellen) {

            final Intent refresh1x = new Intent(getBaseContext(), DialogLocatieInstellen.class);
            startActivity(refresh1x);
            overridePendingTransition(R.anim.anim_in_rechts_midden_boven, R.anim.anim_out);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Only a hint to the runtime; collection may or may not happen.
        System.gc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    // mobiele actie
    private boolean blnNetworkAccess = false;

    // lat en lon ophalen voor API endpoint URL
    double latitude = 52.1017;
    /**
     * Together with the latitude above, these hold the last GPS fix; they start at the same
     * default pair UpdateLocatie substitutes for a zero latitude, so without any fix the default
     * pair is used.
     */
    double longitude = 5.1795;

}
