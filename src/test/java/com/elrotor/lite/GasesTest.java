/*
 * Covers the gases category: the buttons that open calculators, worked solves for the ideal gas
 * law, mole fraction, molar mass and Boyle's law, and the shared Screens checks on each calculator
 * in CALCULATORS. A final test shows that the two R check boxes on the ideal gas screen act as a
 * pair and that the one checked sets the gas constant used. Each Screens helper opens its own
 * calculator from the category screen before filling it.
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
public class GasesTest {

	private static final Class<? extends Activity> GASES = GasesLiquidsandSolidsActivity.class;

	@Test
	public void categoryOpensItsCalculatorsAndGreysTheRest() throws Exception {
		// Formula4Gas1 opens from f4buttongas1, while the plain f4button is among the greyed ones.
		Screens.assertCategory(GASES,
				new int[] {R.id.f1button, R.id.f2button, R.id.f3button, R.id.f4buttongas1},
				new Class<?>[] {Formula1Activity.class, Formula2Activity.class,
						Formula3Activity.class, Formula4Gas1.class},
				R.id.f4button, R.id.f5button, R.id.f6button, R.id.f7button, R.id.f8button,
				R.id.f9button, R.id.f10button, R.id.f11button, R.id.f12button, R.id.f13button,
				R.id.f14button, R.id.f4buttongas2, R.id.f4buttongas3);
	}

	@Test
	public void idealGasSolvesForPressure() throws Exception {
		Activity calculator = open(GASES, R.id.f1button);
		// With neither R box clicked the result matches P = nRT/V = 1 * 0.0821 * 300 / 2 = 12.315.
		solve(calculator, R.id.pra1, R.id.sb1, R.id.ved1, "2", R.id.ned1, "1", R.id.ted1, "300");
		assertEquals("12.315000000000001", text(calculator, R.id.ped1));
		assertEquals("12.315", answer());
	}

	@Test
	public void partialPressureSolvesForMoleFraction() throws Exception {
		Activity calculator = open(GASES, R.id.f2button);
		// Mole fraction = partial pressure / total = 1 / 4.
		solve(calculator, R.id.xra2, R.id.sb2, R.id.ped2, "1", R.id.pted2, "4");
		assertEquals("0.25", text(calculator, R.id.xed2));
		assertEquals("0.25", answer());
	}

	@Test
	public void molesSolveForMolarMass() throws Exception {
		Activity calculator = open(GASES, R.id.f3button);
		// Molar mass = mass / moles = 10 / 4.
		solve(calculator, R.id.Mra3, R.id.sb3, R.id.med3, "10", R.id.ned3, "4");
		assertEquals("2.5", text(calculator, R.id.Med3));
		assertEquals("2.5", answer());
	}

	@Test
	public void boyleSolvesForP1() throws Exception {
		Activity calculator = open(GASES, R.id.f4buttongas1);
		// P1 = P2 * V2 / V1 = 3 * 4 / 2 = 6.0.
		solve(calculator, R.id.p1ra101, R.id.sb101, R.id.v1ed101, "2", R.id.p2ed101, "3",
				R.id.v2ed101, "4");
		assertEquals("6.0", text(calculator, R.id.p1ed101));
		assertEquals("6.0", answer());
	}

	// Each row: category button, radio of the unknown, solve button, unknown's field, then the
	// other fields; the last field is the one left incomplete or zero.
	private static final int[][] CALCULATORS = {
		{R.id.f1button, R.id.pra1, R.id.sb1, R.id.ped1, R.id.ned1, R.id.ted1, R.id.ved1},
		{R.id.f2button, R.id.xra2, R.id.sb2, R.id.xed2, R.id.ped2, R.id.pted2},
		{R.id.f3button, R.id.nra3, R.id.sb3, R.id.ned3, R.id.med3, R.id.Med3},
		{R.id.f4buttongas1, R.id.p1ra101, R.id.sb101, R.id.p1ed101, R.id.p2ed101, R.id.v2ed101,
				R.id.v1ed101},
	};

	@Test
	public void incompleteInputDoesNothing() throws Exception {
		// For example, row one solves for P with n "4", T "5" and V left incomplete.
		Screens.assertIncompleteDoesNothing(GASES, CALCULATORS);
	}

	@Test
	public void radioOfTheUnknownDoesNotSolve() throws Exception {
		// Only the Boyle row is used: p1ra101 is clicked twice and the P1 field must stay empty.
		Screens.assertRadioDoesNotSolve(GASES, CALCULATORS[3]);
	}

	@Test
	public void divisionByZeroShowsInfinity() throws Exception {
		// A "0" in the last field makes V, total pressure, molar mass or V1 zero, each of which is
		// a divisor of its unknown.
		Screens.assertZeroDivisorShowsInfinity(GASES, CALCULATORS);
	}

	@Test
	public void rCheckBoxesStayOneAtATimeAndSwitchTheConstant() throws Exception {
		Activity calculator = open(GASES, R.id.f1button);
		CheckBox r = calculator.findViewById(R.id.r);
		CheckBox r1 = calculator.findViewById(R.id.r1);
		// The second click on an already checked r1 leaves it checked, so clicking the selected
		// box never leaves both unchecked.
		r1.performClick();
		r1.performClick();
		assertTrue(r1.isChecked());
		assertFalse(r.isChecked());
		solve(calculator, R.id.pra1, R.id.sb1, R.id.ved1, "2", R.id.ned1, "1", R.id.ted1, "300");
		// With r1 the constant becomes 8.3145: 1 * 8.3145 * 300 / 2 = 1247.175.
		assertEquals("1247.175", answer());
		r.performClick();
		assertTrue(r.isChecked());
		assertFalse(r1.isChecked());
		// The fields and the pra1 radio keep their values from the earlier solve, so only the
		// constant changes, back to 0.0821.
		calculator.findViewById(R.id.sb1).performClick();
		assertEquals("12.315", answer());
	}
}
