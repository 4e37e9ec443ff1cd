/*
 * Base class for activity tests under Robolectric. Everything printed during a test goes into a
 * buffer that output() reads, and the real stdout is restored afterwards. start and idle create
 * the activity and run queued main-looper messages on the test thread, so a test checks state only
 * after calling idle.
 */
package com.games.zsjl202;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.hellocpp.PopDiamond;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** Starts PopDiamond as Robolectric, the host, does, and keeps what the app prints. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	/**
	 * The original stream is kept so restoreOutput can undo the redirect. Otherwise later tests
	 * would print into an old buffer.
	 */
	private final PrintStream mStdout = System.out;
	private final ByteArrayOutputStream mOut = new ByteArrayOutputStream();

	@Before
	public void captureOutput() {
		// Autoflush makes each println reach the buffer at once, so output() sees it without a
		// flush.
		System.setOut(new PrintStream(mOut, true, StandardCharsets.UTF_8));
	}

	@After
	public void restoreOutput() {
		System.setOut(mStdout);
	}

	String output() {
		return mOut.toString(StandardCharsets.UTF_8);
	}

	static PopDiamond start() {
		// setup runs create, start and resume. The idle call then runs whatever those steps posted
		// to the main looper, such as the init toast.
		PopDiamond activity = Robolectric.buildActivity(PopDiamond.class).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		// Handlers bound to the main looper, such as GameActivity's native-event handler and
		// IAPHandler, act only when this runs.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
