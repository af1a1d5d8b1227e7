/*
 * An Operation that copies the identity manager's current identity into its SessionOperationResult
 * as the session. When the manager has no identity it fails with an OperationException instead of
 * storing null.
 */
package com.brivovex.mobile.android.lib.bamnet_services.operations.session;

import com.brivovex.mobile.android.lib.bamnet_services.exceptions.operation.OperationException;
import com.brivovex.mobile.android.lib.bamnet_services.models.Identity;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.Operation;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationResult;

/**
 * Takes the identity service calls are made with (the primary identity) into the session.
 */
public class SessionOperation extends Operation {
    public SessionOperation(SessionOperationResult result) {
        super(result, "SessionOperation");
    }

    @Override
    public OperationResult perform(OperationResult params) throws OperationException {
        SessionOperationResult result = (SessionOperationResult) params;
        // The identity is read when the step runs, not when it is constructed, so it reflects
        // whatever the manager holds at that moment.
        Identity identity = result.identityManager.getIdentity();
        // A null identity throws before the result is touched, so session keeps its previous
        // value.
        if (identity == null)
            throw new OperationException("no identity to request media with");
        result.session = identity;
        return result;
    }
}
