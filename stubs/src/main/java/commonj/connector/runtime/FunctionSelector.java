// Stand-in for the connector runtime API: names the operation for an incoming native message.
package commonj.connector.runtime;

public interface FunctionSelector {

    String generateEISFunctionName(Object[] input) throws SelectorException;
}
