/*
 * Order operations: ship a quantity of one order, cancel one order, or cancel all orders.
 */
package orders;

public interface OrderService {
	void ship(String orderId, int quantity);

	void cancel(String orderId);

	void cancelAll();
}
