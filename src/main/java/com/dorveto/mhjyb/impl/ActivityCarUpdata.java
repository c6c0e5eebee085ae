package com.dorveto.mhjyb.impl;

public interface ActivityCarUpdata {

    /**
     * Called with a money amount passed as a string.
     */
    void price(String money);

    /**
     * The count is passed as a string in the money parameter.
     */
    void num(String money);

    void position(int position);

    void choose(boolean boo);

}
