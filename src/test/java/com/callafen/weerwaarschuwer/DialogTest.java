/*
 * Robolectric tests for the two dialog screens: DialogLocatieInstellen, where the user searches
 * for a place, picks or clears history entries and switches back to GPS, and DialogAlgemeen, whose
 * content is chosen by the int extra "welkelayout". Each test starts from setUp, which posts the
 * default data to the server, grants permissions and sets a GPS fix at Amsterdam. The tests then
 * check the default SharedPreferences the screens write, the intents they start and whether they
 * finish. Asynchronous results are awaited with StandIn.wacht, which keeps idling the main looper
 * in 50 ms steps until the condition holds or 20 s pass.
 */
package com.callafen.weerwaarschuwer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    /**
     * This is the application's default preference store, the same one the screens read and write,
     * so a test seeds it before building a screen that reads it during setup.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // StandIn.gegevens retries the POST for up to 30 s until the server answers 200.
        StandIn.gegevens(StandIn.standaardGegevens());
        // This fix is why the main page in the first test starts with the title "Amsterdam".
        StandIn.toestel(true, new double[]{52.37, 4.90});
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * setup() runs the activity through create, start and resume, so its views exist on return;
     * these tests use the layout values 1, 2, 3, 4, 5, 10, 11 and 12.
     */
    private static DialogAlgemeen scherm(int welkelayout) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DialogAlgemeen.class).putExtra("welkelayout", welkelayout);
        return Robolectric.buildActivity(DialogAlgemeen.class, i).setup().get();
    }

    private static DialogLocatieInstellen locatieScherm() {
        return Robolectric.buildActivity(DialogLocatieInstellen.class).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls after consecutive
     * clicks each see their own intent; it throws if nothing was started.
     */
    private static String winkel(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity().getData().toString();
    }

    private static String titel(HoofdActivity a) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString();
    }

    /**
     * The lookup after the click does not finish within the click, which is why callers wait for
     * isFinishing afterwards.
     */
    private static void zoek(DialogLocatieInstellen d, String tekst) {
        ((EditText) d.findViewById(R.id.zoektekst)).setText(tekst);
        d.findViewById(R.id.zoekknop).performClick();
    }

    /**
     * Reads the rows through the adapter's toString: slots that were never stored show as "" and
     * cleared slots as "-".
     */
    private static List<String> geschiedenis(DialogLocatieInstellen d) {
        ListView lijst = d.findViewById(R.id.listview2);
        List<String> rijen = new ArrayList<>();
        for (int i = 0; i < lijst.getAdapter().getCount(); i++) {
            rijen.add(lijst.getAdapter().getItem(i).toString());
        }
        return rijen;
    }

    @Test
    public void eigenPlaatsKiezenViaHetMenu() {
        ActivityController<HoofdActivity> hoofd = Robolectric.buildActivity(HoofdActivity.class).setup();
        HoofdActivity a = hoofd.get();
        // Waits until the page for the GPS fix is shown, so that opening the menu happens on a
        // loaded page.
        StandIn.wacht(() -> titel(a).equals("Amsterdam"));
        shadowOf(a).clickMenuItem(R.id.locatie_instellen);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(DialogLocatieInstellen.class.getName(), i.getComponent().getClassName());
        // The pause here makes the later resume() the point where the main page must pick up the
        // new place.
        hoofd.pause();

        DialogLocatieInstellen d = Robolectric.buildActivity(DialogLocatieInstellen.class, i).setup().get();
        ToggleButton schakelaar = d.findViewById(R.id.togglebutton);
        // The toggle off means GPS mode, in which the search field is hidden.
        assertFalse(schakelaar.isChecked());
        assertEquals(View.GONE, d.findViewById(R.id.zoekcontainer).getVisibility());
        schakelaar.performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.zoekcontainer).getVisibility());

        // The query is in mixed case, yet the stored name is "Maastricht", and it also lands in
        // history slot 0.
        zoek(d, "mAASTRICHT");
        // The dialog closes itself once a place was found and stored.
        StandIn.wacht(d::isFinishing);
        assertEquals("50.8514", prefs.getString("eigenlat", null));
        assertEquals("5.691", prefs.getString("eigenlon", null));
        assertEquals("Maastricht", prefs.getString("eigenloc", null));
        assertEquals("Maastricht", prefs.getString("eigenloc0", null));
        assertTrue(prefs.getBoolean("ZelfLocatieKiezen", false));

        // terug op de hoofdpagina staat de gekozen plaats
        hoofd.resume();
        // After resume the title changes to the chosen place, and the page shows that place's
        // code.
        StandIn.wacht(() -> titel(a).equals("Maastricht"));
        assertTrue(StandIn.teksten(a.findViewById(R.id.tekstlayout)).contains("Code rood"));
    }

    @Test
    public void onbekendeEnLegeZoektocht() {
        DialogLocatieInstellen d = locatieScherm();
        zoek(d, "");
        // There is no condition to wait for here, so the looper is idled a fixed 20 times, giving
        // any reaction the chance to happen.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(d.isFinishing());
        assertNull(prefs.getString("eigenloc", null));

        // Globals staat nog op De Bilt: de geocoder geeft de dichtstbijzijnde plaats
        zoek(d, "atlantis");
        // An unknown name still closes the dialog: the stored place becomes De Bilt and a toast
        // names both the query and the fallback.
        StandIn.wacht(d::isFinishing);
        assertEquals("Plaatsnaam: Atlantis niet gevonden, we gebruiken: De Bilt", ShadowToast.getTextOfLatestToast());
        assertEquals("De Bilt", prefs.getString("eigenloc", null));
        assertEquals("52.1017", prefs.getString("eigenlat", null));
        assertEquals("De Bilt", prefs.getString("eigenloc0", null));
    }

    @Test
    public void geschiedenisKiezenWissenEnTerugNaarGps() {
        // Seeds own-place mode with Utrecht as current and history slots 0 and 1; slots 2 to 4
        // stay unset.
        prefs.edit().putBoolean("ZelfLocatieKiezen", true).putString("eigenloc", "Utrecht")
                .putString("eigenlat0", "52.0907").putString("eigenlon0", "5.1214").putString("eigenloc0", "Utrecht")
                .putString("eigenlat1", "53.2194").putString("eigenlon1", "6.5665").putString("eigenloc1", "Groningen").apply();

        DialogLocatieInstellen d = locatieScherm();
        assertTrue(((ToggleButton) d.findViewById(R.id.togglebutton)).isChecked());
        assertTrue(((EditText) d.findViewById(R.id.zoektekst)).getHint().toString().endsWith("(nu: Utrecht)"));
        // Five rows are always listed, and the unset slots come out empty.
        assertEquals(List.of("Utrecht", "Groningen", "", "", ""), geschiedenis(d));
        ListView lijst = d.findViewById(R.id.listview2);
        // Clicking row 1 copies that slot into the current place keys and closes the dialog.
        lijst.performItemClick(lijst.getAdapter().getView(1, null, lijst), 1, 1);
        assertTrue(d.isFinishing());
        assertEquals("53.2194", prefs.getString("eigenlat", null));
        assertEquals("Groningen", prefs.getString("eigenloc", null));

        d = locatieScherm();
        // wisknop writes "-" into every history slot, in the preferences as well as in the list.
        d.findViewById(R.id.wisknop).performClick();
        assertEquals(List.of("-", "-", "-", "-", "-"), geschiedenis(d));
        assertEquals("-", prefs.getString("eigenloc0", null));
        lijst = d.findViewById(R.id.listview2);
        // A click on a cleared row is ignored: the dialog stays open and eigenlat keeps the
        // Groningen value.
        lijst.performItemClick(lijst.getAdapter().getView(0, null, lijst), 0, 0);
        assertFalse(d.isFinishing());
        assertEquals("53.2194", prefs.getString("eigenlat", null));

        // The toggle writes ZelfLocatieKiezen false at once, before OK is pressed.
        d.findViewById(R.id.togglebutton).performClick();
        assertEquals(View.GONE, d.findViewById(R.id.zoekcontainer).getVisibility());
        assertFalse(prefs.getBoolean("ZelfLocatieKiezen", true));
        d.findViewById(R.id.button_ok).performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void infoPaginaMetBatterijEnBeoordeelknop() {
        DialogAlgemeen d = scherm(1);
        assertEquals("Over deze app", ((TextView) d.findViewById(R.id.header)).getText().toString());
        List<String> teksten = StandIn.teksten(d.findViewById(R.id.tekstlayout));
        assertTrue(teksten.contains(d.getString(R.string.info2)));
        assertTrue(teksten.contains(d.getString(R.string.info9)));

        // Clicks every direct Button child of the text layout, one of which opens the battery
        // optimisation settings.
        for (int i = 0; i < ((android.view.ViewGroup) d.findViewById(R.id.tekstlayout)).getChildCount(); i++) {
            View v = ((android.view.ViewGroup) d.findViewById(R.id.tekstlayout)).getChildAt(i);
            if (v instanceof Button) {
                v.performClick();
            }
        }
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(d).getNextStartedActivity().getAction());
        // On layout 1, button_zeeweer carries the info10 text, opens this app's store page and
        // closes the screen.
        Button beoordeel = d.findViewById(R.id.button_zeeweer);
        assertEquals(d.getString(R.string.info10), beoordeel.getText().toString());
        beoordeel.performClick();
        assertEquals("market://details?id=com.callafen.weerwaarschuwer", winkel(d));
        assertTrue(d.isFinishing());
    }

    @Test
    public void winkelknoppenVanDeAppSchermen() {
        // Layout 2 has two store buttons and stays open after opening the store.
        DialogAlgemeen weer = scherm(2);
        weer.findViewById(R.id.ButtonWSCH).performClick();
        assertEquals("market://details?id=com.callafen.deweerapp", winkel(weer));
        weer.findViewById(R.id.ButtonHW).performClick();
        assertEquals("market://details?id=com.hetweer.in.nl", winkel(weer));
        assertFalse(weer.isFinishing());

        DialogAlgemeen apps = scherm(3);
        List<String> winkels = new ArrayList<>();
        // Each click is followed at once by winkel, which pops its intent, so the list keeps the
        // order of the buttons.
        for (int id : new int[]{R.id.ButtonWSCH, R.id.ButtonVP, R.id.ButtonZW, R.id.ButtonHG, R.id.ButtonAA, R.id.ButtonHW}) {
            apps.findViewById(id).performClick();
            winkels.add(winkel(apps).replace("market://details?id=", ""));
        }
        assertEquals(List.of("com.callafen.deweerapp", "com.hetverkeer.info.pro", "com.callafen.zeeweer",
                "com.callafen.hetgetij", "com.callafen.adastra", "com.hetweer.in.nl"), winkels);
    }

    @Test
    public void welkomstschermSluitMetZijnKnop() {
        DialogAlgemeen d = scherm(4);
        // Layout 4 hides OK, so button_zeeweer is its only way out.
        assertEquals(View.GONE, d.findViewById(R.id.button_ok).getVisibility());
        d.findViewById(R.id.button_zeeweer).performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void kaartenLadenVanDeServer() {
        String[] koppen = {"Vandaag", "Morgen", "Overmorgen"};
        // Layouts 10 to 12 map through n - 10 to the headers: 10 gives "Vandaag" and 12 gives
        // "Overmorgen".
        for (int n = 10; n <= 12; n++) {
            DialogAlgemeen d = scherm(n);
            assertEquals(koppen[n - 10], ((TextView) d.findViewById(R.id.header)).getText().toString());
            ImageView kaart = d.findViewById(R.id.codeheader);
            // The map image arrives asynchronously and counts as loaded once the view holds a
            // BitmapDrawable.
            StandIn.wacht(() -> kaart.getDrawable() instanceof BitmapDrawable);
            assertEquals(200, ((BitmapDrawable) kaart.getDrawable()).getBitmap().getWidth());
        }
    }

    @Test
    public void okSluitElkScherm() {
        // Layout 4 is left out because its OK button is hidden.
        for (int n : new int[]{1, 2, 3, 5, 10, 11, 12}) {
            DialogAlgemeen d = scherm(n);
            d.findViewById(R.id.button_ok).performClick();
            assertTrue("scherm " + n, d.isFinishing());
        }
    }
}
