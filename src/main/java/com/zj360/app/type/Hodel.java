/*
 * Serializable holder that pairs a string c with a nested message object carrying a list of Hodels
 * and a totalput string.
 */
package com.zj360.app.type;

import java.io.Serializable;

import java.util.ArrayList;

public class Hodel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String c = "";

    public Hodel.HodelListBeanMsg d;

    public class HodelListBeanMsg implements Serializable {

        public ArrayList<Hodels> reqdata;

        public String totalput;
    }

}
