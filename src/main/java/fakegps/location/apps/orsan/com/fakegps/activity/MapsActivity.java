/*
 * Turns two typed numbers into a location fix on the device's gps test provider, and opens the
 * settings screen. onCreate wires both buttons to onClick and builds the provider object, which
 * onDestroy shuts down, so onClick relies on onCreate having run first.
 */
package fakegps.location.apps.orsan.com.fakegps.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import fakegps.location.apps.orsan.com.fakegps.R;

/**
 * The start: pushes the typed latitude and longitude through a mock gps provider.
 */
public class MapsActivity extends Activity implements View.OnClickListener {
	MockLocationProvider mock;
	EditText latitude;
	EditText longitude;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maps);
		latitude = findViewById(R.id.latitude);
		longitude = findViewById(R.id.longitude);
		findViewById(R.id.set_location).setOnClickListener(this);
		findViewById(R.id.settings).setOnClickListener(this);
		// Built once per activity instance and shared by every click until onDestroy.
		mock = new MockLocationProvider(LocationManager.GPS_PROVIDER, this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.settings) {
			startActivity(new Intent(this, SettingsActivity.class));
			return;
		}
		try {
			// Double.parseDouble throws NumberFormatException on an empty field or text like
			// "abc", so nothing is pushed and a toast is shown instead; "48.85" and "2.35" push
			// latitude 48.85, longitude 2.35.
			mock.pushLocation(Double.parseDouble(latitude.getText().toString()),
					Double.parseDouble(longitude.getText().toString()));
		} catch (NumberFormatException e) {
			Toast.makeText(this, "Latitude and longitude must be numbers", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onDestroy() {
		mock.shutdown();
		super.onDestroy();
	}
}
