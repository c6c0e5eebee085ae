/*
 * Listener marking the start and end of one network request.
 */
package com.dorveto.mhjyb.net.callback;

public interface IRequest {

    void onRequestStart();

    void onRequestEnd();
}
