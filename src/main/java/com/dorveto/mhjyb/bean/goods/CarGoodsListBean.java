package com.dorveto.mhjyb.bean.goods;

/**
 * A shopping-car list; only its types are used so far.
 */
public class CarGoodsListBean {

    /**
     * Empty types, so no field is read into them.
     */
    public static class DataDTO {

        public static class ListDTO {
        }
    }
}
