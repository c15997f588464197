package se254.money;

/**
 * A class used to represent a monetary value.
 * This class is immutable.
 */
public class Money {

	private final int _dollars;

	private final int _cents;

	private final int _hundredths;

	private final boolean _negative;

	/**
	 * Constructor. Creates a monetary value of zero.
	 */
	public Money() {
		this(0, 0, 0);
	}

	/**
	 * Constructor. Creates a monetary value of the parameter values.
	 *
	 * @param dollars  the number of dollars
	 * @param cents the number of cents
	 */
	public Money(int dollars, int cents) {
		this(dollars, cents, 0);
	}

	/**
	 * Constructor. Creates a monetary value of the parameter values.
	 *
	 * @param dollars  the number of dollars
	 * @param cents the number of cents
	 * @param hundredths the number of hundredths, an optional value.
	 */
	public Money(int dollars, int cents, int hundredths) {

		// Sign rule: at most one argument may be negative, and only if every argument before it is
		// zero. (0, -5) is -$0.05, while (1, -5) and (-1, -5) are rejected.
		boolean nonZero = false;
		boolean negative = false;

		int lDollars = dollars;
		if (lDollars < 0) {
			lDollars *= -1;
			negative = true;
		}
		if (lDollars != 0) {
			nonZero = true;
		}

		int lCents = cents;
		if (lCents < 0) {
			if (negative) {
				throw new IllegalArgumentException("Invalid: more than one negative value");
			}
			if (nonZero) {
				throw new IllegalArgumentException("Invalid: negative after non-zero");
			}
			lCents *= -1;
			negative = true;
		}
		if (lCents != 0) {
			nonZero = true;
		}

		int lHundredths = hundredths;
		if (lHundredths < 0) {
			if (negative) {
				throw new IllegalArgumentException("Invalid: more than one negative value");
			}
			if (nonZero) {
				throw new IllegalArgumentException("Invalid: negative after non-zero");
			}
			lHundredths *= -1;
			negative = true;
		}
		if (lHundredths >= 100) {
			throw new IllegalArgumentException("Invalid value: out of range");
		}

		if (lCents >= 100) {
			throw new IllegalArgumentException("Invalid value: out of range");
		}

		// The range checks above keep cents and hundredths below 100, so the divisions add nothing
		// and each modulo leaves its value unchanged.
		_negative = negative;
		_dollars = lDollars + lCents / 100;
		_cents = lCents % 100 + lHundredths / 100;
		_hundredths = lHundredths % 100;
	}

	/** Compares this monetary value to another monetary value.
	 *
	 * @param money  the value against which to compare
	 * @return an integer less than zero if this monetary value is less than
	 * the given value, zero if they are equal, or greater than zero if
	 * this monetary value is greater than the given value.
	 */
	public int compareTo(Money money) {

		if (money == null) {
			throw new IllegalArgumentException("Invalid: null argument");
		}

		int result = 0;

		if (_dollars < money._dollars) {
			result = -1;
		} else if (_dollars > money._dollars) {
			result = 1;
		} else if (_cents < money._cents) {
			result = -1;
		} else if (_cents > money._cents) {
			result = 1;
		} else if (_hundredths < money._hundredths) {
			result = -1;
		} else if (_hundredths > money._hundredths) {
			result = 1;
		}

		// The result above compares magnitudes only. Here the signs decide: two negatives reverse
		// the order, and mixed signs put the negative value first.
		if (_negative) {
			if (money._negative) {
				result *= -1;
			} else {
				result = -1;
			}
		} else {
			if (money._negative) {
				result = 1;
			}
		}

		return result;
	}

	/**
	 * Multiplies this monetary value by the given factor.
	 *
	 * @param factor the factor to multiply by
	 * @return the result of multiplying this monetary value by the factor
	 * for example, if this Money is $5.00 and the factor is 0.25, the result
	 * should be $1.25
	 */
	public Money multiply(double factor) {

		// Work in hundredths of a cent, so $5.00 is 50000 and times 0.25 rounds to 12500, which is
		// $1.25.
		long amount = _dollars * 10000L + _cents * 100L + _hundredths;

		// The rounding is done on the magnitude, so the sign is applied separately below.
		if (factor < 0) {
			amount = Math.round((-1 * factor) * amount);
		} else {
			amount = Math.round(factor * amount);
		}

		boolean negative = _negative;
		if (factor < 0) {
			negative = !negative;
		}
		int sign = negative ? -1 : 1;

		int hundredths = (int) (amount % 100);
		amount /= 100;
		int cents = (int) (amount % 100);
		int dollars = (int) (amount / 100);

		// The sign goes on the first non-zero component only, because the constructor rejects a
		// negative value after a non-zero one. For example, -$0.05 * 2 is 1000 hundredths of a
		// cent, which splits into 0 dollars, 10 cents and 0 hundredths, so it is built as (0, -10,
		// 0).
		if (dollars != 0) {
			dollars *= sign;
		} else if (cents != 0) {
			cents *= sign;
		} else {
			hundredths *= sign;
		}
		return new Money(dollars, cents, hundredths);
	}

	/** Adds this monetary value to another monetary value.
	 *
	 * @param money  another monetary value
	 * @return the result of adding the given value to this value
	 */
	public Money add(Money money) {

		if (money == null) {
			throw new IllegalArgumentException("Invalid: null argument");
		}

		int sign = 1;

		int mysign = _negative ? -1 : 1;
		int othersign = money._negative ? -1 : 1;

		// signed total in hundredths, so mixed signs borrow correctly
		long amount = mysign * (_dollars * 10000L + _cents * 100L + _hundredths)
				+ othersign * (money._dollars * 10000L + money._cents * 100L + money._hundredths);
		if (amount < 0) {
			sign = -1;
			amount *= -1;
		}

		int hundredths = (int) (amount % 100);
		amount /= 100;
		int cents = (int) (amount % 100);
		int dollars = (int) (amount / 100);

		// Same rule as in multiply: the constructor accepts a sign only on the first non-zero
		// component.
		if (dollars != 0) {
			dollars *= sign;
		} else if (cents != 0) {
			cents *= sign;
		} else {
			hundredths *= sign;
		}

		return new Money(dollars, cents, hundredths);
	}

	@Override
	public String toString() {
		String result = "$" + _dollars + ".";
		if (_cents == 0) {
			result = result + "00";
		} else if (_cents < 10) {
			result = result + "0" + _cents;
		} else {
			result = result + _cents;
		}

		if (_hundredths > 0) {
			// drop trailing zeros of the hundredths digits
			int hundredths = _hundredths;
			// This loop ends because _hundredths is greater than zero here, so it has a non-zero
			// digit. For example, 50 becomes 5 and prints as "$x.xx5".
			while (hundredths % 10 == 0) {
				hundredths /= 10;
			}
			// A single-digit _hundredths keeps its leading zero: 5 prints "05".
			if (_hundredths < 10) {
				result = result + "0" + hundredths;
			} else {
				result = result + hundredths;
			}
		}

		if (_negative) {
			result = "-" + result;
		}

		return result;
	}

	@Override
	public boolean equals(Object obj) {

		boolean equal = false;

		if (!(obj instanceof Money)) {
			equal = false;
		} else {

			Money other = (Money) obj;
			// The fields are compared as stored, so the sign flag must match as well as every
			// component.
			equal = _dollars == other._dollars
					&& _cents == other._cents
					&& _hundredths == other._hundredths
					&& _negative == other._negative;
		}
		return equal;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(_dollars, _cents, _hundredths, _negative);
	}
}
