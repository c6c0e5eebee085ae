/*
 * Listener called when a request fails without any server response.
 */
package com.dorveto.mhjyb.net.callback;

public interface IFailure {

    void onFailure();
}
