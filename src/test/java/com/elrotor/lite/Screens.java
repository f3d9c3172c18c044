package com.elrotor.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Opens the app's screens the way a user reaches them, and reads what they show. */
final class Screens {

	private Screens() {
	}

	/** Starts the activity that the intent names. */
	static Activity start(Intent intent) throws Exception {
		// The intent must name an explicit component. asSubclass throws ClassCastException when
		// the named class is not an Activity.
		Class<? extends Activity> type =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Clicks a button of the screen and starts the activity that it asks for. */
	static Activity click(Activity screen, int button) throws Exception {
		screen.findViewById(button).performClick();
		// Null means the click started nothing, which assertCategory expects of greyed buttons.
		// Reading the intent also removes it, so a later call sees only newer starts.
		Intent next = shadowOf(screen).getNextStartedActivity();
		return next == null ? null : start(next);
	}

	/** Opens a category screen and, from it, the calculator behind one of its buttons. */
	static Activity open(Class<? extends Activity> category, int button) throws Exception {
		// A fresh category screen per call, so an intent started by an earlier click is never
		// picked up.
		return click(Robolectric.buildActivity(category).setup().get(), button);
	}

	/** Asserts that the live buttons of a category open their calculators and the others grey. */
	static void assertCategory(Class<? extends Activity> category, int[] live,
			Class<?>[] calculators, int... greyed) throws Exception {
		for (int i = 0; i < live.length; i++) {
			// live and calculators pair by index and must have the same length.
			assertEquals(calculators[i], open(category, live[i]).getClass());
		}
		// One screen serves every greyed button, since none of them may start anything.
		Activity screen = Robolectric.buildActivity(category).setup().get();
		for (int button : greyed) {
			assertEquals(Color.GRAY, ((TextView) screen.findViewById(button)).getCurrentTextColor());
			assertNull(click(screen, button));
		}
	}

	/** Clicks the unknown's radio, fills the fields (id, text, id, text...) and clicks solve. */
	static void solve(Activity calculator, int radio, int button, Object... fields) {
		calculator.findViewById(radio).performClick();
		// fields alternate an Integer id and a String text. An odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < fields.length; i += 2) {
			((TextView) calculator.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
		}
		calculator.findViewById(button).performClick();
	}

	/**
	 * Opens the calculator of a row (category button, radio of the unknown, solve button,
	 * unknown's field, other fields) and solves with 4, 5, 6... in the other fields but the last.
	 */
	static Activity fill(Class<? extends Activity> category, int[] row, String last)
			throws Exception {
		Activity calculator = open(category, row[0]);
		// A row needs at least five entries. For a seven-entry row, indexes 4 and 5 get "4" and
		// "5", and index 6 gets last.
		Object[] fields = new Object[2 * (row.length - 4)];
		for (int i = 4; i < row.length; i++) {
			fields[2 * (i - 4)] = row[i];
			fields[2 * (i - 4) + 1] = i == row.length - 1 ? last : String.valueOf(i);
		}
		solve(calculator, row[1], row[2], fields);
		return calculator;
	}

	/**
	 * Incomplete input in the last field of each row (as typed, or an answer whose exponent was
	 * erased) leaves the unknown empty, with no dialog.
	 */
	static void assertIncompleteDoesNothing(Class<? extends Activity> category, int[]... rows)
			throws Exception {
		for (int[] row : rows) {
			// "2.0E-" is an answer whose exponent digits were erased.
			for (String incomplete : new String[] {"", ".", "-", "-.", "2.0E-"}) {
				assertEquals("", text(fill(category, row, incomplete), row[3]));
			}
		}
		// This is checked once, after every row, so a dialog from any row fails the test.
		assertNull(answer());
	}

	/** With the other fields filled, a click on the unknown's radio of each row solves nothing. */
	static void assertRadioDoesNotSolve(Class<? extends Activity> category, int[]... rows)
			throws Exception {
		for (int[] row : rows) {
			// The row is cloned so the shared arrays keep their solve button. The radio is then
			// clicked in place of solve.
			int[] radioAsSolve = row.clone();
			radioAsSolve[2] = row[1];
			assertEquals("", text(fill(category, radioAsSolve, "7"), row[3]));
		}
		assertNull(answer());
	}

	/** A zero in the last field of each row gives an infinite unknown, unshortened in the dialog. */
	static void assertZeroDivisorShowsInfinity(Class<? extends Activity> category, int[]... rows)
			throws Exception {
		for (int[] row : rows) {
			String unknown = text(fill(category, row, "0"), row[3]);
			assertTrue(unknown, unknown.endsWith("Infinity"));
			// The dialog must show the unknown's full text, not a shortened one.
			assertEquals(unknown, answer());
		}
	}

	static String text(Activity screen, int field) {
		return ((TextView) screen.findViewById(field)).getText().toString();
	}

	/** The message of the last dialog shown, or null when none was. */
	static String answer() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// This is the latest dialog, so an earlier solve's dialog still counts until another is
		// shown.
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}
}
