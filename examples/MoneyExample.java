import se254.money.Money;

/**
 * The Money library's example: uses each job once and prints the results.
 * Run after a compile with: java -cp target/classes examples/MoneyExample.java
 */
public class MoneyExample {

	public static void main(String[] args) {
		Money price = new Money(5, 0);
		// A negative amount carries its sign on its first non-zero part, so minus five cents is
		// written (0, -5).
		Money refund = new Money(0, -5);
		System.out.println("price: " + price + ", refund: " + refund);
		System.out.println("price x 0.25: " + price.multiply(0.25));
		System.out.println("$1.00 + refund: " + new Money(1, 0).add(refund));
		System.out.println("refund before price: " + (refund.compareTo(price) < 0));
		System.out.println("$5.00 equals price: " + new Money(5, 0, 0).equals(price));
		System.out.println("half a cent: " + new Money(0, 0, 50));
		try {
			// This throws because a negative part follows a non-zero dollar part.
			new Money(1, -5);
		} catch (IllegalArgumentException e) {
			System.out.println("new Money(1, -5): " + e.getMessage());
		}
	}
}
