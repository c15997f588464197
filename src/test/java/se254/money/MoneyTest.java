/*
 * Tests the Money value class through its public jobs: construction and text output, rejected
 * arguments, ordering, multiplying, adding and equality. Each job has a plain test followed by one
 * that walks its rules and branches. The only shared code is assertRejected, which the rejection
 * test uses to check both the exception type and its exact message. The expected values double as
 * worked examples of Money's sign and rounding rules.
 */
package se254.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Tests for {@link Money}: one test a job, then the rules and branches the jobs rest on.
 */
public class MoneyTest {

	@Test
	public void createsValues() {
		assertEquals("$0.00", new Money().toString());
		assertEquals("$3.00", new Money(3, 0).toString());
		assertEquals("-$0.05", new Money(0, -5).toString());
		assertEquals("-$0.0007", new Money(0, 0, -7).toString());
	}

	@Test
	public void rejectsBadConstructorArguments() {
		// The messages depend on the pattern: two negative components give the count message,
		// while a negative after a non-zero component gives the order message.
		assertRejected("Invalid: more than one negative value", -1, -5, 0);
		assertRejected("Invalid: negative after non-zero", 1, -5, 0);
		assertRejected("Invalid: more than one negative value", 0, -1, -5);
		assertRejected("Invalid: negative after non-zero", 0, 1, -5);
		// A magnitude of 100 in cents or hundredths is out of range, so each of those fields is
		// expected to hold 0 to 99.
		assertRejected("Invalid value: out of range", 0, 0, 100);
		assertRejected("Invalid value: out of range", 0, 100, 0);
	}

	/**
	 * Matching the exact message text means any rewording in Money breaks these cases.
	 */
	private static void assertRejected(String message, int dollars, int cents, int hundredths) {
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> new Money(dollars, cents, hundredths));
		assertEquals(message, e.getMessage());
	}

	@Test
	public void comparesValues() {
		assertTrue(new Money(2, 0).compareTo(new Money(1, 99)) > 0);
		assertEquals(0, new Money(1, 5).compareTo(new Money(1, 5)));
	}

	@Test
	public void compareToChecksEachComponentThenTheSigns() {
		assertTrue(new Money(1, 4).compareTo(new Money(1, 5)) < 0);
		assertTrue(new Money(0, 0, 6).compareTo(new Money(0, 0, 5)) > 0);
		// Among negative values the larger magnitude ranks lower, so -$2.00 sorts before -$1.00.
		assertTrue(new Money(-2, 0).compareTo(new Money(-1, 0)) < 0);
		assertTrue(new Money(0, -5).compareTo(new Money(0, 1)) < 0);
		assertTrue(new Money(0, 1).compareTo(new Money(-5, 0)) > 0);
		assertThrows(IllegalArgumentException.class, () -> new Money().compareTo(null));
	}

	@Test
	public void multipliesByAFactor() {
		assertEquals(new Money(1, 25), new Money(5, 0).multiply(0.25));
	}

	@Test
	public void multiplyRoundsAndFlipsTheSign() {
		// -3 hundredths times 0.5 is -1.5, which is expected to become -2, so the half rounds away
		// from zero.
		assertEquals(new Money(0, 0, -2), new Money(0, 0, -3).multiply(0.5));
		assertEquals(new Money(-2, 0), new Money(1, 0).multiply(-2));
		assertEquals(new Money(0, 10), new Money(0, -5).multiply(-2));
		assertEquals(new Money(0, -10), new Money(0, -5).multiply(2));
	}

	@Test
	public void addsValues() {
		assertEquals(new Money(0, 95), new Money(1, 0).add(new Money(0, -5)));
	}

	@Test
	public void addBorrowsAcrossSigns() {
		// Adding 5 cents and -$1.00 borrows a dollar, giving -95 cents.
		assertEquals(new Money(0, -95), new Money(0, 5).add(new Money(-1, 0)));
		// Money(-1, 50) means -$1.50: the sign sits on the leading non-zero component, and later
		// components hold only magnitude.
		assertEquals(new Money(-1, 50), new Money(-1, 0).add(new Money(0, -50)));
		assertEquals(new Money(0, 0, -1), new Money(0, 0, 1).add(new Money(0, 0, -2)));
		assertEquals(new Money(), new Money(0, 5).add(new Money(0, -5)));
		assertThrows(IllegalArgumentException.class, () -> new Money().add(null));
	}

	@Test
	public void formatsAsText() {
		assertEquals("$7.03", new Money(7, 3).toString());
		assertEquals("$7.30", new Money(7, 30).toString());
	}

	@Test
	public void toStringDropsTrailingZerosOfHundredths() {
		// Hundredths follow the two cent digits, so 50 prints as 005 once its trailing zero is
		// dropped, and 5 prints as 0005.
		assertEquals("$0.005", new Money(0, 0, 50).toString());
		assertEquals("$0.0005", new Money(0, 0, 5).toString());
		assertEquals("-$1.0012", new Money(-1, 0, 12).toString());
	}

	@Test
	public void equalsComparesComponentsAndSign() {
		assertEquals(new Money(1, 2, 3), new Money(1, 2, 3));
		assertEquals(new Money(1, 2, 3).hashCode(), new Money(1, 2, 3).hashCode());
		assertNotEquals(new Money(1, 2, 3), new Money(1, 2, 4));
		// Equal magnitudes with opposite signs must not compare equal.
		assertNotEquals(new Money(0, -5), new Money(0, 5));
		assertNotEquals(new Money(0, 5), "$0.05");
		assertNotEquals(new Money(), null);
	}
}
