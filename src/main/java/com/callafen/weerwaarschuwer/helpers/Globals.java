/*
 * Serves as the application object and shared helper store. Instance fields carry state that
 * activities and services reach by casting getApplication(): the colour resource id used for
 * drawing, the busy flag that stops UpdateLiveService from starting overlapping updates, and the
 * system font scale read once in onCreate. The constants name the local broadcast action and the
 * extra keys that UpdateLiveService writes and receivers read. Static helpers measure the screen
 * and text, open HTTP GET streams and judge whether the device is a tablet.
 */
package com.callafen.weerwaarschuwer.helpers;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Globals extends Application {
    public int dkleur;
    public String welkedb;

    public String kaartvandaag = "https://weerkaarten.example/weer/items/weeralarmKNMI.gif";
    public String kaartmorgen = "https://weerkaarten.example/weer/items/weeralarmKNMImorgen.gif";
    public String kaartovermorgen = "https://weerkaarten.example/weer/items/weeralarmKNMIovermorgen.gif";
    public String globalLat = "52.1017";
    public String globalLon = "5.1795";
    public float fontScale = 1;

    public static final String BROADCAST_ACTION = "com.callafen.weerwaarschuwer.BROADCAST";
    public static final String EXTRA_PLAATS = "plaats";
    public static final String EXTRA_ALARM = "alarm";
    public static final String EXTRA_IMAGE = "image";

    public static final String EXTRA_DAUWP = "dauwp";
    public static final String EXTRA_LUCHTD = "luchtd";
    public static final String EXTRA_LV = "lv";
    public static final String EXTRA_SUNDER = "sunder";
    public static final String EXTRA_ZICHT = "zicht";
    public static final String EXTRA_WINDR = "windr";
    public static final String EXTRA_WINDKMH = "windkmh";
    public static final String EXTRA_SAMENV = "samenv";
    public static final String EXTRA_LAT = "lat";
    public static final String EXTRA_LON = "lon";
    public static final String EXTRA_SUP = "sup";
    public static final String EXTRA_WINDMS = "windms";
    public static final String EXTRA_TEMP = "temp";
    public static final String EXTRA_WINDS = "winds";
    public static final String EXTRA_WINDK = "windk";
    public static final String EXTRA_VERW = "verw";

    public static final String BROADCAST_ACTION_S = "com.callafen.weerwaarschuwer.BROADCASTS";


    public static int schermbreedte(Context cntx) {
        Display display = ((WindowManager) cntx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Set by UpdateLiveService before an update starts and cleared when it ends. It is a plain
     * field, so it lasts only as long as the process.
     */
    private boolean widgetisalBezig;

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // If the setting can't be read, fontScale keeps its default of 1.
            fontScale = Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE);
        } catch (Exception e) {

        }
    }

    public static int getTextViewHeight(TextView textView, int paddingtotaal) {

        Display display = ((WindowManager) textView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = 0;

        // The width available to the text is the screen width minus the caller's total horizontal
        // padding, e.g. 1080 - 48 = 1032 px. AT_MOST lets the text wrap within that width while
        // the height stays unbounded, so the measured height covers every wrapped line.
        int width = size.x - paddingtotaal;
        textView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        height = textView.getMeasuredHeight();
        return height;
    }

    public double[] getImageViewHeight(int drawable) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so no bitmap is allocated and the size comes back in
        // options.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(this.getResources(), drawable, options);

        double imageHeight = options.outHeight;
        double imageWidth = options.outWidth;
        // Height as a percentage of width, e.g. 300 high by 600 wide gives 50.
        double ratio = imageHeight / imageWidth * 100;

        double dimensions[] = {imageHeight, imageWidth, ratio};

        return dimensions;

    }

    public static InputStream OpenHttpConnection(String urlString)
            throws IOException {
        // Returns null unless the server answers 200. Any exception while connecting is caught
        // here, so callers get null rather than an IOException.
        InputStream in = null;
        int response = -1;

        try {
            HttpURLConnection httpConn = (HttpURLConnection) new URL(urlString).openConnection();
            httpConn.setRequestMethod("GET");
            httpConn.connect();
            response = httpConn.getResponseCode();
            if (response == HttpURLConnection.HTTP_OK) {
                in = httpConn.getInputStream();
            }
        } catch (Exception e) {

        }
        return in;
    }

    public static boolean IsDitEenTablet(Context context) {
        // Size value 4 under the screen-layout size mask is the extra-large class.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        String deviceType = Build.DEVICE;
        double grootte = tabletSize(context);
        // Any one test is enough: an extra-large layout, a diagonal strictly between 7 and 10
        // inches, or a device name from the fixed list. A diagonal of exactly 10.0 inches fails
        // the range test, so that device needs one of the other two.
        boolean isTablet = xlarge
                || (grootte > 7 && grootte < 10)
                || deviceType.equals("GT-P6800")
                || deviceType.equals("GT-P6810")
                || deviceType.equals("SM-T310")
                || deviceType.equals("SM-T211")
                || deviceType.equals("ME371MG")
                || deviceType.equals("lt01wifi")
                || deviceType.equals("razorg")
                || deviceType.equals("razor")
                || deviceType.equals("manta")
                || deviceType.equals("grouper");
        return isTablet;
    }

    public static double tabletSize(Context context) {
        double size = 0;
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Each side in inches is its pixel count divided by the density on that axis, e.g. 800
            // px and 600 px at 100 dpi give sqrt(64 + 36) = 10 inches. Any failure leaves the
            // result at 0, which never passes the range test in IsDitEenTablet.
            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
            size = Math.sqrt(x + y);
        } catch (Throwable t) {
        }
        return size;
    }

    public int getDkleur() {

        return dkleur;
    }

    public boolean getWidgetisalBezig() {

        return widgetisalBezig;
    }

    public void setDkleur(int d) {
        dkleur = d;

    }

    public void setWidgetisalBezig(boolean bezig) {
        widgetisalBezig = bezig;
    }
}
