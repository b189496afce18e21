/*
 * Robolectric tests for MockLocationProvider: coordinates pushed through it come back from the gps
 * provider, altitude and accuracy come from the altitude and accuracy string settings, and
 * shutdown removes the provider.
 */
package fakegps.location.apps.orsan.com.fakegps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MockLocationProviderTest {
	Context ctx = RuntimeEnvironment.getApplication();
	LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);

	/**
	 * commit writes both settings synchronously before the provider is built and pushes 41.5,
	 * -8.25.
	 */
	Location push(String altitude, String accuracy) {
		PreferenceManager.getDefaultSharedPreferences(ctx).edit()
				.putString("altitude", altitude).putString("accuracy", accuracy).commit();
		new MockLocationProvider(LocationManager.GPS_PROVIDER, ctx).pushLocation(41.5, -8.25);
		return lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	}

	@Test
	public void pushReportsCoordinatesWithAltitudeAndAccuracyFromSettings() {
		Location location = push("120", "3");
		assertEquals(41.5, location.getLatitude(), 0);
		assertEquals(-8.25, location.getLongitude(), 0);
		assertEquals(120, location.getAltitude(), 0);
		assertEquals(3, location.getAccuracy(), 0);
	}

	@Test
	public void settingThatIsNotAnIntegerGives11ForBoth() {
		// "2.5" is not an integer, and the test expects both altitude and accuracy to fall back to
		// 11, even though "120" on its own would parse.
		Location location = push("120", "2.5");
		assertEquals(11, location.getAltitude(), 0);
		assertEquals(11, location.getAccuracy(), 0);
	}

	@Test
	public void shutdownRemovesProviderAndMayBeRepeated() {
		MockLocationProvider provider = new MockLocationProvider("test", ctx);
		provider.shutdown();
		assertNull(lm.getProvider("test"));
		// A second shutdown on an already removed provider must not throw.
		provider.shutdown();
	}
}
