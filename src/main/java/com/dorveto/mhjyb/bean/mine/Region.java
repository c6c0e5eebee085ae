/*
 * Holds a display label and a list of child Region nodes, so instances nest into a tree.
 */
package com.dorveto.mhjyb.bean.mine;

import java.util.List;

public class Region  {



    public String label;

    public List<Region> children;


}
