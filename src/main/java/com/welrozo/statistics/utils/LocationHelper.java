package com.welrozo.statistics.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.welrozo.statistics.listener.PrefsConst;

import java.util.List;

public class LocationHelper {

    public static void location(Context context) throws Exception {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (location == null) {
            return;
        }
        // the handler asks before MySharedPrefsMgr is set up: write to the same preferences directly
        SharedPreferences.Editor prefs =
                context.getSharedPreferences(PrefsConst.PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(PrefsConst.LATITUDE, String.valueOf(location.getLatitude()));
        prefs.putString(PrefsConst.LONGITUDE, String.valueOf(location.getLongitude()));
        prefs.putString(PrefsConst.LOCATION_TIME, String.valueOf(location.getTime()));
        if (Geocoder.isPresent()) {
            List<Address> addresses = new Geocoder(context)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                prefs.putString(PrefsConst.COUNTRY_NAME, address.getCountryName());
                prefs.putString(PrefsConst.ADMIN_AREA, address.getAdminArea());
                prefs.putString(PrefsConst.LOCALITY, address.getLocality());
                prefs.putString(PrefsConst.SUB_LOCALITY, address.getSubLocality());
            }
        }
        prefs.apply();
    }
}
