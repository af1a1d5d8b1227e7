package com.brivovex.mobile.android.lib.bamnet_services.operations.core;

/**
 * What an operation works on and fills in.
 */
public interface OperationResult {
}
