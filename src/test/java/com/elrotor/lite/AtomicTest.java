/*
 * Drives the atomic category through the shared Screens helpers. Each test opens the category
 * screen, clicks a button to reach a calculator, types into its fields and clicks solve. It then
 * checks both the unknown's field, which holds the full double, and the latest dialog, which holds
 * a shortened copy.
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
public class AtomicTest {

	@Test
	public void categoryOpensItsCalculatorsAndGreysTheRest() throws Exception {
		Screens.assertCategory(AtomicActivity.class,
				new int[] {R.id.f1button5, R.id.f2button5},
				new Class<?>[] {A1Activity.class, A2Activity.class},
				R.id.f3button5, R.id.f4button5, R.id.f5button5);
	}

	@Test
	public void energySolvesFromFrequency() throws Exception {
		Activity calculator = open(AtomicActivity.class, R.id.f1button5);
		// 5E14 times the implied factor 6.63E-34 gives 3.315E-19 plus double rounding noise. The
		// dialog keeps "3.314" and the exponent.
		solve(calculator, R.id.eb1, R.id.calculator1, R.id.fet1, "5E14");
		assertEquals("3.3149999999999993E-19", text(calculator, R.id.eet1));
		assertEquals("3.314E-19", answer());
	}

	@Test
	public void wavelengthSolvesFromFrequency() throws Exception {
		Activity calculator = open(AtomicActivity.class, R.id.f2button5);
		// 6E14 against a speed of 3E8 gives 5.0E-7, which is already short, so the field and the
		// dialog match.
		solve(calculator, R.id.lb2, R.id.calculator2, R.id.fet2, "6E14");
		assertEquals("5.0E-7", text(calculator, R.id.let2));
		assertEquals("5.0E-7", answer());
	}

	@Test
	public void longResultInENotationIsCutToFiveCharacters() throws Exception {
		Activity calculator = open(AtomicActivity.class, R.id.f1button5);
		// 3.3E-19 / 6.63E-34 = 4.97737...E14. The dialog cuts the mantissa to 4.977 and keeps E14.
		solve(calculator, R.id.fb1, R.id.calculator1, R.id.eet1, "3.3E-19");
		assertEquals("4.97737556561086E14", text(calculator, R.id.fet1));
		assertEquals("4.977E14", answer());
	}

	@Test
	public void incompleteInputDoesNothing() throws Exception {
		// The first row leaves frequency blank or partial while solving for energy. The second
		// leaves wavelength partial while solving for frequency.
		Screens.assertIncompleteDoesNothing(AtomicActivity.class,
				new int[] {R.id.f1button5, R.id.eb1, R.id.calculator1, R.id.eet1, R.id.fet1},
				new int[] {R.id.f2button5, R.id.fb2, R.id.calculator2, R.id.fet2, R.id.let2});
	}

	@Test
	public void zeroDivisorShowsInfinity() throws Exception {
		// Solving for wavelength with frequency "0" divides by zero, so both the field and the
		// dialog end in Infinity.
		Screens.assertZeroDivisorShowsInfinity(AtomicActivity.class,
				new int[] {R.id.f2button5, R.id.lb2, R.id.calculator2, R.id.let2, R.id.fet2});
	}
}
