/*
 * Tests the oxidation category: one live button, a current solve, and the shared Screens checks on
 * the time calculator described by TIME.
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
public class OxidationTest {

	@Test
	public void categoryOpensItsCalculatorAndGreysTheRest() throws Exception {
		Screens.assertCategory(OxidationActivity.class, new int[] {R.id.f1button4},
				new Class<?>[] {Oxidation1Activity.class}, R.id.f2button4, R.id.f3button4);
	}

	@Test
	public void currentSolvesFromChargeAndTime() throws Exception {
		Activity calculator = open(OxidationActivity.class, R.id.f1button4);
		// Current = charge / time = 10 / 3 = 3.3333333333333335, which the dialog cuts to 3.333.
		solve(calculator, R.id.ic1, R.id.sb1one, R.id.qte1, "10", R.id.tte1, "3");
		assertEquals("3.3333333333333335", text(calculator, R.id.ite1));
		assertEquals("3.333", answer());
	}

	// Solves for t = q / I; I, the last field, is the divisor.
	private static final int[] TIME =
		{R.id.f1button4, R.id.tc1, R.id.sb1one, R.id.tte1, R.id.qte1, R.id.ite1};

	@Test
	public void incompleteInputDoesNothing() throws Exception {
		// Screens.fill types "4" into charge and the incomplete text into current, the divisor.
		Screens.assertIncompleteDoesNothing(OxidationActivity.class, TIME);
	}

	@Test
	public void zeroDivisorShowsInfinity() throws Exception {
		// Charge "4" over a current of "0" gives Infinity.
		Screens.assertZeroDivisorShowsInfinity(OxidationActivity.class, TIME);
	}
}
