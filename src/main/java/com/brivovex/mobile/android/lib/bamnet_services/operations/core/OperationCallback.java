package com.brivovex.mobile.android.lib.bamnet_services.operations.core;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * Told when an operation starts, and how it ended.
 */
public interface OperationCallback {
    void onStart();

    void onSuccess(OperationResult result);

    void onFailed(ServiceException cause);
}
