package com.brivovex.mobile.android.lib.bamnet_services.operations;

import com.brivovex.mobile.android.lib.bamnet_services.operations.core.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * The operations of one session, in the order they run.
 */
public class OperationSession {
    public final List<Operation> operations = new ArrayList<Operation>();

    public final void addOperation(Operation operation) {
        operations.add(operation);
    }
}
