package com.callafen.weerwaarschuwer.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.callafen.weerwaarschuwer.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdateLiveServiceTest {

    private final List<Intent> ontvangen = new ArrayList<>();
    private Globals app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        StandIn.gegevens(StandIn.standaardGegevens());
        app = (Globals) RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ontvangen.add(intent);
            }
        }, new IntentFilter(Globals.BROADCAST_ACTION));
    }

    private void startDienst() {
        Robolectric.buildService(UpdateLiveService.class, new Intent(app, UpdateLiveService.class)).create().startCommand(0, 1);
    }

    private Intent uitzending() {
        StandIn.wacht(() -> !ontvangen.isEmpty());
        return ontvangen.remove(0);
    }

    private void loopEenSeconde() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            Thread.sleep(40);
        }
    }

    @Test
    public void zendtHetHoogsteNiveauMetPlaatsEnWeer() {
        StandIn.toestel(true, new double[]{52.37, 4.90});
        startDienst();
        Intent i = uitzending();
        assertEquals("Amsterdam", i.getStringExtra(Globals.EXTRA_PLAATS));
        assertEquals("ORANGE", i.getStringExtra(Globals.EXTRA_ALARM));
        assertEquals("8", i.getStringExtra(Globals.EXTRA_TEMP));
        assertEquals("6", i.getStringExtra(Globals.EXTRA_WINDS));
        assertEquals("W", i.getStringExtra(Globals.EXTRA_WINDR));
        assertEquals("20", i.getStringExtra(Globals.EXTRA_ZICHT));
        assertEquals("1007", i.getStringExtra(Globals.EXTRA_LUCHTD));
        assertFalse(app.getWidgetisalBezig());
    }

    @Test
    public void haaltNietsAlsBezigOfZonderNetwerk() throws Exception {
        StandIn.toestel(true, new double[]{52.37, 4.90});
        app.setWidgetisalBezig(true);
        startDienst();
        loopEenSeconde();
        assertTrue(ontvangen.isEmpty());

        app.setWidgetisalBezig(false);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        startDienst();
        loopEenSeconde();
        assertTrue(ontvangen.isEmpty());
        assertFalse(app.getWidgetisalBezig());
    }

    @Test
    public void teKortAntwoordWordtNaVierSecondenOpnieuwGeprobeerd() throws Exception {
        StandIn.gegevens("landelijk|0|Geen|Geen\n");
        StandIn.toestel(true, new double[]{52.37, 4.90});
        startDienst();
        // het lege antwoord "[]" zet een nieuwe poging klaar
        StandIn.wacht(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero();
        });
        assertTrue(ontvangen.isEmpty());
        StandIn.gegevens(StandIn.standaardGegevens());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("Amsterdam", uitzending().getStringExtra(Globals.EXTRA_PLAATS));
    }

    @Test
    public void naEenFoutantwoordHaaltDeVolgendeStartWeerOp() throws Exception {
        // zonder GPS en zonder opgeslagen positie vraagt de dienst lat=null; de server weigert dat
        StandIn.toestel(true, null);
        startDienst();
        // de dienst zet de vlag op zijn eigen thread; het antwoord komt pas als de hoofdthread loopt
        for (int i = 0; i < 1000 && !app.getWidgetisalBezig(); i++) {
            Thread.sleep(10);
        }
        assertTrue(app.getWidgetisalBezig());
        StandIn.wacht(() -> !app.getWidgetisalBezig());
        assertTrue(ontvangen.isEmpty());

        prefs.edit().putString("opgeslagenlat", "53.2194").putString("opgeslagenlon", "6.5665").apply();
        startDienst();
        assertEquals("Groningen", uitzending().getStringExtra(Globals.EXTRA_PLAATS));
    }

    @Test
    public void eigenPlaatsGaatVoorGpsEnZonderGpsDeOpgeslagenPositie() {
        StandIn.toestel(true, new double[]{52.37, 4.90});
        prefs.edit().putBoolean("ZelfLocatieKiezen", true).putString("eigenlat", "50.8514")
                .putString("eigenlon", "5.6910").putString("eigenloc", "Thuis").apply();
        startDienst();
        Intent eigen = uitzending();
        assertEquals("Thuis", eigen.getStringExtra(Globals.EXTRA_PLAATS));
        assertEquals("RED", eigen.getStringExtra(Globals.EXTRA_ALARM));

        prefs.edit().putBoolean("ZelfLocatieKiezen", false).putString("opgeslagenlat", "53.2194")
                .putString("opgeslagenlon", "6.5665").apply();
        startDienst();
        assertEquals("Amsterdam", uitzending().getStringExtra(Globals.EXTRA_PLAATS));
    }

    @Test
    public void zonderGpsDeOpgeslagenPositie() {
        StandIn.toestel(true, null);
        prefs.edit().putString("opgeslagenlat", "53.2194").putString("opgeslagenlon", "6.5665").apply();
        startDienst();
        Intent i = uitzending();
        assertEquals("Groningen", i.getStringExtra(Globals.EXTRA_PLAATS));
        assertEquals("YELLOW", i.getStringExtra(Globals.EXTRA_ALARM));
    }
}
