// Stand-in for the MSA device-id SDK's (com.bun.miitmdid) listener, written from the app's callers. Nothing in the app
// starts the SDK, so this device-id service never calls it: the app runs as on a device without support.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
