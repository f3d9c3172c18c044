/*
 * Starts the app through the package manager's launch intent and checks that each main-screen
 * button opens its category screen. The buttons and categories arrays are paired by index.
 */
package com.elrotor.lite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensEachCategory() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.elrotor.lite");
		int[] buttons = {R.id.newtonianmechanics, R.id.eandm, R.id.fluidmechanics,
				R.id.thermalphysics, R.id.atomicandnuclearphysics};
		Class<?>[] categories = {GasesLiquidsandSolidsActivity.class, OxidationActivity.class,
				EquilibriumActivity.class, ThermoActivity.class, AtomicActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			// Each button is clicked on a newly started launcher screen, and Screens.click starts
			// whatever activity that click asked for.
			Activity category = Screens.click(Screens.start(launch), buttons[i]);
			assertEquals(categories[i], category.getClass());
		}
	}
}
