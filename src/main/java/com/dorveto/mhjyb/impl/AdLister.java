/*
 * Callback with three click variants and a close event, each taking an id.
 */
package com.dorveto.mhjyb.impl;

public interface AdLister {
    void onclick(String id);

    void onclick1(String id);

    void onclick2(String id);

    void close(String id);
}
