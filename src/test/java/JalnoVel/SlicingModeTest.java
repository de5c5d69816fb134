/*
 * Checks SlicingMode's slice counts, equality and flags, and that building one with TimeSpan
 * throws.
 */
package JalnoVel;

import static org.junit.jupiter.api.Assertions.*;

import JalnoVel.SlicingMode.SlicingType;
import org.junit.jupiter.api.Test;

class SlicingModeTest {

	@Test
	void countsAndTypes() {
		// A requested count of 0 is reported as 1.
		assertEquals(1, new SlicingMode(SlicingType.RestrictedIn, 0).getSliceCount());
		assertEquals(1, new SlicingMode(SlicingType.Vertical).getSliceCount());
		// Restricted and evaluative modes with equal counts compare equal, so equality does not
		// tell them apart.
		assertEquals(new SlicingMode(SlicingType.RestrictedIn, 1), new SlicingMode(SlicingType.EvaluativeIn, 1));
		SlicingMode evaluative = new SlicingMode(SlicingType.EvaluativeIn, 4);
		assertTrue(evaluative.isEvaluative() && evaluative.isRestricting());
		// Ultimate reports -1 whatever count it is given.
		assertEquals(-1, new SlicingMode(SlicingType.Ultimate, 5).getSliceCount());
		assertFalse(new SlicingMode(SlicingType.None).isActive());
	}

	@Test
	void timeSpanIsRefused() {
		assertThrows(RuntimeException.class, () -> new SlicingMode(SlicingType.TimeSpan));
	}
}
