/*
 * Fetches the weather-warning JSON for the device's position and broadcasts a summary inside the
 * app. Each intent is handled on a worker thread. It first starts a foreground notification on API
 * 26 and up, then goes on only when a network is connected and the busy flag in Globals is clear.
 * updateUI waits for the messaging token, picks coordinates and starts an AsyncTask whose result
 * returns on the main thread to wachtKlasse. Very short responses are retried after four seconds.
 * Others go to UpdateJSON, which broadcasts the place, the most severe warning colour and current
 * readings, then clears the busy flag.
 */
package com.callafen.weerwaarschuwer.helpers;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateLiveService extends IntentService {
    public static final String NOTIFICATION_CHANNEL_ID_SERVICE = "com.callafen.weerwaarschuwer.helpers.UpdateLiveService";
    public static final String NOTIFICATION_CHANNEL_ID_INFO = "com.callafen.weerwaarschuwer.helpers";

    /**
     * Used as the foreground notification id and, as the string "1", as the channel id.
     */
    private static final int NotificationId = 1;

    IntentFilter mFilter;
    SharedPreferences prefs;
    AppLocationManager appLocationManager;

    /**
     * Set to true once a connected network is seen, and no line here sets it back to false. It
     * therefore stays true for later intents handled by the same instance.
     */
    private boolean blnNetworkAccess = false;
    private NetworkInfo network_info;
    private ConnectivityManager connMgr;

    private boolean bezig = false;

    /**
     * Fallback coordinates, used when no GPS fix has been obtained yet.
     */
    double latitude = 52.1017;
    double longitude = 5.1795;

    public UpdateLiveService() {
        super("UpdateLiveService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onStartCommand.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * Creates a low-importance channel, then puts the service in the foreground with an empty
     * notification assigned to that channel. A failure in startForeground is only logged, and the
     * update continues.
     */
    public void bgNotificatieTonen() {

        if (android.os.Build.VERSION.SDK_INT >= 26) {
            String NOTIFICATION_CHANNEL_ID = NotificationId + "";
            String channelName = "Het Weer";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);
            // Configure the notification channel.
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.enableVibration(true);
            notificationChannel.enableLights(false);
            notificationChannel.setSound(null, null);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);


            Notification.Builder mBuilder = new Notification.Builder(getApplicationContext(), "channel_id")
                    .setContentTitle("")
                    .setContentText("")
                    .setChannelId(NOTIFICATION_CHANNEL_ID);
            Notification notification = mBuilder.build();
            try{
                startForeground(NotificationId, notification);
            }catch (Exception e){
                Log.i("Ontwikkelaar exceptie",""+e);
            }
        }
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {

        if (android.os.Build.VERSION.SDK_INT >= 26) {
            bgNotificatieTonen();
        }

        // Read before the network check; if another update still holds the flag, this intent does
        // nothing.
        bezig = ((Globals) getApplication()).getWidgetisalBezig();

        try {
            connMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // If this lookup throws, network_info keeps its previous value, which is null on a
            // fresh instance, so no update runs.
            network_info = connMgr.getActiveNetworkInfo();
        } catch (Exception e) {

        }
        if (network_info != null) {
            if (network_info.isConnected())
                blnNetworkAccess = true;
        }

        // onHandleIntent returns as soon as updateUI has queued its asynchronous work, so the flag
        // set here is what makes a second intent arriving meanwhile skip. It is cleared by the
        // token-failure path or by UpdateJSON's finally block.
        if (blnNetworkAccess && !bezig) {
            ((Globals) this.getApplication()).setWidgetisalBezig(true);
            updateUI();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start re-registers the local receiver for BROADCAST_ACTION_S. Unregistering first
        // throws IllegalArgumentException when nothing was registered, which is ignored, and the
        // receiver is never registered twice.
        super.onStartCommand(intent, startId, startId);

        try {
            if (mReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
            }
        } catch (IllegalArgumentException e) {

        }

        mFilter = new IntentFilter(Globals.BROADCAST_ACTION_S);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, mFilter);

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    private final DataReceiver mReceiver = new DataReceiver();

    private class DataReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    private void updateUI() {

        // The messaging token is part of the request URL, so the request is sent only after the
        // token arrives. If fetching the token fails, nothing is requested and the busy flag is
        // cleared.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("Token", "Fetching FCM registration token failed", task.getException());
                            ((Globals) getApplication()).setWidgetisalBezig(false);
                            return;
                        }

                        // Get new FCM registration token

                        String token = task.getResult();
                        Log.d("Token is", token);

                        // GPS reader

                        appLocationManager = new AppLocationManager(UpdateLiveService.this);

                        // A GPS fix replaces the coordinates only when one is available. Otherwise
                        // the values from an earlier run, or the defaults, are kept.
                        if (appLocationManager.canGetLocation()) {
                            latitude = appLocationManager.getLatitude();
                            longitude = appLocationManager.getLongitude();
                        }

                        String latstring = String.valueOf(latitude);
                        String lonstring = String.valueOf(longitude);

                        boolean zelfGeklikt = prefs.getBoolean("ZelfLocatieKiezen", false);


                        // A location the user chose in settings overrides the GPS position.
                        if (zelfGeklikt) {
                            latstring = prefs.getString("eigenlat", null);
                            lonstring = prefs.getString("eigenlon", null);

                        }

                        // A latitude still equal to the default or to 0.0 is treated as no usable
                        // position, and the last saved coordinates are used instead. This check
                        // also applies to the user's own choice.
                        if (latstring.equals("52.1017") || latstring.equals("0.0")) {

                            latstring = prefs.getString("opgeslagenlat", null);
                            lonstring = prefs.getString("opgeslagenlon", null);
                        }

                        // The token and coordinates become query parameters, and the GET runs on
                        // an AsyncTask whose result comes back on the main thread.
                        new readJSONAsync().execute("https://weerkaarten.example/weer/json-waarschuwing.php?v=2&aoi=a&lat=" + latstring + "&long=" + lonstring + "&t=" + token);
                    }
                });


    }

    /**
     * Runs the GET off the main thread and hands wachtKlasse the response text, an empty string or
     * a fixed message.
     */
    private class readJSONAsync extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... urls) {
            InputStream in = null;
            try {
                in = Globals.OpenHttpConnection(urls[0]);

            } catch (IOException e) {
                return "";
            }

            try {
                String result = "";
                // When OpenHttpConnection returned null, the InputStreamReader constructor throws
                // NullPointerException, which the last catch turns into the fixed message. That
                // text is longer than four characters, so it reaches UpdateJSON, fails to parse
                // there and clears the busy flag.
                InputStreamReader isr = new InputStreamReader(in);
                int charRead;
                char[] inputBuffer = new char[1000];
                // Reads in chunks of up to 1000 characters and appends only the count actually
                // read, until read returns -1 at end of stream.
                while ((charRead = isr.read(inputBuffer)) > 0) {
                    result += String.copyValueOf(inputBuffer, 0, charRead);
                    inputBuffer = new char[1000];

                }
                in.close();

                return result;
            } catch (IOException e) {
                try {
                    in.close();
                } catch (IOException e2) {
                }
                // An empty result is shorter than five characters, so wachtKlasse schedules
                // another attempt.
                return "";
            } catch (Exception e) {
                return "Geen tekst beschikbaar (Internetverbinding?)";
            }
        }

        @Override
        protected void onPostExecute(String data) {
            wachtKlasse(data);
        }
    }

    /**
     * Chooses between retrying and parsing. A response under five characters, such as the empty
     * string from a read failure, runs updateUI again on the main looper. The busy flag stays set
     * through every retry, and each retry fetches a new token and position.
     */
    private void wachtKlasse(String data) {

        // te kort antwoord: na 4 seconden opnieuw proberen
        if (data.length() < 5) {

            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateUI();
                }
            }, 4000);
        } else {
            UpdateJSON(data);
        }
    }

    /**
     * Parses the first object of the JSON array and reads seven warnings, each with type, code,
     * headline and text fields. When the user picked their own location, the stored place name
     * replaces the server's plaats. A missing field or invalid JSON throws, which skips the
     * broadcast and lands in the catch.
     */
    private void UpdateJSON(String data) {

        String[] kleurcodes = new String[7];

        String niveau = "";

        try {

            JSONArray jsonArray = new JSONArray(data);
            JSONObject jsonObject = jsonArray.getJSONObject(0);


            boolean zelfGeklikt = prefs.getBoolean("ZelfLocatieKiezen", false);

            String plaats;

            if (zelfGeklikt) {

                plaats = prefs.getString("eigenloc", null);

            } else {

                plaats = jsonObject.getString("plaats");

            }


            //*** LT Waarschuwing

            String ltalarmtype = jsonObject.getString("ltalarmtype");
            String ltalarmcode = jsonObject.getString("ltalarmcode");
            String ltalarmkop = jsonObject.getString("ltalarmkop");
            String ltalarmtekst = jsonObject.getString("ltalarmtekst");

            String tekst = "";

            // The text of each warning whose headline is not "Geen waarschuwing" is appended with
            // a leading space.
            if (!ltalarmkop.equals("Geen waarschuwing")) {

                tekst = " " + ltalarmtekst;

            }

            // codeOphalen is always called here with GREEN as the running highest colour, so each
            // result is simply this warning's own colour.
            String[] ltcodes = codeOphalen(ltalarmcode, "GREEN", ltalarmtype);

            String ltkleur = ltcodes[0];
            String ltniveau = ltcodes[1];

            //*** FX Waarschuwing

            String fxalarmtype = jsonObject.getString("fxalarmtype");
            String fxalarmcode = jsonObject.getString("fxalarmcode");
            String fxalarmkop = jsonObject.getString("fxalarmkop");
            String fxalarmtekst = jsonObject.getString("fxalarmtekst");


            if (!fxalarmkop.equals("Geen waarschuwing")) {

                tekst = tekst + " " + fxalarmtekst;

            }
            String[] fxcodes = codeOphalen(fxalarmcode, "GREEN", fxalarmtype);

            String fxkleur = fxcodes[0];
            String fxniveau = fxcodes[1];

            //*** IC Waarschuwing

            String icalarmtype = jsonObject.getString("icalarmtype");
            String icalarmcode = jsonObject.getString("icalarmcode");
            String icalarmkop = jsonObject.getString("icalarmkop");
            String icalarmtekst = jsonObject.getString("icalarmtekst");

            if (!icalarmkop.equals("Geen waarschuwing")) {

                tekst = tekst + " " + icalarmtekst;

            }
            String[] iccodes = codeOphalen(icalarmcode, "GREEN", icalarmtype);

            String ickleur = iccodes[0];
            String icniveau = iccodes[1];

            //*** RR Waarschuwing

            String rralarmtype = jsonObject.getString("rralarmtype");
            String rralarmcode = jsonObject.getString("rralarmcode");
            String rralarmkop = jsonObject.getString("rralarmkop");
            String rralarmtekst = jsonObject.getString("rralarmtekst");


            if (!rralarmkop.equals("Geen waarschuwing")) {

                tekst = tekst + " " + rralarmtekst;

            }
            String[] rrcodes = codeOphalen(rralarmcode, "GREEN", rralarmtype);

            String rrkleur = rrcodes[0];
            String rrniveau = rrcodes[1];

            //*** VV Waarschuwing

            String vvalarmtype = jsonObject.getString("vvalarmtype");
            String vvalarmcode = jsonObject.getString("vvalarmcode");
            String vvalarmkop = jsonObject.getString("vvalarmkop");
            String vvalarmtekst = jsonObject.getString("vvalarmtekst");


            if (!vvalarmkop.equals("Geen waarschuwing")) {

                tekst = tekst + " " + vvalarmtekst;

            }
            String[] vvcodes = codeOphalen(vvalarmcode, "GREEN", vvalarmtype);

            String vvkleur = vvcodes[0];
            String vvniveau = vvcodes[1];

            //*** TX Waarschuwing

            String txalarmtype = jsonObject.getString("txalarmtype");
            String txalarmcode = jsonObject.getString("txalarmcode");
            String txalarmkop = jsonObject.getString("txalarmkop");
            String txalarmtekst = jsonObject.getString("txalarmtekst");


            if (!txalarmkop.equals("Geen waarschuwing")) {

                tekst = tekst + " " + txalarmtekst;

            }
            String[] txcodes = codeOphalen(txalarmcode, "GREEN", txalarmtype);

            String txkleur = txcodes[0];
            String txniveau = txcodes[1];

            //*** WS Waarschuwing

            String wsalarmtype = jsonObject.getString("wsalarmtype");
            String wsalarmcode = jsonObject.getString("wsalarmcode");
            String wsalarmkop = jsonObject.getString("wsalarmkop");
            String wsalarmtekst = jsonObject.getString("wsalarmtekst");


            if (!wsalarmkop.equals("Geen waarschuwing")) {
            }

            String[] wscodes = codeOphalen(wsalarmcode, "GREEN", wsalarmtype);

            String wskleur = wscodes[0];
            String wsniveau = wscodes[1];


            kleurcodes[0] = ltkleur;
            kleurcodes[1] = fxkleur;
            kleurcodes[2] = ickleur;
            kleurcodes[3] = rrkleur;
            kleurcodes[4] = vvkleur;
            kleurcodes[5] = txkleur;
            kleurcodes[6] = wskleur;

            // The three checks run from least to most severe, so the last match wins. For example,
            // codes {GREEN, YELLOW, ORANGE, GREEN, GREEN, GREEN, GREEN} give YELLOW first and then
            // ORANGE. Without YELLOW, ORANGE or RED the level stays GREEN.
            if (!Arrays.asList(kleurcodes).contains("YELLOW")) {

                niveau = "GREEN";

            } else {
                niveau = "YELLOW";


            }


            if (!Arrays.asList(kleurcodes).contains("ORANGE")) {


            } else {

                niveau = "ORANGE";
            }

            if (!Arrays.asList(kleurcodes).contains("RED")) {


            } else {

                niveau = "RED";
            }

            String temp = jsonObject.getString("temp");
            String winds = jsonObject.getString("winds");
            String windr = jsonObject.getString("windr");
            String zicht = jsonObject.getString("zicht");
            String luchtd = jsonObject.getString("luchtd");

            // Receivers filter on BROADCAST_ACTION. Only the place, the level and the temp, windr,
            // winds, luchtd and zicht values are sent.
            Intent localIntent = new Intent(Globals.BROADCAST_ACTION);
            localIntent.putExtra(Globals.EXTRA_PLAATS, plaats);
            localIntent.putExtra(Globals.EXTRA_ALARM, niveau);
            localIntent.putExtra(Globals.EXTRA_TEMP, temp);
            localIntent.putExtra(Globals.EXTRA_WINDR, windr);
            localIntent.putExtra(Globals.EXTRA_WINDS, winds);
            localIntent.putExtra(Globals.EXTRA_LUCHTD, luchtd);
            localIntent.putExtra(Globals.EXTRA_ZICHT, zicht);

            // LocalBroadcastManager delivers only within this app's process.
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(localIntent);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The busy flag is cleared after the broadcast, or after a parsing exception.
            ((Globals) this.getApplication()).setWidgetisalBezig(false);
        }
    }


    // Bepaalt kleur en niveaucode van een waarschuwing

    private String[] codeOphalen(String kleur, String hoogstekleur, String alarmtype) {

        // Returns {colour, type with a rank prefix}. YELLOW, ORANGE and RED replace hoogstekleur
        // only when it is not already as severe, and get prefixes 2, 1 and 0. GREEN keeps
        // hoogstekleur and gets 3. For example ("ORANGE", "GREEN", "X") gives {"ORANGE", "1X"}.
        // Any other code returns hoogstekleur and the type unchanged.
        if (kleur.equals("YELLOW")) {
            if ((!hoogstekleur.equals("ORANGE")) && (!hoogstekleur.equals("RED"))) {
                hoogstekleur = kleur;
                alarmtype = "2" + alarmtype;
            }
        }

        if (kleur.equals("ORANGE")) {

            if (!hoogstekleur.equals("RED")) {
                hoogstekleur = kleur;
                alarmtype = "1" + alarmtype;
            }
        }
        if (kleur.equals("RED")) {
            hoogstekleur = kleur;
            alarmtype = "0" + alarmtype;
        }
        if (kleur.equals("GREEN")) {
            alarmtype = "3" + alarmtype;
        }

        String[] codes = {hoogstekleur, alarmtype};
        return codes;

    }
}
