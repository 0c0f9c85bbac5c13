public class StockFault extends RuntimeException {
}
