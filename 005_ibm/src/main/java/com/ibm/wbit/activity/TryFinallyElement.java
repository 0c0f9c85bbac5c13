package com.ibm.wbit.activity;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Try Finally Element</b></em>'.
 * <!-- end-user-doc --> <p> <!-- begin-model-doc --> this object represent a try and a finally
 * expression. The TryFinallyElement is contained by a CompositeActivity. Each try finally will manage
 * the separation of a series of ExecutableElement into 2 ExecutableElement. The finally ExecutableElement
 * will be executed no matter the final result of the try expression. In case of an throw
 * exception from the try part. The execution of the finally will be taken into account and executed.
 * In the case of a jump out of the try, if the Activity jump directly to the finally part. If an
 * exception occur while the finally is executed, the result of the finally will be return to the
 * Activity and not of the try part. In case of nested Try-Finally, the behavior will follow the
 * same behavior as a nested try {{...try{...}catch{}finally{...}} catch finally{...}. If there are
 * many incomplete finally execute, then the finally result which happen last will be return to the
 * Activity. <!-- end-model-doc --> </p> <p> The following features are supported:
 * <ul>
 * <li>{@link com.ibm.wbit.activity.TryFinallyElement#getTryBody <em>Try Body</em>}</li>
 * <li>{@link com.ibm.wbit.activity.TryFinallyElement#getFinallyBody <em>Finally Body</em>}</li>
 * </ul>
 * </p>
 */
public interface TryFinallyElement extends ExecutableElement {

	/**
	 * The finally body pairs with this try body. Per the type doc, it runs whatever the outcome of
	 * the try part.
	 */
	TryBodyCompositeActivity getTryBody();

	/**
	 * Takes the try part as a TryBodyCompositeActivity, a type distinct from the finally body, so
	 * the compiler rejects a finally body here.
	 */
	void setTryBody(TryBodyCompositeActivity tryBody);
	
	FinallyBodyCompositeActivity getFinallyBody();

	/**
	 * Sets the finally part, typed separately from the try body.
	 */
	void setFinallyBody(FinallyBodyCompositeActivity finallyBody);

} // TryFinallyElement
