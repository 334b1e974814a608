// Stand-in for the MSA device-id SDK's (com.bun.miitmdid) IdSupplier, written from the app's callers.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();
}
