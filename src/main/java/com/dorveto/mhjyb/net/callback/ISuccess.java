/*
 * Listener receiving the raw response body of a successful request.
 */
package com.dorveto.mhjyb.net.callback;

public interface ISuccess {

    void onSuccess(String response);
}
