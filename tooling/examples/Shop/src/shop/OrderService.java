/*
 * Interface with one operation, placing an order that is given as a string.
 */
package shop;

public interface OrderService {
	void placeOrder(String order);
}
