/*
 * Interface with one operation, shipping an order that is given as a string.
 */
package shop;

public interface Fulfilment {
	void ship(String order);
}
