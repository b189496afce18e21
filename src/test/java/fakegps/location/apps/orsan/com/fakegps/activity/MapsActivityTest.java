/*
 * Robolectric tests that drive the main screen through its buttons and read back the gps
 * provider's last known location. JUnit makes a new test instance per method, so each test gets a
 * freshly set-up activity.
 */
package fakegps.location.apps.orsan.com.fakegps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fakegps.location.apps.orsan.com.fakegps.R;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {
	MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();

	/**
	 * Fills both fields, clicks the set-location button and returns the gps provider's last known
	 * location, which is null if nothing was pushed.
	 */
	Location tap(String latitude, String longitude) {
		activity.latitude.setText(latitude);
		activity.longitude.setText(longitude);
		activity.findViewById(R.id.set_location).performClick();
		return ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
				.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	}

	@Test
	public void typedCoordinatesBecomeGpsLocationAndSettingsOpen() {
		Location location = tap("48.85", "2.35");
		// A delta of 0 demands exact doubles; parsing "48.85" gives the same double as the literal
		// 48.85.
		assertEquals(48.85, location.getLatitude(), 0);
		assertEquals(2.35, location.getLongitude(), 0);
		activity.findViewById(R.id.settings).performClick();
		assertEquals(SettingsActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void emptyFieldPushesNothingAndSaysSo() {
		// An empty latitude fails to parse, so no location reaches the provider and
		// getLastKnownLocation stays null while a toast is recorded.
		assertNull(tap("", "2.35"));
		assertNotNull(ShadowToast.getTextOfLatestToast());
	}
}
