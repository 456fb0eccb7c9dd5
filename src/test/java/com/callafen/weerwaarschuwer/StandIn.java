package com.callafen.weerwaarschuwer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Hulp voor de tests en Opstarten: speelt het toestel (toestemming, GPS-positie, Picasso's provider),
 * praat met de stand-in servers van stubs/server en wacht op werk dat op andere threads loopt.
 */
public final class StandIn {

    private StandIn() {
    }

    /** Geeft de stand-in servers deze gegevens (de vorm van stubs/server/plaatsen.txt); wacht tot ze draaien. */
    public static void gegevens(String tekst) throws Exception {
        // Connection errors are retried every 200 ms and rethrown after 30 seconds.
        long eind = System.currentTimeMillis() + 30000;
        while (true) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL("https://weerdata.example/stub/data").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.getOutputStream().write(tekst.getBytes(StandardCharsets.UTF_8));
                if (c.getResponseCode() == 200) {
                    return;
                }
            } catch (IOException e) {
                if (System.currentTimeMillis() > eind) {
                    throw e;
                }
            }
            Thread.sleep(200);
        }
    }

    public static String standaardGegevens() throws IOException {
        // The path is relative to the working directory.
        return Files.readString(Path.of("stubs/server/plaatsen.txt"));
    }

    public static String haal(String url) throws IOException {
        // Reads the whole body and decodes it as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream uit = new ByteArrayOutputStream();
            in.transferTo(uit);
            return uit.toString(StandardCharsets.UTF_8);
        }
    }

    /**
     * Het toestel: locatie- en meldingstoestemming, een GPS-positie (null: geen) en Picasso's provider.
     * Elke test is een nieuwe start van de app, dus ook een nieuwe Picasso: de oude hield de threads
     * vast die Robolectric na de vorige test stopte.
     */
    public static void toestel(boolean toestemming, double[] positie) {
        Application app = RuntimeEnvironment.getApplication();
        if (toestemming) {
            // With false, nothing is granted here.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        }
        if (positie != null) {
            Location locatie = new Location(LocationManager.GPS_PROVIDER);
            locatie.setLatitude(positie[0]);
            locatie.setLongitude(positie[1]);
            // The current time makes this the newest fix. It is set only for the GPS provider.
            locatie.setTime(System.currentTimeMillis());
            shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, locatie);
        }
        try {
            // Clears Picasso's singleton, so the next use builds a new instance instead of one
            // holding stopped threads.
            Field picasso = Picasso.class.getDeclaredField("singleton");
            picasso.setAccessible(true);
            picasso.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The authority is the package name followed by the Picasso suffix. The provider gives the
        // new Picasso its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.callafen.weerwaarschuwer.com.squareup.picasso");
    }

    /** Laat de hoofdthread lopen tot klaar waar is; werk op andere threads krijgt zo de tijd. */
    public static void wacht(BooleanSupplier klaar) {
        // Gives up after 20 s. Each round advances the main looper by 50 ms and sleeps 20 ms of
        // real time so other threads can run.
        long eind = System.currentTimeMillis() + 20000;
        while (!klaar.getAsBoolean()) {
            if (System.currentTimeMillis() > eind) {
                throw new AssertionError("wachten duurde te lang");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** De teksten van alle zichtbare TextViews en knoppen, in de volgorde van de views. */
    public static List<String> teksten(View view) {
        List<String> lijst = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, whether INVISIBLE or GONE.
        if (view.getVisibility() != View.VISIBLE) {
            return lijst;
        }
        // Empty texts are skipped, so icon-only buttons do not show up.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lijst.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lijst.addAll(teksten(((ViewGroup) view).getChildAt(i)));
            }
        }
        return lijst;
    }
}
