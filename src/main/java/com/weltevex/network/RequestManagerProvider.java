/*
 * Lets a request look up its RequestManager when sent instead of holding one.
 */
package com.weltevex.network;

public interface RequestManagerProvider {
    RequestManager getRequestManager();
}
