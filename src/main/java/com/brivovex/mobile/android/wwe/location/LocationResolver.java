/*
 * Resolves a street address and keeps a static, process-wide cache. getAddress runs
 * resolveAddress, which checks providers and mock-location settings and then returns either the
 * cached address or a new fix from LocationFinder, reverse geocoded with Geocoder. The fix comes
 * from the last known location when it lies near the cached one; otherwise a fresh request is
 * made, which may block for up to 60 seconds. The result replaces the cache even when the address
 * is null.
 */
package com.brivovex.mobile.android.wwe.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.brivovex.mobile.android.lib.bamnet_services.location.exception.LocationInterruptedException;
import com.brivovex.mobile.android.lib.bamnet_services.location.exception.LocationProvidersDisabledException;
import com.brivovex.mobile.android.lib.bamnet_services.location.exception.LocationTimeoutException;
import com.brivovex.mobile.android.lib.bamnet_services.location.exception.MockLocationEnabledException;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.BuildFlags;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.util.List;
import java.util.Locale;

public class LocationResolver {
    private static final String TAG = LocationResolver.class.getSimpleName();

    private static CachedLocation cachedLocation = null;

    public static Address getAddress() throws LocationInterruptedException, LocationProvidersDisabledException, MockLocationEnabledException {
        return resolveAddress(false);
    }


    /**
     * Returns null for a null fix. Otherwise it starts from a bare English-locale Address that
     * holds the fix's coordinates. The Geocoder's first match replaces it if there is one, and the
     * fix's coordinates are copied onto that match. If the geocoder throws, the bare Address is
     * returned.
     */
    private static Address reverseGeocode(Location location, Context appContext)  {
        double latitude = 0d;
        double longitude = 0d;

        if(location == null) {
            return null;
        } else {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        Address addressLookup = new Address(new Locale("en"));
        addressLookup.setLatitude(0.0);
        addressLookup.setLongitude(0.0);
        Geocoder geocoder = new Geocoder(appContext);

        List<Address> addyList;

        try {
            addressLookup.setLatitude(latitude);
            addressLookup.setLongitude(longitude);
            addyList = geocoder.getFromLocation(latitude, longitude, 1);
            if (!addyList.isEmpty()) {
                addressLookup = addyList.get(0);
                addressLookup.setLatitude(latitude);
                addressLookup.setLongitude(longitude);
            }
        } catch(Exception e) {
            Logger.logResume();
        }
        return addressLookup;
    }



    /**
     * When requestLocation is true, the cache and the last-known fix are skipped and a fresh fix
     * is always awaited.
     */
    private static Address resolveAddress(boolean requestLocation) throws LocationInterruptedException, LocationProvidersDisabledException, MockLocationEnabledException {
        Location location = null;
        Address address = null;
        Context context = AppContextHolder.getContext();

        // This checks only that the device has GPS at all, enabled or not; without it the method
        // returns null.
        if(isProviderEnabled(context, LocationManager.GPS_PROVIDER)) {
            boolean enabledForSession = true;
            // On API 22 and below, the mock-location and provider checks run before any lookup and
            // are not repeated. On newer releases the provider check runs only after the lookup.
            if(android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                if(isMockLocationEnabled(context)) {
                    throw new MockLocationEnabledException("Mock Location setting is enabled");
                }
                if(!areLocationProvidersEnabled(context)) {
                    throw new LocationProvidersDisabledException("Location providers are disabled");
                }
                enabledForSession = false;
            } else {
                Logger.logStart();
            }

            // The test preference forces a fresh request, bypassing both the cache and the
            // last-known fix.
            boolean testingMockLocationSetting = isTestMockLocationSetting();
            if(testingMockLocationSetting) {
                requestLocation = true;
            }
            // The cache misses when a fresh fix is demanded, when nothing is cached, when the
            // cached address is null, or when its 30 minute window has passed.
            if(requestLocation || (cachedLocation == null || cachedLocation.address == null || (System.currentTimeMillis() > cachedLocation.expiresAt))) {
                Location previousLocation = null;
                if(!requestLocation) {
                    Logger.logStart();
                    previousLocation = new LocationFinder().getLastKnownLocation();
                }

                Logger.logStart();
                // distanceTo is in meters. Example: a last-known fix 12 km from the cached one
                // gives 12000 <= 50000, so it is reused without waiting. When requestLocation is
                // set, previousLocation stays null and this is false.
                boolean nearCachedLocation = cachedLocation != null
                        && cachedLocation.location != null
                        && previousLocation != null
                        && cachedLocation.location.distanceTo(previousLocation) <= 50000;
                if(!nearCachedLocation) {
                    Logger.logStart();
                    try {
                        location = new LocationFinder().requestLocation();
                    } catch(LocationTimeoutException e) {
                        Logger.logResume();
                    }
                } else {
                    Logger.logStart();
                    location = previousLocation;
                }

                if(location != null) {
                    Logger.logStart();

                }

                Logger.logStart();
                if(enabledForSession) {
                    Logger.logStart();
                    if(!areLocationProvidersEnabled(context)) {
                        throw new LocationProvidersDisabledException("Location providers are disabled");
                    }
                    isTestMockLocationSetting();
                }

            } else {
                Logger.logStart();
                return cachedLocation.address;
            }

            address = reverseGeocode(location, context);
            // A null location gives a null address, which is cached, so the next call sees a null
            // address and looks up again.
            cachedLocation = new CachedLocation(address, location); //update internal address cache with current
            return cachedLocation.address;

        } else {
            return null;
        }
    }

    /**
     * Reads the ALLOW_MOCK_LOCATION secure setting, where only "1" counts as enabled; a missing
     * value or a read failure counts as disabled, and the test preference forces false.
     */
    private static boolean isMockLocationEnabled(Context context) {
        if(isTestMockLocationSetting()) { //override mock setting for testing
            return false;
        }
        try {
            String testMock = Settings.Secure.getString(context.getContentResolver(),  Settings.Secure.ALLOW_MOCK_LOCATION);
            if(testMock != null && testMock.equals("1")) {
                return true;
            }
        } catch (Exception testErr) {
        }
        return false;
    }

    /**
     * Tests presence, not enablement, because getProviders(false) also lists disabled providers; a
     * null list gives false.
     */
    private static boolean isProviderEnabled(Context context, String providerName) {
        List<String> providers = null;
        LocationManager manager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        providers = manager.getProviders(false);
        if(providers != null && providers.contains(providerName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only in a test build whose default preferences set testMockLocationSetting; a missing
     * key reads as false.
     */
    private static boolean isTestMockLocationSetting() {
        new BuildFlags(AppContextHolder.getContext());
        return BuildFlags.isTest() && PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).getBoolean("testMockLocationSetting", false);
    }

    /**
     * Returns true when the device has neither a network nor a GPS provider. Otherwise it needs at
     * least one enabled provider besides passive: [passive] gives false, [passive, network] gives
     * true, and an empty list gives false.
     */
    private static boolean areLocationProvidersEnabled(Context context) {
        LocationManager manager = null;
        List<String> providers = null;
        boolean networkProviderEnabled;
        boolean gpsProviderEnabled;

        manager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        networkProviderEnabled = isProviderEnabled(context, LocationManager.NETWORK_PROVIDER);
        gpsProviderEnabled = isProviderEnabled(context, LocationManager.GPS_PROVIDER);


        if(!gpsProviderEnabled && !networkProviderEnabled) {
            //no providers
            return true;
        } else {
            providers = manager.getProviders(true);
            boolean passiveProviderOnly =  providers.size() == 1 && providers.contains(LocationManager.PASSIVE_PROVIDER);

            if(providers == null || providers.isEmpty() || passiveProviderOnly) {
                //providers empty
                return false;
            } else {
                return true;
            }
        }
    }

}
