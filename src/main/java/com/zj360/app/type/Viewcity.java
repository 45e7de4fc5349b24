/*
 * City holder with two constructors that fill different fields. One sets only code and name; the
 * other sets CityNameE, ShotPY, CityName and CityCode. pinyin, suoxie, ishot and the fields
 * skipped by the chosen constructor stay null.
 */
package com.zj360.app.type;

public class Viewcity
{
    
    public String CityName;
    
    public String ShotPY;
    
    public String CityCode;
    
    public String CityNameE;
    
    public String pinyin;
    
    public String suoxie;
    
    public String ishot;
    
    
    public String name;
    
    public String code;
    
 
    public Viewcity(String code, String name)
    {
        super();
        this.code = code;
        this.name = name;
    }
    
    /**
     * The parameter order differs from the field order: citynameE comes first, then shotPY,
     * cityName and cityCode.
     */
    public Viewcity(String citynameE, String shotPY, String cityName, String cityCode)
    {
        super();
        this.CityNameE = citynameE;
        this.ShotPY = shotPY;
        this.CityName = cityName;
        this.CityCode = cityCode;
    }
    
}
