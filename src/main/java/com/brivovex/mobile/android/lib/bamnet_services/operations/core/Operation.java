package com.brivovex.mobile.android.lib.bamnet_services.operations.core;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;
import com.brivovex.mobile.android.lib.bamnet_services.exceptions.operation.OperationException;

import java.util.Observable;

/**
 * One step of an operation session: performs its work on params, tells its callback, and its
 * observers once it has run. An optional operation may fail without ending the session.
 */
public abstract class Operation extends Observable {
    public final OperationResult params;
    public final String name;
    public OperationCallback callback;
    public boolean optional;

    protected Operation(OperationResult params, String name) {
        this.params = params;
        this.name = name;
    }

    public abstract OperationResult perform(OperationResult params) throws ServiceException;

    /** Performs the operation; a failure that is not already a ServiceException becomes one. */
    public final OperationResult execute(OperationResult params) throws ServiceException {
        try {
            return perform(params);
        } catch (ServiceException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new OperationException(name + ": " + e);
        }
    }

    @Override
    public void notifyObservers() {
        setChanged();
        super.notifyObservers(params);
    }
}
