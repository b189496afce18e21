/*
 * Registers a named test location provider with the system LocationManager and feeds it fake
 * fixes. The constructor adds and enables the provider. pushLocation builds a Location from the
 * given coordinates, with altitude and accuracy read from default shared preferences. shutdown
 * removes the provider, so the expected order is construct, push any number of times, then shut
 * down.
 */
package fakegps.location.apps.orsan.com.fakegps.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;

public class MockLocationProvider {
	String providerName;
	Context ctx;
    private static final String TAG = "MockLocationProvider";
	SharedPreferences settings;

	public MockLocationProvider(String name, Context ctx) {
		this.providerName = name;
		this.ctx = ctx;

		// The first five flags are false, so the provider has no network, satellite, cell or cost
		// requirement and no altitude support; speed and bearing are marked supported.
		LocationManager lm = (LocationManager) ctx
				.getSystemService(Context.LOCATION_SERVICE);

		// low power requirement, fine accuracy
		lm.addTestProvider(providerName, false, false, false, false, false,
				true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
		lm.setTestProviderEnabled(providerName, true);
	}

	public void pushLocation(double lat, double lon) {

        Log.e(TAG,"MockLocationProvider location pushed");
		LocationManager lm = (LocationManager) ctx
				.getSystemService(Context.LOCATION_SERVICE);
        Log.e(TAG,"MockLocationProvider location lm");

        settings = PreferenceManager.getDefaultSharedPreferences(ctx);

        try {
            Log.e(TAG, "here" + Integer.parseInt(settings.getString("altitude", "1")));



            Log.e(TAG, "" + Integer.parseInt(settings.getString("accuracy", "1")));
            Log.e(TAG,"lat:"+lat);
            Log.e(TAG,"long:"+lon);

        }
        catch (Exception e)
        {}


		Location mockLocation = new Location(providerName);
		mockLocation.setLatitude(lat); // double
		mockLocation.setLongitude(lon); // double

        mockLocation.setTime(System.currentTimeMillis());
		// The fix needs both wall-clock time and elapsed-realtime nanos, or the location manager
		// rejects it as incomplete.
		mockLocation.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());

        try
        {
            mockLocation.setAltitude(Integer.parseInt(settings.getString("altitude", "1"))); // meters
            mockLocation.setAccuracy(Integer.parseInt(settings.getString("accuracy", "1")));
        }
        catch (Exception e)
        {
            // Both fields become 11 if either parse fails. For example, altitude "50" with
            // accuracy "x" ends as altitude 11 and accuracy 11, because the catch overwrites the
            // altitude already set.
            mockLocation.setAltitude(11);
            mockLocation.setAccuracy(11);

            e.printStackTrace();
            Log.e(TAG,"MockLocationProvider location catched");

        }

        finally {
            Log.e(TAG,"MockLocationProvider location finished");

        }
		lm.setTestProviderLocation(providerName, mockLocation);
        Log.e(TAG,""+lm.getProvider(providerName));


	}

	public void shutdown() {
		try {
			LocationManager lm = (LocationManager) ctx
					.getSystemService(Context.LOCATION_SERVICE);

			// Exceptions are swallowed, such as when the provider was already removed, so a
			// repeated call has no visible effect.
			lm.removeTestProvider(providerName);
		} catch (Exception e) {

		}
	}

}
