/**
 * Adds and removes named items; StockFault is a bare unchecked exception.
 */
public interface Stock {
    void add(String item);

    void remove(String item);
}

class StockFault extends RuntimeException {
}
