/*
 * Covers moving old save slots when the activity starts. Three per-slot preference files are
 * written first. After start, each string, boolean and int must appear in the shared save under
 * gamemodel.<slot>. keys, long values must not be carried over, and every old file must be left
 * empty.
 */
package com.games.zsjl202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SavesTest extends GameTest {
	@Test
	public void oldSlotsMoveIntoTheNewSaveWithoutLongs() {
		// The application context is used because the files must exist before the activity is
		// created.
		Context app = RuntimeEnvironment.getApplication();
		// commit writes at once, so the slots are on disk when start runs the move.
		for (int i = 1; i <= 3; i++)
			app.getSharedPreferences("samestar.save." + i, 0).edit().putString("name", "p" + i)
					.putBoolean("sound", i == 2).putInt("score", i * 10).putLong("time", i).commit();

		start();

		SharedPreferences sou = app.getSharedPreferences("samestar.save.sou", 0);
		for (int i = 1; i <= 3; i++) {
			String prefix = "gamemodel." + i + ".";
			assertEquals("p" + i, sou.getString(prefix + "name", null));
			// The default is the opposite of the expected value, so a missing key fails the check.
			// Slot 2 expects true, and slots 1 and 3 expect false.
			assertEquals(i == 2, sou.getBoolean(prefix + "sound", i != 2));
			assertEquals(i * 10, sou.getInt(prefix + "score", 0));
			// The long key must be absent from the new save.
			assertFalse(sou.contains(prefix + "time"));
			assertTrue(app.getSharedPreferences("samestar.save." + i, 0).getAll().isEmpty());
		}
	}
}
