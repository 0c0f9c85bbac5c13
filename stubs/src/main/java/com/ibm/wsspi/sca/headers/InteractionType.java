// Stand-in for the SCA runtime's interaction types.
package com.ibm.wsspi.sca.headers;

public enum InteractionType {
    INVOKE_LITERAL("invoke", 0), INVOKE_ASYNC_LITERAL("invokeAsync", 2), INVOKE_ASYNC_WITH_CALLBACK_LITERAL("invokeAsyncWithCallback", 3),
    INVOKE_RESPONSE_LITERAL("invokeResponse", 1), LOCATE_LITERAL("locate", 8), LOCATE_RESULT_LITERAL("locateResult", 9),
    INVOKE_ASYNC_RESPONSE_LITERAL("invokeAsyncResponse", 5), ASYNC_DELIVERY_LITERAL("asyncDelivery", 6),
    ASYNC_DELIVERY_WITH_CALLBACK_LITERAL("asyncDeliveryWithCallback", 7),
    INVOKE_ASYNC_CALLBACK_RESPONSE_LITERAL("invokeAsyncCallbackResponse", 12);

    private final String name;
    private final int value;

    InteractionType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /** Requests: 0 sync, 2 and 3 async sent; responses: 1 sync, 5 and 12 async; 6 and 7 async delivered to the target. */
    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
