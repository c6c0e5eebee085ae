/*
 * Callback taking a group position, a child position and a further position.
 */
package com.dorveto.mhjyb.impl;

public interface OnTesklistener {
    void onclick(int groupPosition, int childPosition, int position);
}
