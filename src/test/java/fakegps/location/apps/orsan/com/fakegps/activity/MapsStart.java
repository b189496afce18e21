/*
 * Runs one click of the main screen with coordinates from the lat and lon system properties, each
 * empty when unset, and prints the resulting location and any toast text.
 */
package fakegps.location.apps.orsan.com.fakegps.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapsStart {
	@Test
	public void start() {
		System.out.println("gps: " + new MapsActivityTest().tap(System.getProperty("lat", ""), System.getProperty("lon", "")));
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
	}
}
