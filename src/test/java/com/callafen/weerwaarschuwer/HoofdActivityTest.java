/*
 * Robolectric tests for HoofdActivity. They cover which place the page shows (GPS fix, own place
 * from the preferences, or De Bilt without a fix), the offline state and reload, and the warning
 * texts with their coloured category rows and timeline. They also cover the notification toggles
 * registering with the server, the permission flow on first start, the drawer, the bottom buttons,
 * the map images and the widget service. setUp posts the default data, and some tests replace it.
 * start() then sets the device state, builds the activity and waits until the title no longer
 * shows the loading text. The page is inspected by walking its view tree and reading colours from
 * ColorDrawable backgrounds.
 */
package com.callafen.weerwaarschuwer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.callafen.weerwaarschuwer.helpers.Globals;
import com.callafen.weerwaarschuwer.helpers.UpdateLiveService;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HoofdActivityTest {

    /**
     * The GPS fix most tests use; the registration check expects these values back as "52.37" and
     * "4.9".
     */
    static final double[] AMSTERDAM = {52.37, 4.90};

    /**
     * Kept in a field so a test can still drive the lifecycle later, as with pause and resume on
     * first start.
     */
    private ActivityController<HoofdActivity> controller;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        StandIn.gegevens(StandIn.standaardGegevens());
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * The device state is set before the activity is built, and null means no GPS fix at all.
     */
    private HoofdActivity start(double[] positie) {
        StandIn.toestel(true, positie);
        controller = Robolectric.buildActivity(HoofdActivity.class).setup();
        HoofdActivity a = controller.get();
        wachtOpPagina(a);
        return a;
    }

    private static void wachtOpPagina(HoofdActivity a) {
        // Any title other than the loading text ends the wait, "geen verbinding" included, which
        // is why the offline test does not use start().
        StandIn.wacht(() -> !titel(a).equals(a.getString(R.string.laden)));
    }

    private static String titel(HoofdActivity a) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private static List<String> pagina(HoofdActivity a) {
        return StandIn.teksten(a.findViewById(R.id.tekstlayout));
    }

    /**
     * Collects the views depth first with each parent before its children; rijen and the timeline
     * test rely on this order when they read the neighbours at i - 1 and i + 1.
     */
    private static List<View> alle(View v) {
        List<View> lijst = new ArrayList<>();
        lijst.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lijst.addAll(alle(((ViewGroup) v).getChildAt(i)));
            }
        }
        return lijst;
    }

    private static int kleur(View v) {
        // Throws ClassCastException unless the background is a ColorDrawable, so callers check
        // that first.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private static int kleur(int resource) {
        return RuntimeEnvironment.getApplication().getColor(resource);
    }

    private static Intent gestart(HoofdActivity a) {
        // Pops the intent, so two checks in a row see two successive starts.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("geen scherm gestart", i);
        return i;
    }

    private static void assertDialoog(Intent i, int layout) {
        assertEquals(DialogAlgemeen.class.getName(), i.getComponent().getClassName());
        assertEquals(layout, i.getIntExtra("welkelayout", 0));
    }

    /**
     * Fetches the messaging token and returns the server's stored registration for it as text,
     * which the tests match against JSON fragments.
     */
    private static String registratie() {
        try {
            String token = FirebaseMessaging.getInstance().getToken().getResult();
            return StandIn.haal("https://weerdata.example/weer/push/saveToken.php?aoi=a&t=" + token);
        } catch (Exception e) {
            // Any failure becomes an AssertionError, which ends a surrounding StandIn.wacht at
            // once instead of retrying.
            throw new AssertionError(e);
        }
    }

    @Test
    public void hoofdpaginaVoorGpsPositie() {
        HoofdActivity a = start(AMSTERDAM);
        assertEquals("Amsterdam", titel(a));
        List<String> teksten = pagina(a);
        assertTrue(teksten.contains("Code oranje"));
        assertTrue(teksten.contains("Zware windstoten tot 80 km/u. Veel regen in korte tijd, kans op wateroverlast."));
        assertTrue(teksten.contains("Zware regen"));
        assertTrue(teksten.contains("Landelijk: Geen landelijke waarschuwing"));
        assertTrue(teksten.contains("Er is geen weeralarm voor het hele land."));
        assertTrue(teksten.contains("Open uw Weerapp voor meer info (klik)"));
        // The chosen latitude is also kept as the string "52.37" on the application object.
        assertEquals("52.37", ((Globals) a.getApplication()).globalLat);
    }

    @Test
    public void hoofdpaginaVoorEigenPlaats() {
        // Own-place mode wins over the Amsterdam fix, and the title shows eigenloc exactly as
        // stored.
        prefs.edit().putBoolean("ZelfLocatieKiezen", true).putString("eigenlat", "50.8514")
                .putString("eigenlon", "5.6910").putString("eigenloc", "Mijn Maastricht").apply();
        HoofdActivity a = start(AMSTERDAM);
        assertEquals("Mijn Maastricht", titel(a));
        assertTrue(pagina(a).contains("Code rood"));
        assertTrue(pagina(a).contains("Zeer zware onweersbuien met hagel."));
    }

    @Test
    public void zonderGpsDeStandaardpositie() {
        HoofdActivity a = start(null);
        assertEquals("De Bilt", titel(a));
        assertTrue(pagina(a).contains("Code groen"));
        assertTrue(pagina(a).contains("Er zijn geen waarschuwingen"));
        // Without a fix the application latitude falls back to "52.1017".
        assertEquals("52.1017", ((Globals) a.getApplication()).globalLat);
    }

    @Test
    public void geenVerbindingEnOpnieuwLaden() {
        // The current network is saved so it can be restored later; when there is none, a
        // connected Wi-Fi one is built instead.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo netwerk = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        StandIn.toestel(true, AMSTERDAM);
        HoofdActivity a = Robolectric.buildActivity(HoofdActivity.class).setup().get();
        // The title goes straight to "geen verbinding", so one idle of the queued work is enough
        // here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("geen verbinding", titel(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.opnieuwladenlayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.scroll).getVisibility());

        // A reload while still offline keeps the offline state.
        a.findViewById(R.id.opnieuwladenknop).performClick();
        assertEquals("geen verbinding", titel(a));

        shadowOf(cm).setActiveNetworkInfo(netwerk != null ? netwerk : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Only after the network is back does a reload fill the page and swap the reload layout
        // for the scroll view.
        a.findViewById(R.id.opnieuwladenknop).performClick();
        wachtOpPagina(a);
        assertEquals("Amsterdam", titel(a));
        assertEquals(View.GONE, a.findViewById(R.id.opnieuwladenlayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.scroll).getVisibility());
    }

    @Test
    public void voorwaarschuwingMetInfoknop() throws Exception {
        // The whole data set is one national line and one place line, with no place warnings, and
        // with it the page shows "Voorwaarschuwing".
        StandIn.gegevens("landelijk|1|Kans op zware windstoten|Morgen mogelijk zware windstoten.\n"
                + "plaats|Groningen|53.2194|6.5665|5|3|NW|35|1012\n");
        HoofdActivity a = start(new double[]{53.2, 6.5});
        assertTrue(pagina(a).contains("Voorwaarschuwing"));
        assertTrue(pagina(a).contains("Kans op zware windstoten"));

        Button info = null;
        for (View v : alle(a.findViewById(R.id.tekstlayout))) {
            // The info button is the Button with empty text; if there were several, the last one
            // found would be taken.
            if (v instanceof Button && ((Button) v).getText().length() == 0) {
                info = (Button) v;
            }
        }
        assertNotNull(info);
        info.performClick();
        assertDialoog(gestart(a), 5);
    }

    @Test
    public void meldingsschakelaarsRegistrerenBijDeServer() {
        HoofdActivity a = start(AMSTERDAM);
        ToggleButton aan = a.findViewById(R.id.togglebutton);
        ToggleButton alleenOranje = a.findViewById(R.id.togglebuttontwee);

        // alleen oranje en rood zet ook de meldingen aan
        alleenOranje.performClick();
        // Registration is asynchronous, so the server record is polled until it holds "a" and "or"
        // as "1" together with the fix, the longitude written as "4.9".
        StandIn.wacht(() -> registratie().contains("\"a\":\"1\",\"or\":\"1\",\"lat\":\"52.37\",\"lon\":\"4.9\""));
        assertTrue(aan.isChecked());
        assertTrue(prefs.getBoolean("notificatiesaan", false));
        assertTrue(prefs.getBoolean("alleenoranjeofrood", false));

        // meldingen uit zet ook het filter uit
        aan.performClick();
        StandIn.wacht(() -> registratie().contains("\"a\":\"0\",\"or\":\"0\""));
        assertFalse(alleenOranje.isChecked());
        assertFalse(prefs.getBoolean("notificatiesaan", true));
        assertFalse(prefs.getBoolean("alleenoranjeofrood", true));

        // het filter uit laat de meldingen aan
        alleenOranje.performClick();
        StandIn.wacht(() -> registratie().contains("\"a\":\"1\",\"or\":\"1\""));
        alleenOranje.performClick();
        StandIn.wacht(() -> registratie().contains("\"a\":\"1\",\"or\":\"0\""));
        assertTrue(aan.isChecked());
        assertTrue(prefs.getBoolean("notificatiesaan", false));
        assertFalse(prefs.getBoolean("alleenoranjeofrood", true));
    }

    @Test
    public void eersteStartZonderToestemming() {
        StandIn.toestel(false, AMSTERDAM);
        controller = Robolectric.buildActivity(HoofdActivity.class).setup();
        HoofdActivity a = controller.get();
        ShadowActivity schaduw = shadowOf(a);
        assertDialoog(gestart(a), 4);
        // The first start only opens welcome layout 4 and asks for no permission yet.
        assertEquals(null, schaduw.getLastRequestedPermission());

        // het welkomstscherm sluit, de app komt terug: nu de vraag om toestemming
        controller.pause().resume();
        ShadowActivity.PermissionsRequest vraag = schaduw.getLastRequestedPermission();
        assertNotNull(vraag);
        assertTrue(java.util.Arrays.asList(vraag.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

        shadowOf(a.getApplication()).grantPermissions(vraag.requestedPermissions);
        // The result array holds three zeros, and 0 is PERMISSION_GRANTED, which turns
        // notifications on and registers them.
        a.onRequestPermissionsResult(vraag.requestCode, vraag.requestedPermissions, new int[]{0, 0, 0});
        assertTrue(((ToggleButton) a.findViewById(R.id.togglebutton)).isChecked());
        StandIn.wacht(() -> registratie().contains("\"a\":\"1\"") && prefs.getBoolean("notificatiesaan", false));
    }

    @Test
    public void ladeOpenEnDichtMetHomeEnTerug() {
        HoofdActivity a = start(AMSTERDAM);
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // The navigation button is found as an ImageButton child of the toolbar; if there were
        // several, the last one found would be taken.
        ImageButton home = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                home = (ImageButton) toolbar.getChildAt(i);
            }
        }
        assertNotNull(home);

        home.performClick();
        schuif(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        home.performClick();
        schuif(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        home.performClick();
        schuif(drawer);
        // The first back press only closes the open drawer; the second finishes the activity.
        a.onBackPressed();
        schuif(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    private static void schuif(DrawerLayout drawer) {
        // Runs 100 frames of 16 ms, about 1.6 s of looper time, calling computeScroll each frame
        // so the drawer animation completes.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void knoppenOnderaan() {
        HoofdActivity a = start(AMSTERDAM);
        // buttoneen opens layout 1, buttontwee opens layout 3, and buttondrie opens a chooser
        // wrapping a mailto intent.
        a.findViewById(R.id.buttoneen).performClick();
        assertDialoog(gestart(a), 1);
        a.findViewById(R.id.buttontwee).performClick();
        assertDialoog(gestart(a), 3);
        a.findViewById(R.id.buttondrie).performClick();
        Intent kiezer = gestart(a);
        assertEquals(Intent.ACTION_CHOOSER, kiezer.getAction());
        Intent mail = kiezer.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void kaartenOpenenGroot() {
        HoofdActivity a = start(AMSTERDAM);
        List<Integer> geopend = new ArrayList<>();
        for (View v : alle(a.findViewById(R.id.tekstlayout))) {
            // Only the map images have click listeners, which keeps out the category icons; in
            // view order they open layouts 10, 11 and 12.
            if (v instanceof ImageView && v.hasOnClickListeners()) {
                v.performClick();
                geopend.add(gestart(a).getIntExtra("welkelayout", 0));
            }
        }
        assertEquals(List.of(10, 11, 12), geopend);
    }

    @Test
    public void weerappKnopZonderWeerappOpentDownloadscherm() {
        HoofdActivity a = start(AMSTERDAM);
        for (View v : alle(a.findViewById(R.id.tekstlayout))) {
            // The test environment has no weather app installed, so this button opens download
            // layout 2.
            if (v instanceof Button && ((Button) v).getText().toString().startsWith("Open uw Weerapp")) {
                v.performClick();
            }
        }
        assertDialoog(gestart(a), 2);
    }

    @Test
    public void dienstStartAlsDeWidgetActiefIs() {
        // With widgetactief true, starting the page also starts UpdateLiveService.
        prefs.edit().putBoolean("widgetactief", true).apply();
        start(AMSTERDAM);
        Intent dienst = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateLiveService.class.getName(), dienst.getComponent().getClassName());
    }

    /** De categorierijen van de pagina in hun volgorde, elk met de kleur van zijn balkje. */
    private static Map<String, Integer> rijen(HoofdActivity a) {
        Map<String, Integer> rijen = new LinkedHashMap<>();
        List<View> views = alle(a.findViewById(R.id.tekstlayout));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            // A category row is an ImageView without a listener inside a RelativeLayout, preceded
            // in view order by its colour bar and followed by its label TextView.
            if (v instanceof ImageView && !v.hasOnClickListeners() && v.getParent() instanceof RelativeLayout
                    && views.get(i - 1).getBackground() instanceof ColorDrawable) {
                rijen.put(((TextView) views.get(i + 1)).getText().toString(), kleur(views.get(i - 1)));
            }
        }
        return rijen;
    }

    @Test
    public void categorierijenOpKleurGesorteerdMetHunKleur() throws Exception {
        // codeOphalen zet rood (0), oranje (1), geel (2) en groen (3) voor het type
        Map<String, Integer> rijen = rijen(start(AMSTERDAM));
        // The expected order is all eight categories, sorted by colour: with the default data,
        // orange, then yellow, then green.
        assertEquals(List.of("Zware regen", "Windstoten", "Sneeuw en gladheid", "Onweer", "Hitte", "Koude", "Zicht", "Hozen"),
                new ArrayList<>(rijen.keySet()));
        assertEquals(kleur(R.color.ORANGE), (int) rijen.get("Zware regen"));
        assertEquals(kleur(R.color.YELLOW), (int) rijen.get("Windstoten"));
        assertEquals(kleur(R.color.GREEN), (int) rijen.get("Sneeuw en gladheid"));

        // de temperatuurcode met zijn voorvoegsel kleurt de rij voor koude, niet die voor hitte
        StandIn.gegevens("landelijk|0|Geen|Geen\nplaats|Utrecht|52.0907|5.1214|-9|5|O|25|1030\n"
                + "wsch|TX005|YELLOW|Code geel voor strenge vorst|Zeer koud.|-1|5\n");
        // A second start builds a new controller; toestel also resets Picasso for it.
        rijen = rijen(start(new double[]{52.09, 5.12}));
        assertEquals(kleur(R.color.GREEN), (int) rijen.get("Hitte"));
        assertEquals(kleur(R.color.YELLOW), (int) rijen.get("Koude"));
    }

    @Test
    public void tijdlijnKleurtTotHetEindeVanDeWaarschuwing() throws Exception {
        // A single yellow rain warning for Utrecht, with no other warnings.
        StandIn.gegevens("landelijk|0|Geen|Geen\nplaats|Utrecht|52.0907|5.1214|7|5|ZW|25|1008\n"
                + "wsch|RR|YELLOW|Code geel voor regen|Veel regen.|-2|2\n");
        HoofdActivity a = start(new double[]{52.09, 5.12});
        List<View> views = alle(a.findViewById(R.id.tekstlayout));
        List<Integer> tijdlijn = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            // Hour labels are matched as two digits followed by ":00", and each one's colour is
            // read from the view just before it.
            if (views.get(i) instanceof TextView && ((TextView) views.get(i)).getText().toString().matches("\\d\\d:00")) {
                tijdlijn.add(kleur(views.get(i - 1)));
            }
        }
        int geel = kleur(R.color.YELLOW), groen = kleur(R.color.GREEN);
        // Of the seven hour slots, the first three are yellow and the rest green.
        assertEquals(List.of(geel, geel, geel, groen, groen, groen, groen), tijdlijn);
    }
}
