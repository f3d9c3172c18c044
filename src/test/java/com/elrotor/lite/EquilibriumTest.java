/*
 * Checks the equilibrium category's four calculators: which buttons open them, worked solves for
 * Ka, Kb, hydroxide and Kw, and the shared Screens checks on incomplete input, radio clicks and
 * zero divisors. Every check starts from the category screen and goes through Screens.open or
 * Screens.fill. CALCULATORS lists one row per calculator in the order that Screens.fill reads:
 * category button, radio, solve button, unknown, then the other fields.
 */
package com.elrotor.lite;

import static com.elrotor.lite.Screens.answer;
import static com.elrotor.lite.Screens.open;
import static com.elrotor.lite.Screens.solve;
import static com.elrotor.lite.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EquilibriumTest {

	private static final Class<? extends Activity> EQUILIBRIUM = EquilibriumActivity.class;

	@Test
	public void categoryOpensItsCalculatorsAndGreysTheRest() throws Exception {
		Screens.assertCategory(EQUILIBRIUM,
				new int[] {R.id.f1button2, R.id.f2button2, R.id.f3button2, R.id.f4button2},
				new Class<?>[] {Eq1Activity.class, Eq2Activity.class, Eq3Activity.class,
						Eq4Activity.class},
				R.id.f5button2, R.id.f6button2, R.id.f7button2, R.id.f8button2, R.id.f9button2,
				R.id.f10button2, R.id.f11button2, R.id.f12button2);
	}

	@Test
	public void kaSolvesFromConcentrations() throws Exception {
		Activity calculator = open(EQUILIBRIUM, R.id.f1button2);
		// Ka = [H][A]/[HA] = 0.01 * 0.01 / 0.5 = 2.0E-4.
		solve(calculator, R.id.kr1, R.id.calc1, R.id.he1, "0.01", R.id.ae1, "0.01",
				R.id.hae1, "0.5");
		assertEquals("2.0E-4", text(calculator, R.id.ke1));
		assertEquals("2.0E-4", answer());
	}

	@Test
	public void kbSolvesFromConcentrations() throws Exception {
		Activity calculator = open(EQUILIBRIUM, R.id.f2button2);
		// Kb = 0.02 * 0.02 / 0.4 = 0.001.
		solve(calculator, R.id.kr2, R.id.calc2, R.id.oe2, "0.02", R.id.he2, "0.02",
				R.id.be2, "0.4");
		assertEquals("0.001", text(calculator, R.id.ke2));
		assertEquals("0.001", answer());
	}

	@Test
	public void kwSolvesForHydroxide() throws Exception {
		Activity calculator = open(EQUILIBRIUM, R.id.f3button2);
		// Hydroxide = Kw / [H] = 1E-14 / 1E-3 = 1.0E-11.
		solve(calculator, R.id.or3, R.id.calc3, R.id.ke3, "1E-14", R.id.he3, "1E-3");
		assertEquals("1.0E-11", text(calculator, R.id.oe3));
		assertEquals("1.0E-11", answer());
	}

	@Test
	public void kwSolvesFromKaAndKb() throws Exception {
		Activity calculator = open(EQUILIBRIUM, R.id.f4button2);
		// 1.8E-5 * 5.6E-10 = 1.008E-14 with a trailing rounding digit in the field, which the
		// dialog drops.
		solve(calculator, R.id.kwr4, R.id.calc4, R.id.kae4, "1.8E-5", R.id.kbe4, "5.6E-10");
		assertEquals("1.0080000000000001E-14", text(calculator, R.id.kwe4));
		assertEquals("1.008E-14", answer());
	}

	// The last field of each row is a divisor of the unknown.
	private static final int[][] CALCULATORS = {
		{R.id.f1button2, R.id.kr1, R.id.calc1, R.id.ke1, R.id.he1, R.id.ae1, R.id.hae1},
		{R.id.f2button2, R.id.kr2, R.id.calc2, R.id.ke2, R.id.oe2, R.id.he2, R.id.be2},
		{R.id.f3button2, R.id.or3, R.id.calc3, R.id.oe3, R.id.ke3, R.id.he3},
		{R.id.f4button2, R.id.kar4, R.id.calc4, R.id.kae4, R.id.kwe4, R.id.kbe4},
	};

	@Test
	public void incompleteInputDoesNothing() throws Exception {
		// Screens.fill types "4", "5"... into the middle fields and the incomplete text into the
		// last. For example, row one gets [H] "4", [A] "5" and [HA] left as "" or "2.0E-".
		Screens.assertIncompleteDoesNothing(EQUILIBRIUM, CALCULATORS);
	}

	@Test
	public void radioOfTheUnknownDoesNotSolve() throws Exception {
		// Only the Ka and Kb rows are used here. For each, the solve button is swapped for the
		// unknown's radio, so the radio is clicked twice and the Ka or Kb field must stay empty.
		Screens.assertRadioDoesNotSolve(EQUILIBRIUM, CALCULATORS[0], CALCULATORS[1]);
	}

	@Test
	public void zeroDivisorShowsInfinity() throws Exception {
		// A "0" in the last field divides: row one gives 4 * 5 / 0, and rows three and four divide
		// Kw by zero.
		Screens.assertZeroDivisorShowsInfinity(EQUILIBRIUM, CALCULATORS);
	}
}
