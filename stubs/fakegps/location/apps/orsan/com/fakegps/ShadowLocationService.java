/*
 * Stand-in for the device's location service, for the host (Robolectric) only: the test provider
 * calls that MockLocationProvider makes are kept in Robolectric's own ShadowLocationManager state.
 */
package fakegps.location.apps.orsan.com.fakegps;

import android.location.Location;
import android.location.LocationManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

@Implements(LocationManager.class)
public class ShadowLocationService extends ShadowLocationManager {

	@Implementation
	protected void addTestProvider(String name, boolean network, boolean satellite, boolean cell,
			boolean cost, boolean altitude, boolean speed, boolean bearing, int power, int accuracy) {
		// No mock-location permission check here, unlike Android, which throws SecurityException.
		setProviderProperties(name, new ProviderProperties(network, satellite, cell, cost, altitude,
				speed, bearing, power, accuracy));
	}

	@Implementation
	protected void setTestProviderEnabled(String name, boolean enabled) {
		setProviderEnabled(name, enabled);
	}

	@Implementation
	protected void setTestProviderLocation(String name, Location location) {
		simulateLocation(name, location);
	}

	@Implementation
	protected void removeTestProvider(String name) {
		removeProvider(name);
	}
}
