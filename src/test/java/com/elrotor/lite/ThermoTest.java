/*
 * Covers the thermodynamics category: live and greyed buttons, worked solves on its three
 * calculators, the R check box pair on the second calculator, and the shared Screens checks.
 * FREE_ENERGY_FOR_G and the inline arrays are rows in the layout that Screens.fill expects. Each
 * helper call opens its own calculator from the category screen.
 */
package com.elrotor.lite;

import static com.elrotor.lite.Screens.answer;
import static com.elrotor.lite.Screens.open;
import static com.elrotor.lite.Screens.solve;
import static com.elrotor.lite.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThermoTest {

	private static final Class<? extends Activity> THERMO = ThermoActivity.class;

	@Test
	public void categoryOpensItsCalculatorsAndGreysTheRest() throws Exception {
		Screens.assertCategory(THERMO,
				new int[] {R.id.f1button3, R.id.f2button3, R.id.f3button3},
				new Class<?>[] {Thermo1Activity.class, Thermo2Activity.class,
						Thermo3Activity.class},
				R.id.f4button3, R.id.f5button3, R.id.f6button3, R.id.f7button3, R.id.f8button3,
				R.id.f9button3);
	}

	@Test
	public void freeEnergySolvesForTemperature() throws Exception {
		Activity calculator = open(THERMO, R.id.f1button3);
		// T = (H - G) / S = (-100 + 40) / -0.2 = 300.0.
		solve(calculator, R.id.tcb1, R.id.solvebone, R.id.gt1, "-40", R.id.ht1, "-100",
				R.id.st1, "-0.2");
		assertEquals("300.0", text(calculator, R.id.tt1));
		assertEquals("300.0", answer());
	}

	@Test
	public void freeEnergySolvesFromEquilibriumConstant() throws Exception {
		Activity calculator = open(THERMO, R.id.f2button3);
		// -RT ln K = -0.0821 * 298 * ln 10 = -56.334. Only the dialog is checked.
		solve(calculator, R.id.gcb2, R.id.solvebtwo, R.id.tt2, "298", R.id.kt2, "10");
		assertEquals("-56.334", answer());
	}

	@Test
	public void freeEnergySolvesFromCellPotential() throws Exception {
		Activity calculator = open(THERMO, R.id.f3button3);
		// -nFE = -2 * 96500 * 1.1 = -212300.0.
		solve(calculator, R.id.gcb3, R.id.solvebthree, R.id.nt3, "2", R.id.et3, "1.1");
		assertEquals("-212300.0", answer());
	}

	@Test
	public void rCheckBoxesStayOneAtATimeAndSwitchTheConstant() throws Exception {
		Activity calculator = open(THERMO, R.id.f2button3);
		CheckBox rone = calculator.findViewById(R.id.rone);
		CheckBox rtwo = calculator.findViewById(R.id.rtwo);
		rtwo.performClick();
		// The second click leaves rtwo checked, as in the gases pair.
		rtwo.performClick();
		assertTrue(rtwo.isChecked());
		assertFalse(rone.isChecked());
		// K = exp(-G / RT) = exp(5000 / (8.3145 * 298)) = 7.5231..., shown as 7.523.
		solve(calculator, R.id.kcb2, R.id.solvebtwo, R.id.gt2, "-5000", R.id.tt2, "298");
		assertEquals("7.523", answer());
		rone.performClick();
		assertTrue(rone.isChecked());
		assertFalse(rtwo.isChecked());
		// T stays 298 from the previous solve and only K is typed. With rone checked the constant
		// returns to 0.0821, giving -56.334 again.
		solve(calculator, R.id.gcb2, R.id.solvebtwo, R.id.kt2, "10");
		assertEquals("-56.334", answer());
	}

	// Thermo1 solving for G, its first radio: the row of the shared checks in Screens.
	private static final int[] FREE_ENERGY_FOR_G =
			{R.id.f1button3, R.id.gcb1, R.id.solvebone, R.id.gt1, R.id.ht1, R.id.tt1, R.id.st1};

	@Test
	public void incompleteInputDoesNothing() throws Exception {
		// The rows solve for G with H "4", T "5" and S incomplete; for T with G "4" and K
		// incomplete; and for n with G "4" and E incomplete.
		Screens.assertIncompleteDoesNothing(THERMO,
				FREE_ENERGY_FOR_G,
				new int[] {R.id.f2button3, R.id.tcb2, R.id.solvebtwo, R.id.tt2, R.id.gt2,
						R.id.kt2},
				new int[] {R.id.f3button3, R.id.ncb3, R.id.solvebthree, R.id.nt3, R.id.gt3,
						R.id.et3});
	}

	@Test
	public void radioOfTheUnknownDoesNotSolve() throws Exception {
		// gcb1 is clicked twice after H, T and S are filled, and G must stay empty.
		Screens.assertRadioDoesNotSolve(THERMO, FREE_ENERGY_FOR_G);
	}

	@Test
	public void zeroDivisorShowsInfinity() throws Exception {
		// S "0" makes T = (H - G) / S infinite, and E "0" makes n infinite. Because endsWith is
		// used, a leading minus sign is accepted.
		Screens.assertZeroDivisorShowsInfinity(THERMO,
				new int[] {R.id.f1button3, R.id.tcb1, R.id.solvebone, R.id.tt1, R.id.gt1,
						R.id.ht1, R.id.st1},
				new int[] {R.id.f3button3, R.id.ncb3, R.id.solvebthree, R.id.nt3, R.id.gt3,
						R.id.et3});
	}
}
