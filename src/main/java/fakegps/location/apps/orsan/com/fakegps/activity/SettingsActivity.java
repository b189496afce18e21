/*
 * Shows the app's preference screen and reacts to changes in the default shared preferences. The
 * activity hosts a fragment built from the preferences resource. It registers itself as a change
 * listener in onCreate and unregisters in onDestroy, so callbacks arrive only while it exists. The
 * fragment opens a store page when the more_apps entry is clicked.
 */
package fakegps.location.apps.orsan.com.fakegps.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.util.Log;

import fakegps.location.apps.orsan.com.fakegps.R;

public class SettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	SharedPreferences pref;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFragmentManager().beginTransaction()
				.replace(android.R.id.content, new SettingsFragment())
				.commit();
		pref = PreferenceManager.getDefaultSharedPreferences(this);
		pref.registerOnSharedPreferenceChangeListener(this);


	}
	@Override
	protected void onDestroy() {
		pref.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}


	public static class SettingsFragment extends PreferenceFragment  implements Preference.OnPreferenceClickListener {
		SharedPreferences.OnSharedPreferenceChangeListener listener;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(R.xml.preferences);
			Preference moreApps = findPreference("more_apps");
			// This requires the resource to contain a preference keyed more_apps, since otherwise
			// findPreference returns null and this call fails.
			moreApps.setOnPreferenceClickListener(this);

		}





		@Override
		public boolean onPreferenceClick(Preference preference) {
            Log.e("SettingsActivity","preference"+ preference);
            if(preference.getKey().equals("more_apps")){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
                // Returning true marks the click as handled; any other key returns false so
                // default handling continues.
                return true;
            }
			return false;
		}
		}
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

		if (key.equals("accuracy"))
		{

			// This writes back the value that is already stored. Because the value is unchanged,
			// shared preferences sends no new change event, so the callback does not loop.
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("accuracy",  pref.getString(key, "1"));
			editor.commit();
			Log.e("Hello","Hello"+pref.getString(key, "1"));



		}
		if (key.equals("altitude"))
		{

			SharedPreferences.Editor editor = pref.edit();
			editor.putString("altitude",  pref.getString(key, "1"));
			editor.commit();
			Log.e("Hello","Hello"+pref.getString(key, "1"));

		}
		if (key.equals("more_apps"))
		{
			Intent intent = new Intent(this, MapsActivity.class);
			startActivity(intent);

		}

		}



}
