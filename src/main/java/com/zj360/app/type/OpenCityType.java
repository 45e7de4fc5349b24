/*
 * Groups the hot and open city lists with a current city whose toString returns its name and
 * throws if that name is null.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OpenCityType {
    public ArrayList<CityType> hotCity;
    public ArrayList<OpenCitys> openCity;
    public CurrentCity currentCity;

    public class CurrentCity {
        public String name;
        public int id;

        @Override
        public String toString() {
            return name.toString();
        }
    }
}
