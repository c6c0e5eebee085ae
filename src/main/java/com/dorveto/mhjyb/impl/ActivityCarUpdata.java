package com.dorveto.mhjyb.impl;

public interface ActivityCarUpdata {

    /**
     * Called with a money amount passed as a string.
     */
    void price(String money);

    /**
     * The count is passed as a string.
     */
    void num(String count);

    void position(int position);

    void choose(boolean chosen);

}
