/*
 * An Operation that fills its LocationOperationResult with the address a LocationOperation
 * returns. perform casts params to that result type, asks the locator, stores the address and
 * returns the same object. Any exception from the locator becomes an OperationException.
 */
package com.brivovex.mobile.android.lib.bamnet_services.operations.location;

import com.brivovex.mobile.android.lib.bamnet_services.exceptions.operation.OperationException;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.Operation;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationResult;

/**
 * The operation that locates the device with a LocationOperation and fills a
 * LocationOperationResult.
 */
public class LocationRequest extends Operation {
    private final LocationOperation locator;

    public LocationRequest(LocationOperationResult result, LocationOperation locator) {
        super(result, "LocationOperation");
        this.locator = locator;
    }

    @Override
    public OperationResult perform(OperationResult params) throws OperationException {
        // params must be a LocationOperationResult, because any other type throws
        // ClassCastException, which execute turns into an OperationException.
        LocationOperationResult result = (LocationOperationResult) params;
        try {
            result.address = locator.locate();
        } catch (Exception e) {
            // The original exception survives only as text in the message and is not set as the
            // cause.
            throw new OperationException("location failed: " + e);
        }
        return result;
    }
}
