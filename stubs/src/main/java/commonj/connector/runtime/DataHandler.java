// Stand-in for the connector runtime API: turns native data into business objects and back.
package commonj.connector.runtime;

public interface DataHandler extends BindingContext {

    Object transform(Object source, Class targetClass, Object options) throws DataHandlerException;

    void transformInto(Object source, Object target, Object options) throws DataHandlerException;
}
