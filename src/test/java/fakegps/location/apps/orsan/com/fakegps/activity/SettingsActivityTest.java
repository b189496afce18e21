/*
 * Robolectric tests for the settings screen, a PreferenceFragment in android.R.id.content: it
 * lists three entries, saves entered text to default shared preferences as strings, logs under the
 * tag "Hello" while active, and opens a store page.
 */
package fakegps.location.apps.orsan.com.fakegps.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
	/**
	 * setup() has run the lifecycle, so the fragment is already attached and its preference screen
	 * can be read here.
	 */
	PreferenceScreen screen = ((PreferenceFragment) activity.getFragmentManager()
			.findFragmentById(android.R.id.content)).getPreferenceScreen();

	@Test
	public void listsSettingsAndStoresEnteredValuesAsStrings() {
		assertEquals(3, screen.getPreferenceCount());
		assertEquals("Accuracy", screen.getPreference(0).getTitle());
		assertEquals("Altitude", screen.getPreference(1).getTitle());
		assertEquals("More apps", screen.getPreference(2).getTitle());
		((EditTextPreference) screen.getPreference(0)).setText("7");
		((EditTextPreference) screen.getPreference(1)).setText("250");
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
		assertEquals("7", settings.getString("accuracy", null));
		assertEquals("250", settings.getString("altitude", null));
		// Each of the two setText calls above is expected to produce exactly one log entry under
		// "Hello".
		assertEquals(2, ShadowLog.getLogsForTag("Hello").size());
		// After onDestroy, further changes must add no log entry, so the count stays at 2.
		activity.onDestroy();
		((EditTextPreference) screen.getPreference(0)).setText("3");
		assertEquals(2, ShadowLog.getLogsForTag("Hello").size());
	}

	@Test
	public void moreAppsOpensDeveloperPage() {
		// Position 2 is the "More apps" entry, whose click should start a VIEW intent for the
		// developer page.
		screen.onItemClick(null, null, 2, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", intent.getDataString());
	}
}
