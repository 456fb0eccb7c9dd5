package com.callafen.weerwaarschuwer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Start de app zoals Android dat doet, met Robolectric als gastheer: geen test, maar de opstart
 * uit de README (mvn test -Dtest=Opstarten -Dpositie=lat,lon). Geeft de toestemmingen, zet de
 * GPS-positie, bouwt HoofdActivity door create, start en resume, wacht tot de pagina er staat en
 * toont wat het scherm laat zien; target/scherm.png is een schermafdruk (dichtheid van een telefoon).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class Opstarten {

    @Test
    public void start() throws Exception {
        // Without -Dpositie, Utrecht is used. The value must be "lat,lon" with dot decimals;
        // without a comma, positie[1] throws.
        String[] positie = System.getProperty("positie", "52.0907,5.1214").split(",");
        StandIn.gegevens(StandIn.standaardGegevens());
        StandIn.toestel(true, new double[]{Double.parseDouble(positie[0]), Double.parseDouble(positie[1])});

        // visible() attaches the window so the decor view is laid out. Without it, the width and
        // height are 0 and createBitmap throws.
        HoofdActivity activity = Robolectric.buildActivity(HoofdActivity.class).create().start().resume().visible().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        StandIn.wacht(() -> !toolbar.getTitle().toString().equals(activity.getString(R.string.laden)));
        // de kaarten komen via Picasso binnen
        long eind = System.currentTimeMillis() + 3000;
        StandIn.wacht(() -> System.currentTimeMillis() > eind);

        View scherm = activity.getWindow().getDecorView();
        System.out.println("Titel: " + toolbar.getTitle());
        for (String tekst : StandIn.teksten(activity.findViewById(R.id.content_hoofd))) {
            System.out.println("  " + tekst);
        }
        Bitmap beeld = Bitmap.createBitmap(scherm.getWidth(), scherm.getHeight(), Bitmap.Config.ARGB_8888);
        scherm.draw(new Canvas(beeld));
        // The target directory must already exist; FileOutputStream does not create it.
        try (OutputStream uit = new FileOutputStream("target/scherm.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            beeld.compress(Bitmap.CompressFormat.PNG, 100, uit);
        }
        System.out.println("Schermafdruk: target/scherm.png");
    }
}
