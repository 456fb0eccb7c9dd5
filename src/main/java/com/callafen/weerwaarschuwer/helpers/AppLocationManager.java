/*
 * Keeps the device position for the app's callers. When fine or coarse location permission is
 * granted, the constructor registers this listener with each enabled provider, GPS and then
 * network. It also seeds the coordinates with the newest last known fix. After that,
 * onLocationChanged overwrites them on every update. canGetLocation turns true with the first fix
 * and is never reset, and stopUsingGPS unregisters the listener.
 */
package com.callafen.weerwaarschuwer.helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Positie van het toestel: de nieuwste laatst bekende positie van de GPS- of netwerkprovider die aan
 * staat, bijgewerkt door updates tot stopUsingGPS(). Zonder toestemming of zonder positie geeft
 * canGetLocation() false en gebruiken de aanroepers hun eigen standaardwaarden.
 */
public class AppLocationManager implements LocationListener {

    private LocationManager locationManager;
    private double latitude;
    private double longitude;
    private boolean canGetLocation = false;

    public AppLocationManager(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Returns only when both permissions are denied, which leaves no listener registered and
        // canGetLocation false.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        Location beste = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                // Asks for at most one update per 60000 ms and per 100 m, with callbacks delivered
                // on the main looper.
                locationManager.requestLocationUpdates(provider, 60000, 100, this, Looper.getMainLooper());
                Location locatie = locationManager.getLastKnownLocation(provider);
                // The comparison is strict, so with equal times the GPS fix, seen first, is kept;
                // a network fix at time 2000 beats a GPS fix at 1000.
                if (locatie != null && (beste == null || locatie.getTime() > beste.getTime())) {
                    beste = locatie;
                }
            }
        }
        if (beste != null) {
            onLocationChanged(beste);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        canGetLocation = true;
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    /**
     * Stays 0.0 until the first fix, as does the longitude.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void stopUsingGPS() {
        locationManager.removeUpdates(this);
    }
}
