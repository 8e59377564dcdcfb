/*
 * Finds a location and turns it into text. The static helpers read the newest last known fix
 * across three providers and geocode coordinates. The instance method first tries that fix and
 * otherwise requests live updates from GPS or network, racing them against a timeout on the main
 * looper. Every reported fix is kept in mLastLocation, which getProvince falls back to. Geocoding
 * failures never throw: they yield null, which callers turn into empty or null text.
 */
package com.fensavo.edit.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

/**
 * Location helper used in two forms: static calls (last known location and its address) and an
 * instance that reports one fix with its city through a {@link LocationCallback}.
 */
public class GPSUtils {

    /**
     * Order only matters for ties: a later provider replaces the current best only when its fix is
     * strictly newer.
     */
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};
    /** How long a requested update is waited for before onLocationFailed. */
    private static final long UPDATE_TIMEOUT_MS = 15000;

    public interface LocationCallback {
        void onLocationSuccess(String latitude, String longitude, String city, String address);

        void onLocationFailed(String errorMsg);
    }

    private final Context mContext;
    /** The last fix this instance reported; getProvince falls back to it. */
    private Location mLastLocation;

    public GPSUtils(Context context) {
        this.mContext = context;
    }

    /** True when the GPS or the network provider is switched on. */
    public static boolean isLocationProviderEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getSystemService can return null; with no location manager, location counts as disabled.
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** The most recent last known location of the GPS, network and passive providers, or null. */
    public static Location getLastLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location best = null;
        for (String provider : PROVIDERS) {
            Location location;
            try {
                // A provider missing on the device throws IllegalArgumentException and a missing
                // permission throws SecurityException; either way that provider is skipped.
                location = lm.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                continue;
            }
            // Picks by fix time, e.g. a GPS fix at time 1000 and a network fix at time 2000 gives
            // the network one.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** A readable address line for the coordinates, or "" when the geocoder gives none. */
    public static String getAddress(Context context, double latitude, double longitude) {
        Address address = geocode(context, latitude, longitude);
        return address == null ? "" : addressLine(address);
    }

    /**
     * Reports the last known location if there is one; otherwise asks the enabled provider for
     * one update. The city and address come from the geocoder ("" when it finds none).
     */
    public void getLocationWithCallback(final LocationCallback callback) {
        Location last = getLastLocation(mContext);
        if (last != null) {
            report(last, callback);
            return;
        }
        // Reached only when no provider has a last known fix.
        final LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        // GPS wins over network when both are on; the passive provider is never asked for updates.
        if (lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (lm != null && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        if (provider == null) {
            callback.onLocationFailed("定位服务未开启");
            return;
        }
        // The timeout runs on the main looper, the same one the updates are delivered on, so the
        // two handlers never run at the same time.
        final Handler handler = new Handler(Looper.getMainLooper());
        final LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The first fix stops updates and cancels the pending timeout, so the timeout does
                // not also report failure.
                lm.removeUpdates(this);
                handler.removeCallbacksAndMessages(null);
                report(location, callback);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            // Zero minimum time and distance, so the first fix the provider produces is delivered.
            lm.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        } catch (SecurityException e) {
            callback.onLocationFailed("没有定位权限");
            return;
        }
        // If no fix arrives within UPDATE_TIMEOUT_MS (15 s), listening stops and the failure is
        // reported.
        handler.postDelayed(() -> {
            lm.removeUpdates(listener);
            callback.onLocationFailed("定位超时");
        }, UPDATE_TIMEOUT_MS);
    }

    /**
     * {latitude, longitude, province, city} of the last fix (province and city may be null when
     * the geocoder finds nothing), or null when there is no fix.
     */
    public String[] getProvince() {
        // A last known fix from the system takes priority over the one this instance last
        // reported.
        Location location = getLastLocation(mContext);
        if (location == null) {
            location = mLastLocation;
        }
        if (location == null) {
            return null;
        }
        Address address = geocode(mContext, location.getLatitude(), location.getLongitude());
        String province = address == null ? null : address.getAdminArea();
        String city = address == null ? null : cityOf(address);
        return new String[]{String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), province, city};
    }

    private void report(Location location, LocationCallback callback) {
        // Saved before geocoding so getProvince can fall back to it later.
        mLastLocation = location;
        Address address = geocode(mContext, location.getLatitude(), location.getLongitude());
        String city = address == null ? "" : cityOf(address);
        String line = address == null ? "" : addressLine(address);
        // A null city becomes "", so the success callback is never given null strings.
        callback.onLocationSuccess(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                city == null ? "" : city, line);
    }

    private static Address geocode(Context context, double latitude, double longitude) {
        // Without a geocoder backend every lookup returns null, which gives a blank city and
        // address.
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            // Asks for one result only; any lookup failure, such as a network or IO error, is
            // turned into null.
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    private static String cityOf(Address address) {
        // City falls back from locality to sub-admin area to admin area, e.g. an address with no
        // locality but a sub-admin area uses the sub-admin area.
        if (!TextUtils.isEmpty(address.getLocality())) {
            return address.getLocality();
        }
        if (!TextUtils.isEmpty(address.getSubAdminArea())) {
            return address.getSubAdminArea();
        }
        return address.getAdminArea();
    }

    private static String addressLine(Address address) {
        // Uses the geocoder's first full address line when there is one; otherwise builds a line
        // from the parts.
        if (address.getMaxAddressLineIndex() >= 0 && !TextUtils.isEmpty(address.getAddressLine(0))) {
            return address.getAddressLine(0);
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality(),
                address.getThoroughfare(), address.getFeatureName()}) {
            // Skips empty parts and any part already contained in the text, e.g. admin area X and
            // locality X give X only once.
            if (!TextUtils.isEmpty(part) && sb.indexOf(part) < 0) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
