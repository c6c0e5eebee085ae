/*
 * Listener for a request that returned an error code and message.
 */
package com.dorveto.mhjyb.net.callback;

public interface IError {

    void onError(int code, String msg);
}
